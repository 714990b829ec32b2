package app.settings;

import app.ui.compose5.SettingsComposablesKt;
import app.ui.compose5.StudioValueViews;

/**
 * Two rows share this class; the constructor chosen fixes the variant and which number carries the
 * flags.
 */
public final class ToggleComposable implements Wg.n {
    public final int variant;
    public final String text;
    public final boolean checked;
    public final Wg.a_2 action;
    public final int firstNumber;
    public final int secondNumber;

    /**
     * Variant 0: firstNumber is the flags value and gets bit 0 set when drawn.
     */
    public ToggleComposable(String text, boolean checked, Wg.a_2 action, int firstNumber, int secondNumber) {
        this.variant = 0;
        this.text = text;
        this.checked = checked;
        this.action = action;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Variant 1, with a different parameter order: secondNumber is the flags value.
     */
    public ToggleComposable(String text, int firstNumber, boolean checked, Wg.a_2 action, int secondNumber) {
        this.variant = 1;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int secondNumber = this.secondNumber;
        int firstNumber = this.firstNumber;
        Wg.a_2 action = this.action;
        boolean checked = this.checked;
        String text = this.text;
        K0.l_2 composer = (K0.l_2) composerArg;
        switch (variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // Here the flagged number comes first; in variant 1 it comes second.
                SettingsComposablesKt.SettingsRow(K0.q_2.V(firstNumber | 1), secondNumber, composer, action, text, checked);
                break;
            default:
                ((Integer) changedArg).getClass();
                StudioValueViews.showValueRow(firstNumber, K0.q_2.V(secondNumber | 1), composer, action, text, checked);
                break;
        }
        return Jg.v_2.a;
    }
}
