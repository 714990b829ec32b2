package K0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The runtime's snapshot mutation policies under the shrunk singleton the first commit's hand-lowered composables
 * read them from (shared/obfuscated-names.tsv: K0.T_2.e0 = structuralEqualityPolicy()).
 */
object T_2 {
    @JvmField
    val e0: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
