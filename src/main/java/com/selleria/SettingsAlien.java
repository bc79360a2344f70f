package com.selleria;

/**
 * Ad settings read by the sound lists. Not final, so that they can be switched like the fragments'
 * TAG_NAME fields.
 */
public class SettingsAlien {
    /**
     * When false, lists show no ad rows whatever network is selected.
     */
    public static boolean NATIVE_BANNER_MAINACTIVITY = true;
    // "ADMOB" or "APPLOVIN-M" show native ad rows in the lists
    public static String SELECT_MAIN_ADS = "ADMOB";
    // one ad row after every INTERVAL_NATIVE sound rows
    public static int INTERVAL_NATIVE = 2;
}
