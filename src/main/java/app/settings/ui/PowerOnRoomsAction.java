/*
 * Routes power-on rooms screen actions through one Function0. Kind 0 returns the fragment's
 * navigation controller. Any other kind navigates up through the fragment's controller and returns
 * Unit.
 */
package app.settings.ui;

import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class PowerOnRoomsAction implements Function0 {

    public final int kind;
    public final PowerOnRoomsSettingsFragment fragment;

    public PowerOnRoomsAction(PowerOnRoomsSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PowerOnRoomsSettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return DialogUtils.findNavController(fragment);
            // Kind 1 and the default branch both move one step up the back stack. The cast assumes
            // getNavController yields a NavController, and navigateUp's boolean result is dropped.
            case 1:
                ((NavController) fragment.getNavController()).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) fragment.getNavController()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
