/*
 * Re-invokes SceneComponents2.editButton with a modifier, value, content action, changed mask and
 * index captured at construction, ignoring the integer the caller supplies.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui2.SceneComponents2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutLambda implements Function2 {
    public final Modifier modifier;
    public final long value;
    public final Function0 content;
    public final int changedFlags;
    public final int index;

    public LayoutLambda(Modifier modifier, long value, Function0 content, int changedFlags, int index) {
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the stored mask before updateChangedFlags, while index goes through
        // unchanged as the last argument; p2 was only cast-checked above, so a null or non-Integer
        // throws.
        SceneComponents2.editButton(this.modifier, this.value, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }
}
