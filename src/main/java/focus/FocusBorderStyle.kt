package focus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import Q5.P3_2
import app.graphics.F_2
import app.graphics.G_2
import app.graphics.H_2
import app.graphics.J_2
import app.graphics.t_2
import s1.E_2
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

/**
 * Colors of a focus border, one for each [BorderType], and its stroke width.
 *
 * @param strokeWidth    border thickness in dp
 */
data class FocusBorderStyle(
    val defaultColor: Long,
    val inverseColor: Long,
    val staticColor: Long,
    val inverseStaticColor: Long,
    val strokeWidth: Float,
) {
    /** Resolve the display color for the given [type]. */
    fun color(type: BorderType): Long = when (type) {
        BorderType.Default -> defaultColor
        BorderType.Inverse -> inverseColor
        BorderType.Static -> staticColor
        BorderType.StaticInverse -> inverseStaticColor
    }

    /**
     * Build a path of [outline], moved outward by the border inset and back by [offset].
     */
    fun insetPath(outline: J_2, density: E_2, offset: Long): d1.g_2 {
        val path = J_2.h()
        // c is negative: the pixel distance of the outset minus half the stroke. With an outset of
        // 4 dp and a 2 dp stroke it is -3 dp in pixels, and offset is then subtracted from it on
        // each axis.
        val c = -density.a0(FocusBorderDefaults.outset - strokeWidth / 2)
        val insetSize = Offset(c - Offset.e(offset), c - Offset.f(offset))

        // Only these three outline types are handled. Any other type leaves the returned path
        // empty.
        if (outline is H_2) {
            val insets = outline.e
            // All four edges get the same shift, so the rounded rectangle moves without being
            // resized. Fields e to h are copied unchanged.
            path.b(
                c1.e(
                    insets.a + c1.c_2.e(insetSize),
                    insets.b + c1.c_2.f(insetSize),
                    insets.c + c1.c_2.e(insetSize),
                    insets.d + c1.c_2.f(insetSize),
                    insets.e, insets.f, insets.g, insets.h,
                )
            )
        } else if (outline is G_2) {
            path.a(outline.e.f(insetSize))
        } else if (outline is F_2) {
            path.a.addPath(outline.e.a, c1.c_2.e(insetSize), c1.c_2.f(insetSize))
        }
        return path
    }

    // Colors and the width are printed in their color and dp forms.
    override fun toString(): String =
        "FocusBorderStyle(defaultColor=" + t_2.i(defaultColor) +
            ", inverseColor=" + t_2.i(inverseColor) +
            ", staticColor=" + t_2.i(staticColor) +
            ", inverseStaticColor=" + t_2.i(inverseStaticColor) +
            ", strokeWidth=" + N1.e.b(strokeWidth) + ")"

    companion object {
        /**
         * Size of the shape around which the border is drawn: [contentSize] grown by twice
         * [strokeWidth] and by the horizontal and vertical padding.
         */
        @JvmStatic
        fun borderSize(
            contentSize: Long,
            strokeWidth: Float,
            density: E_2,
            paddingValues: PaddingValues,
        ): Long {
            // At density 1, content of 100 x 40 with strokeWidth 2 and 8 dp of padding on every
            // side gives 120 x 60.
            val border2x = density.a0(strokeWidth) * 2
            val vertical = density.a0(paddingValues.a() + paddingValues.d())
            // Start plus end is the same sum in either direction, so resolving with Ltr is enough.
            val horizontal = density.a0(
                paddingValues.calculateStartPadding(LayoutDirection.Ltr)
                        + paddingValues.calculateEndPadding(LayoutDirection.Ltr)
            )
            return P3_2.b(
                c1.f_2.d(contentSize) + border2x + horizontal,
                c1.f_2.b(contentSize) + border2x + vertical,
            )
        }
    }
}
