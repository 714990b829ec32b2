/*
 * Supplies two composable slots for one screen from the same state, view model and shared integer
 * state. The top-bar slot hands three tracked lambdas to AppScaffold. The content slot emits a
 * column node, remembers click handlers bound to the view model, and shows a subtitle block and a
 * pager screen. It then picks a section by controller mode: scene content, one of three
 * connected-device lists, or an exception for any other mode. Both slots return early when the
 * flags and the composer allow skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.battery.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.devices.onboarding.ScreenLambda
import app.injection.OnboardingComposableLambda
import app.injection.ScreenContentLambda
import app.links.LinkBlinds
import app.links.LinkLights
import app.links.LinkNone
import app.links.LinkScenes
import app.links.LinkSpeakers
import app.tokens.Dimens
import app.ui.compose5.AppScaffold
import app.ui.compose5.ComposeScreensKt
import app.ui.compose5.SettingsComposables
import app.ui.compose5.StateContent
import app.ui.compose5.SubtitleBlock
import app.work.WorkUtils
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.dashboard.asScopedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater

/**
 * The private variant decides which slot invoke draws. The two public constructors differ only in
 * parameter order: (state, callbacks, onAction) gives variant 1 and (state, onAction, callbacks)
 * gives variant 0, so argument order alone chooses the slot.
 */
class StudioScreenSlot private constructor(
    private val variant: Int,
    private val state: ShortcutButtonState,
    private val callbacks: LanroVikViewModel,
    private val onAction: MutableIntState,
) : (ColumnScope, Composer, Int) -> Unit {

    /** Builds the screen content slot. */
    constructor(
        state: ShortcutButtonState,
        callbacks: LanroVikViewModel,
        onAction: MutableIntState,
    ) : this(1, state, callbacks, onAction)

    /** Builds the top bar slot. */
    constructor(
        state: ShortcutButtonState,
        onAction: MutableIntState,
        callbacks: LanroVikViewModel,
    ) : this(0, state, callbacks, onAction)

    /**
     * Variant 0 draws the scaffold, and every other value, including 1, draws the column content;
     * the scope argument is never read.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        when (variant) {
            0 -> ScreenWithTopBar(composer, flags)
            else -> StudioScreenContent(composer, flags)
        }
    }

    private fun ScreenWithTopBar(composer: Composer, flags: Int) {
        // If the masked flag bits equal 16 and the composer is skipping, the group is skipped and
        // the earlier output stays; otherwise the scaffold is recomposed.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each of the three slot lambdas has a fixed key and tracking on. The first captures
        // state, the second captures onAction and callbacks, and the third captures only
        // callbacks.
        invokeComposable(composer) { AppScaffold(
            composableLambda(composer, 133828221, true, ScreenContentLambda(state, 19)).asContent(),
            composableLambda(composer, 1479582428, true, ScreenLambda(2, onAction, callbacks)).asContent(),
            composableLambda(composer, 1615493779, true, OnboardingComposableLambda(callbacks, 17)).asScopedContent(),
        ) }
    }

    private fun StudioScreenContent(composer: Composer, flags: Int) {
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val verticalArrangement = Arrangement.SpaceBetween
        // Horizontal padding is Dimens.screenPadding and vertical padding is
        // Dimens.sectionPadding, inside a box that fills all available space.
        val modifier = Modifier.fillMaxSize(1f).padding(Dimens.screenPadding, Dimens.sectionPadding)

        // Column layout node holding the screen sections.
        composer.startReplaceableGroup(-483455358)
        // SpaceBetween puts the first child at the top and the last at the bottom with equal gaps
        // between them, and Alignment.Start keeps the children at the leading edge.
        val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val skippableContent = modifierMaterializerOf(modifier)
        // On first insertion a new ComposeUiNode is created from the constructor factory; on later
        // passes the existing node is reused. The node must be started before the updaters below
        // set its measure policy and composition locals.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // z2_2.n is called only when inserting or when the remembered value differs from the
        // current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        com.google.android.gms.internal.measurement.z2_2.o(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)

        // A missing shortcutButton counts as online.
        val isOffline = state.shortcutButton?.isOffline ?: false

        composer.startReplaceableGroup(677370819)
        // Each handler below is a bound member reference, rebuilt only when the callbacks instance
        // changes or the slot is still empty. Children therefore receive the same lambda object
        // for as long as the view model stays the same.
        val offlineChanged = composer.changedInstance(callbacks)
        var offlineSlot = composer.rememberedValue()
        if (offlineChanged || offlineSlot == Composer.Empty) {
            offlineSlot = callbacks::onOfflineClick
            composer.updateRememberedValue(offlineSlot)
        }
        val onOfflineClick = offlineSlot as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(677373102)
        val remoteUpdateChanged = composer.changedInstance(callbacks)
        var remoteUpdateSlot = composer.rememberedValue()
        if (remoteUpdateChanged || remoteUpdateSlot == Composer.Empty) {
            remoteUpdateSlot = callbacks::onRemoteUpdateNeededClick
            composer.updateRememberedValue(remoteUpdateSlot)
        }
        val onRemoteUpdateNeededClick = remoteUpdateSlot as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(677375332)
        val updatingChanged = composer.changedInstance(callbacks)
        var updatingSlot = composer.rememberedValue()
        if (updatingChanged || updatingSlot == Composer.Empty) {
            updatingSlot = callbacks::onUpdatingClick
            composer.updateRememberedValue(updatingSlot)
        }
        val onUpdatingClick = updatingSlot as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(677380393)
        val animationChanged = composer.changedInstance(callbacks)
        var animationSlot = composer.rememberedValue()
        if (animationChanged || animationSlot == Composer.Empty) {
            animationSlot = callbacks::reportAnimationEnded
            composer.updateRememberedValue(animationSlot)
        }
        // reportAnimationEnded takes a Float, so unlike the three handlers above, this slot is
        // cast to a one-argument function.
        val onAnimationEnded = animationSlot as (Float) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(677356837)
        // Back and help capture both onAction and callbacks, so a change to either one rebuilds
        // them; the two differ only in the final StudioClickLambda argument, 2 for back and 3 for
        // help.
        val backChanged = composer.changed(onAction) or composer.changedInstance(callbacks)
        var backSlot = composer.rememberedValue()
        if (backChanged || backSlot == Composer.Empty) {
            backSlot = StudioClickLambda(onAction, callbacks, 2)
            composer.updateRememberedValue(backSlot)
        }
        val onBack = backSlot as () -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(677363941)
        val helpChanged = composer.changed(onAction) or composer.changedInstance(callbacks)
        var helpSlot = composer.rememberedValue()
        if (helpChanged || helpSlot == Composer.Empty) {
            helpSlot = StudioClickLambda(onAction, callbacks, 3)
            composer.updateRememberedValue(helpSlot)
        }
        val onHelp = helpSlot as () -> Unit
        composer.endReplaceableGroup()

        // SubtitleBlock receives the offline flag, state values and all six remembered handlers;
        // its sixth argument is null and both trailing ints are 0.
        SubtitleBlock(
            isOffline,
            state.isRemoteUpdateNeeded,
            state.isUpdating,
            state.showButtonIndicators,
            state.batteryLevel,
            null,
            state.sceneActions,
            onBack,
            onHelp,
            onOfflineClick,
            onRemoteUpdateNeededClick,
            onUpdatingClick,
            state.remoteShortcut2LottieAnimationState,
            onAnimationEnded,
            composer,
            0,
            0,
        )

        composer.startReplaceableGroup(677387053)
        // The save handler is a WorkUtils built from 7, onAction and callbacks, cast to a
        // one-argument function, and rebuilt on the same conditions as back and help.
        val saveChanged = composer.changed(onAction) or composer.changedInstance(callbacks)
        var saveSlot = composer.rememberedValue()
        if (saveChanged || saveSlot == Composer.Empty) {
            saveSlot = WorkUtils(7, onAction, callbacks)
            composer.updateRememberedValue(saveSlot)
        }
        val onSaveClick = saveSlot as (Any?) -> Unit
        composer.endReplaceableGroup()

        val controllerMode = state.controllerMode
        // The pager screen is composed for every mode, before the mode-specific section, so it
        // sits above that section in the column.
        SettingsComposables.showPagerScreen(controllerMode, onSaveClick, composer, 0)
        when (controllerMode) {
            // LinkNone and LinkScenes share one branch, which passes both buttons' scenes, press
            // types, enabled flags, onAction and callbacks to StateContent.
            LinkNone,
            LinkScenes,
            -> {
                composer.startReplaceableGroup(677396382)
                StateContent(
                    state.systemHasScenes,
                    onAction,
                    callbacks,
                    state.button1Scenes,
                    state.button2Scenes,
                    state.shortcutButton,
                    state.pressTypes,
                    state.scenesByButton,
                    state.button1Enabled,
                    state.button2Enabled,
                    composer,
                    0,
                )
                composer.endReplaceableGroup()
            }

            LinkBlinds -> {
                // Blinds, lights and speakers each open an outer group plus a nested group for a
                // remembered handler. DispatchLambda gets index 0, 1 or 2 in that order, and each
                // handler is rebuilt only when callbacks changes.
                composer.startReplaceableGroup(677417570)
                composer.startReplaceableGroup(677424522)
                val clickChanged = composer.changedInstance(callbacks)
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot == Composer.Empty) {
                    clickSlot = DispatchLambda(callbacks, 0)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.endReplaceableGroup()
                ComposeScreensKt.showConnectedDevices(LinkBlinds, state.blindsSettingIcon, state.connectedBlinds, onClick, composer, 0)
                composer.endReplaceableGroup()
            }

            LinkLights -> {
                composer.startReplaceableGroup(677427970)
                composer.startReplaceableGroup(677434922)
                val clickChanged = composer.changedInstance(callbacks)
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot == Composer.Empty) {
                    clickSlot = DispatchLambda(callbacks, 1)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.endReplaceableGroup()
                ComposeScreensKt.showConnectedDevices(LinkLights, state.lightsSettingIcon, state.connectedLights, onClick, composer, 0)
                composer.endReplaceableGroup()
            }

            LinkSpeakers -> {
                composer.startReplaceableGroup(677438442)
                composer.startReplaceableGroup(677445580)
                val clickChanged = composer.changedInstance(callbacks)
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot == Composer.Empty) {
                    clickSlot = DispatchLambda(callbacks, 2)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composer.endReplaceableGroup()
                ComposeScreensKt.showConnectedDevices(LinkSpeakers, state.speakersSettingIcon, state.connectedSpeakers, onClick, composer, 0)
                composer.endReplaceableGroup()
            }

            else -> {
                // Any other controllerMode opens and closes an empty group and then throws
                // NoWhenBranchMatchedException, so nothing after the when runs for it.
                composer.startReplaceableGroup(677394684)
                composer.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // This call is reached only after a branch returns normally and is the last step of the
        // column content.
        m0.c_2.r(composer, false, true, false, false)
    }
}
