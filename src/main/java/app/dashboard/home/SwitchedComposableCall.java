package app.dashboard.home;

import app.ui.compose5.BatteryComponentsKt;
import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.TtsInitParams;
import app.ui2.LocationDialogs;

/**
 * Composable lambda that recomposes one of several composables taking a modifier and a click action.
 */
public final class SwitchedComposableCall implements Wg.n {
    public final int kind;
    public final Wg.a_2 onClick;
    public final int arg2;
    public final X0.o_2 modifier;
    public final int arg1;

    /**
     * arg2 comes before arg1 here, but it is arg2 that gets the low bit set and goes fourth in
     * each call.
     */
    public SwitchedComposableCall(X0.o_2 modifier, Wg.a_2 onClick, int arg2, int arg1, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kinds 0 to 4 pick a specific composable; 5 and any value out of range draw
        // SettingsButton.
        switch (kind) {
            case 0: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                // Every branch passes modifier, onClick, composer, arg2 | 1 and arg1 in this same
                // order; only the target differs.
                SceneCardRenderer.clickableButton(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
            case 1: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                SceneCardRenderer.clickableBox(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
            case 2: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                TtsInitParams.IconButton(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
            case 3: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                LocationDialogs.showActionButton(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
            case 4: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                BatteryComponentsKt.StatusRow(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
            case 5:
            default: {
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                BatteryComponentsKt.SettingsButton(this.modifier, this.onClick, composer, K0.q_2.V(this.arg2 | 1), this.arg1);
                return Jg.v_2.a;
            }
        }
    }
}
