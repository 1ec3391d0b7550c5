/*
 * Immutable value pairing a PlayerPoints with a PlayerStore, with content-based equality and
 * Parcel support. The constructor rejects null parts, and parcel reads go back through it, so
 * unparcelled instances meet the same rule. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order: points, then store.
 */
package cz.zentelin.androidapp.presentation.home.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.PlayerPoints;
import cz.zentelin.androidapp.data.model.PlayerStore;

import java.util.Objects;

final class AutoParcel_PlayerPointsWithStore extends PlayerPointsWithStore {
  private final PlayerPoints points;

  private final PlayerStore store;

  AutoParcel_PlayerPointsWithStore(
      PlayerPoints points,
      PlayerStore store) {
    // Null parts fail here with a NullPointerException, so equals, hashCode and toString can use
    // the fields without checks.
    Objects.requireNonNull(points, "Null points");
    this.points = points;
    Objects.requireNonNull(store, "Null store");
    this.store = store;
  }

  @Override
  public PlayerPoints points() {
    return points;
  }

  @Override
  public PlayerStore store() {
    return store;
  }

  @Override
  public String toString() {
    return "PlayerPointsWithStore{"
        + "points=" + points + ", "
        + "store=" + store
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PlayerPointsWithStore and reads it through its accessors, so equality depends on
    // content rather than on the concrete class.
    if (o instanceof PlayerPointsWithStore) {
      PlayerPointsWithStore that = (PlayerPointsWithStore) o;
      return (this.points.equals(that.points()))
           && (this.store.equals(that.store()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Alternates multiplying by 1000003 and XOR-ing each field's hash, so equal pairs always
    // produce equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= points.hashCode();
    h$ *= 1000003;
    h$ ^= store.hashCode();
    return h$;
  }

  public static final Parcelable.Creator<AutoParcel_PlayerPointsWithStore> CREATOR = new Parcelable.Creator<AutoParcel_PlayerPointsWithStore>() {
    @Override
    public AutoParcel_PlayerPointsWithStore createFromParcel(Parcel in) {
      return new AutoParcel_PlayerPointsWithStore(in);
    }

    @Override
    public AutoParcel_PlayerPointsWithStore[] newArray(int size) {
      return new AutoParcel_PlayerPointsWithStore[size];
    }
  };

  /**
   * Passed to readValue so the model classes can be resolved when the object is rebuilt from a
   * Parcel.
   */
  private static final ClassLoader CL = AutoParcel_PlayerPointsWithStore.class.getClassLoader();

  private AutoParcel_PlayerPointsWithStore(Parcel in) {
    this(
        (PlayerPoints) in.readValue(CL),
        (PlayerStore) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order must match the reads in the Parcel constructor above.
    dest.writeValue(points);
    dest.writeValue(store);
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no special objects such as file descriptors.
    return 0;
  }
}
