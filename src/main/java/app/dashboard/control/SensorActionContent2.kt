/*
 * Renders the push notification setting as an action card with a switch as trailing content, with
 * count choosing the body that invoke runs. Any count other than 0 builds the card, and the card
 * wraps a count-0 instance of this class in composableLambda to supply the switch. Both bodies
 * take their handlers from remembered slots keyed on state, view model and permission launcher:
 * the switch uses PushNotificationToggle and the card uses ActionCallbacks. While
 * isPushNotificationLoading holds, the switch is replaced by an indicator and the card gets no
 * click handler. The companion's requestNotificationPermission maps the selected option to opening
 * notification settings or requesting the POST_NOTIFICATIONS permission.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.ui.unit.dp
import android.Manifest
import android.os.Build
import app.actions.ActionCallbacks
import app.colors.ColorCategory
import androidx.compose.runtime.internal.composableLambda
import app.ui.compose5.rememberBoxMeasurePolicy
import app.indicator.IndicatorSize
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.SkippableUpdater
import app.runtime.Updater
import app.sizing.TouchTarget
import app.tokens.Dimens
import app.ui.Alignments
import compose.LauncherResultCallback
import app.ui2.ActionCards
import app.ui2.PulsingIndicator
import androidx.compose.ui.platform.LocalContext
import app.ui2.Switch
import androidx.compose.runtime.invokeComposable
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import app.ui2.end
import app.ui2.StringResources
import app.ui2.SwitchComposables

/**
 * Composable lambda bodies of the push notification setting.
 * [count] selects which body this instance renders.
 */
class SensorActionContent2(
    val state: DeviceSettingsState,
    val viewModel: DeviceSettingsViewModel,
    val permissionLauncher: LauncherResultCallback,
    val count: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the second argument to Composer and the third to Number, so other types throw
     * ClassCastException; both branches return Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val emptyValue = Composer.Empty
        when (count) {
            0 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Skips only when the mask has bit 0x10 set and bit 0x01 clear (16 yes, 17 no) and
                // the composer reports skipping.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifierRoot = Modifier
                val minimumTouchTarget = TouchTarget.minimumSize
                // The 48dp minimum height keeps the row the same size whether the indicator or the
                // switch is shown.
                val modifier = modifierRoot.heightIn(min = 48.dp)
                val alignment = Alignments.boxContentAlignment
                val composerImpl = composer as Composer
                // Box layout: measure policy, node creation and content
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                composerImpl.startReusableNode()
                // On first composition a new layout node is created; later passes reuse the
                // existing node for the updates below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Runs only while inserting or when the remembered value differs from the current
                // compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)

                // While loading, an indicator padded both horizontally and vertically is shown
                // instead of the switch, under its own group key.
                if (state.isPushNotificationLoading) {
                    composerImpl.startReplaceableGroup(800670772)
                    PulsingIndicator.Indicator(
                        modifierRoot.padding(Dimens.indicatorHorizontalPadding, Dimens.indicatorVerticalPadding),
                        null,
                        IndicatorSize.Medium,
                        composerImpl,
                        0x180,
                        2
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(801097549)
                    composerImpl.startReplaceableGroup(718583358)

                    // The non-short-circuit `or` runs all three changed calls every time, so each
                    // key is compared on every recomposition whatever the earlier results are.
                    val changed = composerImpl.changed(state) or
                            composerImpl.changed(viewModel) or
                            composerImpl.changed(permissionLauncher)

                    var notifyChanges = composerImpl.rememberedValue()

                    if (changed || notifyChanges === emptyValue) {
                        // The handler captures the state as well as the view model and launcher,
                        // so a new state rebuilds it rather than leaving it holding an old state.
                        notifyChanges = PushNotificationToggle(
                            state,
                            viewModel,
                            permissionLauncher,
                            1
                        )
                        composerImpl.updateRememberedValue(notifyChanges)
                    }

                    val onCheckedChange = notifyChanges as Function1<*, *>
                    composerImpl.end(false)

                    // The switch shows isPushNotificationEnabled and forwards each new checked
                    // value to the cached handler.
                    invokeComposable(composerImpl) { Switch(state.isPushNotificationEnabled, onCheckedChange = onCheckedChange as (Boolean) -> Unit) }
                    composerImpl.endReplaceableGroup()
                }
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                // The action card for push notifications; its trailing switch comes from a count-0
                // instance.
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifierRoot = Modifier
                val padding = Dimens.contentPadding
                val modifier = modifierRoot.padding(top = padding).padding(horizontal = padding)
                val title = composer.consume(LocalContext).getString(2132020360)
                val colorCategory = ColorCategory.Accessibility
                // True exactly when no push notification option is selected; passed as the card's
                // second argument.
                val notificationUnset = state.pushNotificationInformation == null
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1154210572)
                // No click handler is passed while loading; otherwise an ActionCallbacks built
                // with 4 is cached under the same three keys as the switch handler.
                val onClick: Function0<*>?
                if (state.isPushNotificationLoading) {
                    onClick = null
                } else {
                    composerImpl.startReplaceableGroup(-1154208992)
                    val changed = composerImpl.changed(state) or
                            composerImpl.changed(viewModel) or
                            composerImpl.changed(permissionLauncher)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === emptyValue) {
                        remembered = ActionCallbacks(state, viewModel, permissionLauncher, 4)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    onClick = remembered as Function0<*>
                    composerImpl.end(false)
                }
                composerImpl.end(false)
                // The card gets the title from a string resource, no subtitle, the click handler
                // chosen above and a count-0 instance of this class as trailing content.
                ActionCards.IconTextSubtextActionOutlinedCard(
                    modifier, notificationUnset, false, title, null, null, null, 0, 0, onClick,
                    0L, 0L, 0L, 0L, 0f, 2131231560, null,
                    composableLambda(
                        composerImpl, 276264625, true,
                        SensorActionContent2(state, viewModel, permissionLauncher, 0)
                    ),
                    composerImpl, 0, 12582912, 97780
                )
                return Unit
            }
        }
    }

    companion object {
        /**
         * Reacts to the selected push notification option.
         *
         * - No option selected: the view model opens the notification settings.
         * - [PushNotificationInformation.GENIE_NOTIFICATION]: the POST_NOTIFICATIONS
         *   runtime permission is requested on Android 13 (API 33) and newer.
         * - [PushNotificationInformation.ALL_NOTIFICATION]: nothing to do.
         *
         * @param state Current device settings state containing the push notification option.
         * @param viewModel ViewModel used when no option is selected.
         * @param permissionLauncher Launcher used to request a runtime permission.
         */
        @JvmStatic
        fun requestNotificationPermission(
            state: DeviceSettingsState,
            viewModel: DeviceSettingsViewModel,
            permissionLauncher: LauncherResultCallback
        ) {
            when (state.pushNotificationInformation) {

                null -> {
                    viewModel.openNotificationSettings()
                }

                // Request the standard Android runtime permission.
                PushNotificationInformation.GENIE_NOTIFICATION -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // versions nothing is launched for this option.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    }
                }

                PushNotificationInformation.ALL_NOTIFICATION -> {}
            }
        }
    }
}
