/*
 * Orders texts into a pyramid by length: one text for each distinct length in ascending order,
 * then back down without the longest, all sent to the observer as one list. getText picks the text
 * for each length from the shuffled input, and empty input yields an empty list.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetPyramidTextStreamUseCase {

    public void getTextList(final List<TextObject> exerciseData, Observer<List<TextObject>> onNext) {
        Utils.notNull(exerciseData, "exerciseData == null");

        // Shuffles the caller's list in place, so the text picked for each length varies between
        // calls.
        Collections.shuffle(exerciseData);
        Observable<TextObject> textsList = Observable.from(exerciseData);

        Observable<Integer> sortedLengths = toSortedLengths(textsList);
        // For lengths 3, 5, 5, 8 the ascending part is 3, 5, 8 and the descending part is 5, 3.
        Observable<Integer> descendingLengths = reverse(sortedLengths.skipLast(1));

        Observable<TextObject> ascendingTexts = sortedLengths.flatMap(integer -> getText(integer, false, textsList));
        Observable<TextObject> descendingTexts = descendingLengths.flatMap(integer -> getText(integer, true, textsList));

        Observable.concat(ascendingTexts, descendingTexts)
                .toList()
                .subscribe(onNext);
    }

    private Observable<Integer> toSortedLengths(Observable<TextObject> data) {
        return data
                .map(object -> object.text().length())
                .distinct()
                .toSortedList()
                .flatMap(Observable::from);
    }

    private Observable<Integer> reverse(Observable<Integer> integerObservable) {
        return integerObservable
                .toList()
                .map(list -> {
                    List<Integer> mutable = new ArrayList<>(list);
                    Collections.reverse(mutable);
                    return mutable;
                })
                .flatMap(Observable::from);
    }

    private Observable<TextObject> getText(final int length, boolean alternativeIfPossible, Observable<TextObject> source) {
        Observable<TextObject> repeat = source
                .filter(object -> object.text().length() == length)
                .repeat();

        // repeat() replays the matches, so skip(1) takes a second text of this length when one
        // exists and otherwise the same text again.
        if (alternativeIfPossible) {
            return repeat.skip(1).first();
        }
        return repeat.first();
    }
}
