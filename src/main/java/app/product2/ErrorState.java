/*
 * A single shared ErrorState event with no fields of its own.
 */
package app.product2;

public final class ErrorState extends DashboardEvent {
    public static final ErrorState INSTANCE = new ErrorState();
}
