/*
 * Navigation directions for a room id: each read of arguments builds a new Bundle under key
 * "roomId", paired with a fixed action id.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

data class SelectAudioGroupArgs(
    val roomId: String
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            return bundle
        }

    override val actionId: Int
        get() = 2131428533

    override fun toString(): String = "ToSelectAudioGroup(roomId=$roomId)"
}
