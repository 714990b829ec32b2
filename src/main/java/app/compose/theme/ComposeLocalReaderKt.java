/*
 * Provides readBooleanLocal, which reads the Boolean held by SettingsViewModel.booleanLocal from
 * the current composition.
 */
package app.compose.theme;

import app.tokens.Dimens;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;
import app.compose.alignment.AlignmentHelper;

import app.compose.platform.SettingsViewModel;

public abstract class ComposeLocalReaderKt {

    static {
        androidx.compose.foundation.layout.a_2.k(Modifier.Companion, Dimens.defaultPadding);
        Alignment alignment = AlignmentHelper.defaultAlignment;
    }

    /**
     * Brackets the consume call with startGroup and endGroup, so the group must be closed before
     * the method returns. The casts require a ComposerImpl, and a null local value would throw
     * when it is unboxed to boolean.
     */
    public static final boolean readBooleanLocal(Composer composer) {
        ((ComposerImpl) composer).startGroup(1797001347);
        boolean booleanValue = (Boolean) ((ComposerImpl) composer).consume(SettingsViewModel.booleanLocal);
        ((ComposerImpl) composer).endGroup(false);
        return booleanValue;
    }
}
