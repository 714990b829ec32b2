/*
 * Restart callback for PurifierLayoutComposables.Layout. The constructor captures four titles,
 * three nullable Float values, two booleans, a Modifier, two callbacks and two flag words. Invoke
 * replays the Layout call with the Composer it receives. Layout's twelve arguments at three flag
 * bits each need more than one int, so the flags are kept as two words, and invoke treats them
 * differently.
 */
package app.purifier.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose5.PurifierLayoutComposables;
import ui.text.GroupTitle;

public final class PurifierLayout implements Function2 {
    public final GroupTitle updateChanged2;
    public final GroupTitle sectionIndex;
    public final GroupTitle updateScrollOffset;
    public final GroupTitle key2;
    public final Float primaryValue;
    public final Float secondaryValue;
    public final Float tertiaryValue;
    public final boolean updateChanged3;
    public final boolean updateChanged;
    public final Modifier wakeUntil;
    public final Function0 key1;
    public final Function0 additionalAwaitings;
    public final int updateChangedFlags;
    public final int extraFlags;

    /**
     * The Float values are boxed and passed on unchanged, so a null reaches Layout as null.
     */
    public PurifierLayout(GroupTitle groupTitle, GroupTitle groupTitle2, GroupTitle groupTitle3, GroupTitle groupTitle4, Float f, Float f2, Float f3, boolean z, boolean z2, Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.updateChanged2 = groupTitle;
        this.sectionIndex = groupTitle2;
        this.updateScrollOffset = groupTitle3;
        this.key2 = groupTitle4;
        this.primaryValue = f;
        this.secondaryValue = f2;
        this.tertiaryValue = f3;
        this.updateChanged3 = z;
        this.updateChanged = z2;
        this.wakeUntil = modifier;
        this.key1 = function0;
        this.additionalAwaitings = function02;
        this.updateChangedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 ORed in before normalising.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
        // The second word, holding the flags for the later arguments, is normalised without adding
        // bit 0.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        GroupTitle groupTitle = this.updateChanged2;
        GroupTitle groupTitle2 = this.sectionIndex;
        GroupTitle groupTitle3 = this.updateScrollOffset;
        GroupTitle groupTitle4 = this.key2;
        Function0 function0 = this.key1;
        Function0 function02 = this.additionalAwaitings;
        // Argument order mirrors the constructor, and the two normalised words go last, after the
        // Composer.
        PurifierLayoutComposables.Layout(groupTitle, groupTitle2, groupTitle3, groupTitle4, this.primaryValue, this.secondaryValue, this.tertiaryValue, this.updateChanged3, this.updateChanged, this.wakeUntil, function0, function02, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
