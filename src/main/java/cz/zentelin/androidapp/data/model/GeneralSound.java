/*
 * A sound entry with a boxed Long id, text, url, type and update stamp, and no create method.
 */
package cz.zentelin.androidapp.data.model;

@AutoGson
public abstract class GeneralSound {

    public abstract Long id();

    public abstract String text();

    public abstract String url();

    public abstract String type();

    public abstract String lastUpdatedOn();
}
