/*
 * Compose content callback that re-renders one of two composables with the captured host state and
 * view model. A contentIndex of 0 selects ScreenContent; any other value selects
 * DialogStateHandler.
 */
package app.lanrovik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.SceneComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is distinct, and every other value behaves alike.
     */
    public final int contentIndex;
    public final SceneShortcutState host;
    public final LanroVikViewModel viewModel;
    public final int flags;

    public ContentLambda(SceneShortcutState sceneShortcutState, LanroVikViewModel lanroVikViewModel, int i, int i2) {
        this.contentIndex = i2;
        this.host = sceneShortcutState;
        this.viewModel = lanroVikViewModel;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.contentIndex;
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The second argument is only cast to Number, so a null or non-number throws, and its
        // value is ignored. Both branches OR 1 into the captured flags before updateChangedFlags.
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceControlScreenKt.ScreenContent(this.host, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SceneComposablesKt.DialogStateHandler(this.host, this.viewModel, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
