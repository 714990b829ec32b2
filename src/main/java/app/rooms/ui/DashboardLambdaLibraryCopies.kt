// The library-copy branch of DashboardLambda (kind 15: a copy of coil's AsyncImagePainter state update, a
// loaded drawable turned into a painter, over coil's shrunk names x4/w4/W4/K0), kept for reference, not compiled: no app file builds kind 15.
package app.rooms.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

private class DashboardLambdaLibraryCopies(val kind: Int, val owner: Any) {

    suspend fun emit(value: Any?) {
        when (kind) {
            15 -> {
                val result = value as x4.f_2<*>
                // A null drawable from either result shape maps to a null painter.
                val drawable: Drawable? = when (result) {
                    is x4.i_2 -> result.b as Drawable?
                    is x4.h_2 -> result.b
                }
                val holder = owner as w4.e
                val nextPainter: Painter? = if (drawable != null) {
                    // Bitmap and color drawables get direct painters; other drawables are mutated
                    // first, so later changes don't reach drawables that share the same constant
                    // state.
                    when (drawable) {
                        is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap())
                        is ColorDrawable -> ColorPainter(Color(drawable.color))
                        else -> W4.a_2(drawable.mutate())
                    }
                } else {
                    null
                }
                val previousPainter = holder.g()
                // This is an identity check. A new BitmapPainter is built on every emission, so a
                // bitmap result always swaps, while two null results in a row change nothing.
                if (nextPainter !== previousPainter) {
                    (previousPainter as? K0.w0_2)?.P()
                    (nextPainter as? K0.w0_2)?.i0()
                    holder.h0.value = drawable
                    holder.k0.value = nextPainter
                }
            }
        }
    }
}
