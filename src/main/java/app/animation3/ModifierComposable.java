/*
 * Captures the arguments of one ComposeUtils2.AnimatedBlurBox call and replays it whenever invoked
 * with a Composer.
 */
package app.animation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;




import app.ui2.ComposeUtils2;

import androidx.compose.ui.layout.ContentScale;

public final class ModifierComposable implements Function2 {
    /**
     * Changed mask of the captured call; invoke sets its bit 0 and passes it through
     * updateChangedFlags before each replay.
     */
    public final int changed;
    public final Function0 content;
    public final int count;
    /**
     * Passed unchanged as the final argument, unlike changed, so its bits reach AnimatedBlurBox
     * exactly as captured.
     */
    public final int defaults;
    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;
    public final ContentScale shape;
    public final boolean active;
    public final float value;

    public ModifierComposable(Modifier modifier, float f, int i, boolean z, boolean z2, ContentScale shape, int i2, Function0 function0, int i3, int i4) {
        this.modifier = modifier;
        this.value = f;
        this.count = i;
        this.enabled = z;
        this.active = z2;
        this.shape = shape;
        this.flags = i2;
        this.content = function0;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The cast only checks that the second argument is an Integer; its value is ignored.
        final Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeUtils2.AnimatedBlurBox(this.modifier, this.value, this.count, this.enabled, this.active, this.shape, this.flags, this.content, c, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
