/*
 * Composable slot content for the shortcut remote screen. The constructor used fixes the label: 0
 * builds the app scaffold from three composable lambdas, and 1 draws LanroVikContent. invoke
 * follows the Compose calling convention, taking the Composer second and the changed flags third.
 * Each branch skips its body when the flags allow it and the composer is skipping. The
 * suppressions give this file access to internal runtime APIs such as composableLambda.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lanrovik

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.dashboard.ui.DeviceSelectionScreens
import app.dispatch4.SettingsScreenContent
import app.estimate.ComposeLambda
import app.ui.compose5.Screens
import kotlinx.coroutines.CoroutineScope

class ScreenSlot private constructor(
    val label: Int,
    val viewModel: LanroVikViewModel,
    val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val state: SceneShortcutState
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Differs from the other public constructor only in parameter order, which alone selects label
     * 0.
     */
    constructor(
        state: SceneShortcutState,
        coroutineScope: CoroutineScope,
        pagerState: PagerState,
        viewModel: LanroVikViewModel
    ) : this(0, viewModel, pagerState, coroutineScope, state)

    constructor(
        viewModel: LanroVikViewModel,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        state: SceneShortcutState
    ) : this(1, viewModel, pagerState, coroutineScope, state)

    override fun invoke(arg1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        when (label) {
            0 -> {
                // Skips only when bit 0x10 is set and bit 0x01 is clear: flags of 16 on a skipping
                // composer end the group, while 17 or 0 run the body.
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val v = composableLambda(composer, -1570221191, true, SettingsScreenContent(state, 16))
                    Screens.AppScaffold(
                        v,
                        composableLambda(composer, -1492100102, true, DeviceSelectionScreens(coroutineScope, pagerState, viewModel, 7)),
                        composableLambda(composer, 269726755, true, ComposeLambda(viewModel, 22)),
                        composer,
                        438,
                        0
                    )
                }
            }
            else -> {
                if ((intValue and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A hand-written remember: the bound reference to reportAnimationEnded is
                    // rebuilt only when viewModel is a different instance or nothing has been
                    // stored yet (Composer.Empty). As a result, LanroVikContent receives the same
                    // callback across recompositions.
                    composer.startReplaceGroup(1323712944)
                    val changed = composer.changedInstance(viewModel)
                    var onAnimationEnded = composer.rememberedValue()
                    if (changed || onAnimationEnded === Composer.Empty) {
                        val reference = viewModel::reportAnimationEnded
                        composer.updateRememberedValue(reference)
                        onAnimationEnded = reference
                    }
                    composer.endReplaceGroup()
                    // The remembered value is the function reference stored above, so the cast
                    // holds.
                    @Suppress("UNCHECKED_CAST")
                    LanroVikContent(
                        null,
                        pagerState,
                        coroutineScope,
                        onAnimationEnded as (Float) -> Unit,
                        state,
                        viewModel,
                        composer,
                        0
                    )
                }
            }
        }
        return Unit
    }
}
