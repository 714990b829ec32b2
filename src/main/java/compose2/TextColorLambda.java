/*
 * Supplies theme text colors inside a replace group. Mode 0, used by the shared primary instance,
 * returns AppTheme's primary text color. Any other mode, such as secondary's 1, returns the
 * secondary text color. The ColorValue input is unpacked but does not change the result.
 */
package compose2;

import app.core.HashHelper;
import app.graphics.ColorValue;
import app.ui2.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class TextColorLambda implements Function3 {
    /**
     * Shared instances that callers can reuse instead of allocating a new one per use.
     */
    public static final TextColorLambda primary = new TextColorLambda(0);
    public static final TextColorLambda secondary = new TextColorLambda(1);

    public final int mode;

    public TextColorLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input, Object composerObj, Object changedObj) {

        switch(mode) {
            case 0:
                long bg = ((ColorValue)input).value;
                Composer primaryColorComposer = (Composer)composerObj;
                ((Number)changedObj).intValue();
                ComposerImpl colorComposerImpl = (ComposerImpl)primaryColorComposer;
                // Each branch uses its own group key, and AppTheme.colors is then read through the
                // same composer that opened the group.
                colorComposerImpl.startReplaceGroup(1412171685);
                return HashHelper.endWithColor(colorComposerImpl, false, AppTheme.colors(colorComposerImpl).getTextPrimary());
            default:
                long fg = ((ColorValue)input).value;
                Composer secondaryColorComposer = (Composer)composerObj;
                ((Number)changedObj).intValue();
                ComposerImpl primaryComposerImpl = (ComposerImpl)secondaryColorComposer;
                primaryComposerImpl.startReplaceGroup(1761077596);
                return HashHelper.endWithColor(primaryComposerImpl,
                                    false,
                                    AppTheme.colors(primaryComposerImpl).getTextSecondary());
        }
    }
}
