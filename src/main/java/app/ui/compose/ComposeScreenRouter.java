/*
 * Composable content that draws one of twenty-nine action composables, each taking only an action
 * callback, a composer and changed flags. The screen id is fixed at construction and selects the
 * branch. The callback is forwarded as given, while the flags are first adjusted through the
 * Compose runtime. Each invoke call casts its two arguments to Composer and Integer, so callers
 * must pass those types, and every branch returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ComposeComponents1;
import app.ui2.ComposeComponents2;
import app.ui2.ComposeScreens;
import app.ui2.DialogScreens;
import app.ui2.DialogScreensKt;
import app.ui2.DeviceSelectionScreenKt;
import app.ui2.ArrayUtils;
import app.ui2.RegionSelectorKt;
import app.ui2.RemoteComposables;
import app.ui2.ScreenComponents;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.SpeakerComposables;
import app.ui2.SwitchComposables;
import app.ui2.UpdateComponents;
import app.ui2.UpdateScreensKt;
import app.ui2.AdviceDetailContent;
import app.ui2.MessageCenterComposables;
import app.ui2.RoomSelectionScreens;
import app.ui2.RoomSelectionScreensKt;
import app.ui.compose5.ConfirmScreenKt;
import app.ui.compose5.PermissionComposables2;
import app.ui.compose5.PromotionComposables;
import app.ui.compose5.RoomScreensKt;
import app.ui.compose5.ScheduleDialogs;
import app.ui.compose5.Screens;
import app.ui.compose5.SonosScreensKt;
import app.ui.compose5.SwatchComposablesKt;
import U2.ComposeHelpers;
import app.ui.scenes.SceneScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls one of several composables that take a single action callback,
 * chosen by the screen id given at construction.
 */
public final class ComposeScreenRouter implements Function2 {

    /**
     * Selects the branch in invoke: ids 0 to 28 each have their own composable, and any other
     * value, negatives included, goes to Screens.OverflowAction.
     */
    public final int screenId;
    /**
     * Passed unchanged as the only non-Compose argument of whichever composable is chosen.
     */
    public final Function0 onAction;
    /**
     * Changed flags captured from the caller; invoke sets bit 0 on them before handing them to
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Short form fixed to id 21, so new ComposeScreenRouter(action, 0) always draws
     * SwatchComposablesKt.MoreColorsButton.
     */
    public ComposeScreenRouter(Function0 action, int flags) {
        this.screenId = 21;
        this.onAction = action;
        this.flags = flags;
    }

    /**
     * Flags come first and the id second; both are ints, so swapping them still compiles but
     * routes to a different branch.
     */
    public ComposeScreenRouter(int flags, int screenId, Function0 action) {
        this.screenId = screenId;
        this.onAction = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object o2) {
        // The id is read once and drives a single switch; nothing else in invoke depends on it.
        int i = this.screenId;
        // Both casts throw ClassCastException on wrong argument types; a null second argument
        // fails later, at getClass or intValue.
        Composer composer2 = (Composer) composer;
        // Only the cast and the touch in each branch use this value; it never reaches a
        // composable.
        Integer num = (Integer) o2;
        // Example: ids 19 and 20 both reach ScheduleDialogs but draw InfoDialog and ConfirmDialog
        // respectively, while id 30 draws OverflowAction.
        switch (i) {
            case 0: {
                // The Integer is touched only here, which throws on null; its value is not
                // otherwise used in this branch.
                num.getClass();
                // OR-ing 1 sets bit 0 of the stored flags, e.g. 6 becomes 7 and 7 stays 7, before
                // the runtime produces the value the composable receives.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The composable receives the adjusted flags, not this.flags.
                SpeakerComposables.IconButton(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 1: {
                // intValue only forces the unboxing, which throws on null; the number is
                // discarded, as with getClass in branches 0 and 21.
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenScaffoldsKt.accessibleIconButton(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Ids 1 and 2 both call into ScreenScaffoldsKt; every branch builds the flags the
                // same way and differs only in the target composable.
                ScreenScaffoldsKt.closeTopBar(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DialogScreensKt.CloseIcon(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponents.SecondaryActionRow(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponents.ScreenActionRow(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdviceDetailContent.BackNavigationBar(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DeviceSelectionScreenKt.DeviceSelectionTopBar(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 8: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PermissionComposables2.PermissionRationaleContent(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PromotionComposables.PromotionCompletedButton(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RoomScreensKt.CompletionScreen(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SonosScreensKt.SonosSection(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConfirmScreenKt.PaddedButton(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 13: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ArrayUtils.showCompletionContent(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeHelpers.ActionContent(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RemoteComposables.ScreenHeader(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MessageCenterComposables.MessageCenterSheet(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RoomSelectionScreensKt.CreateRoomCard(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UpdateComponents.showDismissibleDialog(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 19: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Ids 19 and 20 share ScheduleDialogs; only the id decides which dialog is drawn.
                ScheduleDialogs.InfoDialog(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 20: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScheduleDialogs.ConfirmDialog(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 21: {
                // Like branch 0, this uses getClass rather than intValue; either one only rejects
                // a null argument.
                num.getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SwatchComposablesKt.MoreColorsButton(this.onAction, composer2, i3);
                return Unit.INSTANCE;
            }
            case 22: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SceneScreensKt.RetryPrompt(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 23: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeComponents1.ErrorContent(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 24: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeComponents2.ActionRow(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 25: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeScreens.BackScreen(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 26: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UpdateScreensKt.BackIcon(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 27: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RegionSelectorKt.showErrorWithRetry(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            case 28: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SwitchComposables.AnimationFinishedBox(this.onAction, composer2, i2);
                return Unit.INSTANCE;
            }
            // Reached for id 29 and for every id outside 0 to 28, including negatives, so an
            // unknown id still draws a composable instead of failing.
            default: {
                num.intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Screens.OverflowAction(this.onAction, composer2, i2);
                // Every branch ends the same way, so adding a case means repeating the same three
                // steps: touch the Integer, adjust the flags, call the composable.
                return Unit.INSTANCE;
            }
        }
    }
}
