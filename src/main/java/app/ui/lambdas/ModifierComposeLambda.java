/*
 * Calls one of five modifier-taking composables when invoked with a Composer, using a stored
 * Modifier and two int masks. The id picks the composable and also decides which mask goes through
 * updateChangedFlags and in which argument position each mask is passed.
 */
package app.ui.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.compose5.SonosScreensKt;
import app.ui2.ActivityLogComposables;
import app.ui2.ComposeDialogsKt;
import app.ui2.DeviceUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposeLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final int $r8$classId;

    /**
     * Both constructors fill the same fields but take the Modifier and the changed mask in
     * different positions. Callers must match the overload they pick.
     */
    public ModifierComposeLambda(int changed, Modifier modifier, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$$default = defaults;
    }

    public ModifierComposeLambda(Modifier modifier, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Ids 0 to 2 run $$default, not $$changed, through the OR-with-1 and
            // updateChangedFlags step, and pass $$changed unmodified as the first argument.
            case 0:
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                Modifier modifier = this.$modifier;
                ComposeDialogsKt.DialogContent(this.$$changed, flags, (Composer) obj, modifier);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                SonosScreensKt.SonosScreen(this.$$changed, flags2, (Composer) obj, this.$modifier);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                DeviceUiHelpers.DeviceContent(this.$$changed, flags3, (Composer) obj, this.$modifier);
                return Unit.INSTANCE;
            // Ids 3 and up reverse the roles: $$changed gets the ORed and updated form and goes
            // first, while $$default is passed unmodified second.
            case 3:
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier2 = this.$modifier;
                ActivityLogComposables.ActivityLogContent(flags4, this.$$default, (Composer) obj, modifier2);
                return Unit.INSTANCE;
            // Every id other than 0 to 3, negatives included, renders ActivityLogSummary.
            default:
                ((Integer) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Modifier modifier3 = this.$modifier;
                ActivityLogComposables.ActivityLogSummary(flags5, this.$$default, (Composer) obj, modifier3);
                return Unit.INSTANCE;
        }
    }
}
