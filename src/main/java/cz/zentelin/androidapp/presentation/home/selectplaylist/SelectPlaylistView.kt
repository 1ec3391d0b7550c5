/*
 * Callbacks the presenter uses to show playlists, toggle a loading state, and report a
 * successfully applied playlist.
 */
package cz.zentelin.androidapp.presentation.home.selectplaylist

import cz.zentelin.androidapp.data.model.PlaylistMeta
import cz.zentelin.androidapp.presentation.common.AuthorizedView

interface SelectPlaylistView: AuthorizedView {

    fun showPlaylists(playlistMetas: List<PlaylistMeta>)

    fun showLoading(isLoading: Boolean)

    fun showPlaylistUsed()
}
