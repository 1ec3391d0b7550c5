/*
 * Holds the email typed on the reset screen and, on request, validates it and starts the reset use
 * case. The view feeds setEmail on every edit; resetPassword requires an attached view, checks the
 * address with Utils.isEmail and either shows a field error or passes the address and an observer
 * to the use case. The inner observer maps an API error to the not-found message and a received
 * response to success, both through mapToView. onDetach cancels the use case's work before the
 * base class detaches the view.
 */
package cz.zentelin.androidapp.presentation.auth.passwordreset;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.resetpassword.PasswordResetUseCase;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.BasePresenter;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;
import cz.zentelin.androidapp.presentation.common.View;

import javax.inject.Inject;

public class PasswordResetPresenter extends BasePresenter<PasswordResetView> {

    /**
     * Null until the first setEmail call; the view only updates it while subscribed.
     */
    private String email;

    private final PasswordResetUseCase passwordResetUseCase;

    @Inject
    public PasswordResetPresenter(PasswordResetUseCase passwordResetUseCase,
                                  AnalyticsScreenReporter analyticsScreenReporter){
        super(analyticsScreenReporter);
        this.passwordResetUseCase = passwordResetUseCase;
    }

    @Override
    public void onDetach() {
        // Cancelling first keeps a late response from reaching the observer once the view is gone.
        passwordResetUseCase.unsubscribe();
        super.onDetach();
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private boolean verifyEmail(String email){
        if (!Utils.isEmail(email)){
            mapToView(v -> v.showEmailError(R.string.username_invalid_error));
            return false;
        }
        return true;
    }

    public void resetPassword() {
        // resetPassword may only be called while a view is attached, between setView and onDetach.
        Utils.notNull(getView(), "View == null");

        // An invalid address shows the field error and sends no request.
        if (verifyEmail(email)) {
            passwordResetUseCase.resetPassword(email, new PasswordResetObserver(getView()));
        }
    }

    public class PasswordResetObserver extends RemoteResponseObserver<BasicResponse> {

        public PasswordResetObserver(View view) {
            super(view);
        }

        @Override
        protected void onApiError(APIException apiException) {
            PasswordResetPresenter.this.mapToView(PasswordResetView::showNonExistingEmail);
        }

        @Override
        public void onNext(BasicResponse confirmationResponse) {
            PasswordResetPresenter.this.mapToView(PasswordResetView::showSuccess);
        }
    }

}
