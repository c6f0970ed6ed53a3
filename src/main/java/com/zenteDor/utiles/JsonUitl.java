package com.zenteDor.utiles;

import com.google.gson.Gson;

/**
 * Gson wrapper for JSON stored as text.
 */
public class JsonUitl {

    private static final Gson GSON = new Gson();

    /** Parses the JSON into an instance of {@code cls}; null for null or empty input. */
    public static <T> T stringToObject(String json, Class<T> cls) {
        // Malformed JSON throws JsonSyntaxException rather than returning null.
        return GSON.fromJson(json, cls);
    }
}
