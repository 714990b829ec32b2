/*
 * A Compose content lambda that draws RemoteComposables.RemoteControlPanel for a stored
 * MotionSensorState and RemoteActionView. The mode switch has two branches that make the same
 * call, so every mode produces the same panel. The Int argument is only unboxed; the stored
 * changedBits take its place.
 */
package app.obmetix.ui;

import app.ui2.RemoteComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SceneScreenComposable implements Function2
{
    public final int mode;
    public final MotionSensorState scene;
    public final RemoteActionView view;
    public final int changedBits;
    
    public SceneScreenComposable(final MotionSensorState scene, final RemoteActionView view, final int changedBits, final int mode) {
        this.mode = mode;
        this.scene = scene;
        this.view = view;
        this.changedBits = changedBits;
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.mode;
        // p1 must be a Composer, and p2 a non-null Integer.
        final Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // The default label is written first, but Java still sends 0 to case 0. Since both paths
        // are identical, their order does not matter.
        switch (kind) {
            default: {
                // OR-ing 0x1 sets the force bit before updateChangedFlags runs, so the panel
                // recomposes with the captured scene and view.
                RemoteComposables.RemoteControlPanel(this.scene, this.view, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                RemoteComposables.RemoteControlPanel(this.scene, this.view, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
        }
    }

}
