package app.jalravia

/**
 * An event of the hub setup steps (the four LayoutConstants singletons): HubEventHandler kind 9
 * navigates back, to the confirm, hub-not-found or update-hub step for it.
 */
interface SetupEvent
