/*
 * Replays a TimePickerDialog.Picker call with the index, count, selection, label, icon, icon-color
 * function and click action captured at construction. invoke uses its first argument as the
 * Composer, ignores the second, and returns Unit.
 */
package compose2;

import app.ui2.TimePickerDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final int index;
    public final int count;
    public final boolean selected;
    public final String label;
    public final String icon;
    public final Function1 iconBgColor;
    public final Function0 onClick;
    /**
     * On every invoke, flags gets its lowest bit set and is run through updateChangedFlags.
     * changedFlags goes to Picker unchanged.
     */
    public final int flags;
    public final int changedFlags;

    public ChipLambda(
            int index,
            int count,
            boolean selected,
            String label,
            String icon,
            Function1 iconBgColor,
            Function0 onClick,
            int flags,
            int changedFlags) {

        this.index = index;
        this.count = count;
        this.selected = selected;
        this.label = label;
        this.icon = icon;
        this.iconBgColor = iconBgColor;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer =(Composer)composerObj;
        // For example, flags 4 becomes 5 before the update, while a flags value with bit 1 already
        // set is not altered by the OR.
        int encodedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0 composableLambdaDiff2ColorToWarrantNextVar = onClick;
        int changedFlagss = changedFlags;
        // Picker takes its arguments positionally, so the two String fields, label then icon, must
        // keep this order. Swapping them would still compile but would pass the wrong text.
        TimePickerDialog.Picker(index,
                           count,
                           selected,
                           label,
                           icon,
                           iconBgColor,
                           composableLambdaDiff2ColorToWarrantNextVar,
                           composer,
                           encodedFlags,
                           changedFlagss);

        return Unit.INSTANCE;
    }
}
