/*
 * Immutable, parcelable value made of a validity flag, a numeric user id and a required expiration
 * string. The constructor rejects a null expiration, and because the Parcel constructor chains to
 * it, the same check runs on data read back from a parcel. Fields are written and read in the
 * order isValid, userId, expiration.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Multilicence extends Multilicence {

    public static final Parcelable.Creator<AutoParcel_Multilicence> CREATOR
            = new Parcelable.Creator<AutoParcel_Multilicence>() {
        @Override
        public AutoParcel_Multilicence createFromParcel(Parcel in) {
            return new AutoParcel_Multilicence(in);
        }

        @Override
        public AutoParcel_Multilicence[] newArray(int size) {
            return new AutoParcel_Multilicence[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_Multilicence.class.getClassLoader();
    private final boolean isValid;
    private final long userId;
    private final String expiration;

    AutoParcel_Multilicence(boolean isValid,
                            long userId,
                            String expiration) {
        this.isValid = isValid;
        this.userId = userId;
        // Only expiration is checked, since the two primitives cannot be null here.
        if (expiration == null) {
            throw new NullPointerException("Null expiration");
        }
        this.expiration = expiration;
    }

    @Override
    public boolean isValid() {
        return isValid;
    }

    @Override
    public long userId() {
        return userId;
    }

    @Override
    public String expiration() {
        return expiration;
    }

    @Override
    public String toString() {
        return "Multilicence{"
                + "isValid=" + isValid
                + ", userId=" + userId
                + ", expiration=" + expiration
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Multilicence) {
            Multilicence that = (Multilicence) o;
            // Primitives are compared with == and expiration with String.equals, which needs no
            // null test because the constructor guarantees a non-null value.
            return (this.isValid == that.isValid())
                    && (this.userId == that.userId())
                    && (this.expiration.equals(that.expiration()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        h ^= (isValid ? 1231 : 1237);
        h *= 1000003;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, and the compound
        // assignment then narrows to int. For example, userId 0x100000005 gives 1 ^ 0x100000005,
        // whose low 32 bits are 4.
        h ^= (userId >>> 32) ^ userId;
        h *= 1000003;
        h ^= expiration.hashCode();
        return h;
    }

    private AutoParcel_Multilicence(Parcel in) {
        // readValue returns a boxed Boolean and Long, which are unboxed into the primitive
        // constructor parameters.
        this(
                (Boolean) in.readValue(CL),
                (Long) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the primitives, matching the boxed types the Parcel constructor casts
        // to.
        dest.writeValue(isValid);
        dest.writeValue(userId);
        dest.writeValue(expiration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
