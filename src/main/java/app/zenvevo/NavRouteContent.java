/*
 * Turns a fixed route number into the Compose content of one navigation destination. An instance
 * holds a NavHostController and a routeId, and each call of invoke switches on that routeId to
 * pick a branch. Most branches read the ViewModelStoreOwner, obtain a ViewModel through a Hilt
 * factory, collect its state and draw a screen from it. They also remember an event handler built
 * with the shared navController and pass it to ViewModelEffects.observeEvents. Route 16 first
 * reads an event_type argument from the back stack entry and goes back when it is absent, route 21
 * creates no ViewModel, and route 22 is delegated to composeRouteContent.
 */
package app.zenvevo;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.activity.ComponentActivity;
import app.ui.compose5.HiltViewModelKt;

import t1.G_2;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;


import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels;
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.energy.appliances.ScreenScaffold;
import app.ui.state.ViewModelEffects;

import app.ui2.BackNavigationScreens;
import app.ui2.ComposeUtils;
import app.ui2.CompositionScope;
import app.ui2.DeviceSelectionScreenKt;
import app.ui2.DialogComposables2;
import app.ui2.DialogComposablesKt;
import app.ui2.EndTriggerComposables;
import app.ui2.JalraViaComponents;
import app.ui2.InfoSheetScreens;
import app.ui2.OnboardingComponents;
import app.ui2.PostalCodeScreenKt;
import app.ui2.ProductTypeSelector;
import app.ui2.SceneComponents2;
import app.ui2.ArrayUtils;

import app.ui.compose5.ComposableHelpers;
import app.ui.compose5.ComposeHelpersKt;
import app.ui.compose5.ComposeScreens;
import app.ui.compose5.DashboardComposables;
import app.ui.compose5.ZenveVoContentKt;
import app.ui.compose5.EnergyZoneScreens;
import app.ui.compose5.IconRowComponents;
import app.ui.compose5.NavigationHelpers;
import app.ui.compose5.SettingsDialogHost;
import app.ui.compose5.UiComponents;
import app.ui.compose5.WebViewLaunchEffects;

import energy.settings.ZenveVoState;
import energy.settings.ZenveVoViewModel;
import app.obmetix.ui.MotionSensorEventHandler;

import energy.settings.remove.RemoveProfileState;
import energy.settings.remove.RemoveProfileViewModel;

import energy.estimate.EnergyEstimateState;
import energy.estimate.EnergyEstimateViewModel;

import energy.ui.EnergyOnboardingState;
import energy.ui.EnergyOnboardingViewModel2;

import app.scene.edit.EditSceneViewModel;
import app.scene.edit.EditState;

import app.stateevents.SceneEditorViewModel;

import app.dashboard.NavigationAction;

import app.infosheet.InfoSheetNavigationAction;
import app.infosheet.InfoSheetViewModel;

import app.viewmodelactions.ViewModelAction;

import app.estimate.ScreenEventHandler;

import app.energy.appliances.EnergyOnboardingAppliancesState;
import app.energy.appliances.EnergyOnboardingAppliancesState;

import app.choice.EnergyOnboardingViewModel;
import app.choice.HeatSourceState;

import app.ui.dialogs.ConfirmationState;
import app.ui.dialogs.ResidentsOnboardingViewModel;

import app.state2.HomeSizeState;
import app.state2.HomeSizeViewModel;

import app.home.energy.HomeTypesState;
import app.home.energy.OnboardingViewModel;

import app.energy.postalcode.PostalCodeState;
import app.energy.postalcode.PostalCodeViewModel;

import app.energy.hotwater.HotWaterSourceViewModel;
import app.energy.hotwater.HotWaterState;

import app.navigation.ActivityNavigationHandler;

import app.feedback.ConfiguredLambda;

import zenvevo.EnergyZoneViewModel;

import app.ui.overlay.EnergyZoneScreenState;
import app.ui.overlay.OverlayCallbacks;

import app.airpurifier.AirPurifierViewModel;

import app.airpurifier.edit.PurifierState;

import app.blind.BlindViewModel;

import app.devices.edit2.GroupEditState;

import app.groupedit.ComposableHelpers2;

import app.scenes5.ConfigureActionsDestination;
import app.scenes5.ScenesGroupsState;
import app.scenes5.SensorEventActionViewModel;

import app.dashboard.speakers.SensorEventActionFactory;

import app.sensor.action.SensorEventAction;

import app.domain.onboarding.JalraViaConfirmState;
import app.domain.onboarding.JalraViaConfirmViewModel;

import hub.onboarding.HelpState;
import hub.onboarding.HelpViewModel;

import scene.state.SceneState;

import app.devices.ui3.JalraViaNameState;
import app.devices.ui3.JalraViaNameViewModel;

/* Composable content of the navigation destinations, chosen by route id. */
public final class NavRouteContent implements Function4 {
    /**
     * Selects the branch that invoke runs. Values 0 to 22 each have a case, and any other int,
     * negative ones included, falls to the default branch, which composes the JalraViaName screen.
     * Because the field is final, one instance draws the same destination for as long as it lives.
     */
    public final int routeId;
    /**
     * Shared by every branch. Each remembered handler or callback is built with it, and a
     * changedInstance check on it decides whether that handler is rebuilt on a later pass. Route
     * 16 also hands it to NavigationHelpers.navigateBack when the event_type argument is absent.
     */
    public final NavHostController navController;

    /**
     * Stores both values without checks. A null controller is not rejected here and only reaches
     * the handlers or NavigationHelpers later. Several instances with different route ids can
     * share one controller.
     */
    public NavRouteContent(NavHostController navController, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
    }

    /**
     * Composes the info sheet destination that route 22 delegates to. It obtains an
     * InfoSheetViewModel the same way the other routes obtain theirs, then builds four callbacks,
     * each remembered in its own replaceable group, and passes them with the ViewModel to
     * InfoSheetScreens.InfoSheetScreen. Three callbacks capture only navController and are rebuilt
     * when that instance changes. The ViewModelAction callback captures the ViewModel and is
     * rebuilt when the ViewModel instance changes.
     */
    private final Object composeRouteContent(Object scope, Object entry, Object composer, Object flags) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        // flags is cast to Number for this call and is read nowhere else in the method. The entry
        // is cast to NavBackStackEntry only so it can be passed along, and a value of another type
        // throws ClassCastException here.
        m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
        // The composer must be a ComposerImpl. Any other Composer implementation makes this cast
        // throw before a single group is opened, so no group is left unbalanced.
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
        composerImpl.startReplaceableGroup(1890788296);
        // The owner comes from the LocalViewModelStoreOwner composition local at the current
        // position. A null owner ends this route with IllegalStateException, so nothing after this
        // check is composed and the ViewModel is never requested.
        ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
        if (currentOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The Hilt factory is derived from the same owner that is later passed to
        // ComposeScreens.createViewModel, together with the creation extras chosen on the next
        // lines.
        HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
        composerImpl.startReplaceableGroup(1729797275);
        // Owners that implement HasDefaultViewModelProviderFactory contribute their own default
        // extras. Any other owner gets CreationExtras.Empty.INSTANCE, so a ViewModel that reads
        // values from the extras finds none in that case.
        CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The class literal chooses the ViewModel type. The result is typed only as ViewModel and
        // is cast to InfoSheetViewModel after both groups close, so a different class would fail
        // at that cast with ClassCastException.
        ViewModel viewModel = ComposeScreens.createViewModel(InfoSheetViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
        // The two endReplaceableGroup calls pair with the two startReplaceableGroup calls above. Every
        // branch in this class keeps them equal in number.
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        InfoSheetViewModel infoSheetViewModel = (InfoSheetViewModel) viewModel;
        // screenState is used only as the first argument of InfoSheetScreen, and nothing else in
        // this method reads it.
        NestedScrollConnection screenState = G_2.D(composerImpl, 0);
        // Each callback has a group with its own key, so the rememberedValue read inside a group
        // returns the slot of that callback alone. Without these groups, the four rememberedValue
        // calls would read neighbouring slots and could return a callback of the wrong kind.
        composerImpl.startReplaceableGroup(-198706);
        NavHostController navController = this.navController;
        // changedInstance compares navController by identity with the value recorded on the
        // previous pass and records the current one. On the first pass rememberedValue returns the
        // empty marker, so the callback is built then even if changedBack is false.
        boolean changedBack = composerImpl.changedInstance(navController);
        Object rememberedBack = composerImpl.rememberedValue();
        // The empty marker is fetched once and compared by identity in all four remembered checks
        // of this method.
        Object composerEmpty = Composer.Companion.getEmpty();
        if (changedBack || rememberedBack == composerEmpty) {
            // The trailing 28 is passed to NavigationAction unchanged. Route 21 builds the same
            // class with 27, so the two back callbacks are separate objects held in separate
            // groups.
            rememberedBack = new NavigationAction(navController, 28);
            composerImpl.updateRememberedValue(rememberedBack);
        }
        // The cast holds because this group stores nothing but the NavigationAction built above,
        // which the screen then receives as a Function0.
        Function0 onBack = (Function0) rememberedBack;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-196754);
        boolean changedPrimary = composerImpl.changedInstance(navController);
        Object rememberedPrimary = composerImpl.rememberedValue();
        if (changedPrimary || rememberedPrimary == composerEmpty) {
            // This is the same class as the secondary callback further down, but it is built with
            // 1 instead of 0. Each keeps its own remembered instance because each sits in its own
            // group.
            rememberedPrimary = new InfoSheetNavigationAction(navController, 1);
            composerImpl.updateRememberedValue(rememberedPrimary);
        }
        Function0 onPrimaryAction = (Function0) rememberedPrimary;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-194827);
        // This is the only callback keyed on the ViewModel instead of the controller. If
        // createViewModel hands back a different InfoSheetViewModel instance, only the
        // ViewModelAction is rebuilt to capture it, and the three navigation callbacks are kept.
        boolean changedViewModel = composerImpl.changedInstance(infoSheetViewModel);
        Object rememberedViewModelAction = composerImpl.rememberedValue();
        if (changedViewModel || rememberedViewModelAction == composerEmpty) {
            // The trailing 13 is passed through unchanged to ViewModelAction together with the
            // ViewModel it captures.
            rememberedViewModelAction = new ViewModelAction(infoSheetViewModel, 13);
            composerImpl.updateRememberedValue(rememberedViewModelAction);
        }
        Function0 onViewModelAction = (Function0) rememberedViewModelAction;
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-192619);
        boolean changedSecondary = composerImpl.changedInstance(navController);
        Object rememberedSecondary = composerImpl.rememberedValue();
        if (changedSecondary || rememberedSecondary == composerEmpty) {
            // The int 0 here and the 1 used for the primary callback are the only difference
            // between the two InfoSheetNavigationAction instances.
            rememberedSecondary = new InfoSheetNavigationAction(navController, 0);
            composerImpl.updateRememberedValue(rememberedSecondary);
        }
        Function0 onSecondaryAction = (Function0) rememberedSecondary;
        composerImpl.endReplaceableGroup();
        // The screen receives the callbacks in the order they were built: back, primary, the
        // ViewModel action, then secondary. Swapping two of these arguments would attach the wrong
        // action to a control without any compile error, since all four are Function0.
        InfoSheetScreens.InfoSheetScreen(screenState, infoSheetViewModel, onBack, onPrimaryAction, onViewModelAction, onSecondaryAction, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Receives four untyped arguments through the Function4 contract and casts them inside each
     * branch. Every branch that completes returns Unit.INSTANCE. A branch that throws, for example
     * on a missing ViewModelStoreOwner, an unknown event_type name or a failed cast, returns
     * nothing.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object flags) {
        // Unit, the empty marker and the controller are read once before the switch, so every case
        // compares remembered slots against the same marker object.
        Unit unit = Unit.INSTANCE;
        Object composerEmpty = Composer.Companion.getEmpty();
        NavHostController navController = this.navController;
        // No case falls through, because each case body ends with a return. Cases 0 to 20 (except
        // 16 and 21) and the default share one shape: an outer group, the owner lookup, an inner
        // group, the ViewModel, then the screen and a remembered event handler. In routes 13, 15,
        // 18 and 20 the handler comes before the screen, and in the others it comes after.
        switch (this.routeId) {
            case 0: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The name is written in full because the simple name ZenveVoViewModel refers to
                // the imported energy.settings class, which route 2 uses. Routes 0 and 2 therefore
                // get ViewModels of different types.
                ViewModel viewModel = ComposeScreens.createViewModel(app.zenvevo.ZenveVoViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                // These two calls pair with the two startReplaceableGroup calls opened above. Each
                // remembered handler below is likewise wrapped in its own start and end pair.
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                app.zenvevo.ZenveVoViewModel applianceConfig = (app.zenvevo.ZenveVoViewModel) viewModel;
                // The MutableState object is kept rather than only its value, because the handler
                // built below is given the State itself. Reading getValue here yields only the
                // value of this pass.
                MutableState uiState = ViewModelEffects.collectState(applianceConfig, composerImpl);
                // Reading getValue during composition subscribes this route to the state, so a new
                // state value recomposes it and redraws ApplianceConfigScreen with that value.
                DashboardComposables.ApplianceConfigScreen((app.zenvevo.ZenveVoState) uiState.getValue(), applianceConfig, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1654727481);
                // The bitwise | makes both change checks run on every pass. Each check records its
                // argument in the composition, so letting || skip the second check on some passes
                // would shift the recorded values. changed(uiState) compares by equality, and
                // changedInstance compares by identity.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changed(uiState);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new handler is built only when the condition is true or the value from
                // composerImpl.rememberedValue() is composerEmpty. Otherwise that earlier instance is reused,
                // still holding the navController and uiState it was built with.
                if (changed || rememberedValue == composerEmpty) {
                    // The trailing 1 separates this handler from the one route 2 builds from the
                    // same class with 2. Both capture a controller and a State object.
                    rememberedValue = new SceneEditorViewModel(navController, uiState, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                // Because the handler is reused until a key changes, repeated recompositions pass
                // the same Function1 object to observeEvents, together with the same ViewModel.
                ViewModelEffects.observeEvents(applianceConfig, eventHandler, composerImpl, 0);
                return unit;
            }
            case 1: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The name is written in full because OnboardingViewModel alone is the imported
                // app.home.energy class, which route 7 uses.
                ViewModel viewModel = ComposeScreens.createViewModel(app.energy.appliances.OnboardingViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                app.energy.appliances.OnboardingViewModel onboardingViewModel2 = (app.energy.appliances.OnboardingViewModel) viewModel;
                // The state is read inline and not kept, since this route's handler captures only
                // the controller. The constants 2132018949 and 384 are the same pair that routes 3
                // to 9 pass to their screens.
                ScreenScaffold.content((EnergyOnboardingAppliancesState) ViewModelEffects.collectState(onboardingViewModel2, composerImpl).getValue(), onboardingViewModel2, 2132018949, composerImpl, 384);
                composerImpl.startReplaceableGroup(-80668826);
                // Only the controller keys this handler. A new controller instance rebuilds it,
                // while a new state value leaves it as it is.
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // ScreenEventHandler also serves routes 3 and 4. The three routes differ only
                    // in the trailing ints 27, 28 and 29.
                    rememberedValue = new ScreenEventHandler(navController, 27);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(onboardingViewModel2, eventHandler, composerImpl, 0);
                return unit;
            }
            case 2: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Here ZenveVoViewModel is the imported energy.settings class, not the app.zenvevo
                // one of route 0, and its state is cast to the imported ZenveVoState.
                ViewModel viewModel = ComposeScreens.createViewModel(ZenveVoViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                ZenveVoViewModel zenveVoViewModel = (ZenveVoViewModel) viewModel;
                MutableState uiState = ViewModelEffects.collectState(zenveVoViewModel, composerImpl);
                // The screen reads the value of this pass, and because the read happens in
                // composition, a later state change recomposes this route.
                ZenveVoContentKt.content((ZenveVoState) uiState.getValue(), zenveVoViewModel, composerImpl, 0);
                composerImpl.startReplaceableGroup(707841061);
                // Like route 0, this handler is keyed on both the controller and the State object,
                // so either a new controller or a different State instance from collectState
                // rebuilds it.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changed(uiState);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new SceneEditorViewModel(navController, uiState, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(zenveVoViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 3: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // This is EnergyOnboardingViewModel2 from energy.ui. Route 4 uses the app.choice
                // EnergyOnboardingViewModel, and route 14 uses a third class of that simple name,
                // written in full.
                ViewModel viewModel = ComposeScreens.createViewModel(EnergyOnboardingViewModel2.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                EnergyOnboardingViewModel2 energyOnboardingViewModel2 = (EnergyOnboardingViewModel2) viewModel;
                // The arguments match those of route 1's ScreenScaffold.content, except that one
                // more trailing 0 is passed.
                OnboardingComponents.EnergyOnboardingScreen((EnergyOnboardingState) ViewModelEffects.collectState(energyOnboardingViewModel2, composerImpl).getValue(), energyOnboardingViewModel2, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(-2073862461);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new ScreenEventHandler(navController, 28);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(energyOnboardingViewModel2, eventHandler, composerImpl, 0);
                return unit;
            }
            case 4: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // This is the app.choice EnergyOnboardingViewModel imported at the top, and it
                // pairs with HeatSourceState on the next lines.
                ViewModel viewModel = ComposeScreens.createViewModel(EnergyOnboardingViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                EnergyOnboardingViewModel energyOnboardingViewModel = (EnergyOnboardingViewModel) viewModel;
                // The cast to HeatSourceState relies on collectState yielding the state type of
                // this ViewModel. collectState returns an untyped MutableState, so the compiler
                // cannot check this cast.
                ProductTypeSelector.HeatSourceScreen((HeatSourceState) ViewModelEffects.collectState(energyOnboardingViewModel, composerImpl).getValue(), energyOnboardingViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(-1820270769);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // This is the last ScreenEventHandler route, and its int 29 follows the 27 and
                    // 28 of routes 1 and 3.
                    rememberedValue = new ScreenEventHandler(navController, 29);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(energyOnboardingViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 5: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The ResidentsOnboardingViewModel comes from app.ui.dialogs, and its state is
                // cast to ConfirmationState on the next lines.
                ViewModel viewModel = ComposeScreens.createViewModel(ResidentsOnboardingViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                ResidentsOnboardingViewModel residentsOnboardingViewModel = (ResidentsOnboardingViewModel) viewModel;
                // The same constant pair as routes 1 and 3 to 9 is passed, followed by 0.
                DeviceSelectionScreenKt.ResidentsOnboardingScreen((ConfirmationState) ViewModelEffects.collectState(residentsOnboardingViewModel, composerImpl).getValue(), residentsOnboardingViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(-1704258990);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // MotionSensorEventHandler serves routes 5 to 10, 12, 13, 15, 17, 18, 20 and
                    // the default branch, with trailing ints 0 to 12 in that order. Each route
                    // remembers its own instance in its own group.
                    rememberedValue = new MotionSensorEventHandler(navController, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(residentsOnboardingViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 6: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The HomeSizeViewModel state is cast to HomeSizeState when the screen is drawn.
                ViewModel viewModel = ComposeScreens.createViewModel(HomeSizeViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                HomeSizeViewModel homeSizeViewModel = (HomeSizeViewModel) viewModel;
                // The value is read inline, and the read subscribes this route, so a new
                // HomeSizeState recomposes the screen while the handler below stays remembered.
                DialogComposablesKt.HomeSizeScreen((HomeSizeState) ViewModelEffects.collectState(homeSizeViewModel, composerImpl).getValue(), homeSizeViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(1680222752);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // The int 1 is the second of the MotionSensorEventHandler values. The
                    // controller alone decides whether this instance is rebuilt.
                    rememberedValue = new MotionSensorEventHandler(navController, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(homeSizeViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 7: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // OnboardingViewModel here is the imported app.home.energy class, not the
                // app.energy.appliances one that route 1 names in full.
                ViewModel viewModel = ComposeScreens.createViewModel(OnboardingViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
                // The HomeTypeScreen composable of SettingsDialogHost receives the HomeTypesState
                // value, the ViewModel and the shared constant pair.
                SettingsDialogHost.HomeTypeScreen((HomeTypesState) ViewModelEffects.collectState(onboardingViewModel, composerImpl).getValue(), onboardingViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(1971178521);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 2 of MotionSensorEventHandler and is rebuilt only when a
                    // different controller instance arrives.
                    rememberedValue = new MotionSensorEventHandler(navController, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(onboardingViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 8: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The PostalCodeViewModel is obtained with the default owner extras, like every
                // route except 16.
                ViewModel viewModel = ComposeScreens.createViewModel(PostalCodeViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                PostalCodeViewModel postalCodeViewModel = (PostalCodeViewModel) viewModel;
                // PostalCodeState is read inline for this pass, and the screen receives the same
                // constant pair as routes 1 and 3 to 9.
                PostalCodeScreenKt.PostalCodeScreen((PostalCodeState) ViewModelEffects.collectState(postalCodeViewModel, composerImpl).getValue(), postalCodeViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(-731362355);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 3 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(postalCodeViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 9: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The ViewModel comes from app.energy.hotwater, and its state is cast to
                // HotWaterState below.
                ViewModel viewModel = ComposeScreens.createViewModel(HotWaterSourceViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                HotWaterSourceViewModel hotWaterSourceViewModel = (HotWaterSourceViewModel) viewModel;
                // This is the last route passing the constant pair 2132018949 and 384 as plain
                // ints. Route 12 turns the same constant into a resolved string instead.
                ComposeHelpersKt.HotWaterSourceScreen((HotWaterState) ViewModelEffects.collectState(hotWaterSourceViewModel, composerImpl).getValue(), hotWaterSourceViewModel, 2132018949, composerImpl, 384, 0);
                composerImpl.startReplaceableGroup(-535725675);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 4 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(hotWaterSourceViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 10: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ComposeScreens.createViewModel(EnergyEstimateViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                EnergyEstimateViewModel energyEstimateViewModel = (EnergyEstimateViewModel) viewModel;
                // Unlike routes 3 to 9, EnergyEstimateScreen receives no constant pair: only the
                // state, the ViewModel, the composer and 0.
                UiComponents.EnergyEstimateScreen((EnergyEstimateState) ViewModelEffects.collectState(energyEstimateViewModel, composerImpl).getValue(), energyEstimateViewModel, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1457778294);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 5 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(energyEstimateViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 11: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ComposeScreens.createViewModel(RemoveProfileViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                RemoveProfileViewModel removeProfileViewModel = (RemoveProfileViewModel) viewModel;
                // The State is kept because it is used three times: for the screen, for
                // webViewLaunchState after the observer, and as a capture of ConfiguredLambda.
                State uiState = ViewModelEffects.collectState(removeProfileViewModel, composerImpl);
                ComposeScreens.RemoveProfileScreen((RemoveProfileState) uiState.getValue(), removeProfileViewModel, composerImpl, 0);
                // LocalContext is consumed during composition, so a different context recomposes
                // this route. The result of findActivity is cast to ComponentActivity, which
                // throws for any other non-null type.
                ComponentActivity activity = (ComponentActivity) IconRowComponents.findActivity((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                composerImpl.startReplaceableGroup(-195481000);
                // The handler is rebuilt when either the controller or the activity instance
                // changes, so a new activity always produces a new ActivityNavigationHandler.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(activity);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // ActivityNavigationHandler also serves routes 14 and 19. The three routes
                    // pass 3, 4 and 5.
                    rememberedValue = new ActivityNavigationHandler(navController, activity, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(removeProfileViewModel, eventHandler, composerImpl, 0);
                // The field is read from the value of this pass, and a new state value recomposes
                // the route and passes the new webViewLaunchState to WebViewLaunchEffect.
                ZenveVoRemoveProfileModels.WebViewLaunchState webViewLaunchState = ((RemoveProfileState) uiState.getValue()).webViewLaunchState;
                composerImpl.startReplaceableGroup(-195462214);
                // ConfiguredLambda captures both the ViewModel and the State object, so a change
                // in either rebuilds it. Its leading 27 is passed through unchanged.
                boolean changedLaunch = composerImpl.changed(uiState) | composerImpl.changedInstance(removeProfileViewModel);
                Object rememberedLaunchHandler = composerImpl.rememberedValue();
                if (changedLaunch || rememberedLaunchHandler == composerEmpty) {
                    rememberedLaunchHandler = new ConfiguredLambda(27, removeProfileViewModel, uiState);
                    composerImpl.updateRememberedValue(rememberedLaunchHandler);
                }
                Function1 launchHandler = (Function1) rememberedLaunchHandler;
                composerImpl.endReplaceableGroup();
                // The second argument is passed as null, and launchHandler is the remembered
                // ConfiguredLambda.
                WebViewLaunchEffects.WebViewLaunchEffect(webViewLaunchState, null, launchHandler, composerImpl, 0);
                return unit;
            }
            case 12: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // EnergyZoneViewModel comes from the zenvevo package, and its state is cast to
                // EnergyZoneScreenState.
                ViewModel viewModel = ComposeScreens.createViewModel(EnergyZoneViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                EnergyZoneViewModel energyZoneViewModel = (EnergyZoneViewModel) viewModel;
                // stringResource runs on every pass with the constant that routes 1 and 3 to 9
                // pass as a plain int, and its result fills the third argument of
                // EnergyZoneScreen. Route 14 passes null there with a final 4 instead of 0.
                EnergyZoneScreens.EnergyZoneScreen((EnergyZoneScreenState) ViewModelEffects.collectState(energyZoneViewModel, composerImpl).getValue(), energyZoneViewModel, CompositionScope.stringResource(composerImpl, 2132018949), composerImpl, 0, 0);
                composerImpl.startReplaceableGroup(524853874);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 6 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 6);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(energyZoneViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 13: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The ViewModel is an AirPurifierViewModel, held in the variable blindsViewModel.
                ViewModel viewModel = ComposeScreens.createViewModel(AirPurifierViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                AirPurifierViewModel blindsViewModel = (AirPurifierViewModel) viewModel;
                // This route collects getState directly with SnapshotStateKt.collectAsState rather
                // than through ViewModelEffects.collectState, and keeps the resulting State for
                // the loading check and the screen.
                State uiState = SnapshotStateKt.collectAsState(blindsViewModel.getState(), null, composerImpl, 0, 1);
                composerImpl.startReplaceableGroup(-2067441366);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 7 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                // The observer is registered before the loading check, so it is in place even on
                // passes where PurifierScreen is not drawn.
                ViewModelEffects.observeEvents(blindsViewModel, eventHandler, composerImpl, 0);
                // While getLoading returns true, this route composes no screen, only the state
                // collection and the observer. PurifierScreen appears on the first pass after
                // loading turns false. Both reads of getValue happen in the same pass and see the
                // same value.
                if (!((PurifierState) uiState.getValue()).getLoading()) {
                    ComposableHelpers.PurifierScreen((PurifierState) uiState.getValue(), blindsViewModel, composerImpl, 0);
                }
                return unit;
            }
            case 14: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                // The activity is looked up before the outer ViewModel group opens, while route 11
                // looks it up after its screen. Consuming LocalContext here still makes the whole
                // route recompose when the context changes.
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                ComponentActivity activity = (ComponentActivity) IconRowComponents.findActivity((Context) composerImpl.consume(localContext));
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The class is written in full because two other EnergyOnboardingViewModel classes
                // are in scope, used by routes 3 and 4.
                ViewModel viewModel = ComposeScreens.createViewModel(app.ui.overlay.EnergyOnboardingViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                app.ui.overlay.EnergyOnboardingViewModel energyZoneSelectionViewModel = (app.ui.overlay.EnergyOnboardingViewModel) viewModel;
                // Compared with route 12, which calls the same EnergyZoneScreen, this call passes
                // null in place of the resolved string and a final 4 in place of 0.
                EnergyZoneScreens.EnergyZoneScreen((EnergyZoneScreenState) ViewModelEffects.collectState(energyZoneSelectionViewModel, composerImpl).getValue(), energyZoneSelectionViewModel, null, composerImpl, 0, 4);
                composerImpl.startReplaceableGroup(1912004267);
                // The controller and the activity are both checked on every pass, and a change in
                // either rebuilds the ActivityNavigationHandler.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(activity);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new ActivityNavigationHandler(navController, activity, 4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(energyZoneSelectionViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 15: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The BlindViewModel is held in the variable groupEditViewModel, and its state is
                // cast to GroupEditState.
                ViewModel viewModel = ComposeScreens.createViewModel(BlindViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                BlindViewModel groupEditViewModel = (BlindViewModel) viewModel;
                // The flow is taken from getUiState, not from the getState that routes 13 and 20
                // use, and it is collected directly with SnapshotStateKt.collectAsState.
                State uiState = SnapshotStateKt.collectAsState(groupEditViewModel.getUiState(), null, composerImpl, 0, 1);
                composerImpl.startReplaceableGroup(-284256938);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 8 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 8);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(groupEditViewModel, eventHandler, composerImpl, 0);
                // This uses the same loading gate as route 13: GroupEditScreen is skipped while
                // getLoading is true, but the observer above is already registered for that pass.
                if (!((GroupEditState) uiState.getValue()).getLoading()) {
                    ComposableHelpers2.GroupEditScreen((GroupEditState) uiState.getValue(), groupEditViewModel, composerImpl, 0);
                }
                return unit;
            }
            case 16: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                NavBackStackEntry navEntry = (NavBackStackEntry) entry;
                // This is the only route that keeps the entry in a variable, because it reads the
                // entry's arguments. The string passed alongside it is backStackEntry rather than
                // it.
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", navEntry, "backStackEntry");
                ConfigureActionsDestination destination = ConfigureActionsDestination.INSTANCE;
                BaseBundle arguments = navEntry.getArguments();
                SensorEventActionConfigModels.EventType eventType = null;
                // A null arguments bundle, a missing event_type key and a value that is not a
                // String all give null here, because BaseBundle.getString returns null in each of
                // these cases.
                String string = arguments != null ? arguments.getString("event_type") : null;
                if (string != null) {
                    // SensorEventActionConfigModels.EventType.valueOf throws
                    // IllegalArgumentException for a string that names no constant. Only a missing
                    // arguments bundle or a missing event_type key leaves eventType null and
                    // reaches the back navigation below. A present but unknown name makes this
                    // invocation throw instead.
                    eventType = SensorEventActionConfigModels.EventType.valueOf(string);
                }
                // Without an event type argument the screen cannot be shown
                if (eventType == null) {
                    // The back navigation runs once for this composition. A remembered marker
                    // keeps later passes of this route from calling NavigationHelpers.navigateBack
                    // again. No screen is composed on this path.
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                    // The two sides of this if open groups with different keys. When a later pass
                    // switches from one side to the other, the remembered values of the old side
                    // are dropped instead of being misread as the new side's slots.
                    composerImpl.startReplaceableGroup(-1259790001);
                    Object rememberedBack = composerImpl.rememberedValue();
                    if (rememberedBack == composerEmpty) {
                        // The marker is stored before navigateBack is called, so the slot is
                        // already filled on any pass that follows.
                        composerImpl.updateRememberedValue(Boolean.TRUE);
                        NavigationHelpers.navigateBack(navController);
                    }
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                    // This callback group is opened and closed before the ViewModel groups, so its
                    // remembered slot sits apart from them.
                    composerImpl.startReplaceableGroup(-1259783265);
                    // changed compares the enum by equality, so the callback is rebuilt only when
                    // a different event type reaches this destination.
                    boolean changedType = composerImpl.changed(eventType);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (changedType || rememberedCallback == composerEmpty) {
                        // SensorEventActionFactory captures the event type and becomes the
                        // creation callback attached to the extras below. Its trailing 1 is passed
                        // through unchanged.
                        rememberedCallback = new SensorEventActionFactory(eventType, 1);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 creationCallback = (Function1) rememberedCallback;
                    composerImpl.endReplaceableGroup();
                    // Here the outer group opens before the owner lookup, and the inner group
                    // opens only after the extras are built. The two ends after createViewModel
                    // still close both groups.
                    composerImpl.startReplaceableGroup(-83599083);
                    ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                    if (currentOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                    // Both sides of this conditional wrap the extras with
                    // NavigationHelpers.withCreationCallback. They start from the owner's defaults
                    // when the owner offers them and from CreationExtras.Empty.INSTANCE otherwise,
                    // so the callback is attached in either case.
                    MutableCreationExtras creationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? NavigationHelpers.withCreationCallback(((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras(), creationCallback) : NavigationHelpers.withCreationCallback(CreationExtras.Empty.INSTANCE, creationCallback);
                    composerImpl.startReplaceableGroup(1729797275);
                    ViewModel viewModel = ComposeScreens.createViewModel(SensorEventActionViewModel.class, currentOwner, viewModelFactory, creationExtras, composerImpl);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    SensorEventActionViewModel sensorEventActionViewModel = (SensorEventActionViewModel) viewModel;
                    // The State is kept and its value is read only at the end of the branch, after
                    // the handler is registered.
                    State uiState = ViewModelEffects.collectState(sensorEventActionViewModel, composerImpl);
                    composerImpl.startReplaceableGroup(-1259777086);
                    // SensorEventAction captures both the controller and the event type, so both
                    // are change keys, and both checks run on every pass because | does not
                    // short-circuit.
                    boolean changed = composerImpl.changedInstance(navController) | composerImpl.changed(eventType);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (changed || rememberedHandler == composerEmpty) {
                        rememberedHandler = new SensorEventAction(navController, eventType, 1);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    Function1 eventHandler = (Function1) rememberedHandler;
                    composerImpl.endReplaceableGroup();
                    ViewModelEffects.observeEvents(sensorEventActionViewModel, eventHandler, composerImpl, 0);
                    // The screen is composed last in this branch, after observeEvents, with the
                    // state cast to ScenesGroupsState.
                    SceneComponents2.SensorEventActionScreen((ScenesGroupsState) uiState.getValue(), sensorEventActionViewModel, composerImpl, 0);
                }
                // Both the back-navigation side and the screen side end here with Unit. On the
                // back-navigation side, nothing is drawn for this destination.
                return unit;
            }
            case 17: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The JalraViaConfirmViewModel comes from app.domain.onboarding, and its state is
                // cast to JalraViaConfirmState.
                ViewModel viewModel = ComposeScreens.createViewModel(JalraViaConfirmViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                JalraViaConfirmViewModel jalraViaConfirmViewModel = (JalraViaConfirmViewModel) viewModel;
                // The screen is drawn before the handler is remembered, like routes 0 to 12.
                JalraViaComponents.JalraViaConfirmScreen((JalraViaConfirmState) ViewModelEffects.collectState(jalraViaConfirmViewModel, composerImpl).getValue(), jalraViaConfirmViewModel, composerImpl, 0);
                composerImpl.startReplaceableGroup(1247912914);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 9 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 9);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(jalraViaConfirmViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 18: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ComposeScreens.createViewModel(EditSceneViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                EditSceneViewModel editSceneViewModel = (EditSceneViewModel) viewModel;
                // The flow comes from stateFlow() and is collected directly. EditSceneScreen is
                // composed after the observer, with no loading gate.
                State uiState = SnapshotStateKt.collectAsState(editSceneViewModel.stateFlow(), null, composerImpl, 0, 1);
                composerImpl.startReplaceableGroup(501829935);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 10 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(editSceneViewModel, eventHandler, composerImpl, 0);
                // EditState is read here for the first time in this branch, so this read
                // subscribes the route to state changes.
                EndTriggerComposables.EditSceneScreen((EditState) uiState.getValue(), editSceneViewModel, composerImpl, 0);
                return unit;
            }
            case 19: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The HelpViewModel comes from hub.onboarding, and its state is cast to HelpState.
                ViewModel viewModel = ComposeScreens.createViewModel(HelpViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                HelpViewModel helpViewModel = (HelpViewModel) viewModel;
                // HelpScreen is drawn before the context is consumed. The screen therefore does
                // not depend on whether an activity is found.
                ArrayUtils.HelpScreen((HelpState) ViewModelEffects.collectState(helpViewModel, composerImpl).getValue(), helpViewModel, composerImpl, 0);
                Object consume = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Unlike routes 11 and 14, the context is not passed through
                // IconRowComponents.findActivity. The activity is null whenever the context is not
                // a ComponentActivity instance itself, and ActivityNavigationHandler then receives null.
                ComponentActivity activity = consume instanceof ComponentActivity ? (ComponentActivity) consume : null;
                composerImpl.startReplaceableGroup(-1593655522);
                // A null activity takes part in the identity check like any other value, so a
                // change between null and a real activity rebuilds the handler.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(activity);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    rememberedValue = new ActivityNavigationHandler(navController, activity, 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(helpViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            case 20: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The class is written in full because SceneEditorViewModel alone is the imported
                // app.stateevents class, which serves as the event handler of routes 0 and 2.
                ViewModel viewModel = ComposeScreens.createViewModel(scene.state.SceneEditorViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                scene.state.SceneEditorViewModel sceneViewModel = (scene.state.SceneEditorViewModel) viewModel;
                // This is the third route that collects a getState flow directly, after route 13,
                // with no loading gate.
                State uiState = SnapshotStateKt.collectAsState(sceneViewModel.getState(), null, composerImpl, 0, 1);
                composerImpl.startReplaceableGroup(-2056659453);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 11 of MotionSensorEventHandler.
                    rememberedValue = new MotionSensorEventHandler(navController, 11);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(sceneViewModel, eventHandler, composerImpl, 0);
                // SceneScreen is composed last with the SceneState value of this pass.
                DialogComposables2.SceneScreen((SceneState) uiState.getValue(), sceneViewModel, composerImpl, 0);
                return unit;
            }
            case 21: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                // This is the only route that neither reads a ViewModelStoreOwner nor creates a
                // ViewModel, so it cannot throw the IllegalStateException of the other routes. Its
                // single group holds just the back callback.
                composerImpl.startReplaceableGroup(-1559058123);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Builds NavigationAction with 27, while composeRouteContent builds the same
                    // class with 28 for its back callback.
                    rememberedValue = new NavigationAction(navController, 27);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onBack = (Function0) rememberedValue;
                composerImpl.endReplaceableGroup();
                // BackNavigationScreen receives only the remembered callback, which is rebuilt
                // when a different controller instance arrives.
                BackNavigationScreens.BackNavigationScreen(onBack, composerImpl, 0);
                return unit;
            }
            case 22:
                // The whole body of route 22 lives in composeRouteContent, and its Unit result is
                // returned as is.
                return composeRouteContent(scope, entry, composer, flags);
            // This branch is reached for any routeId outside 0 to 22, so an id with no case of its
            // own still composes the JalraViaName screen instead of failing.
            default: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
                m0.c_2.s((Number) flags, animatedScope, "$this$composable", (NavBackStackEntry) entry, "it");
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (currentOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                HiltViewModelFactory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(currentOwner, composerImpl, 0);
                composerImpl.startReplaceableGroup(1729797275);
                CreationExtras defaultViewModelCreationExtras = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The JalraViaNameViewModel comes from app.devices.ui3, and its state is cast to
                // JalraViaNameState.
                ViewModel viewModel = ComposeScreens.createViewModel(JalraViaNameViewModel.class, currentOwner, viewModelFactory, defaultViewModelCreationExtras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                JalraViaNameViewModel jalraViaNameViewModel = (JalraViaNameViewModel) viewModel;
                // The screen is drawn with the value of this pass before the handler is
                // remembered.
                ComposeUtils.JalraViaNameScreen((JalraViaNameState) ViewModelEffects.collectState(jalraViaNameViewModel, composerImpl).getValue(), jalraViaNameViewModel, composerImpl, 0);
                composerImpl.startReplaceableGroup(155177047);
                boolean changed = composerImpl.changedInstance(navController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == composerEmpty) {
                    // Uses the int 12, the last of the MotionSensorEventHandler values, and is
                    // rebuilt only when the controller instance changes.
                    rememberedValue = new MotionSensorEventHandler(navController, 12);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 eventHandler = (Function1) rememberedValue;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.observeEvents(jalraViaNameViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
        }
    }
}
