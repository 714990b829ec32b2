/*
 * Click listener that opens the fragment's device details only when the visible flag, fixed at
 * construction, is true; otherwise clicks do nothing.
 */
package app.devices.edit;

import android.view.View;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final boolean visible;
    public final DeviceEditFragment fragment;

    public FragmentClickListener(boolean visible, DeviceEditFragment fragment) {
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (visible) {
            fragment.openDeviceDetails();
        }
    }
}
