/*
 * Restart lambda that re-invokes ClassReferences.ActionLabel with the two ints, the String, the
 * long and the callback captured at construction. The runtime's Composer is passed through, and
 * both flag words come from captured fields.
 */
package app.ui.compose6;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ClassReferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int i;
    public final int icon;
    public final String text;
    public final long title;
    public final Function0 onClick;
    /**
     * Holds changed-flag bits. Bit 0 is forced on before they are passed.
     */
    public final int selected;
    public final int defaultFlags;

    public TextLambda(int i, int i2, String str, long j, Function0 function0, int i3, int i4) {
        this.i = i;
        this.icon = i2;
        this.text = str;
        this.title = j;
        this.onClick = function0;
        this.selected = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.selected | 1);
        Function0 function0 = this.onClick;
        // Passed through unmodified, unlike the first flag word.
        int defaultFlags = this.defaultFlags;
        ClassReferences.ActionLabel(this.i, this.icon, this.text, this.title, function0, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
