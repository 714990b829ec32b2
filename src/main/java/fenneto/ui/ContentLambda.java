/*
 * Restart callback that runs one of two screen composables again with the captured state, events
 * and flags. Kind 0 calls FenneToScreen and any other kind calls showDialogs.
 */
package fenneto.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.FenneToScreenKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final FenneToState state;
    public final ScreenEvents events;
    public final int flags;
    public final int kind;

    public ContentLambda(FenneToState state, ScreenEvents events, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.events = events;
        this.flags = flags;
    }

    public Object invoke(Object composer, Object changedFlags) {
        Composer composerObj = (Composer) composer;
        ((Integer) changedFlags).intValue();
        switch (this.kind) {
            case 0: {
                // Sets the lowest bit first, so flags 4 becomes 5, before updateChangedFlags
                // adjusts the value for the new call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FenneToScreenKt.FenneToScreen(state, events, composerObj, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FenneToScreenKt.showDialogs(state, events, composerObj, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
