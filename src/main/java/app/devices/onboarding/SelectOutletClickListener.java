/*
 * Click listener bound to a SelectOutletProductFragment. Kind 0 navigates up through the
 * fragment's navigation controller. Any other kind finishes the hosting activity.
 */
package app.devices.onboarding;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment;

public final class SelectOutletClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final SelectOutletProductFragment fragment;

    public SelectOutletClickListener(SelectOutletProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectOutletProductFragment selectOutletProductFragment = this.fragment;
                // The NavController is obtained through DialogUtils for this fragment, and
                // navigateUp returns to the previous destination.
                DialogUtils.findNavController(selectOutletProductFragment).navigateUp();
                return;
            default:
                SelectOutletProductFragment selectOutletProductFragment2 = this.fragment;
                // getActivity returns null when the fragment is not attached to an activity, and
                // the click then does nothing instead of throwing.
                Activity activity = selectOutletProductFragment2.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
