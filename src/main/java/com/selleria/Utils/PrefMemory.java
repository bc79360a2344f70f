package com.selleria.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Favorites, kept in SharedPreferences: the raw id of a sound under its key ("a3"), -1 when it is
 * not a favorite, and the number of favorites under "arraySize".
 */
public class PrefMemory {
    private static SharedPreferences Preferences(Context context) {
        // All methods share this one private file.
        return context.getSharedPreferences("PrefMemory", Context.MODE_PRIVATE);
    }

    /**
     * A key never written reads -1, the same as an unmarked sound.
     */
    public static int ReadStringPreferences(Context context, String key) {
        return Preferences(context).getInt(key, -1);
    }

    public static void WriteStringPreferences(Context context, String key, int value) {
        Preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Reads 0 before the first favorite is marked.
     */
    public static int ReadArraySize(Context context, String key) {
        return Preferences(context).getInt(key, 0);
    }
}
