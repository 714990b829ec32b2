/*
 * Runs one of several actions for an AddDeviceFragment as a Function0 callback, chosen by kind.
 * Kind 0 returns a dialog built for the fragment, and kind 1 leaves the screen. Kinds 2 and 3 ask
 * the fragment's view model to refresh devices and hand it a new instance of kind 4 or 5. Kind 4
 * and the default branch choose between finishing the activity and navigating to the dashboard.
 * Every decision reads the current DeviceSelectionUiState from the selection view model.
 */
package app.dashboard.ui;

import android.app.Activity;

import app.core.HashHelper;
import app.ui2.DialogUtils;

import com.selravik.system2.R;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_app.screens.scenes.add.AddDeviceFragment;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeviceFragmentAction implements Function0 {
    public final int kind;
    public final AddDeviceFragment fragment;

    public DeviceFragmentAction(AddDeviceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Only this branch returns something other than Unit: the value from
                // DialogUtils.buildDialog.
                return DialogUtils.buildDialog(fragment);
            case 1: {
                AddDeviceFragment fragment = this.fragment;
                // A sensor scene finishes the whole activity instead of navigating up. getActivity
                // is null while the fragment is detached, and in that case nothing happens.
                if (((DeviceSelectionUiState) fragment.getViewModel().getSelectionViewModel().getState().getValue()).isSensorScene()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ((NavController) fragment.getNavigationLazy().getValue()).navigateUp();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AddDeviceFragment fragment = this.fragment;
                // Kinds 2 and 3 differ only in the follow-up kind they pass, 4 or 5, and the
                // branches for those two kinds run the same code.
                fragment.getViewModel().refreshDevices(new DeviceFragmentAction(fragment, 4));
                return Unit.INSTANCE;
            }
            case 3: {
                AddDeviceFragment fragment = this.fragment;
                fragment.getViewModel().refreshDevices(new DeviceFragmentAction(fragment, 5));
                return Unit.INSTANCE;
            }
            case 4: {
                AddDeviceFragment fragment = this.fragment;
                // Finishing needs both a sensor scene and an empty selection. A sensor scene with
                // at least one selected device, or any non-sensor scene, navigates to
                // dashboardFragment instead.
                if (((DeviceSelectionUiState) fragment.getViewModel().getSelectionViewModel().getState().getValue()).isSensorScene() && ((DeviceSelectionUiState) fragment.getViewModel().getSelectionViewModel().getState().getValue()).getSelectedDevices().isEmpty()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    HashHelper.navigate(R.id.dashboardFragment, (NavController) fragment.getNavigationLazy().getValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                AddDeviceFragment fragment = this.fragment;
                if (((DeviceSelectionUiState) fragment.getViewModel().getSelectionViewModel().getState().getValue()).isSensorScene() && ((DeviceSelectionUiState) fragment.getViewModel().getSelectionViewModel().getState().getValue()).getSelectedDevices().isEmpty()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    HashHelper.navigate(R.id.dashboardFragment, (NavController) fragment.getNavigationLazy().getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
