package com.selleria;

/**
 * How many sounds each category ships: as many as its name array and its raw files a0.., b0.., c0...
 */
public class MyConstants {
    /**
     * The test lists expect four, three and two sounds for a, b and c.
     */
    public static final int TOTAL_SOUND_A = 4;
    public static final int TOTAL_SOUND_B = 3;
    public static final int TOTAL_SOUND_C = 2;
}
