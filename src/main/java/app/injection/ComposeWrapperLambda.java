/*
 * Adapts a Compose restart call into one of two composables chosen by branch. 0 renders
 * ColorPickerScreens.BottomSheet and any other value renders ComposeDialogsKt.DialogWithCallbacks,
 * each with the stored host and block.
 */
package app.injection;

import app.ui2.ColorPickerScreens;
import app.ui2.ComposeDialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapperLambda implements Function2 {

    public final int branch;
    public final ConfigPair host;
    public final Function0 block;
    /**
     * Changed flags captured when the lambda was built. invoke always sets the lowest bit before
     * passing them on, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    public ComposeWrapperLambda(ConfigPair host, Function0 block, int flags, int branch) {
        this.branch = branch;
        this.host = host;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (branch) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast and null-checked. The value handed to the composable
                // comes from the stored flags through updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorPickerScreens.BottomSheet(host, block, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer_2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed_2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeDialogsKt.DialogWithCallbacks(host, block, composer_2, changed_2);
                return Unit.INSTANCE;
        }
    }
}
