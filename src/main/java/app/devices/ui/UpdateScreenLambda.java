/*
 * Runs one composable again for a stored target. invoke casts target to the type its kind expects
 * and calls either that object's Content or a static screen function that takes it. It passes the
 * composer and changedBits with bit 0 set through updateChangedFlags. Kinds 0 to 28 each name one
 * type, and any other value falls through to EditBrightnessFragment. Kind and target must agree,
 * since a mismatch ends in a ClassCastException at the cast.
 */
package app.devices.ui;

import app.scene.trigger.MotionSensorTrigger;
import app.scene.trigger.WaterSensorTrigger;
import app.ui.compose5.DeviceSetEditUtils;
import app.ui.compose5.PageDeleteUi;
import app.ui.compose5.ShiftControls;
import app.ui2.CompositeUtils;
import app.qrscan.DeepLinkViewModel;
import help.offline.ContactScreenState;

import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.SelectSceneFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.RenleVelFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CircadianSetupFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditSetsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment;
import com.selravik.system2.legacy_app.screens.dashboard.home.DashboardFragment;
import com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep.OnTheDoorstepDeviceActionsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageCenterFragment;
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.confirmation.SuccessSensorTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.edit.EditSensorTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.add.AddShortcutButtonTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignShortcutButtonClickPatternFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.assign.AssignLanroVik2ClickPatternFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.edit.EditShortcutButtonTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.info.LanroVik2ButtonInfoFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.select.SelectShortcutButtonFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success.SuccessShortcutButtonTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.sunsetsunrise.AddSunsetSunriseTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.trigger.time.AddTimeTriggerFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.AddWakeUpDevicesFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.details.WakeUpSceneDetailsFragment;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.edit.EditBrightnessFragment;
import com.selravik.system2.screen.device.scene.DeviceSceneFragment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateScreenLambda implements Function2 {
    /**
     * Picks both the cast applied to target and the function called.
     */
    public final int kind;
    /**
     * Depending on kind this is a fragment, a state holder, a trigger, a room or a view model; it
     * is not checked before the cast.
     */
    public final Object target;
    /**
     * These are the changed flags of the first call; each invoke sets bit 0 before passing them
     * on, so 0x6 becomes 0x7 before updateChangedFlags sees it.
     */
    public final int changedBits;

    /**
     * The parameter order differs from the field order: changedBits comes first and target last.
     */
    public UpdateScreenLambda(int changedBits, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();

        // Every matched case returns, so control reaches the EditBrightnessFragment call after the
        // switch only when kind matches none of 0 to 28, negatives included.
        switch (kind) {

                // Fragment kinds call the fragment's own Content; kinds 3, 4, 5, 10 and 18 instead
                // pass target as the first argument of a static function.
                case 0:
                    ((SelectSceneFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 1:
                    ((SuccessSensorTriggerFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 2:
                    ((RenleVelFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 3:
                    // ContactScreenState here is an argument to ShiftControls, not a receiver.
                    ShiftControls.ContactScreen((ContactScreenState) target , (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 4:
                    // Kinds 4 and 5 both call into PageDeleteUi, each with a different trigger
                    // type, so swapping them fails at the cast.
                    PageDeleteUi.Placeholder((WaterSensorTrigger) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 5:
                    PageDeleteUi.EmptyHint((MotionSensorTrigger) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 6:
                    ((EditSensorTriggerFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 7:
                    ((AddShortcutButtonTriggerFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 8:
                    ((CircadianSetupFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 9:
                    ((CreateEditSetsFragment) target).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 10:
                    // The RoomDTO is handed to a static header function rather than drawn through
                    // a fragment.
                    DeviceSetEditUtils.RoomHeader((RoomDTO) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 11:
                    ((UpdatePlacementFragment) target).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 12:
                    ((AssignShortcutButtonClickPatternFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 13:
                    ((AssignLanroVik2ClickPatternFragment) target ).Content(
                            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 14:
                    ((EditShortcutButtonTriggerFragment) target).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 15:
                    ((LanroVik2ButtonInfoFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 16:
                    ((DashboardFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 17:
                    ((SelectShortcutButtonFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 18:
                    // The view model is passed to CompositeUtils.Card as its first argument.
                    CompositeUtils.Card((DeepLinkViewModel) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 19:
                    ((SuccessShortcutButtonTriggerFragment) target ).Content(
                            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 20:
                    ((DeviceSceneFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 21:
                    ((AddSunsetSunriseTriggerFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 22:
                    ((AddTimeTriggerFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 23:
                    ((OnTheDoorstepDeviceActionsFragment) target ).Content(
                            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 24:
                    ((AddWakeUpDevicesFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 25:
                    ((WakeUpTimeFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 26:
                    ((MessageCenterFragment) target).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 27:
                    ((SelectRoomForDeviceFragment) target ).Content( (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    return Unit.INSTANCE;
                case 28:
                    ((WakeUpSceneDetailsFragment) target ).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
                    // A new kind needs its own case that returns here; otherwise it falls through
                    // and target gets cast to EditBrightnessFragment.
                    return Unit.INSTANCE;
        }

        ((EditBrightnessFragment) target).Content((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 0x1));
        return Unit.INSTANCE;
    }
}
