/*
 * Runs one UI action for an IntegrationsFragment, chosen by the variant given at construction;
 * each branch returns Unit. Variants 0 to 3 navigate, close the activity, refetch, or start email
 * verification. Variants 4 to 6 and all other values each show one fixed destination through
 * HashHelper.show.
 */
package app.auth;

import app.R;

import android.app.Activity;

import app.analytics.events.VerifyEmailStartEvent;
import kotlin.Unit;
import app.core.HashHelper;
import app.dialogs.DialogBuilder;
import kotlin.jvm.functions.Function0;
import app.observer.AnimatedContentHost;
import app.ui.scenes.SceneScreensKt;
import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus;

public final class IntegrationsActions implements Function0 {

    public final int variant;

    public final IntegrationsFragment fragment;

    public IntegrationsActions(IntegrationsFragment integrationsFragment, int i) {
        this.variant = i;
        this.fragment = integrationsFragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                IntegrationsFragment integrationsFragment = this.fragment;
                // Navigates only when control-anywhere is not already active; otherwise the call
                // does nothing. The cast throws if the flow holds another type.
                if (!((MatterIntegrationStatus) integrationsFragment.getViewModel().getMatterStatusFlow().getValue()).getControlAnywhereActive()) {
                    AnimatedContentHost.navigate(integrationsFragment, R.id.action_integrationsFragment_to_matterControlAnywhereFragment, null);
                }
                return Unit.INSTANCE;
            case 1:
                // Null when the fragment is not attached, in which case nothing is finished.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 2:
                IntegrationsViewModel.fetchWithDefaults(this.fragment.getViewModel());
                return Unit.INSTANCE;
            case 3:
                IntegrationsFragment integrationsFragment2 = this.fragment;
                IntegrationsViewModel viewModel = integrationsFragment2.getViewModel();
                // The cast assumes the UI state is Success; any other IntegrationsUiState subtype
                // throws ClassCastException here. The flag is true only when a global user email
                // is present.
                boolean z = ((IntegrationsUiState.Success) viewModel.getUiState().getValue()).getGlobalUserEmail() != null;
                VerifyEmailStartEvent verifyEmailStartEvent = new VerifyEmailStartEvent(z, false);
                // The event is passed to registerHandler before the dialog is shown, so it is
                // recorded even if showing the dialog fails.
                SceneScreensKt.registerHandler(viewModel.analytics, verifyEmailStartEvent);
                AnimatedContentHost.showDialog(integrationsFragment2, new DialogBuilder(R.id.action_integrationsFragment_to_verifyEmailFragment), null);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 6 and default differ only in the action id; each resolves the host
                // through DialogUtils.getHost at the moment of the call.
                HashHelper.show(R.id.action_integrationsFragment_to_alexaConnectedFragment, DialogUtils.getHost(this.fragment));
                return Unit.INSTANCE;
            case 5:
                HashHelper.show(R.id.action_integrationsFragment_to_alexaResyncErrorFragment, DialogUtils.getHost(this.fragment));
                return Unit.INSTANCE;
            case 6:
                HashHelper.show(R.id.action_integrationsFragment_to_alexaActiveForSeveralDaysFragment, DialogUtils.getHost(this.fragment));
                return Unit.INSTANCE;
            // Every variant from 7 upward, and any negative one, shows the consent-blocked
            // destination.
            default:
                HashHelper.show(R.id.action_integrationsFragment_to_alexaConsentBlockedFragment, DialogUtils.getHost(this.fragment));
                return Unit.INSTANCE;
        }
    }
}
