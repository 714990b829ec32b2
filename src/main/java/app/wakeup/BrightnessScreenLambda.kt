/*
 * Fills a screen content scope with three items: the heading, the fade hint, and then the level
 * range control built from the constructor values. The order of the item calls is the order they
 * appear on screen.
 */
package app.wakeup

import app.ui.content.ScreenContentScope

internal class BrightnessScreenLambda(
    private val source: Int,
    private val mode: Int,
    private val onSave: (Int) -> Unit,
    private val onCancel: (Int) -> Unit
) : (ScreenContentScope) -> Unit {
    override fun invoke(p1: ScreenContentScope) {
        p1.item { with(EditBrightnessItems.editBrightnessItem) { invoke() } }
        p1.item { with(EditBrightnessItems.lightsHintItem) { invoke() } }
        val brightnessScreenContent = BrightnessScreenContent(source, mode, onSave, onCancel)
        p1.item { with(brightnessScreenContent) { invoke() } }
    }
}
