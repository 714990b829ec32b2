/*
 * Builds two composable screens directly against the Composer API and adds a debounced click
 * helper for Material buttons; the file-level suppression lets the code reach Compose members that
 * are otherwise internal. sheetContent and dialogContent each open a restart group and combine the
 * caller's changed flags with their own input comparisons into one mask. They skip all work when
 * every input reads the same. Otherwise they remember state, a scope and callbacks in replaceable
 * groups with fixed keys and pass them to child content. Slots are read in a fixed order, so the
 * groups must open and close in the same sequence on every composition, and each function ends by
 * registering a restart callback built from its original arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.ui2

import com.selravik.system2.R
import buttons.ActionButton
import app.ui4.DebouncedClickListener
import com.google.android.material.button.MaterialButton
import content.HubBody
import content.ScrollToTopAction
import dialogs.dismissibleDialog
import app.tokens.Dimens
import home.HomeTabController
import app.dashboard4.HomeTabState
import home.ScrollCounterEffect
import home.SheetBody
import hub.ControllerAction
import hub.HubController
import hub.HubState
import kotlin.jvm.internal.Ref
import metrics.SheetMetrics
import overlay.progressOverlay
import providers.ValueProvider
import rerun.RestartCallback
import restart.RestartLambda
import scaffold.ActionSlot
import scaffold.ScreenScaffold
import scaffold.TitleSlot
import titles.TitleContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda

/**
 * Composes the home sheet by deriving a scroll counter, a coroutine scope, a value provider and
 * two heights from homeTabState, then passing them with controller into SheetBody inside
 * sheetTheme. In changed, bit 0x01 is a force bit and each parameter has three bits after it: 0x0E
 * for homeTabState and 0x70 for controller.
 */
fun sheetContent(
    homeTabState: HomeTabState,
    controller: HomeTabController,
    composer: Composer?,
    changed: Int,
) {
    val currentComposer = composer as Composer
    currentComposer.startRestartGroup(775988208)
    // When the caller left homeTabState's bits at zero, the state is compared by instance: 4 marks
    // it changed and 2 marks it the same. Example: changed = 0 with an unchanged state gives
    // changed1 = 2.
    val changed1 = if ((changed and 6) == 0) {
        (if (currentComposer.changedInstance(homeTabState)) 4 else 2) or changed
    } else {
        changed
    }
    val changed2 = if ((changed and 0x30) == 0) {
        // Bit 0x40 selects the comparison: when clear, equality through changed() is used, and
        // when set, instance identity is used. The result adds 32 for changed or 16 for the same.
        val controllerChanged = if ((changed and 0x40) == 0) {
            currentComposer.changed(controller)
        } else {
            currentComposer.changedInstance(controller)
        }
        changed1 or (if (controllerChanged) 32 else 16)
    } else {
        changed1
    }
    // Skip when the inputs are unchanged
    if ((changed2 and 0x13) == 18 && currentComposer.skipping) {
        // Reached only when both inputs read the same (2 | 16 = 18), bit 0x01 is clear and skipping
        // allows skipping.
        currentComposer.skipToGroupEnd()
    } else {
        currentComposer.startReplaceableGroup(-108940491)
        // Created only on the first composition, this counter then persists across recompositions
        // and is shared by the scroll effect, the scroll-to-top action and SheetBody.
        var counterHolder = currentComposer.rememberedValue()
        val empty = Composer.Empty
        if (counterHolder === empty) {
            counterHolder = mutableIntStateOf(0)
            currentComposer.updateRememberedValue(counterHolder)
        }
        val scrollCounter = counterHolder as MutableIntState
        // Closes the group opened by startReplaceableGroup(-108940491); every startReplaceableGroup here is paired with an r(false), and
        // an unpaired call shifts every later slot read.
        currentComposer.r(false)
        currentComposer.startReplaceableGroup(773894976)
        currentComposer.startReplaceableGroup(-492369756)
        val scopeHolder = currentComposer.rememberedValue()
        // The scope is created only when the slot is empty, so every callback captured below keeps
        // the same scope across recompositions.
        val scopeCanceller = if (scopeHolder === empty) {
            m0.c_2.j(createCompositionCoroutineScope(EmptyCoroutineContext, currentComposer), currentComposer)
        } else {
            scopeHolder
        }
        currentComposer.r(false)
        val coroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
        var providerHolder = com.google.android.gms.internal.measurement.z2_2.e(-108936167, currentComposer, false)
        // ValueProvider(1) is built once and reused, and windowInsetsOfKey on the next line is
        // obtained from it.
        if (providerHolder === empty) {
            providerHolder = ValueProvider(1)
            currentComposer.updateRememberedValue(providerHolder)
        }
        val stateProvider = providerHolder as ValueProvider
        currentComposer.r(false)
        val windowInsetsOfKey = x0.H_2.a(stateProvider, currentComposer)
        val topInset = statusBarInset(currentComposer)
        currentComposer.startReplaceableGroup(-108931769)
        val showCollapseButton = homeTabState.showCollapseButton
        val collapseChanged = currentComposer.changed(showCollapseButton)
        var paddingHolder = currentComposer.rememberedValue()
        // Recomputed whenever showCollapseButton flips. Example: a 24 dp top inset with a 56 dp
        // toolbar height gives 80 dp while the button is shown and 0 while it is hidden.
        if (collapseChanged || paddingHolder === empty) {
            val padding = when (showCollapseButton) {
                true -> topInset + SheetMetrics.toolbarHeight
                false -> 0f
            }
            paddingHolder = H4.C_2.f(padding, currentComposer)
        }
        val collapseToolbarTopPadding = (paddingHolder as Dp).value
        currentComposer.r(false)
        val toolbarHeight = Dimens.spacing
        val handleHeight = 70f
        currentComposer.startReplaceableGroup(-108921726)
        val paddingChanged = currentComposer.changed(collapseToolbarTopPadding)
        var totalHolder = currentComposer.rememberedValue()
        // The total adds the collapse padding, a fixed 70 dp handle and the toolbar height, and is
        // recomputed only when the padding changes. Continuing the example: 80 + 70 + 56 = 206 dp,
        // or 0 + 70 + 56 = 126 dp with the button hidden.
        if (paddingChanged || totalHolder === empty) {
            val heights = listOf(
                Dp(collapseToolbarTopPadding),
                Dp(handleHeight),
                Dp(SheetMetrics.toolbarHeight),
            )
            var totalHeight = 0f
            for (height in heights) {
                totalHeight += height.value
            }
            totalHolder = H4.C_2.f(totalHeight, currentComposer)
        }
        val handleMetricsToolbarTotalHeight = (totalHolder as Dp).value
        currentComposer.r(false)
        currentComposer.startReplaceableGroup(-108912263)
        val scrollStateChanged = currentComposer.changed(windowInsetsOfKey)
        var effectHolder = currentComposer.rememberedValue()
        // Rebuilt whenever windowInsetsOfKey changes, so the effect always pairs the current key
        // with the shared counter; the same key is passed beside it on the next call.
        if (scrollStateChanged || effectHolder === empty) {
            effectHolder = ScrollCounterEffect(windowInsetsOfKey, scrollCounter, null)
            currentComposer.updateRememberedValue(effectHolder)
        }
        val scrollEffect = effectHolder as ScrollCounterEffect
        currentComposer.r(false)
        K0.q_2.e(currentComposer, scrollEffect, windowInsetsOfKey)
        // A count of 0 gives false and any positive count gives true; this flag travels with
        // onBack into the next call.
        val scrolled = scrollCounter.intValue > 0
        currentComposer.startReplaceableGroup(-108908692)
        // The scroll-to-top action captures the scope, the key and the counter, so a new action is
        // built if the scope instance or the key changes.
        val backChanged = currentComposer.changedInstance(coroutineScope) or currentComposer.changed(windowInsetsOfKey)
        var backHolder = currentComposer.rememberedValue()
        if (backChanged || backHolder === empty) {
            backHolder = ScrollToTopAction(coroutineScope, windowInsetsOfKey, scrollCounter)
            currentComposer.updateRememberedValue(backHolder)
        }
        val onBack = backHolder as ScrollToTopAction
        currentComposer.r(false)
        com.bumptech.glide.e.a(0, 0, currentComposer, onBack, scrolled)
        currentComposer.startReplaceableGroup(-108902666)
        var stateHolder = currentComposer.rememberedValue()
        // A single remembered Boolean that starts at false; under structural equality, writing the
        // value it already holds does not invalidate its readers.
        if (stateHolder === empty) {
            stateHolder = mutableStateOf(false, structuralEqualityPolicy())
            currentComposer.updateRememberedValue(stateHolder)
        }
        val focusableInteractionSource = stateHolder as MutableState<Boolean>
        currentComposer.r(false)
        // Every derived value reaches the child content only through SheetBody, which is wrapped
        // in a composableLambda under a fixed key.
        sheetTheme(
            false,
            composableLambda(
                currentComposer,
                1543042057,
                true,
                SheetBody(
                    controller,
                    homeTabState,
                    homeTabState.items,
                    handleMetricsToolbarTotalHeight,
                    coroutineScope,
                    windowInsetsOfKey,
                    focusableInteractionSource,
                    scrollCounter,
                ),
            ),
            currentComposer,
            48,
            1,
        )
    }
    // Restart block for recomposition
    val endRestartGroup = currentComposer.endRestartGroup()
    // A null result means no restart is registered; otherwise a RestartLambda built from the same
    // two arguments and the caller's changed flags is attached, so a rerun starts from the same
    // inputs.
    if (endRestartGroup != null) {
        endRestartGroup.d = RestartLambda(homeTabState, controller, changed, 3)
    }
}

/**
 * Composes the hub screen from state and the controller passed as onboardingName: a scaffold with
 * a title, an action button and HubBody, then a dismissible dialog, then a progress overlay. Its
 * changed bits follow the same layout as sheetContent.
 */
fun dialogContent(
    state: HubState,
    onboardingName: HubController,
    composer: Composer?,
    changed: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(620347115)
    val changed1 = if ((changed and 6) == 0) {
        (if (composer2.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    val changed2 = if ((changed and 0x30) == 0) {
        val controllerChanged = if ((changed and 0x40) == 0) {
            composer2.changed(onboardingName)
        } else {
            composer2.changedInstance(onboardingName)
        }
        changed1 or (if (controllerChanged) 32 else 16)
    } else {
        changed1
    }
    // Skip when the inputs are unchanged
    if ((changed2 and 0x13) == 18 && composer2.skipping) {
        // A skip covers the dialog and the overlay too, so their visibility is refreshed only when
        // an input reads as changed or skipping is off.
        composer2.skipToGroupEnd()
    } else {
        val focusManager = composer2.consume(LocalFocusManager)
        composer2.startReplaceableGroup(1373568462)
        var item = composer2.rememberedValue()
        val empty = Composer.Empty
        // The FocusRequester is created once, so HubBody receives the same instance on every
        // recomposition.
        if (item === empty) {
            item = FocusRequester()
            composer2.updateRememberedValue(item)
        }
        val focusRequester = item as FocusRequester
        composer2.r(false)
        // The keyboard controller is captured by both ControllerAction instances and passed to
        // HubBody.
        val selectPostListOrDefault = composer2.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
        val screenScaffold = ScreenScaffold
        val titleSlot = TitleSlot(composableLambda(composer2, -1895880495, true, TitleContent(onboardingName, 3)), 3)
        val title = P5.B0_2.g(composer2, R.string.action_restart)
        composer2.startReplaceableGroup(1373583920)
        val keyboardChanged = composer2.changed(selectPostListOrDefault)
        // controllerBits isolates the controller's slot, and a value of 32 means it was reported
        // changed. When bit 0x40 is set, identity is checked again here; a value of 16 with 0x40
        // clear keeps the remembered action. Example: changed2 = 0x22 gives controllerBits 32 and
        // a new ControllerAction.
        val controllerBits = changed2 and 0x70
        val confirmChanged = keyboardChanged or
            (controllerBits == 32 || ((changed2 and 0x40) != 0 && composer2.changedInstance(onboardingName)))
        var confirmHolder = composer2.rememberedValue()
        if (confirmChanged || confirmHolder === empty) {
            // The final argument 0 distinguishes this action from the one built with 1 for the
            // overlay; both capture the same keyboard controller and controller.
            confirmHolder = ControllerAction(selectPostListOrDefault, onboardingName, 0)
            composer2.updateRememberedValue(confirmHolder)
        }
        val confirmAction = confirmHolder as () -> Unit
        composer2.r(false)
        val actionButton = ActionButton(
            title,
            null,
            state.actionEnabled,
            state.actionLoading,
            null,
            null,
            null,
            confirmAction,
            114,
        )
        screenScaffold.content(
            null,
            null,
            titleSlot,
            ActionSlot(actionButton, false, false, null, 14),
            null,
            Alignment.Center,
            null,
            0L,
            null,
            null,
            composableLambda(
                composer2,
                -2071066170,
                true,
                HubBody(state, selectPostListOrDefault, focusRequester, onboardingName, focusManager, 10),
            ),
            composer2,
            196608,
            6,
            979,
        )
        composer2.startReplaceableGroup(1373667527)
        // The dismiss callback depends only on the controller, so its key leaves out the keyboard
        // controller; it is a bound reference to dismissDialog on that instance.
        val dismissChanged = controllerBits == 32 ||
            ((changed2 and 0x40) != 0 && composer2.changedInstance(onboardingName))
        var dismissHolder = composer2.rememberedValue()
        if (dismissChanged || dismissHolder === empty) {
            dismissHolder = onboardingName::dismissDialog
            composer2.updateRememberedValue(dismissHolder)
        }
        composer2.r(false)
        // The dialog gets state.dialogVisible and the controller's dismissDialog as its callback.
        dismissibleDialog(state.dialogVisible, dismissHolder as () -> Unit, composer2, 0)
        composer2.startReplaceableGroup(1373671025)
        val secondaryChanged = composer2.changed(selectPostListOrDefault) or
            (controllerBits == 32 || ((changed2 and 0x40) != 0 && composer2.changedInstance(onboardingName)))
        var secondaryHolder = composer2.rememberedValue()
        if (secondaryChanged || secondaryHolder === empty) {
            secondaryHolder = ControllerAction(selectPostListOrDefault, onboardingName, 1)
            composer2.updateRememberedValue(secondaryHolder)
        }
        val secondaryAction = secondaryHolder as () -> Unit
        composer2.r(false)
        // progressOverlay receives state.overlayVisible and the second ControllerAction, whose key
        // matches the confirm action's.
        progressOverlay(0, 6, composer2, secondaryAction, null, null, state.overlayVisible)
    }
    // Restart block for recomposition
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = RestartCallback(state, onboardingName, changed, 20)
    }
}

/**
 * Installs a DebouncedClickListener with the 500L argument, replacing any listener the button had
 * before. A fresh flag starting at true is made on every call, so installing again resets the
 * debounce state. isEnabled is read only now, so the branch and the argument order passed to the
 * listener stay fixed even if the button is enabled or disabled later.
 */
fun MaterialButton.debounceClicks(
    onClickListener: () -> Unit,
) {
    val isFirstClick = Ref.BooleanRef()
    isFirstClick.element = true
    if (isEnabled) {
        setOnClickListener(DebouncedClickListener(isFirstClick, this, onClickListener, 500L))
    } else {
        val isFirstClick2 = Ref.BooleanRef()
        isFirstClick2.element = true
        setOnClickListener(DebouncedClickListener(isFirstClick2, onClickListener, this, 500L))
    }
}
