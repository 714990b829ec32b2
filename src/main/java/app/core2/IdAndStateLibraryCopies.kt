// The library-copy members of IdAndState (WorkManager's WorkSpec.IdAndState hash and string form over the
// shrinker's enum-unboxing outlines y.q_2 / H4.C_2.A), kept for reference, not compiled: no app file reads them.
package app.core2

import H4.C_2

private class IdAndStateLibraryCopies {
    override fun hashCode(): Int {
        // id must be non-null before hashing. Equal objects hash alike since both use id and
        // state.
        val result = id!!.hashCode() * 31
        return y.q_2.k(state) + result
    }

    override fun toString(): String {
        return "IdAndState(id=$id, state=${C_2.A(state)})"
    }
}
