package app.ui2

// The library-copy member of NavigationFactory (Compose foundation's lazy-list measured-item factory: the item's
// key and placeables with its layout settings) and its abstract applyOffset (over a DispatchTarget that exists nowhere),
// kept for reference, not compiled: no app file calls, overrides or extends them.

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch2.DispatchTarget

private class NavigationFactoryLibraryCopies {
        /**
         * Measures the item at [index] and wraps its placeables with its key and layout settings
         */
        fun createLazyItem(
            dataProvider: v0.E_2,
            index: Int,
            itemHeight: Long,
            keyProvider: x0.p_2,
            availableWidth: Long,
            padding: Orientation,
            horizontalAlignment: X0.c_2,
            verticalAlignment: X0.f_2,
            layoutDirection: LayoutDirection,
            isLtr: Boolean,
            itemCount: Int
        ): x0.g_2 {
            // The key and the measured items both come from the same index.
            val key = keyProvider.c(index)
            val items = dataProvider.a(index, itemHeight)
            return x0.g_2(
                index,
                itemCount,
                items,
                availableWidth,
                key,
                padding,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                isLtr
            )
        }

    abstract fun applyOffset(target: DispatchTarget, x: Float, y: Float)
}
