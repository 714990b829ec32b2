package app.talvonex

import app.home3.ShortcutSceneManager
import bridge.LegacyHomeRepoBridge

/**
 * The scene mapper that app.home3.SceneSyncer is built with (DI case 67). It holds the device
 * command manager, the home bridge and the room mapper; its switch tables over the scene and
 * device enums are DeviceSceneTalvoNex. Like HubRoomMapper, only what its callers use is kept.
 */
class DeviceSceneMapper(
    private val shortcutSceneManager: ShortcutSceneManager,
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    private val roomMapper: RoomMapper,
)
