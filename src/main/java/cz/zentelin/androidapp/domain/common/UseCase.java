/*
 * Base for use cases that run Rx observables. Every subscribe overload runs the source on the
 * ThreadExecutor scheduler and delivers callbacks on the PostExecutionThread scheduler. Each
 * overload also stores the resulting subscription in one CompositeSubscription, so unsubscribe
 * cancels all pending work of this instance at once. The Action1 overloads wrap the callbacks into
 * an Observer and ignore completion.
 */
package cz.zentelin.androidapp.domain.common;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class UseCase<E> {

  private final CompositeSubscription subscriptions;

  private final ThreadExecutor threadExecutor;

  private final PostExecutionThread postExecutionThread;

  protected UseCase( ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    subscriptions = new CompositeSubscription();
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  protected void subscribe(Observable<E> observable, Observer<E> useCaseObserver) {
    // subscribeOn picks where the source work runs, and observeOn picks where the observer's
    // callbacks run.
    Subscription subscription = observable.subscribeOn(threadExecutor.getScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(useCaseObserver);
    subscriptions.add(subscription);
  }

  protected void subscribe(Observable<E> observable, final Action1<? super E> onNext,
                           final Action1<Throwable> onError) {
    Observer<E> useCaseObserver = new Observer<E>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        onError.call(e);
      }

      @Override
      public void onNext(E response) {
        onNext.call(response);
      }
    };
    subscribe(observable, useCaseObserver);
  }

  protected void subscribe(Observable<E> observable, final Action1<? super E> onNext) {
    Observer<E> useCaseObserver = new Observer<E>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        // Without an error callback, failures are only logged and never reach the caller.
        Utils.logThrowable(e);
      }

      @Override
      public void onNext(E response) {
        onNext.call(response);
      }
    };
    subscribe(observable, useCaseObserver);
  }

  public void unsubscribe() {
   // clear cancels every stored subscription but keeps the composite usable, so the same use case
   // can subscribe again afterwards.
   subscriptions.clear();
 }
}
