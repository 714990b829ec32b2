/*
 * Draws the mode selector as an action card, using Compose's changed-flag protocol. It records
 * which arguments changed and skips the whole body when nothing did. Otherwise it builds the card
 * content from the list and calls CardComposables.ActionCard with its flags remapped to the new
 * argument order. It then registers a PurifierSettingsContent in mode 0 so Compose can call it
 * again later.
 */
package app.purifier.ui;

import kotlin.jvm.functions.Function0;

import app.ui.compose5.CardComposables;
import app.ui2.TermsScreenKt;

import lambdas.ContentLambda;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PurifierModeSelector {
    public static final PurifierModeSelector INSTANCE = new PurifierModeSelector();

    /**
     * The flags i hold three bits per argument, starting at bit 1, in parameter order: list,
     * modifier, z, z2, z3, function0, function02.
     */
    public final void ModeSelector(ArrayList list, Modifier modifier, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-837354505);
        // Record for each parameter whether it changed, unless the caller already did
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Example for modifier, which has flag bits 4 to 6: if the caller left them at 0, the
        // composer's comparison writes 32 when the value changed or 16 when it is the same.
        if ((i & 48) == 0) {
            i2 |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changed(z3) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer2.changedInstance(function0) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer2.changedInstance(function02) ? 1048576 : 524288;
        }
        // 599186 is the sum of every "same" bit (2, 16, 128, 1024, 8192, 65536, 524288); the mask
        // also covers bit 0, which must be clear. If only z changed, bit 128 is missing, so the
        // body runs.
        if ((i2 & 599187) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String stringResource = TermsScreenKt.stringResource(composer2, 2132017909);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.composableLambda(composer2, -351414340, true, new ContentLambda(list, 19));
            // Remaps the flags to ActionCard's slots. z3 moves from bits 13 to 15 down to bits 1
            // to 3 via the shift of 12. z and z2 move down one slot via i3. The two callbacks keep
            // their bits. Modifier moves from bits 4 to 6 up to bits 22 to 24 via the shift of 18.
            // The constant fixes the slots of the literal int and the content lambda.
            int i3 = i2 >> 3;
            CardComposables.ActionCard(z3, z, z2, stringResource, 2131099790,
                    function0, function02, modifier, content,
                    composer2, i2 >> 12 & 14 | 100687872 | i3 & 112 | i3 & 896 | 458752 & i2 | 3670016 & i2 | i2 << 18 & 29360128);
        }
        // When the composer returns a scope, it gets a replay carrying the original i, not the
        // computed i2.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PurifierSettingsContent(this, list, modifier, z, z2, z3, function0, function02, i));
        }
    }
}
