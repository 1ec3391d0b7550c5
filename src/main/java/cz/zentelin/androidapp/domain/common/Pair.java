/*
 * Holds two values in public final fields; of() is the only way to build one, and it accepts
 * nulls.
 */
package cz.zentelin.androidapp.domain.common;

public final class Pair<F, S> {

    public final F first;

    public final S second;

    private Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
