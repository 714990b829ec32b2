package scene2

import app.scenes.shortcutbutton.ShortcutButtonItem

/**
 * Takes the shortcut button the user picked in the list and goes on with it: [onNextClick] when a row hands it
 * (ActionLambda kind 18), [onNextClicked] from the screen's Next button (app.ui.compose5.NextButtonScreen: the
 * listener goes on with the button last picked); [onVisibilityChangeEnd] hears when that screen's Next bar has
 * finished showing ([visible]) or hiding, with the screen's state.
 */
interface NextClickListener {
    fun onNextClick(item: ShortcutButtonItem)

    fun onNextClicked()

    fun onVisibilityChangeEnd(state: ShortcutButtonSceneState, visible: Boolean)
}
