/*
 * Composable content that draws one fixed drawable, tinted with the theme's icon tint and padded
 * by the icon padding token; it takes no constructor arguments.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.tokens.Dimens;
import app.ui2.AppTheme;
import app.ui2.ColorUtils;

public final class DeviceIconContent implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when the inputs are unchanged and the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Starts from the empty Modifier.Companion, so no outer modifier is carried into the icon.
        Modifier modifier = androidx.compose.foundation.layout.a_2.k(Modifier.Companion, Dimens.INSTANCE.getIconPadding());
        // The resource id and the 48 flag value are fixed literals, and the second argument is
        // null.
        H0.r0_2.a(ColorUtils.painter(composer, 2131231465), null, modifier, AppTheme.colors(composer).getIconTint(),
                composer, 48, 0);
        return Unit.INSTANCE;
    }
}
