// Replacement for the Firebase Realtime Database client: a path in the JSON file that the system
// property "firebase.database" names. No file, or no such path, means no children.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Posts onChildAdded once per child present now and no other event, where Firebase stays
     * attached and reports later changes.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        String previous = null;
        // Plain string key order; Firebase sorts integer-like keys first, numerically.
        for (final Map.Entry<String, Object> child : children().entrySet()) {
            final String before = previous;
            // the real client delivers its events on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onChildAdded(new DataSnapshot(child.getValue()), before);
                }
            });
            previous = child.getKey();
        }
        return listener;
    }

    private TreeMap<String, Object> children() {
        TreeMap<String, Object> children = new TreeMap<>();
        String name = System.getProperty("firebase.database");
        if (name == null || !new File(name).isFile()) {
            return children;
        }
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8));
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            if (node instanceof JSONObject) {
                for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    children.put(key, ((JSONObject) node).get(key));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Can't read the database " + name, e);
        }
        return children;
    }
}
