/*
 * Supplies two no-argument callbacks for the fragment that disables the Alexa integration, picked
 * by the constructor's code: 0 returns the fragment's nav controller, and any other code navigates
 * to a confirm-disable dialog.
 */
package alexa.integration;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.DisableAlexaIntegrationFragment;

import app.observer.AnimatedContentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableAlexaAction implements Function0 {
    public final int action;
    public final DisableAlexaIntegrationFragment fragment;

    public DisableAlexaAction(DisableAlexaIntegrationFragment disableAlexaIntegrationFragment, int i) {
        this.action = i;
        this.fragment = disableAlexaIntegrationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            default:
                // Passes the literal "alexa" as the integration argument of the confirm dialog's
                // directions.
                ToConfirmDisableIntegrationDialog directions = new ToConfirmDisableIntegrationDialog("alexa");
                AnimatedContentHost.navigate(this.fragment, directions, null);
                return Unit.INSTANCE;
        }
    }
}
