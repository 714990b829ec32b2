/*
 * Handles picking an outlet type while adding a device. The choice is written into the view
 * model's add-device context, and the flow then moves to the watch-instructions destination for
 * the selected room. If the view model reports an onboarding warning for the outlet family, that
 * warning goes to the hosting DevicesAddActivity along with a ScreenActions value built from this
 * handler. Otherwise, navigation happens straight away.
 */
package app.devices.add;

import app.injection.ScreenActions;

import app.devices.onboarding.AddDevicesViewModel;
import app.devices.onboarding.DeviceAddMarker;
import app.devices.onboarding.ToWatchInstructionsDestination2;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType;

import androidx.activity.ComponentActivity;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class OutletDeviceHandler {
    public final ComponentActivity host;
    public final NavController navigator;
    public final Function0 onSuccess;
    public final AddDevicesViewModel viewModel;

    public OutletDeviceHandler(NavController navController, Function0 function0, AddDevicesViewModel addDevicesViewModel, ComponentActivity hostActivity) {
        this.navigator = navController;
        this.onSuccess = function0;
        this.viewModel = addDevicesViewModel;
        this.host = hostActivity;
    }

    public final void openSelectedRoom() {
        // The selected room is read from the context at call time, not captured earlier, so it
        // reflects the context's state when navigation runs.
        ToWatchInstructionsDestination2 toWatchInstructionsDestination2 = new ToWatchInstructionsDestination2(this.viewModel.addDeviceContext.getSelectedRoom());
        this.navigator.navigate(toWatchInstructionsDestination2);
    }

    public final void selectOutletType(OutletType outletType) {
        DeviceTypeFamilyDTO deviceTypeFamilyDTO = DeviceTypeFamilyDTO.OUTLET;
        // The warning is looked up before the context changes. The device type and outlet type are
        // then stored whether or not a warning exists.
        OnboardWarning onboardWarning = this.viewModel.getOnboardWarning(deviceTypeFamilyDTO);
        this.viewModel.addDeviceContext.setDeviceType(deviceTypeFamilyDTO);
        this.viewModel.addDeviceContext.setOutletType(outletType);
        if (onboardWarning == null) {
            openSelectedRoom();
            return;
        }
        ComponentActivity hostActivity = this.host;
        DeviceAddMarker deviceAddMarker = hostActivity instanceof DeviceAddMarker ? (DeviceAddMarker) hostActivity : null;
        // In this branch the method does not navigate itself. The warning is handed over with a
        // ScreenActions value built from this handler and code 22.
        if (deviceAddMarker != null) {
            ((DevicesAddActivity) deviceAddMarker).showWarning(onboardWarning, (Function0) new ScreenActions(this, 22));
        } else {
            // without a host that can show the warning, continue directly
            openSelectedRoom();
        }
    }
}
