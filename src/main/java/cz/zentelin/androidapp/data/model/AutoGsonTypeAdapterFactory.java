package cz.zentelin.androidapp.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes each @AutoGson type through its AutoParcel_ implementation in the same package,
 * so the JSON keys are the implementation's field names. A nested type Outer.Inner maps to
 * AutoParcel_Outer_Inner.
 */
public final class AutoGsonTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(AutoGson.class)) {
            return null;
        }
        String name = rawType.getName();
        int packageEnd = name.lastIndexOf('.');
        String implName = name.substring(0, packageEnd + 1)
                + "AutoParcel_" + name.substring(packageEnd + 1).replace('$', '_');
        try {
            Class<?> implType = Class.forName(implName, true, rawType.getClassLoader());
            return (TypeAdapter<T>) gson.getAdapter(implType);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No " + implName + " for @AutoGson type " + name, e);
        }
    }
}
