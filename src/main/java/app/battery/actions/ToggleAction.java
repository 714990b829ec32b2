/*
 * Re-invokes a message card composable for Compose with its captured modifier, title, icon, color,
 * message and optional action. Variant 0 calls SettingsComposables.NoticeCard. Any other variant
 * calls DeviceControlScreenKt.MessageCard, which takes one more trailing int that this class
 * always passes as 0. Both branches set the force bit on the stored mask before normalizing it.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.lanrovik.DeviceControlScreenKt;
import app.ui.compose5.SettingsComposables;

public final class ToggleAction implements Function2 {

    // Selects which card composable this lambda renders.
    public final int variant;

    public final Modifier modifier;

    public final boolean highlighted;

    public final String title;

    /**
     * Boxed so it can be null; both cards receive it as it is.
     */
    public final Integer iconRes;

    public final int textColor;

    public final String message;

    public final String actionText;

    public final boolean showAction;

    /**
     * Passed to both cards together with showAction; this class never calls it itself.
     */
    public final Function0 onAction;

    public final int changed;

    public ToggleAction(Modifier modifier, boolean highlighted, String title, Integer iconRes, int textColor, String message, String actionText, boolean showAction, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.title = title;
        this.iconRes = iconRes;
        this.textColor = textColor;
        this.message = message;
        this.actionText = actionText;
        this.showAction = showAction;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean showAction = this.showAction;
                Function0 onAction = this.onAction;
                SettingsComposables.NoticeCard(this.modifier, this.highlighted, this.title, this.iconRes, this.textColor, this.message, this.actionText, showAction, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            // Every variant other than 0 renders MessageCard, negatives included.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean showAction2 = this.showAction;
                Function0 onAction2 = this.onAction;
                // MessageCard gets the same nine values as NoticeCard plus the composer, the
                // refreshed mask and a trailing 0.
                DeviceControlScreenKt.MessageCard(this.modifier, this.highlighted, this.title, this.iconRes, this.textColor, this.message, this.actionText, showAction2, onAction2, composer2, updatedChanged2, 0);
                return Unit.INSTANCE;
        }
    }
}
