/*
 * Concrete immutable GeneralSoundsResponse wrapping one non-null list of GeneralSound, with
 * toString, equals and hashCode all based on that list.
 */
package cz.zentelin.androidapp.data.remote.response;

import cz.zentelin.androidapp.data.model.GeneralSound;

import java.util.List;

final class AutoParcel_GeneralSoundsResponse extends GeneralSoundsResponse {
    private final List<GeneralSound> sounds;

    AutoParcel_GeneralSoundsResponse(
            List<GeneralSound> sounds) {
        // Only null is rejected, because equals and hashCode call methods on the list; an empty
        // list passes.
        if (sounds == null) {
            throw new NullPointerException("Null sounds");
        }
        this.sounds = sounds;
    }

    @Override
    public List<GeneralSound> sounds() {
        return sounds;
    }

    @Override
    public String toString() {
        return "GeneralSoundsResponse{"
                + "sounds=" + sounds
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GeneralSoundsResponse) {
            GeneralSoundsResponse that = (GeneralSoundsResponse) o;
            return (this.sounds.equals(that.sounds()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 XOR the list's hash code, so two equal lists give equal hashes.
        h ^= this.sounds.hashCode();
        return h;
    }

}
