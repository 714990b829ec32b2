/*
 * Click actions for DataPrivacyFragment, chosen by actionIndex: 0 navigates up, 1 opens the terms
 * URL, and any other index watches the privacy state and then disables cookies.
 */
package app.settings;

import app.dashboard2.FunctionObserverAdapter;
import app.ui2.DialogUtils;
import app.ui.compose5.ReassignDialogs;
import app.ui.compose5.Screens;
import com.selravik.system2.legacy_app.screens.dashboard.settings.DataPrivacyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataPrivacyActions implements Function0 {

    public final int actionIndex;

    public final DataPrivacyFragment fragment;

    public DataPrivacyActions(DataPrivacyFragment dataPrivacyFragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = dataPrivacyFragment;
    }

    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                DialogUtils.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 1:
                // Read from app.consent.ConsentViewModel, a different type from the
                // ConsentViewModel used below; a null value opens nothing.
                String url = (String) ((app.consent.ConsentViewModel) this.fragment.getDeviceViewModel()).getTerms().getValue();
                if (url != null) {
                    ReassignDialogs.openUrl(this.fragment.requireContext(), url);
                }
                return Unit.INSTANCE;
            default:
                // The observer is registered before disableCookies so that the state change this
                // causes is delivered; each call of this branch adds another observer.
                Screens.observe(((ConsentViewModel) this.fragment.getPrivacyViewModel()).getState(), this.fragment, new FunctionObserverAdapter(14, new DataPrivacyObserver(this.fragment, 1)));
                ((ConsentViewModel) this.fragment.getPrivacyViewModel()).disableCookies();
                return Unit.INSTANCE;
        }
    }
}
