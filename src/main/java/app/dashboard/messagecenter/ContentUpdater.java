/*
 * Restart function that redraws MessageCenterComposables.LauncherSection with the captured
 * LauncherResultCallback when Compose calls it with a Composer and an Integer mask. Both variant
 * branches make the same call, so variant does not change the outcome.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.ui2.MessageCenterComposables;

import compose.LauncherResultCallback;

public final class ContentUpdater implements Function2 {

    public final int variant;
    public final LauncherResultCallback state;
    public final int flags;

    /**
     * flags is the changed mask of the earlier call; invoke sets its low bit and passes it through
     * updateChangedFlags.
     */
    public ContentUpdater(LauncherResultCallback state, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // The second argument must be an Integer, or the cast that follows throws
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    MessageCenterComposables.LauncherSection(state, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    MessageCenterComposables.LauncherSection(state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
