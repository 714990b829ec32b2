/*
 * Restart function for two composables, chosen by which constructor set variant. Compose calls
 * invoke with a Composer and a changed mask. Variant 0 redraws RoomSelectionScreens.RoomRow and
 * variant 1 redraws DialogComposables.DialogItem, both fed from the captured fields. The two
 * variants read resId and changed in different roles, so a change to one constructor must be
 * matched in the same branch of invoke.
 */
package app.dashboard.messagecenter;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.DialogComposables;

import app.ui2.RoomSelectionScreens;

public final class ComposableWrapper implements Function2 {

    public final int variant;
    public final Function0 action;
    public final int changed;
    public final String contentSuffix;
    public final boolean flag;
    public final int resId;
    public final String title;

    /**
     * Sets variant 0; here changed holds the caller's changed mask and resId the row's resource
     * id.
     */
    public ComposableWrapper(int resId, String title, String contentSuffix, boolean flag, Function0 action, int changed) {
        this.variant = 0;
        this.resId = resId;
        this.title = title;
        this.contentSuffix = contentSuffix;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Sets variant 1; invoke uses the resId slot as the changed mask and passes changed on as
     * DialogItem's second int.
     */
    public ComposableWrapper(boolean flag, String title, String contentSuffix, Function0 action, int resId, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.title = title;
        this.contentSuffix = contentSuffix;
        this.action = action;
        this.resId = resId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // The low bit is set on the stored mask before updateChangedFlags adjusts it
                    // for the restarted call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    int resId = this.resId;
                    String title = this.title;
                    String contentSuffix = this.contentSuffix;
                    boolean flag = this.flag;
                    RoomSelectionScreens.RoomRow(resId, flags, composer, this.action, title, contentSuffix, flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // For example a stored resId of 4 becomes 5 before updateChangedFlags, while
                    // changed goes through unaltered as the second argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.resId | 1);
                    Function0 action = this.action;
                    int changed = this.changed;
                    boolean flag = this.flag;
                    DialogComposables.DialogItem(flags, changed, composer, action, title, contentSuffix, flag);
                    return Unit.INSTANCE;
                }
        }
    }
}
