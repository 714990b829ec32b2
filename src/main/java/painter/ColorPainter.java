/*
 * A painter that fills its drawing area with one fixed colour. Alpha and colour filter are set
 * through a and b and used on each draw. Its size is always Size.c. equals and hashCode depend
 * only on the colour, so two painters with the same colour are equal even if their alpha or filter
 * differ.
 */
package painter;

import androidx.compose.ui.geometry.Size;

import app.graphics.t_2;
import app.graphics.u_2;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import painter.c_2;

public final class ColorPainter extends c_2 {
    public final long color;
    /**
     * Alpha used when drawing; 1.0 until a is called.
     */
    public float g0;
    public final long i0;
    /**
     * Colour filter used when drawing; null until b is called.
     */
    public u_2 h0;

    public ColorPainter(long color) {
        this.color = color;
        this.g0 = 1.0f;
        this.i0 = Size.c;
    }

    @Override
    public final boolean a(float alpha) {
        this.g0 = alpha;
        return true;
    }

    @Override
    public final boolean b(u_2 colorFilter) {
        this.h0 = colorFilter;
        return true;
    }

    @Override
    public final long e() {
        return i0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        var that = (ColorPainter) obj;
        // Alpha and filter are ignored; only the colour is compared.
        return t_2.c(this.color, that.color);
    }

    @Override
    public final void f(DrawScope $this$onDraw) {
        // Fills with the colour, using the current alpha and filter; both 0L arguments and 86 are
        // passed as they are.
        DrawScope.v(
                $this$onDraw,
                this.color,
                0L,
                0L,
                this.g0,
                null,
                this.h0,
                86);
    }

    @Override
    public final int hashCode() {
        // Static read of the color class; its value is not used.
        int colorStatic = t_2.k;
        // Depends only on color, matching equals.
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        // The colour is formatted by t_2.i rather than printed as a raw long.
        return "ColorPainter(color=" + t_2.i(color) + ")";
    }
}
