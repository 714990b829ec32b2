/*
 * Immutable holder that bundles a navigation controller, an update view model and the device
 * fragment's navigation arguments into one value for the device screen.
 */
package app.device.nav;

import app.update.UpdateViewModel;
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs;
import androidx.navigation.NavController;

public final class DeviceScreenArgs {

    /**
     * Holds the NavController, whatever the field name suggests.
     */
    public final NavController deviceInfo;

    public final UpdateViewModel deviceStatus;

    public final DeviceFragmentNavigationArgs navArgs;

    public DeviceScreenArgs(NavController deviceInfo, UpdateViewModel updateViewModel, DeviceFragmentNavigationArgs deviceFragmentNavigationArgs) {
        this.deviceInfo = deviceInfo;
        this.deviceStatus = updateViewModel;
        this.navArgs = deviceFragmentNavigationArgs;
    }
}
