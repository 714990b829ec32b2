/*
 * Builds two composable pieces of the playlist screen, chosen by the int passed at construction.
 * With 0 it draws a small help ActionButton whose click is a bound reference to
 * PlaylistFragment.onHelpClick. Any other value draws a top bar through topBarWithBackAndAction,
 * passing a new selector-0 instance of this class as a composable lambda plus a remembered
 * PlaylistFragmentProvider. Both bodies skip their work when Compose reports no changed inputs and
 * the composer is skipping, and both cache their callback in the slot table, keyed on the
 * fragment.
 */
package app.musicplayer;

import app.ui.components.ActionIcons;
import app.ui.components.ButtonSize;

import app.scenes5.ActionReferenceAdapter;

import app.ui2.ScreenScaffoldsKt;
import app.ui2.DorviTecComponents;

import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import functionref.Action0;

import composablelambda.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistScreenLambda implements Function2 {
    /**
     * Despite its name, this holds the PlaylistFragment that the callbacks reach.
     */
    public final PlaylistFragment viewModel;
    public final int $switching;

    public PlaylistScreenLambda(PlaylistFragment $super_this, int $switching) {
        this.$switching = $switching;
        this.viewModel = $super_this;
    }

    private final Unit invoke$lambda$3$lambda$2(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer is skipping. For
        // example, $changed 2 while skipping jumps to the group end, while 0 or 1 always draws.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            ActionIcons actionIcons = ActionIcons.INSTANCE;
            ButtonSize buttonSize = ButtonSize.Small;
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startReplaceableGroup(-1580320175);
            // The click reference is rebuilt only when the fragment instance changed or nothing
            // was remembered yet, so recompositions reuse the same object and ActionButton
            // receives a stable callback.
            boolean changed = composerImpl.changed((Object) viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionReferenceAdapter(0, viewModel, PlaylistFragment.class, "onHelpClick", "onHelpClick()V", 0, 10);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Action0 onHelpClick$iv = (Action0) rememberedValue;
            composerImpl.endReplaceableGroup();
            DorviTecComponents.ActionButton(2131231360, null, null, false, actionIcons, buttonSize, null, false, (Function0) onHelpClick$iv, composerImpl, 196656, 204);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$6$lambda$5(PlaylistFragment viewModel, Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).getSkipping()) {
            ComposableLambda composableLambda = ComposableCache.cachedLambda;
            // Wraps a selector-0 instance, the help button body, as a composable lambda under a
            // fixed key and passes it as the first argument of topBarWithBackAndAction.
            ComposableLambda composableLambda$iv$iv = ComposableLambdaKt.composableLambda($composer, -363091515, true, new PlaylistScreenLambda(viewModel, 0));
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            composerImpl.startReplaceableGroup(-681675914);
            boolean changed = composerImpl.changed((Object) viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // Same remember pattern as the help button: a new provider is made only when the
            // fragment changes, which keeps the callback identity stable across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PlaylistFragmentProvider(viewModel, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 playlistFragmentProvider = (Function0) rememberedValue;
            composerImpl.endReplaceableGroup();
            ScreenScaffoldsKt.topBarWithBackAndAction(composableLambda$iv$iv, playlistFragmentProvider, composerImpl, 54);
        } else {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object $composer;
        // The second argument arrives boxed and is unboxed as the change mask for the selected
        // body.
        switch (this.$switching) {
            case 0:
                $composer = invoke$lambda$3$lambda$2((Composer) obj, ((Number) obj2).intValue());
                return $composer;
            default:
                $composer = invoke$lambda$6$lambda$5(this.viewModel, (Composer) obj, ((Number) obj2).intValue());
                return $composer;
        }
    }
}
