package app.hub.onboarding

/**
 * The one-shot events of the hub onboarding's power and network step, which its host turns into
 * navigation (OnboardingEventHandler kind 0); [RepositoryEventKind] lists them.
 */
sealed interface RepositoryEvent
