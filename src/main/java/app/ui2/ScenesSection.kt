@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import home.scenes.HomeScenesListItem

/**
 * The home's scene list ([SceneList]) in the object form and compiled call hand-lowered screens use
 * (app.devices.ui.DeviceSelectionContent's scenes case): the list's items, a toggle as (scene id, selected), a tap as
 * the scene id, the composer and the changed flags.
 */
object ScenesSection {
    fun sceneList(
        modifier: Modifier,
        scenes: List<*>,
        onSceneAction: (String, Boolean) -> Unit,
        onSceneDetails: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) { SceneList(modifier, scenes.filterIsInstance<HomeScenesListItem>(), onSceneAction, onSceneDetails) }
}
