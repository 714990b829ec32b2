/*
 * Loading marker state with no fields, shared through INSTANCE.
 */
package app.consent;

public final class LoadingState implements DocsUiState {
    public static final LoadingState INSTANCE = new LoadingState();
}
