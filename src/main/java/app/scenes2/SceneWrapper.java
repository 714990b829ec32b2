/*
 * Redraws one of three icon tile composables with a stored icon, boolean and no-argument callback
 * when Compose calls it with a Composer. Kind 0 draws IconPickerComponents.IconPickerItem, kind 1
 * draws IconSelectionComponents.IconPickerItem, and every other kind draws IconTiles.IconTile. All
 * three get the same three values and updated flags, so the kind alone picks which component draws
 * the tile.
 */
package app.scenes2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.IconPickerComponents;
import app.ui.compose5.IconSelectionComponents;
import app.ui2.IconTiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.text.IconValue;

public final class SceneWrapper implements Function2 {
    public final int kind;
    public final IconValue screen;
    /**
     * A plain boolean, not a view model, forwarded as the second argument of each composable.
     */
    public final boolean viewModel;
    public final Function0 callback;
    /**
     * Changed flags for the redrawn composable. Each branch sets the low bit and passes them
     * through updateChangedFlags, so stored 4 becomes 5 before the update.
     */
    public final int flags;

    public SceneWrapper(IconValue screen, boolean viewModel, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.viewModel = viewModel;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final IconValue screen = this.screen;
                final boolean viewModel = this.viewModel;
                final Function0 callback = this.callback;
                IconPickerComponents.IconPickerItem(screen, viewModel, callback, composer, v);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) obj;
                final int v2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final IconValue screen2 = this.screen;
                final boolean viewModel2 = this.viewModel;
                final Function0 callback2 = this.callback;
                IconSelectionComponents.IconPickerItem(screen2, viewModel2, callback2, composer2, v2);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer) obj;
                final int v3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final IconValue screen3 = this.screen;
                final boolean viewModel3 = this.viewModel;
                final Function0 callback3 = this.callback;
                IconTiles.IconTile(screen3, viewModel3, callback3, composer3, v3);
                return Unit.INSTANCE;
            }
        }
    }
}
