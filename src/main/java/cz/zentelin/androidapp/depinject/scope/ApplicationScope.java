/*
 * Scope annotation kept at runtime, and RoomModule marks its database and DAO bindings with it.
 */
package cz.zentelin.androidapp.depinject.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
