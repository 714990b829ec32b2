/*
 * Runs one of two click actions for an account settings fragment, chosen by the variant fixed at
 * construction. Variant 0 navigates and returns Unit, and every other value returns whatever the
 * navigation lookup returns.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;
import app.device.flow.LocationHelper;
import alexa.integration.AlexaViewModel;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccountSettingFragment;
import com.selravik.system2.legacy_core.integration.IntegrationRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Click handler for the account screen: variant 0 follows the Alexa disable link and any other
 * value looks up the nav controller (the fragment's deferredBinding).
 */
public final class AccountSettingAction implements Function0 {
    public final int variant;
    public final AccountSettingFragment fragment;

    public AccountSettingAction(AccountSettingFragment accountSettingFragment, int variant) {
        this.variant = variant;
        this.fragment = accountSettingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AccountSettingFragment accountSettingFragment = this.fragment;
                // A provider scoped to the fragment gives back the same AlexaViewModel instance
                // for that fragment on each click instead of creating a new one.
                AlexaViewModel viewModel = new ViewModelProvider(accountSettingFragment).get(AlexaViewModel.class);
                boolean isAlexaInstalled = ((LocationHelper) viewModel.getRegionSource().getLocationHelper()).isAlexaInstalled();
                // The link is looked up with the install flag; a null result leads to the fixed
                // destination below.
                String alexaDisableLink = ((IntegrationRepository) viewModel.getRepository().getApi()).getAlexaDisableLink(isAlexaInstalled);
                // Open the disable link when one exists, otherwise navigate to the fallback destination.
                NavDirections directions = alexaDisableLink != null ? new ToAlertAlexaDestination(alexaDisableLink) : new ActionOnlyNavDirections(2131428426);
                ((NavController) accountSettingFragment.getDeferredBinding()).navigate(directions);
                return Unit.INSTANCE;
            default:
                // Returns the lookup's result itself rather than Unit, so callers of this branch
                // get that object back.
                return DialogUtils.findNavController(this.fragment);
        }
    }
}
