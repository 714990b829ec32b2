package app.settings.screen

import app.device.command.DeviceCommandHandler
import app.device.model.DirigeraHub
import app.device.model.toDirigeraHub
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The home's hub as the Matter bridge screen follows it (ObserveStateJob: each change refreshes the screen). */
internal class HubSettingsSource(private val store: ShortcutSceneManager) {
    /** The hub as a DirigeraHub, again each time the home's hub changes; nothing before a home is loaded. */
    val state: Flow<DirigeraHub> get() = store.statusFlow.filterNotNull().map { it.toDirigeraHub() }
}

/** The hub source behind the screen's device commands (their home store). */
internal val DeviceCommandHandler.settings: HubSettingsSource get() = HubSettingsSource(repository)
