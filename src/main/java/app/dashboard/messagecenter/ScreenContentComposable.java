/*
 * Restart function that redraws a MessageCenterComposables section with the captured modifier and
 * SyncStarter. Variant 0 draws SyncSection and any other variant draws SyncDetailsSection. Both
 * take the same arguments, including a defaults mask that is passed on unchanged.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui2.MessageCenterComposables;

public final class ScreenContentComposable implements Function2 {

    public final int variant;
    public final SyncStarter controller;
    public final Modifier entity;
    public final int resId;
    public final int defaults;

    /**
     * resId carries the earlier changed mask for the section, not a resource id; defaults holds
     * which parameters fell back to defaults.
     */
    public ScreenContentComposable(Modifier entity, SyncStarter controller, int resId, int defaults, int variant) {
        this.variant = variant;
        this.entity = entity;
        this.controller = controller;
        this.resId = resId;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        switch (variant) {
            case 0:
                {
                    // Setting the low bit on the stored mask, then updateChangedFlags, gives the
                    // mask for the restarted call; a stored 0 becomes 1 first.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(resId | 1);
                    SyncStarter controller = this.controller;
                    int defaults = this.defaults;
                    MessageCenterComposables.SyncSection(entity, controller, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same mask derivation as variant 0; only the composable called differs.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(resId | 1);
                    SyncStarter controller = this.controller;
                    int defaults = this.defaults;
                    MessageCenterComposables.SyncDetailsSection(entity, controller, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
