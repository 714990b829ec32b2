/*
 * Handles a sensor-type pick. It writes the choice into the shared add-device context and then
 * moves on to the instructions screen for the selected room.
 */
package app.devices.onboarding;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/**
 * viewModel holds the NavigationController and state holds the AddDevicesViewModel, whatever the
 * names suggest.
 */
public final class SensorTypeSelector {
    public final NavController viewModel;
    public final Function0 callback;
    public final AddDevicesViewModel state;

    public SensorTypeSelector(NavController navController, Function0 function0, AddDevicesViewModel devicesViewModel) {
        this.viewModel = navController;
        this.callback = function0;
        this.state = devicesViewModel;
    }

    public final void onSensorTypeSelected(SensorType sensorType) {
        AddDevicesViewModel state = this.state;
        // The family is forced to SENSOR, whatever was set before, and then the sensor subtype is
        // stored.
        state.addDeviceContext.setDeviceType(DeviceTypeFamilyDTO.SENSOR);
        state.addDeviceContext.setSensorType(sensorType);
        RoomDTO selectedRoom = state.addDeviceContext.getSelectedRoom();
        // The room is read after both writes and is handed to the destination constructor as it
        // is.
        this.viewModel.navigate(new ToWatchInstructionsDestination(selectedRoom));
    }
}
