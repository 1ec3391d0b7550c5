/*
 * Picks one random text, splits it into whitespace-separated words with start and end positions,
 * and attaches each syllable of the text to the word whose range covers it. The text's id is
 * queued for download and sending, and the resulting ArticleWord list is emitted once to the
 * observer.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetMissingSyllableReadingUseCase {

	public void getArticle(List<TextObject> data, Observer<List<ArticleWord>> observer) {

		// An empty data list makes get(0) throw IndexOutOfBoundsException.
		TextObject textObject = Utils.shuffle(data).get(0);
		TextObjectUtils.addTextObjectIdToDownload(textObject.id());
		TextObjectUtils.addTextObjectIdToSend(textObject.id());
		String author = textObject.source();
		List<ArticleWord> articleItems = new ArrayList<>();
		// The appended space flushes the last word. For "ab cd" the words are "ab" at 0..1 and
		// "cd" at 3..4, with both ends inclusive.
		char[] array = (textObject.text() + " ").toCharArray();

		String word = "";
		int articleStartIndex = 0;
		for (int i = 0, articleArrayLength = array.length; i < articleArrayLength; i++) {
			char c = array[i];
			if (Character.isWhitespace(c)) {
				if (word.length() > 0) {
					articleItems.add(new ArticleWord(articleStartIndex, i - 1, word, new ArrayList<>(), author));
					word = "";
				}
				articleStartIndex = i + 1;
			}
			else {
				word += c;
			}
		}

		for (Syllable syllable : textObject.syllables()) {
			boolean placed = false;
			for (ArticleWord articleWord : articleItems) {
				// A syllable's end is treated as exclusive against the inclusive endIndex. A
				// syllable outside every word is only logged, not thrown.
				if (articleWord.startIndex <= syllable.start() && articleWord.endIndex >= syllable.end() - 1) {
					articleWord.syllables.add(syllable);
					placed = true;
				}
			}

			if (!placed) {
				Utils.logThrowable(new IllegalStateException("Syllable " + syllable + " could't find place in any word"));
			}
		}

		Observable
				.just(articleItems)
				.subscribe(observer);
	}

	public class ArticleWord {
		public final int startIndex;
		public final int endIndex;
		public final String text;
		public final List<Syllable> syllables;
		public final String source;

		public ArticleWord(int startIndex, int endIndex, String text, List<Syllable> syllables, String source) {
			this.startIndex = startIndex;
			this.endIndex = endIndex;
			this.text = text;
			this.syllables = syllables;
			this.source = source;
		}
	}
}
