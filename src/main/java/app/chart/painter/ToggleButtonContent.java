package app.chart.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.ShiftControls;




/**
 * Restart callback that calls ShiftNavigation again with the captured arguments and the composer
 * it is given.
 */
public final class ToggleButtonContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ToggleButtonContent(Modifier modifier, String label, boolean checked, boolean enabled, boolean selected, boolean focused, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on the stored flags before they go through q_2.V.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        ShiftControls.ShiftNavigation(this.modifier, this.label, this.checked, this.enabled, this.selected, this.focused, onClick, onLongClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
