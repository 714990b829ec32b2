@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lanrovik

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The dual shortcut button's two pager pages in the compiled form the home pager draws them
 * (HomeScreenLambda: page 0 the buttons' scenes, page 1 the click patterns of the chosen button),
 * with its composer; each page is composed again as a whole, so [changed] is not needed. Kotlin
 * can't name the file facade DeviceControlScreenKt (the Java callers' name for these composables),
 * so the typealias below gives that name to this object.
 */
object DeviceControlScreens {
    @JvmStatic
    fun OverviewPage(
        state: SceneShortcutState,
        onButtonOneClick: () -> Unit,
        onButtonTwoClick: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) { TriggerOptions(state, onButtonOneClick, onButtonTwoClick) }

    @JvmStatic
    fun PatternPage(
        state: SceneShortcutState,
        onPatternSelected: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) { ClickPatternButtons(state, onPatternSelected) }
}

/** The pager pages under the facade name their Kotlin caller uses. */
typealias DeviceControlScreenKt = DeviceControlScreens

/** What the shortcut button screen's picks go to (the click pattern chosen on page 1): its view model. */
typealias ShortcutSink = LanroVikViewModel
