/*
 * Adapts a captured flag and action into a composable body that draws a toggle. Variants 0 and 1
 * call the ToggleRow of SceneComponents2 and TimeTriggerComposables, and any value other than 0 to
 * 2 calls that of TriggerOptionComposables, each with the flag, the action and a zero mask.
 * Variant 2 instead calls BrightnessComposablesKt.toggleSwitch with SurfaceStyle.Subtle, a
 * modifier built from Dimens.spacing, and the action in its sixth position.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.tokens.Dimens;
import app.ui.components.SurfaceStyle;
import app.ui2.BrightnessComposablesKt;
import app.ui2.SceneComponents2;
import app.ui2.TimeTriggerComposables;
import app.ui2.TriggerOptionComposables;

public final class SwitchContentLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 action;

    public SwitchContentLambda(boolean enabled, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Draws unless the mask's low two bits are 2 while the composer is skipping; a
                // mask of 2 with skipping on jumps to the group end, while a mask of 1 still
                // draws.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 action = this.action;
                    SceneComponents2.ToggleRow(this.enabled, action, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 action = this.action;
                    TimeTriggerComposables.ToggleRow(this.enabled, action, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    SurfaceStyle style = SurfaceStyle.Subtle;
                    // Only Dimens.spacing varies here; the other arguments to foundation.layout
                    // a_2.o are fixed.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.o(Modifier.Companion, Dimens.spacing, 0.0F, 0.0F, 0.0F, 14);
                    // The enabled flag goes first and the captured action sixth, so the switch
                    // reflects this object's state rather than any composer-held value.
                    BrightnessComposablesKt.toggleSwitch(this.enabled, modifier, false, style, null, this.action, composer, 3072, 20);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 action = this.action;
                    TriggerOptionComposables.ToggleRow(this.enabled, action, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
