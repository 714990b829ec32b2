/*
 * Moves a color to a target through a callback, animating in ARGB space over 300 ms unless the
 * color is already at the target.
 */
package app.util;

import android.animation.ValueAnimator;
import app.animation.MultiAnimatorUpdateListener;
import kotlin.jvm.functions.Function1;

public final class ColorAnimations {
    public static void animateColor(final int i, final int i2, final Function1 function1) {
        // When the colors are equal, no animator is created; the callback receives the target
        // once, synchronously.
        if (i == i2) {
            function1.invoke(Integer.valueOf(i2));
            return;
        }
        ValueAnimator ofArgb = ValueAnimator.ofArgb(i, i2);
        ofArgb.setDuration(300L);
        ofArgb.addUpdateListener(new MultiAnimatorUpdateListener(function1, 3));
        ofArgb.start();
    }
}
