/*
 * Recomposable callback that draws one of four button-assignment views, chosen by mode. Each view
 * takes the same captured string, ButtonAssignState and ButtonTriggerViewModel, plus changed flags
 * derived from f$3. In every branch the second argument is cast to Integer and otherwise unused.
 */
package app.scene.trigger2;

import androidx.compose.runtime.Composer;
import app.ui.compose5.AuthScreenContent;
import app.ui.compose5.EditScreenKt;
import app.ui.compose5.ReassignDialogUi;
import app.ui.compose5.SceneComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenVariantLambda implements Function2 {
    public final int mode;
    public final String f$0;
    public final ButtonAssignState f$1;
    public final ButtonTriggerViewModel f$2;
    public final int f$3;

    /**
     * The last parameter is the mode; the int before it becomes f$3, the changed flags.
     */
    public ScreenVariantLambda(String str, ButtonAssignState buttonAssignState, ButtonTriggerViewModel buttonTriggerViewModel, int i, int i2) {
        this.mode = i2;
        this.f$0 = str;
        this.f$1 = buttonAssignState;
        this.f$2 = buttonTriggerViewModel;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 draws the scene state content, 1 the reassignment content, 2 the action button, and
        // any other value the reassignment dialog.
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                SceneComposablesKt.SceneStateContent(this.f$0, this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                AuthScreenContent.ReassignmentContent(this.f$0, this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                EditScreenKt.ActionButton(this.f$0, this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
            // Any mode above 2, or a negative one, lands here, so an unknown mode still draws the
            // dialog rather than failing.
            default:
                ((Integer) obj2).getClass();
                ReassignDialogUi.ReassignmentDialog(this.f$0, this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return Unit.INSTANCE;
        }
    }
}
