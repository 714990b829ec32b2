/*
 * Navigation action carrying an optional scene id under "sceneId". The id is written into a fresh
 * bundle on every read of arguments, null included.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

class ToCreateEditSceneDestination(val sceneId: String?) : NavDirections {
    override val actionId: Int = 2131428430

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // putString accepts null, so the key is never skipped.
            bundle.putString("sceneId", this.sceneId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        if (this.sceneId != (other as ToCreateEditSceneDestination).sceneId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null ids hash to 0, so all null-id instances are equal and hash alike.
        return if (this.sceneId != null) this.sceneId.hashCode() else 0
    }

    override fun toString(): String {
        return "ToCreateEditSceneDestination(sceneId=" + this.sceneId + ")"
    }
}
