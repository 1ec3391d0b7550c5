/*
 * Screen contract the intro presenter drives: it sets the player name, shows instruction texts or
 * a no-instructions layout, and starts the exercise with the loaded data.
 */
package cz.zentelin.androidapp.presentation.exercise.intro;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlaylistItem;
import cz.zentelin.androidapp.presentation.common.View;

public interface ExerciseIntroView extends View {

    void showInstructions(String instructions, String detailedInstructions);

    void startExercise(Player player, PlaylistItem playlistItem, ExerciseData exerciseData);

    void setPlayerName(String name);

    void showNoInstructionsLayout();
}
