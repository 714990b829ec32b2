package semantics

/**
 * The semantics block's receiver under the name the semantics lambdas take it by (config.ResetToDefaults,
 * app.devices.ui2.ApplyStateAction): its set(key, value) writes one semantics property.
 */
typealias StateMutator = androidx.compose.ui.semantics.SemanticsPropertyReceiver
