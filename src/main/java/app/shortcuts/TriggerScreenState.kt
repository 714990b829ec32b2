/*
 * Immutable snapshot of the trigger selection screen's shortcut and sensor-trigger flags, together
 * with the permission dialog state.
 */
package app.shortcuts

import app.ui.compose5.PermissionComposables

public data class TriggerScreenState(
    public val hasShortcutButtons: Boolean,
    public val isShortcutButtonTriggersAllowed: Boolean,
    public val areCoordinatesSet: Boolean,
    public val sensorTriggersEnabled: Boolean,
    public val sensorTriggersVisible: Boolean,
    public val dialogState: PermissionComposables
) {

    /**
     * Replaces the generated toString so it prints the name State instead of TriggerScreenState,
     * with the fields in declaration order; equals, hashCode and copy stay generated.
     */
    override fun toString(): String =
        "State(hasShortcutButtons=" + hasShortcutButtons +
            ", isShortcutButtonTriggersAllowed=" + isShortcutButtonTriggersAllowed +
            ", areCoordinatesSet=" + areCoordinatesSet +
            ", sensorTriggersEnabled=" + sensorTriggersEnabled +
            ", sensorTriggersVisible=" + sensorTriggersVisible +
            ", dialogState=" + dialogState + ")"
}
