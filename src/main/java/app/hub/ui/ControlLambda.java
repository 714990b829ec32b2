/*
 * Wraps one of three composable calls as a two-argument function of a Composer and an Integer, so
 * the call can be passed on and run later. caseIndex picks the call, and the other fields hold its
 * arguments. The Integer argument is not passed on, and each branch builds its flags from a stored
 * int.
 */
package app.hub.ui;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui2.DialogScreens;
import app.ui2.DialogScreensKt;

import app.ui.compose5.DeviceSetEditUtils;
import app.ui.compose5.ProductInfoScreens;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;

public final class ControlLambda implements Function2 {
    public final int caseIndex;
    public final Object payload;
    public final int code;
    public final int secondArg;

    /**
     * Argument order differs from field order: the first int is code, the second secondArg, the
     * third caseIndex.
     */
    public ControlLambda(int i2, int i3, int i4, Object obj) {
        this.caseIndex = i4;
        this.payload = obj;
        this.code = i2;
        this.secondArg = i3;
    }

    /**
     * caseIndex 2 matches no case label, so invoke takes the default branch and calls InfoRow with
     * code and the string.
     */
    public ControlLambda(int i2, String str, int i3) {
        this.caseIndex = 2;
        this.code = i2;
        this.payload = str;
        this.secondArg = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, e.g. 6 becomes 7;
                // case 1 does the same with code instead of secondArg.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1);
                DialogScreensKt.IconHeader((Integer) payload, this.code, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                DeviceSetEditUtils.Divider((PaddingValues) payload, composer2, flags2, this.secondArg);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1);
                ProductInfoScreens.InfoRow(this.code, (String) payload, composer3, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
