package app.jalravia

/**
 * An event of the hub setup steps (the four LayoutConstants singletons): HubEventHandler kind 9
 * navigates back, to the confirm, hub-not-found or update-hub step for it.
 */
interface SetupEvent {
    /**
     * The event type named as a value: the hub selection step's back (OnboardingActions kind 19 dispatches it),
     * which the step's view model sends on as [SetupActions.Back].
     */
    companion object
}
