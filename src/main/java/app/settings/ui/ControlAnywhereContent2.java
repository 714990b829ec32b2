/*
 * Provides two Compose content bodies for the Control Anywhere screen, and kind selects which one
 * runs. Kind 1 renders a PowerOnRoomsScaffold and passes it the sheet state, a HomeScreenContent
 * lambda and a second instance of this class built with kind 0. Kind 0 remembers a LaunchAction
 * and three fragment callbacks. It also registers a ControlAnywhereEffect while the sheet is not
 * hidden. It then reads three flags from the shared MutableState and calls the fragment's
 * ControlAnywhereScreen. Both kinds use the same fragment, state, scope and sheet-state fields.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.material.ModalBottomSheetState;
import app.dashboard.drag.DragVisibility;
import app.dashboard.drag.PowerOnRoomsScaffold;
import app.home2.HomeScreenContent;
import kotlinx.coroutines.CoroutineScope;
import app.ui.layout.Alignments;
import app.ui.layout.HomeOverlayFlavor;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui2.EmojiComposables;
import app.ui2.RoomIconEditorKt;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a content lambda that receives the composer and an integer of change flags. The
 * constructor that was used fixes kind, and kind picks the branch in invoke.
 */
public final class ControlAnywhereContent2 implements Function2 {
    public final ControlAnywhereFragment fragment;
    public final MutableState state;
    public final CoroutineScope scope;
    /**
     * Kind 0 reads this sheet state's current visibility to decide whether the
     * ControlAnywhereEffect is registered. Kind 1 passes it to the scaffold and to
     * HomeScreenContent.
     */
    public final ModalBottomSheetState repository;
    /**
     * Only 0 or 1, set by the constructor and never changed afterwards.
     */
    public final int kind;

    /**
     * Taking the order scope, state, sheet, fragment gives kind 0. The kind 1 branch uses this
     * constructor to build its inner content.
     */
    public ControlAnywhereContent2(CoroutineScope scope, MutableState state, ModalBottomSheetState repository, ControlAnywhereFragment fragment) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.repository = repository;
        this.fragment = fragment;
    }

    /**
     * Taking the order sheet, fragment, state, scope gives kind 1. The parameter names do not
     * match their types, so match arguments by position.
     */
    public ControlAnywhereContent2(ModalBottomSheetState appContext, ControlAnywhereFragment controlAnywhereFragment, MutableState mutableState, CoroutineScope composeFocusState) {
        this.kind = 1;
        this.repository = appContext;
        this.fragment = controlAnywhereFragment;
        this.state = mutableState;
        this.scope = composeFocusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the body when the low two flag bits equal 2 and the composer reports that
                // it may skip. In that case no remembered value is touched.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each startReplaceableGroup must be closed by endReplaceableGroup in the same
                // order, with the same constant keys. Otherwise the slot table is read out of step
                // on recomposition.
                composerImpl2.startReplaceableGroup(52140231);
                CoroutineScope composeFocusState = this.scope;
                // The non-short-circuit | makes every changed check run. Each check then records
                // its current input even after an earlier one has reported a change.
                boolean changed = composerImpl2.changedInstance(composeFocusState) | composerImpl2.changed(this.state);
                ModalBottomSheetState appContext = this.repository;
                boolean changed2 = changed | composerImpl2.changedInstance(appContext);
                Object rememberedValue = composerImpl2.rememberedValue();
                Object composerEmpty = Composer.Companion.getEmpty();
                // A new LaunchAction is built only when scope, state or sheet changed, or when the
                // slot still holds the empty marker on first composition. Otherwise the stored
                // instance is reused, which keeps its identity stable.
                if (changed2 || rememberedValue == composerEmpty) {
                    rememberedValue = new LaunchAction(this.scope, this.repository, this.state, 0);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                composerImpl2.endReplaceableGroup();
                // The remembered LaunchAction of kind 0 launches ControlAnywhereDialogHandler when
                // invoked. It is passed to K0.q_2.h together with the composer.
                K0.q_2.h((Function0) rememberedValue, composerImpl2);
                // This outer group opens whether or not the sheet is hidden, so the slots that
                // follow keep the same positions in both cases.
                composerImpl2.startReplaceableGroup(52152402);
                if (appContext.getCurrentVisibility() != DragVisibility.Hidden) {
                    composerImpl2.startReplaceableGroup(52156011);
                    ControlAnywhereFragment controlAnywhereFragment = this.fragment;
                    boolean changed3 = composerImpl2.changedInstance(controlAnywhereFragment);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ControlAnywhereEffect(controlAnywhereFragment, 0);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    composerImpl2.endReplaceableGroup();
                    // The first argument is Unit.INSTANCE, a value that never changes between
                    // compositions.
                    K0.q_2.c(Unit.INSTANCE, (Function1) rememberedValue2, composerImpl2);
                }
                composerImpl2.endReplaceableGroup();
                // All three flags come from the ControlAnywhereUiState held in state. Reading
                // getValue during composition ties this body to later updates of that state.
                boolean enabled = ((ControlAnywhereUiState) this.state.getValue()).isEnabled();
                boolean isEditingAllowed = ((ControlAnywhereUiState) this.state.getValue()).isEditingAllowed();
                boolean isLoading = ((ControlAnywhereUiState) this.state.getValue()).isLoading();
                composerImpl2.startReplaceableGroup(52173652);
                // Each of the three callbacks below depends only on the fragment, so it is rebuilt
                // only when a different fragment instance arrives.
                ControlAnywhereFragment controlAnywhereFragment2 = this.fragment;
                boolean changed4 = composerImpl2.changedInstance(controlAnywhereFragment2);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new ControlAnywhereEffect(controlAnywhereFragment2, 1);
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                composerImpl2.endReplaceableGroup();
                composerImpl2.startReplaceableGroup(52169434);
                boolean changed5 = composerImpl2.changedInstance(controlAnywhereFragment2);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed5 || rememberedValue4 == composerEmpty) {
                    // ControlAnywhereAction kinds 3 and 4 supply the two Function0 callbacks.
                    // ControlAnywhereEffect kind 1, above, supplies the Function1.
                    rememberedValue4 = new ControlAnywhereAction(controlAnywhereFragment2, 3);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                composerImpl2.endReplaceableGroup();
                composerImpl2.startReplaceableGroup(52183876);
                boolean changed6 = composerImpl2.changedInstance(controlAnywhereFragment2);
                Object rememberedValue5 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue5 == composerEmpty) {
                    rememberedValue5 = new ControlAnywhereAction(controlAnywhereFragment2, 4);
                    composerImpl2.updateRememberedValue(rememberedValue5);
                }
                composerImpl2.endReplaceableGroup();
                // Argument order is enabled, editing allowed, loading, the Function1 callback, the
                // two Function0 callbacks, the composer, then 0.
                this.fragment.ControlAnywhereScreen(enabled, isEditingAllowed, isLoading, (Function1) rememberedValue3, (Function0) rememberedValue4, (Function0) rememberedValue5, composerImpl2, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                // Uses the same low-two-bits test as kind 0, but the skip decision here comes from
                // z() on the composer.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).z()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // One dimension value is passed as both of the first two corner arguments, and
                    // zero as the last two.
                    HomeOverlayFlavor c = Alignments.roundedCorners(RoomIconEditorKt.dimenToDp(composer2, 2131166124), RoomIconEditorKt.dimenToDp(composer2, 2131166124), 0.0f, 0.0f);
                    long themeColor = EmojiComposables.getThemeColor(composer2, 2131099813);
                    // The first lambda wraps HomeScreenContent with kind 6. The last wraps a kind
                    // 0 instance of this class made from the same four fields. This is how the
                    // kind 0 body reaches the scaffold.
                    PowerOnRoomsScaffold.render(ComposableLambdaKt.composableLambda(composer2, -1659370580, true, new HomeScreenContent(this.fragment, this.repository, this.state, this.scope, 6)), Modifier.Companion, this.repository, false, c, 0.0f, 0L, 0L, themeColor, ComposableLambdaKt.composableLambda(composer2, 865132645, true, new ControlAnywhereContent2(this.scope, this.state, this.repository, this.fragment)), composer2, 805306934, 232);
                }
                return Unit.INSTANCE;
        }
    }
}
