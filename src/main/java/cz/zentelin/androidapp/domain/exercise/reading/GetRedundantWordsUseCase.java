/*
 * Builds the word list for an exercise about spotting extra words. It takes a random article's
 * words and inserts, at random gaps, words from one of its child texts, flagging each item as
 * redundant or not. If not all the inserted words fit, createWordsList starts over with a smaller
 * gap.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetRedundantWordsUseCase {

    public void getArticle(List<TextObject> data, int space, Observer<List<ArticleItem>> observer) {
        TextObject textObject = Utils.shuffle(data).get(0);

        TextObjectUtils.addTextObjectIdToDownload(textObject.id());
        TextObjectUtils.addTextObjectIdToSend(textObject.id());

        Observable.just(createWordsList(space, Utils.clearHtml(textObject.text()).split("\\s+"), textObject))
                .subscribe(observer);
    }

    private List<ArticleItem> createWordsList(int space, String[] wordsFromRandomArticle, TextObject randomArticle) {
        Iterator<String> redundantWordsIter = getRedundantWordsIter(randomArticle);

        List<ArticleItem> list = new ArrayList<>();

        // Each gap is drawn by Utils.randInt(space, space * 2). A redundant word goes after the
        // article word at which counter equals sequenceIndex, so with sequenceIndex 3 it follows
        // four article words.
        int maxIndex = space * 2;
        int sequenceIndex = Utils.randInt(space, maxIndex);
        int counter = 0;

        for (String word : wordsFromRandomArticle) {

            list.add(new ArticleItem(word, false, randomArticle.source()));

            if (counter == sequenceIndex && redundantWordsIter.hasNext()) {
                list.add(new ArticleItem(redundantWordsIter.next(), true, randomArticle.source()));
                sequenceIndex = Utils.randInt(space, maxIndex);
                counter = 0;
            } else {
                counter++;
            }
        }

        // not all redundant words fit in, retry with a smaller gap
        if (redundantWordsIter.hasNext() && space != 0) {
            // Each retry draws a new child text through getRedundantWordsIter. A negative space
            // drops to 0, and at space 0 the list is returned even if words remain.
            return createWordsList(space > 0 ? space - 1 : 0, wordsFromRandomArticle, randomArticle);
        }

        return list;
    }

    private Iterator<String> getRedundantWordsIter(TextObject randomArticle) {
        TextObject textObject = Utils.shuffle(randomArticle.childObjects()).get(0);
        // Dots and commas are removed before splitting on whitespace, so the inserted words carry
        // neither.
        return Arrays.asList(textObject.text().replace(".", "").replace(",", "").split("\\s+")).iterator();
    }

    public class ArticleItem {

        public final String text;
        public final boolean isRedundant;
        public final String source;

        public ArticleItem(String text, boolean isRedundant, String source) {
            this.text = text;
            this.isRedundant = isRedundant;
            this.source = source;
        }
    }
}
