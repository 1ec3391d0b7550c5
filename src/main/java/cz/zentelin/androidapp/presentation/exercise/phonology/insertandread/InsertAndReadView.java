package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread;

import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

/**
 * Definice view pro cvicení s doploňováním textu v programu.
 */
public interface InsertAndReadView extends ExerciseView {

}
