/*
 * Holds two int point counts, dailyStreakPoints and randomRewardPoints, immutably for
 * SubmitResultsResponse, with value equality and Parcel support. Neither field can be null, so the
 * constructor only assigns. writeToParcel boxes each int as an Integer through writeValue. The
 * private constructor used by CREATOR reads two Integers back in the same order and unboxes them.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcel;

@SuppressWarnings("all")
final class AutoParcel_SubmitResultsResponse extends SubmitResultsResponse {
    private static final ClassLoader CL = AutoParcel_SubmitResultsResponse.class.getClassLoader();
    public static final Creator<AutoParcel_SubmitResultsResponse> CREATOR = new Creator<AutoParcel_SubmitResultsResponse>() {
        @Override
        public AutoParcel_SubmitResultsResponse createFromParcel(Parcel in) {
            return new AutoParcel_SubmitResultsResponse(in);
        }

        @Override
        public AutoParcel_SubmitResultsResponse[] newArray(int size) {
            return new AutoParcel_SubmitResultsResponse[size];
        }
    };

    /**
     * Any int is accepted, including zero and negative values, because nothing checks the range.
     */
    private final int dailyStreakPoints;
    private final int randomRewardPoints;

    AutoParcel_SubmitResultsResponse(
            int dailyStreakPoints,
            int randomRewardPoints) {
        super();
        this.dailyStreakPoints = dailyStreakPoints;
        this.randomRewardPoints = randomRewardPoints;
    }

    @Override
    public int dailyStreakPoints() {
        return dailyStreakPoints;
    }

    @Override
    public int randomRewardPoints() {
        return randomRewardPoints;
    }

    @Override
    public String toString() {
        return "SubmitResultsResponse{"
                + "dailyStreakPoints=" + dailyStreakPoints
                + ", "
                + "randomRewardPoints=" + randomRewardPoints
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SubmitResultsResponse) {
            SubmitResultsResponse that = (SubmitResultsResponse) obj;
            // Each field is compared only with its own counterpart, so swapping the two values
            // gives an unequal object.
            return (this.dailyStreakPoints == that.dailyStreakPoints())
                    && (this.randomRewardPoints == that.randomRewardPoints());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        // The int is XORed in directly. With both counts 0 the XORs change nothing, and the result
        // is 1000003 times 1000003 with int overflow wrapping. With dailyStreakPoints 1, this XOR
        // turns 1000003 into 1000002 before the multiply.
        h1 ^= dailyStreakPoints;
        h1 *= 1000003;
        h1 ^= randomRewardPoints;
        return h1;
    }

    private AutoParcel_SubmitResultsResponse(Parcel in) {
        // Reads must mirror writeToParcel: daily streak points first, then random reward points.
        this(
                ((Integer) in.readValue(CL)).intValue(),
                ((Integer) in.readValue(CL)).intValue());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dailyStreakPoints);
        dest.writeValue(randomRewardPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
