/*
 * Restart callback that lets Compose redraw the purifier card by itself. The constructor captures
 * every argument of PurifierCardComposables.Card and a change-flags word. When invoked with a
 * Composer, it calls Card again with exactly those values. All fields are final, so each redraw
 * reuses the values captured at construction rather than fresh ones.
 */
package app.purifier.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose5.PurifierCardComposables;
import ui.text.GroupTitle;

import java.util.List;

public final class PurifierCard implements Function2 {
    public final GroupTitle sectionIndex;
    public final List toggle;
    public final int updateChanged;
    public final float key9;
    public final float updateScrollOffset;
    public final boolean selectedTrackUri;
    public final boolean keyInput;
    public final Modifier wakeUntil;
    public final Function0 additionalAwaitings;
    public final Function0 secondAction;
    public final int updateChanged2;

    /**
     * Arguments are stored in the same order Card takes them; i2 is used only as the flags word in
     * invoke.
     */
    public PurifierCard(GroupTitle groupTitle, List list, int i, float f, float f2, boolean z, boolean z2, Modifier modifier, Function0 function0, Function0 function02, int i2) {
        this.sectionIndex = groupTitle;
        this.toggle = list;
        this.updateChanged = i;
        this.key9 = f;
        this.updateScrollOffset = f2;
        this.selectedTrackUri = z;
        this.keyInput = z2;
        this.wakeUntil = modifier;
        this.additionalAwaitings = function0;
        this.secondAction = function02;
        this.updateChanged2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags normalises them; for
        // example, a stored 0 becomes 1 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChanged2 | 1);
        GroupTitle groupTitle = this.sectionIndex;
        List list = this.toggle;
        int i = this.updateChanged;
        float f = this.key9;
        float f2 = this.updateScrollOffset;
        boolean z = this.selectedTrackUri;
        boolean z2 = this.keyInput;
        Modifier modifier = this.wakeUntil;
        Function0 function0 = this.additionalAwaitings;
        Function0 function02 = this.secondAction;
        // All ten captured values pass through in constructor order, with the Composer taken from
        // the first invoke argument.
        PurifierCardComposables.Card(groupTitle, list, i, f, f2, z, z2, modifier, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
