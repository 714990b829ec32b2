/*
 * A plain-class twin of GlobalTemporaryHiccupDestination, with hand-written equality on its single
 * error property and the same action id, key and toString text.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

class GlobalTemporaryHiccupDestinationAlt(val error: String?): NavDirections {
    override val actionId: Int get() = R.id.to_globalTemporaryHiccupDestination
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("error", this.error)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalTemporaryHiccupDestinationAlt) return false
        if (this.error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // A null error hashes to 0, so all instances without an error are equal and share one
        // hash.
        return this.error?.hashCode() ?: 0
    }

    override fun toString(): String = "ToGlobalTemporaryHiccupDestination(error=${this.error})"
}
