package app.settings;

import goodtoknow.DeviceTypeSets;
import nav.NavigationHelper;
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccessWhileAwayGoodToKnowFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog;

/**
 * Shows the access-while-away good-to-know dialog, wiring its open and close actions to the held
 * fragment.
 */
public final class AccessWhileAwayDialogComposable implements Wg.n {
    public final AccessWhileAwayGoodToKnowFragment fragment;

    public AccessWhileAwayDialogComposable(AccessWhileAwayGoodToKnowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K0.l_2 composer = (K0.l_2) composerArg;
        K0.p_2 composerImpl;
        // When the low two bits equal 2 and z() reports true, only L() runs and nothing is
        // rebuilt.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (K0.p_2) composer).z()) {
            composerImpl.L();
        } else {
            GoodToKnowDialog goodToKnowDialog = GoodToKnow.AccessWhileAway.INSTANCE.dialog();
            K0.p_2 currentComposer = (K0.p_2) composer;
            // R and r(false) bracket each cached lambda; the two groups use distinct keys.
            currentComposer.R(1966882069);
            final AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment = this.fragment;
            boolean fragmentChanged = currentComposer.f(accessWhileAwayGoodToKnowFragment);
            Object rememberedOpen = currentComposer.H();
            K0.T_2 empty = K0.k_2.a;
            // Rebuilt when the fragment changed or the slot is still empty, so the cached action
            // never targets an earlier fragment.
            if (fragmentChanged || rememberedOpen == empty) {
                Wg.a_2 openAction = new Wg.a_2() {
                    @Override
                    public final Object invoke() {
                        return AccessWhileAwayDialogComposable.navigateToDetails(accessWhileAwayGoodToKnowFragment);
                    }
                };
                currentComposer.d0(openAction);
                rememberedOpen = openAction;
            }
            Wg.a_2 rememberedOpenAction = (Wg.a_2) rememberedOpen;
            currentComposer.r(false);
            currentComposer.R(1966890527);
            boolean fragmentChangedAgain = currentComposer.f(accessWhileAwayGoodToKnowFragment);
            Object rememberedClose = currentComposer.H();
            // Same rule as the open action, kept in its own slot.
            if (fragmentChangedAgain || rememberedClose == empty) {
                Wg.a_2 closeAction = new Wg.a_2() {
                    @Override
                    public final Object invoke() {
                        return AccessWhileAwayDialogComposable.close(accessWhileAwayGoodToKnowFragment);
                    }
                };
                currentComposer.d0(closeAction);
                rememberedClose = closeAction;
            }
            Wg.a_2 rememberedCloseAction = (Wg.a_2) rememberedClose;
            currentComposer.r(false);
            // Flags are always 0 here.
            DeviceTypeSets.showGoodToKnowDialog(goodToKnowDialog, rememberedOpenAction, rememberedCloseAction, currentComposer, 0);
        }
        return Jg.v_2.a;
    }

    public static final Jg.v_2 navigateToDetails(AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment) {
        // Fixed destination id; the navigation carries no arguments.
        g3.a_2 directions = new g3.a_2(2131428484);
        NavigationHelper.navigate(accessWhileAwayGoodToKnowFragment, directions, null);
        return Jg.v_2.a;
    }

    public static final Jg.v_2 close(AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment) {
        accessWhileAwayGoodToKnowFragment.close();
        return Jg.v_2.a;
    }
}
