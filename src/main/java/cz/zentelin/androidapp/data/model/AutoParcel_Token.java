/*
 * Value implementation of Token holding access_token, expires_in, refresh_token and token_type.
 * The three strings are required and rejected with NullPointerException when null. expires_in is a
 * primitive long and needs no check. equals, hashCode and toString cover all four fields.
 * Parceling writes them in declaration order, and the private Parcel constructor reads them back
 * in that order through the same checks.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Token extends Token {
  private static final ClassLoader CL = AutoParcel_Token.class.getClassLoader();

  private final java.lang.String access_token;
  private final long expires_in;
  private final java.lang.String refresh_token;
  private final java.lang.String token_type;

  AutoParcel_Token(
      java.lang.String access_token,
      long expires_in,
      java.lang.String refresh_token,
      java.lang.String token_type) {
    // Null checks are interleaved with the assignments in parameter order, so the first null
    // string found is the one named in the exception.
    if (access_token == null) {
      throw new NullPointerException("Null access_token");
    }
    this.access_token = access_token;
    this.expires_in = expires_in;
    if (refresh_token == null) {
      throw new NullPointerException("Null refresh_token");
    }
    this.refresh_token = refresh_token;
    if (token_type == null) {
      throw new NullPointerException("Null token_type");
    }
    this.token_type = token_type;
  }

  @Override
  public java.lang.String access_token() {
    return access_token;
  }

  @Override
  public long expires_in() {
    return expires_in;
  }

  @Override
  public java.lang.String refresh_token() {
    return refresh_token;
  }

  @Override
  public java.lang.String token_type() {
    return token_type;
  }

  @Override
  public java.lang.String toString() {
    return "Token{"
        + "access_token=" + access_token
        + ", expires_in=" + expires_in
        + ", refresh_token=" + refresh_token
        + ", token_type=" + token_type
        + "}";
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof cz.zentelin.androidapp.data.model.Token) {
      cz.zentelin.androidapp.data.model.Token that = (cz.zentelin.androidapp.data.model.Token) o;
      // expires_in is compared with ==, the strings with equals. No guard is needed because the
      // constructor already rejected null strings.
      return (this.access_token.equals(that.access_token()))
           && (this.expires_in == that.expires_in())
           && (this.refresh_token.equals(that.refresh_token()))
           && (this.token_type.equals(that.token_type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.access_token.hashCode();
    h *= 1000003;
    // The long is folded to an int by XORing its upper 32 bits into the lower ones, the same as
    // Long.hashCode.
    h ^= (int) ((this.expires_in >>> 32) ^ this.expires_in);
    h *= 1000003;
    h ^= this.refresh_token.hashCode();
    h *= 1000003;
    h ^= this.token_type.hashCode();
    return h;
  }

  /**
   * The second value was written as an autoboxed Long, so it is cast to Long and unboxed. The
   * strings pass through the constructor's null checks again.
   */
  private AutoParcel_Token(Parcel in) {
    this(
      (java.lang.String) in.readValue(CL),
      ((Long) in.readValue(CL)).longValue(),
      (java.lang.String) in.readValue(CL),
      (java.lang.String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(access_token);
    // Autoboxes the primitive to Long. This type must match the cast in the Parcel constructor.
    dest.writeValue(expires_in);
    dest.writeValue(refresh_token);
    dest.writeValue(token_type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoParcel_Token> CREATOR
      = new Parcelable.Creator<AutoParcel_Token>() {
    @Override
    public AutoParcel_Token createFromParcel(Parcel in) {
      return new AutoParcel_Token(in);
    }

    @Override
    public AutoParcel_Token[] newArray(int size) {
      return new AutoParcel_Token[size];
    }
  };

}
