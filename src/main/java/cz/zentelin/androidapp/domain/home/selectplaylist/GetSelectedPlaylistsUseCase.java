/*
 * Fetches the ready-made playlists as a list of playlist metadata. An access token is obtained
 * first through the inherited getAccessToken, the authenticated request is chained on it, and the
 * raw HTTP response is unwrapped by the inherited response parser. The resulting stream is then
 * handed with the caller's observer to the inherited subscribe helper.
 */
package cz.zentelin.androidapp.domain.home.selectplaylist;

import cz.zentelin.androidapp.data.model.PlaylistMeta;
import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.RemoteUseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.sync.main.GetAccessTokenUseCase;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class GetSelectedPlaylistsUseCase extends RemoteUseCase<List<PlaylistMeta>> {


    public GetSelectedPlaylistsUseCase(GetAccessTokenUseCase getAccessTokenUseCase, AuthRepository authRepository, ZentelinService zentelinService, ApiResponseParser apiResponseParser, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(getAccessTokenUseCase, authRepository, zentelinService, apiResponseParser, threadExecutor, postExecutionThread);
    }

    public void getPlaylists(Observer<List<PlaylistMeta>> subscriber) {
        // Because of flatMap, the playlist request is made only after a token is emitted, so a
        // token error reaches the observer without any playlist call.
        Observable<Response<List<PlaylistMeta>>> rawApi = getAccessToken()
                .flatMap(accessToken -> getZentelinService().readyMadePlaylists(accessToken));

        Observable<List<PlaylistMeta>> data = rawApi.map(response -> getApiResponseParser().handleResponse(response));
        subscribe(data, subscriber);
    }
}
