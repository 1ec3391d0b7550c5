/*
 * Four display modes, named in lowercase: line, center, column and random.
 */
package cz.zentelin.androidapp.data.model;

public enum DisplayMode {
    line, center, column, random
}
