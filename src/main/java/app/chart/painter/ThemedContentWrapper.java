package app.chart.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui2.RegionDialogs;
import app.ui2.HubActivityScreensKt;

import app.ui.compose5.PageDeleteUi;



/**
 * Holds enabled, checked and flags; invoke calls one of three composables chosen by kind.
 */
public final class ThemedContentWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean checked;
    public final int changedFlags;

    /**
     * The flags come first in the constructor, unlike the field order.
     */
    public ThemedContentWrapper(int changedFlags, int kind, boolean enabled, boolean checked) {
        this.kind = kind;
        this.enabled = enabled;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // kind selects the composable that is called again.
        switch (this.kind) {
            case 0:
                changed.intValue();
                // Bit 0 is always set on the stored flags before they go through q_2.V.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PageDeleteUi.StatusLabels(this.enabled, this.checked, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RegionDialogs.showToggle(this.enabled, this.checked, composer, updatedFlags2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so out-of-range values never throw.
            default:
                changed.getClass();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HubActivityScreensKt.StatusBanner(this.enabled, this.checked, composer, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
