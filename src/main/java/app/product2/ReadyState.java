package app.product2;

/**
 * A single shared ReadyState event with no fields of its own.
 */
public final class ReadyState extends DashboardEvent {
    public static final ReadyState INSTANCE = new ReadyState();
}
