/*
 * Holds an immutable pair of flags: whether any push notification is unread, and whether any
 * unread one is high severity. Equality, hash and text form all depend on both fields, so two
 * instances with the same flags are interchangeable.
 */
package app.notifications;

public final class UnreadPushNotificationsInfo {
    public final boolean hasHighSeverityUnreadPushNotifications;
    public final boolean hasUnreadPushNotifications;

    /**
     * The parameters come in the order (hasUnread, hasHighSeverityUnread), which is the reverse of
     * the field declarations, so positional callers must follow this order.
     */
    public UnreadPushNotificationsInfo(boolean hasUnread, boolean hasHighSeverityUnread) {
        this.hasUnreadPushNotifications = hasUnread;
        this.hasHighSeverityUnreadPushNotifications = hasHighSeverityUnread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadPushNotificationsInfo)) {
            return false;
        }
        UnreadPushNotificationsInfo unreadPushNotificationsInfo = (UnreadPushNotificationsInfo) obj;
        return this.hasUnreadPushNotifications == unreadPushNotificationsInfo.hasUnreadPushNotifications && this.hasHighSeverityUnreadPushNotifications == unreadPushNotificationsInfo.hasHighSeverityUnreadPushNotifications;
    }

    @Override
    public final int hashCode() {
        // Example: hasUnread true and high-severity false gives 1231 * 31 + 1237 = 39398, because
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (Boolean.hashCode(this.hasUnreadPushNotifications) * 31) + Boolean.hashCode(this.hasHighSeverityUnreadPushNotifications);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UnreadPushNotificationsInfo(hasUnreadPushNotifications=");
        sb.append(this.hasUnreadPushNotifications);
        sb.append(", hasHighSeverityUnreadPushNotifications=");
        sb.append(this.hasHighSeverityUnreadPushNotifications);
        sb.append(")");
        return sb.toString();
    }
}
