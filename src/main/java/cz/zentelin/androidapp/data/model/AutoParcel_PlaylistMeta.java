/*
 * Lightweight playlist summary with a long id, a required name and a required description, giving
 * value equality against any PlaylistMeta, a combined hash and Parcel support. Fields go into the
 * parcel as id, name, description and must be read back in that order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlaylistMeta extends PlaylistMeta {

  private final long id;

  private final String name;

  private final String description;

  /**
   * The id is not range-checked, so zero and negative ids are accepted; only the two strings are
   * checked for null.
   */
  AutoParcel_PlaylistMeta(
      long id,
      String name,
      String description) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "PlaylistMeta{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaylistMeta) {
      PlaylistMeta that = (PlaylistMeta) o;
      return this.id == that.id()
          && this.name.equals(that.name())
          && this.description.equals(that.description());
    }
    return false;
  }

  /**
   * Folds the long id to int by XORing its upper and lower 32 bits, then chains in the name and
   * description hashes with the 1000003 multiplier; an id of 0x100000005 contributes 4.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlaylistMeta.class.getClassLoader();

  private AutoParcel_PlaylistMeta(Parcel in) {
    this(
        (long) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(description);
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_PlaylistMeta> CREATOR
      = new Parcelable.Creator<AutoParcel_PlaylistMeta>() {
    @Override
    public AutoParcel_PlaylistMeta createFromParcel(Parcel in) {
      return new AutoParcel_PlaylistMeta(in);
    }

    @Override
    public AutoParcel_PlaylistMeta[] newArray(int size) {
      return new AutoParcel_PlaylistMeta[size];
    }
  };

}
