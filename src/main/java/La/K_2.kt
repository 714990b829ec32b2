@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package La

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.SetEditContent
import app.ui2.AppButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState

/**
 * A screen's content in the compiled composable-lambda form (scaffold padding, composer, changed):
 * [kind] 0 the device-set editor. While loading, a spinner; then the set card of the selected
 * device ([SetEditContent]: the devices in the set, which can be taken out, and the room's other
 * devices, which can be added) and a Next button that hands the device and the screen's texts
 * ([title], [description], [defaultSetName]) to the actions' onNext. Nothing is drawn without a
 * device (the screen's effect then leaves).
 */
class K_2(
    private val state: State<*>,
    private val actions: CreateEditSetActions,
    private val title: String,
    private val description: String,
    private val defaultSetName: String,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            0 -> editSetContent(padding, composer)
            else -> error("No screen content of kind $kind")
        }
    }

    private fun editSetContent(padding: PaddingValues, composer: Composer) {
        val uiState = state.value as CreateEditSetUiState
        val device = uiState.selectedDevice
        invokeComposable(composer) {
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Dimens.large),
            ) {
                if (uiState.isLoading) {
                    Box(Modifier.fillMaxWidth().padding(Dimens.large), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else if (device != null) {
                    SetEditContent(
                        actions, uiState.isEdit, device, uiState.setSelectedDevices, uiState.roomAllSelectableDevices,
                        currentComposer, 0,
                    )
                    AppButton(
                        text = stringResource(R.string.next),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large),
                        enabled = uiState.setSelectedDevices.isNotEmpty(),
                        onClick = { actions.onNext(device, title, description, defaultSetName) },
                    )
                }
            }
        }
    }
}
