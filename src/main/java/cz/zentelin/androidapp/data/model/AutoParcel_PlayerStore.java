/*
 * Immutable wrapper around a required list of store items, with list-based equality and hashing
 * and Parcel support; the whole list is parceled as one value and restored through this class's
 * class loader.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_PlayerStore extends PlayerStore {

  private final List<PlayerStoreItem> items;

  AutoParcel_PlayerStore(
      List<PlayerStoreItem> items) {
    // Rejecting null here lets equals, hashCode and toString use the list without checks.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public List<PlayerStoreItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "PlayerStore{"
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerStore) {
      PlayerStore that = (PlayerStore) o;
      return this.items.equals(that.items());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= items.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlayerStore.class.getClassLoader();

  /**
   * The class loader is passed so that Parcelable elements written by writeValue can be rebuilt;
   * the generic cast is unchecked, so element types are not verified at this point.
   */
  private AutoParcel_PlayerStore(Parcel in) {
    this(
        (List<PlayerStoreItem>) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(items);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_PlayerStore> CREATOR
      = new Parcelable.Creator<AutoParcel_PlayerStore>() {
    @Override
    public AutoParcel_PlayerStore createFromParcel(Parcel in) {
      return new AutoParcel_PlayerStore(in);
    }

    @Override
    public AutoParcel_PlayerStore[] newArray(int size) {
      return new AutoParcel_PlayerStore[size];
    }
  };

}
