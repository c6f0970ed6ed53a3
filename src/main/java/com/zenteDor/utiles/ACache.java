package com.zenteDor.utiles;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small file cache in the app's cache directory: each key is one file holding the serialized
 * value. Values survive restarts until the system clears the cache directory.
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /** The app-wide cache (under getCacheDir()/ACache). */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
        // Rebuilt only when the cache directory differs, so all other callers share one instance
        // and therefore one lock for put and get.
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    /** Stores the value (a String, or e.g. an ArrayList of Serializable beans) under the key. */
    public synchronized void put(String key, Serializable value) {
        // The system may clear the cache directory while the app runs, so it is checked on every
        // write rather than once.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.e("ACache: cannot create " + dir);
            return;
        }
        ObjectOutputStream out = null;
        try {
            // The key is used as the file name, so it must be a valid single file name with no "/"
            // in it.
            out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)));
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e("ACache: cannot write " + key + ": " + e);
            // Removes a half-written file, so a later read returns null instead of hitting a
            // truncated stream.
            new File(dir, key).delete();
        } finally {
            close(out);
        }
    }

    /** The stored value, or null when the key is missing or its file cannot be read. */
    public synchronized Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            // Reads back only with the same classes that wrote the value; a bean whose class has
            // changed incompatibly fails here as an IOException and gives null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e("ACache: cannot read " + key + ": " + e);
            return null;
        } finally {
            close(in);
        }
    }

    /** The stored String, or null when the key is missing or holds another type. */
    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do with a stream that fails to close
            }
        }
    }
}
