/*
 * Restart callback that calls ScheduleDialogs.CurveEditor again with the item list, modifier,
 * fraction, source slot and expanded flag it captured.
 */
package fenneto.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.ScheduleDialogs;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

import app.device.model.LightColorTimeSlot;

public final class ListContent implements Function2 {
    public final float fraction;
    public final boolean isExpanded;
    public final int changed;
    public final List items;

    public final int defaultFlags;
    public final LightColorTimeSlot source;
    public final Modifier modifier;

    public ListContent(List items, Modifier modifier, float fraction, LightColorTimeSlot source, boolean isExpanded, int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.fraction = fraction;
        this.source = source;
        this.isExpanded = isExpanded;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        ((Integer) flags).intValue();
        // Sets the lowest bit, so changed 6 becomes 7 before updateChangedFlags adjusts it.
        // defaultFlags passes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean expanded = this.isExpanded;
        int defaultFlagsVal = this.defaultFlags;
        ScheduleDialogs.CurveEditor(this.items, this.modifier, this.fraction, this.source, expanded, composer, updatedChanged, defaultFlagsVal);
        return Unit.INSTANCE;
    }
}
