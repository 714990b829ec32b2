/*
 * Re-runs one of six single-String composables, chosen by $r8$classId: 0 TextBlock, 1
 * ErrorMessage, 2 SectionTitle, 3 SimpleLabel, 4 OverviewHeader, any other value OverviewFooter.
 * Every case passes the stored String, the Composer and the stored int with bit 0 set via
 * updateChangedFlags.
 */
package app.ui;

import app.ui.compose5.DeviceSetEditUtils;
import app.ui.compose5.SettingsComposablesKt;
import app.ui2.DeviceOverviewKt;
import app.ui2.SimpleComposablesKt;
import app.ui2.TermsScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepDispatchLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final int f$1;

    /**
     * The middle int holds the changed flags and the last one the selector; the two are easy to
     * swap by mistake.
     */
    public StepDispatchLambda(String str, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        String str = this.f$0;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For instance, with f$1 = 0 the target sees updateChangedFlags(1); with f$1 = 3
                // it sees updateChangedFlags(3).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                TermsScreenKt.TextBlock(str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                DeviceSetEditUtils.ErrorMessage(str, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                SettingsComposablesKt.SectionTitle(str, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                SimpleComposablesKt.SimpleLabel(str, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                DeviceOverviewKt.OverviewHeader(str, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            // Any selector other than 0 to 4 renders OverviewFooter, so an out-of-range value does
            // not fail.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1);
                DeviceOverviewKt.OverviewFooter(str, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
