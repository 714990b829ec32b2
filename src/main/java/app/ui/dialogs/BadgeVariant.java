/*
 * Two BadgeSize instances, small and large, told apart only by identity.
 */
package app.ui.dialogs;

public final class BadgeVariant implements BadgeSize {
    public static final BadgeVariant small = new BadgeVariant();
    public static final BadgeVariant large = new BadgeVariant();
}
