/*
 * A recomposition callback for ClickPatternItem: it keeps each argument of an earlier call and,
 * when invoked with a Composer, makes that same call again.
 */
package app.shortcut;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.scenes.SceneScreensKt;

public final class ComposeWrapper implements Function2 {

    public final Modifier modifier;
    public final int flags;
    public final String label;
    public final Function0 onClick;
    public final int padding;
    public final int width;
    public final int height;

    /**
     * Width, height and padding arrive in the same order ClickPatternItem takes them, and the call
     * below relies on that order.
     */
    public ComposeWrapper(Modifier modifier, int width, int height, int padding, String label, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so flags of 2 become 3.
        SceneScreensKt.ClickPatternItem(this.modifier, this.width, this.height, this.padding, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
