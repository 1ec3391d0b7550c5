/*
 * Value implementation of ZipArchive holding a long id, int sequence and size, and a required url.
 * equals compares all four fields. hashCode mixes them in declaration order. Parceling writes the
 * values in that order, and CREATOR reads them back through the private constructor, which calls
 * the main one, so url is null-checked again.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ZipArchive extends ZipArchive {
  private static final ClassLoader CL = AutoParcel_ZipArchive.class.getClassLoader();

  private final long id;
  private final int sequence;
  private final int size;
  private final java.lang.String url;

  AutoParcel_ZipArchive(
      long id,
      int sequence,
      int size,
      java.lang.String url) {
    // The numeric fields are stored unchecked, so negative or zero sequence and size values are
    // accepted as given.
    this.id = id;
    this.sequence = sequence;
    this.size = size;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public int sequence() {
    return sequence;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public java.lang.String url() {
    return url;
  }

  @Override
  public java.lang.String toString() {
    return "ZipArchive{"
        + "id=" + id
        + ", sequence=" + sequence
        + ", size=" + size
        + ", url=" + url
        + "}";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof cz.zentelin.androidapp.data.model.ZipArchive) {
      cz.zentelin.androidapp.data.model.ZipArchive that = (cz.zentelin.androidapp.data.model.ZipArchive) o;
      return (this.id == that.id())
           && (this.sequence == that.sequence())
           && (this.size == that.size())
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    // An int needs no folding and is XORed in directly, unlike the long id above.
    h ^= this.sequence;
    h *= 1000003;
    h ^= this.size;
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

  /**
   * sequence and size were autoboxed to Integer on write, so they are cast to Integer here.
   * Reading them as Long would throw ClassCastException.
   */
  private AutoParcel_ZipArchive(Parcel in) {
    this(
      ((Long) in.readValue(CL)).longValue(),
      ((Integer) in.readValue(CL)).intValue(),
      ((Integer) in.readValue(CL)).intValue(),
      (java.lang.String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(sequence);
    dest.writeValue(size);
    dest.writeValue(url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_ZipArchive> CREATOR
      = new Parcelable.Creator<AutoParcel_ZipArchive>() {
    @Override
    public AutoParcel_ZipArchive createFromParcel(Parcel in) {
      return new AutoParcel_ZipArchive(in);
    }

    @Override
    public AutoParcel_ZipArchive[] newArray(int size) {
      return new AutoParcel_ZipArchive[size];
    }
  };

}
