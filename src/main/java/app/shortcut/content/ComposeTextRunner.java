/*
 * Composable callback that draws a text pair with a modifier: InfoBlocks.TextBlock for variant 0,
 * SettingsComposables.LabeledText for variant 1. The constructor used fixes the variant. Each
 * invoke passes the captured values, with bit 0 of the stored flags set, through
 * updateChangedFlags.
 */
package app.shortcut.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;


import app.ui.blocks.InfoBlocks;
import app.ui.compose5.SettingsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextRunner implements Function2 {
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final Modifier modifier;
    public final int changed;

    /**
     * Taking the modifier first selects variant 0, the TextBlock layout.
     */
    public ComposeTextRunner(Modifier modifier, String firstText, String secondText, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    /**
     * Taking the texts first selects variant 1, the LabeledText layout; only the argument order
     * tells the two constructors apart.
     */
    public ComposeTextRunner(String firstText, String secondText, Modifier modifier, int changed) {
        this.variant = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Number) p2).intValue();
                Modifier modifier = this.modifier;
                String str = this.firstText;
                String str2 = this.secondText;
                // Example: changed 4 becomes 5 before it goes to updateChangedFlags.
                int changedFlags = this.changed | 1;
                InfoBlocks.TextBlock(RecomposeScopeImplKt.updateChangedFlags(changedFlags), (Composer) p1, modifier, str, str2);
                return Unit.INSTANCE;
            // default covers variant 1, the only other value the constructors set.
            default:
                ((Number) p2).intValue();
                String str3 = this.firstText;
                String str4 = this.secondText;
                Modifier modifier2 = this.modifier;
                int changedFlags2 = this.changed | 1;
                SettingsComposables.LabeledText(RecomposeScopeImplKt.updateChangedFlags(changedFlags2), (Composer) p1, modifier2, str3, str4);
                return Unit.INSTANCE;
        }
    }
}
