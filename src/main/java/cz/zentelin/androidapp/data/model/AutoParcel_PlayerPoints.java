/*
 * Immutable value holding three int counts, with value equality, a combined hash and Android
 * Parcel support so instances can travel in Bundles or Intents. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order (available, spent, total), because
 * values are read back by position.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerPoints extends PlayerPoints {

  private final int available;

  private final int spent;

  private final int total;

  AutoParcel_PlayerPoints(
      int available,
      int spent,
      int total) {
    this.available = available;
    this.spent = spent;
    this.total = total;
  }

  @Override
  public int available() {
    return available;
  }

  @Override
  public int spent() {
    return spent;
  }

  @Override
  public int total() {
    return total;
  }

  @Override
  public String toString() {
    return "PlayerPoints{"
        + "available=" + available + ", "
        + "spent=" + spent + ", "
        + "total=" + total
        + "}";
  }

  /**
   * Accepts any PlayerPoints, not just this class, and compares through the accessors, so an
   * instance of another subclass with the same three counts is equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerPoints) {
      PlayerPoints that = (PlayerPoints) o;
      return this.available == that.available()
          && this.spent == that.spent()
          && this.total == that.total();
    }
    return false;
  }

  /**
   * Seeds with 1, then for each count multiplies by 1000003 and XORs the count in; int overflow
   * simply wraps.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= available;
    h *= 1000003;
    h ^= spent;
    h *= 1000003;
    h ^= total;
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlayerPoints.class.getClassLoader();

  /**
   * Each readValue returns a boxed Integer that the cast unboxes; reading in any order other than
   * writeToParcel's would swap the counts.
   */
  private AutoParcel_PlayerPoints(Parcel in) {
    this(
        (int) in.readValue(CL),
        (int) in.readValue(CL),
        (int) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(available);
    dest.writeValue(spent);
    dest.writeValue(total);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_PlayerPoints> CREATOR
      = new Parcelable.Creator<AutoParcel_PlayerPoints>() {
    @Override
    public AutoParcel_PlayerPoints createFromParcel(Parcel in) {
      return new AutoParcel_PlayerPoints(in);
    }

    @Override
    public AutoParcel_PlayerPoints[] newArray(int size) {
      return new AutoParcel_PlayerPoints[size];
    }
  };

}
