/*
 * Holds a kind number for a card-body composable. The companion shares five instances, kinds 0
 * through 4, exposed as static fields through JvmField.
 */
package app.purifier.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class WidgetCardContent(private val kind: Int) {

    companion object {
        @JvmField
        val FirstContent = WidgetCardContent(0)
        @JvmField
        val SecondContent = WidgetCardContent(1)
        @JvmField
        val ThirdContent = WidgetCardContent(2)
        @JvmField
        val FourthContent = WidgetCardContent(3)
        @JvmField
        val FifthContent = WidgetCardContent(4)
    }

    // Every variant renders an empty card body.
    @Composable
    operator fun invoke(scope: ColumnScope) {
    }
}
