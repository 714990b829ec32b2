package app.hub4

/**
 * The outcome of one way of finding the hub: [Success] with the config that answered, or
 * [Failure] with the error.
 */
sealed interface HubResult
