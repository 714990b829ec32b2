/*
 * Wraps two no-argument callbacks for the Alexa progress fragment in one Function0, and the code
 * given to the constructor picks between them; only code 0 returns a value other than Unit.
 */
package alexa.integration;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaProgressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class AlexaProgressAction implements Function0 {
    /**
     * Any value other than 0 selects navigate-up, so no code is invalid.
     */
    public final int action;
    public final AlexaProgressFragment fragment;

    public AlexaProgressAction(AlexaProgressFragment alexaProgressFragment, int i) {
        this.action = i;
        this.fragment = alexaProgressFragment;
    }

    @Override
    public final Object invoke() {
        // Code 0 returns the nav controller. Every other code calls navigateUp() on the fragment's nav
        // controller and returns Unit.INSTANCE.
        switch (this.action) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            default:
                ((NavController) this.fragment.getNavController()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
