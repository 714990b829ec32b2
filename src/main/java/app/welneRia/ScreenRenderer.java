/*
 * Recomposition callback that redraws one of two screen composables from a ScreenState2 and a
 * WelneRiaViewModel captured at construction. Each invoke derives fresh changed flags from the
 * stored int. It then passes the state, the view model, the composer and those flags to
 * StateBanner or ErrorContent.
 */
package app.welneRia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui2.ScreenComposablesKt;
import app.welneRia.ShortcutSuggestionsScreens;

public final class ScreenRenderer implements Function2 {
    // 0 renders the state banner, any other value the error content
    public final int kind;
    public final ScreenState2 owner;
    public final WelneRiaViewModel state;
    public final int zero;

    public ScreenRenderer(ScreenState2 screenState2, WelneRiaViewModel welneRiaViewModel, int zero, int kind) {
        this.kind = kind;
        this.owner = screenState2;
        this.state = welneRiaViewModel;
        this.zero = zero;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // The low bit is set before updateChangedFlags. Both branches compute the flags
                // the same way and differ only in which composable they call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.zero | 1);
                WelneRiaViewModel welneRiaViewModel = this.state;
                ScreenComposablesKt.StateBanner(this.owner, welneRiaViewModel, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.zero | 1);
                WelneRiaViewModel welneRiaViewModel2 = this.state;
                ShortcutSuggestionsScreens.ErrorContent(this.owner, welneRiaViewModel2, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
