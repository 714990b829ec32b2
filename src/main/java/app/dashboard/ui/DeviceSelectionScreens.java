/*
 * Holds eight composable bodies in one Function2, chosen by caseIndex: device-selection footers, a
 * consent button pair for an OnboardWarning, device-settings scaffolds with or without a close
 * handler, a wake-up detail scaffold with an edit action, a soundbar section, a constrained
 * dismiss icon, the buttons of a GoodToKnowDialog, and a launch button. The three Object fields
 * are reused with different types in each case, and each case casts them back, so a constructor
 * must supply the types its case expects. Most cases keep their click handlers in remembered slots
 * and rebuild them only when an input reports a change.
 */
package app.dashboard.ui;

import app.ui.components.ActionIcons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import app.ui2.ScreenComposables4;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.DorviTecComponents;
import app.ui2.TermsScreenKt;

import app.ui.compose5.Screens;
import app.ui.compose5.SoundbarComposables;

import app.dashboard4.SceneEditorViewModel;

import app.rooms.ui.DashboardActions;
import app.rooms.ui.RoomDetailCallback;

import app.dashboard.DelegatingAction;

import app.dashboard.control.ConstraintBuilder;
import app.dashboard.control.SensorActionCallbacks;

import app.lanrovik.LaunchedAction;
import app.lanrovik.LanroVikViewModel;

import app.rooms.state.RoomUiState;

import app.devices.selection.WakeUpDetailViewModel;

import app.dispatch4.SettingsScreenContent;

import app.ui.compose3.ComposeSequenceAction;

import app.ui.lambdas.UnitActionLambda;

import app.scenes.wakeup.FinishActivityLambda;

import app.ui.components.ColorCategory;

import ikea.wakeup.state.WakeUpDetailUiState;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.internal.ContextScope;
import androidx.activity.ComponentActivity;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.pager.PagerState;
import kotlin.reflect.KFunction;

/**
 * Compose calls invoke as a composable lambda with the Composer and the changed flags, and every
 * case returns Unit.
 */
public final class DeviceSelectionScreens implements Function2 {
    // Selects which composable body invoke renders.
    public final int caseIndex;
    /**
     * First slot: a Function0 action in cases 0, 1, 2, 3 and 6, DashboardActions in case 4, a
     * ConstraintLayoutScope in case 5, and a coroutine ContextScope in the default case.
     */
    public final Object onAction;
    /**
     * Second slot: a Function0 in cases 0, 1 and 6, a ComponentActivity in case 2, a
     * WakeUpDetailViewModel in case 3, soundbar MutableState in case 4, a layout reference in case
     * 5, and a PagerState in the default case.
     */
    public final Object onSecondaryAction;
    /**
     * State slot: a MutableState of DeviceSelectionUiState in cases 0 and 2, an OnboardWarning in
     * case 1, a WakeUpDetailUiState in case 3, room MutableState in case 4, SensorActionCallbacks
     * in case 5, a GoodToKnowDialog in case 6, and a view model in the default case.
     */
    public final Object stateHolder;

    /**
     * Typed form for cases whose two actions are Function0; stateHolder carries the state object
     * that case casts.
     */
    public DeviceSelectionScreens(int caseIndex, Function0 onAction, Function0 onSecondaryAction, Object stateHolder) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    /**
     * Fixes caseIndex to 4 and places room state in stateHolder and soundbar state in
     * onSecondaryAction, matching the casts that case 4 performs.
     */
    public DeviceSelectionScreens(DashboardActions dashboardActions, MutableState roomState, MutableState soundbarState) {
        this.caseIndex = 4;
        this.onAction = dashboardActions;
        this.stateHolder = roomState;
        this.onSecondaryAction = soundbarState;
    }

    /**
     * Untyped form for cases whose slots are not plain callbacks, such as the activity, view
     * model, layout scope or pager objects.
     */
    public DeviceSelectionScreens(Object onAction, Object onSecondaryAction, Object stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2;
        ComposerImpl composerImpl3;
        // Any caseIndex outside 0 to 6 falls to the default body, so an unlisted index draws the
        // launch button instead of failing.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Every case opens with the same guard: low two bits of changedArg equal to 2 and
                // skipping true means only skipToGroupEnd() runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.stateHolder;
                    // Only editing on a non-sensor scene shows the editing footer wired to
                    // onAction; every other combination, for example editing on a sensor scene or
                    // not editing at all, shows the selection footer wired to onSecondaryAction.
                    if (((DeviceSelectionUiState) mutableState.getValue()).getEditing() && !((DeviceSelectionUiState) mutableState.getValue()).isSensorScene()) {
                        ComposerImpl editingComposer = (ComposerImpl) composer;
                        // Each startReplaceableGroup call is closed by a matching endReplaceableGroup() on the same branch; keep
                        // them paired when adding or removing branches.
                        editingComposer.startReplaceableGroup(-674829108);
                        // Both footers get the selected-device count and the done-enabled flag
                        // from the same state value, so they differ only in the composable and the
                        // callback used.
                        ScreenComposables4.EditingFooter(((Collection) ((DeviceSelectionUiState) mutableState.getValue()).getSelectedDevices()).size(), 0, editingComposer, (Function0) this.onAction, ((DeviceSelectionUiState) mutableState.getValue()).isDoneButtonEnabled());
                        editingComposer.endReplaceableGroup();
                    } else {
                        ComposerImpl selectionComposer = (ComposerImpl) composer;
                        selectionComposer.startReplaceableGroup(-674555316);
                        ScreenComposables4.SelectionFooter(((Collection) ((DeviceSelectionUiState) mutableState.getValue()).getSelectedDevices()).size(), 0, selectionComposer, (Function0) this.onSecondaryAction, ((DeviceSelectionUiState) mutableState.getValue()).isDoneButtonEnabled());
                        selectionComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    OnboardWarning onboardWarning = (OnboardWarning) this.stateHolder;
                    // Both button labels are resolved from resource ids carried by the
                    // OnboardWarning before any handler is built.
                    String noConsentText = TermsScreenKt.resolveString(composer2, onboardWarning.getNoConsentTextButtonResId());
                    String consentText = TermsScreenKt.resolveString(composer2, onboardWarning.getConsentTextButtonResId());
                    ComposerImpl warningComposer = (ComposerImpl) composer2;
                    warningComposer.startReplaceableGroup(-1168021910);
                    Function0 onNoConsent = (Function0) this.onAction;
                    // The stored action is rebuilt only when changed reports onNoConsent changed or rememberedValue()
                    // returns Composer.Empty; otherwise the object from rememberedValue() is reused.
                    boolean noConsentChanged = warningComposer.changed(onNoConsent);
                    Object noConsentAction = warningComposer.rememberedValue();
                    if (noConsentChanged || noConsentAction == Composer.Companion.getEmpty()) {
                        noConsentAction = new DelegatingAction(onNoConsent, 16);
                        warningComposer.updateRememberedValue(noConsentAction);
                    }
                    Function0 noConsentClick = (Function0) noConsentAction;
                    warningComposer.endReplaceableGroup();
                    // A separate group keeps the consent handler's remembered slot apart from the
                    // no-consent slot, so each handler is cached and rebuilt on its own.
                    warningComposer.startReplaceableGroup(-1168019959);
                    Function0 onConsent = (Function0) this.onSecondaryAction;
                    boolean consentChanged = warningComposer.changed(onConsent);
                    Object consentAction = warningComposer.rememberedValue();
                    if (consentChanged || consentAction == Composer.Companion.getEmpty()) {
                        consentAction = new DelegatingAction(onConsent, 17);
                        warningComposer.updateRememberedValue(consentAction);
                    }
                    Function0 consentClick = (Function0) consentAction;
                    warningComposer.endReplaceableGroup();
                    // Labels and handlers line up by position: the no-consent text with
                    // noConsentClick, and the consent text with consentClick.
                    TermsScreenKt.ButtonPair(noConsentText, consentText, null, null, false, false, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, noConsentClick, consentClick, warningComposer, 0, 0, 0, 2097148);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MutableState mutableState2 = (MutableState) this.stateHolder;
                    boolean editing = ((DeviceSelectionUiState) mutableState2.getValue()).getEditing();
                    Function0 scaffoldAction = (Function0) this.onAction;
                    // Not editing builds a scaffold with a close handler that finishes the
                    // activity in onSecondaryAction; editing builds a plain scaffold with the same
                    // action and different content.
                    if (!editing) {
                        ComposerImpl closeComposer = (ComposerImpl) composer3;
                        closeComposer.startReplaceableGroup(-744325870);
                        Function2 settingsContent = ComposableLambdaKt.composableLambda(closeComposer, 634667295, true, new DeviceSettingsState(mutableState2, 3));
                        // This start/endReplaceableGroup pair is nested inside the one opened above; the outer one
                        // closes only after ScreenScaffoldWithClose.
                        closeComposer.startReplaceableGroup(-744321849);
                        ComponentActivity activity = (ComponentActivity) this.onSecondaryAction;
                        // changedInstance compares the activity by identity, so only a different
                        // activity instance rebuilds the close handler.
                        boolean activityChanged = closeComposer.changedInstance(activity);
                        Object closeAction = closeComposer.rememberedValue();
                        if (activityChanged || closeAction == Composer.Companion.getEmpty()) {
                            closeAction = new FinishActivityLambda(activity, 0);
                            closeComposer.updateRememberedValue(closeAction);
                        }
                        Function0 onClose = (Function0) closeAction;
                        closeComposer.endReplaceableGroup();
                        ScreenScaffoldsKt.ScreenScaffoldWithClose(settingsContent, scaffoldAction, onClose, closeComposer, 6);
                        closeComposer.endReplaceableGroup();
                    } else {
                        ComposerImpl editComposer = (ComposerImpl) composer3;
                        editComposer.startReplaceableGroup(-744317292);
                        // The editing branch takes no close handler, only the scaffold action and
                        // its own content lambda.
                        ScreenScaffoldsKt.ScreenScaffold((Function2) ComposableLambdaKt.composableLambda(editComposer, -25041304, true, new DeviceSettingsState(mutableState2, 4)), scaffoldAction, editComposer, 6);
                        editComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    Function2 wakeUpContent = ComposableLambdaKt.composableLambda(composer4, 866798471, true, new SettingsScreenContent((WakeUpDetailUiState) this.stateHolder, 3));
                    ComposerImpl wakeUpComposer = (ComposerImpl) composer4;
                    wakeUpComposer.startReplaceableGroup(574008300);
                    WakeUpDetailViewModel wakeUpViewModel = (WakeUpDetailViewModel) this.onSecondaryAction;
                    boolean viewModelChanged = wakeUpComposer.changedInstance(wakeUpViewModel);
                    Object editAction = wakeUpComposer.rememberedValue();
                    if (viewModelChanged || editAction == Composer.Companion.getEmpty()) {
                        // The handler is built from the view model together with the
                        // gotToEditWakeUpScene name and signature, and it is rebuilt only when
                        // changedInstance sees a different view model.
                        editAction = new SceneEditorViewModel(0, wakeUpViewModel, WakeUpDetailViewModel.class, "gotToEditWakeUpScene", "gotToEditWakeUpScene()V", 0, 19);
                        wakeUpComposer.updateRememberedValue(editAction);
                    }
                    wakeUpComposer.endReplaceableGroup();
                    // onAction goes straight through as the scaffold action, while the edit
                    // handler comes from the remembered slot.
                    ScreenScaffoldsKt.ScreenScaffoldWithEdit(wakeUpContent, (Function0) this.onAction, (Function0) editAction, wakeUpComposer, 6);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Both MutableState values are unwrapped on each run, so a change to either
                    // the room state or the soundbar state recomposes the section.
                    SoundbarComposables.SoundbarSection((RoomUiState) ((MutableState) this.stateHolder).getValue(), (SoundbarUiState) ((MutableState) this.onSecondaryAction).getValue(), (DashboardActions) this.onAction, composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    ColorCategory category = ColorCategory.Accessibility;
                    ActionIcons actionIcons = ActionIcons.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    ComposerImpl learningCardComposer = (ComposerImpl) composer6;
                    learningCardComposer.startReplaceableGroup(-1300840894);
                    // No key is checked, so ICON_CONSTRAINTS is stored once on first run and
                    // reused from rememberedValue() afterwards.
                    Object cachedConstraints = learningCardComposer.rememberedValue();
                    if (cachedConstraints == Composer.Companion.getEmpty()) {
                        cachedConstraints = ConstraintBuilder.CenterVertical;
                        learningCardComposer.updateRememberedValue(cachedConstraints);
                    }
                    Function1 constrainBlock = (Function1) cachedConstraints;
                    learningCardComposer.endReplaceableGroup();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference reference = (androidx.constraintlayout.compose.ConstrainedLayoutReference) this.onSecondaryAction;
                    ((ConstraintLayoutScope) this.onAction).getClass();
                    // The icon's modifier binds the layout reference from onSecondaryAction to the
                    // remembered constraint block inside the scope held in onAction.
                    Modifier iconModifier = ((ConstraintLayoutScope) this.onAction).constrainAs(companion, reference, constrainBlock);
                    learningCardComposer.startReplaceableGroup(-1300835843);
                    SensorActionCallbacks sensorActionCallbacks = (SensorActionCallbacks) this.stateHolder;
                    boolean callbacksChanged = learningCardComposer.changedInstance(sensorActionCallbacks);
                    Object dismissAction = learningCardComposer.rememberedValue();
                    if (callbacksChanged || dismissAction == Composer.Companion.getEmpty()) {
                        // The dismiss handler is built from the sensor callbacks together with the
                        // dismissLearningCard name and signature, and it is rebuilt only when a
                        // different callbacks instance arrives.
                        dismissAction = new RoomDetailCallback(0, sensorActionCallbacks, SensorActionCallbacks.class, "dismissLearningCard", "dismissLearningCard()V", 0, 21);
                        learningCardComposer.updateRememberedValue(dismissAction);
                    }
                    KFunction dismissReference = (KFunction) dismissAction;
                    learningCardComposer.endReplaceableGroup();
                    // The icon button takes the constrained modifier and the remembered dismiss
                    // handler, cast to Function0.
                    DorviTecComponents.ActionIconButton(2131231674, null, iconModifier, false, actionIcons, null, null, false, (Function0) dismissReference, learningCardComposer, 48, 232);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    GoodToKnowDialog goodToKnowDialog = (GoodToKnowDialog) this.stateHolder;
                    Integer secondaryButton = goodToKnowDialog.getSecondaryButton();
                    Function0 primaryAction = (Function0) this.onAction;
                    Function0 dismissDialog = (Function0) this.onSecondaryAction;
                    // A non-null secondary button id gives two buttons; null gives a single
                    // primary button, so the secondary label is resolved only on the two-button
                    // branch.
                    if (secondaryButton != null) {
                        ComposerImpl twoButtonComposer = (ComposerImpl) composer7;
                        twoButtonComposer.startReplaceableGroup(879772130);
                        String secondaryText = TermsScreenKt.resolveString(twoButtonComposer, goodToKnowDialog.getSecondaryButton());
                        String primaryText = TermsScreenKt.resolveString(twoButtonComposer, goodToKnowDialog.getPrimaryButton());
                        twoButtonComposer.startReplaceableGroup(879779091);
                        // The bitwise | makes both changed calls run every time, so each input is
                        // checked even when the first already reports a change.
                        boolean actionsChanged = twoButtonComposer.changed(primaryAction) | twoButtonComposer.changed(dismissDialog);
                        Object cachedPrimary = twoButtonComposer.rememberedValue();
                        if (actionsChanged || cachedPrimary == Composer.Companion.getEmpty()) {
                            // The primary handler captures both primaryAction and dismissDialog,
                            // which is why it depends on both inputs.
                            cachedPrimary = new ComposeSequenceAction(primaryAction, dismissDialog, 2);
                            twoButtonComposer.updateRememberedValue(cachedPrimary);
                        }
                        Function0 onPrimaryClick = (Function0) cachedPrimary;
                        twoButtonComposer.endReplaceableGroup();
                        twoButtonComposer.startReplaceableGroup(879784104);
                        // The secondary handler captures only dismissDialog, so only that input is
                        // checked for it.
                        boolean dismissChanged = twoButtonComposer.changed(dismissDialog);
                        Object cachedDismiss = twoButtonComposer.rememberedValue();
                        if (dismissChanged || cachedDismiss == Composer.Companion.getEmpty()) {
                            cachedDismiss = new UnitActionLambda(dismissDialog, 11);
                            twoButtonComposer.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onSecondaryClick = (Function0) cachedDismiss;
                        twoButtonComposer.endReplaceableGroup();
                        TermsScreenKt.ButtonPair(secondaryText, primaryText, null, null, false, false, null, null, null, null, false, false, null, null, null, null, null, null, null, false, false, onPrimaryClick, onSecondaryClick, twoButtonComposer, 0, 0, 0, 2097148);
                        twoButtonComposer.endReplaceableGroup();
                    } else {
                        ComposerImpl oneButtonComposer = (ComposerImpl) composer7;
                        oneButtonComposer.startReplaceableGroup(879788853);
                        String primaryOnlyText = TermsScreenKt.resolveString(oneButtonComposer, goodToKnowDialog.getPrimaryButton());
                        oneButtonComposer.startReplaceableGroup(879793139);
                        // The single-button handler also captures both callbacks, so it is rebuilt
                        // when either one changes, just like the two-button primary handler.
                        boolean singleActionsChanged = oneButtonComposer.changed(primaryAction) | oneButtonComposer.changed(dismissDialog);
                        Object cachedSingle = oneButtonComposer.rememberedValue();
                        if (singleActionsChanged || cachedSingle == Composer.Companion.getEmpty()) {
                            cachedSingle = new ComposeSequenceAction(primaryAction, dismissDialog, 3);
                            oneButtonComposer.updateRememberedValue(cachedSingle);
                        }
                        Function0 onSingleClick = (Function0) cachedSingle;
                        oneButtonComposer.endReplaceableGroup();
                        TermsScreenKt.PrimaryButton(primaryOnlyText, null, false, null, null, false, null, null, null, null, onSingleClick, oneButtonComposer, 0, 0, 1022);
                        oneButtonComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer8).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposerImpl shortcutComposer = (ComposerImpl) composer8;
                    shortcutComposer.startReplaceableGroup(1439979915);
                    ContextScope actionTarget = (ContextScope) this.onAction;
                    boolean targetChanged = shortcutComposer.changedInstance(actionTarget);
                    PagerState composeScope = (PagerState) this.onSecondaryAction;
                    // All three inputs feed one flag: the coroutine scope and the view model are
                    // compared by identity through changedInstance, and the pager state through
                    // changed. A change to any one of them rebuilds the launch action.
                    boolean scopeChanged = targetChanged | shortcutComposer.changed(composeScope);
                    LanroVikViewModel lanroVikViewModel = (LanroVikViewModel) this.stateHolder;
                    boolean anyChanged = scopeChanged | shortcutComposer.changedInstance(lanroVikViewModel);
                    Object cachedLaunch = shortcutComposer.rememberedValue();
                    if (anyChanged || cachedLaunch == Composer.Companion.getEmpty()) {
                        // The launch action captures the scope, the pager state and the view model
                        // together, so it is replaced as soon as any of the three changes.
                        cachedLaunch = new LaunchedAction(actionTarget, composeScope, lanroVikViewModel, 3);
                        shortcutComposer.updateRememberedValue(cachedLaunch);
                    }
                    Function0 onLaunchClick = (Function0) cachedLaunch;
                    shortcutComposer.endReplaceableGroup();
                    // The launch button gets only the remembered handler as its callback; its
                    // other arguments are fixed.
                    Screens.ActionButton(0, 1, 0L, shortcutComposer, onLaunchClick);
                }
                return Unit.INSTANCE;
        }
    }
}
