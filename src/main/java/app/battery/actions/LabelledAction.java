/*
 * Re-invokes one of seven single-text composables with a captured Modifier and string, chosen by
 * variant: 0 heading, 1 device type label, 2 section title, 3 label text, 4 body text, 5 title
 * text, and any other value header text. The targets take their arguments in different orders, so
 * each branch passes the modifier, text, composer and refreshed mask in the order its target
 * declares.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.lanrovik.DeviceControlScreenKt;
import app.ui.compose5.DeviceTypeComponents;
import app.ui.compose5.SettingsComposables;
import app.ui.compose5.TextComposables;
import app.ui2.SceneComponents;
import app.ui2.DorviTecComponents;

public final class LabelledAction implements Function2 {

    // Selects which text composable this lambda renders.
    public final int variant;

    public final Modifier modifier;

    public final String text;

    public final int changed;

    public LabelledAction(Modifier modifier, String text, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    /**
     * Convenience constructor fixed to variant 1, the device type label. Its text-first parameter
     * order is what tells it apart from the four-argument form.
     */
    public LabelledAction(String text, Modifier modifier, int changed) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Each branch sets the force bit before normalizing, so the composable runs again
                // with the same text and modifier.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Heading takes the mask first and the text last, unlike the other targets.
                SettingsComposables.Heading(updatedChanged, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            case 1:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeviceTypeComponents.DeviceTypeLabel(this.text, this.modifier, composer, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeviceControlScreenKt.SectionTitle(this.modifier, this.text, composer, updatedChanged3);
                return Unit.INSTANCE;
            case 3:
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DorviTecComponents.LabelText(this.modifier, this.text, composer, updatedChanged4);
                return Unit.INSTANCE;
            case 4:
                int updatedChanged5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextComposables.BodyText(this.modifier, this.text, composer, updatedChanged5);
                return Unit.INSTANCE;
            case 5:
                int updatedChanged6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextComposables.TitleText(this.modifier, this.text, composer, updatedChanged6);
                return Unit.INSTANCE;
            // Any variant outside 0 to 5, negatives included, falls through to header text.
            default:
                int updatedChanged7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SceneComponents.HeaderText(this.modifier, this.text, composer, updatedChanged7);
                return Unit.INSTANCE;
        }
    }
}
