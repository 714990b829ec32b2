/*
 * Composable that shows a body text read from a string resource and passes a DashboardLambdas
 * built from the stored timeout to ComposeVariants.secondary.bodyText.
 */
package fenneto.ui;

import app.dashboard.DashboardLambdas;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import app.ui.lambdas2.ComposeVariants;

public final class TimeoutSnackbar implements Function2 {
    public final long timeoutMillis;

    public TimeoutSnackbar(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public Object invoke(Object composerObj, Object flags) {
        Composer composerCast = (Composer) composerObj;
        int intFlag = ((Number) flags).intValue();
        // Skips drawing when the low two bits are 2 and the composer is skipping, as the other
        // content lambdas here do.
        if ((intFlag & 3) == 2 && ((ComposerImpl) composerCast).getSkipping()) {
            ((ComposerImpl) composerCast).skipToGroupEnd();
        } else {
            int resId = 2132019673;

            String message = StringResources_androidKt.stringResource(resId, composerCast, 0);

            // A new DashboardLambdas is built on every composition that is not skipped.
            DashboardLambdas lambda = new DashboardLambdas(this.timeoutMillis, 14);

            ComposeVariants.secondary.bodyText(message, null, null, lambda, null, composerCast, 0, 22);
        }
        return Unit.INSTANCE;
    }
}
