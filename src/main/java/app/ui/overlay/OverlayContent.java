/*
 * Restart lambda for the LabeledButton composable: it captures every button argument plus the
 * change flags, and each invoke from Compose calls LabeledButton again with the same values and
 * the Composer it is handed. The flags are forced by ORing in 1 and passed through
 * updateChangedFlags before the call.
 */
package app.ui.overlay;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.ConfirmScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final String label;
    public final float strokeWidth;
    public final boolean enabled;
    /**
     * Kept as a raw long and passed on unchanged; no conversion happens here.
     */
    public final long color;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final Function0 onClick;
    public final int changedFlags;

    public OverlayContent(String label, float strokeWidth, boolean enabled, long color, float paddingStart, float paddingTop, float paddingEnd, Function0 onClick, int changedFlags) {
        this.label = label;
        this.strokeWidth = strokeWidth;
        this.enabled = enabled;
        this.color = color;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        String label = this.label;
        float strokeWidth = this.strokeWidth;
        boolean enabled = this.enabled;
        long color = this.color;
        float paddingStart = this.paddingStart;
        float paddingTop = this.paddingTop;
        float paddingEnd = this.paddingEnd;
        Function0 onClick = this.onClick;
        // ORing in 1 sets the force bit, so 0 becomes 1 and 6 becomes 7, and LabeledButton does
        // not skip this call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ConfirmScreenKt.LabeledButton(label, strokeWidth, enabled, color, paddingStart, paddingTop, paddingEnd, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
