/*
 * Idle marker state with no fields, shared through INSTANCE.
 */
package app.consent;

public final class IdleState implements DocsUiState {
    public static final IdleState INSTANCE = new IdleState();
}
