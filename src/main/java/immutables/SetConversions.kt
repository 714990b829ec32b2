package immutables

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/** Copies of sets that can't change afterwards, for screen states (StateUpdateLambda's selection branch). */
object SetConversions {
    fun <T> toImmutableSet(set: Iterable<T>): ImmutableSet<T> = set.toImmutableSet()
}
