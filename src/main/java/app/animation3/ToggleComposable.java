/*
 * Captures a Modifier, three floats, a flag and a callback, and replays
 * ComposeUtils2.SlideAnimatedContent with them whenever invoked with a Composer.
 */
package app.animation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;




import app.ui2.ComposeUtils2;

public final class ToggleComposable implements Function2 {
    public final Function1 callback;
    public final int changed;
    public final boolean flag;
    public final Modifier modifier;
    public final float startValue;
    public final float endValue;
    public final float midValue;

    /**
     * The floats keep their constructor order: f goes to startValue, f2 to endValue and f3 to
     * midValue, which is also the order in which invoke passes them on.
     */
    public ToggleComposable(Modifier modifier, float f, float f2, float f3, boolean z, Function1 function1, int i) {
        this.modifier = modifier;
        this.startValue = f;
        this.endValue = f2;
        this.midValue = f3;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new mask is derived on each call; the stored changed field itself is never modified.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeUtils2.SlideAnimatedContent(this.modifier, this.startValue, this.endValue, this.midValue, this.flag, this.callback, c, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
