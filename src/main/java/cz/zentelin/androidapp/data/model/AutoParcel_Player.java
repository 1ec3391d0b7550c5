/*
 * Immutable, parcelable value combining a numeric id with a name, an Avatar and a User, and all
 * three object fields are required. Building from a Parcel runs through the same checked
 * constructor, so a parcel carrying a null for any of them fails with NullPointerException. Avatar
 * and User are written with writeValue and read back with the class loader in CL, so they must be
 * types Parcel can encode.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Player extends Player {

    public static final Parcelable.Creator<AutoParcel_Player> CREATOR
            = new Parcelable.Creator<AutoParcel_Player>() {
        @Override
        public AutoParcel_Player createFromParcel(Parcel in) {
            return new AutoParcel_Player(in);
        }

        @Override
        public AutoParcel_Player[] newArray(int size) {
            return new AutoParcel_Player[size];
        }
    };

    /**
     * readValue uses this class loader to find the Avatar and User classes when they come back
     * from the parcel.
     */
    private static final ClassLoader CL = AutoParcel_Player.class.getClassLoader();
    private final long id;
    private final String name;
    private final Avatar avatar;
    private final User user;

    AutoParcel_Player(long id,
                      String name,
                      Avatar avatar,
                      User user) {
        this.id = id;
        // The checks run in field order, so when several values are null the message names the
        // first one: name, then avatar, then user.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (avatar == null) {
            throw new NullPointerException("Null avatar");
        }
        this.avatar = avatar;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Avatar avatar() {
        return avatar;
    }

    @Override
    public User user() {
        return user;
    }

    @Override
    public String toString() {
        return "Player{"
                + "id=" + id
                + ", name=" + name
                + ", avatar=" + avatar
                + ", user=" + user
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Player) {
            Player that = (Player) o;
            // Any Player implementation can compare equal, because the other side is read through
            // its accessors; avatar and user equality rests on their own equals methods.
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.avatar.equals(that.avatar()))
                    && (this.user.equals(that.user()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Folds the long to int as Long.hashCode does. An id of 0 contributes nothing, leaving h
        // at 1000003 before the first multiply.
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        return h;
    }

    private AutoParcel_Player(Parcel in) {
        // Reads id, name, avatar and user in the order writeToParcel writes them; the Long is
        // unboxed into the primitive id.
        this(
                (Long) in.readValue(CL),
                (String) in.readValue(CL),
                (Avatar) in.readValue(CL),
                (User) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(avatar);
        dest.writeValue(user);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are parcelled.
        return 0;
    }

}
