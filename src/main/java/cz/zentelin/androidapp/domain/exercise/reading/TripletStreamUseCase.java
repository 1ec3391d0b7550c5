/*
 * Builds up to five multiple-choice items from a shuffled pool of at most 15 texts. Each item
 * pairs one text as the correct option with up to four other pool texts as wrong options. Every
 * text used is registered with TextObjectUtils for download and sending, and the items reach the
 * observer as one list.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class TripletStreamUseCase {

    public void getTextList(final List<TextObject> exerciseData, Observer<List<TripletExercise>> onNext) {
        Utils.notNull(exerciseData, "exerciseData == null");

        if (exerciseData.size() == 0) {
            throw new IllegalArgumentException("data.size() == 0");
        }

        // Shuffles the caller's list in place; the pool below is a subList view of that list, not
        // a copy.
        List<TextObject> txts = shuffle(exerciseData);

        List<TextObject> possibleWrongOptions;

        if (txts.size() >= 15) {
            possibleWrongOptions = txts.subList(0, 15);
        } else {
            possibleWrongOptions = txts.subList(0, txts.size());
        }

        // distinct drops items whose correct option equals an earlier one. With 3 texts the result
        // is 3 items with 2 wrong options each.
        Observable.from(possibleWrongOptions)
                .flatMap(txt -> createExercise(txt, possibleWrongOptions))
                .distinct(tripletExercise -> tripletExercise.correctOption)
                .limit(5)
                .toList()
                .subscribe(onNext);
    }

    private Observable<TripletExercise> createExercise(TextObject correctOption, List<TextObject> possibleWrongOptions) {
        TextObjectUtils.addTextObjectIdToDownload(correctOption.id());
        TextObjectUtils.addTextObjectIdToSend(correctOption.id());

        // The whole pool is registered again for each exercise built, not once per call.
        for (TextObject textObject : possibleWrongOptions) {
            TextObjectUtils.addTextObjectIdToDownload(textObject.id());
            TextObjectUtils.addTextObjectIdToSend(textObject.id());
        }

        // A shuffled copy: the pool itself keeps its order while getTextList iterates it.
        return Observable.from(shuffle(new ArrayList<>(possibleWrongOptions)))
                .filter(textObject -> !textObject.equals(correctOption))
                .limit(4)
                .toList()
                .map(textObjects -> new TripletExercise(correctOption, textObjects));
    }

    /**
     * Shuffles the given list in place and returns that same list.
     */
    private <E> List<E> shuffle(List<E> textObjects) {
        Collections.shuffle(textObjects);
        return textObjects;
    }

    public static class TripletExercise {

        public final TextObject correctOption;
        public final List<TextObject> wrongOptions;

        public TripletExercise(TextObject correctOption, List<TextObject> wrongOptions) {
            this.correctOption = correctOption;
            this.wrongOptions = wrongOptions;
        }
    }
}
