/*
 * Picks one random text, strips HTML, splits it into words and marks words as missing at random
 * gaps, then emits the list to the observer once.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetMissingWordsUseCase {

	public void getArticle(List<TextObject> data, int maxDistance, Observer<List<ArticleItem>> observer) {
		TextObject textObject = Utils.shuffle(data).get(0);
		TextObjectUtils.addTextObjectIdToDownload(textObject.id());
		TextObjectUtils.addTextObjectIdToSend(textObject.id());
		String author = textObject.source();
		// String.split keeps a leading empty string when the cleaned text starts with whitespace.
		String[] words = Utils.clearHtml(textObject.text()).split("\\s+");
		List<ArticleItem> articleItems = new ArrayList<>(words.length);

		int maxDistanceDoubled = maxDistance * 2;
		// index counts visible words since the last gap. When it reaches nextPlaceholder, that
		// word is hidden, a new gap is drawn from randInt(maxDistance, twice maxDistance), and
		// counting restarts. With a draw of 3, words 0 to 2 show and the fourth is hidden.
		int nextPlaceholder = Utils.randInt(maxDistance, maxDistanceDoubled);
		int index = 0;

		for (String word : words) {
			if (index == nextPlaceholder) {
				articleItems.add(new ArticleItem(word, true, author));
				nextPlaceholder = Utils.randInt(maxDistance, maxDistanceDoubled);
				index = 0;
			}
			else {
				articleItems.add(new ArticleItem(word, false, author));
				index++;
			}
		}

		Observable
				.just(articleItems)
				.subscribe(observer);
	}

	public class ArticleItem {
		public final String text;
		public final boolean isMissing;
		public final String author;

		public ArticleItem(String text, boolean isMissing, String author) {
			this.text = text;
			this.isMissing = isMissing;
			this.author = author;
		}
	}
}
