/*
 * Describes navigation along the to_select_scene action with a required device id and three
 * optional strings: the click pattern, an alternative page title and an alternative description.
 * All four are written to the arguments bundle under their field names, and all four take part in
 * equality and hashing.
 */
package app.devices.doorstep

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToSelectScene(
        deviceId: String,
        clickPattern: String?,
        alternativePageTitle: String?,
        alternativeDescription: String?
) : NavDirections {

    val alternativeDescription: String? = alternativeDescription
    val alternativePageTitle: String? = alternativePageTitle
    val clickPattern: String? = clickPattern
    val deviceId: String = deviceId

    override val actionId: Int
        get() = R.id.to_select_scene

    /**
     * Null optional values are still written, so the receiving side finds each key present with a
     * null value.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("deviceId", this.deviceId)
            bundle.putString("clickPattern", this.clickPattern)
            bundle.putString("alternativePageTitle", this.alternativePageTitle)
            bundle.putString("alternativeDescription", this.alternativeDescription)
            return bundle
        }

    /**
     * Fields are compared in constructor order, and a null value matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToSelectScene) {
            return false
        }
        if (this.deviceId != other.deviceId) {
            return false
        }
        if (this.clickPattern != other.clickPattern) {
            return false
        }
        if (this.alternativePageTitle != other.alternativePageTitle) {
            return false
        }
        if (this.alternativeDescription != other.alternativeDescription) {
            return false
        }
        return true
    }

    /**
     * A null field adds 0 before the next multiply; with all three optional values null, the
     * result is deviceId.hashCode() * 29791, which is 31 cubed.
     */
    override fun hashCode(): Int {
        val first = this.deviceId.hashCode() * 31
        val second = (first + (this.clickPattern?.hashCode() ?: 0)) * 31
        val third = (second + (this.alternativePageTitle?.hashCode() ?: 0)) * 31
        return third + (this.alternativeDescription?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ToSelectScene(deviceId=" + this.deviceId + ", clickPattern=" + this.clickPattern +
                ", alternativePageTitle=" + this.alternativePageTitle +
                ", alternativeDescription=" + this.alternativeDescription + ")"
    }
}
