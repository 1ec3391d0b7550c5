/*
 * Runs the skip-diagnostic use case for a player and reports the outcome to an attached diagnostic
 * view. skipDiagnostic stores the view and starts the request with an inner observer, which reads
 * the handler's current view field rather than a captured copy. onDetach clears that field and
 * unsubscribes, so a later successful response is dropped instead of reaching a closed screen. API
 * errors are logged and shown as a message.
 */
package cz.zentelin.androidapp.presentation.diagnostic;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.diagnostic.SkipDiagnosticUseCase;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;
import cz.zentelin.androidapp.presentation.common.View;

import javax.inject.Inject;

/**
 * Handler for skipping diagnostic.
 */
public class SkipHandler {

    private final SkipDiagnosticUseCase skipDiagnosticUseCase;
    /**
     * Set by skipDiagnostic and cleared by onDetach; the observer reads it when a result arrives.
     */
    private DiagnosticView view;

    @Inject
    public SkipHandler(SkipDiagnosticUseCase skipDiagnosticUseCase) {
        this.skipDiagnosticUseCase = skipDiagnosticUseCase;
    }

    /**
     * Skip diagnostic for player.
     *
     * @param view     view
     * @param playerId player ID
     */
    public void skipDiagnostic(DiagnosticView view, long playerId) {
        // A zero player ID is treated as "no player" and rejected along with a null view.
        if (view == null || playerId == 0) {
            throw new IllegalStateException("Cannot skip diagnostic with playerId: " + playerId + " and View: " + view);
        }
        this.view = view;
        skipDiagnosticUseCase.skipDiagnostic(playerId, new SkipDiagnosticObserver(view));
    }

    /**
     * Call when the screen goes away.
     */
    public void onDetach() {
        this.view = null;
        skipDiagnosticUseCase.unsubscribe();
    }

    /**
     * Inner, non-static class so callbacks can reach the handler's current view.
     */
    class SkipDiagnosticObserver extends RemoteResponseObserver<BasicResponse> {

        public SkipDiagnosticObserver(View view) {
            super(view);
        }

        @Override
        protected void onApiError(APIException apiException) {
            Utils.logThrowable(apiException);
            SkipHandler.this.view.showMessage(R.string.skip_diagnostic_error);
        }

        @Override
        public void onNext(BasicResponse response) {
            // A null view means onDetach already ran, so the success is ignored.
            if (response != null && SkipHandler.this.view != null) {
                SkipHandler.this.view.showSkipDiagnostic();
            }
        }
    }
}
