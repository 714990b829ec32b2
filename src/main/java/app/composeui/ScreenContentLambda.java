/*
 * Re-invokes RegionComposables.RegionCardList with the arguments captured at construction, so
 * Compose can restart that call alone when its scope is invalidated. The int given to the
 * constructor picks a branch, but both branches pass the same captured modifier, list, two
 * callbacks and forced change mask, and return Unit.
 */
package app.composeui;

import app.ui2.RegionComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final Function1 $onAction;
    public final Modifier $onBackClick;
    public final Function1 $onSelect;
    /**
     * Change mask of the original call; ORing in 1 before updateChangedFlags marks the restart as
     * forced, so the callee does not skip.
     */
    public final int $ScreenContent$arg$4;
    public final List $selected;
    public final int $switching_field;

    /**
     * The argument order differs from the field order: the last int selects the branch and the
     * fifth is the change mask.
     */
    public ScreenContentLambda(Modifier modifier, List list, Function1 function1, Function1 function12, int i, int i2) {
        this.$switching_field = i2;
        this.$onBackClick = modifier;
        this.$selected = list;
        this.$onSelect = function1;
        this.$onAction = function12;
        this.$ScreenContent$arg$4 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the boxed int that follows is unboxed and discarded
        // in favour of the stored mask.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$switching_field) {
            case 0: {
                Composer composer = $composer;
                int $force = RecomposeScopeImplKt.updateChangedFlags(this.$ScreenContent$arg$4 | 1);
                Function1 $onSelect = this.$onSelect;
                Function1 $onAction = this.$onAction;
                RegionComposables.RegionCardList(this.$onBackClick, this.$selected, $onSelect, $onAction, composer, $force);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = $composer;
                int $force2 = RecomposeScopeImplKt.updateChangedFlags(this.$ScreenContent$arg$4 | 1);
                Function1 $onSelect2 = this.$onSelect;
                Function1 $onAction2 = this.$onAction;
                RegionComposables.RegionCardList(this.$onBackClick, this.$selected, $onSelect2, $onAction2, composer, $force2);
                return Unit.INSTANCE;
            }
        }
    }
}
