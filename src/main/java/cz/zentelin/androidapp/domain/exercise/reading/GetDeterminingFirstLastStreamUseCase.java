/*
 * Builds option tasks about the first or last letter or syllable of words. getTextList validates
 * the input and passes it through clearDataFromDangerous. In syllable mode it also drops words
 * whose relevant syllable is not simple, then picks one of two task streams. Both streams key
 * words by getFilterParameterId, and createOptionTextObjectByFilter turns a word into a bare
 * TextObject whose id equals that key. The match stream is endless and the common stream finite;
 * limit(quantity) caps either one, and every word in each emitted task is queued for download.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextCharacter;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.OptionsTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.observables.GroupedObservable;

public class GetDeterminingFirstLastStreamUseCase {

    @Inject
    public void getTextList(List<TextObject> data, int quantity, boolean common, boolean bySyllable, boolean isFirst, Observer<List<OptionsTask>> observer) {
        Utils.notNull(data, "exerciseData == null");

        if (data.size() == 0) {
            throw new IllegalArgumentException("data.size() == 0");
        }

        data = TextObjectUtils.clearDataFromDangerous(data);

        if (bySyllable) {
            data = getFilterNonSimpleSyllables(data, isFirst);
        }

        Observable<OptionsTask> observable;

        // The common path pairs three words sharing a key with three key options. The match path
        // pairs one key answer with up to three words, one of which carries that key.
        if (common) {
            observable = getCommonTasks(data, bySyllable, isFirst);
        }
        else {
            observable = getMatchTasks(data, bySyllable, isFirst);
        }

        // The common stream ends once its groups are used up, so it can deliver fewer than
        // quantity tasks. The match stream relies on this limit to stop.
        observable
                .limit(quantity)
                // The words and options are played, so their sounds are downloaded with the exercise.
                .doOnNext(task -> {
                    for (TextObject textObject : task.guessed) TextObjectUtils.addTextObjectIdToDownload(textObject.id());
                    for (TextObject textObject : task.options) TextObjectUtils.addTextObjectIdToDownload(textObject.id());
                })
                .toList()
                .subscribe(observer);
    }

    private List<TextObject> getFilterNonSimpleSyllables(List<TextObject> data, boolean isFirst) {
        List<TextObject> textObjects = new ArrayList<>();
        for (TextObject textObject : data) {
            // A word with no syllables makes get throw IndexOutOfBoundsException. isFirst selects
            // index 0, otherwise the last index.
            Syllable syllable = textObject.syllables().get(isFirst ? 0 : textObject.syllables().size() - 1);
            if (syllable.isSimple()) {
                textObjects.add(textObject);
            }
        }
        return textObjects;
    }

    /**
     * The stream is endless because of repeat() unless data is empty. Only limit(quantity) in
     * getTextList stops it.
     */
    private Observable<OptionsTask> getMatchTasks(List<TextObject> data, boolean bySyllable, boolean isFirst) {
        List<TextObject> shuffle = Utils.shuffle(data);
        if (shuffle.isEmpty()) {
            return Observable.empty();
        }
        return Observable
                .from(shuffle)
                .repeat()
                .flatMap(textObject -> {
                    TextObject taskCorrectAnswer = createOptionTextObjectByFilter(bySyllable, isFirst, textObject);

                    Observable<List<TextObject>> options = getMatchOptions(shuffle, textObject, bySyllable, isFirst);

                    return Observable.zip(
                            Observable.just(taskCorrectAnswer),
                            options,
                            OptionsTask::new
                    );
                });
    }

    private Observable<List<TextObject>> getMatchOptions(List<TextObject> data, TextObject guessedWord, boolean bySyllable, boolean isFirst) {
        // Keeps only words whose key differs from the guessed word's key, shuffles them and takes
        // two. With fewer such words, the task simply gets fewer distractors.
        Observable<TextObject> portionOfOptions = Observable
                .from(data)
                .filter(o -> getFilterParameterId(o, bySyllable, isFirst) != getFilterParameterId(guessedWord, bySyllable, isFirst))
                .toList()
                .map(Utils::shuffle)
                .flatMap(Observable::from)
                .limit(2);

        // The guessed word goes in first and the whole list is shuffled afterwards. For example, a
        // word keyed m with two distractors keyed p and l comes out as those three words in random
        // order.
        return Observable.concat(
                Observable.just(guessedWord),
                portionOfOptions
        )
                .toList()
                .map(Utils::shuffle);
    }

    private Observable<OptionsTask> getCommonTasks(List<TextObject> data, boolean bySyllable, boolean isFirst) {
        return group(data, bySyllable, isFirst)
                .flatMap(tor -> {
                    // This chain subscribes to each group once. Groups with fewer than three
                    // distinct words emit nothing, so zip produces no task for that key.
                    Observable<List<TextObject>> taskCorrectAnswer = tor
                            .distinct()
                            .toList()
                            .map(Utils::shuffle)
                            .filter(textObjects -> textObjects.size() >= 3)
                            .map(textObjects -> new ArrayList<>(textObjects.subList(0, 3)));

                    return Observable.zip(
                            taskCorrectAnswer,
                            getCommonOptions(data, tor.getKey(), bySyllable, isFirst),
                            OptionsTask::new
                    );
                });
    }

    private Observable<List<TextObject>> getCommonOptions(List<TextObject> data, long guessedFilterParameterObjectId, boolean bySyllable, boolean isFirst) {
        List<TextObject> shuffle = Utils.shuffle(data);
        // Takes two distractors with distinct keys other than the group's, then one word with the
        // group's key. Each becomes a key object, and the three are shuffled.
        Observable<TextObject> portionOfOptions = Observable
                .from(shuffle)
                .filter(o -> getFilterParameterId(o, bySyllable, isFirst) != guessedFilterParameterObjectId)
                .distinct(o -> getFilterParameterId(o, bySyllable, isFirst))
                .limit(2);

        // first(predicate) signals an error when no word matches. The key comes from grouping this
        // same data, so a matching word exists.
        Observable<TextObject> first = Observable
                .from(shuffle)
                .first(o -> getFilterParameterId(o, bySyllable, isFirst) == guessedFilterParameterObjectId);

        return Observable.concat(portionOfOptions, first)
                .map(o -> createOptionTextObjectByFilter(bySyllable, isFirst, o))
                .toList()
                .map(Utils::shuffle);
    }

    /**
     * In syllable mode the key is the chosen syllable's textObjectId; otherwise it is the id of
     * the first or last TextCharacter.
     */
    public static long getFilterParameterId(TextObject textObject, boolean bySyllable, boolean isFirst) {
        return bySyllable
                ? textObject.syllables().get(isFirst ? 0 : textObject.syllables().size() - 1).textObjectId()
                : getFirstOrLastChar(textObject, isFirst).id();
    }

    private static TextCharacter getFirstOrLastChar(TextObject o, boolean isFirst) {
        // characters() is a list of lists. First mode takes the first entry of the first inner
        // list, and last mode takes the last entry of the last inner list.
        List<TextCharacter> letters = o.characters().get(isFirst ? 0 : o.characters().size() - 1);
        return letters.get(isFirst ? 0 : letters.size() - 1);
    }

    private Observable<GroupedObservable<Long, TextObject>> group(List<TextObject> data, boolean bySyllable, boolean isFirst) {
        return Observable
                .from(data)
                .groupBy(o -> getFilterParameterId(o, bySyllable, isFirst));
    }

    private TextObject createOptionTextObjectByFilter(boolean bySyllable, boolean isFirst, TextObject o) {
        // In both branches the id is the word's key, so answer and option objects compare by key.
        // Syllable text is lowercased, and every other field is left empty or null.
        TextObject taskCorrectAnswer = null;
        if (bySyllable) {
            List<String> syllables = TextObjectUtils.splitWordToSyllables(o);
            String syllable = syllables.get(isFirst ? 0 : syllables.size() - 1).toLowerCase();
            taskCorrectAnswer = TextObject.create(getFilterParameterId(o, bySyllable, isFirst), syllable, "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }
        else {
            TextCharacter textCharacter = getFirstOrLastChar(o, isFirst);
            taskCorrectAnswer = TextObject.create(textCharacter.id(), textCharacter.text(), "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        }
        return taskCorrectAnswer;
    }
}
