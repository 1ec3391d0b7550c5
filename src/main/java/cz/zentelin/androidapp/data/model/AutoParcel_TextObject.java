/*
 * Immutable-by-reference value implementation of TextObject with eleven fields: an id, three
 * strings and seven lists, two of them nested lists. equals, hashCode and toString all use every
 * field. Parcel support is a round trip. writeToParcel writes the fields with writeValue in a
 * fixed order, and CREATOR calls the private Parcel constructor, which reads them back in that
 * same order. The main constructor checks nothing for null, so every reference field may be null,
 * and equals and hashCode guard each one.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TextObject extends TextObject {
  /**
   * Passed to every readValue call so that Parcelable elements inside the lists, such as Syllable
   * or nested TextObject, can be looked up by class when a parcel is read.
   */
  private static final ClassLoader CL = AutoParcel_TextObject.class.getClassLoader();

  private final long id;
  private final java.lang.String text;
  private final java.lang.String source;
  private final java.util.List<cz.zentelin.androidapp.data.model.Syllable> syllables;
  private final java.util.List<cz.zentelin.androidapp.data.model.TextObject> childObjects;
  private final java.util.List<cz.zentelin.androidapp.data.model.Assimilation> assimilation;
  private final java.util.List<cz.zentelin.androidapp.data.model.ArticleQuestion> questions;
  private final java.lang.String annotation;
  private final java.util.List<cz.zentelin.androidapp.data.model.Substitution> substitutions;
  /**
   * A list of lists; writeValue writes List elements recursively, so the nesting survives a parcel
   * round trip.
   */
  private final java.util.List<java.util.List<java.lang.Long>> net;
  private final java.util.List<java.util.List<cz.zentelin.androidapp.data.model.TextCharacter>> characters;

  /**
   * Stores each argument as given, without copying lists or rejecting nulls. A list the caller
   * changes later shows up changed through the accessors and affects equals and hashCode.
   */
  AutoParcel_TextObject(
      long id,
      java.lang.String text,
      java.lang.String source,
      java.util.List<cz.zentelin.androidapp.data.model.Syllable> syllables,
      java.util.List<cz.zentelin.androidapp.data.model.TextObject> childObjects,
      java.util.List<cz.zentelin.androidapp.data.model.Assimilation> assimilation,
      java.util.List<cz.zentelin.androidapp.data.model.ArticleQuestion> questions,
      java.lang.String annotation,
      java.util.List<cz.zentelin.androidapp.data.model.Substitution> substitutions,
      java.util.List<java.util.List<java.lang.Long>> net,
      java.util.List<java.util.List<cz.zentelin.androidapp.data.model.TextCharacter>> characters) {
    this.id = id;
    this.text = text;
    this.source = source;
    this.syllables = syllables;
    this.childObjects = childObjects;
    this.assimilation = assimilation;
    this.questions = questions;
    this.annotation = annotation;
    this.substitutions = substitutions;
    this.net = net;
    this.characters = characters;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public java.lang.String text() {
    return text;
  }

  @Override
  public java.lang.String source() {
    return source;
  }

  @Override
  public java.util.List<cz.zentelin.androidapp.data.model.Syllable> syllables() {
    return syllables;
  }

  @Override
  public java.util.List<cz.zentelin.androidapp.data.model.TextObject> childObjects() {
    return childObjects;
  }

  @Override
  public java.util.List<cz.zentelin.androidapp.data.model.Assimilation> assimilation() {
    return assimilation;
  }

  @Override
  public java.util.List<cz.zentelin.androidapp.data.model.ArticleQuestion> questions() {
    return questions;
  }

  @Override
  public java.lang.String annotation() {
    return annotation;
  }

  @Override
  public java.util.List<cz.zentelin.androidapp.data.model.Substitution> substitutions() {
    return substitutions;
  }

  @Override
  public java.util.List<java.util.List<java.lang.Long>> net() {
    return net;
  }

  @Override
  public java.util.List<java.util.List<cz.zentelin.androidapp.data.model.TextCharacter>> characters() {
    return characters;
  }

  @Override
  public java.lang.String toString() {
    return "TextObject{"
        + "id=" + id
        + ", text=" + text
        + ", source=" + source
        + ", syllables=" + syllables
        + ", childObjects=" + childObjects
        + ", assimilation=" + assimilation
        + ", questions=" + questions
        + ", annotation=" + annotation
        + ", substitutions=" + substitutions
        + ", net=" + net
        + ", characters=" + characters
        + "}";
  }

  /**
   * Accepts any TextObject, not only this class, and reads the other side through its accessors,
   * so a different implementation with the same values compares equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof cz.zentelin.androidapp.data.model.TextObject) {
      cz.zentelin.androidapp.data.model.TextObject that = (cz.zentelin.androidapp.data.model.TextObject) o;
      // Each reference field uses a null-safe test: two nulls are equal, null against non-null is
      // unequal, otherwise the field's own equals decides.
      return (this.id == that.id())
           && (this.text == null ? that.text() == null : this.text.equals(that.text()))
           && (this.source == null ? that.source() == null : this.source.equals(that.source()))
           && (this.syllables == null ? that.syllables() == null : this.syllables.equals(that.syllables()))
           && (this.childObjects == null ? that.childObjects() == null : this.childObjects.equals(that.childObjects()))
           && (this.assimilation == null ? that.assimilation() == null : this.assimilation.equals(that.assimilation()))
           && (this.questions == null ? that.questions() == null : this.questions.equals(that.questions()))
           && (this.annotation == null ? that.annotation() == null : this.annotation.equals(that.annotation()))
           && (this.substitutions == null ? that.substitutions() == null : this.substitutions.equals(that.substitutions()))
           && (this.net == null ? that.net() == null : this.net.equals(that.net()))
           && (this.characters == null ? that.characters() == null : this.characters.equals(that.characters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with 0 for a null field. The order matters: swapping two fields changes the
    // result.
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example, id
    // 0x1_00000002 gives 1 ^ 0x1_00000002 = 0x1_00000003, which casts to 3.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= (this.text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (this.source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (this.syllables == null) ? 0 : this.syllables.hashCode();
    h *= 1000003;
    h ^= (this.childObjects == null) ? 0 : this.childObjects.hashCode();
    h *= 1000003;
    h ^= (this.assimilation == null) ? 0 : this.assimilation.hashCode();
    h *= 1000003;
    h ^= (this.questions == null) ? 0 : this.questions.hashCode();
    h *= 1000003;
    h ^= (this.annotation == null) ? 0 : this.annotation.hashCode();
    h *= 1000003;
    h ^= (this.substitutions == null) ? 0 : this.substitutions.hashCode();
    h *= 1000003;
    h ^= (this.net == null) ? 0 : this.net.hashCode();
    h *= 1000003;
    h ^= (this.characters == null) ? 0 : this.characters.hashCode();
    return h;
  }

  /**
   * Reads in exactly the order writeToParcel writes. The id comes back as a boxed Long and is
   * unboxed; writeToParcel always writes a boxed long there, never null. The list casts are
   * unchecked and trust the parcel's contents.
   */
  private AutoParcel_TextObject(Parcel in) {
    this(
      ((Long) in.readValue(CL)).longValue(),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL),
      (java.util.List<cz.zentelin.androidapp.data.model.Syllable>) in.readValue(CL),
      (java.util.List<cz.zentelin.androidapp.data.model.TextObject>) in.readValue(CL),
      (java.util.List<cz.zentelin.androidapp.data.model.Assimilation>) in.readValue(CL),
      (java.util.List<cz.zentelin.androidapp.data.model.ArticleQuestion>) in.readValue(CL),
      (java.lang.String) in.readValue(CL),
      (java.util.List<cz.zentelin.androidapp.data.model.Substitution>) in.readValue(CL),
      (java.util.List<java.util.List<java.lang.Long>>) in.readValue(CL),
      (java.util.List<java.util.List<cz.zentelin.androidapp.data.model.TextCharacter>>) in.readValue(CL));
  }

  /**
   * id is autoboxed to Long here, which is why the reader casts to Long. Any added or reordered
   * field must change this method and the Parcel constructor together.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(text);
    dest.writeValue(source);
    dest.writeValue(syllables);
    dest.writeValue(childObjects);
    dest.writeValue(assimilation);
    dest.writeValue(questions);
    dest.writeValue(annotation);
    dest.writeValue(substitutions);
    dest.writeValue(net);
    dest.writeValue(characters);
  }

  /**
   * Zero means the parcel carries no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The static Creator that Android requires to rebuild Parcelable instances. newArray only
   * allocates a typed array of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_TextObject> CREATOR
      = new Parcelable.Creator<AutoParcel_TextObject>() {
    @Override
    public AutoParcel_TextObject createFromParcel(Parcel in) {
      return new AutoParcel_TextObject(in);
    }

    @Override
    public AutoParcel_TextObject[] newArray(int size) {
      return new AutoParcel_TextObject[size];
    }
  };

}
