package app.injection

import app.scene.trigger2.ScreenComposables
import app.ui.lambdas2.ComposeVariants
import app.ui.recycler.Transitions
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContent
import events.UiEvent
import input.KeyboardActionContext
import androidx.compose.foundation.lazy.LazyListScope as ScreenContentScope

/**
 * Each caseIndex is either a lazy-list content builder that adds fixed items plus one callback
 * item, or an event adapter that ignores its argument and calls callback.
 */
class ContentLambda(
    val callback: () -> Unit,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Items appear in the list in the order they are added here. The callback item is
                // always last.
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.HeaderItem)
                scope.item(content = SettingsLazyContent.TitleItem)
                scope.item(content = composableLambdaInstance(1258697907, true, CallbackItemContent(callback, 0)).asScopedContent())
            }
            1 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.SpacerItem)
                scope.item(content = SettingsLazyContent.InfoItem)
                scope.item(content = composableLambdaInstance(366455102, true, CallbackItemContent(callback, 1)).asScopedContent())
            }
            2 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = SettingsLazyContent.LinkItem)
                scope.item(content = SettingsLazyContent.FooterItem)
                scope.item(content = composableLambdaInstance(721119316, true, CallbackItemContent(callback, 2)).asScopedContent())
            }
            3 -> {
                // The argument is cast only to check its type. A mismatched type throws before
                // callback runs.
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
                scope.item(content = composableLambdaInstance(454379323, true, CallbackItemContent(callback, 28)).asScopedContent())
            }
            6 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = composableLambdaInstance(-2089782688, true, CallbackItemContent(callback, 29)).asScopedContent())
            }
            7 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = composableLambdaInstance(614712270, true, ComposeVariants(callback, 4)).asScopedContent())
            }
            8 -> {
                p1 as UiEvent
                callback()
            }
            9 -> {
                val scope = p1 as ScreenContentScope
                scope.item(content = composableLambdaInstance(-1241551612, true, ComposeVariants(callback, 18)).asScopedContent())
                // Here the callback item comes first, and the three transition slots follow it in
                // this order.
                scope.item(content = Transitions.FADE_SLOT.asScopedContent())
                scope.item(content = Transitions.SLIDE_SLOT.asScopedContent())
                scope.item(content = Transitions.SCALE_SLOT.asScopedContent())
            }
            10 -> {
                // A null Throwable passes the cast, so callback also runs when there is no error.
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
