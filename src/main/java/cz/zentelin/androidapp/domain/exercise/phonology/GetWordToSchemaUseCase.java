/*
 * Builds word-to-schema tasks, each pairing one model word's syllable-length schema with a
 * shuffled set of candidate words that includes the model word. getTaskList stores the
 * long-syllable flag in a field that getSchema reads, then streams the shuffled input through
 * createTask until quantity tasks are collected.
 */
package cz.zentelin.androidapp.domain.exercise.phonology;

import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.common.utils.TextObjectUtils;
import cz.zentelin.androidapp.domain.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class GetWordToSchemaUseCase {

	private boolean longSyllablesEnabled;

	public void getTaskList(List<TextObject> data, int quantity, int perSchema, boolean longSyllablesEnabled, Observer<List<WordToSchemaTask>> observer) {
		Utils.notNull(data, "exerciseData == null");

		if (data.size() == 0) {
			throw new IllegalArgumentException("data.size() == 0");
		}

		this.longSyllablesEnabled = longSyllablesEnabled;

		List<TextObject> finalData = data;
		// repeat cycles the same shuffled order endlessly, so quantity may exceed data.size().
		// limit stops the cycle, and toList delivers one list to the observer.
		Observable
				.from(Utils.shuffle(data))
				.repeat()
				.map(t -> createTask(t, finalData, perSchema))
				.limit(quantity)
				.toList()
				.subscribe(observer);
	}

	private WordToSchemaTask createTask(TextObject modelTextObject, List<TextObject> textStorage, int perSchema) {
		TextObjectUtils.addTextObjectIdToDownload(modelTextObject.id());
		TextObjectUtils.addTextObjectIdToSend(modelTextObject.id());
		for (TextObject textObject : textStorage) {
			TextObjectUtils.addTextObjectIdToDownload(textObject.id());
			TextObjectUtils.addTextObjectIdToSend(textObject.id());
		}

		List<Boolean> schema = getSchema(modelTextObject);
		List<TextObject> options = new ArrayList<>();
		options.add(modelTextObject);

		List<TextObject> text = Utils.shuffle(textStorage);

		// x walks the shuffled storage and only advances on a rejection; an accepted word is
		// rejected as a duplicate on the next pass. textStorage needs enough usable distinct-text
		// words to reach perSchema, or text.get(x) throws IndexOutOfBoundsException.
		int x = 0;
		while (options.size() < perSchema) {
			TextObject selected = text.get(x);
			boolean contains = false;
			for (int i = 0; i < options.size(); i++) {
				if (options.get(i).text().equals(selected.text())) {
					contains = true;
					break;
				}
			}

			if (!contains) {

				boolean addToOptions = true;

				boolean hasSchema = hasSchema(schema, selected);

				// For the last free slot, a word matching the schema is refused unless some option
				// already differs from it. So with perSchema of 2 or more, at least one option
				// does not fit the model's schema.
				if (options.size() == perSchema - 1 && hasSchema) {
					boolean hasUniqueSchema = false;
					for (int i = 0; i < options.size(); i++) {
						if (!hasSchema(schema, options.get(i))) {
							hasUniqueSchema = true;
							break;
						}
					}

					if (!hasUniqueSchema) {
						addToOptions = false;
					}
				}

				if (addToOptions) {
					options.add(selected);
				}
				else {
					x++;
				}
			}
			else {
				x++;
			}
		}

		return new WordToSchemaTask(schema, Utils.shuffle(options));
	}

	private List<Boolean> getSchema(TextObject textObject) {
		List<Boolean> schema = new ArrayList<>();
		for (Syllable syllable : textObject.syllables()) {
			// With long syllables disabled every entry is false, so a three-syllable word gives
			// [false, false, false], and schemas then differ only by syllable count.
			schema.add(longSyllablesEnabled && syllable.isLong());
		}

		return schema;
	}

	public class WordToSchemaTask {
		public final List<Boolean> schema;
		public final List<TextObject> options;

		public WordToSchemaTask(List<Boolean> schema, List<TextObject> options) {
			this.schema = schema;
			this.options = options;
		}
	}

	public boolean hasSchema(List<Boolean> correctSchema, TextObject text) {
		List<Boolean> textSchema = getSchema(text);

		if (correctSchema.size() != textSchema.size()) {
			return false;
		}

		for (int i = 0; i < correctSchema.size(); i++) {
			Boolean correctBool = correctSchema.get(i);
			Boolean textBool = textSchema.get(i);

			// Reference comparison works here because getSchema fills the lists by autoboxing,
			// which yields only the shared Boolean.TRUE and Boolean.FALSE instances.
			if (correctBool != textBool) {
				return false;
			}
		}

		return true;
	}
}
