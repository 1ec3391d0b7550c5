/*
 * Value implementation of TextObjectConnection holding three Long ids: a text object, an image and
 * an audio item. All three are required. The constructor throws NullPointerException naming the
 * first null argument. Because nulls cannot get in, equals and hashCode call methods on the fields
 * directly. Parceling writes the three ids in order, and CREATOR reads them back through the same
 * checking constructor.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TextObjectConnection extends TextObjectConnection {
  private static final ClassLoader CL = AutoParcel_TextObjectConnection.class.getClassLoader();

  private final java.lang.Long textObjectId;
  private final java.lang.Long imageId;
  private final java.lang.Long audioId;

  AutoParcel_TextObjectConnection(
      java.lang.Long textObjectId,
      java.lang.Long imageId,
      java.lang.Long audioId) {
    // Checks run one field at a time, so with several nulls only the first, in parameter order, is
    // reported.
    if (textObjectId == null) {
      throw new NullPointerException("Null textObjectId");
    }
    this.textObjectId = textObjectId;
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (audioId == null) {
      throw new NullPointerException("Null audioId");
    }
    this.audioId = audioId;
  }

  @Override
  public java.lang.Long textObjectId() {
    return textObjectId;
  }

  @Override
  public java.lang.Long imageId() {
    return imageId;
  }

  @Override
  public java.lang.Long audioId() {
    return audioId;
  }

  @Override
  public java.lang.String toString() {
    return "TextObjectConnection{"
        + "textObjectId=" + textObjectId
        + ", imageId=" + imageId
        + ", audioId=" + audioId
        + "}";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof cz.zentelin.androidapp.data.model.TextObjectConnection) {
      cz.zentelin.androidapp.data.model.TextObjectConnection that = (cz.zentelin.androidapp.data.model.TextObjectConnection) o;
      // Compares boxed Long values with equals, not ==, so equal ids in distinct Long objects
      // still match.
      return (this.textObjectId.equals(that.textObjectId()))
           && (this.imageId.equals(that.imageId()))
           && (this.audioId.equals(that.audioId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other value classes. Long.hashCode folds the
    // high and low 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= this.textObjectId.hashCode();
    h *= 1000003;
    h ^= this.imageId.hashCode();
    h *= 1000003;
    h ^= this.audioId.hashCode();
    return h;
  }

  /**
   * Goes through the checking constructor, so a parcel holding null for any id fails with
   * NullPointerException instead of producing a half-filled object.
   */
  private AutoParcel_TextObjectConnection(Parcel in) {
    this(
      (java.lang.Long) in.readValue(CL),
      (java.lang.Long) in.readValue(CL),
      (java.lang.Long) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(textObjectId);
    dest.writeValue(imageId);
    dest.writeValue(audioId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_TextObjectConnection> CREATOR
      = new Parcelable.Creator<AutoParcel_TextObjectConnection>() {
    @Override
    public AutoParcel_TextObjectConnection createFromParcel(Parcel in) {
      return new AutoParcel_TextObjectConnection(in);
    }

    @Override
    public AutoParcel_TextObjectConnection[] newArray(int size) {
      return new AutoParcel_TextObjectConnection[size];
    }
  };

}
