package app.devices.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavController;
import app.settings.DashboardSwitches;
import app.ui.compose5.Screens;
import app.ui2.ScreenScaffoldsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Two toolbar bodies. Variant 0 draws BackNavigationBar; any other variant draws the titled bar
 * with back.
 */
public final class EditToolbarContent implements Function2 {

    // Selects which of the merged composable bodies runs.
    public final int variant;
    public final NavController navigator;

    public EditToolbarContent(NavController navController, int i) {
        this.variant = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is bypassed only when the low two bits of the flags equal 2 and getSkipping()
                // also returns true. For example, flags 6 give 2 and may skip, while flags 7 give
                // 3 and always run.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(785959199);
                    NavController navController = this.navigator;
                    boolean changed = composerImpl.changedInstance(navController);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new callback is built only when changedInstance reports a change to the navigator or
                    // rememberedValue returns the Composer.Empty sentinel. Otherwise the stored instance is reused, so
                    // the bar receives the same lambda across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Uses variant 0 here and variant 5 in the other branch. Both end at the
                        // same navigation body family, but they are distinct variants.
                        rememberedValue = new EditActionsCallback(0, navController);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 editActionsCallback = (Function0) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    Screens.BackNavigationBar(editActionsCallback, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposableLambda composableLambda = DashboardSwitches.goodToKnowSwitch;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(-1288774161);
                    NavController navController2 = this.navigator;
                    boolean changed2 = composerImpl2.changedInstance(navController2);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new EditActionsCallback(5, navController2);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 editActionsCallback2 = (Function0) rememberedValue2;
                    composerImpl2.endReplaceableGroup();
                    ScreenScaffoldsKt.topBarWithTitleAndBack((Function2) composableLambda, editActionsCallback2, composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
