/*
 * Adapts a captured label and two actions into a two-argument composable body that draws a
 * dual-action row. The variant picks the target: 0 calls SceneComponents2, 1 calls
 * TimeTriggerComposables, and any other value calls TriggerOptionComposables, each receiving
 * label, first and second in that order. The first argument must be a ComposerImpl and the second
 * a Number, or the casts throw.
 */
package app.dashboard;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.SceneComponents2;
import app.ui2.TimeTriggerComposables;
import app.ui2.TriggerOptionComposables;

public final class ButtonContentLambda implements Function2 {
    /**
     * Only 0 and 1 are told apart; every other value shares the last branch.
     */
    public final int variant;
    public final String label;
    public final Function0 first;
    public final Function0 second;

    public ButtonContentLambda(String label, Function0 first, Function0 second, int variant) {
        this.variant = variant;
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Draws unless the low two bits of the incoming mask equal 2 while the composer is
                // skipping; a mask of 2 with skipping on jumps to the group end, whereas a mask of
                // 0 or 3 still draws.
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 second = this.second;
                    SceneComponents2.dualActionRow(this.label, this.first, second, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 second = this.second;
                    TimeTriggerComposables.dualActionRow(this.label, this.first, second, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function0 second = this.second;
                    TriggerOptionComposables.dualActionRow(this.label, this.first, second, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
