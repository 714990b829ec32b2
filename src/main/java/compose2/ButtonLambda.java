/*
 * Replays a DialogComposables.ModalScrim call from arguments stored at construction, so the call
 * can run again with a fresh Composer. invoke takes the Composer from its first argument and
 * ignores the second. It then recomputes the first flag mask, calls ModalScrim and returns Unit.
 */
package compose2;

import androidx.compose.ui.graphics.Brush;
import app.ui2.DialogComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import compose2.runtime.internal.ComposableLambda;
import compose2.ui.HorizontalAlignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    /**
     * ModalScrim receives these by position: colors holds a PaddingValues, modifier a Brush and
     * shape a HorizontalAlignment. Field order, constructor order and call order must stay
     * aligned.
     */
    public final boolean enabled;
    public final PaddingValues colors;
    public final Brush modifier;
    public final HorizontalAlignment shape;
    public final long elevation;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int flags;
    public final int changedFlags;

    public ButtonLambda(boolean enabled,
                 PaddingValues colors,
                 Brush modifier,
                 HorizontalAlignment shape,
                 long elevation,
                 Function0 onClick,
                 ComposableLambda content,
                 int flags,
                 int changedFlags) {
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer =(Composer)composerObj;
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so flags 6 becomes 7 while flags
        // 7 stays 7. changedFlags is forwarded without adjustment.
        int encodedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableLambda componentContent = content;
        int componentFlagMask = changedFlags;
        // The composer comes right after the content lambda and before the two masks.
        DialogComposables.ModalScrim(enabled,
                                     colors,
                                     modifier,
                                     shape,
                                     elevation,
                                     onClick,
                                     componentContent,
                                     composer,
                                     encodedFlags,
                                     componentFlagMask);

        return Unit.INSTANCE;
    }
}
