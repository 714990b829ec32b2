package app.ui2

// The library-copy members of ControlAnywhereHelpers (Compose's list-resolver override and its layout
// Constraints helpers: a width fitted to an aspect ratio, fixed constraints capped to the bits a size may take), kept
// for reference, not compiled: no app file calls them or extends the class for them.

import androidx.compose.ui.unit.Constraints
import app.layout.ListResolver
import app.layout.ResolveScope
import app.util.toIntPx
import kotlin.math.min

private abstract class ControlAnywhereHelpersLibraryCopies {
    abstract fun resolveItems(
        items: List<*>,
        scope: ResolveScope,
    ): Int

    companion object {

        // The incoming max width only limits the result when a fixed aspect or type 2 applies
        @JvmStatic
        fun resolveConstraints(
            viewState: Constraints,
            useFixedAspect: Boolean,
            mediaItemType: Int,
            aspectRatio: Float,
        ): Constraints {
            val maxFixed = when {
                useFixedAspect || mediaItemType == 2 ->
                    if (!viewState.hasBoundedWidth) Int.MAX_VALUE else viewState.maxWidth
                else -> Int.MAX_VALUE
            }

            val cappedWidth = when {
                // When minWidth already equals the cap, the width is fixed and aspectRatio is
                // ignored. With minWidth 100, a cap of 400 and a converted value of 500, the width
                // becomes 400. Constraints keep minWidth at or below maxWidth, so coerceIn cannot
                // get an inverted range.
                viewState.minWidth == maxFixed -> maxFixed
                else -> toIntPx(aspectRatio)
                    .coerceIn(viewState.minWidth, maxFixed)
            }

            // The result drops the incoming minimums and keeps only maxHeight.
            return Constraints(
                maxWidth = cappedWidth,
                maxHeight = viewState.maxHeight,
            )
        }

        // The larger the width, the tighter the cap on the height
        @JvmStatic
        fun boundedConstraints(
            width: Int,
            height: Int,
        ): Constraints {
            // For width 10000 and height 100000, safeMax is 10000 and the height is capped at
            // 65534.
            val safeMax = min(width, 262142)
            return Constraints.fixed(
                safeMax,
                min(
                    height,
                    when {
                        safeMax < 8191 -> 262142
                        safeMax < 32767 -> 65534
                        safeMax < 65535 -> 32766
                        else -> 8190
                    }
                ),
            )
        }
    }
}
