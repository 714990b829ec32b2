/*
 * Restart lambda for composables. The Compose runtime calls it with a Composer to re-run either
 * DorviTecScreen (kind 0) or UpdateComponents.showStateContent (any other kind), using the state
 * and view model captured at construction. The public invoke unboxes its arguments, and the
 * private invoke picks the target by kind.
 */
package app.device3;

import app.ui2.DorviTecComponents;
import app.ui2.UpdateComponents;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    /**
     * Selects the target composable. Only 0 is tested, so every other value falls through to
     * showStateContent.
     */
    public final int kind;
    public final DorviTecViewModel model;
    public final DorviTecState owner;
    /**
     * Changed-flag bits captured from the original call.
     */
    public final int size;

    public ActionLambda(DorviTecState dorviTecState, DorviTecViewModel dorviTecViewModel, int i, int i3) {
        this.kind = i3;
        this.owner = dorviTecState;
        this.model = dorviTecViewModel;
        this.size = i;
    }

    private final Object invoke(Composer composer, int i) {
        int updatedFlags;
        int updatedFlags2;
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets the lowest bit, which Compose reads as forcing the call to
                // recompose rather than skip.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                DorviTecViewModel dorviTecViewModel = this.model;
                DorviTecComponents.DorviTecScreen(this.owner, dorviTecViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                DorviTecViewModel dorviTecViewModel2 = this.model;
                UpdateComponents.showStateContent(this.owner, dorviTecViewModel2, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
