/*
 * Renders one of two title cards as a composable callback that takes a Composer and an int. The
 * modifier, resource id, text, subtitle, confirm action and flags are all captured in the
 * constructor. Kind 0 draws ProductDialogKt.ProductTitleCard and any other kind draws
 * TriggerComponents.ClickableTitleCard with the same arguments; each call returns Unit.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.ProductDialogKt;
import app.ui2.TriggerComponents;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final Modifier state;
    public final String text;
    public final String subtitle;
    public final int resId;
    public final int flags;

    /**
     * The parameter order differs from the field order: resId and flags come before kind. All
     * three are ints, so mixing them up at a call site compiles but draws the wrong card or passes
     * wrong flags.
     */
    public ComposeActionLambda(
            final int resId,
            final int flags,
            final int kind,
            final Function0 onConfirm,
            final Modifier state,
            final String text,
            final String subtitle
    ) {
        this.kind = kind;
        this.state = state;
        this.resId = resId;
        this.text = text;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (int) o2;
        return switch (this.kind) {
            case 0 -> {
                // The changed flags handed on are the captured flags with the lowest bit set, run
                // through updateChangedFlags; for example, flags 4 becomes updateChangedFlags(5).
                ProductDialogKt.ProductTitleCard(
                        state,
                        resId,
                        text,
                        subtitle,
                        onConfirm,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                yield Unit.INSTANCE;
            }
            default -> {
                TriggerComponents.ClickableTitleCard(
                        state,
                        resId,
                        text,
                        subtitle,
                        onConfirm,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                yield Unit.INSTANCE;
            }
        };
    }
}
