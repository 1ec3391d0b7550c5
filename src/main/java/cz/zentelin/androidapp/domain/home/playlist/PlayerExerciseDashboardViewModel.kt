/*
 * Immutable data holder that gathers a dashboard's title, description, subject links, messages and
 * playlists into one value for display.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.data.model.PlayerSubjectLinks
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

data class PlayerExerciseDashboardViewModel(
    val title: String,
    val description: String,
    val links: PlayerSubjectLinks,
    val messages: List<PlaylistItemViewModel.MessageViewModel>,
    val playlists: List<PlaylistViewModel>
)
