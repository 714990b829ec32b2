/*
 * Compose content callback that stores a branch index, two captured objects and changed flags, and
 * on invocation renders one of thirty composables with those objects. invoke switches on
 * switchIndex and casts receiver and argument to the types that branch needs. It then passes them
 * on with the composer and adjusted flags. The second invoke argument is only checked to be a
 * Number and is otherwise ignored. Type mismatches surface as ClassCastException at invocation,
 * not at construction, so the index and the stored objects must be chosen together.
 */
package app.lanrovik;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import activitylog.ActivityLogUiState2;
import app.activitylog.ActivityLogViewModel;
import remote.connected.ConnectedProductsState;
import app.connection.HubConnectionViewModel;
import app.consent.ConsentViewModel;
import app.controls.SelectionComposables;
import app.cursor.CursorRange;
import app.dialog2.DialogHost;
import app.dialog2.SoundControlState;
import app.dialog2.SoundControlViewModel;
import app.device.model.LightColorTimeSlot;
import app.energy5.EnergyDashboardViewModel;
import app.energy5.EnergyHomeState;
import app.zenvevo.ZenveVoCallbacks;
import app.zenvevo.ZenveVoState;
import app.experimentalfeatures.ExperimentalFeatureListener;
import app.experimentalfeatures.ExperimentalFeatureUiModel;
import app.experimentalfeatures.ExperimentalFeaturesUiState;
import app.region3.NavigationCallbacks;
import app.selection.SelectionState;
import app.sensor.config2.SensorStateViewModel;
import app.settings.ui.ObmeTixViewModel;
import app.settings.ui.PowerOnLearnMoreStepList;
import app.settings.ui.PowerOnSettingsViewModel;
import app.dorvitec.RemoteControlViewModel;
import app.ui2.ActionButton;
import app.ui2.ActivityLogComposables;
import app.ui2.ButtonComposables;
import app.ui2.ColorPickerScreens;
import app.ui2.ComposeComponents2;
import app.ui2.DialogHelpers;
import app.ui2.ObmeTixComposables;
import app.ui2.LocationDialogs;
import app.ui2.RegionSelectorKt;
import app.ui2.ScreenComponents;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.SettingsScreens;
import app.ui2.UpdateScreensKt;
import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.BatteryComponentsKt;
import app.ui.compose5.ComposeScreens;
import app.ui.compose5.DashboardComposables;
import app.ui.compose5.ZenveVoScreens;
import app.ui.compose5.HubConnectionComposables;
import app.ui.compose5.RoomScreensKt;
import app.ui.compose5.ScreenLayoutUtils;
import app.ui.compose5.SoundbarComposables;
import energy.analytics2.PoaFlowTracker;
import energy.settings.ZenveVoActions;
import energy.settings.remove.RemoveProfileState;
import energy.settings.remove.RemoveProfileViewModel;

import com.selravik.system2.data.model.dto.region.UiRegion;
import com.selravik.system2.domain.model.device.BatteryInfo;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment;
import com.selravik.system2.legacy_core.model.TemperatureUnit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch: 0 to 28 each have their own case, and every other value reaches the hub
     * connection screen.
     */
    public final int switchIndex;
    /**
     * First value passed to the branch's callee; in branches 7, 10, 11 and 12 it is instead the
     * object whose method is called.
     */
    public final Object receiver;
    /**
     * Second value for the callee; its required type differs by branch even where the receiver
     * type repeats, as in 14 and 15.
     */
    public final Object argument;
    /**
     * Flags as given by the creator; invoke ORs in 1 before passing them on.
     */
    public final int changedBits;

    // Always renders the create-room container.
    public ScreenContentLambda(CursorRange cursorRange, Function0 function0, int i) {
        // The fixed index 24 makes invoke cast the receiver to CursorRange and the argument to
        // Function0.
        this.switchIndex = 24;
        this.receiver = cursorRange;
        this.argument = function0;
        this.changedBits = i;
    }

    /**
     * Argument order is receiver, argument, flags, then index: the third int is stored as
     * changedBits and the fourth as switchIndex, so swapping them renders a different branch.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.switchIndex = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs 1 into the captured flags and runs the result through
        // updateChangedFlags. The callee therefore always gets the stored flags with bit 0 set,
        // never the value passed at call time.
        switch (this.switchIndex) {
            // Some branches read the second invoke argument with intValue and others with
            // getClass; either way only its type is checked, and null throws.
            case 0: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DeviceControlScreenKt.ShortcutButtonSelector((SceneShortcutState) this.receiver, (Function1) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Expects a SelectionState and a Function1, the same callback type as branch 0 but a
            // different state type.
            case 1: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SelectionComposables.SelectionContent((SelectionState) this.receiver, (Function1) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 2 and 3 share the ExperimentalFeatureListener argument but differ in
            // receiver: a single feature model here, and the whole features state in 3.
            case 2: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LocationDialogs.showFeatureRow((ExperimentalFeatureUiModel) this.receiver, (ExperimentalFeatureListener) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ColorPickerScreens.StateContent((ExperimentalFeaturesUiState) this.receiver, (ExperimentalFeatureListener) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Consent view model with a Function0; the callback is passed through untouched.
            case 4: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeComponents2.ContentPanel((ConsentViewModel) this.receiver, (Function0) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 5, 6 and 21 take a Modifier as receiver, each with a different argument
            // type: CharSequence, LazyListState and BatteryInfo.
            case 5: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ButtonComposables.DrawLabel((Modifier) this.receiver, (CharSequence) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenScaffoldsKt.scrollEdgeShadow((Modifier) this.receiver, (LazyListState) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Here the receiver is a ControlAnywhereFragment and the composable is its own method,
            // which receives only the Modifier argument besides the composer and flags.
            case 7: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ((ControlAnywhereFragment) this.receiver).ControlAnywhereContent((Modifier) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 8 and 26 put a Function0 in the receiver slot, with the view model or
            // tracker as argument, so the callback comes first.
            case 8: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ObmeTixComposables.ObmeTixRoute((Function0) this.receiver, (ObmeTixViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // The receiver must be a TemperatureUnit and the argument a Function1.
            case 9: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ObmeTixComposables.TemperatureUnitPicker((TemperatureUnit) this.receiver, (Function1) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 10, 11 and 12 all call methods on a PowerOnRoomsSettingsFragment receiver.
            // Only the argument type tells them apart: Function0, PowerOnLearnMoreStepList or
            // PowerOnSettingsViewModel.
            case 10: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ((PowerOnRoomsSettingsFragment) this.receiver).ActionSheet((Function0) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ((PowerOnRoomsSettingsFragment) this.receiver).StepList((PowerOnLearnMoreStepList) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ((PowerOnRoomsSettingsFragment) this.receiver).ViewModelContent((PowerOnSettingsViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Both slots hold data here: a String and a List passed to ParagraphList.
            case 13: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UpdateScreensKt.ParagraphList((String) this.receiver, (List) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 14 and 15 both need a SoundControlState receiver; 14 pairs it with a
            // DialogHost.
            case 14: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DialogHelpers.showDoneScreen((SoundControlState) this.receiver, (DialogHost) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // ActionButton receives the same state type as branch 14 but needs a
            // SoundControlViewModel instead of a dialog host.
            case 15: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ActionButton.StatefulActionButton((SoundControlState) this.receiver, (SoundControlViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Activity log view model with a Function0 callback.
            case 16: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ActivityLogComposables.ActivityLogContent((ActivityLogViewModel) this.receiver, (Function0) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Connected products state paired with a RemoteControlViewModel.
            case 17: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SettingsScreens.SettingsListItem((ConnectedProductsState) this.receiver, (RemoteControlViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Two strings: since both slots share the type, swapping them still passes the casts
            // but changes what DeviceLabel gets.
            case 18: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenComponents.DeviceLabel((String) this.receiver, (String) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // UiRegion with NavigationCallbacks for the region detail.
            case 19: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RegionSelectorKt.showRegionDetail((UiRegion) this.receiver, (NavigationCallbacks) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // The receiver is an ActivityLogUiState2, yet the argument is a SensorStateViewModel;
            // both casts must hold.
            case 20: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SoundbarComposables.ServiceStatus((ActivityLogUiState2) this.receiver, (SensorStateViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BatteryComponentsKt.BatteryLevelIndicator((Modifier) this.receiver, (BatteryInfo) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // A LightColorTimeSlot with a Function0 for ProgressPanel.
            case 22: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                FenneToScreenKt.ProgressPanel((LightColorTimeSlot) this.receiver, (Function0) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Receiver and argument are the ZenveVoState and ZenveVoCallbacks from app.zenvevo.
            case 23: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DashboardComposables.SomethingWentWrongContent((ZenveVoState) this.receiver, (ZenveVoCallbacks) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Reached both from the three-argument constructor and from the general one given
            // index 24.
            case 24: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RoomScreensKt.CreateRoomContainer((CursorRange) this.receiver, (Function0) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // This state type comes from energy.settings, not the app.zenvevo class used in
            // branch 23. The two are distinct, so swapping receivers between these branches fails
            // the cast.
            case 25: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ZenveVoScreens.ZenveVoContent((energy.settings.ZenveVoState) this.receiver, (ZenveVoActions) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Branches 26 and 28 both call a function named ErrorScreen, but from different
            // holders with different argument types, so they are not interchangeable.
            case 26: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenLayoutUtils.ErrorScreen((Function0) this.receiver, (PoaFlowTracker) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Energy home state with the energy dashboard view model.
            case 27: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ScreenLayoutUtils.EnergyContent((EnergyHomeState) this.receiver, (EnergyDashboardViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Remove-profile state and view model for ComposeScreens.ErrorScreen.
            case 28: {
                ((Number) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeScreens.ErrorScreen((RemoveProfileState) this.receiver, (RemoveProfileViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 28, negatives included, lands here and requires a
            // NavController and a HubConnectionViewModel; a wrong pairing throws
            // ClassCastException.
            default: {
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HubConnectionComposables.HubConnectionScreen((NavController) this.receiver, (HubConnectionViewModel) this.argument, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
