/*
 * Navigation directions for a group id: each read of arguments builds a new Bundle under key
 * "groupId", paired with a fixed action id.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

data class SelectAudioSourceArgs(
    val groupId: String
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            return bundle
        }

    override val actionId: Int
        get() = 2131428534

    override fun toString(): String = "ToSelectAudioSource(groupId=$groupId)"
}
