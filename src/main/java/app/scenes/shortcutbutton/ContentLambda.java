/*
 * Renders either HubContent or bottomSheet as a Function2 over a Composer and an Integer, using a
 * stored SceneState and DocumentViewModel. The constructor's last argument picks the variant, and
 * the one before it is the changed mask. invoke ORs that mask with 1 and passes it through
 * updateChangedFlags; the Integer argument is only cast.
 */
package app.scenes.shortcutbutton;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui2.OnboardingComponents;
import app.ui2.SceneComponents2;

public final class ContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final int $$changed;
    public final DocumentViewModel $viewModel;
    public final SceneState $state;

    public ContentLambda(SceneState sceneState, DocumentViewModel documentViewModel, int i, int i2) {
        // Only 0 selects HubContent; every other value, negatives included, falls through to
        // bottomSheet.
        this.variant = i2;
        this.$state = sceneState;
        this.$viewModel = documentViewModel;
        this.$$changed = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingComponents.HubContent(this.$state, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SceneComponents2.bottomSheet(this.$state, this.$viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
