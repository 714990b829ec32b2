@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurementHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose's FlowRow measure policy (FlowLayoutKt.rowMeasurementHelper) under the shrunk name the first commit's
 * lowered product chips (LambdaDispatcher kind 10) call: c = the policy for the two arrangements, no item limit.
 */
object G_2 {
    fun c(horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical, composer: Composer): MeasurePolicy =
        invokeComposableForResult(composer) { rowMeasurementHelper(horizontalArrangement, verticalArrangement, Int.MAX_VALUE) }
}
