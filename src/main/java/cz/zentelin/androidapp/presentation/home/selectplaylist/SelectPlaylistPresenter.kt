/*
 * Fetches playlists for display and applies a chosen one to a reader. loadData stores the reader
 * id and requests the list. onPlaylistSelected shows loading and sends the playlist id together
 * with that stored reader id. Results pass through a RemoteResponseObserver built on the current
 * view and reach the screen through onView. Both calls need a view attached first.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist

import cz.zentelin.androidapp.data.model.PlaylistMeta
import cz.zentelin.androidapp.data.remote.response.BasicResponse
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase
import cz.zentelin.androidapp.domain.auth.LogoutUseCase
import cz.zentelin.androidapp.domain.home.selectplaylist.GetSelectedPlaylistsUseCase
import cz.zentelin.androidapp.domain.home.selectplaylist.UseSelectedPlaylistUseCase
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver

import javax.inject.Inject

class SelectPlaylistPresenter @Inject
constructor(
        private val getSelectedPlaylists: GetSelectedPlaylistsUseCase,
        private val useSelectedPlaylistUseCase: UseSelectedPlaylistUseCase,
        authStateUseCase: AuthStateUseCase,
        logoutUseCase: LogoutUseCase,
        analyticsScreenReporter: AnalyticsScreenReporter)
    : AuthorizedPresenter<SelectPlaylistView>(authStateUseCase, logoutUseCase, analyticsScreenReporter) {

    // Stays 0 until loadData runs; a selection made before that would send reader id 0.
    private var readerId: Long = 0

    fun loadData(readerId: Long) {
        this.readerId = readerId
        // The non-null assertion on view throws if setView has not been called yet.
        getSelectedPlaylists.getPlaylists(object : RemoteResponseObserver<List<PlaylistMeta>>(view!!) {
            override fun onNext(playlistMetas: List<PlaylistMeta>) {
                onView { view -> view.showPlaylists(playlistMetas) }
            }
        })
    }

    fun onPlaylistSelected(playlistMeta: PlaylistMeta) {
        onView { view -> view.showLoading(true) }
        // The observer is tied to the view attached at call time, and the playlist id and stored
        // reader id go to the use case.
        useSelectedPlaylistUseCase.usePlaylists(object : RemoteResponseObserver<BasicResponse>(view!!) {
            override fun onNext(response: BasicResponse) {
                onView { view -> view.showPlaylistUsed() }
            }
        }, playlistMeta.id(), readerId)
    }
}
