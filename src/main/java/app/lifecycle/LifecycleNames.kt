package app.lifecycle

/**
 * The scope a resume effect's block runs in (ConfiguredLambda kind 27, the energy profile removal's web view launch
 * handler), as lifecycle.LifecycleEffectScope names it.
 */
typealias LifecycleResumeScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
