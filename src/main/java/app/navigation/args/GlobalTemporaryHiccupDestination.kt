/*
 * Directions to the temporary hiccup screen with optional error text; a null error is still
 * written under the key error.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

data class GlobalTemporaryHiccupDestination(
    val error: String?
) : NavDirections {
    override val actionId: Int get() = R.id.to_globalTemporaryHiccupDestination
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("error", this.error)
        return result
    }

    override fun toString(): String = "ToGlobalTemporaryHiccupDestination(error=${this.error})"
}
