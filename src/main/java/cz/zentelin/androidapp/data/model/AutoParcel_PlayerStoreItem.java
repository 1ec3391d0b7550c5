/*
 * Immutable store entry holding a name, two URL strings and a minimum point count, with value
 * equality across PlayerStoreItem implementations, a combined hash and Parcel support. The
 * constructor rejects null for each of the three strings, so the other methods call equals and
 * hashCode on them directly. The Parcel constructor reads the four values in exactly the order
 * writeToParcel writes them.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_PlayerStoreItem extends PlayerStoreItem {

  private final String name;

  private final String previewUrl;

  private final String marketUrl;

  private final int minPoints;

  AutoParcel_PlayerStoreItem(
      String name,
      String previewUrl,
      String marketUrl,
      int minPoints) {
    // Checks run field by field, so a null name fails before previewUrl is looked at, and the
    // exception message names the first null argument found.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (previewUrl == null) {
      throw new NullPointerException("Null previewUrl");
    }
    this.previewUrl = previewUrl;
    if (marketUrl == null) {
      throw new NullPointerException("Null marketUrl");
    }
    this.marketUrl = marketUrl;
    this.minPoints = minPoints;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String previewUrl() {
    return previewUrl;
  }

  @Override
  public String marketUrl() {
    return marketUrl;
  }

  @Override
  public int minPoints() {
    return minPoints;
  }

  @Override
  public String toString() {
    return "PlayerStoreItem{"
        + "name=" + name + ", "
        + "previewUrl=" + previewUrl + ", "
        + "marketUrl=" + marketUrl + ", "
        + "minPoints=" + minPoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayerStoreItem) {
      PlayerStoreItem that = (PlayerStoreItem) o;
      return this.name.equals(that.name())
          && this.previewUrl.equals(that.previewUrl())
          && this.marketUrl.equals(that.marketUrl())
          && this.minPoints == that.minPoints();
    }
    return false;
  }

  /**
   * Mixes fields in declaration order, multiplying by 1000003 before each XOR, so the same string
   * placed in a different field usually hashes differently; minPoints is XORed in as its plain int
   * value.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= previewUrl.hashCode();
    h *= 1000003;
    h ^= marketUrl.hashCode();
    h *= 1000003;
    h ^= minPoints;
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlayerStoreItem.class.getClassLoader();

  /**
   * Three String reads followed by one boxed Integer that the cast unboxes, matching
   * writeToParcel's order exactly.
   */
  private AutoParcel_PlayerStoreItem(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (int) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(previewUrl);
    dest.writeValue(marketUrl);
    dest.writeValue(minPoints);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_PlayerStoreItem> CREATOR
      = new Parcelable.Creator<AutoParcel_PlayerStoreItem>() {
    @Override
    public AutoParcel_PlayerStoreItem createFromParcel(Parcel in) {
      return new AutoParcel_PlayerStoreItem(in);
    }

    @Override
    public AutoParcel_PlayerStoreItem[] newArray(int size) {
      return new AutoParcel_PlayerStoreItem[size];
    }
  };

}
