/*
 * Gives MyPrefser typed getters for String, Boolean, Long and Int with defaults of "", false and
 * 0. Each getter comes in two forms, one returning the value once and one returning an rx
 * Observable. Each typed wrapper passes an anonymous MyTypeToken subclass, whose generic supertype
 * keeps the type argument readable at runtime. Each wrapper then forwards to the generic getVal or
 * getAndObserveVal, which call MyPrefser's get or getAndObserve. The Nullable variants make the
 * same calls but accept a null default and return T?.
 */
package cz.zentelin.androidapp.data.pref

import rx.Observable

fun MyPrefser.getString(key: String, defaultValue: String = ""): String {
    return getVal(key, object : MyTypeToken<String>() {}, defaultValue)
}

fun MyPrefser.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return getVal(key, object : MyTypeToken<Boolean>() {}, defaultValue)
}

fun MyPrefser.getLong(key: String, defaultValue: Long = 0): Long {
    return getVal(key, object : MyTypeToken<Long>() {}, defaultValue)
}

fun MyPrefser.getInt(key: String, defaultValue: Int = 0): Int {
    return getVal(key, object : MyTypeToken<Int>() {}, defaultValue)
}

fun MyPrefser.getAndObserveString(key: String, defaultValue: String = ""): Observable<String> {
    return getAndObserveVal(key, object : MyTypeToken<String>() {}, defaultValue)
}

fun MyPrefser.getAndObserveBoolean(key: String, defaultValue: Boolean = false): Observable<Boolean> {
    return getAndObserveVal(key, object : MyTypeToken<Boolean>() {}, defaultValue)
}

fun MyPrefser.getAndObserveLong(key: String, defaultValue: Long = 0): Observable<Long> {
    return getAndObserveVal(key, object : MyTypeToken<Long>() {}, defaultValue)
}

fun MyPrefser.getAndObserveInt(key: String, defaultValue: Int = 0): Observable<Int> {
    return getAndObserveVal(key, object : MyTypeToken<Int>() {}, defaultValue)
}

/**
 * Forwards unchanged to MyPrefser.get, with a non-null default, so callers get T back rather than
 * T?.
 */
fun <T> MyPrefser.getVal(key: String, typeToken: MyTypeToken<T>, defaultValue: T): T {
    return get(key, typeToken, defaultValue)
}

/**
 * Same call as getVal, but it lets callers pass null as the default and typed as T?, so an absent
 * value can come back as null.
 */
fun <T> MyPrefser.getNullableVal(key: String, typeToken: MyTypeToken<T>, defaultValue: T?): T? {
    return get(key, typeToken, defaultValue)
}

fun <T> MyPrefser.getAndObserveVal(key: String, typeToken: MyTypeToken<T>, defaultValue: T): Observable<T> {
    return getAndObserve(key, typeToken, defaultValue)
}

/**
 * Observable counterpart of getNullableVal, so the emitted items are typed T? and may be null.
 */
fun <T> MyPrefser.getAndObserveNullableVal(key: String, typeToken: MyTypeToken<T>, defaultValue: T?): Observable<T?> {
    return getAndObserve(key, typeToken, defaultValue)
}
