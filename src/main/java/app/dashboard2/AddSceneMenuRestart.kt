/*
 * Holds the arguments of one AddSceneMenu call so the composer can run it again on recomposition,
 * passing the same arguments and defaults mask each time.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.AddSceneMenu

/** Recomposes the add-scene menu ([AddSceneMenu]) with the arguments and defaults mask of its last run. */
class AddSceneMenuRestart(
    private val mode: Boolean,
    private val title: String?,
    private val onNavigationClick: (() -> Unit)?,
    private val onDevicesClick: () -> Unit,
    private val onRoomClick: () -> Unit,
    private val onRoutineClick: () -> Unit,
    private val onMatterClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read: the stored changed flags with their lowest bit set go
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, force: Int) = AddSceneMenu(
        mode, title, onNavigationClick, onDevicesClick, onRoomClick, onRoutineClick, onMatterClick, composer,
        updateChangedFlags(changed or 1), defaults,
    )
}
