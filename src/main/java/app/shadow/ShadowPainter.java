/*
 * Holds the paints, path and gradient stop arrays for drawing: setBaseColor derives three colors
 * from one base color and applies only the strongest to shadowPaint, while the static stop arrays
 * are shared by every instance.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.Colors;

public final class ShadowPainter {

    /**
     * Static and zero-filled until code writes into them, so a write is seen by every
     * ShadowPainter; each colors array matches its positions array in length.
     */
    public static final int[] threeStopColors = new int[3];

    public static final float[] threeStopPositions = {0.0F, 0.5F, 1.0F};

    public static final int[] fourStopColors = new int[4];

    public static final float[] fourStopPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public final Path path = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Paint basePaint;

    public final Paint mirrorPaint;

    public int shadowColor, ambientColor, penumbraColor;

    public final void setBaseColor(int color) {
        // Alphas 68, 20 and 0 go to Colors.withAlpha; ambientColor and penumbraColor stay in
        // fields for callers to read.
        shadowColor = Colors.withAlpha(color, 68);
        ambientColor = Colors.withAlpha(color, 20);
        penumbraColor = Colors.withAlpha(color, 0);
        shadowPaint.setColor(shadowColor);
    }

    public ShadowPainter() {
        // Runs before basePaint is set; it touches only shadowPaint, which the field initializer
        // has already created.
        setBaseColor(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        basePaint = new Paint(Paint.DITHER_FLAG);
        basePaint.setStyle(Paint.Style.FILL);

        // Copies basePaint's dither flag and fill style at this point; later changes to either
        // paint do not carry over.
        mirrorPaint = new Paint(basePaint);
    }
}
