package runtime

import androidx.compose.runtime.SnapshotMutationPolicy

/** The snapshot policy under the name the hand-lowered stepper makes its states with ([StatePolicies.structural]). */
object SlotMarker {
    val structuralPolicy: SnapshotMutationPolicy<Any?> get() = StatePolicies.structural
}
