/*
 * Animation interpolator whose output starts at 0, swings past 1 and settles there in shrinking
 * oscillations; decay sets how fast the swing shrinks and frequency how fast it oscillates.
 */
package com.dravelin.slot;

import android.view.animation.Interpolator;

class DampedCosineInterpolator implements Interpolator {
    /**
     * These defaults are overwritten by the only constructor.
     */
    private double decay = 1.0d;
    private double frequency = 10.0d;

    // 1 - e^(-f / decay) * cos(frequency * f)
    @Override
    public float getInterpolation(float f) {
        return (float) (((-Math.pow(Math.E, -f / this.decay)) * Math.cos(this.frequency * f)) + 1.0d);
    }

    DampedCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }
}
