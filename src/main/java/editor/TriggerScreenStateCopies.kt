package editor

import app.shortcuts.TriggerScreenState

/**
 * The trigger screen's state updated from its shortcut-button list step (StateLambda id 1, fed by ShortcutListZip's
 * buttons, feature flag and sensor list), under the names that step sets: shortcut buttons present ([hasTriggers])
 * and so shortcut-button triggers allowed ([canSave]), sensors present to list ([hasActions]) and the sensor
 * triggers feature switched on ([isEditing]).
 */
fun TriggerScreenState.copy(hasTriggers: Boolean, canSave: Boolean, hasActions: Boolean, isEditing: Boolean) =
    copy(
        hasShortcutButtons = hasTriggers,
        isShortcutButtonTriggersAllowed = canSave,
        sensorTriggersVisible = hasActions,
        sensorTriggersEnabled = isEditing,
    )
