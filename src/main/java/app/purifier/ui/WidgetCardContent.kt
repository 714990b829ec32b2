package app.purifier.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * One shared instance per kind, 0 through 4; invoke ignores kind, so all five render the same
 * empty body.
 */
class WidgetCardContent(private val kind: Int) {

    companion object {
        val FirstContent = WidgetCardContent(0)
        val SecondContent = WidgetCardContent(1)
        val ThirdContent = WidgetCardContent(2)
        val FourthContent = WidgetCardContent(3)
        val FifthContent = WidgetCardContent(4)
    }

    // Every variant renders an empty card body.
    @Composable
    operator fun invoke(scope: ColumnScope) {
    }
}
