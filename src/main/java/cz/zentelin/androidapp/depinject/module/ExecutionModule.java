/*
 * Binds the two threading abstractions that ExerciseModule hands to its use cases: work runs on
 * RxJava's new-thread scheduler and results are delivered on the Android main-thread scheduler.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.depinject.scope.ApplicationScope;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.Module;
import dagger.Provides;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public class ExecutionModule {

    @ApplicationScope
    @Provides
    ThreadExecutor providesThreadExecutor(){
        // The lambda implements ThreadExecutor's single abstract method and fetches the scheduler
        // on each call.
        return () -> Schedulers.newThread();
    }

    @ApplicationScope
    @Provides
    PostExecutionThread providesPostExecutionThread(){
        return () -> AndroidSchedulers.mainThread();
    }

}
