/*
 * Supplies the composable body for each navigation destination through one Function4. The
 * navigation host calls invoke with the graph scope, the back stack entry, the Composer and a
 * Number, and invoke switches on the routeIndex fixed at construction. Each branch follows the
 * same path: get a ViewModel through a Hilt factory for either the composition's
 * ViewModelStoreOwner or the hosting activity, read its state as Compose state, remember an event
 * handler keyed on the shared NavHostController, collect the ViewModel's events, and draw a screen
 * chosen by flags such as loading and isError. Indexes 15 to 28 delegate to private methods of the
 * same shape, and any other index outside 0 to 14 reaches the hot water branch. The navController
 * field is the only state all branches share; everything else lives in the Composer's slot table,
 * so each branch must keep its replace groups paired.
 */
package app.energy4;

import app.ui.ActivityContextHolder;

import runtime.ComposeState;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import collections.ArrayUtilsKt;
import kotlin.collections.EmptyList;

import composables.ActivityActionScreens;
import composables.AnimationFinishedBox;
import composables.ContextUtils;
import app.ui2.DeviceSelectionScreenKt;
import app.ui2.DialogComposablesKt;
import hilt.ListItemComposables;
import composables.PreferencesScreens;
import composables.ProfileScreens;
import app.ui2.RegionDialogs;
import app.ui2.RegionSelectorKt;
import composables.SheetContainerHolder;
import app.welneRia.ShortcutSuggestionsScreens;
import composables.SoundControlScreens;
import composables.SoundRemoteScreens;
import composables.SpeakerControlScreens;
import app.ui2.SpeakerUiKt;
import composables.StatusScreens;
import composables.SurveyScreens;
import app.ui2.TermsScreenKt;
import composables.TermsScreens;
import composables.TopicScreens;
import app.ui2.UpdateComponents;

import app.ui.compose5.AuthScreenContent;
import components.ChartsScreenHolder;
import components.ComposeScreens;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.LifecycleComposables;
import app.ui.compose5.RoomScreensKt2;
import app.ui.compose5.SceneComposablesKt;
import app.ui.compose5.ScreenContent;
import components.SelectionScreens;
import components.ServiceStatusHolder;
import components.SpeakerSelectionScreens;
import components.SummaryScreens;
import app.ui.compose5.UiComponents;
import components.VersionFormatter;

import events.ViewModelEffects;

import app.rooms.ui.ActionHandler;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.z2_2;
import com.selravik.system2.data.model.dto.region.DocumentType;
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO;
import com.selravik.system2.data.model.dto.region.UiRegion;
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels;

import app.energy.usage.TortaTixUsageViewModel;
import app.energy.usage.EnergyUsageState;
import app.lanrovik.SceneShortcutState;
import app.lanrovik.LanroVikViewModel;

import navigation.BackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import animation.HashCombiner;
import animation.NavGraphBuilderScope;

import hilt.ViewModelFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import extras.CreationExtrasEmpty;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.ota.ComposeHelpers;

import app.dashboard.routes.EventRouteHandler;

import app.callbacks.DispatchLambda;

import app.estimate.ComposeLambda;
import app.estimate.ScreenEventHandler;

import app.fenneto.StateMapper;

import app.sensor.action.SensorConnectDevicesRoute;
import app.sensor.action.SensorEventActionViewModel;
import app.sensor.action.SensorEventHandler;

import app.dashboard.speakers.SelectSpeakersToChimeNavigation;
import app.dashboard.speakers.SensorEventActionFactory;
import app.dashboard.speakers.SpeakerSelectionViewModel;

import speakerselection.SpeakerSelectionUiState;

import app.studio.TopBar;

import app.data.storage.ActionRunner;

import app.feedback.SelectionState;
import app.feedback.ShortcutViewModel;

import app.shortcut2.ShortcutState;
import app.shortcut2.SingleShortcutButtonViewModel;

import app.energy.chart.ChartState;
import app.energy.chart.EnergyPricesViewModel;

import app.product2.PageViewModel;

import app.home5.HomeState;
import app.home5.HomeViewModel;

import app.ui.dialogs.ConfirmationState;
import app.ui.dialogs.ResidentsOnboardingViewModel;

import app.region.DashboardEventHandler;
import app.region.TermsActionReference;
import app.region.TermsState;
import app.region.TermsViewModel;

import app.region2.TopicEffect;
import app.region2.RegionState;
import app.region2.TopicViewModel;

import app.region3.RegionUiState;
import app.region3.RegionViewModel;

import app.welneRia.ScreenState2;
import app.welneRia.WelneRiaViewModel;

import app.device3.DorviTecState;
import app.device3.DorviTecViewModel;

import app.state2.HomeSizeState;
import app.state2.HomeSizeViewModel;

import app.minovel.SpeakerState;
import app.minovel.SpeakerViewModel;

import app.sensor.config2.SensorStateViewModel;
import app.sensor.config2.WaterLeakSensorScreen;

import sensorstate.StateContent;

import app.home.energy.HomeTypesState;
import app.home.energy.OnboardingViewModel;

import app.dorvitec.RemoteControlViewModel;
import app.dorvitec.DorviTecScreenDestination;

import remote.connected.ConnectedProductsState;

import app.dialog2.SoundControlState;
import app.dialog2.SoundControlViewModel;

import app.dashboard.sensor.GroupSelectionState;
import app.dashboard.sensor.GroupSelectionViewModel;

import app.callbacks.EnergyConsentViewModel;

import energy.analytics2.AnalyticsLocal;
import energy.analytics2.AnalyticsProvider;
import energy.analytics2.AnalyticsTracker;

import energy.intro.IntroState;
import energy.intro.IntroViewModel;

import energy.survey.SurveyState;
import energy.survey.SurveyViewModel;

import energy.profile.ProfileState;
import energy.profile.ProfileViewModel;

import app.energy.postalcode.PostalCodeState;
import app.energy.postalcode.PostalCodeViewModel;

import app.energy.hotwater.HotWaterState;
import app.energy.hotwater.HotWaterSourceViewModel;

import tortatix.TortaTixState;
import tortatix.TortaTixViewModel;
import tortatix.TabFlowCollector;

import consent.ConsentEventHandler;
import consent.ConsentState;
import consent.ConsentViewModel;

import activityaction.ActivityActionState;
import activityaction.ActivityActionViewModel;

import handlers.ActivityEventHandler;

import finish.FinishViewModel;

import androidx.activity.ComponentActivity;
import shortcutscreen.ShortcutButtonScreens;
import reflect.Action0;
import viewmodel.ViewModelStoreOwnerLocal;
import energyintro.IntroScreen;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.scenes4.UiLambda;
import app.base.BaseViewModel;

import java.util.List;

/**
 * One instance serves one destination. invoke can run many times for that destination as it
 * recomposes, so each pass gets its data from the arguments and from slots remembered in the
 * Composer, and the two fields stay the same for the object's whole life.
 */
public final class RouteScreens implements Function4 {
    /**
     * Chooses the branch in invoke. Values 0 to 14 are composed inline, 15 to 28 go to the private
     * methods, and any other value, negative ones included, reaches the default hot water screen.
     * For example, 15 runs regionInventoryScreen and 29 runs the default branch.
     */
    public final int routeIndex;
    /**
     * Shared by every branch and passed into each remembered event handler and into
     * finishActivity. Handlers test it with changedInstance, so a different controller object,
     * compared by identity and not by equals, makes every handler that depends on it be rebuilt on
     * the next pass.
     */
    public final NavHostController navController;

    /**
     * Stores both values as given, with no check on either; the index is only read in invoke's
     * switch.
     */
    public RouteScreens(NavHostController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * Composes the consent document screen for index 15 with ConsentViewModel. The state is tested
     * in a fixed order: loading first, then isError, then whether the region inventory holds an
     * Analytics document. Because loading is tested first, a state with both loading and isError
     * set shows the back screen, not the error screen. A missing inventory and an inventory
     * without that document take the same error path, with back and retry actions. Only when the
     * document is found does inventoryContent draw the inventory with it.
     */
    private final Object regionInventoryScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument is cast to Number here, so any other type fails with
        // ClassCastException before anything is composed. The scope and the entry are passed along
        // with the parameter names they had in the lambda.
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every startReplaceGroup in this method is closed by an endReplaceableGroup at the same
        // nesting level. The Composer uses these pairs to match slots between passes, so an
        // unpaired start or end leaves the slot table out of step with the code.
        composerImpl.startReplaceGroup(1890788296);
        // Reads the ViewModelStoreOwner from the composition. Without one there is nothing to
        // scope the ViewModel to, so the next lines throw IllegalStateException and nothing is
        // composed.
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The Hilt factory is built for the same owner the ViewModel is created against, so
        // factory and store come from one source.
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        // Owners that implement HasDefaultViewModelProviderFactory, such as activities and
        // navigation back stack entries, supply their default creation extras; any other owner
        // gets the empty extras object.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        // The class literal names the ViewModel type requested from the factory for this owner;
        // the result is cast to that type once both groups are closed.
        ViewModel created = ComposeScreens.createViewModel(ConsentViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ConsentViewModel consentViewModel = (ConsentViewModel) created;
        // The ConsentState is read from this holder at each branch test, so each getValue call
        // sees the value current at that point of the pass.
        MutableState regionInventoryState = ComposeHelpers.rememberState(consentViewModel, composerImpl);
        // The Android context from the composition is one of the two keys of the event handler
        // below.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceGroup(1738533816);
        NavHostController navController = this.navController;
        // Bitwise | rather than || runs both changedInstance calls on every pass. Each call
        // records its argument in a slot, so short-circuiting would skip a record and shift the
        // slots that follow.
        boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(context);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Empty marks a slot never written, which is the case on the first pass. The
        // handler is built then and reused until the controller or the context instance changes.
        if (changed || remembered == empty) {
            remembered = new ConsentEventHandler(navController, context, 0);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 eventHandler = (Function1) remembered;
        composerImpl.endReplaceableGroup();
        // The handler is registered before any branch is chosen, so ViewModel events are handled
        // whichever screen is drawn, the back screen while loading included.
        ComposeHelpers.onLifecycleEvent(consentViewModel, eventHandler, composerImpl, 0);
        // Example: loading true with isError true shows the back screen; loading false with
        // isError true shows the error screen; both false moves on to the document lookup.
        if (((ConsentState) regionInventoryState.getValue()).loading) {
            composerImpl.startReplaceGroup(1738554975);
            composerImpl.startReplaceGroup(1738555780);
            boolean h3 = composerImpl.changedInstance(consentViewModel);
            Object next9 = composerImpl.rememberedValue();
            if (h3 || next9 == empty) {
                // A bound reference to onBack on this ViewModel, remembered per ViewModel
                // instance. The trailing constant differs at each call site and is passed through
                // as given.
                TermsActionReference reference = new TermsActionReference(0, consentViewModel, ConsentViewModel.class, "onBack", "onBack()V", 0, 14);
                composerImpl.updateRememberedValue(reference);
                next9 = reference;
            }
            Action0 cVar2 = (Action0) next9;
            composerImpl.endReplaceableGroup();
            // While loading, the only action offered is back.
            StatusScreens.BackScreen((Function0) cVar2, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else if (((ConsentState) regionInventoryState.getValue()).isError) {
            composerImpl.startReplaceGroup(1738558618);
            composerImpl.startReplaceGroup(1738560356);
            boolean z6 = composerImpl.changedInstance(consentViewModel);
            Object next11 = composerImpl.rememberedValue();
            if (z6 || next11 == empty) {
                // Back and retry are remembered in separate groups, so each reference keeps its
                // own slot and is rebuilt independently when the ViewModel instance changes.
                TermsActionReference reference = new TermsActionReference(0, consentViewModel, ConsentViewModel.class, "onBack", "onBack()V", 0, 15);
                composerImpl.updateRememberedValue(reference);
                next11 = reference;
            }
            Action0 cVar4 = (Action0) next11;
            composerImpl.endReplaceableGroup();
            Function0 function0 = (Function0) cVar4;
            composerImpl.startReplaceGroup(1738562470);
            boolean z7 = composerImpl.changedInstance(consentViewModel);
            Object next13 = composerImpl.rememberedValue();
            if (z7 || next13 == empty) {
                // Retry binds tryAgain on the same ViewModel.
                TermsActionReference reference = new TermsActionReference(0, consentViewModel, ConsentViewModel.class, "tryAgain", "tryAgain()V", 0, 16);
                composerImpl.updateRememberedValue(reference);
                next13 = reference;
            }
            Action0 cVar6 = (Action0) next13;
            composerImpl.endReplaceableGroup();
            StatusScreens.ErrorScreen(function0, (Function0) cVar6, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceGroup(-1939023452);
            RegionInventoryDTO regionInventory = ((ConsentState) regionInventoryState.getValue()).regionInventory;
            // A null inventory short-circuits to a null document, so a missing inventory and an
            // inventory without the Analytics document both land in the error branch below.
            RegionInventoryTopicDTO b82 = regionInventory != null ? regionInventory.getDocument(DocumentType.Analytics) : null;
            // Example: an inventory whose getDocument(DocumentType.Analytics) returns null shows
            // the error screen with back and retry, the same as a failed load.
            if (b82 == null) {
                composerImpl.startReplaceGroup(-1938917556);
                composerImpl.startReplaceGroup(1738572228);
                boolean h6 = composerImpl.changedInstance(consentViewModel);
                Object next17 = composerImpl.rememberedValue();
                if (h6 || next17 == empty) {
                    TermsActionReference reference = new TermsActionReference(0, consentViewModel, ConsentViewModel.class, "onBack", "onBack()V", 0, 17);
                    composerImpl.updateRememberedValue(reference);
                    next17 = reference;
                }
                Action0 cVar8 = (Action0) next17;
                composerImpl.endReplaceableGroup();
                Function0 function02 = (Function0) cVar8;
                composerImpl.startReplaceGroup(1738574470);
                boolean z9 = composerImpl.changedInstance(consentViewModel);
                Object next19 = composerImpl.rememberedValue();
                if (z9 || next19 == empty) {
                    TermsActionReference reference = new TermsActionReference(0, consentViewModel, ConsentViewModel.class, "tryAgain", "tryAgain()V", 0, 18);
                    composerImpl.updateRememberedValue(reference);
                    next19 = reference;
                }
                Action0 cVar10 = (Action0) next19;
                composerImpl.endReplaceableGroup();
                // This error screen is the same composable the isError branch uses, with its own
                // remembered references.
                StatusScreens.ErrorScreen(function02, (Function0) cVar10, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(-1938657869);
                // The inventory is read from the state again instead of reusing the earlier local.
                // When it is null nothing is drawn, and the surrounding group still opens and
                // closes, so the slot layout stays the same.
                RegionInventoryDTO c2 = ((ConsentState) regionInventoryState.getValue()).regionInventory;
                if (c2 != null) {
                    // The literal flags and the final int are passed to inventoryContent as given.
                    // The string comes from the resource id that the topic screen and the index 1
                    // dialog also use.
                    RegionDialogs.inventoryContent(true, consentViewModel, c2, b82, 0, false,
                            TermsScreenKt.stringResource(composerImpl, 2132019050), false, composerImpl, 100884486);
                }
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
        }
        // All output is the UI emitted into the Composer; the return value is always Unit.
        return Unit.INSTANCE;
    }

    /**
     * Composes the single topic screen for index 18 with TopicViewModel. It tests loading, then
     * isError, then whether a topic is present, like the consent screen. It also launches a
     * TopicEffect, but only inside the branch where loading and isError are both false, so the
     * effect is not part of composition while the back or error screens are shown. Its event
     * handler is keyed on the controller alone, while the consent screen also keys on the context.
     */
    private final Object inventoryTopicScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(TopicViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        TopicViewModel topicViewModel = (TopicViewModel) created;
        // State comes through ComposeHelpers.rememberState, as on the consent screen, rather than
        // straight from a flow.
        MutableState topicState = ComposeHelpers.rememberState(topicViewModel, composerImpl);
        SpeakerUiKt.rememberContextHelper(composerImpl);
        composerImpl.startReplaceGroup(2085554898);
        NavHostController navController = this.navController;
        boolean changed = composerImpl.changedInstance(navController);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            // The constant given with the controller is fixed for this route. Only a new
            // controller instance replaces the handler.
            remembered = new ScreenEventHandler(navController, 19);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 eventHandler = (Function1) remembered;
        composerImpl.endReplaceableGroup();
        // Events are wired before the loading test, so they are collected from the first pass.
        ComposeHelpers.onLifecycleEvent(topicViewModel, eventHandler, composerImpl, 0);
        // Loading is copied into a local, while isError and the topic are read from the state
        // holder at the moment each is tested.
        boolean loading = ((RegionState) topicState.getValue()).loading;
        Unit unit = Unit.INSTANCE;
        if (loading) {
            composerImpl.startReplaceGroup(2085572145);
            composerImpl.startReplaceGroup(2085572950);
            boolean h1 = composerImpl.changedInstance(topicViewModel);
            Object next = composerImpl.rememberedValue();
            if (h1 || next == empty) {
                TermsActionReference reference = new TermsActionReference(0, topicViewModel, TopicViewModel.class, "onBack", "onBack()V", 0, 22);
                composerImpl.updateRememberedValue(reference);
                next = reference;
            }
            Action0 onBack = (Action0) next;
            composerImpl.endReplaceableGroup();
            // While loading, only the back action is shown and the topic effect is not launched.
            StatusScreens.BackScreen((Function0) onBack, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else if (((RegionState) topicState.getValue()).isError) {
            composerImpl.startReplaceGroup(2085575590);
            composerImpl.startReplaceGroup(2085577334);
            boolean h1 = composerImpl.changedInstance(topicViewModel);
            Object next = composerImpl.rememberedValue();
            if (h1 || next == empty) {
                TermsActionReference reference = new TermsActionReference(0, topicViewModel, TopicViewModel.class, "onBack", "onBack()V", 0, 23);
                composerImpl.updateRememberedValue(reference);
                next = reference;
            }
            Action0 onBack = (Action0) next;
            composerImpl.endReplaceableGroup();
            Function0 function0 = (Function0) onBack;
            composerImpl.startReplaceGroup(2085579256);
            boolean h2 = composerImpl.changedInstance(topicViewModel);
            Object next2 = composerImpl.rememberedValue();
            if (h2 || next2 == empty) {
                TermsActionReference reference = new TermsActionReference(0, topicViewModel, TopicViewModel.class, "tryAgain", "tryAgain()V", 0, 24);
                composerImpl.updateRememberedValue(reference);
                next2 = reference;
            }
            Action0 tryAgain = (Action0) next2;
            composerImpl.endReplaceableGroup();
            // The error screen offers back and retry, both bound to this ViewModel.
            StatusScreens.ErrorScreen(function0, (Function0) tryAgain, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceGroup(228546574);
            composerImpl.startReplaceGroup(2085583056);
            boolean h1 = composerImpl.changedInstance(topicViewModel);
            Object next = composerImpl.rememberedValue();
            if (h1 || next == empty) {
                // TopicEffect is remembered per ViewModel instance, so a new ViewModel gets a new
                // effect object.
                next = new TopicEffect(topicViewModel, null);
                composerImpl.updateRememberedValue(next);
            }
            Function2 effect = (Function2) next;
            composerImpl.endReplaceableGroup();
            // The effect is launched with Unit as its key, a constant, so the key never triggers a
            // restart between passes. The effect stays in composition only while this branch is
            // active.
            ComposeUpdater.launchedEffect(composerImpl, effect, unit);
            // The effect is placed before the topic check, so it is in composition both while the
            // missing-topic error is shown and once content is shown.
            if (((RegionState) topicState.getValue()).topic == null) {
                composerImpl.startReplaceGroup(228735488);
                composerImpl.startReplaceGroup(2085591190);
                boolean h2 = composerImpl.changedInstance(topicViewModel);
                Object next2 = composerImpl.rememberedValue();
                if (h2 || next2 == empty) {
                    TermsActionReference reference = new TermsActionReference(0, topicViewModel, TopicViewModel.class, "onBack", "onBack()V", 0, 25);
                    composerImpl.updateRememberedValue(reference);
                    next2 = reference;
                }
                Action0 onBack = (Action0) next2;
                composerImpl.endReplaceableGroup();
                Function0 function0 = (Function0) onBack;
                composerImpl.startReplaceGroup(2085593240);
                boolean h3 = composerImpl.changedInstance(topicViewModel);
                Object next3 = composerImpl.rememberedValue();
                if (h3 || next3 == empty) {
                    TermsActionReference reference = new TermsActionReference(0, topicViewModel, TopicViewModel.class, "tryAgain", "tryAgain()V", 0, 26);
                    composerImpl.updateRememberedValue(reference);
                    next3 = reference;
                }
                Action0 tryAgain = (Action0) next3;
                composerImpl.endReplaceableGroup();
                // A null topic gets the same back and retry screen as a failed load, with separate
                // remembered references.
                StatusScreens.ErrorScreen(function0, (Function0) tryAgain, composerImpl, 0);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceGroup(228972700);
                RegionInventoryTopicDTO topic = ((RegionState) topicState.getValue()).topic;
                if (topic != null) {
                    // TopicScreens gets the topic as of this pass together with the shared
                    // resource string. When the topic turns null on a later pass, the branch above
                    // takes over.
                    TopicScreens.content(topicViewModel, topic, TermsScreenKt.stringResource(composerImpl, 2132019050), composerImpl, 0);
                }
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
        }
        // The same Unit that served as the effect key is returned.
        return unit;
    }

    /**
     * Route 19 shows WelneRiaViewModel content, reading state straight from its state flow.
     * Events are always collected, and content is drawn only once loading is false.
     */
    private final Object offerScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The owner path matches the other composition-scoped screens, so this ViewModel is scoped
        // to the composition's owner and not to the activity.
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(WelneRiaViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        WelneRiaViewModel welneRiaViewModel = (WelneRiaViewModel) created;
        // State is collected directly from the ViewModel's flow, not through
        // ComposeHelpers.rememberState as the consent and topic screens do.
        MutableState welneRiaState = ComposeUpdater.collectAsState(welneRiaViewModel.getState(), composerImpl);
        composerImpl.startReplaceGroup(923291891);
        NavHostController navController = this.navController;
        boolean changed1 = composerImpl.changedInstance(navController);
        Object next1 = composerImpl.rememberedValue();
        // The empty sentinel is read inline here rather than held in a local, since this method
        // tests it only once.
        if (changed1 || next1 == Composer.Companion.getEmpty()) {
            next1 = new ScreenEventHandler(navController, 20);
            composerImpl.updateRememberedValue(next1);
        }
        Function1 function1 = (Function1) next1;
        composerImpl.endReplaceableGroup();
        // collectEvents is set up before the loading test, so events are handled from the very
        // first pass.
        ViewModelEffects.collectEvents(welneRiaViewModel, function1, composerImpl, 0);
        // While loading is true, only the event collector is in composition and nothing is drawn.
        if (!((ScreenState2) welneRiaState.getValue()).loading) {
            // All drawing for this route is done by ShortcutSuggestionsScreens.ErrorContent, which
            // gets the whole state and the ViewModel for callbacks.
            ShortcutSuggestionsScreens.ErrorContent((ScreenState2) welneRiaState.getValue(), welneRiaViewModel, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes index 20 with ResidentsOnboardingViewModel, created for the activity found through
     * rememberContextHelper rather than the composition's ViewModelStoreOwner. The confirm section
     * is drawn on every pass with no loading test, and events are collected after it.
     */
    private final Object listScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(727352680);
        // The holder's activity is cast to ComponentActivity, so an object of any other type fails
        // here with ClassCastException.
        ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
        composerImpl.startReplaceGroup(1890788296);
        // The factory is built for the activity, so this ViewModel comes from the activity's store
        // rather than the destination's.
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        // The activity's own default extras are used when it is present; a null activity gets the
        // empty extras.
        CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel viewModel1 = ComposeScreens.createViewModel(ResidentsOnboardingViewModel.class, activity, factory, extras, composerImpl);
        z2_2.r(composerImpl, false, false, false);
        ResidentsOnboardingViewModel residentsViewModel = (ResidentsOnboardingViewModel) viewModel1;
        // The state is collected and unwrapped in the same expression, so the section recomposes
        // whenever that state changes. The 0, 0 and 4 arguments are passed as given.
        DeviceSelectionScreenKt.ConfirmHomeResidentsSection((ConfirmationState) ViewModelEffects.collectState(residentsViewModel, composerImpl).getValue(), residentsViewModel, 0, composerImpl, 0, 4);
        composerImpl.startReplaceGroup(435007549);
        NavHostController navController = this.navController;
        boolean changed = composerImpl.changedInstance(navController);
        Object x = composerImpl.rememberedValue();
        if (changed || x == Composer.Companion.getEmpty()) {
            // This route's handler constant is fixed; only a new controller instance rebuilds the
            // handler.
            x = new ScreenEventHandler(navController, 21);
            composerImpl.updateRememberedValue(x);
        }
        Function1 eventHandler = (Function1) x;
        composerImpl.endReplaceableGroup();
        // Event collection follows the drawing, but both happen on every pass, so the order only
        // affects slot positions.
        ViewModelEffects.collectEvents(residentsViewModel, eventHandler, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Composes index 21 with RegionViewModel and shows one of three views: a retry prompt when
     * isError is set, a region picker while isEditingRegion is set, and otherwise the region
     * detail. isError is tested first, so an error hides the picker even during editing. Like the
     * consent screen, its handler is keyed on both the controller and the context.
     */
    private final Object mapRegionScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(RegionViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        RegionViewModel regionViewModel = (RegionViewModel) created;
        // The RegionUiState holder is read again for each flag and field, so each branch works
        // with the latest value at its own test.
        MutableState regionState = ComposeHelpers.rememberState(regionViewModel, composerImpl);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceGroup(-185659847);
        NavHostController navController = this.navController;
        // Both changedInstance calls run because of the bitwise |, so both slots are written on
        // every pass.
        boolean changed6 = composerImpl.changedInstance(navController) | composerImpl.changedInstance(context);
        Object next6 = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed6 || next6 == empty) {
            next6 = new ConsentEventHandler(navController, context, 1);
            composerImpl.updateRememberedValue(next6);
        }
        Function1 function13 = (Function1) next6;
        composerImpl.endReplaceableGroup();
        // The handler is registered before any branch is chosen, so events are handled on every
        // one of the three views.
        ComposeHelpers.onLifecycleEvent(regionViewModel, function13, composerImpl, 0);
        // Example: isError true and isEditingRegion true shows only the retry prompt.
        if (((RegionUiState) regionState.getValue()).isError) {
            composerImpl.startReplaceGroup(-185647681);
            composerImpl.startReplaceGroup(-185647123);
            boolean h2 = composerImpl.changedInstance(regionViewModel);
            Object next8 = composerImpl.rememberedValue();
            if (h2 || next8 == empty) {
                // ActionRunner wraps the retry for this ViewModel and is rebuilt only when the
                // ViewModel instance changes.
                next8 = new ActionRunner(regionViewModel, 25);
                composerImpl.updateRememberedValue(next8);
            }
            Function0 function14 = (Function0) next8;
            composerImpl.endReplaceableGroup();
            // The retry prompt gets nothing but the retry action; no region data is passed.
            RegionSelectorKt.showErrorWithRetry(function14, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        } else if (((RegionUiState) regionState.getValue()).isEditingRegion) {
            composerImpl.startReplaceGroup(-1459974599);
            UiRegion region = ((RegionUiState) regionState.getValue()).region;
            // While editing, a null region draws nothing on this pass, because the picker needs a
            // current region.
            if (region != null) {
                List list3 = ((RegionUiState) regionState.getValue()).regions;
                // A null region list is replaced by the empty list, so the picker always gets a
                // non-null list. Example: regions null with a region set passes an empty list
                // together with that region.
                RegionSelectorKt.regionPicker(list3 == null ? EmptyList.INSTANCE : list3, region, regionViewModel, composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceGroup(-185633478);
            // The detail view is handed the region as it stands, null included; no check is made
            // on this path.
            RegionSelectorKt.showRegionDetail(((RegionUiState) regionState.getValue()).region, regionViewModel, composerImpl, 0);
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Route 22 shows DorviTecViewModel content once loading is false. Events are collected from
     * the first pass.
     */
    private final Object sensorScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        // The ViewModel is scoped to the composition's owner, as on the offer screen.
        ViewModel created = ComposeScreens.createViewModel(DorviTecViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        DorviTecViewModel dorviTecViewModel = (DorviTecViewModel) created;
        MutableState soundState = ComposeUpdater.collectAsState(dorviTecViewModel.getState(), composerImpl);
        composerImpl.startReplaceGroup(-365985381);
        NavHostController navController = this.navController;
        boolean changed = composerImpl.changedInstance(navController);
        Object next = composerImpl.rememberedValue();
        // The empty sentinel is read inline because this method tests it only once.
        if (changed || next == Composer.Companion.getEmpty()) {
            next = new ScreenEventHandler(navController, 22);
            composerImpl.updateRememberedValue(next);
        }
        Function1 function1 = (Function1) next;
        composerImpl.endReplaceableGroup();
        ViewModelEffects.collectEvents(dorviTecViewModel, function1, composerImpl, 0);
        // No error flag is tested here; the only gate is loading.
        if (!((DorviTecState) soundState.getValue()).loading) {
            UpdateComponents.showStateContent((DorviTecState) soundState.getValue(), dorviTecViewModel, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes index 23 with HomeSizeViewModel, created for the activity rather than the
     * composition owner. It draws the home size dialog from the current state on every pass and
     * then collects events with a handler keyed on the controller.
     */
    private final Object pressureScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(727352680);
        ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(HomeSizeViewModel.class, activity, factory, extras, composerImpl);
        z2_2.r(composerImpl, false, false, false);
        HomeSizeViewModel homeSizeViewModel = (HomeSizeViewModel) created;
        // Reading the collected state's value inside composition subscribes this pass to it, so
        // the dialog recomposes when the state changes. The 0, 0 and 4 arguments pass through as
        // given.
        DialogComposablesKt.homeSizeDialog((HomeSizeState) ViewModelEffects.collectState(homeSizeViewModel, composerImpl).getValue(), homeSizeViewModel, 0, composerImpl, 0, 4);
        composerImpl.startReplaceGroup(1428221017);
        NavHostController navController = this.navController;
        boolean changed2 = composerImpl.changedInstance(navController);
        Object next2 = composerImpl.rememberedValue();
        if (changed2 || next2 == Composer.Companion.getEmpty()) {
            next2 = new ScreenEventHandler(navController, 23);
            composerImpl.updateRememberedValue(next2);
        }
        Function1 function1 = (Function1) next2;
        composerImpl.endReplaceableGroup();
        // Events are collected after the dialog on every pass; there is no loading gate on this
        // route.
        ViewModelEffects.collectEvents(homeSizeViewModel, function1, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Composes index 24 with PageViewModel. Its uiState flow is collected into itemsState, and
     * that holder itself, not its current value, goes to the event handler together with the
     * activity holder and the controller. The handler therefore gets the live state object rather
     * than a snapshot taken when it was built.
     */
    private final Object sensorDetailScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel viewModel2 = ComposeScreens.createViewModel(PageViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        PageViewModel pageViewModel = (PageViewModel) viewModel2;
        // The holder is kept as a ComposeState rather than unwrapped, because the handler below
        // takes the holder.
        ComposeState itemsState = ComposeUpdater.collectAsState(pageViewModel.uiState, composerImpl);
        ActivityContextHolder activityContextHolder = SpeakerUiKt.rememberContextHelper(composerImpl);
        composerImpl.startReplaceGroup(-1941303362);
        boolean holderChanged = composerImpl.changed(activityContextHolder);
        NavHostController navController = this.navController;
        // The activity holder and the state holder are compared with changed (equals); the
        // controller with changedInstance (identity). All three run because of the bitwise |.
        boolean changed11 = holderChanged | composerImpl.changedInstance(navController) | composerImpl.changed(itemsState);
        Object changed11_2 = composerImpl.rememberedValue();
        if (changed11 || changed11_2 == Composer.Companion.getEmpty()) {
            // The handler is rebuilt when any of its three inputs changes, and the trailing
            // constant is fixed for this route.
            changed11_2 = new DashboardEventHandler(navController, activityContextHolder, itemsState, 1);
            composerImpl.updateRememberedValue(changed11_2);
        }
        Function1 function1 = (Function1) changed11_2;
        composerImpl.endReplaceableGroup();
        // onLifecycleEvent registers the handler; the sheet is then drawn from the ViewModel
        // alone, with no state argument and no loading gate.
        ComposeHelpers.onLifecycleEvent(pageViewModel, function1, composerImpl, 0);
        SheetContainerHolder.sheetContent(pageViewModel, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Composes index 25 with ActivityActionViewModel. The activity is found from LocalContext
     * through ContextUtils.findActivity before any group opens, and it is one of the event
     * handler's keys, so a new activity instance leads to a new handler.
     */
    private final Object activityActionScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        CompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // LocalContext is consumed outside the replace groups, so this read is not part of the
        // ViewModel creation groups.
        ComponentActivity activity = ContextUtils.findActivity((Context) composerImpl.consume(localKey));
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(ActivityActionViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ActivityActionViewModel actionViewModel = (ActivityActionViewModel) created;
        // State is gathered through ViewModelEffects.collectState, unlike the flows read with
        // collectAsState on other routes.
        MutableState actionState = ViewModelEffects.collectState(actionViewModel, composerImpl);
        composerImpl.startReplaceGroup(-1533051401);
        NavHostController navController = this.navController;
        // The controller and the activity are both compared by identity; the bitwise | makes both
        // comparisons run.
        boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(activity);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The handler holds both the controller and the activity, so it has the activity as
            // well as navigation available when an event arrives.
            remembered = new ActivityEventHandler(navController, activity, 2);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 eventHandler = (Function1) remembered;
        composerImpl.endReplaceableGroup();
        // Events are collected from the first pass, before the loading test.
        ViewModelEffects.collectEvents(actionViewModel, eventHandler, composerImpl, 0);
        // Content appears only once loading is false. The 0L argument passes through as given.
        if (!((ActivityActionState) actionState.getValue()).loading) {
            ActivityActionScreens.content((ActivityActionState) actionState.getValue(), actionViewModel, 0L, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes index 26 with FinishViewModel. It draws AnimationFinishedBox with an action bound
     * to the ViewModel and listens through collectEffects rather than collectEvents, which the
     * other routes use. No state is read, so nothing here depends on a loading flag.
     */
    private final Object cartScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        // The ViewModel is scoped to the composition's owner.
        ViewModel viewModel3 = ComposeScreens.createViewModel(FinishViewModel.class, owner, factory, extras, composerImpl);
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        FinishViewModel finishViewModel = (FinishViewModel) viewModel3;
        composerImpl.startReplaceGroup(-1670354020);
        // changed compares by equals, so this action is rebuilt when the ViewModel differs by
        // equals, not only by identity as with the changedInstance keys elsewhere.
        boolean changed17 = composerImpl.changed(finishViewModel);
        Object next15 = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed17 || next15 == empty) {
            // ActionRunner binds the finish action for this ViewModel with its fixed constant.
            next15 = new ActionRunner(finishViewModel, 28);
            composerImpl.updateRememberedValue(next15);
        }
        Function0 function0 = (Function0) next15;
        composerImpl.endReplaceableGroup();
        // The box is drawn before the effect collector is set up, on every pass.
        AnimationFinishedBox.content(function0, composerImpl, 0);
        composerImpl.startReplaceGroup(-1670351452);
        NavHostController navController = this.navController;
        boolean changed18 = composerImpl.changedInstance(navController);
        Object x = composerImpl.rememberedValue();
        if (changed18 || x == empty) {
            // The same empty sentinel local serves both remember checks in this method.
            x = new ScreenEventHandler(navController, 24);
            composerImpl.updateRememberedValue(x);
        }
        Function1 eventHandler = (Function1) x;
        composerImpl.endReplaceableGroup();
        // Effects go to a handler keyed on the controller; this is the only route here that uses
        // collectEffects.
        ViewModelEffects.collectEffects(finishViewModel, eventHandler, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Composes index 27 and needs the sensor_id string argument. Without it the activity is
     * finished through finishActivity and no ViewModel is created. With it, the id is bound into a
     * callback that withCallback attaches to the creation extras, so SensorStateViewModel is
     * created from extras that carry the id. The handler and the state screen follow.
     */
    private final Object sensorEventScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope navHost = (NavGraphBuilderScope) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, navHost, "$this$composable", backStackEntry, "backStackEntry");
        WaterLeakSensorScreen waterLeakSensorScreen = WaterLeakSensorScreen.INSTANCE;
        BaseBundle baseBundle = backStackEntry.getArguments();
        // A missing bundle and a missing key both give null. Example: an entry whose arguments
        // lack sensor_id goes straight to finishActivity.
        String string = baseBundle != null ? baseBundle.getString("sensor_id") : null;
        NavHostController navController = this.navController;
        if (string == null) {
            // In this branch no group is opened and no slot is touched, so the pass composes
            // nothing.
            RoomScreensKt2.finishActivity(navController);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-976034914);
            // The callback is keyed on the id by equals, so a later entry with an equal id string
            // keeps the same callback.
            boolean changed6 = composerImpl.changed(string);
            Object next = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed6 || next == empty) {
                // StateMapper wraps the id with a fixed constant and is what withCallback adds to
                // the extras below.
                next = new StateMapper(string, 21);
                composerImpl.updateRememberedValue(next);
            }
            Function1 function12 = (Function1) next;
            composerImpl.endReplaceableGroup();
            // This outer group encloses the owner lookup, the extras and the inner creation group,
            // and closes after them; the order of the two closes must stay as written.
            composerImpl.startReplaceGroup(-83599083);
            ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
            // Both paths go through withCallback, so the callback is attached whether or not the
            // owner supplies default extras.
            MutableCreationExtras creationExtras3 = owner instanceof HasDefaultViewModelProviderFactory
                    ? RoomScreensKt2.withCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), function12)
                    : RoomScreensKt2.withCallback(CreationExtrasEmpty.INSTANCE, function12);
            composerImpl.startReplaceGroup(1729797275);
            // The extras passed here are the ones that carry the callback, not the owner's plain
            // defaults.
            ViewModel viewModel4 = ComposeScreens.createViewModel(SensorStateViewModel.class, owner, factory, creationExtras3, composerImpl);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            SensorStateViewModel sensorStateViewModel = (SensorStateViewModel) viewModel4;
            composerImpl.startReplaceGroup(1919104038);
            // The controller is compared by identity and the id by equals; the handler is rebuilt
            // when either changes.
            boolean changed9 = composerImpl.changedInstance(navController) | composerImpl.changed(string);
            Object next3 = composerImpl.rememberedValue();
            if (changed9 || next3 == empty) {
                // The handler holds both the controller and the id, so it has the sensor id at
                // hand when an event arrives.
                next3 = new EventRouteHandler(navController, string, 4);
                composerImpl.updateRememberedValue(next3);
            }
            Function1 function13 = (Function1) next3;
            composerImpl.endReplaceableGroup();
            // Events are collected before the content is drawn, from the first pass.
            ViewModelEffects.collectEvents(sensorStateViewModel, function13, composerImpl, 0);
            // State is collected inline and its value passed straight to
            // ServiceStatusHolder.content; no loading flag is tested on this route.
            ServiceStatusHolder.content((StateContent) ComposeUpdater.collectAsState(sensorStateViewModel.state, composerImpl).getValue(), sensorStateViewModel, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes index 28 with OnboardingViewModel created for the activity. It draws the home type
     * section from the current state on every pass and collects events after it with a handler
     * keyed on the controller.
     */
    private final Object chartScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        NavGraphBuilderScope navHost = (NavGraphBuilderScope) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        HashCombiner.checkNotNull((Number) obj4, navHost, "$this$composable", backStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(727352680);
        ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
        composerImpl.startReplaceGroup(1890788296);
        ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
        composerImpl.startReplaceGroup(1729797275);
        CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
        ViewModel created = ComposeScreens.createViewModel(OnboardingViewModel.class, activity, factory, extras, composerImpl);
        z2_2.r(composerImpl, false, false, false);
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) created;
        // The 0, 0 and 4 arguments pass through as given; the state is unwrapped so the section
        // recomposes on each change.
        UiComponents.homeTypeSection((HomeTypesState) ViewModelEffects.collectState(onboardingViewModel, composerImpl).getValue(), onboardingViewModel, 0, composerImpl, 0, 4);
        composerImpl.startReplaceGroup(768457300);
        NavHostController navController = this.navController;
        boolean changed2 = composerImpl.changedInstance(navController);
        Object next2 = composerImpl.rememberedValue();
        if (changed2 || next2 == Composer.Companion.getEmpty()) {
            next2 = new ScreenEventHandler(navController, 25);
            composerImpl.updateRememberedValue(next2);
        }
        Function1 function1 = (Function1) next2;
        composerImpl.endReplaceableGroup();
        // Events are collected on every pass; there is no loading gate.
        ViewModelEffects.collectEvents(onboardingViewModel, function1, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on routeIndex. Every branch casts the third argument to ComposerImpl and the
     * fourth to Number, so other types fail with ClassCastException, and every branch returns
     * Unit. The empty sentinel, the controller and Unit are read once here and shared by the
     * inline branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The navigation host hands in the library scope and entry; the branches read them as these wrappers.
        obj = NavGraphBuilderScope.of(obj);
        obj2 = BackStackEntry.of(obj2);
        // Composer.Empty is what rememberedValue returns for a slot never written; each inline
        // branch compares against it to detect its first pass.
        Object empty = Composer.Companion.getEmpty();
        NavHostController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        // Example: 0 composes the energy screen inline, 15 calls regionInventoryScreen, 28 calls
        // chartScreen, and 29 or -1 reaches the default branch.
        switch (routeIndex) {
            // Index 0 uses EnergyViewModel from the composition owner. It draws ScreenContent from
            // the state first and then collects events with a handler keyed on the controller,
            // with no loading gate.
            case 0: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl recomposeScopeImpl = (ComposerImpl) composer;
                recomposeScopeImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner a0 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl);
                if (a0 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(a0, recomposeScopeImpl);
                recomposeScopeImpl.startReplaceGroup(1729797275);
                CreationExtras extras = a0 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a0).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                // EnergyViewModel is requested for the composition's owner, so its scope follows
                // this destination.
                ViewModel created = ComposeScreens.createViewModel(EnergyViewModel.class, a0, factory, extras, recomposeScopeImpl);
                recomposeScopeImpl.endReplaceableGroup();
                recomposeScopeImpl.endReplaceableGroup();
                EnergyViewModel viewModel = (EnergyViewModel) created;
                // The state is collected and unwrapped in the same call, so the screen recomposes
                // on each state change.
                ScreenContent.ScreenContent((SimilarHomesState) ViewModelEffects.collectState(viewModel, recomposeScopeImpl).getValue(), viewModel, recomposeScopeImpl, 0);
                recomposeScopeImpl.startReplaceGroup(2103988662);
                boolean changed = recomposeScopeImpl.changedInstance(navController);
                Object x2 = recomposeScopeImpl.rememberedValue();
                if (changed || x2 == empty) {
                    // This route's handler constant is fixed; only a new controller rebuilds the
                    // handler.
                    x2 = new ScreenEventHandler(navController, 6);
                    recomposeScopeImpl.updateRememberedValue(x2);
                }
                Function1 eventHandler = (Function1) x2;
                recomposeScopeImpl.endReplaceableGroup();
                // Events are collected after the content is drawn, on every pass.
                ViewModelEffects.collectEvents(viewModel, eventHandler, recomposeScopeImpl, 0);
                return unit;
            }
            // Index 1 needs both the sensor_id and event_type arguments. If either is missing the
            // activity is finished and nothing is composed; otherwise both are bound into a
            // callback in the creation extras for SensorEventActionViewModel, and a confirm dialog
            // is shown once its state is non-null.
            case 1: {
                NavGraphBuilderScope composable2 = (NavGraphBuilderScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable2, "$this$composable", backStackEntry, "backStackEntry");
                SensorConnectDevicesRoute route = SensorConnectDevicesRoute.INSTANCE;
                BaseBundle baseBundle = backStackEntry.getArguments();
                // A missing bundle or key gives null for the sensor id.
                String string = baseBundle != null ? baseBundle.getString("sensor_id") : null;
                BaseBundle baseBundle2 = backStackEntry.getArguments();
                String string2;
                SensorEventActionConfigModels.EventType eventType;
                if (baseBundle2 != null && (string2 = baseBundle2.getString("event_type")) != null) {
                    // valueOf matches the enum constant name exactly and throws
                    // IllegalArgumentException for any other string, so an unknown event_type ends
                    // composition with an exception rather than taking the finish path.
                    eventType = SensorEventActionConfigModels.EventType.valueOf(string2);
                } else {
                    eventType = null;
                }
                // Example: sensor_id present but event_type absent gives eventType null, so the
                // finishActivity branch runs.
                if (string != null && eventType != null) {
                    ComposerImpl $composer2 = (ComposerImpl) composer2;
                    $composer2.startReplaceGroup(1386869353);
                    // Both keys are compared by equals, and the bitwise | makes both comparisons
                    // run.
                    boolean changed11 = $composer2.changed(string) | $composer2.changed(eventType);
                    Object x7 = $composer2.rememberedValue();
                    if (changed11 || x7 == empty) {
                        // UiLambda carries both the id and the event type with a fixed constant;
                        // it is rebuilt when either changes and is attached to the extras below.
                        x7 = new UiLambda(23, string, eventType);
                        $composer2.updateRememberedValue(x7);
                    }
                    Function1 function1 = (Function1) x7;
                    $composer2.endReplaceableGroup();
                    $composer2.startReplaceGroup(-83599083);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current($composer2);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The factory and the extras are built inside the outer group, which closes
                    // only after the inner creation group.
                    ViewModelFactory hiltViewModelFactory = ListItemComposables.hiltViewModelFactory(owner, $composer2);
                    MutableCreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                            ? RoomScreensKt2.withCallback(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), function1)
                            : RoomScreensKt2.withCallback(CreationExtrasEmpty.INSTANCE, function1);
                    $composer2.startReplaceGroup(1729797275);
                    // The callback-carrying extras are what SensorEventActionViewModel is created
                    // with.
                    ViewModel created = ComposeScreens.createViewModel(SensorEventActionViewModel.class, owner, hiltViewModelFactory, creationExtras, $composer2);
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();
                    GroupSelectionViewModel viewModel = (SensorEventActionViewModel) created;
                    $composer2.startReplaceGroup(1386873938);
                    // The handler is keyed on the controller and the event type, but not on the
                    // sensor id.
                    boolean changed2 = $composer2.changedInstance(navController) | $composer2.changed(eventType);
                    Object next = $composer2.rememberedValue();
                    if (changed2 || next == empty) {
                        // SensorEventHandler gets the event type, so the handler has it when an
                        // event arrives.
                        next = new SensorEventHandler(navController, eventType, 0);
                        $composer2.updateRememberedValue(next);
                    }
                    Function1 sensorActionsHandler = (Function1) next;
                    $composer2.endReplaceableGroup();
                    // Events are collected before the state is read, so they are handled even
                    // while the state is still null.
                    ViewModelEffects.collectEvents(viewModel, sensorActionsHandler, $composer2, 0);
                    // The state flow may hold null; the dialog is drawn only once a value is
                    // present.
                    GroupSelectionState selectState = (GroupSelectionState) ComposeUpdater.collectAsState(viewModel.getStateFlow(), $composer2).getValue();
                    if (selectState != null) {
                        // The top bar wraps a composable lambda bound to this ViewModel. The three
                        // strings are looked up by resource id on each pass, and the boolean and
                        // int arguments pass through as given.
                        DeviceGroupSelectionComposables.ConfirmActionDialog(selectState, viewModel, new TopBar((kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda($composer2, -1456990928, true, new ComposeLambda(viewModel, 13)), 3),
                                TermsScreenKt.stringResource($composer2, 2132019692), TermsScreenKt.stringResource($composer2, 2132017824), TermsScreenKt.stringResource($composer2, 2132019050), true,
                                false, $composer2, 14155776, 0);
                    }
                } else {
                    // Any missing argument leads here, and this branch touches no groups or slots.
                    RoomScreensKt2.finishActivity(navController);
                }
                return unit;
            }
            // Index 2 builds three ViewModels, each through its own owner lookup, factory and
            // extras, all read from the same composition local. Their three states feed one charts
            // screen, and a launched collector gets the ViewModels, the lifecycle, the controller,
            // the analytics tracker and two of the states.
            case 2: {
                NavGraphBuilderScope composable3 = (NavGraphBuilderScope) obj;
                BackStackEntry it2 = (BackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable3, "$this$composable", it2, "it");
                ComposerImpl recomposeScopeImpl2 = (ComposerImpl) composer3;
                recomposeScopeImpl2.startReplaceGroup(1890788296);
                ViewModelStoreOwner a02 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl2);
                if (a02 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a11 = ListItemComposables.hiltViewModelFactory(a02, recomposeScopeImpl2);
                recomposeScopeImpl2.startReplaceGroup(1729797275);
                CreationExtras b6 = a02 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a02).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b7 = ComposeScreens.createViewModel(TortaTixViewModel.class, a02, a11, b6, recomposeScopeImpl2);
                recomposeScopeImpl2.endReplaceableGroup();
                recomposeScopeImpl2.endReplaceableGroup();
                TortaTixViewModel energyUsageDetailsViewModel = (TortaTixViewModel) b7;
                // The owner is looked up again for each ViewModel; each lookup throws
                // IllegalStateException if no owner is present.
                recomposeScopeImpl2.startReplaceGroup(1890788296);
                ViewModelStoreOwner a12 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl2);
                if (a12 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a13 = ListItemComposables.hiltViewModelFactory(a12, recomposeScopeImpl2);
                recomposeScopeImpl2.startReplaceGroup(1729797275);
                CreationExtras b8 = a12 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a12).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b10 = ComposeScreens.createViewModel(EnergyPricesViewModel.class, a12, a13, b8, recomposeScopeImpl2);
                recomposeScopeImpl2.endReplaceableGroup();
                recomposeScopeImpl2.endReplaceableGroup();
                EnergyPricesViewModel energyPricesViewModel = (EnergyPricesViewModel) b10;
                // The third lookup follows the same rule as the first two.
                recomposeScopeImpl2.startReplaceGroup(1890788296);
                ViewModelStoreOwner a14 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl2);
                if (a14 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a15 = ListItemComposables.hiltViewModelFactory(a14, recomposeScopeImpl2);
                recomposeScopeImpl2.startReplaceGroup(1729797275);
                CreationExtras b11 = a14 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a14).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b12 = ComposeScreens.createViewModel(TortaTixUsageViewModel.class, a14, a15, b11, recomposeScopeImpl2);
                recomposeScopeImpl2.endReplaceableGroup();
                recomposeScopeImpl2.endReplaceableGroup();
                TortaTixUsageViewModel tortaTixUsageViewModel = (TortaTixUsageViewModel) b12;
                // The three states are collected in a fixed order; the order sets their slot
                // positions, so reordering these lines changes the slot layout.
                ComposeState c10 = ViewModelEffects.collectState(energyUsageDetailsViewModel, recomposeScopeImpl2);
                MutableState c11 = ViewModelEffects.collectState(energyPricesViewModel, recomposeScopeImpl2);
                ComposeState c12 = ViewModelEffects.collectState(tortaTixUsageViewModel, recomposeScopeImpl2);
                // The charts screen gets the three values and all three ViewModels, so any of them
                // can receive its callbacks.
                ChartsScreenHolder.content((TortaTixState) c10.getValue(), (ChartState) c11.getValue(), (EnergyUsageState) c12.getValue(), energyUsageDetailsViewModel, energyPricesViewModel, tortaTixUsageViewModel, recomposeScopeImpl2, 0);
                AnalyticsProvider.Companion.getClass();
                // The analytics tracker comes from its composition local and is handed only to the
                // collector below.
                AnalyticsTracker a16 = AnalyticsLocal.current(recomposeScopeImpl2);
                // The three ViewModels are gathered in the same order as they were created, then
                // turned into a list.
                BaseViewModel[] viewModels = {energyUsageDetailsViewModel, energyPricesViewModel, tortaTixUsageViewModel};
                recomposeScopeImpl2.startReplaceGroup(528496324);
                List k = ArrayUtilsKt.asList(viewModels);
                recomposeScopeImpl2.startReplaceGroup(-1843700829);
                // The lifecycle of LocalLifecycleOwner is read inside its own group and handed to
                // the collector.
                Lifecycle j = ((LifecycleOwner) recomposeScopeImpl2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                        .getLifecycle();
                // TabFlowCollector gets the list, the lifecycle, the controller, the tracker and
                // the usage details and usage states, and is launched with Unit as its key, a
                // constant, so no key change restarts it between passes.
                ComposeUpdater.launchedEffect(recomposeScopeImpl2, new TabFlowCollector(k, j, null, navController, a16, c10, c12), unit);
                // The two groups opened for the collector close here in reverse order.
                recomposeScopeImpl2.endReplaceableGroup();
                recomposeScopeImpl2.endReplaceableGroup();
                return unit;
            }
            // Index 3 needs only the event_type argument; without it the activity is finished. The
            // event type is bound into a factory callback in the creation extras for
            // SpeakerSelectionViewModel, and the speaker selection screen is drawn from its
            // uiState on every pass.
            case 3: {
                NavGraphBuilderScope composable4 = (NavGraphBuilderScope) obj;
                BackStackEntry it3 = (BackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable4, "$this$composable", it3, "backStackEntry");
                SelectSpeakersToChimeNavigation a17 = SelectSpeakersToChimeNavigation.INSTANCE;
                BaseBundle baseBundle3 = it3.getArguments();
                String string3;
                SensorEventActionConfigModels.EventType eventType3;
                // A missing bundle or key gives null; an unmatched name makes valueOf throw
                // IllegalArgumentException.
                if (baseBundle3 != null && (string3 = baseBundle3.getString("event_type")) != null) {
                    eventType3 = SensorEventActionConfigModels.EventType.valueOf(string3);
                } else {
                    eventType3 = null;
                }
                // Example: no event_type argument calls finishActivity and opens no groups.
                if (eventType3 == null) {
                    RoomScreensKt2.finishActivity(navController);
                } else {
                    ComposerImpl $composer7 = (ComposerImpl) composer4;
                    $composer7.startReplaceGroup(659436777);
                    boolean changed13 = $composer7.changed(eventType3);
                    Object z3 = $composer7.rememberedValue();
                    if (changed13 || z3 == empty) {
                        // SensorEventActionFactory carries the event type with a fixed constant
                        // and is rebuilt when the type changes by equals.
                        z3 = new SensorEventActionFactory(eventType3, 0);
                        $composer7.updateRememberedValue(z3);
                    }
                    Function1 function12 = (Function1) z3;
                    $composer7.endReplaceableGroup();
                    $composer7.startReplaceGroup(-83599083);
                    ViewModelStoreOwner owner2 = ViewModelStoreOwnerLocal.current($composer7);
                    if (owner2 == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory hiltViewModelFactory2 = ListItemComposables.hiltViewModelFactory(owner2, $composer7);
                    // The callback is attached on both the default-extras path and the
                    // empty-extras path.
                    MutableCreationExtras creationExtras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                            ? RoomScreensKt2.withCallback(((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras(), function12)
                            : RoomScreensKt2.withCallback(CreationExtrasEmpty.INSTANCE, function12);
                    $composer7.startReplaceGroup(1729797275);
                    // SpeakerSelectionViewModel is created from the extras that carry the event
                    // type callback.
                    ViewModel created = ComposeScreens.createViewModel(SpeakerSelectionViewModel.class, owner2, hiltViewModelFactory2, creationExtras2, $composer7);
                    $composer7.endReplaceableGroup();
                    $composer7.endReplaceableGroup();
                    SpeakerSelectionViewModel viewModel = (SpeakerSelectionViewModel) created;
                    // A default SpeakerSelectionUiState is built on every pass and given as the
                    // initial value, so the screen always has a non-null state, even before the
                    // flow emits.
                    SpeakerSelectionUiState initialState = new SpeakerSelectionUiState();
                    MutableState uiState = ComposeUpdater.collectAsStateWithInitial(viewModel.uiState, initialState, null, $composer7, 2);
                    $composer7.startReplaceGroup(659443459);
                    boolean changed15 = $composer7.changedInstance(navController);
                    Object w2 = $composer7.rememberedValue();
                    if (changed15 || w2 == empty) {
                        // This handler is keyed only on the controller, not on the event type.
                        w2 = new ScreenEventHandler(navController, 7);
                        $composer7.updateRememberedValue(w2);
                    }
                    Function1 negativeOptionsHandler = (Function1) w2;
                    $composer7.endReplaceableGroup();
                    // Events are collected before the screen is drawn, on every pass.
                    ViewModelEffects.collectEvents(viewModel, negativeOptionsHandler, $composer7, 0);
                    SpeakerSelectionScreens.content((SpeakerSelectionUiState) uiState.getValue(), viewModel, $composer7, 0);
                }
                return unit;
            }
            // Index 4 collects LanroVikViewModel's uiState directly and shows the dialog handler
            // once loading is false; events are collected from the first pass.
            case 4: {
                NavGraphBuilderScope composable5 = (NavGraphBuilderScope) obj;
                BackStackEntry backStackEntry2 = (BackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable5, "$this$composable", backStackEntry2, "it");
                ComposerImpl $composer5 = (ComposerImpl) composer5;
                $composer5.startReplaceGroup(1890788296);
                ViewModelStoreOwner a17 = ViewModelStoreOwnerLocal.current($composer5);
                if (a17 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory hiltViewModelFactory3 = ListItemComposables.hiltViewModelFactory(a17, $composer5);
                $composer5.startReplaceGroup(1729797275);
                CreationExtras rememberCreationExtras2 = a17 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a17).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b13 = ComposeScreens.createViewModel(LanroVikViewModel.class, a17, hiltViewModelFactory3, rememberCreationExtras2, $composer5);
                $composer5.endReplaceableGroup();
                $composer5.endReplaceableGroup();
                LanroVikViewModel lanroVikViewModel = (LanroVikViewModel) b13;
                // The flow is collected with collectAsState rather than through
                // ViewModelEffects.collectState.
                MutableState c14 = ComposeUpdater.collectAsState(lanroVikViewModel.uiState, $composer5);
                $composer5.startReplaceGroup(-1455449321);
                boolean changed16 = $composer5.changedInstance(navController);
                Object nextBackStackEntry = $composer5.rememberedValue();
                if (changed16 || nextBackStackEntry == empty) {
                    // The local named nextBackStackEntry holds the remembered handler, not a back
                    // stack entry.
                    nextBackStackEntry = new ScreenEventHandler(navController, 8);
                    $composer5.updateRememberedValue(nextBackStackEntry);
                }
                Function1 nextActionHandler = (Function1) nextBackStackEntry;
                $composer5.endReplaceableGroup();
                ViewModelEffects.collectEvents(lanroVikViewModel, nextActionHandler, $composer5, 0);
                // While loading is true only the collector is present and nothing is drawn.
                if (!((SceneShortcutState) c14.getValue()).loading) {
                    SceneComposablesKt.DialogStateHandler((SceneShortcutState) c14.getValue(), lanroVikViewModel, $composer5, 0);
                }
                return unit;
            }
            // Index 5 pairs HomeViewModel with EnergyConsentViewModel, both created for the
            // composition owner. The context is consumed before any group opens, and together with
            // the controller and the analytics tracker it keys the event handler. A separate
            // lifecycle handler bound to HomeViewModel is wired through observeLifecycle.
            case 5: {
                NavGraphBuilderScope composable6 = (NavGraphBuilderScope) obj;
                BackStackEntry it5 = (BackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable6, "$this$composable", it5, "it");
                CompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerImpl recomposeScopeImpl6 = (ComposerImpl) composer6;
                // LocalContext is read before the ViewModel groups, outside them.
                Context context = (Context) recomposeScopeImpl6.consume(localKey);
                recomposeScopeImpl6.startReplaceGroup(1890788296);
                ViewModelStoreOwner a0_4 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl6);
                if (a0_4 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a19 = ListItemComposables.hiltViewModelFactory(a0_4, recomposeScopeImpl6);
                recomposeScopeImpl6.startReplaceGroup(1729797275);
                CreationExtras b17 = a0_4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a0_4).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                // HomeViewModel is created first; its state is collected before the second
                // ViewModel is created.
                ViewModel b18 = ComposeScreens.createViewModel(HomeViewModel.class, a0_4, a19, b17, recomposeScopeImpl6);
                recomposeScopeImpl6.endReplaceableGroup();
                recomposeScopeImpl6.endReplaceableGroup();
                HomeViewModel homeViewModel = (HomeViewModel) b18;
                // Only this state feeds the content drawn below.
                MutableState c17 = ViewModelEffects.collectState(homeViewModel, recomposeScopeImpl6);
                recomposeScopeImpl6.startReplaceGroup(1890788296);
                ViewModelStoreOwner a21 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl6);
                if (a21 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a22 = ListItemComposables.hiltViewModelFactory(a21, recomposeScopeImpl6);
                recomposeScopeImpl6.startReplaceGroup(1729797275);
                CreationExtras b19 = a21 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a21).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b20 = ComposeScreens.createViewModel(EnergyConsentViewModel.class, a21, a22, b19, recomposeScopeImpl6);
                recomposeScopeImpl6.endReplaceableGroup();
                recomposeScopeImpl6.endReplaceableGroup();
                // The consent ViewModel's state is collected through the same helper as the home
                // state.
                ViewModelEffects.collectState((EnergyConsentViewModel) b20, recomposeScopeImpl6);
                AnalyticsProvider.Companion.getClass();
                AnalyticsTracker a23 = AnalyticsLocal.current(recomposeScopeImpl6);
                // Only the lifecycle state at this pass is read, not the Lifecycle object, and it
                // is handed to observeLifecycle.
                Lifecycle.State j$1 = ((LifecycleOwner) recomposeScopeImpl6.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                        .getLifecycle().getCurrentState();
                recomposeScopeImpl6.startReplaceGroup(1008282150);
                boolean changed17 = recomposeScopeImpl6.changedInstance(homeViewModel);
                Object x15 = recomposeScopeImpl6.rememberedValue();
                if (changed17 || x15 == empty) {
                    // DispatchLambda forwards to homeViewModel with a fixed constant and is
                    // rebuilt only when that instance changes.
                    x15 = new DispatchLambda(homeViewModel, 24);
                    recomposeScopeImpl6.updateRememberedValue(x15);
                }
                Function1 lifecycleHandler = (Function1) x15;
                recomposeScopeImpl6.endReplaceableGroup();
                // The null second argument is passed as given.
                LifecycleComposables.observeLifecycle(j$1, null, lifecycleHandler, recomposeScopeImpl6, 0);
                // Content is drawn from the home state after the lifecycle observer is set up.
                AuthScreenContent.content((HomeState) c17.getValue(), homeViewModel, recomposeScopeImpl6, 0);
                recomposeScopeImpl6.startReplaceGroup(1008292598);
                // The tracker is compared with changed (equals), the controller and context with
                // changedInstance; the bitwise | runs all three.
                boolean changed18 = recomposeScopeImpl6.changedInstance(navController) | recomposeScopeImpl6.changed(a23) | recomposeScopeImpl6.changedInstance(context);
                Object x16 = recomposeScopeImpl6.rememberedValue();
                if (changed18 || x16 == empty) {
                    // ActionHandler gets the controller, the context and the tracker, so all three
                    // are at hand when an event arrives.
                    x16 = new ActionHandler(navController, context, a23, 8);
                    recomposeScopeImpl6.updateRememberedValue(x16);
                }
                Function1 eventHandler = (Function1) x16;
                recomposeScopeImpl6.endReplaceableGroup();
                // Events are collected last, after the content, on every pass.
                ViewModelEffects.collectEvents(homeViewModel, eventHandler, recomposeScopeImpl6, 0);
                return unit;
            }
            // Index 6 shows selection content from ShortcutViewModel once loading is false. Index
            // 10 builds the same screen from the same ViewModel class and differs only in the
            // constant given to its event handler.
            case 6: {
                NavGraphBuilderScope composable7 = (NavGraphBuilderScope) obj;
                BackStackEntry it6 = (BackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable7, "$this$composable", it6, "it");
                ComposerImpl recomposeScopeImpl7 = (ComposerImpl) composer7;
                recomposeScopeImpl7.startReplaceGroup(1890788296);
                ViewModelStoreOwner a024 = ViewModelStoreOwnerLocal.current(recomposeScopeImpl7);
                if (a024 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory a28 = ListItemComposables.hiltViewModelFactory(a024, recomposeScopeImpl7);
                recomposeScopeImpl7.startReplaceGroup(1729797275);
                CreationExtras b23 = a024 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) a024).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel b24 = ComposeScreens.createViewModel(ShortcutViewModel.class, a024, a28, b23, recomposeScopeImpl7);
                recomposeScopeImpl7.endReplaceableGroup();
                recomposeScopeImpl7.endReplaceableGroup();
                ShortcutViewModel shortcutViewModel = (ShortcutViewModel) b24;
                // State is read from the ViewModel's flow with collectAsState.
                MutableState c22 = ComposeUpdater.collectAsState(shortcutViewModel.getState(), recomposeScopeImpl7);
                recomposeScopeImpl7.startReplaceGroup(-1071930368);
                boolean changed19 = recomposeScopeImpl7.changedInstance(navController);
                Object x25 = recomposeScopeImpl7.rememberedValue();
                if (changed19 || x25 == empty) {
                    // This handler's constant is the one that tells this route apart from index
                    // 10.
                    x25 = new ScreenEventHandler(navController, 9);
                    recomposeScopeImpl7.updateRememberedValue(x25);
                }
                Function1 eventHandler = (Function1) x25;
                recomposeScopeImpl7.endReplaceableGroup();
                ViewModelEffects.collectEvents(shortcutViewModel, eventHandler, recomposeScopeImpl7, 0);
                // While loading, only the event collector is present.
                if (!((SelectionState) c22.getValue()).loading) {
                    SelectionScreens.content((SelectionState) c22.getValue(), shortcutViewModel, recomposeScopeImpl7, 0);
                }
                return unit;
            }
            // Index 7 uses SingleShortcutButtonViewModel from the composition owner and shows its
            // button screen once loading is false; events are collected from the first pass.
            case 7: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(SingleShortcutButtonViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                SingleShortcutButtonViewModel shortcutButtonViewModel = (SingleShortcutButtonViewModel) created;
                // State comes straight from the ViewModel's flow.
                MutableState shortcutState = ComposeUpdater.collectAsState(shortcutButtonViewModel.getState(), composerImpl);
                composerImpl.startReplaceGroup(1704527509);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ScreenEventHandler(navController, 10);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(shortcutButtonViewModel, eventHandler, composerImpl, 0);
                // The loading test gates only the drawing, not the event collection above it.
                if (!((ShortcutState) shortcutState.getValue()).loading) {
                    ShortcutButtonScreens.content((ShortcutState) shortcutState.getValue(), shortcutButtonViewModel, composerImpl, 0);
                }
                return unit;
            }
            // Index 8 uses IntroViewModel created for the activity and draws the intro screen on
            // every pass, then collects events.
            case 8: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(727352680);
                // The holder's activity is cast to ComponentActivity; any other type fails with
                // ClassCastException.
                ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                // Like the other activity-scoped routes, the ViewModel is requested for the
                // activity.
                ViewModel created = ComposeScreens.createViewModel(IntroViewModel.class, activity, factory, extras, composerImpl);
                z2_2.r(composerImpl, false, false, false);
                IntroViewModel introViewModel = (IntroViewModel) created;
                // Here the raw resource id used as a string resource elsewhere in this class is
                // handed to IntroScreen.content, together with the 384 argument, both as given.
                IntroScreen.content((IntroState) ViewModelEffects.collectState(introViewModel, composerImpl).getValue(), introViewModel, 2132019050, composerImpl, 384);
                composerImpl.startReplaceGroup(357305954);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // The handler is keyed only on the controller.
                    remembered = new ScreenEventHandler(navController, 11);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(introViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            // Index 9 uses SpeakerViewModel from the composition owner and shows speaker controls
            // once loading is false; events are collected from the first pass.
            case 9: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(SpeakerViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                SpeakerViewModel speakerViewModel = (SpeakerViewModel) created;
                // State is collected from the ViewModel's flow.
                MutableState speakerState = ComposeUpdater.collectAsState(speakerViewModel.getState(), composerImpl);
                composerImpl.startReplaceGroup(-909637010);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ScreenEventHandler(navController, 12);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(speakerViewModel, eventHandler, composerImpl, 0);
                // While loading, nothing is drawn but events are still handled.
                if (!((SpeakerState) speakerState.getValue()).loading) {
                    SpeakerControlScreens.content((SpeakerState) speakerState.getValue(), speakerViewModel, composerImpl, 0);
                }
                return unit;
            }
            // Index 10 repeats index 6's screen and ViewModel class with a different handler
            // constant.
            case 10: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(ShortcutViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                ShortcutViewModel shortcutViewModel = (ShortcutViewModel) created;
                MutableState selectionState = ComposeUpdater.collectAsState(shortcutViewModel.getState(), composerImpl);
                composerImpl.startReplaceGroup(1208653544);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // This constant is the only difference from the index 6 handler.
                    remembered = new ScreenEventHandler(navController, 14);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(shortcutViewModel, eventHandler, composerImpl, 0);
                if (!((SelectionState) selectionState.getValue()).loading) {
                    SelectionScreens.content((SelectionState) selectionState.getValue(), shortcutViewModel, composerImpl, 0);
                }
                return unit;
            }
            // Index 11 uses SurveyViewModel created for the activity and draws the survey from its
            // state on every pass, then collects events.
            case 11: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(727352680);
                ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(SurveyViewModel.class, activity, factory, extras, composerImpl);
                z2_2.r(composerImpl, false, false, false);
                SurveyViewModel surveyViewModel = (SurveyViewModel) created;
                // The 0, 0 and 4 arguments pass through as given; the state is unwrapped inline.
                SurveyScreens.content((SurveyState) ViewModelEffects.collectState(surveyViewModel, composerImpl).getValue(), surveyViewModel, 0, composerImpl, 0, 4);
                composerImpl.startReplaceGroup(-851317413);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // The handler is rebuilt only for a new controller instance.
                    remembered = new ScreenEventHandler(navController, 15);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(surveyViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            // Index 12 tests TermsViewModel's state in the same order as the consent and topic
            // screens: loading, then isError, then whether a topic is present. It then formats the
            // version of the topic's language and shows the terms text. The handler gets the
            // controller, the activity holder and the state holder itself.
            case 12: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(TermsViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                TermsViewModel termsViewModel = (TermsViewModel) created;
                // State comes through ComposeHelpers.rememberState, and the holder is passed on to
                // the handler.
                MutableState termsState = ComposeHelpers.rememberState(termsViewModel, composerImpl);
                // The activity holder is kept here because it is one of the handler's keys.
                ActivityContextHolder activityContextHolder = SpeakerUiKt.rememberContextHelper(composerImpl);
                composerImpl.startReplaceGroup(1661504982);
                // The holder and the state are compared by equals and the controller by identity;
                // the bitwise | runs all three.
                boolean changed = composerImpl.changedInstance(navController) | composerImpl.changed(activityContextHolder) | composerImpl.changed(termsState);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DashboardEventHandler(navController, activityContextHolder, termsState, 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ComposeHelpers.onLifecycleEvent(termsViewModel, eventHandler, composerImpl, 0);
                // Loading wins over isError; both set shows the back screen.
                if (((TermsState) termsState.getValue()).loading) {
                    composerImpl.startReplaceGroup(1661537861);
                    composerImpl.startReplaceGroup(1661538666);
                    boolean h = composerImpl.changedInstance(termsViewModel);
                    Object next = composerImpl.rememberedValue();
                    if (h || next == empty) {
                        next = new TermsActionReference(0, termsViewModel, TermsViewModel.class, "onBack", "onBack()V", 0, 1);
                        composerImpl.updateRememberedValue(next);
                    }
                    Action0 onBack = (Action0) next;
                    composerImpl.endReplaceableGroup();
                    StatusScreens.BackScreen((Function0) onBack, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else if (((TermsState) termsState.getValue()).isError) {
                    composerImpl.startReplaceGroup(1661541570);
                    composerImpl.startReplaceGroup(1661543306);
                    boolean h = composerImpl.changedInstance(termsViewModel);
                    Object next = composerImpl.rememberedValue();
                    if (h || next == empty) {
                        next = new TermsActionReference(0, termsViewModel, TermsViewModel.class, "onBack", "onBack()V", 0, 2);
                        composerImpl.updateRememberedValue(next);
                    }
                    Action0 onBack = (Action0) next;
                    composerImpl.endReplaceableGroup();
                    Function0 function0 = (Function0) onBack;
                    composerImpl.startReplaceGroup(1661545484);
                    boolean h1 = composerImpl.changedInstance(termsViewModel);
                    Object next2 = composerImpl.rememberedValue();
                    if (h1 || next2 == empty) {
                        next2 = new TermsActionReference(0, termsViewModel, TermsViewModel.class, "tryAgain", "tryAgain()V", 0, 3);
                        composerImpl.updateRememberedValue(next2);
                    }
                    Action0 tryAgain = (Action0) next2;
                    composerImpl.endReplaceableGroup();
                    StatusScreens.ErrorScreen(function0, (Function0) tryAgain, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceGroup(-31588178);
                    // A null topic gets the same back and retry screen as a failed load, with
                    // separate remembered references.
                    if (((TermsState) termsState.getValue()).topic == null) {
                        composerImpl.startReplaceGroup(-31554140);
                        composerImpl.startReplaceGroup(1661552746);
                        boolean h = composerImpl.changedInstance(termsViewModel);
                        Object next = composerImpl.rememberedValue();
                        if (h || next == empty) {
                            next = new TermsActionReference(0, termsViewModel, TermsViewModel.class, "onBack", "onBack()V", 0, 4);
                            composerImpl.updateRememberedValue(next);
                        }
                        Action0 onBack = (Action0) next;
                        composerImpl.endReplaceableGroup();
                        Function0 function0 = (Function0) onBack;
                        composerImpl.startReplaceGroup(1661555052);
                        boolean h1 = composerImpl.changedInstance(termsViewModel);
                        Object next2 = composerImpl.rememberedValue();
                        if (h1 || next2 == empty) {
                            next2 = new TermsActionReference(0, termsViewModel, TermsViewModel.class, "tryAgain", "tryAgain()V", 0, 5);
                            composerImpl.updateRememberedValue(next2);
                        }
                        Action0 tryAgain = (Action0) next2;
                        composerImpl.endReplaceableGroup();
                        StatusScreens.ErrorScreen(function0, (Function0) tryAgain, composerImpl, 0);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceGroup(-31295631);
                        RegionInventoryTopicDTO topic = ((TermsState) termsState.getValue()).topic;
                        RegionLanguageDTO language;
                        Integer version;
                        // The version is null when the topic or its language is missing. Example:
                        // a topic whose getLanguage returns null leaves version null, and format
                        // is called with null.
                        if (topic != null && (language = topic.getLanguage()) != null) {
                            version = language.getVersion();
                        } else {
                            version = null;
                        }
                        CharSequence text = ((TermsState) termsState.getValue()).text;
                        // A null text draws nothing, even when a topic is present.
                        if (text != null) {
                            // The formatted version, the text, a resource string and the true flag
                            // are passed as given, with the final ints unchanged.
                            TermsScreens.content(termsViewModel, VersionFormatter.format(version), text, TermsScreenKt.stringResource(composerImpl, 2132018884), true, composerImpl, 24576, 0);
                        }
                        composerImpl.endReplaceableGroup();
                    }
                    composerImpl.endReplaceableGroup();
                }
                return unit;
            }
            // Index 13 is set out differently: content and event collection both sit inside the
            // not-loading test, so while loading is true no events are collected and nothing is
            // drawn. Collection starts on the first pass where loading is false.
            case 13: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(SoundControlViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                SoundControlViewModel soundControlViewModel = (SoundControlViewModel) created;
                // State is collected from the ViewModel's flow before the loading test.
                MutableState soundControlState = ComposeUpdater.collectAsState(soundControlViewModel.getState(), composerImpl);
                if (!((SoundControlState) soundControlState.getValue()).loading) {
                    SoundControlScreens.content((SoundControlState) soundControlState.getValue(), soundControlViewModel, composerImpl, 0);
                    composerImpl.startReplaceGroup(2037628386);
                    // This remember group exists only while loading is false, so the handler slot
                    // is present only in those passes.
                    boolean changed = composerImpl.changedInstance(navController);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScreenEventHandler(navController, 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 eventHandler = (Function1) remembered;
                    composerImpl.endReplaceableGroup();
                    // Event collection starts once content is shown, after the content call.
                    ViewModelEffects.collectEvents(soundControlViewModel, eventHandler, composerImpl, 0);
                }
                return unit;
            }
            // Index 14 uses ProfileViewModel created for the activity and draws the profile screen
            // from its state on every pass, then collects events.
            case 14: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(727352680);
                ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(ProfileViewModel.class, activity, factory, extras, composerImpl);
                z2_2.r(composerImpl, false, false, false);
                ProfileViewModel profileViewModel = (ProfileViewModel) created;
                // The 0, 0 and 4 arguments pass through as given.
                ProfileScreens.content((ProfileState) ViewModelEffects.collectState(profileViewModel, composerImpl).getValue(), profileViewModel, 0, composerImpl, 0, 4);
                composerImpl.startReplaceGroup(37619317);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ScreenEventHandler(navController, 17);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(profileViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            // Indexes 15 and 18 to 28 are delegated to methods with the same four-argument shape;
            // the arguments are the wrapped scope and entry.
            case 15:
                return regionInventoryScreen(obj, obj2, obj3, obj4);
            // Index 16 needs the sound_remote_id argument; without it the activity is finished.
            // The id is not placed in the creation extras here; it reaches only the event handler,
            // which keys on it by equals and on the controller by identity.
            case 16: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
                DorviTecScreenDestination destination = DorviTecScreenDestination.INSTANCE;
                BaseBundle baseBundle = backStackEntry.getArguments();
                // A missing bundle or key gives null, and that case calls finishActivity and opens
                // no groups.
                String string = baseBundle != null ? baseBundle.getString("sound_remote_id") : null;
                if (string == null) {
                    RoomScreensKt2.finishActivity(navController);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1890788296);
                    ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(owner, composerImpl);
                    composerImpl.startReplaceGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                    // RemoteControlViewModel is created with the owner's plain extras, without a
                    // callback.
                    ViewModel created = ComposeScreens.createViewModel(RemoteControlViewModel.class, owner, factory, extras, composerImpl);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    RemoteControlViewModel remoteControlViewModel = (RemoteControlViewModel) created;
                    composerImpl.startReplaceGroup(-848436073);
                    boolean changed = composerImpl.changedInstance(navController) | composerImpl.changed(string);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        // EventRouteHandler holds the controller and the id with a fixed constant.
                        remembered = new EventRouteHandler(navController, string, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 eventHandler = (Function1) remembered;
                    composerImpl.endReplaceableGroup();
                    // Events are collected before the state is read.
                    ViewModelEffects.collectEvents(remoteControlViewModel, eventHandler, composerImpl, 0);
                    ConnectedProductsState value = (ConnectedProductsState) ComposeUpdater.collectAsState(remoteControlViewModel.getState(), composerImpl).getValue();
                    // A null state from the flow draws nothing on this pass.
                    if (value != null) {
                        SoundRemoteScreens.content(value, remoteControlViewModel, composerImpl, 0);
                    }
                }
                return unit;
            }
            // Index 17 uses PostalCodeViewModel created for the activity and draws
            // PreferencesScreens from its state on every pass, then collects events.
            case 17: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(727352680);
                ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModel created = ComposeScreens.createViewModel(PostalCodeViewModel.class, activity, factory, extras, composerImpl);
                z2_2.r(composerImpl, false, false, false);
                PostalCodeViewModel preferencesViewModel = (PostalCodeViewModel) created;
                // The 0, 0 and 4 arguments pass through as given.
                PreferencesScreens.content((PostalCodeState) ViewModelEffects.collectState(preferencesViewModel, composerImpl).getValue(), preferencesViewModel, 0, composerImpl, 0, 4);
                composerImpl.startReplaceGroup(735332412);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // The handler is rebuilt only for a new controller instance.
                    remembered = new ScreenEventHandler(navController, 18);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(preferencesViewModel, eventHandler, composerImpl, 0);
                return unit;
            }
            // Each delegated index maps to exactly one method; the methods are not reached by any
            // other path in this class.
            case 18:
                return inventoryTopicScreen(obj, obj2, obj3, obj4);
            case 19:
                return offerScreen(obj, obj2, obj3, obj4);
            case 20:
                return listScreen(obj, obj2, obj3, obj4);
            case 21:
                return mapRegionScreen(obj, obj2, obj3, obj4);
            case 22:
                return sensorScreen(obj, obj2, obj3, obj4);
            case 23:
                return pressureScreen(obj, obj2, obj3, obj4);
            case 24:
                return sensorDetailScreen(obj, obj2, obj3, obj4);
            case 25:
                return activityActionScreen(obj, obj2, obj3, obj4);
            case 26:
                return cartScreen(obj, obj2, obj3, obj4);
            case 27:
                return sensorEventScreen(obj, obj2, obj3, obj4);
            case 28:
                return chartScreen(obj, obj2, obj3, obj4);
            // Any index outside 0 to 28, for example 29 or -1, lands here and shows the hot water
            // source summary from an activity-scoped HotWaterSourceViewModel.
            default: {
                NavGraphBuilderScope composable = (NavGraphBuilderScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                HashCombiner.checkNotNull((Number) obj4, composable, "$this$composable", it, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(727352680);
                ComponentActivity activity = (ComponentActivity) SpeakerUiKt.rememberContextHelper(composerImpl).activity;
                composerImpl.startReplaceGroup(1890788296);
                ViewModelFactory factory = ListItemComposables.hiltViewModelFactory(activity, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = activity != null ? activity.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                // The ViewModel is requested for the activity, as on the other activity-scoped
                // routes.
                ViewModel created = ComposeScreens.createViewModel(HotWaterSourceViewModel.class, activity, factory, extras, composerImpl);
                z2_2.r(composerImpl, false, false, false);
                HotWaterSourceViewModel summaryViewModel = (HotWaterSourceViewModel) created;
                // The 0, 0 and 4 arguments pass through as given; the state is unwrapped inline.
                SummaryScreens.content((HotWaterState) ViewModelEffects.collectState(summaryViewModel, composerImpl).getValue(), summaryViewModel, 0, composerImpl, 0, 4);
                composerImpl.startReplaceGroup(-1414124384);
                boolean changed = composerImpl.changedInstance(navController);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    // This handler's constant is fixed for the default branch.
                    remembered = new ScreenEventHandler(navController, 26);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 eventHandler = (Function1) remembered;
                composerImpl.endReplaceableGroup();
                ViewModelEffects.collectEvents(summaryViewModel, eventHandler, composerImpl, 0);
                // Every branch ends by returning Unit, the default branch included.
                return unit;
            }
        }
    }
}
