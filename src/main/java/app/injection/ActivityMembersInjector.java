/*
 * Injects dependencies into an activity once its context becomes available, with kind selecting
 * which of nineteen activity types the owner is cast to. Each injecting branch checks and sets the
 * host's injected flag, takes the Hilt generated component, and casts it to that screen's entry
 * point. Where fields are filled, the branch reaches the application-level AppComponent through
 * MainComponent.appComponent to get providers or factories. Branch 11 injects nothing and instead
 * runs AppCompatDelegate setup for a plain AppCompatActivity. The listener is built for one
 * specific activity, so kind and owner must agree, or the first cast throws ClassCastException.
 */
package app.injection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import app.devices.edit.DeviceEditEvent;
import app.devices.onboarding.DevicesAddActivityInjector;
import app.dashboard2.DashboardActivityInjector;
import app.rooms.ui.CreateEditRoomActivityInjector;
import app.dialog.ManageRoomActivityInjector;
import app.consent.DeviceEditSelectListener;
import app.energy.EnergyUseCase;
import app.di2.AppComponent;
import app.di2.MainComponent;
import app.home3.HomeEnergyRepository;
import app.services.AppServices;
import app.energy.home.IkeaAuthCodeReceiverInjector;
import app.start.StartActivityInjector;
import app.debug.DebugActivityInjector;
import app.obmetix.ObmeTixActivityInjector;
import app.integration.IntegrationActivityInjector;
import app.integration.google.GoogleActivityInjector;
import app.screen.ComposeNavActivityInjector;
import app.helper.ActivityHelper;
import app.screens.Ihs2ActivityInjector;
import app.help.HelpSupportActivityInjector;
import app.intro.IntroActivityInjector;
import app.musicplayer.MusicPlayerActivityInjector;
import app.notifications.TorviLioNotificationListActivityInjector;
import analytics.Analytics;
import energy.analytics.EnergyAnalyticsTracker;
import energy.analytics2.PoaFlowTracker;

import com.selravik.system2.legacy_app.screens.Hilt_Ihs2Activity;
import com.selravik.system2.legacy_app.screens.Ihs2Activity;
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity;
import com.selravik.system2.legacy_app.screens.dashboard.Hilt_DashboardActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.Hilt_DevicesAddActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.Hilt_DeviceEditActivity;
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.Hilt_CreateEditRoomActivity;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.Hilt_ManageRoomActivity;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.manage.ManageRoomActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.Hilt_DebugActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.Hilt_ObmeTixActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.Hilt_IntegrationActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.Hilt_GoogleActivity;
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity;
import com.selravik.system2.legacy_app.screens.help.Hilt_HelpSupportActivity;
import com.selravik.system2.legacy_app.screens.intro.Hilt_IntroActivity;
import com.selravik.system2.legacy_app.screens.intro.IntroActivity;
import com.selravik.system2.legacy_app.screens.musicplayer.Hilt_MusicPlayerActivity;
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity;
import com.selravik.system2.legacy_app.screens.notifications.Hilt_TorviLioNotificationListActivity;
import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity;
import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity;
import com.selravik.system2.legacy_app.screens.scenes.Hilt_CreateEditSceneActivity;
import com.selravik.system2.legacy_app.screens.terms.TermsActivity;
import com.selravik.system2.screen.ComposeNavActivity;
import com.selravik.system2.start.StartActivity;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no state beyond its two final fields, so each instance serves exactly one activity. The
 * same class serves every screen by varying kind.
 */
public final class ActivityMembersInjector implements OnContextAvailableListener {

    /**
     * Selects the switch branch. Values 0 to 18 map to specific activity classes, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * The activity being set up. Each branch downcasts it to the concrete class that kind implies.
     */
    public final ComponentActivity owner;

    /**
     * Stores both values without checking that owner really has the class kind expects. A mismatch
     * only surfaces when onContextAvailable runs.
     */
    public ActivityMembersInjector(ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                Hilt_CreateEditSceneActivity host = (Hilt_CreateEditSceneActivity) owner;
                // The flag is set before any provider is called. If injection throws partway, a
                // later call on the same host will not retry it, and fields already assigned stay
                // as they are.
                if (!host.injected) {
                    host.injected = true;

                    // generatedComponent returns the activity's Hilt component. It is cast to the
                    // per-screen entry point and then to MainComponent, so the component object
                    // has to implement both.
                    CreateEditSceneActivityInjector entryPoint = (CreateEditSceneActivityInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    // appComponent is the application-wide component. The analytics instance comes
                    // from its provider rather than being built here.
                    AppComponent app = component.appComponent;
                    ((CreateEditSceneActivity) host).analytics = (Analytics) app.analyticsProvider.get();
                }
                return;
            }

            case 1: {
                Hilt_DashboardActivity host = (Hilt_DashboardActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    DashboardActivityInjector entryPoint = (DashboardActivityInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    // createLegacyNavigationBridge is a static factory that takes the
                    // AppComponent. The same call fills GoogleActivity in kind 13 and Ihs2Activity
                    // in kind 15.
                    AppComponent app = component.appComponent;
                    ((DashboardActivity) host).legacyNavigationBridge = AppComponent.createLegacyNavigationBridge(app);
                }
                return;
            }

            case 2: {
                Hilt_DevicesAddActivity host = (Hilt_DevicesAddActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    DevicesAddActivityInjector entryPoint = (DevicesAddActivityInjector) host.generatedComponent();
                    DevicesAddActivity activity = (DevicesAddActivity) host;
                    // Nothing is assigned here. getClass on the entry point throws
                    // NullPointerException only when generatedComponent returned null, and the
                    // activity cast only checks the concrete type. The same pattern repeats in
                    // kinds 3, 5, 6, 7, 8, 9, 10, 12, 16, 17 and 18 and in the default branch.
                    entryPoint.getClass();
                }
                return;
            }

            case 3: {
                Hilt_DeviceEditActivity host = (Hilt_DeviceEditActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    // The component must implement DeviceEditEvent, or this cast throws
                    // ClassCastException before the activity cast runs.
                    DeviceEditEvent component = (DeviceEditEvent) host.generatedComponent();
                    DeviceEditActivity activity = (DeviceEditActivity) host;
                    component.getClass();
                }
                return;
            }

            case 4: {
                // Owner is cast straight to IkeaAuthCodeReceiver, so that class itself carries
                // injected and generatedComponent.
                IkeaAuthCodeReceiver host = (IkeaAuthCodeReceiver) owner;
                if (!host.injected) {
                    host.injected = true;

                    IkeaAuthCodeReceiverInjector entryPoint = (IkeaAuthCodeReceiverInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    AppComponent app = component.appComponent;
                    // coroutineScopes receives an AppServices from appServicesProvider. The
                    // provider is called again below for navigationHelper, and whether both calls
                    // return the same object depends on how that provider is scoped.
                    host.coroutineScopes = (AppServices) app.appServicesProvider.get();

                    HomeEnergyRepository repov = (HomeEnergyRepository) app.homeEnergyRepositoryProvider.get();
                    // The EnergyUseCase is built by hand from the energy repository and the
                    // constant 6 rather than obtained from a provider.
                    EnergyUseCase navigationHelper = new EnergyUseCase(repov, 6);

                    // appServices is assigned after construction but before the helper is stored
                    // on the host. The activity therefore never holds a helper without it.
                    navigationHelper.appServices = (AppServices) app.appServicesProvider.get();
                    host.navigationHelper = navigationHelper;

                    // energyAnalytics is filled last. All three host fields are set only on the
                    // first call for a given host.
                    host.energyAnalytics = (EnergyAnalyticsTracker) app.energyAnalyticsTrackerProvider.get();
                }
                return;
            }

            case 5: {
                // Like IkeaAuthCodeReceiver in kind 4 and TermsActivity and ComposeNavActivity in
                // kinds 9 and 14, StartActivity is cast directly rather than through a Hilt_ base
                // type.
                StartActivity host = (StartActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    StartActivityInjector entryPoint = (StartActivityInjector) host.generatedComponent();
                    entryPoint.getClass();
                }
                return;
            }

            case 6: {
                Hilt_CreateEditRoomActivity host = (Hilt_CreateEditRoomActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    CreateEditRoomActivityInjector entryPoint = (CreateEditRoomActivityInjector) host.generatedComponent();
                    CreateEditRoomActivity activity = (CreateEditRoomActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 7: {
                Hilt_ManageRoomActivity host = (Hilt_ManageRoomActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    ManageRoomActivityInjector entryPoint = (ManageRoomActivityInjector) host.generatedComponent();
                    ManageRoomActivity activity = (ManageRoomActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 8: {
                Hilt_DebugActivity host = (Hilt_DebugActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    DebugActivityInjector entryPoint = (DebugActivityInjector) host.generatedComponent();
                    DebugActivity activity = (DebugActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 9: {
                TermsActivity host = (TermsActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    // A component that does not implement DeviceEditSelectListener throws
                    // ClassCastException here.
                    DeviceEditSelectListener entryPoint = (DeviceEditSelectListener) host.generatedComponent();
                    entryPoint.getClass();
                }
                return;
            }

            case 10: {
                Hilt_ObmeTixActivity host = (Hilt_ObmeTixActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    ObmeTixActivityInjector entryPoint = (ObmeTixActivityInjector) host.generatedComponent();
                    ObmeTixActivity activity = (ObmeTixActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 11: {
                // Unlike every other case, this one has no injected guard, so each call repeats
                // all steps. The order is fixed: installViewFactory, then the read under
                // "androidx:appcompat", then onCreate with what was read.
                AppCompatActivity host = (AppCompatActivity) owner;
                AppCompatDelegate delegate = host.getDelegate();
                delegate.installViewFactory();

                // consumeRestoredStateForKey hands back the bundle saved under that key once and
                // then removes it, and it returns null on a fresh start. Because this branch has
                // no guard, a repeated call passes null to onCreate.
                Bundle savedState = host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");

                delegate.onCreate(savedState);
                return;
            }

            case 12: {
                Hilt_IntegrationActivity host = (Hilt_IntegrationActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    IntegrationActivityInjector entryPoint = (IntegrationActivityInjector) host.generatedComponent();
                    IntegrationActivity activity = (IntegrationActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 13: {
                Hilt_GoogleActivity host = (Hilt_GoogleActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    GoogleActivityInjector entryPoint = (GoogleActivityInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    AppComponent app = component.appComponent;
                    ((GoogleActivity) host).legacyNavigationBridge = AppComponent.createLegacyNavigationBridge(app);
                }
                return;
            }

            case 14: {
                ComposeNavActivity host = (ComposeNavActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    ComposeNavActivityInjector entryPoint = (ComposeNavActivityInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    // componentState comes from a provider on MainComponent itself.
                    // screenViewAnalyticsHelper comes from the AppComponent's zoneDataProvider and
                    // is cast to PoaFlowTracker.
                    host.componentState = (ActivityHelper) component.activityHelperProvider.get();

                    AppComponent app = component.appComponent;
                    host.screenViewAnalyticsHelper = (PoaFlowTracker) app.zoneDataProvider.get();
                }
                return;
            }

            case 15: {
                Hilt_Ihs2Activity host = (Hilt_Ihs2Activity) owner;
                if (!host.injected) {
                    host.injected = true;

                    Ihs2ActivityInjector entryPoint = (Ihs2ActivityInjector) host.generatedComponent();
                    MainComponent component = (MainComponent) entryPoint;
                    AppComponent app = component.appComponent;
                    ((Ihs2Activity) host).legacyNavigationBridge = AppComponent.createLegacyNavigationBridge(app);
                }
                return;
            }

            case 16: {
                Hilt_HelpSupportActivity host = (Hilt_HelpSupportActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    HelpSupportActivityInjector entryPoint = (HelpSupportActivityInjector) host.generatedComponent();
                    HelpSupportActivity activity = (HelpSupportActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 17: {
                Hilt_IntroActivity host = (Hilt_IntroActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    IntroActivityInjector entryPoint = (IntroActivityInjector) host.generatedComponent();
                    IntroActivity activity = (IntroActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            case 18: {
                Hilt_MusicPlayerActivity host = (Hilt_MusicPlayerActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    MusicPlayerActivityInjector entryPoint = (MusicPlayerActivityInjector) host.generatedComponent();
                    MusicPlayerActivity activity = (MusicPlayerActivity) host;
                    entryPoint.getClass();
                }
                return;
            }

            // Covers kind 19 and any kind above it, so an out-of-range kind still expects a
            // TorviLioNotificationListActivity.
            default: {
                Hilt_TorviLioNotificationListActivity host = (Hilt_TorviLioNotificationListActivity) owner;
                if (!host.injected) {
                    host.injected = true;

                    TorviLioNotificationListActivityInjector entryPoint = (TorviLioNotificationListActivityInjector) host.generatedComponent();
                    TorviLioNotificationListActivity activity = (TorviLioNotificationListActivity) host;
                    entryPoint.getClass();
                }
            }
        }
    }
}
