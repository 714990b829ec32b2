/*
 * A composable body that draws nothing. It returns Unit and, when the change flags allow it, skips
 * the rest of its group.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public static final ComposableContentLambda INSTANCE = new ComposableContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits decide. Flags of 2 or 6 give 2 and may skip, while flags of 3 give 3
        // and never skip.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Even with matching flags, the group end is skipped only while the composer reports
            // that it is skipping.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
