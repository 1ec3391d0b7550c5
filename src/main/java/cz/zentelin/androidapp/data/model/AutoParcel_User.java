/*
 * Value implementation of User with a primitive id and five required strings: email, firstName,
 * lastName, lang and userType. The constructor rejects each null string with a
 * NullPointerException naming it. Because of that, equals and hashCode dereference the strings
 * without guards. Parceling writes all six values in declaration order, and CREATOR rebuilds the
 * object through the private Parcel constructor, reading in that same order.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_User extends User {
  private static final ClassLoader CL = AutoParcel_User.class.getClassLoader();

  private final long id;
  private final java.lang.String email;
  private final java.lang.String firstName;
  private final java.lang.String lastName;
  private final java.lang.String lang;
  private final java.lang.String userType;

  AutoParcel_User(
      long id,
      java.lang.String email,
      java.lang.String firstName,
      java.lang.String lastName,
      java.lang.String lang,
      java.lang.String userType) {
    // id is primitive, so it is assigned before any checks and can be any long, including 0 or
    // negative.
    this.id = id;
    // Checks run in parameter order, so the exception names the first missing string.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (lang == null) {
      throw new NullPointerException("Null lang");
    }
    this.lang = lang;
    if (userType == null) {
      throw new NullPointerException("Null userType");
    }
    this.userType = userType;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public java.lang.String email() {
    return email;
  }

  @Override
  public java.lang.String firstName() {
    return firstName;
  }

  @Override
  public java.lang.String lastName() {
    return lastName;
  }

  @Override
  public java.lang.String lang() {
    return lang;
  }

  @Override
  public java.lang.String userType() {
    return userType;
  }

  @Override
  public java.lang.String toString() {
    return "User{"
        + "id=" + id
        + ", email=" + email
        + ", firstName=" + firstName
        + ", lastName=" + lastName
        + ", lang=" + lang
        + ", userType=" + userType
        + "}";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    // Any User implementation can match, since the other object's values are read through its
    // accessors.
    if (o instanceof cz.zentelin.androidapp.data.model.User) {
      cz.zentelin.androidapp.data.model.User that = (cz.zentelin.androidapp.data.model.User) o;
      // The id is tested first, so most unequal pairs are settled by one long comparison before
      // any string comparison.
      return (this.id == that.id())
           && (this.email.equals(that.email()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.lang.equals(that.lang()))
           && (this.userType.equals(that.userType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash chain in field order: multiply by 1000003, then XOR. The id is folded to 32 bits as (id
    // >>> 32) ^ id.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.lang.hashCode();
    h *= 1000003;
    h ^= this.userType.hashCode();
    return h;
  }

  /**
   * Reads the id as a boxed Long and unboxes it, then reads five strings. A null among them is
   * rejected by the constructor as usual.
   */
  private AutoParcel_User(Parcel in) {
    this(
      ((Long) in.readValue(CL)).longValue(),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must mirror the reads in the Parcel constructor. Inserting a field in one
    // place only would shift every later value onto the wrong field.
    dest.writeValue(id);
    dest.writeValue(email);
    dest.writeValue(firstName);
    dest.writeValue(lastName);
    dest.writeValue(lang);
    dest.writeValue(userType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_User> CREATOR
      = new Parcelable.Creator<AutoParcel_User>() {
    @Override
    public AutoParcel_User createFromParcel(Parcel in) {
      return new AutoParcel_User(in);
    }

    @Override
    public AutoParcel_User[] newArray(int size) {
      return new AutoParcel_User[size];
    }
  };

}
