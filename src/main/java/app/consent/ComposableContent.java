/*
 * Composable body shared through two constants: kind 0 draws a title text from a string resource,
 * every other kind draws a SettingsScreenContent inside AppTheme.Themed with a remembered
 * NavController. TermsComposableHolder and AnalyticsComposableHolder wrap these constants in
 * ComposableLambda instances.
 */
package app.consent;

import app.dispatch4.SettingsScreenContent;
import app.ui.compose5.Screens;
import app.ui2.AppTheme;
import app.ui2.NavigationFactory;
import app.ui2.TermsScreenKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

public final class ComposableContent implements Function2 {
    public static final ComposableContent TERMS_CONTENT = new ComposableContent(0);
    public static final ComposableContent ANALYTICS_CONTENT = new ComposableContent(1);
    /**
     * Only 0 is matched; 1 or any other value takes the themed branch.
     */
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the body when nothing changed and the composer is skipping
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Screens.TitleText(TermsScreenKt.stringResource(composer, 2132019138), 0L, composer, 0, 2);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // rememberNavController keeps one controller across recompositions of this
                    // group, and the settings content receives it.
                    AppTheme.Themed(false, (Function2) ComposableLambdaKt.composableLambda(composer2, 1834812080, true, new SettingsScreenContent(NavHostControllerKt.rememberNavController(new Navigator[0], composer2, 0), 19)), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
