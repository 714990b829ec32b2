/*
 * Adapts one () -> Unit callback into a one-argument function, with caseIndex deciding what the
 * argument must be. Cases 0 to 2, 5, 6, 7 and 9 take a ScreenContentScope and add list items in
 * call order. These are mostly fixed items plus a ComposableBlock that wraps the callback in
 * CallbackItemContent or ComposeVariants with its own index. The remaining cases cast the argument
 * to check its type, then run the callback without using the value.
 */
package app.injection

import app.scene.trigger2.ScreenComposables
import app.ui.lambdas2.ComposeVariants
import app.ui.recycler.Transitions
import composition.ComposableBlock
import events.UiEvent
import input.KeyboardActionContext
import lists.ScreenContentScope

/**
 * The argument type by caseIndex: ScreenContentScope for 0 to 2, 5 to 7 and 9;
 * KeyboardActionContext for 3; UiEvent for 8; Throwable? for 10; Boolean for 4, 11, 12 and any
 * other value.
 */
class ContentLambda(
    val callback: () -> Unit,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.HeaderItem)
                scope.item(content = SettingsLazyContent.TitleItem)
                // Each ComposableBlock has its own key and a CallbackItemContent that carries the
                // same callback with a distinct index: 0, 1, 2, 28 and 29 in the cases below.
                scope.item(content = ComposableBlock(1258697907, CallbackItemContent(callback, 0), true))
            }
            1 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.SpacerItem)
                scope.item(content = SettingsLazyContent.InfoItem)
                scope.item(content = ComposableBlock(366455102, CallbackItemContent(callback, 1), true))
            }
            2 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.LinkItem)
                scope.item(content = SettingsLazyContent.FooterItem)
                scope.item(content = ComposableBlock(721119316, CallbackItemContent(callback, 2), true))
            }
            3 -> {
                p1 as KeyboardActionContext
                callback()
            }
            4 -> {
                p1 as Boolean
                callback()
            }
            5 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = ScreenComposables.ToggleItem)
                scope.item(content = ScreenComposables.SwitchItem)
                scope.item(content = ComposableBlock(454379323, CallbackItemContent(callback, 28), true))
            }
            6 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = ComposableBlock(-2089782688, CallbackItemContent(callback, 29), true))
            }
            7 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = ComposableBlock(614712270, ComposeVariants(callback, 4), true))
            }
            8 -> {
                p1 as UiEvent
                callback()
            }
            9 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = ComposableBlock(-1241551612, ComposeVariants(callback, 18), true))
                // The three Transitions slots are added after the callback item, so they follow it
                // in the list.
                scope.item(content = Transitions.FADE_SLOT)
                scope.item(content = Transitions.SLIDE_SLOT)
                scope.item(content = Transitions.SCALE_SLOT)
            }
            10 -> {
                // The nullable cast lets null through, so a null error still runs the callback; in
                // the Boolean cases, a null argument throws at the cast before the callback runs.
                p1 as Throwable?
                callback()
            }
            11 -> {
                p1 as Boolean
                callback()
            }
            12 -> {
                p1 as Boolean
                callback()
            }
            else -> {
                p1 as Boolean
                callback()
            }
        }
    }
}
