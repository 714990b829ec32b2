/*
 * Supplies two composable bodies for WelcomeBackFragment, chosen by $r8$classId. Any id other than
 * 0 wraps a variant-0 instance in AppTheme.Theme. Variant 0 remembers a ScreenActions callback for
 * the fragment and passes it to the fragment's ReconnectContent. Both variants skip their work
 * when the flags allow it and the composer is skipping.
 */
package app.dashboard2;

import app.injection.ScreenActions;
import app.ui2.AppTheme;

import com.selravik.system2.legacy_app.screens.dashboard.WelcomeBackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class WelcomeBackContent implements Function2 {
    public final int $r8$classId;
    public final WelcomeBackFragment $tmp0;

    public WelcomeBackContent(WelcomeBackFragment welcomeBackFragment, int i) {
        this.$r8$classId = i;
        this.$tmp0 = welcomeBackFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Only flags whose low two bits equal 2, with the composer skipping, take the skip
                // branch. For example, 2 or 6 may skip, while 3 always composes.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1713131500);
                    WelcomeBackFragment fragment = this.$tmp0;
                    boolean changed = composerImpl.changedInstance(fragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // is remembered yet, so recompositions with the same fragment reuse one
                    // ScreenActions object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ScreenActions(fragment, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    // Called after endReplaceableGroup, so the remembered callback's group is
                    // closed before the fragment composes.
                    fragment.ReconnectContent(function0, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The inner composable lambda reuses this fragment with id 0, so the themed
                    // content is variant 0's ReconnectContent call; the same skip test guards this
                    // variant.
                    AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer2, 1808775913, true, new WelcomeBackContent(this.$tmp0, 0)), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
