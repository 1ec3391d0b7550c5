/*
 * Immutable Parcelable node of a text tree. Besides id, text, source and annotation, it carries
 * syllables, assimilations, questions, substitutions and two nested lists, net and characters.
 * Nodes nest through childObjects, and each Substitution holds its own lists of TextObject. A node
 * is changed by building a new instance through create, never by mutating an existing one.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

import java.util.List;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class TextObject implements Parcelable {
    public abstract long id();
    public abstract String text();
    public abstract String source();
    public abstract List<Syllable> syllables();
    public abstract List<TextObject> childObjects();
    public abstract List<Assimilation> assimilation();
    public abstract List<ArticleQuestion> questions();
    public abstract String annotation();
    public abstract List<Substitution> substitutions();
    public abstract List<List<Long>> net();
    public abstract List<List<TextCharacter>> characters();

    public static TextObject create(long id,
                                    String text,
                                    String source,
                                    List<Syllable> syllables,
                                    List<TextObject> childObjects,
                                    List<Assimilation> assimilation,
                                    List<ArticleQuestion> articleQuestions,
                                    String annotation,
                                    List<Substitution> substitutions,
                                    List<List<Long>> net,
                                    List<List<TextCharacter>> characters) {
        // The articleQuestions parameter becomes what questions() returns.
        return new AutoParcel_TextObject(id, text, source, syllables, childObjects, assimilation, articleQuestions, annotation, substitutions, net, characters);
    }

    /**
     * Passes every accessor's current value to create, so the new object holds the same field
     * values as this one.
     */
    public TextObject copy() {
        return create(id(), text(), source(), syllables(), childObjects(), assimilation(), questions(), annotation(), substitutions(), net(), characters());
    }

    /**
     * Replaces childObjects with newChildren instead of appending to them, and carries every other
     * field over unchanged. Passing an empty list yields a node with no children.
     */
    public TextObject addChildren(List<TextObject> newChildren) {
        return create(id(), text(), source(), syllables(), newChildren, assimilation(), questions(), annotation(), substitutions(), net(), characters());
    }
}
