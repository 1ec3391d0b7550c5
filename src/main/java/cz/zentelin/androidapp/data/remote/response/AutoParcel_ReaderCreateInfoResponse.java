/*
 * Immutable carrier for one non-null list of Avatar values, implementing ReaderCreateInfoResponse
 * with value equality and Parcel support. The constructor throws NullPointerException for a null
 * list. CREATOR rebuilds instances through the private Parcel constructor, which reads back the
 * single value that writeToParcel wrote.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

import cz.zentelin.androidapp.data.model.Avatar;

import java.util.List;

@SuppressWarnings("all")
final class AutoParcel_ReaderCreateInfoResponse extends ReaderCreateInfoResponse {
    private static final ClassLoader CL = AutoParcel_ReaderCreateInfoResponse.class.getClassLoader();
    public static final Creator<AutoParcel_ReaderCreateInfoResponse> CREATOR = new Creator<AutoParcel_ReaderCreateInfoResponse>() {
        @Override
        public AutoParcel_ReaderCreateInfoResponse createFromParcel(Parcel in) {
            return new AutoParcel_ReaderCreateInfoResponse(in);
        }

        @Override
        public AutoParcel_ReaderCreateInfoResponse[] newArray(int size) {
            return new AutoParcel_ReaderCreateInfoResponse[size];
        }
    };

    private final List<Avatar> availableAvatars;

    AutoParcel_ReaderCreateInfoResponse(
            List<Avatar> availableAvatars) {
        super();
        // Failing here keeps availableAvatars non-null, which equals, hashCode and toString rely
        // on.
        if (availableAvatars == null) {
            throw new NullPointerException("Null availableAvatars");
        }
        this.availableAvatars = availableAvatars;
    }

    @Override
    public List<Avatar> availableAvatars() {
        return availableAvatars;
    }

    @Override
    public String toString() {
        return "ReaderCreateInfoResponse{"
                + "availableAvatars=" + availableAvatars
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReaderCreateInfoResponse) {
            ReaderCreateInfoResponse that = (ReaderCreateInfoResponse) obj;
            // Two instances are equal when both lists hold equal avatars in the same order; an
            // empty list equals any other empty list.
            return (this.availableAvatars.equals(that.availableAvatars()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        // With only one field there is no multiply step, so the result is 1000003 XOR the list
        // hash. For example, an empty list has a List.hashCode of 1, which gives 1000002.
        h1 ^= this.availableAvatars.hashCode();
        return h1;
    }

    private AutoParcel_ReaderCreateInfoResponse(Parcel in) {
        // Reads the list through CL; the raw List cast does not check element types.
        this(
                (List) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(availableAvatars);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
