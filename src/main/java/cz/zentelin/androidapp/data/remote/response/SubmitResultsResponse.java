/*
 * Parcelable holder for two int point totals, daily streak and random reward; create builds an
 * AutoParcel_SubmitResultsResponse from them, so instances can travel in Intents and Bundles.
 */
package cz.zentelin.androidapp.data.remote.response;

import android.os.Parcelable;

import cz.zentelin.androidapp.data.model.AutoGson;

@AutoGson
public abstract class SubmitResultsResponse implements Parcelable {
    public abstract int dailyStreakPoints();
    public abstract int randomRewardPoints();

    public static SubmitResultsResponse create(int dailyStreakPoints, int randomRewardPoints) {
        return new AutoParcel_SubmitResultsResponse(dailyStreakPoints, randomRewardPoints);
    }
}
