package app.chart.painter;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui2.RegionDialogs;
import app.ui2.HubActivityScreensKt;

import app.ui.compose5.PageDeleteUi;

import Wg.n;

/**
 * Holds enabled, checked and flags; invoke calls one of three composables chosen by kind.
 */
public final class ThemedContentWrapper implements n {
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
        l_2 composer = (l_2) composerArg;
        Integer changed = (Integer) changedArg;
        // kind selects the composable that is called again.
        switch (this.kind) {
            case 0:
                changed.intValue();
                // Bit 0 is always set on the stored flags before they go through q_2.V.
                int updatedFlags = q_2.V(this.changedFlags | 1);
                PageDeleteUi.StatusLabels(this.enabled, this.checked, composer, updatedFlags);
                return v_2.a;
            case 1:
                changed.intValue();
                int updatedFlags2 = q_2.V(this.changedFlags | 1);
                RegionDialogs.showToggle(this.enabled, this.checked, composer, updatedFlags2);
                return v_2.a;
            // Any kind other than 0 or 1 lands here, so out-of-range values never throw.
            default:
                changed.getClass();
                int updatedFlags3 = q_2.V(this.changedFlags | 1);
                HubActivityScreensKt.StatusBanner(this.enabled, this.checked, composer, updatedFlags3);
                return v_2.a;
        }
    }
}
