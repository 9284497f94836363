// Stand-in for RangeSeekBar: one thumb of a RangeSeekBar, holding its value.
package com.jaygoo.widget;

public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
