package app.injection;

import app.ui2.ColorPickerScreens;
import app.ui2.ComposeDialogsKt;

/**
 * Calls one of two composables with the same host, block and flags; branch picks which.
 */
public final class ComposeWrapperLambda implements Wg.n {

    public final int branch;
    public final ConfigPair host;
    public final Wg.a_2 block;
    public final int flags;

    public ComposeWrapperLambda(ConfigPair host, Wg.a_2 block, int flags, int branch) {
        this.branch = branch;
        this.host = host;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Branch 0 calls ColorPickerScreens.BottomSheet. Every other value, not just 1, calls
        // DialogWithCallbacks.
        switch (branch) {
            case 0:
                K0.l_2 composer = (K0.l_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast-checked. The value passed on is flags with its lowest
                // bit forced on, so flags 6 becomes 7.
                int changed = K0.q_2.V(flags | 1);
                ColorPickerScreens.BottomSheet(host, block, composer, changed);
                return Jg.v_2.a;
            default:
                K0.l_2 composer_2 = (K0.l_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed_2 = K0.q_2.V(flags | 1);
                ComposeDialogsKt.DialogWithCallbacks(host, block, composer_2, changed_2);
                return Jg.v_2.a;
        }
    }
}
