package app.injection

import androidx.compose.runtime.Composer
import scenesupport.SelectNewSceneOptionActions

/**
 * The first screen of creating a scene, as the merged content classes name its actions: OnboardingComposableLambda
 * kind 0 (the custom-scene card, "a scene of your own") and ScreenContentLambda kind 0 (the wake-up scene card) both
 * act on the select-new-scene screen's [SelectNewSceneOptionActions].
 */
typealias CustomSceneViewModel = SelectNewSceneOptionActions

/** [CustomSceneViewModel] under the name ScreenContentLambda kind 0 casts its target to. */
typealias WakeUpSceneActions = SelectNewSceneOptionActions

/** The custom-scene card: a fresh scene of the user's own, starting with its name and icon. */
fun SelectNewSceneOptionActions.goToCustomScene() = onOwnSceneClick()

/** The wake-up scene card: the wake-up scene's introduction comes first. */
fun SelectNewSceneOptionActions.goToWakeUpSceneIntroduction() = onWakeUpSceneClick()

/**
 * The content of the scene creation start's card group, by kind; kind 0: the other kind of scene the screen offers,
 * the wake-up scene's card (ScreenContentLambda kind 0 over the same actions).
 */
class CustomSceneLambda(private val actions: SelectNewSceneOptionActions, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ScreenContentLambda(actions, 0).invoke(composer, changed)
            else -> throw IllegalArgumentException("CustomSceneLambda kind $kind has no content")
        }
    }
}
