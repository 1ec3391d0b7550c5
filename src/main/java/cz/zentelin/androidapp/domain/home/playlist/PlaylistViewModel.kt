/*
 * Immutable data holder for one playlist: its id, name, description, messages and exercise items.
 */
package cz.zentelin.androidapp.domain.home.playlist

import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

data class PlaylistViewModel(
    val id: Long,
    val name: String,
    val description: String,
    val messages: List<PlaylistItemViewModel.MessageViewModel>,
    val items: List<PlaylistItemViewModel.ExerciseViewModel>
)
