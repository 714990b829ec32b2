/*
 * Supplies two composable slots of the get started screen, picked by kind. Kind 0 draws a top bar
 * whose back and close buttons call the fragment's onBackClicked and onCloseClicked. Any other
 * kind draws a labelled option row whose click runs GetStartedActionLambda kind 1. Each callback
 * is stored in the composition's remembered slots, so it is rebuilt only when the fragment
 * instance changes.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.navigation.destinations.ScreenActionReference;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment;
import kotlin.reflect.KFunction;

public final class GetStartedScreenLambda implements Function2 {
    public final int kind;
    public final GetStartedFragment fragment;

    public GetStartedScreenLambda(final GetStartedFragment value, final int kind) {
        this.kind = kind;
        this.fragment = value;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        switch (this.kind) {
            case 0: {
                final ComposerImpl skipComposer;
                // The body is skipped only when the low two bits of the int argument equal 2 and
                // the composer reports skipping; otherwise it always composes. For example, 6 & 3
                // is 2 and may skip, while 7 & 3 is 3 and composes.
                if ((intValue & 0x3) == 0x2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    final ComposerImpl impl = (ComposerImpl) composer;
                    // Each callback is remembered inside its own replace group. The group opens
                    // here and is closed by endReplaceableGroup before the next one opens, which
                    // keeps the back and close slots apart.
                    impl.startReplaceGroup(-403765564);
                    final GetStartedFragment backFragment = this.fragment;
                    final boolean backChanged = impl.changedInstance(backFragment);
                    Object backReference = impl.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    // A new reference is made when changedInstance reports a different fragment,
                    // or when the slot still holds Composer's empty marker, as on first
                    // composition. Otherwise the stored reference is reused, so the top bar gets
                    // the same callback objects across recompositions.
                    if (backChanged || backReference == empty) {
                        final ScreenActionReference reference = new ScreenActionReference(0, backFragment,
                                GetStartedFragment.class, "onBackClicked", "onBackClicked()V", 0, 12);
                        impl.updateRememberedValue(reference);
                        backReference = reference;
                    }
                    final KFunction backFunction = (KFunction) backReference;
                    impl.endReplaceableGroup();
                    final Function0 onBack = (Function0) backFunction;
                    impl.startReplaceGroup(-403764059);
                    final GetStartedFragment closeFragment = this.fragment;
                    final boolean closeChanged = impl.changedInstance(closeFragment);
                    Object closeReference = impl.rememberedValue();
                    if (closeChanged || closeReference == empty) {
                        closeReference = new ScreenActionReference(0, closeFragment, GetStartedFragment.class,
                                "onCloseClicked", "onCloseClicked()V", 0, 13);
                        impl.updateRememberedValue(closeReference);
                    }
                    final KFunction closeFunction = (KFunction) closeReference;
                    impl.endReplaceableGroup();
                    ScreenScaffoldsKt.BackAndCloseTopBar(onBack, (Function0) closeFunction, impl, 0);
                }
                break;
            }
            default: {
                final ComposerImpl skipComposer;
                if ((intValue & 0x3) == 0x2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    final String title = TermsScreenKt.stringResource(composer, 2132019050);
                    final ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceGroup(-403758644);
                    final GetStartedFragment currentFragment = this.fragment;
                    final boolean changed = impl.changedInstance(currentFragment);
                    Object action = impl.rememberedValue();
                    // Follows the same remember rule as the top bar: the GetStartedActionLambda is
                    // rebuilt only for a different fragment instance or an empty slot.
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new GetStartedActionLambda(currentFragment, 1);
                        impl.updateRememberedValue(action);
                    }
                    final Function0 onClick = (Function0) action;
                    impl.endReplaceableGroup();
                    TermsScreenKt.LabeledOptionRow(title, null, false, null, null, false, null, null, null, null, onClick, impl, 0x0, 0x0, 1022);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
