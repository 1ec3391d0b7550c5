/*
 * Fetches the avatars offered when creating a player, taken from the remote service's
 * reader-creation info through helpers inherited from RemoteUseCase.
 */
package cz.zentelin.androidapp.domain.home.addplayer;

import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.ReaderCreateInfoResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import java.util.List;

import rx.Observer;

/**
 * UseCase for getting avatars.
 */
public class GetAvailableAvatarsUseCase extends RemoteUseCase<List<Avatar>> {

    /**
     * Passes every dependency straight to RemoteUseCase. getAvatars reaches them again through
     * getAccessToken, getZentelinService and getApiResponseParser.
     */
    public GetAvailableAvatarsUseCase(GetAccessTokenUseCase getAccessTokenUseCase,
                                                AuthRepository authRepository,
                                                ZentelinService zentelinService,
                                             ApiResponseParser apiResponseParser,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor,
                postExecutionThread);
    }

    /**
     * Chains the steps in order: obtain a token, request readerCreateInfo with it, let the parser
     * handle the response, then take its availableAvatars list. The chain and the observer are
     * handed together to the inherited subscribe.
     */
    public void getAvatars(Observer<List<Avatar>> onNext) {
        subscribe(getAccessToken()
                        .flatMap(token -> getZentelinService().readerCreateInfo(token))
                        .map(response -> getApiResponseParser().handleResponse(response))
                        .map(ReaderCreateInfoResponse::availableAvatars),
                onNext);
    }
}
