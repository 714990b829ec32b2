/*
 * A recomposition callback that calls ShortcutSuggestionsScreens.DeviceContent again with the
 * modifier, UI state, Function3 event handler, LazyListState and Function1 it captured when built.
 * Both $r8$classId branches make the identical call. The only work done per call is forcing bit 1
 * on the stored changed flags before passing them on.
 */
package app.devices.onboarding;

import app.ui2.ShortcutSuggestionsScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ShortcutSuggestionsLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 navigator;
    public final androidx.compose.foundation.lazy.LazyListState onDismiss;
    public final kotlin.jvm.functions.Function3 onEvent;
    public final int changedFlags;
    public final LanroVik2SuggestionsUiState uiState;

    /**
     * The last two ints are easy to swap: i becomes changedFlags and i2 becomes the class id. The
     * LazyListState passed as composeScope is kept in the field named onDismiss.
     */
    public ShortcutSuggestionsLambda(androidx.compose.ui.Modifier modifier, LanroVik2SuggestionsUiState lanroVik2SuggestionsUiState, kotlin.jvm.functions.Function3 function3, androidx.compose.foundation.lazy.LazyListState composeScope, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.modifier = modifier;
        this.uiState = lanroVik2SuggestionsUiState;
        this.onEvent = function3;
        this.onDismiss = composeScope;
        this.navigator = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing with 1 sets the lowest bit, so for example 6 becomes 7 before
                // updateChangedFlags adjusts the value for the nested call.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 function1 = this.navigator;
                androidx.compose.foundation.lazy.LazyListState composeScope = this.onDismiss;
                // The argument order must match DeviceContent: modifier, state, onEvent, list
                // state, then the Function1, the composer and the flags.
                ShortcutSuggestionsScreens.DeviceContent(this.modifier, this.uiState, this.onEvent, composeScope, function1, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            // Every class id other than 0 lands here and behaves exactly like case 0.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 function12 = this.navigator;
                androidx.compose.foundation.lazy.LazyListState composeScope2 = this.onDismiss;
                ShortcutSuggestionsScreens.DeviceContent(this.modifier, this.uiState, this.onEvent, composeScope2, function12, composer2, updatedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
