/*
 * Member-less marker for documents UI states; ErrorState, IdleState and LoadingState implement it.
 */
package app.consent;

public interface DocsUiState {
}
