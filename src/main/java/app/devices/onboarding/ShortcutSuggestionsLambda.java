package app.devices.onboarding;

import app.ui2.ShortcutSuggestionsScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Callback that renders ShortcutSuggestionsScreens.DeviceContent again with the captured
 * arguments. Both $r8$classId branches currently do the same thing.
 */
public final class ShortcutSuggestionsLambda implements functions.TwoArgFunction {
    public final int $r8$classId;
    public final modifiers.UiModifier modifier;
    public final functions.OneArgFunction navigator;
    public final scopes.ComposeScope onDismiss;
    public final functions.ThreeArgFunction onEvent;
    public final int changedFlags;
    public final LanroVik2SuggestionsUiState uiState;

    /**
     * The arguments are not in field order: i is the changed flags and i2 is the branch selector.
     */
    public ShortcutSuggestionsLambda(modifiers.UiModifier modifier, LanroVik2SuggestionsUiState lanroVik2SuggestionsUiState, functions.ThreeArgFunction function3, scopes.ComposeScope composeScope, functions.OneArgFunction function1, int i, int i2) {
        this.$r8$classId = i2;
        this.modifier = modifier;
        this.uiState = lanroVik2SuggestionsUiState;
        this.onEvent = function3;
        this.onDismiss = composeScope;
        this.navigator = function1;
        this.changedFlags = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The int argument is unboxed but not used. Anything other than a Number there
                // throws ClassCastException.
                runtime.ComposerHandle composer = (runtime.ComposerHandle) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the captured flags before they are passed on, so the call
                // never sees them exactly as stored.
                int updatedFlags = runtime.ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                functions.OneArgFunction function1 = this.navigator;
                scopes.ComposeScope composeScope = this.onDismiss;
                ShortcutSuggestionsScreens.DeviceContent(this.modifier, this.uiState, this.onEvent, composeScope, function1, composer, updatedFlags);
                return base.VoidResult.INSTANCE;
            default:
                runtime.ComposerHandle composer2 = (runtime.ComposerHandle) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = runtime.ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
                functions.OneArgFunction function12 = this.navigator;
                scopes.ComposeScope composeScope2 = this.onDismiss;
                ShortcutSuggestionsScreens.DeviceContent(this.modifier, this.uiState, this.onEvent, composeScope2, function12, composer2, updatedFlags2);
                return base.VoidResult.INSTANCE;
        }
    }
}
