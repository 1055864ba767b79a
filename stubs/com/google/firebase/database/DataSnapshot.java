// Replacement for the Firebase Realtime Database client: one child's value from the JSON file.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Null for a child without a value, else a new T whose fields named like the keys hold the values. */
    public <T> T getValue(Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        try {
            T result = type.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A key with no same-named field throws here; Firebase logs a warning and skips
                // it.
                Field field = type.getDeclaredField(key);
                field.setAccessible(true);
                field.set(result, object.get(key));
            }
            return result;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("Can't map the child to " + type.getName(), e);
        }
    }
}
