/*
 * Renders one of three screens, each of which takes a title, a body text and a click callback. The
 * screen is chosen by the variant fixed at construction. When invoke is called with a Composer and
 * an int, it forwards the stored arguments with recomputed changed flags, so the same call can be
 * replayed later with the values captured when the object was built.
 */
package app.adddevices;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.ProductTypeScreenKt;
import app.ui2.HubActivityScreensKt;
import app.ui2.WakeUpComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 onClick;
    public final String title;
    public final String text;

    /**
     * The constructor's parameter order differs from the field order: i is the changed bitmask
     * passed on to the composable, and i2 selects the screen.
     */
    public ScreenSwitchLambda(String title, String str, Function0 guide, int i, int i2) {
        this.variant = i2;
        this.onClick = guide;
        this.title = title;
        this.text = str;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        String str2 = this.title;
        Function0 onClick = this.onClick;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                String str3 = str2;
                String str4 = str;
                // ORing in 1 sets the low bit of the stored flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them; all three branches do the
                // same.
                ProductTypeScreenKt.TitledMessage(str3, str4, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                WakeUpComposables.BackNavigationPage(str2, str, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Every variant other than 0 or 1, not only 2, falls through to InfoCard.
            default:
                ((Number) obj2).intValue();
                HubActivityScreensKt.InfoCard(str2, str, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
