/*
 * Part of the Cloud Firestore and Realtime Database stand-ins: reads the admin's documents that
 * both in-memory databases start with, from admin-data.json beside the stand-ins.
 */
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class AdminData {
    private AdminData() {
    }

    /** The named part of the data file as a tree of maps; whole numbers as Long. */
    public static Map<String, Object> load(String part) {
        try (InputStream in = AdminData.class.getResourceAsStream("/admin-data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return toMap(new JSONObject(text).getJSONObject(part));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("admin-data.json can't be read", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value instanceof Integer) {
                value = ((Integer) value).longValue();
            }
            map.put(key, value);
        }
        return map;
    }
}
