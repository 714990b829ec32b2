/*
 * Draws the good-to-know dialog from GoodToKnow.AccessWhileAway for a fragment, passing it a first
 * callback that navigates to a fixed destination and a second that closes the fragment. invoke
 * either skips the group or builds the dialog model, then keeps both callbacks in the composer's
 * remembered slots so later recompositions reuse the same objects. A callback is rebuilt only when
 * the composer reports that the fragment changed or nothing is stored yet. Both callbacks call the
 * static helpers below with the captured fragment.
 */
package app.settings;

import goodtoknow.DeviceTypeSets;
import nav.NavigationHelper;
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccessWhileAwayGoodToKnowFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.ActionOnlyNavDirections;

public final class AccessWhileAwayDialogComposable implements Function2 {
    public final AccessWhileAwayGoodToKnowFragment fragment;

    public AccessWhileAwayDialogComposable(AccessWhileAwayGoodToKnowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping; for example 6 & 3 = 2 skips, while 5 & 3 = 1 rebuilds the dialog.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            GoodToKnowDialog goodToKnowDialog = GoodToKnow.AccessWhileAway.INSTANCE.dialog();
            ComposerImpl currentComposer = (ComposerImpl) composer;
            // Each replaceable group must open and close in pairs and make its calls in the same
            // order on every composition, so the stored callback is found again on the next pass.
            currentComposer.startReplaceableGroup(1966882069);
            final AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment = this.fragment;
            boolean fragmentChanged = currentComposer.changed(accessWhileAwayGoodToKnowFragment);
            Object rememberedOpen = currentComposer.rememberedValue();
            // Read once and compared by reference in both groups to detect a slot that has never
            // been filled.
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || rememberedOpen == empty) {
                Function0 openAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return AccessWhileAwayDialogComposable.navigateToDetails(accessWhileAwayGoodToKnowFragment);
                    }
                };
                currentComposer.updateRememberedValue(openAction);
                rememberedOpen = openAction;
            }
            Function0 rememberedOpenAction = (Function0) rememberedOpen;
            currentComposer.endReplaceableGroup();
            // A second group with its own key gives the close callback a slot separate from the
            // open callback.
            currentComposer.startReplaceableGroup(1966890527);
            boolean fragmentChangedAgain = currentComposer.changed(accessWhileAwayGoodToKnowFragment);
            Object rememberedClose = currentComposer.rememberedValue();
            if (fragmentChangedAgain || rememberedClose == empty) {
                Function0 closeAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return AccessWhileAwayDialogComposable.close(accessWhileAwayGoodToKnowFragment);
                    }
                };
                currentComposer.updateRememberedValue(closeAction);
                rememberedClose = closeAction;
            }
            Function0 rememberedCloseAction = (Function0) rememberedClose;
            currentComposer.endReplaceableGroup();
            // The trailing 0 is the changed flags handed to the dialog.
            DeviceTypeSets.showGoodToKnowDialog(goodToKnowDialog, rememberedOpenAction, rememberedCloseAction, currentComposer, 0);
        }
        return Unit.INSTANCE;
    }

    public static final Unit navigateToDetails(AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment) {
        // Navigation action carrying only a destination id and no arguments.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131428484);
        NavigationHelper.navigate(accessWhileAwayGoodToKnowFragment, directions, null);
        return Unit.INSTANCE;
    }

    public static final Unit close(AccessWhileAwayGoodToKnowFragment accessWhileAwayGoodToKnowFragment) {
        accessWhileAwayGoodToKnowFragment.close();
        return Unit.INSTANCE;
    }
}
