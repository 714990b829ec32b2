/*
 * Feeds flow values into IntegrationsViewModel state, with one branch per variant. Variant 0
 * stores a Boolean in sessionActive and derives hygiene_refresh from it. Variant 1 maps an
 * IntegrationsStatus onto primaryStatus and secondaryStatus. Any other variant stores a Pair in
 * pairState. None of the branches suspend; each returns Unit.
 */
package app.auth;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationStatus;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus;
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus;

public final class StatusCollector implements FlowCollector {

    public final int variant;

    public final IntegrationsViewModel viewModel;

    public StatusCollector(IntegrationsViewModel integrationsViewModel, int i) {
        this.variant = i;
        this.viewModel = integrationsViewModel;
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Throws NullPointerException on a null Boolean before any state changes.
                bool.getClass();
                IntegrationsViewModel integrationsViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = integrationsViewModel.sessionActive;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                // Reads sessionActive back after writing it. For example, true gives ACTIVE, so
                // both flows always agree after this branch.
                PersistentModeStatus persistentModeStatus = ((Boolean) integrationsViewModel.sessionActive.getValue()).booleanValue() ? PersistentModeStatus.ACTIVE : PersistentModeStatus.INACTIVE;
                integrationsViewModel.hygiene_refresh.setValue(persistentModeStatus);
                return Unit.INSTANCE;
            case 1:
                IntegrationsStatus integrationsStatus = (IntegrationsStatus) obj;
                // A null status leaves both integration flows unchanged.
                if (integrationsStatus != null) {
                    IntegrationsViewModel integrationsViewModel2 = this.viewModel;
                    // getAlexaEnabled drives primaryStatus and getGoogleEnabled drives
                    // secondaryStatus, each as ACTIVE when true and INACTIVE when false.
                    integrationsViewModel2.primaryStatus.setValue(integrationsStatus.getAlexaEnabled() ? IntegrationStatus.ACTIVE : IntegrationStatus.INACTIVE);
                    integrationsViewModel2.secondaryStatus.setValue(integrationsStatus.getGoogleEnabled() ? IntegrationStatus.ACTIVE : IntegrationStatus.INACTIVE);
                }
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;
                // Stores the Pair as given, null included, with no casts on its elements.
                this.viewModel.pairState.setValue(pair2);
                return Unit.INSTANCE;
        }
    }
}
