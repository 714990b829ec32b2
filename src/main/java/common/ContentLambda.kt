@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package common

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.data.model.dto.region.UiRegion

/**
 * A row's trailing content in compiled form (Function2 of the composer and its change bits). Kind 23 (the region
 * rows of app.ui.compose.DashboardItemRenderer kind 15): [item] is the row's region and [selection] the state holding
 * the region picked; a radio mark, set while the picked region is this row's.
 */
class ContentLambda(
    private val kind: Int,
    private val item: Any?,
    private val selection: Any?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            23 -> {
                val region = item as UiRegion
                val picked = (selection as MutableState<*>).value
                invokeComposable(composer) {
                    RadioButton(selected = picked == region, onClick = null)
                }
            }
            else -> throw IllegalArgumentException("No trailing content of kind $kind")
        }
    }
}
