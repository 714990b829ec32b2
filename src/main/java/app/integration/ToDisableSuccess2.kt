/*
 * Navigation action to the disable-success destination that carries the disabled system as the
 * "system_disabled" string argument. Equality and hashing depend only on that value.
 */
package app.integration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

data class ToDisableSuccess2(
    val systemDisabled: String
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            return Bundle().apply {
                putString("system_disabled", systemDisabled)
            }
        }

    override val actionId: Int
        get() = R.id.toDisableSuccess

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToDisableSuccess2

        if (systemDisabled != other.systemDisabled) return false

        return true
    }

    override fun hashCode(): Int {
        return systemDisabled.hashCode()
    }

    override fun toString(): String {
        return "ToDisableSuccess(systemDisabled=$systemDisabled)"
    }
}
