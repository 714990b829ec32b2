/*
 * Describes navigation along the to_select_click_pattern action, carrying a device id and two
 * flags as bundle entries keyed by their field names. Equality and hashing cover all three values,
 * so two directions with the same arguments compare equal.
 */
package app.devices.doorstep

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToSelectClickPattern(
        deviceId: String,
        addIgnoreButton: Boolean,
        isRemoteSuggestion: Boolean
) : NavDirections {

    val addIgnoreButton: Boolean = addIgnoreButton
    val deviceId: String = deviceId
    val isRemoteSuggestion: Boolean = isRemoteSuggestion

    override val actionId: Int
        get() = R.id.to_select_click_pattern

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("deviceId", this.deviceId)
            bundle.putBoolean("addIgnoreButton", this.addIgnoreButton)
            bundle.putBoolean("isRemoteSuggestion", this.isRemoteSuggestion)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSelectClickPattern) {
            return false
        }
        if (this.deviceId != other.deviceId) {
            return false
        }
        if (this.addIgnoreButton != other.addIgnoreButton) {
            return false
        }
        return this.isRemoteSuggestion == other.isRemoteSuggestion
    }

    /**
     * Booleans hash to 1231 for true and 1237 for false, so a deviceId hash h with true and then
     * false gives (h * 31 + 1231) * 31 + 1237.
     */
    override fun hashCode(): Int {
        val result = (this.deviceId.hashCode() * 31 + this.addIgnoreButton.hashCode()) * 31
        return this.isRemoteSuggestion.hashCode() + result
    }

    override fun toString(): String {
        return "ToSelectClickPattern(deviceId=" + this.deviceId + ", addIgnoreButton=" + this.addIgnoreButton +
                ", isRemoteSuggestion=" + this.isRemoteSuggestion + ")"
    }
}
