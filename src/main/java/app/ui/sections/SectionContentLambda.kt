@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.sections

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.ui.RemoteConfigViewModel
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.ChipButton
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

/**
 * A section of a screen's lazy list (a compiled composable body, scope first). Kind 12, the one its callers build
 * (the remote's device selection, app.devices.ui.ScreenContentLambda): the selection's filter row, one chip per
 * filter option of [uiState] (string ids), the selected one filled; a tap selects that filter, and the device list
 * below follows the state's selectedFilter.
 */
class SectionContentLambda(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") controller: RemoteConfigViewModel,
    private val uiState: MutableState<DeviceSelectionUiState>,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            val state = uiState.value
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                    .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                state.filterOptions.forEachIndexed { index, labelRes ->
                    ChipButton(
                        text = stringResource(labelRes),
                        style = if (index == state.selectedFilter) ItemStyleDefault else ItemStyleAlt,
                    ) {
                        uiState.value = uiState.value.copy(selectedFilter = index)
                    }
                }
            }
        }
    }
}
