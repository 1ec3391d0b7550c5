/*
 * Declares a public class that has no fields, constructors or methods.
 */
package cz.zentelin.androidapp.data.db.textobjectmedia;

public class ImageDbObjectHelper {
}
