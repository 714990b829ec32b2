/*
 * Recompose-scope callback that re-runs one of thirty dashboard composables with the two objects
 * it captured. The creator picks a kind number, and invoke switches on it to cast state and
 * handler to that screen's types. It then calls the matching composable with the composer and
 * refreshed change flags. Compose calls it with a composer and an int that is only null-checked.
 * If the captured objects don't fit the casts for their kind, recomposition fails with
 * ClassCastException. So wherever instances are created, the kind, the object types and their
 * order must stay in step.
 */
package app.dashboard3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.SettingsScreens;
import app.ui2.RemoteLinkMessages;
import app.ui2.HubComposables;
import app.ui2.MessageCenterComposables;
import app.ui2.DorviTecComponents;
import app.ui2.UpdateComponents;
import app.ui2.KeyMatcher;
import app.ui2.DialogComposablesKt;
import app.ui2.SpeakerScreenComposables;
import app.ui2.ComposeUtils;

import app.ui.compose5.StatusResultComposables;
import app.ui.compose5.NavigationScreens;
import app.ui.compose5.DeviceStatePanel;
import app.ui.compose5.DashboardComposables;
import app.ui.compose5.SensorActionComposables;
import app.ui.compose5.ScreenContent;
import app.ui.compose5.ReassignDialogs;
import app.ui.compose5.PriceScreen;
import app.ui.compose5.SettingsComposablesKt;
import app.ui.compose5.DialogScreensKt;
import app.ui.compose5.DialogHostKt;
import app.ui.compose5.TortaTixUsageScreenKt;
import app.ui.compose5.ExpandableListUi;
import app.ui.compose5.ThemedResources;
import app.ui.compose5.ComposeHelpersKt;
import app.ui.compose5.RoomScreensKt2;

import app.dashboard4.HomeTabState;
import app.dashboard4.SpeakerGroupController;

import app.estimate.EstimateScreenModel;
import app.estimate.EstimateState;
import app.estimate.SceneCallbacks;

import app.dashboard.messagecenter.DeviceSetupViewModel;
import app.dashboard.messagecenter.SyncStarter;
import app.dashboard.messagecenter.MessageCenterUiState;

import app.sensor.config.SensorViewModel;

import sensorstate.StateContent;

import app.consumption.ConsumptionState;
import app.consumption.SensorConfigEvents;
import app.consumption.SensorConfigViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.rooms.ui.RoomViewModel;
import app.rooms.ui.RoomDetailViewModel2;

import app.overview.OverviewUiState;

import app.overviewui.OverviewActions;
import app.overviewui.OverviewViewModel;

import app.panels.ExpandedPanelState;
import app.panels.PanelActions;
import app.panels.PanelState;

import app.banner.BannerState;

import energy.poa.PoaViewModel;
import energy.poa.PoaUiState;
import energy.poa.PoaViewModelApi;

import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState;

import app.dashboard.home.DashboardActions;

import app.dashboard.control.SensorActionCallbacks;
import app.dashboard.control.SensorActionState;

import app.screen.ScreenActions;
import app.screen.ScreenState;

import app.rooms.state.MoveDevicesToRoomUiState;

import app.rooms.state.MoveDevicesRoomUpdater;

import app.energy.chart.ChartState;
import app.energy.chart.EnergyPricesViewModel;
import app.energy.chart.GraphVisuals;

import androidx.compose.ui.Modifier;

import app.dashboard.home.DashboardActions;

import app.settings.SettingsActions;

import app.feedback.ScreenCallbacks;
import app.feedback.SelectionState;
import app.feedback.ShortcutViewModel;

import app.energy.usage.TortaTixUsageViewModel;
import app.energy.usage.EnergyUsageState;

import app.speaker.AnalyticsTracker;
import app.speaker.SpeakerScreen;
import app.speaker.SpeakerScreenEvents;

import app.dashboard.sensor.GroupSelectionState;

import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState;

public final class DashboardContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls through to the usage screen in default.
     */
    public final int kind;
    /**
     * First argument for the chosen composable. Despite the name, it is an events or actions
     * object in kinds 9 and 26.
     */
    public final Object state;
    /**
     * Second argument, usually a view model, callback set or controller. It is a Modifier in kind
     * 23, a bare Function0 in kinds 15 and 16, and UI state in kinds 3, 9 and 26.
     */
    public final Object handler;
    /**
     * Change flags recorded when the composable first ran; every branch rebuilds its flags from
     * this value, not from the int Compose passes in.
     */
    public final int changed;

    public DashboardContentLambda(Object state, Object handler, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    integer.getClass();
                    // Sets bit 0, which Compose treats as the force flag for a restarted group,
                    // before refreshing the stored flags. For example, a stored changed of 6
                    // reaches updateChangedFlags as 7. Every branch repeats this step.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 0 casts the handler to MotionSensorConnectViewModel, the same view
                    // model that MotionSensorLoadLambda and ResultContinuation in this package
                    // work on.
                    SettingsScreens.MotionSensorConnectContent((GroupSelectionState) state, (MotionSensorConnectViewModel) handler, composer, flags);
                    // Every branch returns Unit.INSTANCE, the value a Kotlin Function2 returning
                    // Unit must give back.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 1 and 2 both take a SpeakerScreen as state. Kind 1 pairs it with an
                    // analytics tracker through KeyMatcher.matchKey, and kind 2 pairs it with the
                    // screen's event handler.
                    KeyMatcher.matchKey((SpeakerScreen) state, (AnalyticsTracker) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SpeakerScreenEvents events = (SpeakerScreenEvents) handler;
                    SpeakerScreenComposables.SpeakerScreenContent((SpeakerScreen) state, events, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 3 puts the controller first and the tab state second, the reverse of
                    // the state-then-handler order most kinds use.
                    ComposeUtils.HomeTabContent((SpeakerGroupController) state, (HomeTabState) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 4 and 5 share EstimateState. The second argument decides the screen: a
                    // screen model for the estimate view, or scene callbacks for the scene view.
                    RemoteLinkMessages.EstimateContent((EstimateState) state, (EstimateScreenModel) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SceneCallbacks sceneCallbacks = (SceneCallbacks) handler;
                    HubComposables.SceneContent((EstimateState) state, sceneCallbacks, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SyncStarter syncStarter = (SyncStarter) handler;
                    // Kinds 6 and 7 both cast the handler to SyncStarter. The first argument is
                    // the device-setup view model in kind 6 and the message-center UI state in
                    // kind 7.
                    MessageCenterComposables.DeviceSetupContent((DeviceSetupViewModel) state, syncStarter, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MessageCenterComposables.MessageCenterContent((MessageCenterUiState) state, (SyncStarter) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SensorViewModel sensorViewModel = (SensorViewModel) handler;
                    // Kind 8 pairs a StateContent with the sensor view model.
                    DorviTecComponents.SensorContent((StateContent) state, sensorViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 9 and 10 both take sensor-config events first. Kind 9 adds consumption
                    // state and kind 10 adds the config view model.
                    UpdateComponents.ConsumptionContent((SensorConfigEvents) state, (ConsumptionState) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SensorConfigViewModel sensorConfigViewModel = (SensorConfigViewModel) handler;
                    DialogComposablesKt.SensorConfigContent((SensorConfigEvents) state, sensorConfigViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RoomDetailViewModel2 roomDetailViewModel = (RoomDetailViewModel2) handler;
                    // Kind 11 takes a RoomViewModel first and the room-detail view model second.
                    ExpandableListUi.RoomDetailContent((RoomViewModel) state, roomDetailViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 12 and 14 both render OverviewUiState, kind 12 with an actions object
                    // and kind 14 with the full view model. Kind 13 is the panel counterpart on
                    // the same ThemedResources host.
                    ThemedResources.OverviewContent((OverviewUiState) state, (OverviewActions) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ThemedResources.PanelContent((PanelState) state, (PanelActions) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpersKt.OverviewScreen((OverviewUiState) state, (OverviewViewModel) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 15 and 16 capture a bare Function0 instead of a handler object, one
                    // for the banner and one for the expanded panel.
                    ComposeHelpersKt.BannerContent((BannerState) state, (Function0) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpersKt.ExpandedPanelContent((ExpandedPanelState) state, (Function0) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 17 and 18 share PoaUiState. Kind 17 passes it with the view-model
                    // interface and kind 18 with the concrete PoaViewModel.
                    NavigationScreens.NavigationContent((PoaUiState) state, (PoaViewModelApi) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PoaViewModel deviceStateActions = (PoaViewModel) handler;
                    DeviceStatePanel.DeviceStateContent((PoaUiState) state, deviceStateActions, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 19 and 24 share HomeScenesListUIState and DashboardActions, once for
                    // the dashboard and once for the reassign dialog.
                    DashboardComposables.DashboardContent((HomeScenesListUIState) state, (DashboardActions) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SensorActionComposables.SensorActionContent((SensorActionState) state, (SensorActionCallbacks) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 21 renders generic screen content from a ScreenState and its actions.
                    ScreenContent.Content((ScreenState) state, (ScreenActions) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MoveDevicesRoomUpdater roomUpdater = (MoveDevicesRoomUpdater) handler;
                    // Kind 22 pairs the move-devices-to-room state with its room updater.
                    RoomScreensKt2.RoomContent((MoveDevicesToRoomUiState) state, roomUpdater, composer, flags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 23 captures a Modifier as the handler, so the chart state is drawn with
                    // the modifier the caller supplied.
                    StatusResultComposables.StatusResultContent((ChartState) state, (Modifier) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DashboardActions sceneListActions = (DashboardActions) handler;
                    ReassignDialogs.ReassignDialog((HomeScenesListUIState) state, sceneListActions, composer, flags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GraphVisuals graphVisuals = (GraphVisuals) handler;
                    // Kind 25 uses the energy-price view model as the first argument and the graph
                    // visuals as the second.
                    PriceScreen.PriceContent((EnergyPricesViewModel) state, graphVisuals, composer, flags);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 26 also takes actions first and UI state second.
                    SettingsComposablesKt.SettingsContent((SettingsActions) state, (SettingsUiState) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kinds 27 and 28 share SelectionState. Kind 27 draws a dialog screen with
                    // callbacks, and kind 28 hosts the dialog through the shortcut view model.
                    DialogScreensKt.DialogScreen((SelectionState) state, (ScreenCallbacks) handler, composer, flags);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ShortcutViewModel dialogViewModel = (ShortcutViewModel) handler;
                    DialogHostKt.DialogHost((SelectionState) state, dialogViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 29 and any unlisted kind land here. An out-of-range kind is therefore
                    // cast to the usage view model and its state, and fails on that cast if the
                    // objects don't match.
                    TortaTixUsageViewModel usageViewModel = (TortaTixUsageViewModel) handler;
                    TortaTixUsageScreenKt.TortaTixUsageScreen((EnergyUsageState) state, usageViewModel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
