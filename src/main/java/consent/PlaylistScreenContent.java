/*
 * Composable bodies for three uses, chosen by kind. Kind 0 draws a back button wired to a
 * listener's onBack when enabled. Kind 1 draws a message row from a string. Any other kind draws a
 * labelled option row, clicked through a PlaylistFragmentProvider, when not enabled. The value
 * field carries the listener, the text or the fragment, so it must match the kind. The click
 * handlers are kept across recompositions in the composer's remembered slots and are rebuilt only
 * when the captured object changes.
 */
package consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.musicplayer.PlaylistFragmentProvider;
import app.region.TermsActionReference;
import app.ui.compose5.Screens;
import app.ui2.PromoDialogs;
import app.ui2.TermsScreenKt;

import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PlaylistScreenContent implements Function2 {

    public final boolean enabled;
    public final Object value;
    public final int kind;

    /**
     * Shortcut for the message row: it sets kind 1, keeps the text in value, and passes enabled on
     * as the row's error flag.
     */
    public PlaylistScreenContent(String value, boolean enabled) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * The value must be a RegionInventoryListener for kind 0, a String for kind 1 and a
     * PlaylistFragment for any other kind, or invoke throws a ClassCastException.
     */
    public PlaylistScreenContent(boolean enabled, Object value, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Object invoke(Object $composer_uncoerced, Object $changed_uncoerced$iv) {
        Composer $composer;
        int $changed$iv;
        ComposerImpl $composerImpl;
        switch (this.kind) {
            case 0: {
                $composer = (Composer)$composer_uncoerced;
                $changed$iv = ((Number)$changed_uncoerced$iv).intValue();
                // All three branches share this skip check: change bits of 2 mean no input
                // changed, so a skipping composer reuses its earlier output.
                if (($changed$iv & 3) == 2 && ($composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                } else if (this.enabled){
                    ComposerImpl $this$changed$iv$iv = (ComposerImpl) $composer;
                    // The replace group gives the remembered handler its own slot, under a key
                    // that differs from the one the last branch uses.
                    $this$changed$iv$iv.startReplaceGroup(1292011964);
                    RegionInventoryListener it = (RegionInventoryListener) value;
                    ComposerImpl $this$remember$iv$iv;
                    Object result$iv$iv;

                    boolean invalid$iv$iv = $this$changed$iv$iv.changedInstance(it);
                    $this$remember$iv$iv = $this$changed$iv$iv;
                    Object value$iv$iv = $this$remember$iv$iv.rememberedValue();
                    // Reuses the stored handler unless the listener instance changed or the slot
                    // still holds the empty marker from first composition.
                    if (!invalid$iv$iv && value$iv$iv != Composer.Companion.getEmpty()) {
                        result$iv$iv = value$iv$iv;
                    } else {
                        // Bound reference to the listener's onBack, so a tap on the back button
                        // calls that method.
                        result$iv$iv = new TermsActionReference(0, it, RegionInventoryListener.class, "onBack", "onBack()V", 0, 13);
                        $this$remember$iv$iv.updateRememberedValue(result$iv$iv);
                    }
                    $this$changed$iv$iv.endReplaceGroup();
                    Screens.backButton((Function0)((KFunction)result$iv$iv), $composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                $composer = (Composer)$composer_uncoerced;
                $changed$iv = ((Number)$changed_uncoerced$iv).intValue();
                if (($changed$iv & 3) == 2 && ($composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                } else {
                    String placeholder = (String)value;
                    boolean isError = enabled;
                    PromoDialogs.messageRow(placeholder, isError, $composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                $composer = (Composer)$composer_uncoerced;
                $changed$iv = ((Number)$changed_uncoerced$iv).intValue();
                if (($changed$iv & 3) == 2 && ($composerImpl = (ComposerImpl) $composer).getSkipping()) {
                    $composerImpl.skipToGroupEnd();
                } else if (!this.enabled) {
                    String title = TermsScreenKt.stringResource($composer, 2132018949);
                    ComposerImpl $this$changed$iv$iv = (ComposerImpl) $composer;
                    $this$changed$iv$iv.startReplaceGroup(-681669086);
                    PlaylistFragment fragment;
                    Object result$iv$iv;
                    ComposerImpl $this$remember$iv$iv;
                    boolean invalid$iv$iv = $this$changed$iv$iv.changedInstance(fragment = (PlaylistFragment)value);

                    $this$remember$iv$iv = $this$changed$iv$iv;
                    Object value$iv$iv = $this$remember$iv$iv.rememberedValue();
                    if (!invalid$iv$iv && value$iv$iv != Composer.Companion.getEmpty()) {
                        result$iv$iv = value$iv$iv;
                    } else {
                        // Stored so the click handler stays the same object across recompositions
                        // while the fragment is unchanged.
                        result$iv$iv = new PlaylistFragmentProvider(fragment,5);
                        $this$remember$iv$iv.updateRememberedValue(result$iv$iv);
                    }
                    Function0 function0 = (Function0)result$iv$iv;
                    $this$changed$iv$iv.endReplaceGroup();
                    TermsScreenKt.LabeledOptionRow(title, null,false,null,null,false, null,null, null,null, function0, $composer, 0, 0, 1022);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
