/*
 * Compose content for ReorderRoomsFragment, with id choosing one of two roles. Any id other than 0
 * is the outer role: it wraps AppTheme.theme around a composable lambda built from a second
 * instance with id 0. Id 0 draws topBarScreen with the shared errorContent and a back callback
 * bound to the fragment's onBackClicked. In both roles, nothing is redrawn when the low two bits
 * of the changed flags equal 2 and the composer is skipping.
 */
package app.home4;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.scene.trigger2.ActionCallback;
import app.ui2.AppTheme;
import app.ui2.ScreenScaffoldsKt;

import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReorderRoomsContent implements Function2 {
    public final int id;
    public final ReorderRoomsFragment this$0;


    public ReorderRoomsContent(ReorderRoomsFragment reorderRoomsFragment, int i) {
        this.id = i;
        this.this$0 = reorderRoomsFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
                    Function2 errorContent = ComposableCache.errorContent;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // The group holds only the remember lookup, so its slot stays in the same
                    // place across recompositions. It is closed before topBarScreen runs.
                    composerImpl2.startReplaceableGroup(1969762675);
                    final ReorderRoomsFragment reorderRoomsFragment = this.this$0;
                    boolean changed = composerImpl2.changedInstance(reorderRoomsFragment);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // the back callback is remembered until the fragment changes
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // This branch also runs on the first composition, while the slot still
                        // holds the empty marker. Storing the new callback stops later passes from
                        // rebuilding it.
                        ActionCallback actionCallback = new ActionCallback(0, reorderRoomsFragment, ReorderRoomsFragment.class, "onBackClicked", "onBackClicked()V", 0, 25);
                        composerImpl2.updateRememberedValue(actionCallback);
                        rememberedValue = actionCallback;
                    }
                    Function0 kFunction = (Function0) rememberedValue;
                    composerImpl2.endReplaceableGroup();
                    ScreenScaffoldsKt.topBarScreen(errorContent, (Function0) kFunction, composerImpl2, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !(composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    // The inner lambda is created through composableLambda with a fixed key, so
                    // the composer keeps one instance across recompositions instead of a new one
                    // each time.
                    AppTheme.theme(false, (Function2) ComposableLambdaKt.composableLambda(composer2, 1092424744, true, new ReorderRoomsContent(this.this$0, 0)), composer2, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
