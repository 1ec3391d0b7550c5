/*
 * Concrete immutable BasicResponse with a numeric code, a success flag and a non-null message.
 * Equality and hashing use all three, and the Parcel layout is code, success, message.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_BasicResponse extends BasicResponse {
    /**
     * Creator Android calls to rebuild an instance from a Parcel or to allocate an array of them.
     */
    public static final Parcelable.Creator<AutoParcel_BasicResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_BasicResponse>() {
                @Override
                public AutoParcel_BasicResponse createFromParcel(Parcel in) {
                    return new AutoParcel_BasicResponse(in);
                }

                @Override
                public AutoParcel_BasicResponse[] newArray(int size) {
                    return new AutoParcel_BasicResponse[size];
                }
            };

    private static final ClassLoader CL = AutoParcel_BasicResponse.class.getClassLoader();

    private final int code;
    private final boolean success;
    private final String message;

    AutoParcel_BasicResponse(
            int code,
            boolean success,
            String message) {
        this.code = code;
        this.success = success;
        // message is the only reference field, so it alone gets a null check; equals and hashCode
        // call methods on it directly.
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public boolean success() {
        return success;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public String toString() {
        return "BasicResponse{"
                + "code=" + code + ", "
                + "success=" + success + ", "
                + "message=" + message
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BasicResponse) {
            BasicResponse that = (BasicResponse) o;
            return (this.code == that.code())
                    && (this.success == that.success())
                    && (this.message.equals(that.message()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked start: h = 1 * 1000003 = 1000003, then it is XORed with code. For code 0, h stays
        // 1000003 until the next multiply, which wraps past Integer.MAX_VALUE.
        int h = 1;
        h *= 1000003;
        h ^= this.code;
        h *= 1000003;
        h ^= this.success ? 1231 : 1237;
        h *= 1000003;
        h ^= this.message.hashCode();
        return h;
    }

    private AutoParcel_BasicResponse(Parcel in) {
        // Reads Integer, Boolean and String in the order writeToParcel writes them; a null Integer
        // or Boolean fails with NullPointerException on unboxing.
        this(
                (Integer) in.readValue(CL),
                (Boolean) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(success);
        dest.writeValue(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
