/*
 * Concrete immutable APIErrorResponse that stores the three values and compares and hashes them
 * field by field. It writes them to a Parcel and reads them back in the order msg, success, code.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_APIErrorResponse extends APIErrorResponse {
    /**
     * Android calls this creator to rebuild an instance from a Parcel through the private Parcel
     * constructor, and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AutoParcel_APIErrorResponse> CREATOR =
            new Parcelable.Creator<AutoParcel_APIErrorResponse>() {
                @Override
                public AutoParcel_APIErrorResponse createFromParcel(Parcel in) {
                    return new AutoParcel_APIErrorResponse(in);
                }

                @Override
                public AutoParcel_APIErrorResponse[] newArray(int size) {
                    return new AutoParcel_APIErrorResponse[size];
                }
            };

    /**
     * Class loader handed to every Parcel.readValue call in the Parcel constructor.
     */
    private static final ClassLoader CL = AutoParcel_APIErrorResponse.class.getClassLoader();

    private final String msg;
    private final boolean success;
    private final int code;

    AutoParcel_APIErrorResponse(
            String msg,
            boolean success,
            int code) {
        // msg is the only reference field and must not be null, because equals and hashCode call
        // methods on it without a check.
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.success = success;
        this.code = code;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public boolean success() {
        return success;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String toString() {
        return "APIErrorResponse{"
                + "msg=" + msg + ", "
                + "success=" + success + ", "
                + "code=" + code
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof APIErrorResponse) {
            APIErrorResponse that = (APIErrorResponse) o;
            return (this.msg.equals(that.msg()))
                    && (this.success == that.success())
                    && (this.code == that.code());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003, letting int overflow wrap, then XORs in one field;
        // success adds 1231 for true or 1237 for false, the values Boolean.hashCode gives.
        int h = 1;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.success ? 1231 : 1237;
        h *= 1000003;
        h ^= this.code;
        return h;
    }

    private AutoParcel_APIErrorResponse(Parcel in) {
        // Reads the values in the order writeToParcel writes them; a null Boolean or Integer would
        // throw NullPointerException when unboxed into the primitive parameters.
        this(
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL),
                (Integer) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(msg);
        dest.writeValue(success);
        dest.writeValue(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
