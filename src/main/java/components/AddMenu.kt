package components

import androidx.compose.runtime.Composer
import app.ui2.AddSceneMenu

/**
 * The add menu in the lowered form the global add sheet draws it (app.injection.ScreenContentLambda kind 1): the kit's
 * add menu (app.ui2.AddSceneMenu) with [state] as its title and the hub entry in its top bar's action slot.
 */
object AddMenu {
    @JvmStatic
    fun addMenu(
        enabled: Boolean,
        state: String?,
        onHub: (() -> Unit)?,
        onDevices: () -> Unit,
        onRoom: () -> Unit,
        onRoutine: () -> Unit,
        onMatter: () -> Unit,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) = AddSceneMenu(enabled, state, onHub, onDevices, onRoom, onRoutine, onMatter, composer, changed, defaults)
}
