/*
 * Redraws a scene editing composable with a stored SceneEditState and SceneViewModel when Compose
 * calls it with a Composer. Kind 0 draws IconPickerComponents.NextButton and every other kind
 * draws EdgeEffects.EdgeEffectOverlay; both get the same state, view model and updated flags.
 */
package app.scenes2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.EdgeEffects;
import app.ui.compose5.IconPickerComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SceneAction2 implements Function2 {
    public final int kind;
    public final SceneEditState screen;
    public final SceneViewModel viewModel;
    /**
     * Holds the changed flags passed on to the redrawn composable; invoke never uses it as a
     * position.
     */
    public final int index;

    public SceneAction2(SceneEditState screen, SceneViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj, Object changed) {
        int n = this.kind;
        final Composer composer = (Composer) obj;
        switch (n) {
            case 0: {
                int v = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SceneViewModel sceneViewModel2 = this.viewModel;
                IconPickerComponents.NextButton(this.screen, sceneViewModel2, composer, v);
                return Unit.INSTANCE;
            }
            default: {
                int v = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SceneViewModel sc = this.viewModel;
                EdgeEffects.EdgeEffectOverlay(this.screen, sc, composer, v);
                return Unit.INSTANCE;
            }
        }
    }
}
