/*
 * Acts as the per-activity component. SessionComponent.activityComponentBuilder creates one for
 * each activity, over the app component and that retained session component. It caches one
 * activity helper through activityHelperProvider. It answers view-model requests by building a
 * class-name key map in a() and pairing it with a view-model component builder whose build call
 * creates a ServiceFactories. It hands each fragment a new ActivityComponent through
 * fragmentComponentBuilder, and those fragment components call back into
 * getHiltInternalFactoryFactory, so an activity and its fragments see the same key set. Only the
 * helper is cached; the key map, the factory and the builders are created afresh on every call.
 */
package app.di2;

import app.devices.edit.DeviceEditEvent;

import com.google.common.collect.ImmutableMap;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

/**
 * Besides fragmentComponentBuilder and the view-model entry points, this class declares no interface methods, so every other
 * listed interface must supply defaults or declare none. Adding one with an abstract method breaks
 * the build. Java also rejects naming the same interface twice here, so check for an existing entry
 * before adding.
 */
public final class MainComponent implements
        dagger.hilt.android.components.ActivityComponent,
        app.start.StartActivityInjector,
        app.dashboard2.DashboardActivityInjector,
        app.devices.onboarding.DevicesAddActivityInjector,
        DeviceEditEvent,
        app.notifications.TorviLioNotificationListActivityInjector,
        app.dialog.ManageRoomActivityInjector,
        app.rooms.ui.CreateEditRoomActivityInjector,
        app.debug.DebugActivityInjector,
        app.integration.IntegrationActivityInjector,
        app.energy.home.IkeaAuthCodeReceiverInjector,
        app.obmetix.ObmeTixActivityInjector,
        app.musicplayer.MusicPlayerActivityInjector,
        app.help.HelpSupportActivityInjector,
        app.screen.ComposeNavActivityInjector,
        app.intro.IntroActivityInjector,
        app.injection.CreateEditSceneActivityInjector,
        app.integration.google.GoogleActivityInjector,
        app.screens.Ihs2ActivityInjector,
        app.consent.DeviceEditSelectListener,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * The anonymous builders below need the enclosing MainComponent, but inside them the keyword
     * this means the builder. Field initializers run before the constructor body, so self already
     * points at this component when the constructor starts.
     */
    public final MainComponent self = this;

    /**
     * The activity this component was built for. ActivityHelperProvider reads it each time its get
     * runs, which DoubleCheck limits to the first request for the helper.
     */
    public final Activity activity;

    /**
     * The app component that the view-model builder, the fragment builder and
     * ActivityHelperProvider read. ActivityHelperProvider takes the helper dependency from its
     * helperDependencyProvider.
     */
    public final AppComponent appComponentImpl;

    /** The app component under the name the activities' members injectors read it (ActivityMembersInjector). */
    public final AppComponent appComponent;

    /**
     * Wrapped in DoubleCheck, so the first get builds the MainActivityHelper and every later get
     * on this component returns that same helper. Each MainComponent owns its own wrapper, so
     * helpers are never shared across activities.
     */
    public final Provider activityHelperProvider;

    /**
     * The retained component this activity was built under. Every ServiceFactories built through
     * getViewModelComponentBuilder receives it, so all view models of this activity are built over
     * the same retained component.
     */
    public final SessionComponent sessionComponentImpl;

    /**
     * No argument is checked for null. Each argument is kept by reference exactly as passed.
     */
    public MainComponent(AppComponent appComponentImpl, SessionComponent sessionComponentImpl,
            Activity activity) {
        this.appComponentImpl = appComponentImpl;
        // Both app-component fields must refer to the same object. Code that reads either name
        // relies on them being one instance.
        this.appComponent = appComponentImpl;
        this.sessionComponentImpl = sessionComponentImpl;
        this.activity = activity;
        // The provider is created last, after every field it reads has been assigned. DoubleCheck
        // defers the real get, so constructing this component never creates the helper itself.
        this.activityHelperProvider = DoubleCheck.provider(new ActivityHelperProvider(this));
    }

    // Class-name keys of the view models available in this activity.
    public final Map<Class<?>, Boolean> a() {
        // 259 equals the number of keys added below; change both together when an entry is added
        // or removed.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(259);
        // Every key maps to this same TRUE value. Only which class names are present matters, not
        // the values.
        Boolean present = Boolean.TRUE;
        // Each key is a fully qualified class-name string. A misspelled key does not fail here;
        // the class it was meant for simply finds no match when the map is looked up by Class.
        builder.put("app.start.StartViewModel", present);
        builder.put("app.callbacks.EnergyConsentViewModel", present);
        builder.put("app.createroom.CreateRoomViewModel", present);
        builder.put("app.dashboard.speakers.SpeakerSelectionViewModel", present);
        builder.put("app.scenes5.SensorEventActionViewModel", present);
        // This key and the one above share a simple class name but differ in package, so they are
        // distinct keys. Only two identical strings would collide.
        builder.put("app.sensor.action.SensorEventActionViewModel", present);
        // RouteScreens' energy onboarding steps, assign-speaker screen and privacy statement step.
        builder.put("energy.intro.IntroViewModel", present);
        builder.put("energy.survey.SurveyViewModel", present);
        builder.put("energy.profile.ProfileViewModel", present);
        builder.put("app.dialog2.SoundControlViewModel", present);
        builder.put("app.region2.TopicViewModel", present);
        builder.put("app.state2.HomeSizeViewModel", present);
        builder.put("app.home.energy.OnboardingViewModel", present);
        builder.put("app.zenvevo.ZenveVoViewModel", present);
        builder.put("app.energy.appliances.OnboardingViewModel", present);
        builder.put("app.choice.EnergyOnboardingViewModel", present);
        builder.put("hub.onboarding.HelpViewModel", present);
        builder.put("app.blind.BlindViewModel", present);
        builder.put("consent.ConsentViewModel", present);
        builder.put("app.minovel.SpeakerViewModel", present);
        builder.put("app.shortcut2.SingleShortcutButtonViewModel", present);
        builder.put("app.feedback.ShortcutViewModel", present);
        builder.put("activityaction.ActivityActionViewModel", present);
        builder.put("energy.poa.PoaViewModel", present);
        builder.put("status.StatusViewModel", present);
        builder.put("app.dashboard2.DashboardToolbarViewModel", present);
        builder.put("app.promotion.PromotionViewModel", present);
        builder.put("app.experimentalfeatures.ExperimentalFeaturesViewModel", present);
        builder.put("app.elvolio.ElvoLioViewModel", present);
        builder.put("app.rooms.ui.RoomDetailViewModel2", present);
        builder.put("app.region3.RegionViewModel", present);
        builder.put("app.devices.onboarding.SensorPlacementViewModel", present);
        builder.put("viewmodels.RemoteOtaNotificationListViewModel", present);
        builder.put("lightcontroller.nav.LightControllerViewModel", present);
        builder.put("app.flow5.OutletControlViewModel", present);
        builder.put("zenlafen.InstructionsViewModel", present);
        builder.put("app.connection.HubConnectionViewModel", present);
        builder.put("app.dashboard2.SoundbarViewModel", present);
        // Same simple name as the app.createroom entry above, yet a separate key because the
        // package part differs.
        builder.put("app.rooms.ui.CreateRoomViewModel", present);
        builder.put("app.home5.HomeViewModel", present);
        builder.put("app.onboarding3.ConnectViewModel", present);
        builder.put("zenvevo.EnergyZoneViewModel", present);
        builder.put("app.energy.postalcode.PostalCodeViewModel", present);
        builder.put("energy.settings.ZenveVoViewModel", present);
        builder.put("energy.ui.EnergyOnboardingViewModel2", present);
        builder.put("app.ui.dialogs.ResidentsOnboardingViewModel", present);
        builder.put("app.energy.hotwater.HotWaterSourceViewModel", present);
        builder.put("finish.FinishViewModel", present);
        builder.put("app.region.TermsViewModel", present);
        builder.put("app.consumption.SensorConfigViewModel", present);
        builder.put("energy.estimate.EnergyEstimateViewModel", present);
        builder.put("app.energy.chart.EnergyPricesViewModel", present);
        builder.put("tortatix.TortaTixViewModel", present);
        builder.put("app.energy.usage.TortaTixUsageViewModel", present);
        builder.put("app.devices.edit.ScreenTimeViewModel", present);
        builder.put("app.settings.UserSelectionViewModel", present);
        builder.put("app.settings.ui.EditHubNameViewModel", present);
        builder.put("app.product.CreateProductViewModel", present);
        builder.put("app.device3.DorviTecViewModel", present);
        builder.put("app.dispatch4.MotionSensorScheduleViewModel", present);
        builder.put("app.dashboard3.MotionSensorConnectViewModel", present);
        builder.put("app.home4.DeviceListViewModel", present);
        builder.put("app.devices.edit.ProductInformationViewModel", present);
        builder.put("app.scene.shortcut.ShortcutViewModel", present);
        builder.put("app.musicplayer.MusicPlayerViewModel", present);
        builder.put("app.musicplayer.SessionViewModel", present);
        builder.put("app.devices.onboarding.DeviceListViewModel", present);
        builder.put("app.devices.ui.RemoteConfigViewModel", present);
        builder.put("app.firmware.FirmwareUpdateViewModel", present);
        builder.put("app.profiles.model.SettingsViewModel", present);
        builder.put("app.auth.IntegrationsViewModel", present);
        builder.put("app.devices.edit.DeviceEditViewModel", present);
        builder.put("app.update.UpdateViewModel", present);
        builder.put("app.devices.selection.DeviceSelectionViewModel", present);
        builder.put("app.devices.edit.RemoteLinkEditViewModel", present);
        builder.put("app.dorvitec.RemoteControlViewModel", present);
        builder.put("app.control.generic.GenericControlViewModel", present);
        builder.put("app.lights.menu.ScheduleEndTriggerViewModel", present);
        builder.put("app.soltetor.SolteTorViewModel", present);
        builder.put("app.scenes4.DeviceConfigViewModel", present);
        builder.put("app.scene.trigger2.ButtonTriggerViewModel", present);
        builder.put("app.scenes.shortcutbutton.edit.EditShortcutViewModel", present);
        builder.put("app.lanrovik.LanroVikViewModel", present);
        builder.put("app.welneRia.WelneRiaViewModel", present);
        builder.put("app.util.LocationViewModel", present);
        builder.put("app.home4.HomeViewModel", present);
        builder.put("app.trigger.ui.WakeupViewModel", present);
        builder.put("app.ui.lambdas.WakeUpIntroductionViewModel", present);
        builder.put("app.device.ui.DevicePickerViewModel", present);
        builder.put("adddevice.ShortcutRemoteTwoSuggestionsViewModel", present);
        builder.put("app.sunset.ui.SunsetSunriseViewModel", present);
        builder.put("app.analytics.tracking.AnalyticsViewModel", present);
        builder.put("app.devices.edit.CircadianViewModel", present);
        builder.put("app.product2.PageViewModel", present);
        builder.put("app.home4.OngoingAudioViewModel", present);
        builder.put("app.home4.AudioGroupsViewModel", present);
        builder.put("swatches.ColorSwatchViewModel", present);
        builder.put("app.devices.ui3.JalraViaNameViewModel", present);
        builder.put("scene.state.SceneEditorViewModel", present);
        builder.put("app.rotary.RotaryViewModel", present);
        builder.put("app.devices.edit.DeviceEditViewModel2", present);
        builder.put("settings.SettingsViewModel", present);
        builder.put("app.rooms.ui.RoomDetailViewModel3", present);
        builder.put("app.rooms.ui.DevicesViewModel", present);
        builder.put("app.fenneto.FenneToViewModel", present);
        builder.put("app.sensor.config.SensorViewModel", present);
        builder.put("app.sensor.config2.SensorStateViewModel", present);
        builder.put("scene.trigger.picker.TriggerSelectViewModel", present);
        builder.put("app.dashboard.routes.RemoteControlViewModel", present);
        builder.put("app.dashboard2.DashboardViewModel2", present);
        builder.put("app.dashboard2.WhatIsNewViewModel", present);
        builder.put("app.settings.ConsentViewModel", present);
        builder.put("app.home4.SceneEditViewModel", present);
        builder.put("app.devices.edit.MoveDeviceToRoomViewModel", present);
        builder.put("app.settings.ui.PowerOnSettingsViewModel", present);
        builder.put("app.settings.ui.ControlAnywhereViewModel", present);
        builder.put("app.settings.ui.LocationViewModel", present);
        builder.put("app.account.AccountViewModel", present);
        builder.put("app.consent.ConsentViewModel", present);
        builder.put("app.rooms.ui.DevicesViewModel2", present);
        builder.put("app.dashboard2.DashboardViewModel", present);
        builder.put("app.dashboard.home.HomeScenesViewModel", present);
        builder.put("app.rooms.ui.RoomListViewModel", present);
        builder.put("app.dashboard.messagecenter.DeviceSetupViewModel", present);
        builder.put("app.devices.actions.DevicesViewModel", present);
        builder.put("app.devices.DevicesViewModel", present);
        builder.put("app.home2.PushSettingsViewModel", present);
        builder.put("app.rooms.ui.EditRoomViewModel", present);
        builder.put("app.hub.flow.JalraViaViewModel", present);
        builder.put("app.domain.onboarding.JalraViaConfirmViewModel", present);
        builder.put("app.playback.ui.SelectSoundViewModel", present);
        builder.put("app.devicecontrol.DeviceControlViewModel", present);
        builder.put("airpurifier.ui.AirPurifierViewModel", present);
        builder.put("airquality.ui.state.SensorDetailViewModel", present);
        builder.put("app.matter.MatterViewModel", present);
        builder.put("app.devices.ui.RemoteConfigViewModel2", present);
        builder.put("app.devices.onboarding.DevicePlayerViewModel", present);
        builder.put("app.devices.onboarding.DeviceOnboardingAnalytics", present);
        builder.put("app.devices.onboarding.CreateProductSetViewModel", present);
        builder.put("app.devices.onboarding.AddDevicesViewModel", present);
        builder.put("app.devicetype.DeviceTypeViewModel", present);
        builder.put("app.airpurifier.AirPurifierViewModel", present);
        builder.put("app.lightcolor.LightColorViewModel", present);
        builder.put("app.lights.room.LightColorViewModel", present);
        builder.put("app.scene.edit.EditSceneViewModel", present);
        builder.put("app.scenes2.SceneViewModel", present);
        builder.put("app.hub2.HubViewModel", present);
        builder.put("app.scenes.shortcutbutton.DocumentViewModel", present);
        builder.put("app.session.DeviceSelectionViewModel", present);
        builder.put("app.devices4.LightControlViewModel", present);
        builder.put("app.scenes3.JalraViaSuccessViewModel", present);
        builder.put("app.scenes.trigger.SunsetTriggerViewModel", present);
        builder.put("app.blinds.BlindsViewModel", present);
        builder.put("app.shortcuts.ShortcutViewModel", present);
        builder.put("app.settings.SettingsViewModel", present);
        builder.put("app.obmetix.ui.MotionSensorViewModel", present);
        builder.put("app.hub3.HubViewModel", present);
        builder.put("energy.settings.remove.RemoveProfileViewModel", present);
        builder.put("matter.MatterBridgeToggleViewModel", present);
        builder.put("app.onboarding.JalraViaViewModel", present);
        builder.put("app.onboarding.AppInfoViewModel", present);
        builder.put("app.consent.PrivacyViewModel", present);
        builder.put("app.consent.TermsViewModel", present);
        builder.put("app.consent.TermsDocumentViewModel", present);
        builder.put("app.settings.ui.ObmeTixViewModel", present);
        builder.put("app.settings.ui.ObmeTixViewModel2", present);
        builder.put("app.outlet.OutletViewModel", present);
        builder.put("app.dashboard.callbacks.TriggerSetupViewModel", present);
        builder.put("app.devicesettings.PairingViewModel", present);
        builder.put("app.devicestate.AddDevicesViewModel", present);
        builder.put("app.devices.ui.DeviceConfigViewModel", present);
        builder.put("app.devices.onboarding.AddDeviceViewModel", present);
        builder.put("app.jalravia.DeviceStateViewModel", present);
        builder.put("app.ui.recycler.DashboardViewModel", present);
        builder.put("app.scenes4.SceneViewModel", present);
        builder.put("app.activitylog.ActivityLogViewModel", present);
        builder.put("app.integration.AlexaSettingsViewModel", present);
        builder.put("app.appinfo.AppInfoDetailsViewModel", present);
        builder.put("app.appinfo.AppInfoLinksViewModel", present);
        builder.put("app.dashboard.EndTriggerViewModel", present);
        builder.put("app.energy4.EnergyViewModel", present);
        builder.put("app.ui.overlay.EnergyOnboardingViewModel", present);
        builder.put("app.home.JalraViaViewModel", present);
        builder.put("app.battery.actions.LanroVikViewModel", present);
        builder.put("app.onboarding2.OnboardingViewModel", present);
        builder.put("app.rooms.ui.RoomViewModel", present);
        builder.put("app.rooms.ui.RoomsViewModel", present);
        builder.put("app.devices.edit.CreateEditSetViewModel", present);
        builder.put("scene2.SceneTriggerViewModel", present);
        builder.put("energy.ConsentViewModel", present);
        builder.put("brisarel.AdviceViewModel", present);
        builder.put("app.tips.DeviceSettingsViewModel", present);
        builder.put("app.devices.ui.ShortcutButtonViewModel", present);
        builder.put("app.navigation.destinations.SceneTriggerViewModel", present);
        builder.put("app.scenes4.DashboardViewModel", present);
        builder.put("app.scenes4.DeviceSelectionViewModel", present);
        builder.put("app.energy5.EnergyDashboardViewModel", present);
        builder.put("app.settings.screen.QrCodeViewModel", present);
        builder.put("app.settings.screen.ScreenViewModel", present);
        builder.put("alexa.integration.AlexaViewModel", present);
        builder.put("app.fenneto.controller.ProfileViewModel", present);
        // From here on the keys are short package-and-class strings. They are put and matched
        // exactly like the long ones above, so each must equal the class name character for
        // character.
        builder.put("kb.g", present);
        builder.put("Cd.J", present);
        builder.put("Sb.i", present);
        builder.put("Ea.c", present);
        builder.put("Ea.w", present);
        builder.put("ye.m", present);
        builder.put("Hb.y", present);
        builder.put("Kb.o", present);
        builder.put("Qb.B", present);
        builder.put("Rb.r", present);
        builder.put("Se.r", present);
        builder.put("Dd.s", present);
        builder.put("ue.g", present);
        builder.put("mb.p", present);
        builder.put("ga.a", present);
        builder.put("Lb.o", present);
        builder.put("Oa.g", present);
        builder.put("Sf.j", present);
        builder.put("Ed.r", present);
        builder.put("Gd.i", present);
        builder.put("Hd.g", present);
        builder.put("ve.f", present);
        builder.put("Ia.x", present);
        builder.put("Le.n", present);
        builder.put("La.p", present);
        builder.put("Ue.o", present);
        builder.put("Sb.q", present);
        builder.put("we.q", present);
        builder.put("tb.y", present);
        builder.put("Xe.m", present);
        builder.put("We.s", present);
        builder.put("Ze.u", present);
        builder.put("jb.L", present);
        builder.put("xb.e", present);
        builder.put("Ya.o", present);
        builder.put("Sb.u", present);
        builder.put("La.B", present);
        builder.put("Ea.q0", present);
        builder.put("Qf.q", present);
        builder.put("Ca.y", present);
        builder.put("db.s", present);
        builder.put("ze.n", present);
        builder.put("Ae.x", present);
        builder.put("Ya.v", present);
        builder.put("La.U", present);
        builder.put("La.H0", present);
        builder.put("La.U0", present);
        builder.put("Pe.k", present);
        builder.put("Ia.I", present);
        builder.put("sa.e", present);
        builder.put("Ve.r", present);
        builder.put("Jd.T", present);
        builder.put("ee.A", present);
        builder.put("jb.d0", present);
        builder.put("xe.r", present);
        builder.put("Jb.q", present);
        builder.put("Mb.o", present);
        builder.put("qe.d", present);
        builder.put("Te.k", present);
        builder.put("se.E", present);
        builder.put("cf.m", present);
        builder.put("df.D", present);
        builder.put("af.m", present);
        builder.put("gf.l", present);
        builder.put("if.l", present);
        builder.put("jf.j", present);
        builder.put("kf.i", present);
        builder.put("lf.j", present);
        builder.put("mf.l", present);
        builder.put("nf.c", present);
        builder.put("of.l", present);
        builder.put("pf.j", present);
        builder.put("ef.w", present);
        builder.put("rf.t", present);
        builder.put("sf.l", present);
        builder.put("qf.p", present);
        builder.put("tf.e", present);
        builder.put("uf.n", present);
        builder.put("Kd.E", present);
        builder.put("Ye.u", present);
        builder.put("hb.m", present);
        builder.put("Oc.k", present);
        builder.put("Ld.p", present);
        builder.put("nb.x", present);
        builder.put("Qa.f", present);
        builder.put("Ca.Y", present);
        builder.put("Cf.j", present);
        builder.put("wf.u", present);
        builder.put("Ff.i", present);
        builder.put("xf.h", present);
        builder.put("Ff.o", present);
        builder.put("zf.i", present);
        builder.put("Af.l", present);
        builder.put("Bf.i", present);
        builder.put("Df.k", present);
        builder.put("Ef.k", present);
        builder.put("Gf.j", present);
        builder.put("Hf.k", present);
        builder.put("If.p", present);
        builder.put("Ff.s", present);
        builder.put("jb.H0", present);
        builder.put("Eb.b", present);
        builder.put("Jf.n", present);
        builder.put("pe.t", present);
        builder.put("Ea.s1", present);
        builder.put("lb.E", present);
        builder.put("wb.d", present);
        builder.put("wb.h", present);
        builder.put("oa.c", present);
        builder.put("Nd.p", present);
        builder.put("Ee.c", present);
        builder.put("Md.x", present);
        builder.put("Pd.h", present);
        builder.put("Od.g", present);
        builder.put("De.l", present);
        builder.put("jb.X0", present);
        builder.put("ya.m", present);
        builder.put("ya.t", present);
        builder.put("Lf.k", present);
        builder.put("Mf.y", present);
        builder.put("Va.B", present);
        builder.put("Qd.G", present);
        builder.put("Rd.i", present);
        builder.put("La.f1", present);
        builder.put("Ya.N", present);
        builder.put("Ya.U", present);
        builder.put("Ya.h0", present);
        builder.put("La.P1", present);
        builder.put("Oe.q", present);
        builder.put("Fb.u", present);
        builder.put("Fe.l", present);
        builder.put("Ja.i", present);
        builder.put("Oa.z", present);
        builder.put("Oa.I", present);
        builder.put("Vd.h", present);
        builder.put("Wd.l", present);
        builder.put("Ge.e", present);
        builder.put("jb.C1", present);
        builder.put("qb.i", present);
        builder.put("tb.S", present);
        builder.put("La.X1", present);
        builder.put("rb.M", present);
        builder.put("ic.U", present);
        builder.put("Ia.Y", present);
        builder.put("Ia.a0", present);
        builder.put("gb.u", present);
        builder.put("Oa.V", present);
        builder.put("Ya.m0", present);
        builder.put("Ya.t0", present);
        builder.put("Ya.A0", present);
        builder.put("Ya.W0", present);
        builder.put("Yd.z", present);
        builder.put("Db.V", present);
        builder.put("Oa.g0", present);
        builder.put("bb.n", present);
        builder.put("cb.r", present);
        builder.put("Sd.v", present);
        builder.put("Be.f", present);
        builder.put("bc.a", present);
        builder.put("Ce.n", present);
        builder.put("Ya.c1", present);
        builder.put("Ea.D2", present);
        builder.put("Ia.w0", present);
        builder.put("Ob.u", present);
        builder.put("Ie.m", present);
        builder.put("be.m", present);
        builder.put("Gb.q", present);
        builder.put("Zd.T", present);
        builder.put("ae.i", present);
        builder.put("Ea.k3", present);
        builder.put("xb.P", present);
        builder.put("db.n0", present);
        builder.put("Ia.z0", present);
        builder.put("de.w", present);
        builder.put("Qc.o", present);
        builder.put("Ea.n3", present);
        builder.put("he.o", present);
        builder.put("ge.w", present);
        builder.put("je.s", present);
        builder.put("le.t", present);
        builder.put("me.v", present);
        builder.put("ke.h", present);
        builder.put("Ca.i0", present);
        builder.put("ne.q", present);
        builder.put("Je.n", present);
        builder.put("hc.i", present);
        builder.put("Tf.i", present);
        builder.put("Td.u", present);
        builder.put("Ea.M3", present);
        builder.put("jc.h", present);
        builder.put("kc.w", present);
        builder.put("lc.n", present);
        builder.put("mc.p", present);
        builder.put("ic.l0", present);
        builder.put("Ca.s0", present);
        builder.put("fb.y", present);
        builder.put("jb.u2", present);
        builder.put("db.s0", present);
        builder.put("Xb.j", present);
        builder.put("ec.i", present);
        builder.put("Vb.r", present);
        builder.put("Tb.j", present);
        builder.put("Sb.A", present);
        builder.put("oe.g", present);
        // The last entry. New keys can go anywhere before buildOrThrow, because the ImmutableMap
        // keeps insertion order but lookups do not depend on it.
        builder.put("Ca.D0", present);
        // buildOrThrow throws IllegalArgumentException if any key was put twice. Such a repeat
        // would make every call to a() fail, and with it the view-model key lookup and every
        // default factory request for this activity and its fragments.
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        // LazyClassKeyMap keeps the string keys and resolves a lookup by Class through that
        // class's name. None of the listed classes has to be loaded while the map is built.
        return LazyClassKeyMap.of(keys);
    }

    // Hilt's default view-model factory for this activity (DefaultViewModelFactories.getActivityFactory
    // reads it): the view models listed in a(), each built in a fresh view-model component.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both a() and getViewModelComponentBuilder run on every call. Two calls therefore return
        // factories over equal but separate maps and separate builders, and the factory keeps the
        // builder that ServiceFactories components come from.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(a(), getViewModelComponentBuilder());
    }

    /**
     * Rebuilds the map on every call. Its content equals the map inside the factory from
     * getHiltInternalFactoryFactory, so both paths report the same view models.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        return a();
    }

    // HiltViewModelFactory builds each view model's component here: a ServiceFactories over the
    // app component, the retained component and that view model's saved state.
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder with its own savedStateHandle slot. A handle set while
        // building one view model never reaches another view model's builder.
        return new ViewModelComponentBuilder() {
            // Stays null until savedStateHandle is called. If build runs first, ServiceFactories
            // is constructed with a null handle.
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // A second call replaces the earlier handle. The method returns the builder so the
                // setters can be chained before build.
                this.savedStateHandle = handle;
                return this;
            }

            // No binding here is view-model scoped, so the lifecycle is not kept.
            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // Returns the builder unchanged so the call chains like the other setter.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build creates a new ServiceFactories from the two parent components and the
                // stored handle. Calling build twice on one builder gives two components that
                // share the same handle.
                return new ServiceFactories(appComponentImpl, sessionComponentImpl, savedStateHandle);
            }
        };
    }

    // FragmentComponentManager builds each fragment's component here: an ActivityComponent over
    // the app component and this one.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new stateless builder per call, so every fragment of this activity gets a
        // component over the same two parents.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is neither stored nor read by build, so which fragment is passed
                // has no effect on the component produced.
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Builds a new ActivityComponent on every call and never reuses one. The fragment
                // component forwards its view-model factory requests to self, so passing a
                // different MainComponent here would give the fragment another activity's
                // view-model setup.
                return new ActivityComponent(appComponentImpl, self);
            }
        };
    }
}
