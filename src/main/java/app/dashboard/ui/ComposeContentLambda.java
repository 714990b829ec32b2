/*
 * Holds the arguments of one composable call so the Compose runtime can re-run that call when its
 * scope recomposes. Each instance carries a kind number and up to four captured values. invoke
 * receives the Composer, switches on kind, casts arg0 to arg3 to the types one target composable
 * expects, and calls it with changed flags derived from the captured mask. Nothing is checked when
 * an instance is built, so a kind and argument types that do not match its case only fail inside
 * invoke, as a ClassCastException. Every case returns Unit.INSTANCE, as a Function2 body must.
 */
package app.dashboard.ui;

import androidx.compose.material3.SheetState;
import app.devices.selection.DeviceSelectionViewModel;
import app.devices3.ProductPair;
import app.devices.selection2.DeviceSelectionActions;
import app.doorstep.OnTheDoorstepDeviceCard;
import app.home4.DeviceListViewModel;
import app.onboarding.HubNotFoundState;
import app.devices.DeviceScreenComposables;
import app.session.StoreHolder;
import app.settings.SettingsViewModel;
import app.device.DeviceActionHandler;
import app.devices.selection2.DeviceSelectionActions;
import app.links.ControllerMode;
import app.rooms.state.RoomsSelectionState;
import app.trigger.ui.PickerCallbacks;
import app.trigger.ui.SceneState;
import app.ui2.ActivityLogComposables;
import app.ui2.ConfigScreenComposables;
import app.ui2.DeviceSelectionScreenKt;
import app.ui2.RoomCardViews;
import app.ui2.SceneComponents;
import app.ui2.SceneTriggerKt;
import app.ui2.ScreenComposables4;
import app.ui2.SchedulePickerKt;
import app.ui2.SettingsComposables;
import app.ui2.SunPositionPickerKt;
import app.ui2.WakeUpComposables;
import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.DeviceSelectionComposables;
import app.ui.compose5.DeviceTypeComponents;
import app.ui.compose5.DialogComponents;
import app.ui.compose5.ExpandableListUi;
import app.ui.compose5.RemoteLinkScreensKt;
import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.SettingsNavigation;
import app.ui.compose5.UsageChartComposables;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard;
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnError;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel;
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition;
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay;
import ikea.wakeup.state.WakeUpDetailUiState;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

import ui.text.GroupTitle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import java.time.LocalTime;
import java.util.List;
import java.util.Map;

/**
 * Instances are immutable, and all four argument slots are typed Object so one class can serve
 * every kind. Which slot a value lands in depends on the constructor used, not on the order the
 * values are passed.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the case in invoke: 0 to 28 each map to a specific composable, and any other value
     * falls to the default branch, ActivityLogStatus.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Changed mask captured from the original call. invoke ORs in bit 0, which Compose reads as
     * the force flag, before passing the mask through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Parameters are taken in the order arg1, arg3, arg0, arg2, and arg0 and arg2 must be
     * Function0. Under Java overload resolution this constructor is chosen over the all-Object one
     * whenever the third and fourth arguments are statically Function0. That shape fits kinds such
     * as 0, 1, 2, 4 and 25, which read arg0 and arg2 as Function0.
     */
    public ComposeContentLambda(Object arg1, Object arg3, Function0 arg0, Function0 arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixed to kind 17, WakeUpDetailContent. Its typed parameters are stored in exactly the slots
     * case 17 reads, in call order.
     */
    public ComposeContentLambda(Function0 arg0, DeviceSelectionActions arg1, WakeUpDetailUiState arg2, StoreHolder arg3, int changedFlags) {
        this.kind = 17;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Order is arg1, arg2, arg3, then arg0, which must be a Function0. This matches calls that
     * take the callback last, as cases 5, 9 and 19 do by passing arg0 after the other three.
     */
    public ComposeContentLambda(Object arg1, Object arg2, Object arg3, Function0 arg0, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.changedFlags = changedFlags;
    }

    /**
     * All-Object form that takes arg1 before arg0, then arg2 and arg3. It suits kinds where no
     * slot needs a static Function0 type, such as those whose arg0 is a List, NavController or
     * Modifier.
     */
    public ComposeContentLambda(Object arg1, Object arg0, Object arg2, Object arg3, int changedFlags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    // Each kind recomposes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each case repeats the same steps: cast the first argument to Composer, unbox the second
        // as an Integer, and compute the flags to forward from the captured changedFlags. Only the
        // target and the casts differ, and a value stored in the wrong slot shows up only here, as
        // a ClassCastException.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // Example: captured flags 0b0110 become 0b0111 before updateChangedFlags, so the
                // callee is told the call is forced rather than skippable.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Case 0 casts to the DeviceSelectionViewModel from app.scenes4, which is a
                // different class from the imported app.devices.selection one that case 16
                // expects. The fully qualified name keeps the two apart.
                ScreenComposables4.WizardScreen((app.scenes4.DeviceSelectionViewModel) arg1, (Function0) arg0, (Function0) arg2, (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SceneTriggerKt.showOnboardWarning((OnboardWarning) arg1, (Function0) arg0, (Function0) arg2, (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingsComposables.FaqScreen((List) arg1, (Function0) arg0, (Function0) arg2, (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProductPair productPair = (ProductPair) arg1;
                DeviceTypeFamilyDTO deviceTypeFamilyDTO = (DeviceTypeFamilyDTO) arg3;
                // arg3 is passed last here, after both callbacks, so a DeviceTypeFamilyDTO must
                // sit in arg3 and the two Function0 values in arg0 and arg2.
                DeviceTypeComponents.DeviceTypeItem(productPair, (Function0) arg0, (Function0) arg2, deviceTypeFamilyDTO, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ExpandableListUi.ConfirmationDialog((HubNotFoundState) arg1, (Function0) arg0, (Function0) arg2, (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Call order is arg1, arg2, arg3, arg0: the label String, a boxed Integer, the
                // GroupTitle, and then the Function0 from arg0.
                FenneToScreenKt.OptionItem((String) arg1, (Integer) arg2, (GroupTitle) arg3, (Function0) arg0, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function2 content = (Function2) arg2;
                Function1 action = (Function1) arg3;
                // Cases 6 and 7 both read a Modifier from arg1 and a List from arg0, so the list
                // sits in the slot that most other kinds use for a callback.
                SceneComponents.SceneList((Modifier) arg1, (List) arg0, content, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 callback = (Function1) arg2;
                PaddingValues paddingValues = (PaddingValues) arg3;
                DeviceScreenComposables.renderFavourites((Modifier) arg1, (List) arg0, callback, paddingValues, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SchedulePickerKt.TitledSection((String) arg1, (String) arg0, (SceneState) arg2, (PickerCallbacks) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same callback-last order as case 5: arg0 holds the Function0 and arg2 a
                // LocalTime.
                SchedulePickerKt.TimePickerField((Modifier) arg1, (LocalTime) arg2, (GroupTitle) arg3, (Function0) arg0, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConfigScreenComposables.ConfigNavigation((NavController) arg1, (DeviceListViewModel) arg0, (Function1) arg2, (Function1) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ConfigScreenComposables.ConfigItemList((List) arg1, (Function0) arg0, (Function1) arg2, (Function1) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 callback = (Function1) arg2;
                Function1 callback2 = (Function1) arg3;
                ConfigScreenComposables.OnTheDoorstepCard((OnTheDoorstepDeviceCard) arg1, (Modifier) arg0, callback, callback2, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RoomCardViews.RoomCardItem((RoomCard) arg1, (Function0) arg0, (Function0) arg2, (Function2) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = (Modifier) arg2;
                Function1 callback = (Function1) arg3;
                // The SunPosition comes from arg1 and its offset from arg0. Case 15 instead keeps
                // the offset in arg2 with a MutableState in arg0, so the two picker kinds use
                // different slot layouts.
                SunPositionPickerKt.SunPositionPicker((SunPosition) arg1, (SunPositionOffset) arg0, modifier, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SunPositionOffset offset = (SunPositionOffset) arg2;
                Function1 callback = (Function1) arg3;
                SunPositionPickerKt.SunPositionOffsetPicker((Modifier) arg1, (MutableState) arg0, offset, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The NavController is read from arg3 but passed second, ahead of the two
                // callbacks taken from arg0 and arg2.
                DeviceSelectionScreenKt.DeviceSelectionScreen((DeviceSelectionViewModel) arg1, (NavController) arg3, (Function0) arg0, (Function0) arg2, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WakeUpComposables.WakeUpDetailContent((Function0) arg0, (DeviceSelectionActions) arg1, (WakeUpDetailUiState) arg2, (StoreHolder) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // This DeviceSelectionScreen belongs to DeviceSelectionComposables and takes a ui
                // state, a String, room selection state and actions. It is a separate target from
                // the kind 16 screen of the same name.
                DeviceSelectionComposables.DeviceSelectionScreen((DeviceSelectionUiState) arg1, (String) arg0, (RoomsSelectionState) arg2, (DeviceSelectionActions) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Two ControllerMode values in arg1 and arg2 come before a Function1 in arg3, and
                // the Function0 from arg0 is passed last.
                RemoteLinkScreensKt.showRemoteLinkWarning((ControllerMode) arg1, (ControllerMode) arg2, (Function1) arg3, (Function0) arg0, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposableLambda content = (ComposableLambda) arg3;
                // arg3 is cast to ComposableLambda and then to Function3, so the stored content
                // must be a composable lambda that also implements Function3.
                DialogComponents.showPaddedBox((PaddingValues) arg1, (PaddingValues) arg0, (Arrangement.Vertical) arg2, (kotlin.jvm.functions.Function3) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 callback = (Function1) arg2;
                Function1 callback2 = (Function1) arg3;
                SceneCardRenderer.sceneCard((Modifier) arg1, (SceneCard) arg0, callback, callback2, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingsViewModel settingsViewModel = (SettingsViewModel) arg2;
                DeviceActionHandler deviceActionHandler = (DeviceActionHandler) arg3;
                // Here arg1 is a Function1 and arg0 a NavController, the reverse of case 10, which
                // reads the NavController from arg1.
                SettingsNavigation.SettingsScreen((Function1) arg1, (NavController) arg0, settingsViewModel, deviceActionHandler, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Overlay overlay = (Overlay) arg2;
                Function1 callback = (Function1) arg3;
                UsageChartComposables.OverlaySelector((Modifier) arg1, (GraphResolution) arg0, overlay, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 24, 26, 27 and 28 call an instance method on the fragment held in arg1
                // rather than a static composable, so arg1 must be that fragment instance. In this
                // case arg3 supplies the SheetState and arg0 and arg2 the two callbacks.
                Function0 callback = (Function0) arg0;
                Function0 callback2 = (Function0) arg2;
                ((ControlAnywhereFragment) arg1).ControlAnywhereScreen((SheetState) arg3, callback, callback2, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DeviceScreenComposables.renderLocationPicker((LocationViewModelUiState) arg1, (Function0) arg0, (Function0) arg2, (Function0) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                // RoomSection and the RoomRow call in case 27 both take the room model from arg0.
                // They differ in arg2, which is a Function1 here and a MutableState in case 27.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((PowerOnRoomsSettingsFragment) arg1).RoomSection((RoomWithPowerOnSettingsModel) arg0, (Function1) arg2, (Function1) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((PowerOnRoomsSettingsFragment) arg1).RoomRow((RoomWithPowerOnSettingsModel) arg0, (MutableState) arg2, (Function1) arg3, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // ErrorSheet takes the SheetState from arg2, the PowerOnError from arg3 and the
                // click callback from arg0.
                PowerOnError error = (PowerOnError) arg3;
                Function0 onClick = (Function0) arg0;
                ((PowerOnRoomsSettingsFragment) arg1).ErrorSheet((SheetState) arg2, error, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Every kind outside 0 to 28, including negative values, lands here and is treated
                // as ActivityLogStatus. The Map in arg3 is passed second and the callbacks from
                // arg0 and arg2 come last.
                ActivityLogComposables.ActivityLogStatus((ActivityLogRequestStatus) arg1, (Map) arg3, (Function0) arg0, (Function0) arg2, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
