/*
 * Navigation directions to the scene options screen, carrying one scene id; equality and hashing
 * use only sceneId.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

data class GlobalSceneOptionsDestination(
    val sceneId: String
) : NavDirections {
    override val actionId: Int get() = R.id.to_globalSceneOptions
    override val arguments: Bundle get() {
        val result = Bundle()
        // The key must match the name the target screen reads, and a new Bundle is built on every
        // access.
        result.putString("sceneId", this.sceneId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalSceneOptionsDestination) return false
        if (this.sceneId != other.sceneId) return false
        return true
    }

    override fun hashCode(): Int {
        return this.sceneId.hashCode()
    }

    override fun toString(): String = "ToGlobalSceneOptions(sceneId=${this.sceneId})"
}
