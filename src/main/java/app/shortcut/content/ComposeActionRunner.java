/*
 * Function of a Composer and an int that redraws one of three action layouts with two actions and
 * two texts. Variant picks the layout: 0 gives InfoBlocks.ActionBlock, 1 gives
 * PanelBlocks.ActionPanel, and anything else gives ActionRows.ActionRow. All fields are fixed at
 * construction, so every invoke redraws with the same captured values.
 */
package app.shortcut.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.blocks.InfoBlocks;
import app.ui.panels.PanelBlocks;
import app.ui2.ActionRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionRunner implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final String firstText;
    public final String secondText;
    public final int changed;

    /**
     * Variant is given explicitly here, so this constructor can select any layout.
     */
    public ComposeActionRunner(Function0 firstAction, Function0 secondAction, String firstText, String secondText, int changed, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    /**
     * This constructor always sets variant 2, the ActionRow layout, and takes the texts before the
     * actions. The values still land in the same fields as with the other constructor.
     */
    public ComposeActionRunner(String firstText, String secondText, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 2;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // changed | 1 sets bit 0 of the stored flags before updateChangedFlags. For
                // example, changed 6 becomes 7, and 7 stays 7.
                InfoBlocks.ActionBlock(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.firstAction, this.secondAction, this.firstText, this.secondText);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                PanelBlocks.ActionPanel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.firstAction, this.secondAction, this.firstText, this.secondText);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // The same flag handling as the other branches is used, so only the called layout
                // differs between variants.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.firstText;
                String str2 = this.secondText;
                ActionRows.ActionRow(changedFlags, composer3, this.firstAction, this.secondAction, str, str2);
                return Unit.INSTANCE;
        }
    }
}
