package state

/** A node's semantics receiver, under the name the lowered semantics lambdas take it by (ApplyActionLambda). */
typealias StateMutator = androidx.compose.ui.semantics.SemanticsPropertyReceiver
