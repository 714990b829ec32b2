/*
 * Restart callback in the (composer, changed flags) shape that re-invokes one of two composables
 * with saved arguments: kind 0 a circadian preset list with its modifier and paddings, kind 1 a
 * label column with two strings. The fields are shared between the kinds. items holds the list in
 * kind 0 and the first string in kind 1, and modifier holds the Modifier or the second string.
 */
package app.devices.edit;

import app.ui.compose5.CircadianComposables;
import app.ui2.WakeUpComposables;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposable implements Function2 {
    public final int kind;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Object items;
    public final Object modifier;
    /**
     * The caller's changed mask; ORing in 1 before updateChangedFlags turns, for example, 2 into
     * 3.
     */
    public final int changed;

    public TextComposable(float horizontalPadding, float verticalPadding, String items, String modifier, int changed) {
        this.kind = 1;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    public TextComposable(List items, Modifier modifier, float horizontalPadding, float verticalPadding, int changed) {
        this.kind = 0;
        this.items = items;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).getClass();
                // The flags argument on the line above is only checked for null.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                List list = (List) items;
                CircadianComposables.presetList(list, (Modifier) modifier, horizontalPadding, verticalPadding, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flags).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WakeUpComposables.labelColumn(horizontalPadding, verticalPadding, (String) items, (String) modifier, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
