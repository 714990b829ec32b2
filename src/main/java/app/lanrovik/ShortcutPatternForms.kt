package app.lanrovik

import app.device.model.DualShortcutButton
import app.scene.choice.SceneOption
import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction
import scene.UserScene

// LanroVikViewModel's calls in the forms its state and action classes hand it.

/** [LanroVikViewModel.resolvePatterns] over the state's untyped scene list (SceneShortcutState.userScenes: the user scenes). */
internal fun LanroVikViewModel.resolvePatterns(
    list: List<*>,
    shortcutButton: DualShortcutButton,
    clickPattern: ButtonIndex,
): Pair<Map<ClickPattern, SceneOption>, List<SceneAction>> =
    resolvePatterns(list.filterIsInstance<UserScene>(), shortcutButton, clickPattern)

/** A click pattern's scene action whose click runs the screen's action object (UiActionLambda, a Java Function0). */
internal fun SceneAction(clickPattern: ClickPattern, icon: Int, onClick: Function0<*>): SceneAction =
    SceneAction(clickPattern, icon) { onClick.invoke() }
