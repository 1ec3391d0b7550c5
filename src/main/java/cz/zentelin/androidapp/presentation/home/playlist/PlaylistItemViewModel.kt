/*
 * Sealed set of row models for the playlist screen: a library entry, a header with name and
 * description, a store strip with its items, exercise rows and plain messages. Because the class
 * is sealed, a `when` over these subclasses can be exhaustive without an else branch.
 */
package cz.zentelin.androidapp.presentation.home.playlist

import cz.zentelin.androidapp.data.model.PlayerStoreItem
import cz.zentelin.androidapp.data.model.PlaylistItem
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent
import cz.zentelin.androidapp.domain.exercise.SectionColor
import cz.zentelin.androidapp.domain.exercise.SectionIcon

sealed class PlaylistItemViewModel {
    object LibraryViewModel: PlaylistItemViewModel()

    data class PlaylistHeaderViewModel(
        val name: String,
        val description: String
    ) : PlaylistItemViewModel()

    data class StoreViewModel(
        val storeItems: List<StoreItemViewModel>,
    ) : PlaylistItemViewModel()

    /**
     * This is a subclass in its own right, so an item can appear nested inside StoreViewModel's
     * list or as a standalone row.
     */
    data class StoreItemViewModel(
        val storeItem: PlayerStoreItem,
        val isAvailable: Boolean
    ) : PlaylistItemViewModel()

    data class ExerciseViewModel(
        val id: Long,
        val exerciseComponent: ExerciseComponent,
        val exerciseId: Int,
        val exerciseVisibleId: Int,
        val sectionColor: SectionColor,
        val sectionIcon: SectionIcon,
        val level: Int,
        val maxLevel: Int,
        val webViewLink: String,
        val name: String,
        val result: Int,
        val isSynced: Boolean,
        val lastUpdatedOn: String?
    ) : PlaylistItemViewModel() {
        /**
         * Builds a row from a PlaylistItem, while result and isSynced come from the caller. A
         * missing component becomes ExerciseComponent.NA and a missing link becomes an empty
         * string. sectionColor and sectionIcon are forced non-null with !!, so the item must carry
         * both or this constructor throws NullPointerException.
         */
        constructor(
            playlistItem: PlaylistItem,
            result: Int,
            isSynced: Boolean
        ): this(
            playlistItem.id(),
            playlistItem.exerciseComponentStringId() ?: ExerciseComponent.NA,
            playlistItem.exerciseId(),
            playlistItem.exerciseVisibleId(),
            playlistItem.sectionColor()!!,
            playlistItem.sectionIcon()!!,
            playlistItem.level(),
            playlistItem.maxLevel(),
            playlistItem.webViewLink() ?: "",
            playlistItem.name(),
            result,
            isSynced,
            playlistItem.lastUpdatedOn()
        )
    }

    data class MessageViewModel(
        val message: String,
    ) : PlaylistItemViewModel()
}
