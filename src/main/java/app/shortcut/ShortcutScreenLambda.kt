/*
 * Composable body for the shortcut-button screen, with the branch chosen by kind. Kind 0 wraps the
 * screen in Screens.AppScaffold with three content lambdas built from the state and the view
 * model. Any other kind emits a top-aligned column holding a battery and status panel with
 * per-click-pattern scene actions, then either a retry prompt, the scene content or an empty
 * state, and finally a bottom spacer. The Composer is driven by hand, so every start call needs
 * its matching end in the same order. Click callbacks are cached with rememberedValue and rebuilt
 * only when the view model instance changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.dispatch4.SettingsScreenContent
import app.estimate.ComposeLambda
import app.lanrovik.ShortcutActionReference
import app.tokens.Dimens
import app.ui.compose5.BatteryDialogs
import app.ui.compose5.Screens
import app.ui.compose5.columnMeasurePolicy
import app.ui.lambdas2.ComposeVariants
import app.ui.scenes.BatteryStatusPanel
import app.ui.scenes.EmptyState
import app.ui.scenes.RetryPrompt
import app.ui.scenes.SceneContent
import app.ui2.IconUtils
import app.ui2.MutatingNextKt
import app.ui2.stringResource

import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction

import java.util.ArrayList

import kotlin.reflect.KFunction
import layout.Spacers
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Updater

/**
 * state and viewModel are read on every invocation; kind is fixed per instance and chooses the
 * branch in invoke.
 */
class ShortcutScreenLambda(
    val state: ScreenState2,
    val viewModel: ShortcutViewModel,
    val kind: Int)
    : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows
                // skipping. For example, flags 0x10 gives 0x10 == 16, so the body is skipped;
                // flags 0x11 gives 0x11, which is not 16, so it recomposes.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each content lambda is wrapped with composableLambda under a fixed key, so
                    // Compose can match it to the same slot across recompositions. Changing a key
                    // discards that lambda's remembered state.
                    Screens.AppScaffold(
                        composableLambda(
                            composer,
                            789776645,
                            true,
                            SettingsScreenContent(state, 17)
                        ),
                        composableLambda(
                            composer,
                            -275190586,
                            true,
                            SettingsScreenContent(viewModel, 18)
                        ),
                        composableLambda(
                            composer,
                            -409353681,
                            true,
                            ComposeLambda(viewModel, 23)
                        ),
                        composer,
                        438,
                        0
                    )
                }
            }

            else -> {
                // Same skip test as the kind 0 branch.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Column layout node, emitted inline
                    composer.startReplaceableGroup(-483455358)

                    val modifier = Modifier
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)

                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // On first composition (inserting) a new ComposeUiNode is created; afterwards
                    // the existing node is reused. endNode below closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current compoundKeyHash, so an unchanged node is not touched.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val skippableUpdater = SkippableUpdater<ComposeUiNode>(composer)
                    com.google.android.gms.internal.measurement.z2_2.o(0, materializer, skippableUpdater, composer, 2058660585)

                    val isReachable = state.isReachable
                    val button = state.singleShortcutButton
                    // With no button in the state, the panel gets BatteryInfo.Unknown.
                    val batteryInfo = button?.let { BatteryDialogs.getBatteryInfo(it) } ?: BatteryInfo.Unknown

                    // Each callback lives in its own group and slot. It is rebuilt when
                    // changedInstance reports a different view model or when the slot is still
                    // Composer.Empty on first composition. Keeping the same instance otherwise
                    // lets children see unchanged callbacks and skip.
                    composer.startReplaceableGroup(-951970127)
                    val changed = composer.changedInstance(viewModel)
                    var offlineRef = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || offlineRef == empty) {
                        offlineRef = ShortcutActionReference(0, viewModel, ShortcutActions::class.java, "onOfflineClick", "onOfflineClick()V", 0, 15)
                        composer.updateRememberedValue(offlineRef)
                    }

                    composer.endReplaceableGroup()
                    // ShortcutActionReference has to be both a KFunction and a Function0, since it
                    // is cast to one here and to the other before BatteryStatusPanel; otherwise
                    // ClassCastException.
                    val callable = offlineRef as KFunction<*>
                    composer.startReplaceableGroup(-951967844)
                    val changed2 = composer.changedInstance(viewModel)
                    var remoteUpdateRef = composer.rememberedValue()
                    if (changed2 || remoteUpdateRef == empty) {
                        remoteUpdateRef = ShortcutActionReference(0, viewModel, ShortcutActions::class.java, "onRemoteUpdateNeededClick", "onRemoteUpdateNeededClick()V", 0, 16)
                        composer.updateRememberedValue(remoteUpdateRef)
                    }
                    composer.endReplaceableGroup()
                    val callable2 = remoteUpdateRef as KFunction<*>
                    composer.startReplaceableGroup(-951965614)
                    val changed3 = composer.changedInstance(viewModel)
                    var updatingRef = composer.rememberedValue()
                    if (changed3 || updatingRef == empty) {
                        updatingRef = ShortcutActionReference(0, viewModel, ShortcutActions::class.java, "onUpdatingClick", "onUpdatingClick()V", 0, 17)
                        composer.updateRememberedValue(updatingRef)
                    }
                    composer.endReplaceableGroup()
                    val callable3 = updatingRef as KFunction<*>
                    composer.startReplaceableGroup(-951963471)
                    val changed4 = composer.changedInstance(viewModel)
                    var connectRef = composer.rememberedValue()
                    if (changed4 || connectRef == empty) {
                        connectRef = ShortcutActionReference(0, viewModel, ShortcutActions::class.java, "onConnectScene", "onConnectScene()V", 0, 18)
                        composer.updateRememberedValue(connectRef)
                    }
                    composer.endReplaceableGroup()
                    val callable4 = connectRef as KFunction<*>
                    composer.startReplaceableGroup(-951959961)
                    // The order of ClickPattern.entries sets the order of the actions in the
                    // panel.
                    val patterns: Array<ClickPattern> = ClickPattern.entries.toTypedArray()
                    val sceneActions = ArrayList<SceneAction>()
                    // A pattern yields an action only when it has both an assigned scene and a
                    // press type. A pattern with a scene but no pressTypes entry ends up as null
                    // and is left out.
                    for (pattern in patterns) {
                        val scene = state.assignedScenes[pattern]
                        // The nested groups open and close on every pass, even when no action
                        // results, so the group structure stays the same size for each pattern.
                        composer.startReplaceableGroup(-951957344)
                        var actionToPerform: SceneAction? = null
                        if (scene != null) {
                            val type = state.pressTypes[pattern]
                            composer.startReplaceableGroup(-608822238)
                            if (type != null) {
                                val icon = scene.icon
                                val iconResId = IconUtils.getIconResId(MutatingNextKt.mapIcon(icon))
                                composer.startReplaceableGroup(1201732037)
                                // The click handler is keyed on both the view model and the
                                // pattern, so a different pattern at this loop position gets a
                                // fresh handler.
                                val changed5 = composer.changedInstance(viewModel) or composer.changed(pattern)
                                var clickRef = composer.rememberedValue()
                                if (changed5 || clickRef == empty) {
                                    clickRef = ShortcutActionClick(viewModel, pattern, 1)
                                    composer.updateRememberedValue(clickRef)
                                }
                                composer.endReplaceableGroup()
                                val onClick = clickRef as Function0<Unit>
                                // The icon comes from the scene's icon via mapIcon and then
                                // getIconResId.
                                actionToPerform = SceneAction(pattern, iconResId, onClick)
                            } else {
                                actionToPerform = null
                            }
                            composer.endReplaceableGroup()
                        } else {
                            actionToPerform = null
                        }
                        composer.endReplaceableGroup()
                        if (actionToPerform != null) {
                            sceneActions.add(actionToPerform)
                        }
                    }
                    composer.endReplaceableGroup()
                    val callable8 = callable as Function0<Unit>
                    val function02 = callable2 as Function0<Unit>
                    val function03 = callable3 as Function0<Unit>
                    val function04 = callable4 as Function0<Unit>
                    // The four callbacks are passed in this order: offline, remote update needed,
                    // updating, connect scene. Swapping them would wire the wrong handler to each
                    // state.
                    BatteryStatusPanel(
                        null,
                        state.isRemoteUpdateNeeded,
                        isReachable,
                        state.isUpdating,
                        batteryInfo,
                        sceneActions,
                        callable8,
                        function02,
                        function03,
                        function04,
                        composer,
                        0
                    )
                    // Without scenes only EmptyState is shown. With scenes, a full-width label
                    // comes first, followed by either the retry prompt or SceneContent.
                    if (state.hasScenes) {
                        composer.startReplaceableGroup(554582838)
                        val labelVariant = ComposeVariants.new_connections_text
                        val label = stringResource(composer, 2132017957)
                        val labelModifier = modifier.fillMaxWidth(1.0f)
                        labelVariant.textFieldLabel(label, labelModifier, null, null, null, composer, 48, 28)
                        // The retry prompt appears only when there is no connected scene and
                        // scenesConnected is false. If either one is set, SceneContent is shown
                        // instead.
                        if (state.connectedScene == null && !state.scenesConnected) {
                            composer.startReplaceableGroup(554843052)
                            composer.startReplaceableGroup(-951931631)
                            val changed6 = composer.changedInstance(viewModel)
                            var retryRef = composer.rememberedValue()
                            if (changed6 || retryRef == empty) {
                                // This reference sits in its own group and slot, separate from
                                // connectRef above, so the two never share a remembered value.
                                retryRef = ShortcutActionReference(0, viewModel, ShortcutActions::class.java, "onConnectScene", "onConnectScene()V", 0, 19)
                                composer.updateRememberedValue(retryRef)
                            }
                            composer.endReplaceableGroup()
                            val callable5 = retryRef as KFunction<*>
                            RetryPrompt(callable5 as Function0<Unit>, composer, 0)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(554941818)
                            SceneContent(state, viewModel, composer, 0)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(555100197)
                        EmptyState(null, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    // The spacer sits inside the column, after whichever branch was shown.
                    Spacers.spacer(
                        composer,
                        modifier.height(Dimens.bottomSpacing)
                    )
                    // The closing calls unwind in reverse: one group end, then endNode for
                    // startReusableNode, then the groups opened with keys -1323940314 and
                    // -483455358.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
