/*
 * Restartable composable bodies that call one of two screen composables again with the arguments
 * captured at construction. The constructor used sets variant: the RegionListener constructor
 * gives 0 and draws LegalBottomSheet, and the Modifier constructor gives 1 and draws
 * OptionSelector. The content and payload fields change type with the variant, so they must be
 * cast to match it.
 */
package app.region;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ControlsKt;
import app.ui2.RemoteComposables;

import java.util.List;

public final class ScreenContent implements Function2 {

    public final int variant;
    public final Object target;
    public final Object content;
    public final int index;
    public final boolean enabled;
    public final Object payload;
    public final int changed;
    public final int defaults;

    /**
     * For OptionSelector, content holds the option list and payload holds the Function1 callback.
     */
    public ScreenContent(Modifier modifier, List list, int i, boolean z, Function1 function1, int i2, int i3) {
        this.variant = 1;
        this.target = modifier;
        this.content = list;
        this.index = i;
        this.enabled = z;
        this.payload = function1;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                RegionListener regionListener = (RegionListener) this.target;
                ((Integer) obj2).getClass();
                // The stored changed flags get their lowest bit set and pass through
                // updateChangedFlags. The Integer argument is only unboxed, which throws on null,
                // and its value is not used.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RemoteComposables.LegalBottomSheet(regionListener, this.index, (CharSequence) this.content, (String) this.payload, this.enabled, (Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments are passed in OptionSelector's order: modifier, list, index,
                // enabled flag and callback, then the composer and flags.
                ControlsKt.OptionSelector((Modifier) this.target, (List) this.content, this.index, this.enabled, (Function1) this.payload, (Composer) obj, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * For LegalBottomSheet, content holds the CharSequence text and payload holds the String, and
     * the listener comes first in the call.
     */
    public ScreenContent(RegionListener regionListener, int i, CharSequence charSequence, String str, boolean z, int i2, int i3) {
        this.variant = 0;
        this.target = regionListener;
        this.index = i;
        this.content = charSequence;
        this.payload = str;
        this.enabled = z;
        this.changed = i2;
        this.defaults = i3;
    }
}
