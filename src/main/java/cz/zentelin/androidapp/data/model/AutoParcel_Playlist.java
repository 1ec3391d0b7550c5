/*
 * Final-field value combining a long id, a name, a description, a list of playlist items and a
 * list of note strings. All four reference fields are required non-null, so equals, hashCode and
 * toString use them without checks, and equality holds against any Playlist with an equal id and
 * equal contents. Both lists are parceled whole with writeValue and read back as single values in
 * the same fixed order, id first.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_Playlist extends Playlist {

  private final long id;

  private final String name;

  private final String description;

  private final List<PlaylistItem> items;

  private final List<String> notes;

  /**
   * The stored lists are the exact references passed in; nothing here copies them.
   */
  AutoParcel_Playlist(
      long id,
      String name,
      String description,
      List<PlaylistItem> items,
      List<String> notes) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (notes == null) {
      throw new NullPointerException("Null notes");
    }
    this.notes = notes;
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
  public List<PlaylistItem> items() {
    return items;
  }

  @Override
  public List<String> notes() {
    return notes;
  }

  @Override
  public String toString() {
    return "Playlist{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "items=" + items + ", "
        + "notes=" + notes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Playlist) {
      Playlist that = (Playlist) o;
      return this.id == that.id()
          && this.name.equals(that.name())
          && this.description.equals(that.description())
          && this.items.equals(that.items())
          && this.notes.equals(that.notes());
    }
    return false;
  }

  /**
   * The long id is folded to int by XORing its high 32 bits into its low 32 bits, and the compound
   * ^= keeps only the low 32; for id 0x100000005 that is 1 ^ 5 = 4. Each list contributes its own
   * hashCode.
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
    h *= 1000003;
    h ^= items.hashCode();
    h *= 1000003;
    h ^= notes.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_Playlist.class.getClassLoader();

  /**
   * The id comes back as a boxed Long that the (long) cast unboxes; the list casts are unchecked
   * and rely on the class loader to restore PlaylistItem elements.
   */
  private AutoParcel_Playlist(Parcel in) {
    this(
        (long) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (List<PlaylistItem>) in.readValue(CL),
        (List<String>) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(description);
    dest.writeValue(items);
    dest.writeValue(notes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_Playlist> CREATOR
      = new Parcelable.Creator<AutoParcel_Playlist>() {
    @Override
    public AutoParcel_Playlist createFromParcel(Parcel in) {
      return new AutoParcel_Playlist(in);
    }

    @Override
    public AutoParcel_Playlist[] newArray(int size) {
      return new AutoParcel_Playlist[size];
    }
  };

}
