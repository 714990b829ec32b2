/*
 * Nests the fragment's Content inside two wrapping composables. Invoking the outer instance
 * creates the next level's instance and hands it, through composableLambda, to AppTheme.Theme or
 * to j2_2.a, so each level's instance is rebuilt every time its parent draws. All levels share the
 * same fragment reference.
 */
package app.state;

import H0.j2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui2.AppTheme;

import kotlin.jvm.functions.Function2;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

public final class SetupContentLambda implements Function2 {

    public final ComposeFragment fragment;
    // 0 draws the fragment content, 1 wraps mode 0, any other value wraps mode 1 in the app theme
    public final int mode;

    public SetupContentLambda(ComposeFragment composeFragment, int i) {
        this.mode = i;
        this.fragment = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be a Number; the composer is cast to ComposerImpl only when the low
                // two bits equal 2, and a different Composer type fails at that point.
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the changed mask equal 2 and
                // the composer is skipping, so masks of 2 or 6 can skip, while 0, 1 and 3 always
                // draw.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    this.fragment.Content(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    j2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(composer2, 300238536, true, new SetupContentLambda(this.fragment, 0)), composer2, 12582912, 127);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    AppTheme.Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer3, 510616515, true, new SetupContentLambda(this.fragment, 1)), composer3, 48, 1);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
        }
    }
}
