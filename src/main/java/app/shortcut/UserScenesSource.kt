package app.shortcut

import app.home3.SceneSyncer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import scene.UserScene

/**
 * The home's user scenes as the shortcut screens follow them (the scene list each screen pairs with its remote:
 * ObserveConnectedScenes, the single button's ShortcutLoader, the shortcut scene picker's page load, the button
 * trigger screen's ButtonFlowCollector). The view models take it in the slot their lowered code names InsetsHelper;
 * that name stays the keyboard controller's, so their import points here. Other kinds of scene (wake-up, sensor scenes) are left out.
 */
class UserScenesSource(private val scenes: SceneSyncer) {
    /** The user scenes, again each time the hub's scenes change. */
    fun observe(): Flow<List<UserScene>> = scenes.scenesState.map { it.filterIsInstance<UserScene>() }

    /** [observe] under the name the shortcut view model's loader reads. */
    fun getCollector(): Flow<List<UserScene>> = observe()

    /** [observe] under the name the single shortcut button's loader reads. */
    fun current(): Flow<List<UserScene>> = observe()

    /** [observe] under the name the button trigger screen's flow (ButtonFlowCollector) reads. */
    fun observeScenes(): Flow<List<UserScene>> = observe()

    /** [observe] under the name the dual shortcut remote's screen (app.lanrovik resolveShortcut) reads. */
    fun observeSystem(): Flow<List<UserScene>> = observe()
}
