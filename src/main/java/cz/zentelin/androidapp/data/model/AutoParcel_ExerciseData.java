/*
 * Immutable ExerciseData value describing one exercise: a playlist item id, an optional
 * ExerciseComponent, and required metadata, settings and a list of TextObject entries.
 * exerciseComponentStringId is the only reference field allowed to be null, so equals compares it
 * through a null-aware branch and hashCode uses 0 in its place. Parcelling writes the five values
 * in declaration order with writeValue. The private constructor reads them back in that exact
 * order through the public constructor, which applies the null checks again.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;

import java.util.List;
import java.util.Objects;

final class AutoParcel_ExerciseData extends ExerciseData {

    private final long playlistItemId;
    private final ExerciseComponent exerciseComponentStringId;
    private final ExerciseMetadata metadata;
    private final ExerciseSettings settings;
    private final List<TextObject> data;

    // exerciseComponentStringId may be null
    AutoParcel_ExerciseData(long playlistItemId,
                            ExerciseComponent exerciseComponentStringId,
                            ExerciseMetadata metadata,
                            ExerciseSettings settings,
                            List<TextObject> data) {
        // playlistItemId is not checked, so any long, including 0 or a negative value, is
        // accepted.
        this.playlistItemId = playlistItemId;
        this.exerciseComponentStringId = exerciseComponentStringId;
        this.metadata = Objects.requireNonNull(metadata, "Null metadata");
        this.settings = Objects.requireNonNull(settings, "Null settings");
        this.data = Objects.requireNonNull(data, "Null data");
    }

    @Override
    public long playlistItemId() {
        return playlistItemId;
    }

    @Override
    public ExerciseComponent exerciseComponentStringId() {
        return exerciseComponentStringId;
    }

    @Override
    public ExerciseMetadata metadata() {
        return metadata;
    }

    @Override
    public ExerciseSettings settings() {
        return settings;
    }

    @Override
    public List<TextObject> data() {
        return data;
    }

    @Override
    public String toString() {
        return "ExerciseData{playlistItemId=" + playlistItemId + ", exerciseComponentStringId="
                + exerciseComponentStringId + ", metadata=" + metadata + ", settings=" + settings
                + ", data=" + data + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExerciseData) {
            ExerciseData that = (ExerciseData) o;
            // When this component is null the other one must also be null; otherwise the
            // component's own equals decides, so a null component never causes a throw here.
            return playlistItemId == that.playlistItemId()
                    && (exerciseComponentStringId == null
                            ? that.exerciseComponentStringId() == null
                            : exerciseComponentStringId.equals(that.exerciseComponentStringId()))
                    && metadata.equals(that.metadata())
                    && settings.equals(that.settings())
                    && data.equals(that.data());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((playlistItemId >>> 32) ^ playlistItemId);
        h *= 1000003;
        // A null component contributes 0 to the XOR, so that field's hash counts as 0.
        h ^= (exerciseComponentStringId == null) ? 0 : exerciseComponentStringId.hashCode();
        h *= 1000003;
        h ^= metadata.hashCode();
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_ExerciseData> CREATOR
            = new Parcelable.Creator<AutoParcel_ExerciseData>() {
        @Override
        public AutoParcel_ExerciseData createFromParcel(Parcel in) {
            return new AutoParcel_ExerciseData(in);
        }

        @Override
        public AutoParcel_ExerciseData[] newArray(int size) {
            return new AutoParcel_ExerciseData[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ExerciseData.class.getClassLoader();

    @Override public void writeToParcel(Parcel dest, int flags) {
        // The writes follow field order, which the Parcel constructor relies on; adding a field
        // means adding a write here and a read at the same position below.
        dest.writeValue(playlistItemId());
        // A null component is also passed to writeValue; Parcel stores a null marker and readValue
        // returns null, so the optional field survives the round trip.
        dest.writeValue(exerciseComponentStringId());
        dest.writeValue(metadata());
        dest.writeValue(settings());
        dest.writeValue(data());
    }

    @Override public int describeContents() {
        return 0;
    }

    private AutoParcel_ExerciseData(Parcel in) {
        // The (long) cast unboxes the Long written by writeValue, and the other casts assume the
        // parcel came from writeToParcel of this class.
        this(
                (long) in.readValue(CL),
                (ExerciseComponent) in.readValue(CL),
                (ExerciseMetadata) in.readValue(CL),
                (ExerciseSettings) in.readValue(CL),
                (List<TextObject>) in.readValue(CL)
        );
    }
}
