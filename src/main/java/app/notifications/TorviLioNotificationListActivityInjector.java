package app.notifications;

/**
 * Hilt entry point of TorviLioNotificationListActivity. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface TorviLioNotificationListActivityInjector {
}
