/*
 * Navigation action carrying an optional error text under "error". The text goes into a fresh
 * bundle on every read of arguments, even when null.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

class ToGlobalTemporaryHiccupDestination(val error: String?) : NavDirections {
    override val actionId: Int = 2131428473

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("error", this.error)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        if (this.error != (other as ToGlobalTemporaryHiccupDestination).error) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null errors hash to 0, which matches equals treating two null errors as equal.
        return if (this.error != null) this.error.hashCode() else 0
    }

    override fun toString(): String {
        // A null error prints as the text null.
        return "ToGlobalTemporaryHiccupDestination(error=" + this.error + ")"
    }
}
