/*
 * Shared through INSTANCE, this body draws nothing and always returns Unit. Its one action is a
 * possible skipToGroupEnd on the composer.
 */
package activitylog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    // Empty composable body: it only skips when the composer allows it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only values whose low two bits are 2, such as 2 or 6, reach the skipping check. Values
        // like 1 or 3 return Unit straight away.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
