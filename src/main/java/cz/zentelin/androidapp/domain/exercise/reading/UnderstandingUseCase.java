/*
 * Picks texts for a reading comprehension exercise from the shuffled data and hands them to the
 * observer as one list.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.List;

import rx.Observable;
import rx.Observer;

public class UnderstandingUseCase {

    public void getArticle(List<TextObject> data, Observer<List<TextObject>> observer, int limit, boolean repeat) {
        List<TextObject> objects = Utils.shuffle(data);

        // With repeat, up to limit texts are sent; otherwise the list holds only the first
        // shuffled text.
        if (repeat) {
            //just use limited amount of items
            Observable.from(objects).limit(limit).toList().subscribe(observer);
        } else {
            Observable.just(objects.get(0)).toList().subscribe(observer);
        }

    }
}
