package cz.zentelin.androidapp.presentation.common;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import rx.Observer;
import rx.functions.Action1;

public abstract class RemoteResponseObserver<E> implements Observer<E> {

    /**
     * The weak reference keeps a pending request from holding the view in memory. Once the view is
     * collected, messages are dropped.
     */
    private WeakReference<View> view;

    /**
     * Tato třída je implemenací observeru pro zpracovaní chyb z response při volání API.
     *
     * @param view                      Abstractní view, která by měla být implementována ve View třídě
     */
    public RemoteResponseObserver(View view) {
        // A null view is rejected here, not later when an error arrives.
        Utils.notNull(view, "view == null");
        this.view = new WeakReference<>(view);
    }

    /**
     * Completion does nothing. Subclasses supply onNext.
     */
    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable throwable) {
        handleError(throwable, this::onApiError, this::onConnectionError, this::onUnknownError);
    }

    private void handleError(Throwable throwable,
                             Action1<APIException> apiExceptionHandler,
                             Action1<UnknownHostException> connectionExceptionHandler,
                             Action1<Throwable> otherExceptionHandler) {

        // APIException is a server error, and UnknownHostException is a connection error. Anything
        // else, such as other IOExceptions, is treated as unknown.
        if(throwable instanceof APIException) {
            apiExceptionHandler.call((APIException) throwable);
        } else if(throwable instanceof UnknownHostException) {
            connectionExceptionHandler.call((UnknownHostException) throwable);
        } else {
            otherExceptionHandler.call(throwable);
        }
    }

    /**
     * Metoda je volaná, pokud se vyskytla obecná chyba při komunikaci se serverem.
     */
    protected void onApiError(APIException throwable) {
        Utils.logThrowable(throwable);
        if(view != null && view.get() != null) {
            view.get().showMessage(R.string.server_error);
        }
    }

    /**
     * Metoda je volaná, pokud se vyskytla chyba při připojování k internetu.
     */
    protected void onConnectionError(UnknownHostException throwable) {
        throwable.printStackTrace();
        if (view != null && view.get() != null) {
            view.get().showMessage(R.string.internet_connection_error);
        }
    }

    /**
     * Metoda je volaná, pokud se vyskytla nejaká neočekávaná chyba. Chybu zaloguje a zobrazí
     * obecnou hlášku.
     *
     * @param throwable neočekávaná chyba
     */
    protected void onUnknownError(Throwable throwable) {
        Utils.logThrowable(throwable);
        if(view != null && view.get() != null) {
            view.get().showMessage(R.string.unknown_error);
        }
    }
}
