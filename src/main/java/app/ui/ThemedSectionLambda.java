/*
 * Re-runs titledSection with the same eleven values captured in the constructor. The first int
 * gets bit 0 set via updateChangedFlags and the second is forwarded as given.
 */
package app.ui;

import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedSectionLambda implements Function2 {
    public final Function2 f$0;
    public final Function0 f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final Function0 f$4;
    public final boolean f$5;
    public final String f$6;
    public final boolean f$7;
    public final Modifier f$8;
    public final int f$9;
    public final int f$10;

    /**
     * Fields are filled out of order, for example z to f$7, z3 to f$2, function02 to f$1. invoke
     * reads them back so titledSection gets the constructor's parameter order.
     */
    public ThemedSectionLambda(String str, Modifier modifier, boolean z, boolean z2, boolean z3, boolean z4, Function2 function2, Function0 function0, Function0 function02, int i, int i2) {
        this.f$6 = str;
        this.f$8 = modifier;
        this.f$7 = z;
        this.f$5 = z2;
        this.f$2 = z3;
        this.f$3 = z4;
        this.f$0 = function2;
        this.f$4 = function0;
        this.f$1 = function02;
        this.f$9 = i;
        this.f$10 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only f$9 is adjusted, e.g. 2 becomes updateChangedFlags(3); f$10 goes to titledSection
        // as its last argument unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$9 | 1);
        ScreenScaffoldsKt.titledSection(this.f$6, this.f$8, this.f$7, this.f$5, this.f$2, this.f$3, this.f$0, this.f$4, this.f$1, composer, updateChangedFlags, this.f$10);
        return Unit.INSTANCE;
    }
}
