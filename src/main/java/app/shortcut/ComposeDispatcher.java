/*
 * A recomposition callback that, given a Composer, calls one of four scene composables again with
 * the captured owner, state and changed flags, with mode deciding which one.
 */
package app.shortcut;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.ui.scaffold.SceneScaffoldKt;
import app.ui.scenes.SceneScreensKt;

public final class ComposeDispatcher implements Function2 {

    public final ShortcutViewModel owner;
    public final int flags;
    public final ScreenState2 state;
    // selects which composable is recomposed
    public final int mode;

    /**
     * Mode 0 selects MainHandler, 1 selects SceneContent, 2 selects ClickPatternList, and any
     * other value selects SceneScaffold.
     */
    public ComposeDispatcher(ShortcutViewModel owner, ScreenState2 state, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // flags | 1 sets bit 0 before updateChangedFlags adjusts the mask, so flags of 4
                // become 5; every branch does the same.
                SceneScreensKt.MainHandler(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SceneScreensKt.SceneContent(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                SceneScreensKt.ClickPatternList(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                SceneScaffoldKt.SceneScaffold(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
