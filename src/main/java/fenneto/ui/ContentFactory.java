/*
 * Composable content blocks for one screen, chosen by type and all driven by a single
 * ScreenEvents. Type 0 draws a tinted icon button wired to goBack, and type 2 draws a help action
 * wired to dismissColorModal. Type 1 draws an AppScaffold with TITLE_CONTENT and a body from
 * ScreenComposables. Any other type draws an AppScaffold with ICON_CONTENT whose second slot holds
 * a nested ContentFactory of type 2. Every branch first checks whether Compose lets it skip.
 */
package fenneto.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import Q5.Screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.fenneto.controller.ScreenActionReference;

import dh.Action0;

import app.ui.components2.ScreenComposables;

public final class ContentFactory implements Function2 {
    public final ScreenEvents viewModel;

    public final int type;

    public ContentFactory(ScreenEvents viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    public Object invoke(Object composerObj, Object flags) {
        switch (this.type) {
            case 0: {
                Composer composerCast = (Composer) composerObj;
                int intFlag = ((Number) flags).intValue();
                // The low two bits equal 2 when the parameters are unchanged, and only then, with
                // a skipping composer, is the body skipped. Flags 2 skip, while flags 0 or 3 draw.
                if ((intFlag & 3) == 2 && ((ComposerImpl) composerCast).getSkipping()) {
                    ((ComposerImpl) composerCast).skipToGroupEnd();
                } else {
                    var composerImpl = (ComposerImpl) composerCast;
                    // This group start and the endReplaceableGroup below must stay paired, or the
                    // composer's slot table falls out of step.
                    composerImpl.startReplaceableGroup(-119508663);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // Builds the back action only on first composition, when rememberedValue
                    // returns Empty, or when the view model instance has changed. Otherwise the
                    // stored reference is reused, so recomposition sees the same action object.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenActionReference(0, this.viewModel, ScreenEvents.class, "goBack", "goBack()V", 0, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    var backAction = (Action0) remembered;
                    composerImpl.endReplaceableGroup();
                    Screens.TintedIconButton(0, 1, 0L, composerImpl, (Function0) backAction);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerCast = (Composer) composerObj;
                int intFlag = ((Number) flags).intValue();
                if ((intFlag & 3) == 2 && ((ComposerImpl) composerCast).getSkipping()) {
                    ((ComposerImpl) composerCast).skipToGroupEnd();
                } else {
                    // The body slot is wrapped by composableLambda under its own key, so it is
                    // kept across recompositions.
                    Screens.AppScaffold(
                            ContentLambdas.TITLE_CONTENT,
                            null,
                            ComposableLambdaKt.composableLambda(composerCast, 504768395, true, new ScreenComposables(this.viewModel, 18)),
                            composerCast, 390, 2);
                }

                return Unit.INSTANCE;
            }
            case 2: {

                Composer composerCast = (Composer) composerObj;
                int intFlag = ((Number) flags).intValue();
                if ((intFlag & 3) == 2 && ((ComposerImpl) composerCast).getSkipping()) {
                    ((ComposerImpl) composerCast).skipToGroupEnd();
                } else {
                    var composerImpl = (ComposerImpl) composerCast;
                    composerImpl.startReplaceableGroup(-508205736);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // Uses the same remember pattern as type 0, keyed on the view model, for the
                    // dismissColorModal reference.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenActionReference(0, this.viewModel, ScreenEvents.class, "dismissColorModal", "dismissColorModal()V", 0, 11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    var action = (Action0) remembered;
                    composerImpl.endReplaceableGroup();
                    Screens.HelpAction((Function0) action, composerImpl, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerCast = (Composer) composerObj;
                int intFlag = ((Number) flags).intValue();
                if ((intFlag & 3) == 2 && ((ComposerImpl) composerCast).getSkipping()) {
                    ((ComposerImpl) composerCast).skipToGroupEnd();
                } else {
                    // Nests type 2 in the second slot, so this scaffold's help action calls
                    // dismissColorModal on the same view model.
                    Screens.AppScaffold(
                            ContentLambdas.ICON_CONTENT,
                            ComposableLambdaKt.composableLambda(composerCast, -168220904, true, new ContentFactory(this.viewModel, 2)),
                            null,
                            composerCast, 54, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
