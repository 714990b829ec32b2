/*
 * Restart callback for SpacerComposables.Spacer. The constructor captures three floats, a
 * Modifier, four long values and a flags word. Invoke calls Spacer again with them and the
 * Composer it is given, in the same order.
 */
package app.purifier.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose5.SpacerComposables;

public final class PurifierSpacer implements Function2 {
    public final float renderDeviceGroupView;
    public final float statusText;
    public final float wakeUntil;
    public final Modifier animAnimatedAlpha1;
    public final long stringResource;
    public final long animAnimatedAlpha2;
    public final long toggle;
    public final long updateChanged;
    public final int changedFlags;

    /**
     * The long values go through locals into the fields with no change, so each arrives at Spacer
     * exactly as passed.
     */
    public PurifierSpacer(float f, float f2, float f3, Modifier modifier, long j, long j2, long j3, long j4, int i) {
        long j6 = j;
        long j8 = j2;
        long j10 = j3;
        long j12 = j4;
        int i4 = i;
        this.renderDeviceGroupView = f;
        this.statusText = f2;
        this.wakeUntil = f3;
        this.animAnimatedAlpha1 = modifier;
        this.stringResource = j6;
        this.animAnimatedAlpha2 = j8;
        this.toggle = j10;
        this.updateChanged = j12;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored word before updateChangedFlags normalises it; for example,
        // a stored 0 becomes 1 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float f = this.renderDeviceGroupView;
        float f2 = this.statusText;
        float f3 = this.wakeUntil;
        Modifier modifier = this.animAnimatedAlpha1;
        long j = this.stringResource;
        long j2 = this.animAnimatedAlpha2;
        long j3 = this.toggle;
        long j4 = this.updateChanged;
        SpacerComposables.Spacer(f, f2, f3, modifier, j, j2, j3, j4, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
