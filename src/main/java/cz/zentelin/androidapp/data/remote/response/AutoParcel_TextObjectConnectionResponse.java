/*
 * Immutable implementation of TextObjectConnectionResponse holding three required lists:
 * TextObjectConnection values, plus image and sound lists of MediaApiObject. It offers
 * construction with null checks, accessors, and value-based equals, hashCode and toString.
 */
package cz.zentelin.androidapp.data.remote.response;

import cz.zentelin.androidapp.data.model.MediaApiObject;
import cz.zentelin.androidapp.data.model.TextObjectConnection;

import java.util.List;

@SuppressWarnings("all")
final class AutoParcel_TextObjectConnectionResponse extends TextObjectConnectionResponse {

    private final List<TextObjectConnection> connections;
    /**
     * images and sounds share an element type, so passing them in swapped order compiles but
     * builds a different value.
     */
    private final List<MediaApiObject> images;
    private final List<MediaApiObject> sounds;

    AutoParcel_TextObjectConnectionResponse(
            List<TextObjectConnection> connections,
            List<MediaApiObject> images,
            List<MediaApiObject> sounds) {
        super();
        // Each list is checked before assignment, in parameter order; an empty list passes the
        // check.
        if (connections == null) {
            throw new NullPointerException("Null connections");
        }
        this.connections = connections;
        if (images == null) {
            throw new NullPointerException("Null images");
        }
        this.images = images;
        if (sounds == null) {
            throw new NullPointerException("Null sounds");
        }
        this.sounds = sounds;
    }

    @Override
    public List<TextObjectConnection> connections() {
        return connections;
    }

    @Override
    public List<MediaApiObject> images() {
        return images;
    }

    @Override
    public List<MediaApiObject> sounds() {
        return sounds;
    }

    @Override
    public String toString() {
        return "TextObjectConnectionResponse{"
                + "connections=" + connections
                + ", "
                + "images=" + images
                + ", "
                + "sounds=" + sounds
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextObjectConnectionResponse) {
            TextObjectConnectionResponse that = (TextObjectConnectionResponse) obj;
            // All three lists must be equal element by element and in the same order.
            return (this.connections.equals(that.connections()))
                    && (this.images.equals(that.images()))
                    && (this.sounds.equals(that.sounds()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1000003;
        // Each list hash is XORed in and followed by a multiply, except after sounds, so
        // exchanging images and sounds usually changes the hash.
        h1 ^= this.connections.hashCode();
        h1 *= 1000003;
        h1 ^= this.images.hashCode();
        h1 *= 1000003;
        h1 ^= this.sounds.hashCode();
        return h1;
    }
}
