package com.selleria.Utils;

import android.content.Context;

import com.selleria.R;

/**
 * Each category's sound names, in the order of its raw files. The array handed in is left as it
 * is: FragmentFavorite passes its own list.
 */
public class GetResources {
    /**
     * RingtoneAdapter reads sound[position] for each of these names, so the raw id array used with
     * it must be at least this long.
     */
    public static String[] ArrayResourceA(Context context, String[] soundName) {
        return context.getResources().getStringArray(R.array.sound_names_a);
    }

    public static String[] ArrayResourceB(Context context, String[] soundName) {
        return context.getResources().getStringArray(R.array.sound_names_b);
    }

    public static String[] ArrayResourceC(Context context, String[] soundName) {
        return context.getResources().getStringArray(R.array.sound_names_c);
    }
}
