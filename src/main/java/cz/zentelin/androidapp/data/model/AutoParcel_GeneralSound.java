/*
 * Immutable value holder for a sound record with five fields: id, text, url, type and a
 * last-updated string. The constructor requires every field to be non-null. Accessors return the
 * stored references. equals, hashCode and toString are all built from the same five fields, so two
 * objects with equal fields compare equal and hash alike.
 */
package cz.zentelin.androidapp.data.model;

final class AutoParcel_GeneralSound extends GeneralSound {

    private final Long id;

    private final String text;

    private final String url;

    private final String type;

    private final String lastUpdatedOn;

    /**
     * Each argument is checked in declaration order, and the first null one raises a
     * NullPointerException that names it. This guarantee is what lets equals and hashCode call
     * methods on every field without null guards.
     */
    AutoParcel_GeneralSound(
            Long id,
            String text,
            String url,
            String type,
            String lastUpdatedOn) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (lastUpdatedOn == null) {
            throw new NullPointerException("Null lastUpdatedOn");
        }
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public Long id() {
        return id;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String lastUpdatedOn() {
        return lastUpdatedOn;
    }

    @Override
    public String toString() {
        return "GeneralSound{"
                + "id=" + id + ", "
                + "text=" + text + ", "
                + "url=" + url + ", "
                + "type=" + type + ", "
                + "lastUpdatedOn=" + lastUpdatedOn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GeneralSound can match, not only this class, because the other object's fields are
        // read through its accessors. A different subclass with equal fields still compares equal.
        if (o instanceof GeneralSound) {
            GeneralSound that = (GeneralSound) o;
            return (this.id.equals(that.id()))
                    && (this.text.equals(that.text()))
                    && (this.url.equals(that.url()))
                    && (this.type.equals(that.type()))
                    && (this.lastUpdatedOn.equals(that.lastUpdatedOn()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, the hash multiplies by 1000003 and then XORs in each field's hash, in
        // field order. For id 1L the first step gives 1 * 1000003 ^ 1 = 1000002. Int overflow
        // simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.url.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.lastUpdatedOn.hashCode();
        return h;
    }
}
