/*
 * Builds a navigation step that carries one non-null deviceId under a fixed action id; steps with
 * equal deviceId are equal and hash alike.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

class ToRemoteConfigAction : NavDirections {
    val deviceId: String

    constructor(deviceId: String) {
        this.deviceId = deviceId
    }

    override val actionId: Int
        get() {
            return 2131428514
        }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on every read, so a caller that edits it does not change this
            // step.
            result.putString("deviceId", deviceId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToRemoteConfigAction) return false
        if (this.deviceId != other.deviceId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // 31*0 adds nothing, so the result equals deviceId.hashCode().
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToRemoteConfig(deviceId=" + deviceId + ")"
    }
}
