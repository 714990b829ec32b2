package properties

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** Semantics blocks the hand-lowered composables hand to semantics.SemanticsModifiers.semantics. */
object SemanticsBlocks {
    /**
     * The pulsing loading indicator (app.ui2.ColorSpaceUtils.PulsingIndicator): an indeterminate progress bar, so
     * accessibility services announce that something is loading.
     */
    val indicator: (SemanticsPropertyReceiver) -> Unit = { receiver ->
        receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
