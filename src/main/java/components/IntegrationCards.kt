@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import rowmodel.RowContent
import widgets.Rows

/** The integrations screen's cards in the lowered form the settings content calls them, with their composer. */
object IntegrationCards {
    /** The Matter integration's status: whether Matter is active, and whether control from anywhere is. */
    @JvmStatic
    fun matterStatus(matterActive: Boolean, controlAnywhereActive: Boolean, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val rows = listOf(
                RowContent(stringResource(R.string.integration_card_matter), status(matterActive)),
                RowContent(stringResource(R.string.integration_card_control_anywhere), status(controlAnywhereActive)),
            )
            rows.forEach { Rows.labeledRow(it.label, it.value, composer, 0) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun status(active: Boolean) =
        stringResource(if (active) R.string.integration_card_active else R.string.integration_card_inactive)
}
