/*
 * Stores the arguments of a composable call and replays that call when invoked with a Composer and
 * an Integer. Variant 0 comes only from the first constructor and calls RoomSelectionView.TopBar.
 * The second constructor takes its variant from the caller: 1 calls resourceLabel on a
 * ComposeVariants subject, and any other value calls resourceSubtitle. The generic fields hold
 * different types depending on the constructor, so each branch casts them back to match.
 */
package app.auth;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.lambdas2.TextOptions;
import app.ui.lambdas2.ComposeVariants;
import androidx.compose.ui.Modifier;
import app.ui2.RoomSelectionView;

public final class ComposableCallSite implements Function2 {

    /**
     * Selects the branch in invoke. It must agree with what the constructor stored, or the casts
     * there fail.
     */
    public final int variant;

    public final Object subject;

    public final int value;

    /**
     * Slots reused across variants: for variant 0 these hold two Strings and two Function0
     * callbacks; otherwise a Modifier, two Function3 lambdas and TextOptions.
     */
    public final Object arg1;
    public final Object arg2;
    public final Function arg3;
    public final Object arg4;
    /**
     * Changed-flags mask captured at the original call site, passed on after adjustment on each
     * replay.
     */
    public final int changed;

    /**
     * Always produces variant 0; subject holds the first String and value the int passed to
     * TopBar.
     */
    public ComposableCallSite(int i, String str, String str2, String str3, Function0 function0, Function0 function02, int i2) {
        this.variant = 0;
        this.value = i;
        this.subject = str;
        this.arg1 = str2;
        this.arg2 = str3;
        this.arg3 = function0;
        this.arg4 = function02;
        this.changed = i2;
    }

    /**
     * i3 becomes the variant, so a caller passing 0 here would reach the TopBar branch with
     * mismatched field types.
     */
    public ComposableCallSite(Object obj, int i, Modifier modifier, Function3 function3, Function3 function32, TextOptions composeArgs, int i2, int i3) {
        this.variant = i3;
        this.subject = obj;
        this.value = i;
        this.arg1 = modifier;
        this.arg2 = function3;
        this.arg3 = function32;
        this.arg4 = composeArgs;
        this.changed = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // Sets the low bit of the stored mask before updateChangedFlags, on each
                // invocation rather than once.
                int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomSelectionView.TopBar(this.value, (String) this.subject, (String) this.arg1, (String) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Composer) obj, computeChangedFlags);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                int computeChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 function3 = (Function3) this.arg3;
                TextOptions composeArgs = (TextOptions) this.arg4;
                ((ComposeVariants) this.subject).resourceLabel(this.value, (Modifier) this.arg1, (Function3) this.arg2, function3, composeArgs, (Composer) obj, computeChangedFlags2);
                return unit;
            // Any variant other than 0 or 1 lands here.
            default:
                ((Integer) obj2).getClass();
                int computeChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 function32 = (Function3) this.arg3;
                TextOptions composeArgs2 = (TextOptions) this.arg4;
                ((ComposeVariants) this.subject).resourceSubtitle(this.value, (Modifier) this.arg1, (Function3) this.arg2, function32, composeArgs2, (Composer) obj, computeChangedFlags3);
                return unit;
        }
    }
}
