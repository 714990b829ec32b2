/*
 * Preview composable that draws one PulsingIndicator with the Primary variant and the Medium size.
 */
package app.estimate;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import app.ui.components.ButtonSize;
import app.ui.components.ButtonVariant;

import app.ui2.ColorSpaceUtils;

public final class SceneScreenPreview implements Function2 {
    public static final SceneScreenPreview INSTANCE = new SceneScreenPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the group is skipped and nothing is drawn; otherwise the indicator is emitted.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ColorSpaceUtils.PulsingIndicator(null, ButtonVariant.Primary, ButtonSize.Medium, composer, 432, 1);
        return Unit.INSTANCE;
    }
}
