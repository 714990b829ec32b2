package app.ui2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.device.model.MotionSensor
import app.obmetix.ui.HubContentLambda
import app.obmetix.ui.MotionSensorState
import app.obmetix.ui.RemoteActionView
import app.region.RegionListener
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ConnectedDevice

/*
 * The pieces RemoteComposables' motion sensor panel (RemoteControlPanel), its action list (RemoteActionList) and
 * the region screen's legal sheet (LegalBottomSheet) are drawn from.
 */

/** What the motion sensor panel shows: the sensor, null until it has loaded. */
val MotionSensorState.data: MotionSensor? get() = motionSensor

/** The motion sensor panel's bar: the sensor's name, refresh and settings (HubContentLambda's bar). */
@Composable
fun RemoteControlHeader(state: MotionSensorState, actions: RemoteActionView) = HubContentLambda(state, actions, 0)(Unit)

/**
 * The motion sensor panel's list: the status pill (offline, updating or the battery), the "on for" durations
 * (choosing one goes to the view's duration picker) and the devices the sensor switches (a tap on the list's
 * header opens the device list). [listState] and [context] are the panel's; the list scrolls in it.
 */
fun LazyListScope.remoteControlItems(
    state: MotionSensorState,
    actions: RemoteActionView,
    @Suppress("UNUSED_PARAMETER") listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") context: Context,
) {
    item("status") { HubContentLambda(state, actions, 1)(Unit) }
    item("durations") {
        RemoteComposables.DurationSelector(
            state.configuredDurationMinutes,
            state.selectedDurationMinutes,
            state.firstItem,
            state.secondItem,
            state.thirdItem,
            state.dropdownItems,
            actions::showDurationPicker,
        )
    }
    item("devices") { RemoteComposables.RemoteActionList(state.connectedDevices, actions::showDeviceList) }
}

/** A row of the sensor's device list: the device's icon (when it has one) and name. */
@Composable
fun RemoteActionTitle(item: ConnectedDevice) =
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        if (item.iconResId != 0) Image(painterResource(item.iconResId), contentDescription = null)
        Text(item.deviceName, color = appColors().textPrimary)
    }

/** The row's end: the device's room, nothing when it is in none. */
@Composable
fun RemoteActionDetails(item: ConnectedDevice) {
    val room = item.roomName
    if (room != null) Text(room, color = appColors().textSecondary)
}

/** The legal sheet's bar: the back arrow (RegionListener.onBack). */
@Composable
fun LegalSheetHeader(actions: RegionListener) = BackButton(actions::onBack)

/**
 * The legal sheet's end: the link to the terms and conditions, and the button labelled [label] that picks the
 * region at [index] (RegionListener.selectIndex). It is enabled once the text has been scrolled to its end
 * ([showScrollHint] false), or at once when [alreadyAccepted].
 */
@Composable
fun LegalSheetFooter(label: String, actions: RegionListener, index: Int, alreadyAccepted: Boolean, showScrollHint: State<Boolean>) =
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        TextButton(onClick = actions::openTermAndConditions) { Text(stringResource(R.string.legal_sheet_terms)) }
        AppButton(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            enabled = alreadyAccepted || !showScrollHint.value,
            onClick = { actions.selectIndex(index) },
        )
    }

/** The legal sheet's text as one list item. */
fun LazyListScope.legalTextItem(legalText: CharSequence) =
    item("legal_text") { Text(legalText.toString(), color = appColors().textPrimary) }
