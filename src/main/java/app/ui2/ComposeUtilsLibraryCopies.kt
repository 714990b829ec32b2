package app.ui2

// The library-copy functions of ComposeUtils.kt (androidx.core's EdgeEffectCompat distance getter and setter
// on API 31+), kept for reference, not compiled: no app file calls them.

import android.os.Build
import android.widget.EdgeEffect

private class ComposeUtilsLibraryCopies {
fun EdgeEffect.getEdgeEffectDistance(): Float {
    val sdkInt = Build.VERSION.SDK_INT
    // Below API 31 no distance is read and 0 is reported.
    if (sdkInt >= 31) {
        return E2.e.b(this)
    }
    return 0f
}

fun EdgeEffect.setEdgeEffectDistance(
    distance: Float,
    deltaDistance: Float,
): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return E2.e.c(this, distance, deltaDistance)
    } else {
        // Below API 31 the requested distance is returned unchanged instead of a value read back.
        E2.d_2.a(this, distance, deltaDistance)
    }
    return distance
}

}
