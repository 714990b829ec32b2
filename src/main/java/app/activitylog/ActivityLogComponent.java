package app.activitylog;

/**
 * Hilt entry point of ActivityLogFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface ActivityLogComponent {
}
