/*
 * Navigation action carrying an optional room id under "roomId". The bundle is rebuilt on each
 * read, and a null id is written as a null string. Equality, hash and text follow the id alone,
 * with null hashing to 0.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavDirections

class ToAddDevice(val roomId: String?) : NavDirections {
    override val actionId: Int = 2131428404

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("roomId", this.roomId)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class != other::class) {
            return false
        }
        if (this.roomId != (other as ToAddDevice).roomId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return if (this.roomId != null) this.roomId.hashCode() else 0
    }

    override fun toString(): String {
        return "ToAddDevice(roomId=" + this.roomId + ")"
    }
}
