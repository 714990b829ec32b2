/*
 * Navigation action whose Bundle, built anew on each read, carries groupId as a string.
 */
package app.rooms.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SelectAudioSourceAction(val groupId: String) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("groupId", this.groupId)
            return result
        }

    override val actionId: Int = 2131428534
}
