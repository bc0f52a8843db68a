/*
 * Reads, writes and removes single values in one private SharedPreferences file named "zoom_mark".
 * The typed accessor is chosen from the runtime type of the value passed in. All three methods
 * open the file by the same name, so a value written with putPreference is read back by
 * getPreference when the default has the same type.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    public static void putPreference(Context context, String key, Object object) {
        // Dispatch goes by simple class name, so only Integer, Boolean, String, Float and Long are
        // stored. Any other type reaches apply() with no change. A null object throws
        // NullPointerException at getClass().
        String className = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences("zoom_mark", Context.MODE_PRIVATE).edit();
        if ("Integer".equals(className)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(className)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("String".equals(className)) {
            editor.putString(key, (String) object);
        } else if ("Float".equals(className)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(className)) {
            editor.putLong(key, (Long) object);
        }
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    public static Object getPreference(Context context, String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("zoom_mark", Context.MODE_PRIVATE);
        // The type of the default picks the getter. A null or unsupported default is returned as
        // is, without reading the file. Reading a key stored under another type throws
        // ClassCastException, and callers must cast the Object result.
        if (defaultValue instanceof Integer) {
            defaultValue = sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            defaultValue = sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            defaultValue = sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            defaultValue = sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            defaultValue = sharedPreferences.getLong(key, (Long) defaultValue);
        }
        return defaultValue;
    }

    public static void removePreference(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("zoom_mark", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

}
