/*
 * Error marker state; DocumentsCollector publishes INSTANCE when the inventory fetch fails.
 */
package app.consent;

public final class ErrorState implements DocsUiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
