/*
 * Picks a text color from DismissibleFeatureCardContainerColors inside a replace group. Mode 0
 * yields the title color and any other mode the subtitle color. The ColorValue input and the
 * changed argument are unpacked but do not affect the result.
 */
package compose2;

import app.core.HashHelper;
import app.graphics.ColorValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class ColorSchemeLambda implements Function3 {
    public final int mode;
    public final DismissibleFeatureCardContainerColors colors;

    public ColorSchemeLambda(DismissibleFeatureCardContainerColors colors,int mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object input, Object composerObj, Object changedObj) {
        long primaryColor;
        // Any mode other than 0, such as 1 or -3, takes the default branch.
        switch(mode) {
            case 0: {
                primaryColor = ((ColorValue)input).value;
                Composer primaryComposer = (Composer) composerObj;
                ((Number)changedObj).intValue();
                ComposerImpl primaryComposerImpl = (ComposerImpl)primaryComposer;
                // Each branch opens its group with its own key, then hands that same ComposerImpl
                // and the chosen color to HashHelper.endWithColor.
                primaryComposerImpl.startReplaceGroup(-169474681);
                return HashHelper.endWithColor(primaryComposerImpl,
                                    false,
                                    colors.getTitleColor());
            }
            default:
                long secondaryColor = ((ColorValue)input).value;
                Composer secondaryComposer = (Composer)composerObj;
                ((Number)changedObj).intValue();
                ComposerImpl secondaryComposerImpl = (ComposerImpl)secondaryComposer;
                secondaryComposerImpl.startReplaceGroup(-929710353);
                return HashHelper.endWithColor(secondaryComposerImpl,
                                                   false,
                                                   colors.getSubtitleColor());
        }
    }
}
