/*
 * Wraps a call to one of four selectable-item composables so the Compose runtime can re-run it
 * with the same index, click callback and enabled flag. invoke switches on kind, forwards the
 * captured changed mask with bit 0 set through updateChangedFlags, and returns Unit.INSTANCE.
 */
package app.dashboard.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ScreenComposables4;

import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.SelectionComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeIndexedLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int index;
    public final Function0 callback;
    public final int changedFlags;

    public ComposeIndexedLambda(int index, Function0 callback, int changedFlags, boolean enabled, int kind) {
        this.kind = kind;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2, SelectableOption. changedFlags comes before the callback here but after it in
     * the general constructor, so switching between the constructors changes the argument order.
     */
    public ComposeIndexedLambda(int index, int changedFlags, Function0 callback, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.index = index;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    // Each kind recomposes a different composable with the captured index, callback and flag.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every target takes its arguments as index, flags, composer, callback, enabled, which is
        // not the order the fields are declared in. Any kind other than 0, 1 or 2 falls to the
        // default, SelectableSceneItem.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Example: with changedFlags 4, the value handed to updateChangedFlags is 5.
                ScreenComposables4.SelectableItem(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.callback, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                ScreenComposables4.SelectableRow(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.callback, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                SelectionComposables.SelectableOption(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.callback, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                SceneCardRenderer.SelectableSceneItem(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.callback, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
