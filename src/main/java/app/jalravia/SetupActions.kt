package app.jalravia

/**
 * The hub setup steps' events (the four [LayoutConstants] singletons) under the names HubEventHandler
 * kind 9 handles them by: back, confirm the hub, no hub found, the hub needs an update first.
 * HubSelectCoroutine sends SECONDARY (confirm) for a current hub and QUATERNARY (update) for a legacy one.
 */
object SetupActions {
    @JvmField val Back: SetupEvent = LayoutConstants.PRIMARY
    @JvmField val Confirm: SetupEvent = LayoutConstants.SECONDARY
    @JvmField val HubNotFound: SetupEvent = LayoutConstants.TERTIARY
    @JvmField val UpdateHub: SetupEvent = LayoutConstants.QUATERNARY
}
