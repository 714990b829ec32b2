/*
 * Serves as the component each fragment gets from its activity:
 * MainComponent.fragmentComponentBuilder creates a new one on every build call and passes it the
 * app component and the MainComponent itself. It holds no bindings of its own. It keeps references
 * to those two parents and forwards view-model factory requests to the MainComponent, so a
 * fragment's default factory uses the same view-model keys and the same kind of view-model
 * component builder as its activity. The long interface list lets a cast to any listed type
 * succeed on this one object.
 */
package app.di2;

import app.dashboard2.DashboardFragmentInjector;
import app.dashboard2.DashboardTabInjector;
import app.dashboard2.DashboardMarker;
import app.dashboard2.DashboardCardInjector;

import app.devices.onboarding.OnboardingEvents;
import app.devices.onboarding.OnboardingTag;
import app.devices.onboarding.OnboardingFlowMarker;
import app.devices.onboarding.PlaceholderContract;
import app.devices.onboarding.ScreenContract;
import app.devices.onboarding.PlaceholderContractTwo;
import app.devices.onboarding.OnboardingStepInjector;
import app.devices.onboarding.ScreenMarker;
import app.devices.onboarding.ScreenMarkerTwo;
import app.devices.onboarding.SetupStepMarker;
import app.devices.onboarding.OnboardingMarker;
import app.devices.onboarding.DeviceSetupMarker;
import app.devices.onboarding.DeviceOnboardingMarker;
import app.devices.onboarding.InstructionsMarker;
import app.devices.onboarding.SelectProductTypeFragmentEntryPoint;
import app.devices.onboarding.SensorPlacementFragmentEntryPoint;
import app.devices.onboarding.SelectRemoteTypeFragmentEntryPoint;
import app.devices.onboarding.OnboardingWelcomeInjector;
import app.devices.onboarding.InstructionsFragmentEntryPoint;
import app.devices.onboarding.ShortcutSuggestionsMarker;

import app.devices.ui.ViewStateMarker;

import app.devices.edit.DeviceRenameFragmentInjector;
import app.devices.edit.DeviceEditAction;
import app.devices.edit.DeviceEditCallback2;
import app.devices.edit.DeviceEditListener;
import app.devices.edit.UpdatePlacementEntryPoint;
import app.devices.edit.EditStateMarker;
import app.devices.edit.EditStateListener;

import app.scene.trigger2.PreviewMarker;

import app.home4.ScreenRoute;
import app.home4.UiEvent;

import app.dashboard.messagecenter.SelectRoomForDeviceFragmentEntryPoint;

import app.rooms.ui.RoomUiMarker;


import app.settings.ui.SettingsMarker;
import app.settings.ui.SettingsMarker2;
import app.settings.ui.UserProfilesComponent;
import app.settings.ui.PowerOnRoomsSettingsComponent;

import app.auth.IntegrationListener;

import app.connection.HubConnectionHelpFragmentEntryPoint;
import app.connection.NoWifiDialogEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The class is final and overrides only getHiltInternalFactoryFactory, so every interface listed
 * here must leave no other method abstract, or the class fails to compile. Java also rejects
 * naming one interface twice. Some entries here are imported simple names and others are written
 * out in full, so check both forms before adding one.
 */
public final class ActivityComponent implements
        dagger.hilt.android.components.FragmentComponent,
        startoptions.StartOptionsFragmentGenerator_GeneratedInjector,
        DashboardFragmentInjector,
        DashboardTabInjector,
        DashboardMarker,
        DashboardCardInjector,
        OnboardingWelcomeInjector,
        OnboardingStepInjector,
        OnboardingMarker,
        InstructionsFragmentEntryPoint,
        OnboardingFlowMarker,
        ScreenMarker,
        SetupStepMarker,
        InstructionsMarker,
        SelectProductTypeFragmentEntryPoint,
        SelectRemoteTypeFragmentEntryPoint,
        ShortcutSuggestionsMarker,
        ScreenContract,
        ScreenMarkerTwo,
        DeviceOnboardingMarker,
        SensorPlacementFragmentEntryPoint,
        OnboardingEvents,
        OnboardingTag,
        PlaceholderContract,
        PlaceholderContractTwo,
        DeviceSetupMarker,
        app.devices.ui.SceneMarker,
        ViewStateMarker,
        DeviceRenameFragmentInjector,
        app.devices.edit.DevicesEditContract,
        EditStateListener,
        DeviceEditCallback2,
        EditStateMarker,
        DeviceEditAction,
        DeviceEditListener,
        UpdatePlacementEntryPoint,
        ScreenRoute,
        UiEvent,
        app.devices.doorstep.Marker,
        app.dashboard.messagecenter.MessageCenterFragmentEntryPoint,
        SelectRoomForDeviceFragmentEntryPoint,
        app.rooms.ui.EditRoomColorFragmentEntryPoint,
        RoomUiMarker,
        SettingsMarker,
        PowerOnRoomsSettingsComponent,
        SettingsMarker2,
        UserProfilesComponent,
        app.activitylog.ActivityLogComponent,
        IntegrationListener,
        matter.bridge2.MatterBridgeWrapperFragmentEntryPoint,
        app.fenneto.controller.PrivacyStatementOptionsFragmentEntryPoint,
        app.promotion.PromotionFragmentEntryPoint,
        app.connection.ConnectionFragmentEntryPoint,
        HubConnectionHelpFragmentEntryPoint,
        app.connection.HubConnectionLostDialogEntryPoint,
        app.connection.LightsExplainedInfoFragmentEntryPoint,
        NoWifiDialogEntryPoint,
        app.injection.SceneCreatedEntryPoint,
        app.injection.SelectNewSceneOptionEntryPoint,
        app.dashboard.ui.AddDeviceEntryPoint,
        app.form.ScreenEvent,
        app.navigation.destinations.SceneListener,
        PreviewMarker,
        addsensortrigger.AddSensorTriggerComponent,
        addshortcutbuttontrigger.AnalyticsTracker,
        alexa.integration.AlexaIntegrationFragment_GeneratedInjector,
        alexa.integration.AlexaProgressFragment_GeneratedInjector,
        alexa.integration.DisableAlexaIntegrationFragment_GeneratedInjector,
        app.elvolio.DisableGoogleIntegrationFragment_GeneratedInjector,
        app.elvolio.GoogleIntegrationFragment_GeneratedInjector,
        app.elvolio.GoogleProgressFragment_GeneratedInjector,
        dashboard.SoundbarComponent,
        dashboard.WelcomeBackComponent,
        dataprivacy.DataPrivacyOptionsComponent,
        editsensortrigger.SonosScreen,
        firmware.FirmwareUpdateComponent,
        form.ConfigureActionsFragment_GeneratedInjector,
        integration.ConfirmRemoveAccountComponent,
        integration.ConfirmRemoveIntegrationComponent,
        namescene.SettingsPayload,
        navigation.SceneDetailsFragment_GeneratedInjector,
        rooms.ManageRoomFragmentComponent,
        scenes.DashboardScenesLearningFragmentComponent,
        scenes.ScenesLearningFragmentComponent,
        selecttrigger.DeviceSettingsState,
        settings.AccountSettingFragmentComponent,
        settings.ControlAnywhereComponent,
        settings.DataPrivacyFragmentComponent,
        settings.DefaultTemperatureComponent,
        settings.DisableSuccessFragmentComponent,
        settings.EditHubNameComponent,
        settings.HubSettingsComponent,
        settings.OpenSourceLicenseMenuFragmentComponent,
        settings.OpenSourceLicensesFragmentComponent,
        settings.WebViewFragmentComponent,
        shortcutassign.StudioViewModel,
        shortcutedit.DeviceSettingsState,
        shortcutinfo.ShortcutContentEntryPoint,
        shortcutselect.SelectShortcutButtonEntryPoint,
        successsensortrigger.SuccessSensorTriggerComponent,
        sunrisetrigger.SunsetSunriseTriggerInjector,
        terms.DashboardConditionsFragmentGenerator_GeneratedInjector,
        terms.DashboardPolicyFragmentGenerator_GeneratedInjector,
        terms.LegalReApprovalFragmentGenerator_GeneratedInjector,
        timetrigger.TimeTriggerInjector,
        wakeupadd.WakeUpDevicesInjector,
        wakeupadd.WakeUpTimeInjector,
        wakeupbrightness.BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector,
        wakeupcolor.DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector,
        wakeupdetails.SettingsDialogHost,
        wakeupedit.EditBrightnessInjector,
        wakeupintroduction.WakeUpIntroductionFragmentGenerator_GeneratedInjector,
        app.help2.HelpSupportComponent,
        app.onboarding3.IntroGetStartedFragmentInjector,
        app.util.ExplainDialogEntryPoint,
        onboarding.AllDoneComponent,
        onboarding.CreateProductSetComponent,
        onboarding.FoundProductsListComponent,
        app.auth.IntegrationSuccessComponent,
        app.devicetype.DeviceSettingsState,
        app.musicplayer.AppConfigurator,
        app.musicplayer.DeviceSource,
        app.devices.edit.CircadianSetupComponent,
        app.devices.edit.CreateEditSetsComponent,
        app.devices.ui.AddDevicesToControlComponent,
        app.devices.add.DeviceSettingsState,
        app.onboarding3.ActionIcon,
        app.scene.shortcut.ShortcutWidgetEntryPoint,
        dashboard.GlobalAddComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

    // The app-level component this fragment component was built under. The constructor stores this
    // same object in parentComponent and component too, so all three fields always refer to one
    // instance.
    public final AppComponent appComponent;

    // The owning activity's component. getHiltInternalFactoryFactory dereferences it on every
    // call, so a null here would throw a NullPointerException the first time a fragment asks for
    // its default view-model factory.
    public final MainComponent mainComponent;

    // The app-level component under the name the Hilt fragment injectors read it by
    // (Hilt_SelectProductTypeFragment: the parent of this activity component).
    public final AppComponent parentComponent;

    // The app-level component under the name the scene fragments' injectors read it by
    // (Hilt_ConfigureActionsFragment, Hilt_SceneDetailsFragment: AppComponent.provide(component)).
    public final AppComponent component;

    // Neither argument is checked for null. Each argument is stored as given, with no copy, so
    // fragments built under the same activity share the same parents.
    public ActivityComponent(AppComponent appComponent, MainComponent mainComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        // All three app-component fields must be assigned the same argument. If only one
        // assignment changed, readers of the different field names would see different app
        // components.
        this.parentComponent = appComponent;
        this.component = appComponent;
    }

    // A Hilt fragment's default view-model factory (DefaultViewModelFactories.getFragmentFactory):
    // the same view models and view-model component as its activity's.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No factory wiring happens here. Each call goes to MainComponent, which builds a fresh
        // key map and a fresh view-model component builder, so two calls return separate factory
        // objects with equal content.
        return mainComponent.getHiltInternalFactoryFactory();
    }

}
