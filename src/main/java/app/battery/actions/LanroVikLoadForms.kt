package app.battery.actions

import app.device.AppHelper
import app.device.model.Blind
import app.device.model.Grouped
import app.device.model.Light
import app.device.model.MultiModeDualButtonController
import app.device.model.Single
import app.device.model.Speaker
import app.links.InnerButton
import app.scene.choice.DoubleOption
import app.scene.choice.LongOption
import app.scene.choice.SceneOption
import app.scene.choice.SingleOption
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import scene.UserScene

// The multi-mode dual button screen's load and scene map (LanroVikViewModel) in the forms it calls.

/**
 * The multi-mode dual button's options per click pattern of [buttonIndex]: for each pattern the button offers
 * (its InnerButton's valid click patterns), the first user scene that this button's pattern starts, or none (as
 * the dual shortcut button's map, AppHelper.buildDualShortcutMap).
 */
internal fun AppHelper.buildDualShortcutMap(
    controller: MultiModeDualButtonController,
    buttonIndex: ButtonIndex,
    userScenes: List<UserScene>,
): Map<ClickPattern, SceneOption> {
    val offered = (controller.items[buttonIndex] as? InnerButton)?.validClickPatterns.orEmpty()
    val map = linkedMapOf<ClickPattern, SceneOption>()
    for (pattern in ClickPattern.entries) {
        if (pattern !in offered) continue
        val scene = userScenes.firstOrNull { it.hasClickTrigger(buttonIndex, pattern, controller) }
        map[pattern] = when (pattern) {
            ClickPattern.Single -> SingleOption(scene)
            ClickPattern.Double -> DoubleOption(scene)
            ClickPattern.Long -> LongOption(scene)
        }
    }
    return map
}

/**
 * The scene map for the state's user scenes (kept untyped in the state): the press types (each offered click
 * pattern, by ordinal, and whether a scene is set for it) and the ordered scene actions.
 */
internal fun LanroVikViewModel.buildSceneMap(
    userScenes: List<Any>,
    shortcutButton: MultiModeDualButtonController,
    buttonIndex: ButtonIndex,
): Pair<Map<Int, Boolean>, List<SceneAction>> {
    val (options, actions) = buildSceneMap(userScenes.filterIsInstance<UserScene>(), shortcutButton, buttonIndex)
    return options.entries.associate { (pattern, option) -> pattern.ordinal to ((option as? SceneOption)?.userScene != null) } to actions
}

/**
 * A scene action's click: the scene for [pattern] of the button at [buttonIndex] is picked next (the select
 * scene screen, as the screen's ToSelectScene event opens it).
 */
internal fun LanroVikViewModel.activateScene(
    shortcutButton: MultiModeDualButtonController,
    buttonIndex: IndexedTrigger,
    pattern: ClickPattern,
) = selectScene(ToSelectScene(shortcutButton, pattern, buttonIndex))

/**
 * Loads the remote with the id the screen was opened with, again on each change of the home's devices or user
 * scenes: its name, room, battery and mode, the scenes each of its two buttons starts, the lights, speakers and
 * blinds it controls and whether the home has any, and the chosen button's scene map (DeviceDetailsLambda
 * writes them into the state). Without an id, or once the home no longer has the remote, the screen closes.
 */
internal suspend fun LanroVikViewModel.observeLanroVik() {
    val remoteId = lanroVikId
    if (remoteId == null) {
        sendEvent(DeviceCloseEvent)
        return
    }
    combine(primarySource.repository.devices, eventTracker.observeSystem()) { devices, scenes -> devices to scenes }
        .collectLatest { (devices, scenes) ->
            val controller = devices.filterIsInstance<MultiModeDualButtonController>().firstOrNull { it.id == remoteId }
            if (controller == null) {
                sendEvent(DeviceCloseEvent)
                return@collectLatest
            }
            val lights = devices.filterIsInstance<Light>()
            val speakers = devices.filterIsInstance<Speaker>()
            val blinds = devices.filterIsInstance<Blind>()
            val (pressTypes, sceneActions) = buildSceneMap(scenes as List<Any>, controller, currentState.buttonIndex)
            val refresh: Function1<*, *> = DeviceDetailsLambda(
                controller,
                scenes,
                pressTypes,
                ArrayList(scenes.filter { it.hasButtonTrigger(controller, IndexedTrigger(0)) }),
                ArrayList(scenes.filter { it.hasButtonTrigger(controller, IndexedTrigger(1)) }),
                lights.filter { light -> light.remotes.any { it.id == remoteId } },
                speakers.filter { speaker ->
                    speaker.remotes.any { remote ->
                        when (remote) {
                            is Single -> remote.dorviTec.id == remoteId
                            is Grouped -> remote.dorviTec.id == remoteId
                        }
                    }
                },
                blinds.filter { blind -> blind.remotes.any { it.id == remoteId } },
                sceneActions,
                blinds.isNotEmpty(),
                speakers.isNotEmpty(),
                lights.isNotEmpty(),
            )
            updateState(refresh)
        }
}
