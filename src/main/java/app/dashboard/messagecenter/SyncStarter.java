/*
 * Bundles what a sync action needs: the DeviceSetupViewModel, a NavController, a
 * DeviceActionHandler, a Context and two callbacks. start launches a DeviceViewHolder task through
 * NavigationUtilsKt.launchInLifecycle on the view model and then pops the back stack. The launch
 * comes first, so the task is handed off before navigation moves away.
 */
package app.dashboard.messagecenter;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.device.DeviceActionHandler;

import app.ui2.NavigationUtilsKt;

import androidx.navigation.NavController;

public final class SyncStarter {
    public final Context context;
    public final DeviceActionHandler navigator;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final DeviceSetupViewModel repository;
    /**
     * Despite its name this holds the NavController that start pops.
     */
    public final NavController viewModel;

    public SyncStarter(final DeviceSetupViewModel repository, final NavController viewModel, final DeviceActionHandler navigator, final Context context, final Function0 onSuccess, final Function0 onFailure) {
        this.repository = repository;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.context = context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void start() {
        final DeviceSetupViewModel repository = this.repository;
        // The DeviceViewHolder gets the view model and a null second argument; launchInLifecycle
        // is called with a null second argument and the trailing 3.
        NavigationUtilsKt.launchInLifecycle(repository, null, new DeviceViewHolder(repository, null), 3);
        this.viewModel.popBackStack();
    }
}
