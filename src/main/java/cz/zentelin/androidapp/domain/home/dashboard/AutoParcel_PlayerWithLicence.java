/*
 * Immutable implementation of PlayerWithLicence holding a non-null player and licence, with
 * value-based equals and hashCode and Parcel support. The Parcel constructor and writeToParcel
 * must keep the same field order, player then licence.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;

import java.util.Objects;

final class AutoParcel_PlayerWithLicence extends PlayerWithLicence {
  /**
   * Used by Android to rebuild instances from a Parcel and to create typed arrays of them.
   */
  public static final Parcelable.Creator<AutoParcel_PlayerWithLicence> CREATOR = new Parcelable.Creator<AutoParcel_PlayerWithLicence>() {
    @Override
    public AutoParcel_PlayerWithLicence createFromParcel(Parcel in) {
      return new AutoParcel_PlayerWithLicence(in);
    }

    @Override
    public AutoParcel_PlayerWithLicence[] newArray(int size) {
      return new AutoParcel_PlayerWithLicence[size];
    }
  };

  /**
   * Class loader handed to readValue so Player and SubjectLicence values can be restored.
   */
  private static final ClassLoader CL = AutoParcel_PlayerWithLicence.class.getClassLoader();

  private final Player player;
  private final SubjectLicence licence;

  AutoParcel_PlayerWithLicence(
      Player player,
      SubjectLicence licence) {
    // Both fields are checked here, so the Parcel constructor also fails with a
    // NullPointerException when a null value is read back.
    Objects.requireNonNull(player, "Null player");
    this.player = player;
    Objects.requireNonNull(licence, "Null licence");
    this.licence = licence;
  }

  @Override
  public Player player() {
    return player;
  }

  @Override
  public SubjectLicence licence() {
    return licence;
  }

  @Override
  public String toString() {
    return "PlayerWithLicence{"
        + "player=" + player() + ", "
        + "licence=" + licence()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PlayerWithLicence, comparing through its accessors rather than requiring this
    // class.
    if (o instanceof PlayerWithLicence) {
      PlayerWithLicence other = (PlayerWithLicence) o;
      return (this.player.equals(other.player()))
           && (this.licence.equals(other.licence()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, keeping the result consistent with
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= this.player.hashCode();
    h *= 1000003;
    h ^= this.licence.hashCode();
    return h;
  }

  private AutoParcel_PlayerWithLicence(Parcel in) {
    this(
      (Player) in.readValue(CL),
      (SubjectLicence) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(player);
    dest.writeValue(licence);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
