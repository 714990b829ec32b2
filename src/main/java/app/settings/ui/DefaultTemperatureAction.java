/*
 * Zero-argument callback whose action is picked by actionIndex. Index 0 returns the navigation
 * controller found for the fragment. Any other index sets a TEMP_SET result of true through the
 * fragment's navigation controller and returns Unit.
 */
package app.settings.ui;

import app.ui2.DialogUtils;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.DefaultTemperatureFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class DefaultTemperatureAction implements Function0 {
    public final int actionIndex;
    public final DefaultTemperatureFragment fragment;

    public DefaultTemperatureAction(DefaultTemperatureFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;
        DefaultTemperatureFragment fragment = this.fragment;
        switch (index) {
            case 0:
                return DialogUtils.findNavController(fragment);
            default:
                // Every index except 0 ends up here, not only 1.
                NavHelpers.setResult((NavController) fragment.getNavController(), "TEMP_SET", Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
