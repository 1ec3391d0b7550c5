/*
 * Declares a report value with an id, a state string, two integer durations and a dump string,
 * marked @AutoGson and Parcelable. Instances are built through builder(), whose build() rejects a
 * report if id, state or either duration was never set, while dump may be left out and stays null.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcelable;

@AutoGson
public abstract class ArchiveReport implements Parcelable {

    public abstract long id();

    public abstract String state();

    public abstract int downloadDuration();

    public abstract int extractionDuration();

    public abstract String dump();

    public static Builder builder() {
        return new AutoParcel_ArchiveReport.Builder();
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder state(String state);

        public abstract Builder downloadDuration(int downloadDuration);

        public abstract Builder extractionDuration(int extractionDuration);

        public abstract Builder dump(String dump);

        public abstract ArchiveReport build();
    }

}
