package app.shortcuts

import app.device.flow.DeviceSettingsUseCase
import app.device.model.DirigeraHub
import app.device.model.dirigeraHub
import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.Flow

// The hub source SensorTriggerRefresher reads: the view model's device settings use case keeps the devices repository.

/** The trigger screen's hub source: its device settings use case (the one holding the devices repository). */
internal val ShortcutViewModel.shortcutRepository: DeviceSettingsUseCase get() = navigator

/** The device repository behind the use case (the graph hands the hub's DeviceRepository). */
internal val DeviceSettingsUseCase.store: DeviceRepository get() = repository as DeviceRepository

/** The home's hub as a model each time it changes (null before a home is loaded). */
internal val DeviceRepository.snapshots: Flow<DirigeraHub?> get() = dirigeraHub

/** The command handler's device models (its ShortcutSceneManager), as the trigger loader reads them. */
internal val app.device.command.DeviceCommandHandler.store: app.home3.ShortcutSceneManager get() = repository

/** The edited scene as it changes (the trigger loader's first source). */
internal fun app.continuations.EditScenesFlowProvider.currentState() = observeScenes()

/** The command handler's device models, as the trigger loader reads their updates. */
internal val app.device.command.DeviceCommandHandler.source: app.home3.ShortcutSceneManager get() = repository

/** The handler's pick of the dispatcher its flows run on (the task's dispatcherSelector). */
internal val app.device.command.DeviceCommandHandler.contextSelector get() = dispatcherSelector
