/*
 * Builds the Done screen of a sound control dialog and adds two lookups: a drawable id per control
 * mode and a bit position per single-bit flag. The screen passes one DialogHost to the toolbar,
 * the Done button and the list items, so every user action ends up in that host.
 */
@file:JvmName("DialogHelpers")

package app.ui2

import com.selravik.system2.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.buttons.ButtonModel
import app.dialog2.DialogHost
import app.dialog2.SoundControlState
import app.dialog2.ToolbarContent
import app.dialog2.soundControlItems
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import app.studio.MainButtonBar
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens

@Composable
fun showDoneScreen(state: SoundControlState, dialog: DialogHost) {
    // The Done button is enabled only while the selected speaker differs from the one selected at
    // opening, so picking the original speaker again disables it.
    TopBarLayout.TopBarWithInsets(
        topBar = TopBar(toolbarContent = { ToolbarContent(dialog) }),
        mainButton =
            MainButtonBar(
                ButtonModel(
                    label = stringResource(R.string.done),
                    enabled = state.selectedSpeaker != state.initiallySelectedSpeaker,
                    onClick = dialog::onDoneClicked,
                )
            ),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        content = { soundControlItems(state = state, actions = dialog) },
    )
}

/**
 * There is no else branch, so each ControlMode subtype needs its own case here for this to
 * compile.
 */
fun getIconRes(mode: ControlMode): Int =
    when (mode) {
        is AlwaysActive ->
            R.drawable.quantum_gm_ic_mode_standby_vd_theme_24
        is Scheduled -> 2131231144
        is SunsetSunrise -> 2131232274
    }

/**
 * Turns a single-bit flag into its bit position, so 16 becomes 4. Zero, combined flags such as 3
 * and anything above 256 throw.
 */
fun flagToIndex(type: Int): Int =
    when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
