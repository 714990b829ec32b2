/*
 * Click handler that forwards a tap to the held NameAndIconFragment's view model by calling
 * onActionClicked.
 */
package app.devices.edit;

import android.view.View;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment;

public final class NameAndIconClickListener implements View.OnClickListener {
    public final int mode;
    public final NameAndIconFragment f$0;

    public NameAndIconClickListener(NameAndIconFragment nameAndIconFragment, int i) {
        this.mode = i;
        this.f$0 = nameAndIconFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 and every other value run the same call, so the mode passed to the constructor
        // does not change what a click does.
        switch (this.mode) {
            case 0:
                this.f$0.getViewModel().onActionClicked();
                return;
            default:
                this.f$0.getViewModel().onActionClicked();
                return;
        }
    }
}
