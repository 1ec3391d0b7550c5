/*
 * Marker annotation with no members, allowed only on types and kept at runtime so reflection can
 * see it.
 */
package cz.zentelin.androidapp.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AutoGson {
}
