/*
 * Reads and writes typed values in SharedPreferences through the JsonConverter, and turns
 * preference change callbacks into an RxJava Observable. getAndObserve combines the two. It emits
 * the current value on subscription, then re-reads and emits again after each change to the same
 * key.
 */
package cz.zentelin.androidapp.data.pref;

import android.content.SharedPreferences;

import java.lang.reflect.Type;

import rx.Emitter;
import rx.Observable;

/**
 * SharedPreferences store that keeps every value as a JSON string written by the JsonConverter.
 * Putting null removes the key, so a later get returns the default.
 */
public class MyPrefser {

    private final SharedPreferences preferences;
    private final JsonConverter jsonConverter;

    public MyPrefser(SharedPreferences sharedPreferences, JsonConverter jsonConverter) {
        this.preferences = sharedPreferences;
        this.jsonConverter = jsonConverter;
    }

    public JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    public <T> T get(String key, Class<T> classOfT, T defaultValue) {
        return get(key, (Type) classOfT, defaultValue);
    }

    public <T> T get(String key, MyTypeToken<T> typeTokenOfT, T defaultValue) {
        return get(key, typeTokenOfT.getType(), defaultValue);
    }

    public <T> Observable<T> getAndObserve(String key, Class<T> classOfT, T defaultValue) {
        return getAndObserve(key, (Type) classOfT, defaultValue);
    }

    public <T> Observable<T> getAndObserve(String key, MyTypeToken<T> typeTokenOfT, T defaultValue) {
        return getAndObserve(key, typeTokenOfT.getType(), defaultValue);
    }

    /**
     * Serialization uses the value's runtime class, not T, so generic type arguments play no part
     * in what is written. apply() saves asynchronously.
     */
    public <T> void put(String key, T value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, jsonConverter.toJson(value, value.getClass())).apply();
        }
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * Emits the key of each preference written or removed while subscribed.
     */
    public Observable<String> observePreferences() {
        return Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
                // Null keys are dropped, so subscribers only ever receive real key names.
                if (key != null) {
                    emitter.onNext(key);
                }
            };
            // The cancellation is set before the listener is registered so that unsubscribing
            // always unregisters it. BUFFER mode keeps every key when the subscriber is slower
            // than the writes.
            emitter.setCancellation(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }, Emitter.BackpressureMode.BUFFER);
    }

    private <T> T get(String key, Type typeOfT, T defaultValue) {
        // An absent key returns defaultValue without calling the converter. A stored value is
        // parsed with typeOfT.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return jsonConverter.fromJson(preferences.getString(key, null), typeOfT);
    }

    private <T> Observable<T> getAndObserve(String key, Type typeOfT, T defaultValue) {
        // defer makes the first emission read the preference at subscription time rather than when
        // this Observable is built. Later emissions come only from changes to this key.
        return observePreferences()
                .filter(key::equals)
                .map(changedKey -> get(key, typeOfT, defaultValue))
                .startWith(Observable.defer(() -> Observable.just(get(key, typeOfT, defaultValue))));
    }
}
