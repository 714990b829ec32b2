package app.chart.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.SettingsComposables;
import app.ui.compose5.SmartScreens;



import java.util.List;

/**
 * One class serves two composables. The constructor that is used fixes variant, and the types of
 * content and onClick change with it.
 */
public final class LabeledContent implements Function2 {
    public final int variant;
    public final int size;
    public final int count;
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    public final Object onClick;
    public final int changedFlags;

    /**
     * Variant 0: content is a List and onClick holds a Modifier for SpotPriceRow.
     */
    public LabeledContent(int size, int count, List list, boolean enabled, boolean selected, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.size = size;
        this.count = count;
        this.content = list;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean enabled = this.enabled;
                // These casts rely on variant matching the constructor; a mismatch fails with
                // ClassCastException.
                Modifier modifier = (Modifier) this.onClick;
                SettingsComposables.SpotPriceRow(this.size, this.count, (List) this.content, this.selected ? enabled : enabled, this.selected, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean selected = this.selected;
                Function0 action = (Function0) this.onClick;
                // The argument order differs from variant 0: enabled comes before the value, and
                // count comes after it.
                SmartScreens.showActionTile(this.size, this.enabled, (Integer) this.content, this.count, selected, action, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: content is an Integer and onClick a Function0 action for showActionTile.
     */
    public LabeledContent(int size, boolean enabled, Integer value, int count, boolean selected, Function0 action, int changedFlags) {
        this.variant = 1;
        this.size = size;
        this.enabled = enabled;
        this.content = value;
        this.count = count;
        this.selected = selected;
        this.onClick = action;
        this.changedFlags = changedFlags;
    }
}
