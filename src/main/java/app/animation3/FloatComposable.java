/*
 * Captures the arguments of one ComposeUtils2.BlurOverlay call and replays it whenever invoked
 * with a Composer, deriving a fresh changed mask from the stored one on each call.
 */
package app.animation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;




import app.ui2.ComposeUtils2;

public final class FloatComposable implements Function2 {
    public final int changed;
    public final float maxValue;
    public final float minValue;
    public final Modifier modifier;
    public final boolean startFirst;
    public final float value;
    public final boolean startSecond;

    public FloatComposable(Modifier modifier, float f, boolean z, boolean z2, float f2, float f3, int i) {
        this.modifier = modifier;
        this.value = f;
        this.startFirst = z;
        this.startSecond = z2;
        this.minValue = f2;
        this.maxValue = f3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing in 1 sets bit 0, the force bit in Compose's changed-mask convention, so the
        // replayed call is not skipped; with changed 0 the call receives updateChangedFlags(1).
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeUtils2.BlurOverlay(this.modifier, this.value, this.startFirst, this.startSecond, this.minValue, this.maxValue, c, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
