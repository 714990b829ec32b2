/*
 * Shared single instance used as the body of ComposableCache's lambda. It returns Unit on every
 * call.
 */
package app.shortcut.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStatelessLambda implements Function2 {
    public static final ComposeStatelessLambda instance = new ComposeStatelessLambda();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Nothing to draw; only skip the group when the composer allows it
        if ((((Number) p2).intValue() & 3) == 2) {
            // The cast requires the composer passed in to be a ComposerImpl, since getSkipping and
            // skipToGroupEnd are called on that type.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
