/*
 * Preview body that draws a primary, medium PulsingIndicator from ColorSpaceUtils. A single shared
 * instance is used as a composable lambda.
 */
package app.purifier.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.components.ButtonSize;
import app.ui.components.ButtonVariant;

import app.ui2.ColorSpaceUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class PurifierPreviewContent implements Function2 {
    public static final PurifierPreviewContent INSTANCE = new PurifierPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Flags 432 set bits 4, 5, 7 and 8, marking the two enum arguments as fixed. The
            // trailing 1 asks the callee to use the default for its first argument instead of the
            // null.
            ColorSpaceUtils.PulsingIndicator(null, ButtonVariant.Primary, ButtonSize.Medium, composer, 432, 1);
        }
        return Unit.INSTANCE;
    }
}
