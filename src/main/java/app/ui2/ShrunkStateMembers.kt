package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

/** mutableStateOf(value, policy) under its shrunk name (K0.q_2.L; the policy as K0.T_2 holds it). */
@Suppress("UNCHECKED_CAST")
fun <T> K0.q_2.L(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
    mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

/** Alignment.Center under its shrunk name (X0.b_2.e0). */
val Alignment.Companion.e0: Alignment get() = Center
