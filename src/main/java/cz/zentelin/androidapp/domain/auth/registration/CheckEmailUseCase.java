/*
 * Asks the remote service to check an email address and reports the outcome to an observer as a
 * Boolean. The request carries the email plus two values taken from SecurityUtils. The reply goes
 * through ApiResponseParser before its success flag is read.
 */
package cz.zentelin.androidapp.domain.auth.registration;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.SecurityUtils;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import rx.Observer;

public class CheckEmailUseCase extends RemoteUseCase<Boolean> {

    /**
     * Supplies the two extra request values on every check call; it is kept only here and is not
     * handed to the superclass constructor.
     */
    private final SecurityUtils securityUtils;

    public CheckEmailUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                             AuthRepository authRepository,
                             ZentelinService apiService, ApiResponseParser apiResponseParser,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SecurityUtils securityUtils) {
        super(getAccessTokenUseCase, authRepository, apiService, apiResponseParser, threadExecutor, postExecutionThread);
        this.securityUtils = securityUtils;
    }

    /**
     * Each call builds a new request. handleResponse processes the raw reply, and
     * BasicResponse.success turns it into the true or false the observer receives. The chain is
     * started through the inherited subscribe.
     */
    public void check(String email, Observer<Boolean> subscriber) {
        subscribe(getZentelinService().checkEmailAddress(email, securityUtils.dasSdasWsdasS(), securityUtils.sdasdWasdSADSDsd())
                .map(getApiResponseParser()::handleResponse)
                .map(BasicResponse::success), subscriber);
    }
}
