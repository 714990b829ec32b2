package app.ui2

// The library-copy members of Checkbox (kotlin-reflect's TypeIntersectionScope.create: the member scopes of a
// type parameter's upper bounds), kept for reference, not compiled: only ThunkAction's library-copy kind 1 calls it.

import app.types.ChainedScope
import app.types.EmptyScope
import app.types.IntersectionScope
import app.types.ScopedType
import app.types.TypeScope

private class CheckboxLibraryCopies {
/**
 * No scopes gives EmptyScope. A single scope is returned as it is. Two or more are chained under
 * message and wrapped in IntersectionScope.
 */
fun mergeErrors(message: String, types: Collection<ScopedType>): TypeScope {
    val iterable = types
    // Preallocated to the input size, since each type adds exactly one scope.
    val mapped = ArrayList<TypeScope>(iterable.size)
    for (item in iterable) {
        mapped.add(item.memberScope)
    }
    val errors = mapped.toCompactList()
    // The branches count the scopes left after toCompactList, not the input types.
    val merged = when (errors.size) {
        0 -> EmptyScope
        1 -> errors[0]
        else -> {
            val arr = errors.toTypedArray()
            ChainedScope(message, arr)
        }
    }
    return when {
        errors.size > 1 -> IntersectionScope(merged)
        else -> merged
    }
}
}
