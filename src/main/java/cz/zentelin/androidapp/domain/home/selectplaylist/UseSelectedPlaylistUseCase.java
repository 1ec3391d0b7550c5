/*
 * Tells the remote service to apply a chosen ready-made playlist for a given reader. The access
 * token is fetched first, and the request carrying it and both ids is chained on that token. The
 * response is unwrapped by the inherited parser, and the outcome goes to the caller's observer
 * through the inherited subscribe helper.
 */
package cz.zentelin.androidapp.domain.home.selectplaylist;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class UseSelectedPlaylistUseCase extends RemoteUseCase<BasicResponse> {

    public UseSelectedPlaylistUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
    }

    /**
     * Both ids are forwarded unchanged to the service; nothing here checks that they exist or that
     * the reader may use the playlist.
     */
    public void usePlaylists(Observer<BasicResponse> subscriber, long playlistId, long readerId) {
        Observable<Response<BasicResponse>> rawApi = getAccessToken()
                .flatMap(accessToken -> getZentelinService().readyMadePlaylistsUse(accessToken, playlistId, readerId));

        Observable data = rawApi.map(response -> getApiResponseParser().handleResponse(response));
        subscribe(data, subscriber);
    }
}
