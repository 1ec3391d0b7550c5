/*
 * Reports whether exercise data is missing for one playlist item of one player.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.domain.exercise.ExerciseRepository;

import javax.inject.Inject;

public class IsDataEmptyForPlaylistItemUseCase {


    private ExerciseRepository exerciseRepository;




    @Inject
    public IsDataEmptyForPlaylistItemUseCase(ExerciseRepository exerciseRepository) {
        this.exerciseRepository = exerciseRepository;
    }

    public boolean isEmpty(Player player, PlaylistItem playlistItem) {
        // Negates the repository check on the player id and item id pair, so true means nothing is
        // stored for that pair.
        return !(exerciseRepository.isExerciseDataForPlaylistItem(player.id(), playlistItem.id()));
    }
}
