/*
 * Immutable holder of one required string, with value equality against any PlayerSubjectLinks, a
 * hash derived from that string and Parcel support.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerSubjectLinks extends PlayerSubjectLinks {

  private final String changeExercises;

  AutoParcel_PlayerSubjectLinks(
      String changeExercises) {
    // Refusing null up front lets equals and hashCode dereference the field without checks.
    if (changeExercises == null) {
      throw new NullPointerException("Null changeExercises");
    }
    this.changeExercises = changeExercises;
  }

  @Override
  public String changeExercises() {
    return changeExercises;
  }

  @Override
  public String toString() {
    return "PlayerSubjectLinks{"
        + "changeExercises=" + changeExercises
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerSubjectLinks) {
      PlayerSubjectLinks that = (PlayerSubjectLinks) o;
      return this.changeExercises.equals(that.changeExercises());
    }
    return false;
  }

  /**
   * With a single field the result is 1000003 XOR the string's hash; for the string "a" (hash 97)
   * that gives 999970.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= changeExercises.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlayerSubjectLinks.class.getClassLoader();

  /**
   * Reads back the single value written by writeToParcel; a null read here would be rejected by
   * the constructor.
   */
  private AutoParcel_PlayerSubjectLinks(Parcel in) {
    this(
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(changeExercises);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static CREATOR field by name to rebuild instances and to allocate
   * arrays of them.
   */
  public static final Parcelable.Creator<AutoParcel_PlayerSubjectLinks> CREATOR
      = new Parcelable.Creator<AutoParcel_PlayerSubjectLinks>() {
    @Override
    public AutoParcel_PlayerSubjectLinks createFromParcel(Parcel in) {
      return new AutoParcel_PlayerSubjectLinks(in);
    }

    @Override
    public AutoParcel_PlayerSubjectLinks[] newArray(int size) {
      return new AutoParcel_PlayerSubjectLinks[size];
    }
  };

}
