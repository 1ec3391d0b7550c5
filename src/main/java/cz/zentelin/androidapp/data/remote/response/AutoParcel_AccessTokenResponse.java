/*
 * Concrete immutable AccessTokenResponse holding a User and a Token, either of which may be null.
 * Equals, hashCode, toString and the Parcel layout all take the fields in the order user, token.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.data.model.User;

final class AutoParcel_AccessTokenResponse extends AccessTokenResponse {
    /**
     * Creator Android calls to rebuild an instance from a Parcel through the private Parcel
     * constructor, or to allocate an array of them.
     */
    public static final Parcelable.Creator<AutoParcel_AccessTokenResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_AccessTokenResponse>() {
                @Override
                public AutoParcel_AccessTokenResponse createFromParcel(Parcel in) {
                    return new AutoParcel_AccessTokenResponse(in);
                }

                @Override
                public AutoParcel_AccessTokenResponse[] newArray(int size) {
                    return new AutoParcel_AccessTokenResponse[size];
                }
            };

    private static final ClassLoader CL = AutoParcel_AccessTokenResponse.class.getClassLoader();

    private final User user;
    private final Token token;

    /**
     * Accepts null for both fields, which is why equals and hashCode guard each one.
     */
    AutoParcel_AccessTokenResponse(
            User user,
            Token token) {
        this.user = user;
        this.token = token;
    }

    @Override
    public User user() {
        return user;
    }

    @Override
    public Token token() {
        return token;
    }

    @Override
    public String toString() {
        return "AccessTokenResponse{"
                + "user=" + user + ", "
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccessTokenResponse) {
            AccessTokenResponse that = (AccessTokenResponse) o;
            // Two null fields count as equal; a null on only one side makes the objects unequal.
            return ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field adds 0 to the XOR, so hashing never calls a method on null.
        h ^= (user == null) ? 0 : this.user.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        return h;
    }

    private AutoParcel_AccessTokenResponse(Parcel in) {
        // Values must be read in the order writeToParcel writes them: user first, then token.
        this(
                (User) in.readValue(CL),
                (Token) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(user);
        dest.writeValue(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
