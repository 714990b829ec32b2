package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType;

/**
 * Holds what the blinds choice needs: the nav controller, the device view model and a callback.
 */
public final class BlindsTypeSelector {
    public final AddDevicesViewModel deviceViewModel;
    public final Function0 onAction;
    public final NavController viewModel;

    public BlindsTypeSelector(
            final NavController viewModel,
            final Function0 onAction,
            final AddDevicesViewModel deviceViewModel
    ) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.deviceViewModel = deviceViewModel;
    }

    public final void selectBlindsType() {
        // The type is stored first, so the context already holds BLINDS when navigate runs.
        this.deviceViewModel.addDeviceContext.setDeviceType(DeviceTypeFamilyDTO.BLINDS);
        this.viewModel.navigate(new ActionOnlyNavDirections(2131428460));
    }

    /** The blinds cards of the type list (each one continues as a blind). */
    public final void onBlindsClick() {
        selectBlindsType();
    }

    /** The remotes card: a blinds remote, on the same next step as the blinds. */
    public final void onRemotesClick() {
        this.deviceViewModel.addDeviceContext.setDeviceType(DeviceTypeFamilyDTO.CONTROLLER);
        this.deviceViewModel.addDeviceContext.setRemoteType(RemoteControlType.BLINDS_REMOTE);
        this.viewModel.navigate(new ActionOnlyNavDirections(2131428460));
    }

    /** The signal repeater card: same next step; a remote type chosen earlier is left as it is. */
    public final void onSignalRepeaterClick() {
        this.deviceViewModel.addDeviceContext.setDeviceType(DeviceTypeFamilyDTO.REPEATER);
        this.viewModel.navigate(new ActionOnlyNavDirections(2131428460));
    }
}
