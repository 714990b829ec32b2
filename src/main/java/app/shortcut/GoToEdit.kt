/*
 * Event carrying a device id; equality and hashing use only that id, so two instances with the
 * same id compare equal and hash alike.
 */
package app.shortcut

class GoToEdit(val deviceId: String) : ShortcutEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoToEdit) {
            return false
        }
        val other2 = other as GoToEdit
        if (deviceId != other2.deviceId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("GoToEdit(deviceId=").append(deviceId).append(")").toString()
    }
}
