/*
 * Adapts a supplied Gson instance to JsonConverter by passing each conversion straight to Gson
 * with the caller's Type, so generic types keep their parameters.
 */
package cz.zentelin.androidapp.data.pref;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonConverter implements JsonConverter {

    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public <T> String toJson(T object, Type typeOfT) {
        return gson.toJson(object, typeOfT);
    }
}
