/*
 * Packs several no-argument callbacks for the Alexa integration fragment into one Function0 class,
 * and an integer code fixed at construction picks the behaviour. Code 2 hands the view model two
 * more instances of this same class, with codes 3 and 4, so the chained callbacks all run through
 * this one switch.
 */
package alexa.integration;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment;

import app.auth.IntegrationsViewModel;

import app.observer.AnimatedContentHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;

public final class AlexaIntegrationAction implements Function0 {
    public final int action;
    public final AlexaIntegrationFragment fragment;

    public AlexaIntegrationAction(AlexaIntegrationFragment alexaIntegrationFragment, int i) {
        this.action = i;
        this.fragment = alexaIntegrationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return DialogUtils.findNavController(this.fragment);
            case 1:
                ((NavController) this.fragment.getNavController()).navigateUp();
                return Unit.INSTANCE;
            case 2:
                AlexaIntegrationFragment alexaIntegrationFragment = this.fragment;
                ((IntegrationsViewModel) alexaIntegrationFragment.getIntegrationsViewModel()).runWithCallbacks(new AlexaIntegrationAction(alexaIntegrationFragment, 3), new AlexaIntegrationAction(alexaIntegrationFragment, 4));
                return Unit.INSTANCE;
            case 3:
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131428416);
                AnimatedContentHost.navigate(this.fragment, directions, null);
                return Unit.INSTANCE;
            default:
                // Code 4 and any code without its own case end up here.
                AlexaIntegrationFragment.showErrorDialog(this.fragment, 0, 0, 0, 0, 31);
                return Unit.INSTANCE;
        }
    }
}
