package cz.zentelin.androidapp.data.pref;

import java.lang.reflect.Type;

/**
 * Turns stored preference values into JSON and back.
 */
public interface JsonConverter {

    <T> T fromJson(String json, Type typeOfT);

    <T> String toJson(T object, Type typeOfT);
}
