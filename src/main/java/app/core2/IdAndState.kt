/*
 * Holds a nullable string id and an integer state, compared and hashed by both fields together, so
 * equal pairs always give equal hash codes.
 */
package app.core2

import H4.C_2

class IdAndState() {
    @JvmField
    var id: String? = null

    @JvmField
    var state: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        if (id != other.id) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + state
        return result
    }

}
