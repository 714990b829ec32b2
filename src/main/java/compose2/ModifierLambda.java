/*
 * Replays a DeviceComposables.ClickableCard call with eight values captured at construction: a
 * Modifier, click action, PaddingValues, long, float, boolean, Brush and composable lambda. invoke
 * takes the Composer from its first argument, ignores the second, adjusts the first flag mask,
 * calls ClickableCard and returns Unit.
 */
package compose2;

import androidx.compose.ui.graphics.Brush;
import app.ui2.DeviceComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import compose2.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * shape holds a PaddingValues, enabled a float and paddingValues a Brush. ClickableCard takes
     * them by position, so their place in the argument list, not their names, decides which
     * parameter each one fills.
     */
    public final PaddingValues shape;
    public final long elevation;
    public final float enabled;
    public final boolean focusable;
    public final Brush paddingValues;
    public final ComposableLambda border;
    public final int flags;
    public final int changedFlags;

    public ModifierLambda(Modifier modifier,
                   Function0 onClick,
                   PaddingValues shape,
                   long elevation,
                   float enabled,
                   boolean focusable,
                   Brush paddingValues,
                   ComposableLambda border,
                   int flags,
                   int changedFlags) {

        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.focusable = focusable;
        this.paddingValues = paddingValues;
        this.border = border;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer =(Composer)composerObj;
        // The lowest bit is forced on before updateChangedFlags, so flags 2 becomes 3.
        // changedFlags is handed over unchanged as the final argument.
        int encodedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableLambda borderLambda = border;
        int borderFlags = changedFlags;
        // The composer is passed between the captured lambda and the two masks. Keep this order in
        // step with the field order if a parameter is added.
        DeviceComposables.ClickableCard(modifier,
                                        onClick,
                                        shape,
                                        elevation,
                                        enabled,
                                        focusable,
                                        paddingValues,
                                        borderLambda,
                                        composer,
                                        encodedFlags,
                                        borderFlags);

        return Unit.INSTANCE;
    }
}
