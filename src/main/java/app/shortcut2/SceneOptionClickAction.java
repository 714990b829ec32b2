/*
 * A Compose restart lambda that redraws one onboarding scene option with the captured modifier,
 * option and selection callback. mode chooses the composable: 0 calls singleClick, 1 calls
 * longClick and any other value calls doubleClick. Each branch takes the Composer from the first
 * argument, ignores the second and returns Unit.
 */
package app.shortcut2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.scene.choice.SceneOption;
import app.ui2.OnboardingComponents;
import app.ui2.OnboardingComponentsObject;

public final class SceneOptionClickAction implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final SceneOption option;
    public final Function1 onSelect;
    /**
     * Change flags from the composable call this lambda was built for; every branch recomputes
     * them in the same way.
     */
    public final int changed;

    public SceneOptionClickAction(Modifier modifier, SceneOption option, Function1 onSelect, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.option = option;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        switch (this.mode) {
            case 0: {
                // changed | 1 sets the lowest bit before updateChangedFlags adjusts the value,
                // e.g. changed 6 becomes 7 and changed 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SceneOption sceneOption = this.option;
                Function1 select = this.onSelect;
                OnboardingComponentsObject.singleClick(modifier, sceneOption, select, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SceneOption sceneOption = this.option;
                Function1 select = this.onSelect;
                OnboardingComponentsObject.longClick(modifier, sceneOption, select, composer, flags);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, including negative values, lands here.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SceneOption sceneOption = this.option;
                Function1 select = this.onSelect;
                OnboardingComponentsObject.doubleClick(modifier, sceneOption, select, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
