/*
 * Restart lambda for ShortcutSuggestionsScreens.StateContent. It keeps the navigation controller,
 * modifier, UI state, content slot, list state, action callback and changed flags of one call, and
 * replays that call when Compose invokes it. Both variants make the identical call.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import app.ui2.ShortcutSuggestionsScreens;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState;
import androidx.navigation.NavController;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScreenContent implements Function2 {
    public final int variant;
    public final NavController navController;
    public final Modifier modifier;
    public final LanroVik2SuggestionsUiState uiState;
    public final Function3 content;
    public final LazyListState scope;
    public final Function1 onAction;
    /**
     * Changed flags of the first call; each replay sets bit 0 and converts them with
     * updateChangedFlags.
     */
    public final int changed;

    public ScreenContent(NavController navController, Modifier modifier, LanroVik2SuggestionsUiState lanroVik2SuggestionsUiState, Function3 function3, LazyListState composeScope, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.navController = navController;
        this.modifier = modifier;
        this.uiState = lanroVik2SuggestionsUiState;
        this.content = function3;
        this.scope = composeScope;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ShortcutSuggestionsScreens.StateContent(this.navController, this.modifier, this.uiState, this.content, this.scope, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShortcutSuggestionsScreens.StateContent(this.navController, this.modifier, this.uiState, this.content, this.scope, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
