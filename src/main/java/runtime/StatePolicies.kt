package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The snapshot mutation policies that the hand-lowered states are made with. */
object StatePolicies {
    /** A write counts as a change only when the new value is not equal to the old. */
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** Every write counts as a change. */
    val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

/** A remembered mutable state whose value the hand-lowered code reads and writes untyped. */
typealias MutableValue = MutableState<Any?>
