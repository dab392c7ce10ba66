/*
 * Callback contract that reports a single change both as an integer progress and as a float value.
 */
package com.Peldavan.gfxtool.indicator;

public interface IntFloatListener {
    void onValueChanged(int progress, float value);
}
