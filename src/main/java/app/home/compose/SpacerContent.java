/*
 * Composable lambda that draws one padded Spacer, sized from the base spacing token, when visible
 * is true, and draws nothing otherwise.
 */
package app.home.compose;

import androidx.compose.foundation.layout.PaddingKt;

import app.tokens.SpacingTokens;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.tokens.Dimens;

import androidx.compose.ui.Modifier;

public final class SpacerContent implements Function2 {
    public final boolean visible;

    public SpacerContent(boolean z) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two flag bits equal to 2 with a skipping composer mean nothing changed, so the group
        // is skipped; flags 3, for example, always runs the body. The cast assumes the composer is
        // a ComposerImpl.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (this.visible) {
            Modifier.Companion modifier = Modifier.Companion;
            // The same base spacing value feeds both padding calls.
            float spacing = Dimens.INSTANCE.getBase();
            SpacingTokens.Spacer(PaddingForms.padding(PaddingForms.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), spacing, 0.0F, 2), 0L, 0L, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
