/*
 * Two distinct shared LoadingState events, EMPTY and INITIAL, with no fields.
 */
package app.product2;

public final class LoadingState extends DashboardEvent {
    public static final LoadingState EMPTY = new LoadingState();
    public static final LoadingState INITIAL = new LoadingState();
}
