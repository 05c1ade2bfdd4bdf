/*
 * Stores and reads string values by key in one private preferences file, opened anew on each call
 * through preferences.
 */
package weldavio.calculatorapp.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in SharedPreferences, so that they outlive the screen that wrote them.
 */
public class Cache {
    private static final String PREFERENCES = "Cache";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveMemory(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getStringMemory(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
