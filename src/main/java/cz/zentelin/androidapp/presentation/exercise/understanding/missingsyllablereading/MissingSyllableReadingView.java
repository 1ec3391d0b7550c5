/*
 * Adds to the exercise view one call that receives the article's words, whether to alternate
 * syllable highlighting, and the source text to show.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

import java.util.List;

public interface MissingSyllableReadingView extends ExerciseView {


    void showExercise(List<GetMissingSyllableReadingUseCase.ArticleWord> sentenceList, boolean highlightSyllables, String source);
}
