/*
 * Turns a screen index into the Compose content for one navigation destination. invoke switches on
 * the index fixed at construction and calls one private method, casting the four Function4
 * arguments on the way. Most methods follow one path: look up the ViewModelStoreOwner, build a
 * Hilt factory and creation extras, obtain a view model of a fixed class, turn its state into
 * Compose State, bind its events to a handler, and pass state and view model to a screen
 * composable. Callbacks are kept in the composer's slot table inside replaceable groups, so a new
 * callback object is built only on the first pass or when a captured value changes. Three
 * destinations read an id from the back stack entry's arguments and call finishActivity when it is
 * missing. The navController given at construction is the state the methods share, captured by
 * every navigation and event handler they build.
 */
package app.dashboard;

import androidx.compose.runtime.State;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import androidx.compose.runtime.ProvidableCompositionLocal;

import ui.components.BlindsScreens;
import ui.components.BulbsScreens;
import ui.components.ColorScreens;
import ui.components.DashboardScreens;
import ui.components.DevicesScreens;
import ui.components.JalraViaScreens;
import ui.components.HubScreens;
import ui.components.IntroScreens;
import ui.components.LightScreens;
import ui.components.PaletteScreens;
import ui.components.PurifierScreens;
import ui.components.SchedulesScreens;
import app.ui2.StepperKt;
import ui.components.SupportScreens;

import ui.screens.AppInfoDetailsScreens;
import ui.screens.AppInfoLinksScreens;
import ui.screens.AppInfoScreens;
import ui.screens.BlindControllerConnectScreens;
import app.ui.compose5.ComposeStateUtils;
import app.ui.compose5.DashboardComposables;
import app.ui.compose5.DialogComponents;
import ui.screens.GuideScreens;
import app.ui.compose5.IconRowComponents;
import app.ui.compose5.LightsUiKt;
import app.ui.compose5.ListScrollHelper;
import ui.screens.NoticeScreens;
import ui.screens.RemoteLinksHostKt;
import app.ui.compose5.PathDataHelpers;
import app.ui.compose5.RoomScreensKt2;
import ui.screens.ScheduleSceneScreens;
import app.ui.compose5.Screens;
import ui.screens.SensorScreens;
import app.ui.compose5.StatusComposablesKt;

import ui.effects.ViewModelEffects;

import fenneto.ui.FenneToState;
import app.battery.actions.LanroVikViewModel;
import app.battery.actions.ShortcutButtonState;
import app.account.AccountState;
import app.account.AccountViewModel;
import app.ui.ActivityContextHolder;
import app.fenneto.FenneToScreen;
import app.fenneto.FenneToViewModel;
import app.fenneto.StateMapper;
import app.appinfo.AppInfoDetails;
import app.appinfo.AppInfoDetailsViewModel;
import app.appinfo.AppInfoLinksViewModel;
import app.onboarding.AppInfoViewModel;
import app.help.BlindControllerConnectScreen;
import scene.trigger.picker.TriggerSelectViewModel;
import app.dashboard.sensor.GroupSelectionState;
import app.blinds.BlindsViewModel;
import app.devices.edit2.GroupEditState;
import app.devices.edit2.GroupEditState;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesOverviewUiState;
import app.colors.ColorState;
import app.colors.ColorViewModel;
import app.dashboard.routes.BlindControllerRoute;
import app.dashboard.routes.EventRouteHandler;
import app.dashboard.routes.RemoteControlViewModel;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesOverviewUiState;
import app.devices.DevicesViewModel;
import app.dashboard.EndTriggerViewModel;
import app.hub.HubEventHandler;
import app.hub.HubViewModel;
import app.hub.onboarding.JalraViaState;
import app.hub.onboarding.JalraViaViewModel;
import app.hub.onboarding.OnboardingEventHandler;
import app.injection.ScreenActions;
import app.intro.IntroAction;
import app.intro.IntroViewModel;
import app.ui.recycler.DashboardViewModel;
import app.onboarding2.OnboardingState;
import app.onboarding2.OnboardingViewModel;
import app.home.RoomsState;
import app.airpurifier.edit.PurifierActions;
import app.playback.ui.SelectSoundState;
import app.playback.ui.SelectSoundViewModel;
import app.profiles.model.SettingsViewModel;
import app.profiles.model.SpeakerState;
import app.purifier.PurifierViewModel;
import app.airpurifier.edit.PurifierState;
import app.hub2.SceneEditState;
import app.scenes3.JalraViaSuccessViewModel;
import app.schedule.ScheduleSceneState;
import app.schedule.ScheduleSceneViewModel;
import app.schedules.SchedulesViewModel;
import app.schedules.model.SchedulesState;
import app.sensors.SensorState;
import app.sensors.SensorViewModel;
import app.support.SupportViewModel;
import energy.analytics2.AnalyticsLogger;
import energy.analytics2.AnalyticsLoggerLocal;
import remote.connected.ConnectedProductsState;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.selravik.system2.screen.hub.success.JalraViaSuccessState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.ui.compose5.HiltViewModelKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

/**
 * Draws the content of one navigation destination, picked by screenIndex. Every branch returns
 * Unit.INSTANCE, and every callback built here captures the same navController. Across this class each
 * NavigationAction index from 0 to 19 and each HubEventHandler index from 0 to 18 appears exactly
 * once.
 */
public final class ScreenContent implements Function4 {
    /**
     * Read only by invoke. The values 0 to 28 each select one destination, and any other value,
     * negative ones included, reaches the default branch and draws the sensor destination.
     */
    public final int screenIndex;
    /**
     * Captured by the NavigationAction, HubEventHandler, OnboardingEventHandler, EventRouteHandler
     * and ViewStateLambda objects built here, and passed to finishActivity on the argument-reading
     * paths. The remember checks compare it with changedInstance, which tests identity, so a
     * ScreenContent built with a different controller object at the same call site rebuilds those
     * callbacks on its next pass.
     */
    public final NavHostController navController;

    /**
     * Stores both values as given; nothing here checks the index range or the controller.
     */
    public ScreenContent(NavHostController composableContext, int i) {
        screenIndex = i;
        navController = composableContext;
    }

    /**
     * Draws the dashboard destination. It obtains DashboardViewModel, takes a
     * NestedScrollConnection, and builds four zero-argument callbacks: NavigationAction 0,
     * NavigationAction 1, ScreenActions 1 over the view model, and NavigationAction 2.
     * DashboardScreen receives them in that order, after the scroll connection and the view model.
     */
    private Unit dashboardScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // Composer.Empty is fetched once and used by all four remember checks below.
        // rememberedValue returns this marker for a slot that has never been written, so comparing
        // with == tells the first composition at that position from later ones.
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        // The cast throws ClassCastException for any Composer that is not a ComposerImpl. Every
        // method here makes the same cast before it opens a group.
        ComposerImpl c = (ComposerImpl) composer;
        // Opens the outer group that wraps owner lookup and view model creation. Each
        // startReplaceableGroup in this method is matched by an endReplaceableGroup on the normal
        // path, and the groups nest strictly, which Compose needs so that slot positions line up
        // from one pass to the next.
        c.startReplaceableGroup(1890788296);
        // Returns the nearest owner provided through LocalViewModelStoreOwner. When this content
        // runs as a NavHost destination, that owner is the destination's back stack entry, so the
        // view model lives as long as that entry.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        // A missing owner aborts composition with the exception below rather than creating a view
        // model with no store to hold it.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty in place of
        // their own default extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The view model class is what varies between destinations that use this lookup. The
        // result is cast on a later line, so a class here that differs from the cast type fails at
        // runtime with ClassCastException.
        ViewModel viewModel = Q5.Q3_2.c(DashboardViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        // The inner group was closed on the line before; this closes the outer one, in reverse
        // order of opening.
        c.endReplaceableGroup();
        DashboardViewModel dashboardViewModel = (DashboardViewModel) viewModel;
        NestedScrollConnection uiController = t1.G_2.D(c, 0);
        // Each remembered callback sits in its own group, so the slot that rememberedValue reads
        // belongs to that callback alone and the four callbacks never overwrite one another's
        // stored object.
        c.startReplaceableGroup(1060784408);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        // A new NavigationAction is built only when the controller check reports a change or the
        // stored value is still the marker Composer.Empty. Otherwise the object from the earlier pass is
        // reused.
        if (zChanged || remembered == empty) {
            remembered = new NavigationAction(composableContext, 0);
            c.updateRememberedValue(remembered);
        }
        // The cast back to Function0 holds because this slot only ever receives a
        // NavigationAction: the marker is replaced on the first pass and every later write stores
        // another NavigationAction.
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        // Second callback slot. It uses the same controller check as the first, but index 1 builds
        // a NavigationAction distinct from index 0, and the two are stored in separate slots.
        c.startReplaceableGroup(1060786360);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 1);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        c.startReplaceableGroup(1060788284);
        // This slot is keyed on the view model instance, not the controller. Example: on the first
        // pass the slot holds the marker, so ScreenActions 1 is built and stored; on later passes
        // that return the same DashboardViewModel object, changedInstance is false and the stored
        // object is reused.
        boolean zChanged3 = c.changedInstance(dashboardViewModel);
        Object remembered3 = c.rememberedValue();
        if (zChanged3 || remembered3 == empty) {
            remembered3 = new ScreenActions(dashboardViewModel, 1);
            c.updateRememberedValue(remembered3);
        }
        Function0 function03 = (Function0) remembered3;
        c.endReplaceableGroup();
        c.startReplaceableGroup(1060790399);
        boolean zChanged4 = c.changedInstance(composableContext);
        Object remembered4 = c.rememberedValue();
        if (zChanged4 || remembered4 == empty) {
            remembered4 = new NavigationAction(composableContext, 2);
            c.updateRememberedValue(remembered4);
        }
        Function0 function04 = (Function0) remembered4;
        c.endReplaceableGroup();
        // The four Function0 callbacks share one type and are passed by position. Swapping two would
        // still compile but would wire the actions to the wrong slots.
        DashboardScreens.DashboardScreen(uiController, dashboardViewModel, function0, function02, function03, function04, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the JalraVia destination. State collected from JalraViaViewModel goes to
     * JalraViaScreen together with the view model, and afterwards the view model's events are
     * bound to an OnboardingEventHandler that captures both the controller and the activity
     * holder.
     */
    private Unit jalraViaScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        // rememberActivity is called with the composer as received, before the ComposerImpl cast
        // and before any group in this method opens. Its result is used only in the handler check
        // and construction further down.
        ActivityContextHolder activity = IconRowComponents.rememberActivity(composer, 0);
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        // Owners that implement HasDefaultViewModelProviderFactory supply their own default
        // extras; any other owner gets CreationExtras.Empty.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(JalraViaViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        JalraViaViewModel jalraViaViewModel = (JalraViaViewModel) viewModel;
        // The screen draws from the current value of the collected State. The cast to
        // JalraViaState throws if the view model's state holds another type. Drawing comes before
        // the handler is built, so on each pass the screen call precedes bindEvents.
        JalraViaScreens.JalraViaScreen((JalraViaState) ViewModelEffects.collectState(jalraViaViewModel, c).getValue(), jalraViaViewModel, c, 0);
        c.startReplaceableGroup(772906511);
        // `|` rather than `||` makes both checks run on every pass. Each changed call records its
        // argument in the slot table, and skipping the second would leave that slot out of step on
        // the next pass. The handler is rebuilt when the controller differs by identity or the
        // activity holder differs by equals.
        boolean zChanged = c.changedInstance(composableContext) | c.changed(activity);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 0 of OnboardingEventHandler belongs to this destination; jalraViaSuccessScreen
            // builds index 1 with the same two captured values.
            remembered = new OnboardingEventHandler(composableContext, activity, 0);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        // The remembered instance is passed, so bindEvents receives the same handler object on
        // each pass until the controller or the activity holder changes.
        ViewModelEffects.bindEvents(jalraViaViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the intro destination in the same shape as dashboardScreen. IntroScreen receives the
     * scroll connection, IntroViewModel and four Function0 callbacks in this order:
     * NavigationAction 3, NavigationAction 4, IntroAction 0 over the view model, NavigationAction
     * 5.
     */
    private Unit introScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // One Empty marker serves all four remember checks in this method.
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // IntroViewModel is created or looked up through the owner found above, using the same
        // factory and extras steps as the other plain lookups.
        ViewModel viewModel = Q5.Q3_2.c(IntroViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        IntroViewModel introViewModel = (IntroViewModel) viewModel;
        NestedScrollConnection uiController = t1.G_2.D(c, 0);
        // The four callback groups below carry distinct keys, and each remembers exactly one
        // object.
        c.startReplaceableGroup(-1229155668);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            remembered = new NavigationAction(composableContext, 3);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-1229153716);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 4);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-1229151789);
        // IntroAction captures only the view model, so this slot watches the IntroViewModel
        // instance and ignores the controller. A new controller leaves this action in place while
        // the three NavigationAction slots are rebuilt.
        boolean zChanged3 = c.changedInstance(introViewModel);
        Object remembered3 = c.rememberedValue();
        if (zChanged3 || remembered3 == empty) {
            remembered3 = new IntroAction(introViewModel, 0);
            c.updateRememberedValue(remembered3);
        }
        Function0 function03 = (Function0) remembered3;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-1229149581);
        // The fourth callback uses index 5, the last of the three navigation indexes this
        // destination owns.
        boolean zChanged4 = c.changedInstance(composableContext);
        Object remembered4 = c.rememberedValue();
        if (zChanged4 || remembered4 == empty) {
            remembered4 = new NavigationAction(composableContext, 5);
            c.updateRememberedValue(remembered4);
        }
        Function0 function04 = (Function0) remembered4;
        c.endReplaceableGroup();
        IntroScreens.IntroScreen(uiController, introViewModel, function0, function02, function03, function04, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the hub destination. HubViewModel is obtained but not passed to HubScreen; it is used
     * as the source of events, which reach HubEventHandler 0 through collectEvents rather than
     * bindEvents.
     */
    private Unit hubScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(HubViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        HubViewModel hubViewModel = (HubViewModel) viewModel;
        // HubScreen receives only the composer, so this method gives it no state and no callback.
        HubScreens.HubScreen(c, 0);
        c.startReplaceableGroup(-2033851921);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Rebuilt only when a different controller object arrives; the view model plays no
            // part in this check.
            remembered = new HubEventHandler(composableContext, 0);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        // Only this destination and supportScreen pass their handler through collectEvents; every
        // other handler in this class goes through bindEvents.
        ViewModelEffects.collectEvents(hubViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the light destination for the "light_id" argument. The id goes into FenneToViewModel
     * creation through a StateMapper creation callback, the ui state is collected with a fresh
     * FenneToState as its starting value, events are bound to HubEventHandler 1, and LightScreen
     * draws the current state.
     */
    private Unit lightScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        FenneToScreen route = FenneToScreen.INSTANCE;
        // getArguments may return null for an entry created without arguments; that case leaves
        // string null below.
        BaseBundle b = backStackEntry.getArguments();
        String string;
        if (b != null) {
            // Bundle.getString returns null both when the key is absent and when the key maps to a
            // value that is not a String, so both cases take the finishActivity branch.
            string = b.getString("light_id");
        } else {
            string = null;
        }
        // LightViewModel is only built when the "light_id" argument exists and StringsKt.isBlank returns
        // false for it. A missing bundle, a missing key or a rejected id all go to the else
        // branch, which hands the controller to finishActivity and draws nothing.
        if (string != null && !StringsKt.isBlank(string)) {
            // Example: an id of "abc" is not null and not blank, so it gets here; an id made only
            // of spaces is not null, but isBlank returns true for it, so it goes to finishActivity
            // just as a missing key does.
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceableGroup(-965324074);
            // changed compares with equals, so another String object with the same text keeps the
            // stored StateMapper, while different text builds a new StateMapper with index 0.
            boolean zChanged = c.changed(string);
            Object remembered = c.rememberedValue();
            if (zChanged || remembered == empty) {
                remembered = new StateMapper(string, 0);
                c.updateRememberedValue(remembered);
            }
            // The creation callback has to exist before the extras are built below, because
            // withCreationCallback takes it as an argument.
            Function1 creationCallback = (Function1) remembered;
            c.endReplaceableGroup();
            // This outer group wraps owner lookup, factory and extras. On this path the inner
            // group opens only after the extras are built; the plain lookups in most other methods
            // open it before building extras.
            c.startReplaceableGroup(-83599083);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
            // Both choices attach the same callback and differ only in the base extras: the
            // owner's defaults or CreationExtras.Empty. Hilt passes this callback to the assisted
            // factory of a view model that uses one. StateMapper is the only object here built
            // from the id, so this is the only route by which the id reaches view model creation
            // in this method.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? HiltViewModelExtensions.withCreationCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : HiltViewModelExtensions.withCreationCallback(CreationExtras.Empty.INSTANCE, creationCallback);
            c.startReplaceableGroup(1729797275);
            ViewModel viewModel = Q5.Q3_2.c(FenneToViewModel.class, owner, factory, extras, c);
            c.endReplaceableGroup();
            c.endReplaceableGroup();
            FenneToViewModel lightViewModel = (FenneToViewModel) viewModel;
            // A new FenneToState is made on every pass, but collectAsState uses its initial
            // argument only when it first creates the State; later passes keep the collected value
            // and ignore this one.
            FenneToState initialState = new FenneToState();
            // Until uiState emits, the State holds the default FenneToState made above, so on the
            // first pass LightScreen draws that default.
            State state = SnapshotStateKt.collectAsState(lightViewModel.uiState, initialState, null, c, 0, 2);
            c.startReplaceableGroup(-965317579);
            boolean zChanged2 = c.changedInstance(composableContext);
            Object remembered2 = c.rememberedValue();
            if (zChanged2 || remembered2 == empty) {
                // Index 1 of HubEventHandler; the check watches only the controller, so a new id
                // with the same controller keeps this handler.
                remembered2 = new HubEventHandler(composableContext, 1);
                c.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            c.endReplaceableGroup();
            // Events are bound before LightScreen draws. Several other destinations, such as
            // paletteScreen and devicesScreen, draw first and bind afterwards; either way both
            // calls run on the same pass.
            ViewModelEffects.bindEvents(lightViewModel, function1, c, 0);
            LightScreens.LightScreen((FenneToState) state.getValue(), lightViewModel, c, 0);
        } else {
            // No view model is obtained and no group is opened on this path; the controller goes
            // to finishActivity and the method returns.
            RoomScreensKt2.finishActivity(composableContext);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the color destination. ColorViewModel's uiState is collected without an explicit
     * initial value, events are bound to HubEventHandler 2, and ColorScreen draws the current
     * value.
     */
    private Unit colorScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(ColorViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        ColorViewModel colorViewModel = (ColorViewModel) viewModel;
        // The overload without an initial value takes a StateFlow and starts from that flow's
        // current value, so there is no placeholder state as there is in lightScreen and
        // bulbsScreen.
        State state = SnapshotStateKt.collectAsState(colorViewModel.uiState, null, c, 0, 1);
        c.startReplaceableGroup(-704588425);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // The only capture is the controller, so this handler survives every pass that keeps
            // the same controller object.
            remembered = new HubEventHandler(composableContext, 2);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(colorViewModel, function1, c, 0);
        // The State is read only here, after binding. The cast to ColorState throws
        // ClassCastException if uiState carries another type.
        ColorScreens.ColorScreen((ColorState) state.getValue(), colorViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the palette destination. PaletteScreen receives the RoomsState held by collectState
     * together with the view model, and the view model's events are bound afterwards to
     * HubEventHandler 3.
     */
    private Unit paletteScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The class is written with its package because the simple name JalraViaViewModel already
        // refers to the imported app.hub.onboarding class used by jalraViaScreen; this is the
        // app.home class.
        ViewModel viewModel = Q5.Q3_2.c(app.home.JalraViaViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        app.home.JalraViaViewModel paletteViewModel = (app.home.JalraViaViewModel) viewModel;
        // The State is read inline and not kept, so this method reads it once per pass.
        PaletteScreens.PaletteScreen((RoomsState) ViewModelEffects.collectState(paletteViewModel, c).getValue(), paletteViewModel, c, 0);
        c.startReplaceableGroup(-1411573072);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new HubEventHandler(composableContext, 3);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(paletteViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the bulbs destination from app.airpurifier.AirPurifierViewModel. Its getState() flow
     * is collected with a fresh PurifierState as the starting value, events are bound to
     * HubEventHandler 4, and BulbsScreen is drawn only while getLoading() returns false.
     */
    private Unit bulbsScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(app.airpurifier.AirPurifierViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        // The fully qualified name refers to the app.airpurifier class; it is not imported at the
        // top of the file.
        app.airpurifier.AirPurifierViewModel bulbsViewModel = (app.airpurifier.AirPurifierViewModel) viewModel;
        PurifierState initialState = new PurifierState();
        // The Flow overload with an initial value holds the PurifierState built above until
        // getState() first emits; the new PurifierState built on later passes is ignored.
        State state = SnapshotStateKt.collectAsState(bulbsViewModel.getState(), initialState, null, c, 0, 2);
        c.startReplaceableGroup(-562346745);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Built once per controller object and handed to bindEvents on every pass.
            remembered = new HubEventHandler(composableContext, 4);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(bulbsViewModel, function1, c, 0);
        // Example: if the starting PurifierState reports loading as true, nothing is drawn until
        // the view model emits a state whose getLoading() is false; events are already bound
        // during that time because binding happens first.
        if (!((PurifierState) state.getValue()).getLoading()) {
            BulbsScreens.BulbsScreen((PurifierState) state.getValue(), bulbsViewModel, c, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the purifier destination. PurifierViewModel's State from collectState is kept, events
     * are bound to HubEventHandler 5, and PurifierScreen draws the value. Both this and
     * bulbsScreen cast to PurifierState, but this one draws without a loading check.
     */
    private Unit purifierScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(PurifierViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        PurifierViewModel purifierViewModel = (PurifierViewModel) viewModel;
        // The State object is kept and read only at the PurifierScreen call, after the handler is
        // bound.
        State state = ViewModelEffects.collectState(purifierViewModel, c);
        c.startReplaceableGroup(1341340422);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 5 of HubEventHandler belongs to this destination.
            remembered = new HubEventHandler(composableContext, 5);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(purifierViewModel, function1, c, 0);
        // The cast to PurifierState throws ClassCastException if collectState yields a different
        // type.
        PurifierScreens.PurifierScreen((PurifierState) state.getValue(), purifierViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the support destination. SupportViewModel is obtained only as an event source:
     * SupportScreen receives NavigationAction 6 and no state, and the view model's events go to
     * HubEventHandler 6 through collectEvents.
     */
    private Unit supportScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(SupportViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        SupportViewModel supportViewModel = (SupportViewModel) viewModel;
        // The two remembered callbacks sit on either side of the SupportScreen call, so the slot
        // order on each pass is the NavigationAction group, the screen's own content, then the
        // handler group. Nothing here branches, so that order is the same on every pass.
        c.startReplaceableGroup(1558173114);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            remembered = new NavigationAction(composableContext, 6);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        // NavigationAction 6 is the only callback the screen receives.
        SupportScreens.SupportScreen(function0, c, 0);
        c.startReplaceableGroup(1558175311);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            // The same controller check as the NavigationAction slot, kept in a separate group
            // with its own key.
            remembered2 = new HubEventHandler(composableContext, 6);
            c.updateRememberedValue(remembered2);
        }
        Function1 function1 = (Function1) remembered2;
        c.endReplaceableGroup();
        // collectEvents receives the remembered handler, so it sees one object for as long as the
        // controller stays the same.
        ViewModelEffects.collectEvents(supportViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the blinds destination from app.blind.BlindViewModel. Its getUiState() flow is
     * collected and cast to GroupEditState, events are bound to HubEventHandler 7, and
     * BlindsScreen is drawn only when getLoading() returns false.
     */
    private Unit blindsScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(app.blind.BlindViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        app.blind.BlindViewModel blindsViewModel = (app.blind.BlindViewModel) viewModel;
        // No initial value is passed, so the State starts from the flow's current value and the
        // loading check below applies from the first pass.
        State state = SnapshotStateKt.collectAsState(blindsViewModel.getUiState(), null, c, 0, 1);
        c.startReplaceableGroup(910346929);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 7 of HubEventHandler, rebuilt only for a different controller object.
            remembered = new HubEventHandler(composableContext, 7);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(blindsViewModel, function1, c, 0);
        // Each read of state.getValue() within one pass returns the same snapshot value, so the
        // loading test and the screen agree. A cast to GroupEditState throws if the flow carries
        // another type.
        if (!((GroupEditState) state.getValue()).getLoading()) {
            BlindsScreens.BlindsScreen((GroupEditState) state.getValue(), blindsViewModel, c, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the schedules destination. SchedulesViewModel's uiState is collected from its current
     * value, events are bound to HubEventHandler 8, and SchedulesScreen draws on every pass
     * without a loading gate.
     */
    private Unit schedulesScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(SchedulesViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        SchedulesViewModel schedulesViewModel = (SchedulesViewModel) viewModel;
        // Started from the flow's current value; the State is read only at the SchedulesScreen
        // call.
        State state = SnapshotStateKt.collectAsState(schedulesViewModel.uiState, null, c, 0, 1);
        c.startReplaceableGroup(-1513807285);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 8 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 8);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(schedulesViewModel, function1, c, 0);
        // The cast to SchedulesState throws ClassCastException if uiState carries another type.
        SchedulesScreens.SchedulesScreen((SchedulesState) state.getValue(), schedulesViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the devices destination. DevicesScreen receives the DevicesOverviewUiState held by
     * collectState, and only afterwards are DevicesViewModel's events bound to HubEventHandler 9.
     */
    private Unit devicesScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(DevicesViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        DevicesViewModel devicesViewModel = (DevicesViewModel) viewModel;
        // The State is read inline and not kept, so this method reads it once per pass, before the
        // handler group opens.
        DevicesScreens.DevicesScreen((DevicesOverviewUiState) ViewModelEffects.collectState(devicesViewModel, c).getValue(), devicesViewModel, c, 0);
        c.startReplaceableGroup(-942132975);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 9 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 9);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(devicesViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the blind controller connect destination. If "blind_controller_id" is present,
     * TriggerSelectViewModel is created with a StateMapper index 1 creation callback built from
     * the id, its events are bound to HubEventHandler 10, and BlindControllerConnectScreen draws
     * when the collected GroupSelectionState is not null.
     */
    private Unit blindControllerConnectScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        BlindControllerConnectScreen route = BlindControllerConnectScreen.INSTANCE;
        // A null bundle and a missing or non-String value under the key all leave string null.
        BaseBundle b = backStackEntry.getArguments();
        String string;
        if (b != null) {
            string = b.getString("blind_controller_id");
        } else {
            string = null;
        }
        // Only null is rejected here. Unlike lightScreen there is no blank test, so an id of
        // spaces goes on to view model creation.
        if (string == null) {
            RoomScreensKt2.finishActivity(composableContext);
        } else {
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceableGroup(1503856504);
            // equals on the id text decides whether StateMapper index 1 is rebuilt; the same text
            // in a new String object keeps the stored callback.
            boolean zChanged = c.changed(string);
            Object remembered = c.rememberedValue();
            if (zChanged || remembered == empty) {
                remembered = new StateMapper(string, 1);
                c.updateRememberedValue(remembered);
            }
            Function1 creationCallback = (Function1) remembered;
            c.endReplaceableGroup();
            c.startReplaceableGroup(-83599083);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
            // Both choices attach the StateMapper callback; the base extras come from the owner
            // when it provides defaults, otherwise from CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? HiltViewModelExtensions.withCreationCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : HiltViewModelExtensions.withCreationCallback(CreationExtras.Empty.INSTANCE, creationCallback);
            // As in lightScreen, the inner group opens only after the extras are built.
            c.startReplaceableGroup(1729797275);
            ViewModel viewModel = Q5.Q3_2.c(TriggerSelectViewModel.class, owner, factory, extras, c);
            c.endReplaceableGroup();
            c.endReplaceableGroup();
            TriggerSelectViewModel connectViewModel = (TriggerSelectViewModel) viewModel;
            c.startReplaceableGroup(1503860700);
            boolean zChanged2 = c.changedInstance(composableContext);
            Object remembered2 = c.rememberedValue();
            if (zChanged2 || remembered2 == empty) {
                // Index 10 of HubEventHandler, watching only the controller; a change of id alone
                // keeps this handler.
                remembered2 = new HubEventHandler(composableContext, 10);
                c.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            c.endReplaceableGroup();
            ViewModelEffects.bindEvents(connectViewModel, function1, c, 0);
            // The State returned by collectAsState is read at once and not stored; it starts from
            // getStateFlow's current value.
            GroupSelectionState value = (GroupSelectionState) SnapshotStateKt.collectAsState(connectViewModel.getStateFlow(), null, c, 0, 1).getValue();
            // A null value draws nothing on this pass while events stay bound; the next non-null
            // value draws the screen.
            if (value != null) {
                BlindControllerConnectScreens.BlindControllerConnectScreen(value, connectViewModel, c, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The scene's name and icon destination (NameSceneScreen, opened from the scene's edit screen). It is drawn from
     * the collected state on every pass.
     */
    private Unit sceneListScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        // The controller is read first and used only for the handler below.
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // Written with its package because the simple name HubViewModel refers to the imported
        // app.hub class used by hubScreen; this is the app.hub2 class.
        ViewModel viewModel = Q5.Q3_2.c(app.hub2.HubViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        app.hub2.HubViewModel sceneListViewModel = (app.hub2.HubViewModel) viewModel;
        // stateFlow is collected from its current value; the State is read once, at the
        // StateContent call.
        State state = SnapshotStateKt.collectAsState(sceneListViewModel.stateFlow, null, c, 0, 1);
        c.startReplaceableGroup(1862588176);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 11 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 11);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(sceneListViewModel, function1, c, 0);
        // PathDataHelpers.StateContent takes SceneEditState; lightingScreen calls a different
        // StateContent in StatusComposablesKt that takes SpeakerState. The cast throws if
        // stateFlow carries another type.
        PathDataHelpers.StateContent((SceneEditState) state.getValue(), sceneListViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the guide destination without any view model. NavigationAction 7 and NavigationAction
     * 8 are remembered and passed to GuideScreen in that order.
     */
    private Unit guideScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        // With no view model lookup to wrap, the first callback group is the first group this
        // method opens.
        c.startReplaceableGroup(1606474863);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            // Rebuilt only when a different controller object arrives; otherwise the stored
            // NavigationAction 7 is reused.
            remembered = new NavigationAction(composableContext, 7);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(1606476270);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 8);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        // The first Function0 is NavigationAction 7 and the second is NavigationAction 8; both
        // parameters have the same type, so only their position tells them apart.
        GuideScreens.GuideScreen(function0, function02, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the notice destination without any view model. NavigationAction 9 and NavigationAction
     * 10 are remembered and passed to NoticeScreen in that order.
     */
    private Unit noticeScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(899883403);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            // Index 9 is the first of the two navigation indexes this destination owns.
            remembered = new NavigationAction(composableContext, 9);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(899884808);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 10);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        // Position alone separates the two callbacks: the first is NavigationAction 9 and the
        // second NavigationAction 10.
        NoticeScreens.NoticeScreen(function0, function02, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the app info destination. It reads the Android Context from LocalContext, obtains
     * AppInfoViewModel, and passes AppInfoScreen two callbacks: NavigationAction 11 and a
     * ContextAction built from the context and the view model with the leading argument 13.
     */
    private Unit appInfoScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl c = (ComposerImpl) composer;
        // consume reads the Context provided at this point of the tree and records this
        // composition as a reader, so a different provided Context makes this content compose
        // again and reach the check below.
        Context context = (Context) c.consume(localContext);
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(AppInfoViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        AppInfoViewModel appInfoViewModel = (AppInfoViewModel) viewModel;
        c.startReplaceableGroup(-539319924);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            // Index 11, watching only the controller.
            remembered = new NavigationAction(composableContext, 11);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-539317980);
        // `|` keeps both checks running on each pass. The action is rebuilt when either the
        // Context object or the view model object differs by identity.
        boolean zChanged2 = c.changedInstance(context) | c.changedInstance(appInfoViewModel);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new ContextAction(13, context, appInfoViewModel);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        // Argument order decides which callback the screen gets where: the first is the navigation
        // action, the second the context action.
        AppInfoScreens.AppInfoScreen(function0, function02, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the app info details destination. It reads AppInfoDetails from
     * AppInfoDetailsViewModel.getCurrentState() instead of collecting a flow, and passes it with
     * NavigationAction 12, 13 and 14, in that order, to AppInfoDetailsScreen.
     */
    private Unit appInfoDetailsScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(AppInfoDetailsViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        // The view model reference is not kept; only the details object cast from
        // getCurrentState() is used below. The cast throws ClassCastException if the current state
        // is of another type.
        AppInfoDetails details = (AppInfoDetails) ((AppInfoDetailsViewModel) viewModel).getCurrentState();
        c.startReplaceableGroup(-359215342);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            // The three slots below all watch only the controller, so a new controller rebuilds
            // all three together.
            remembered = new NavigationAction(composableContext, 12);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-359213815);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 13);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-359211703);
        boolean zChanged3 = c.changedInstance(composableContext);
        Object remembered3 = c.rememberedValue();
        if (zChanged3 || remembered3 == empty) {
            remembered3 = new NavigationAction(composableContext, 14);
            c.updateRememberedValue(remembered3);
        }
        Function0 function03 = (Function0) remembered3;
        c.endReplaceableGroup();
        // The details come first, then the three callbacks by position; swapping two of them would
        // still type-check.
        AppInfoDetailsScreens.AppInfoDetailsScreen(details, function0, function02, function03, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the app info links destination. AppInfoLinksScreen receives NavigationAction 15, 16
     * and 17 in that order and no state.
     */
    private Unit appInfoLinksScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Object empty = Composer.Companion.getEmpty();
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The view model is only created here so that it lives with this destination.
        Q5.Q3_2.c(AppInfoLinksViewModel.class, owner, factory, extras, c);
        // Closes the inner group that held the view model call, then the outer one on the next
        // line.
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        c.startReplaceableGroup(288604369);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == empty) {
            // Index 15, the first of this destination's three navigation indexes.
            remembered = new NavigationAction(composableContext, 15);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(288605776);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 16);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        c.startReplaceableGroup(288608136);
        boolean zChanged3 = c.changedInstance(composableContext);
        Object remembered3 = c.rememberedValue();
        if (zChanged3 || remembered3 == empty) {
            remembered3 = new NavigationAction(composableContext, 17);
            c.updateRememberedValue(remembered3);
        }
        Function0 function03 = (Function0) remembered3;
        c.endReplaceableGroup();
        // All three callbacks are of type Function0, so their order at this call is the only thing
        // that binds each one to its place in the screen.
        AppInfoLinksScreens.AppInfoLinksScreen(function0, function02, function03, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the blind controller destination. It reads "blind_controller_id" like
     * blindControllerConnectScreen, but builds RemoteControlViewModel with a StateMapper index 2
     * callback and binds events to an EventRouteHandler that captures both the controller and the
     * id. StatusPlaceholder draws the ConnectedProductsState when it is not null.
     */
    private Unit blindControllerScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        String string;
        BlindControllerRoute route = BlindControllerRoute.INSTANCE;
        // A null bundle leaves string null, as a missing key or a non-String value does.
        BaseBundle b = backStackEntry.getArguments();
        if (b != null) {
            string = b.getString("blind_controller_id");
        } else {
            string = null;
        }
        NavHostController composableContext = navController;
        // A null id goes to finishActivity; any non-null id, blank included, goes on to view model
        // creation.
        if (string == null) {
            RoomScreensKt2.finishActivity(composableContext);
        } else {
            ComposerImpl c = (ComposerImpl) composer;
            c.startReplaceableGroup(963705214);
            // The id text, compared with equals, decides whether StateMapper index 2 is rebuilt.
            boolean zChanged = c.changed(string);
            Object remembered = c.rememberedValue();
            // Fetched inside the branch, after the first rememberedValue call, and shared by both
            // remember checks on this path.
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || remembered == empty) {
                remembered = new StateMapper(string, 2);
                c.updateRememberedValue(remembered);
            }
            Function1 creationCallback = (Function1) remembered;
            c.endReplaceableGroup();
            c.startReplaceableGroup(-83599083);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
            // The callback is attached to the owner's default extras, or to CreationExtras.Empty
            // when the owner has none.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? HiltViewModelExtensions.withCreationCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : HiltViewModelExtensions.withCreationCallback(CreationExtras.Empty.INSTANCE, creationCallback);
            c.startReplaceableGroup(1729797275);
            ViewModel viewModel = Q5.Q3_2.c(RemoteControlViewModel.class, owner, factory, extras, c);
            c.endReplaceableGroup();
            c.endReplaceableGroup();
            RemoteControlViewModel remoteControlViewModel = (RemoteControlViewModel) viewModel;
            c.startReplaceableGroup(963710397);
            // Rebuilt when the controller changes by identity or the id text changes by equals.
            // `|` keeps both checks recording their slots on every pass.
            boolean zChanged2 = c.changedInstance(composableContext) | c.changed(string);
            Object remembered2 = c.rememberedValue();
            if (zChanged2 || remembered2 == empty) {
                // Index 0 of EventRouteHandler; this is the only EventRouteHandler built in this
                // class, and it carries the id as well as the controller.
                remembered2 = new EventRouteHandler(composableContext, string, 0);
                c.updateRememberedValue(remembered2);
            }
            Function1 function1 = (Function1) remembered2;
            c.endReplaceableGroup();
            ViewModelEffects.bindEvents(remoteControlViewModel, function1, c, 0);
            // Read at once and not stored; the State starts from uiState's current value.
            ConnectedProductsState value = (ConnectedProductsState) SnapshotStateKt.collectAsState(remoteControlViewModel.uiState, null, c, 0, 1).getValue();
            // A null value leaves the destination empty for this pass while events stay bound.
            if (value != null) {
                Screens.StatusPlaceholder(value, remoteControlViewModel, c, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the panel destination. EndTriggerViewModel's state flow is collected from its current
     * value, events are bound to HubEventHandler 12, and RenderState draws from the FenneToState
     * value.
     */
    private Unit panelScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(EndTriggerViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        EndTriggerViewModel endTriggerViewModel = (EndTriggerViewModel) viewModel;
        // The State is kept because it is read twice below: once for the loading flag and once for
        // RenderState.
        State state = SnapshotStateKt.collectAsState(endTriggerViewModel.state, null, c, 0, 1);
        c.startReplaceableGroup(-1957695095);
        // The controller is read only after the view model lookup, just before the handler check
        // that uses it.
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 12 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 12);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(endTriggerViewModel, function1, c, 0);
        // RenderState is skipped while loading is true; event binding above does not wait for
        // loading to finish. The state value must be an FenneToState, or the cast throws
        // ClassCastException.
        if (!((FenneToState) state.getValue()).loading) {
            // Both reads of the State in this pass return the same snapshot value, so the loading
            // test and the drawn state agree.
            ComposeStateUtils.RenderState((FenneToState) state.getValue(), endTriggerViewModel, c, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the light switch destination. The OnboardingState from OnboardingViewModel goes with
     * NavigationAction 18 and 19, in that order, to showGetStarted, and the view model's events
     * are then bound to HubEventHandler 13.
     */
    private Unit lightSwitchScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(OnboardingViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        // The state value is taken before any callback is built, so showGetStarted draws the value
        // read on this pass.
        OnboardingState value = (OnboardingState) ViewModelEffects.collectState(onboardingViewModel, c).getValue();
        c.startReplaceableGroup(-684190047);
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        // Fetched after the first rememberedValue call; the same marker serves all three checks in
        // this method.
        Object empty = Composer.Companion.getEmpty();
        if (zChanged || remembered == empty) {
            // Index 18; NavigationAction 19 below is the last navigation index used in this class.
            remembered = new NavigationAction(composableContext, 18);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        c.startReplaceableGroup(-684183268);
        boolean zChanged2 = c.changedInstance(composableContext);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            remembered2 = new NavigationAction(composableContext, 19);
            c.updateRememberedValue(remembered2);
        }
        Function0 function02 = (Function0) remembered2;
        c.endReplaceableGroup();
        // The state comes first, then the two navigation callbacks by position.
        RemoteLinksHostKt.showGetStarted(value, function0, function02, c, 0);
        c.startReplaceableGroup(-684179841);
        boolean zChanged3 = c.changedInstance(composableContext);
        Object remembered3 = c.rememberedValue();
        if (zChanged3 || remembered3 == empty) {
            // Index 13 of HubEventHandler, built after the screen call, so its group follows the
            // screen's content in the slot table.
            remembered3 = new HubEventHandler(composableContext, 13);
            c.updateRememberedValue(remembered3);
        }
        Function1 function1 = (Function1) remembered3;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(onboardingViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the JalraVia success destination. JalraViaSuccessContent draws the collected
     * JalraViaSuccessState, and the view model's events are bound to OnboardingEventHandler index
     * 1, which captures the controller and the activity holder.
     */
    private Unit jalraViaSuccessScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(JalraViaSuccessViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        JalraViaSuccessViewModel jalraViaSuccessViewModel = (JalraViaSuccessViewModel) viewModel;
        // The State is kept but read only once, at the content call two lines below.
        State state = ViewModelEffects.collectState(jalraViaSuccessViewModel, c);
        // Here rememberActivity is called with the cast composer, after the view model lookup;
        // jalraViaScreen calls it before any group. Its result feeds only the handler check and
        // construction.
        ActivityContextHolder activity = IconRowComponents.rememberActivity(c, 0);
        // JalraViaSuccessContent receives only the state; the view model and the activity holder
        // go to the event binding below.
        DashboardComposables.JalraViaSuccessContent((JalraViaSuccessState) state.getValue(), c, 0);
        c.startReplaceableGroup(-1684265976);
        NavHostController composableContext = navController;
        // The same two-part check as in jalraViaScreen: identity for the controller, equals for
        // the activity holder, joined with `|` so both record their slots.
        boolean zChanged = c.changedInstance(composableContext) | c.changed(activity);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new OnboardingEventHandler(composableContext, activity, 1);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(jalraViaSuccessViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the room destination. SelectSoundViewModel's uiState is collected from its current
     * value, events are bound to HubEventHandler 14, and ListScrollHelper's panel method draws the
     * SelectSoundState on every pass without a loading gate.
     */
    private Unit roomScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(SelectSoundViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        SelectSoundViewModel selectSoundViewModel = (SelectSoundViewModel) viewModel;
        State state = SnapshotStateKt.collectAsState(selectSoundViewModel.uiState, null, c, 0, 1);
        c.startReplaceableGroup(262953199);
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 14 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 14);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(selectSoundViewModel, function1, c, 0);
        // The cast to SelectSoundState throws ClassCastException if uiState carries another type.
        ListScrollHelper.SonosPanel((SelectSoundState) state.getValue(), selectSoundViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the scene destination. ScheduleSceneScreen receives the ScheduleSceneState held by
     * collectState together with ScheduleSceneViewModel, and afterwards the view model's events
     * are bound to HubEventHandler 15.
     */
    private Unit sceneScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(ScheduleSceneViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        ScheduleSceneViewModel scheduleSceneViewModel = (ScheduleSceneViewModel) viewModel;
        // The State is read inline and not kept, so it is read once per pass, before the handler
        // group.
        ScheduleSceneScreens.ScheduleSceneScreen((ScheduleSceneState) ViewModelEffects.collectState(scheduleSceneViewModel, c).getValue(), scheduleSceneViewModel, c, 0);
        c.startReplaceableGroup(-72082577);
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 15 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 15);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(scheduleSceneViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the device list destination. LanroVikViewModel's getState() flow is collected and cast
     * to ShortcutButtonState, events are bound to HubEventHandler 16, and showDialogHost runs only
     * while the state's loading flag is false.
     */
    private Unit deviceListScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(LanroVikViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        LanroVikViewModel airPurifierViewModel = (LanroVikViewModel) viewModel;
        // Started from the flow's current value, so the loading check applies from the first pass.
        State state = SnapshotStateKt.collectAsState(airPurifierViewModel.getState(), null, c, 0, 1);
        c.startReplaceableGroup(670899282);
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 16 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 16);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(airPurifierViewModel, function1, c, 0);
        // Example: while loading is true only the event binding above takes effect; once a state
        // with loading false arrives, showDialogHost draws it.
        if (!((ShortcutButtonState) state.getValue()).loading) {
            DialogComponents.showDialogHost((ShortcutButtonState) state.getValue(), airPurifierViewModel, c, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the lighting destination. SettingsViewModel's state is collected from its current
     * value, events are bound to HubEventHandler 17, and StatusComposablesKt.StateContent draws it
     * as SpeakerState.
     */
    private Unit lightingScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(SettingsViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
        // The State is read only once, at the StateContent call after binding.
        State state = SnapshotStateKt.collectAsState(settingsViewModel.state, null, c, 0, 1);
        c.startReplaceableGroup(-2022311686);
        NavHostController composableContext = navController;
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 17 of HubEventHandler.
            remembered = new HubEventHandler(composableContext, 17);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(settingsViewModel, function1, c, 0);
        // The cast to SpeakerState throws ClassCastException if the state flow carries another
        // type.
        StatusComposablesKt.StateContent((SpeakerState) state.getValue(), settingsViewModel, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the account destination. It reads the Context and the AnalyticsLogger from composition
     * locals, obtains AccountViewModel, draws AccountScreen and then ActionPair, which takes the
     * state's enabled flag and ScreenActions 26. Finally it binds events to a ViewStateLambda
     * built from the controller, the context, the logger and the view model.
     */
    private Unit contextScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl c = (ComposerImpl) composer;
        // Both locals are read before the owner group opens, outside the view model lookup groups.
        Context context = (Context) c.consume(localContext);
        AnalyticsLogger analyticsLogger = AnalyticsLoggerLocal.current(c);
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(AccountViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        AccountViewModel accountViewModel = (AccountViewModel) viewModel;
        // The State is kept because it is read twice: once for AccountScreen and once for the
        // enabled flag.
        State state = ViewModelEffects.collectState(accountViewModel, c);
        LightsUiKt.AccountScreen((AccountState) state.getValue(), accountViewModel, c, 0);
        // Read from the same snapshot as AccountScreen on this pass, so the screen and ActionPair
        // see one consistent state.
        boolean zEnabled = ((AccountState) state.getValue()).enabled;
        c.startReplaceableGroup(-864393956);
        // Keyed only on the view model instance; ScreenActions 26 captures the view model and not
        // the controller.
        boolean zChanged = c.changedInstance(accountViewModel);
        Object remembered = c.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (zChanged || remembered == empty) {
            remembered = new ScreenActions(accountViewModel, 26);
            c.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        c.endReplaceableGroup();
        StepperKt.ActionPair(zEnabled, function0, null, c, 0, 4);
        c.startReplaceableGroup(-864389184);
        NavHostController composableContext = navController;
        // Four checks joined with `|` so that each records its slot on every pass; the lambda is
        // rebuilt when any of them reports a change. The logger is compared with equals, the other
        // three by identity.
        boolean zChanged2 = c.changedInstance(composableContext) | c.changedInstance(context) | c.changed(analyticsLogger) | c.changedInstance(accountViewModel);
        Object remembered2 = c.rememberedValue();
        if (zChanged2 || remembered2 == empty) {
            // The new lambda is written to the slot first and then assigned to the local, so the
            // slot and the local hold the same object.
            ViewStateLambda viewStateLambda = new ViewStateLambda(composableContext, context, analyticsLogger, accountViewModel, 4);
            c.updateRememberedValue(viewStateLambda);
            remembered2 = viewStateLambda;
        }
        Function1 function1 = (Function1) remembered2;
        c.endReplaceableGroup();
        // bindEvents receives the remembered lambda, which stays the same object until one of its
        // four captured values changes.
        ViewModelEffects.bindEvents(accountViewModel, function1, c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Draws the sensor destination, which is also the default branch of invoke. SensorViewModel's
     * uiState is collected from its current value, events are bound to HubEventHandler 18, and
     * SensorScreen draws only while the loading flag is false.
     */
    private Unit sensorScreen(AnimatedContentScope navGraphBuilderScope, NavBackStackEntry backStackEntry, Composer composer, int i) {
        NavHostController composableContext = navController;
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1890788296);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(c, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        HiltViewModelFactory factory = HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
        c.startReplaceableGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ViewModel viewModel = Q5.Q3_2.c(SensorViewModel.class, owner, factory, extras, c);
        c.endReplaceableGroup();
        c.endReplaceableGroup();
        SensorViewModel sensorViewModel = (SensorViewModel) viewModel;
        // The State is kept because it is read twice below, for the loading flag and for the
        // screen.
        State state = SnapshotStateKt.collectAsState(sensorViewModel.uiState, null, c, 0, 1);
        c.startReplaceableGroup(-1696100497);
        boolean zChanged = c.changedInstance(composableContext);
        Object remembered = c.rememberedValue();
        if (zChanged || remembered == Composer.Companion.getEmpty()) {
            // Index 18, the last HubEventHandler index used in this class.
            remembered = new HubEventHandler(composableContext, 18);
            c.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        c.endReplaceableGroup();
        ViewModelEffects.bindEvents(sensorViewModel, function1, c, 0);
        // Both reads in this pass see the same snapshot, so the loading test and the drawn state
        // agree; a cast to SensorState throws if the flow carries another type.
        if (!((SensorState) state.getValue()).loading) {
            SensorScreens.SensorScreen((SensorState) state.getValue(), sensorViewModel, c, 0);
        }
        return Unit.INSTANCE;
    }

    // Each index selects the content of one navigation destination.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case casts the four arguments to scope, back stack entry, composer and a boxed int
        // that is unboxed through Number.intValue(); an argument of the wrong type throws
        // ClassCastException before any screen code runs. Example: a ScreenContent built with
        // index 4 sends every call to lightScreen, which then reads "light_id".
        switch (this.screenIndex) {
            case 0:
                return dashboardScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 1:
                return jalraViaScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 2:
                return introScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 3:
                return hubScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 4:
                return lightScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 5:
                return colorScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 6:
                return paletteScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 7:
                return bulbsScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 8:
                return purifierScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 9:
                return supportScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 10:
                return blindsScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 11:
                return schedulesScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 12:
                return devicesScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 13:
                return blindControllerConnectScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 14:
                return sceneListScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 15:
                return guideScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 16:
                return noticeScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 17:
                return appInfoScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 18:
                return appInfoDetailsScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 19:
                return appInfoLinksScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 20:
                return blindControllerScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 21:
                return panelScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 22:
                return lightSwitchScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 23:
                return jalraViaSuccessScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 24:
                return roomScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 25:
                return sceneScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 26:
                return deviceListScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 27:
                return lightingScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            case 28:
                return contextScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
            // Every index without a case, such as 29, 30 or -1, lands here and draws the sensor
            // destination.
            default:
                return sensorScreen((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        }
    }
}
