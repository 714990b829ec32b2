package app.fenneto.controller;

/**
 * Hilt entry point of PrivacyStatementOptionsFragment. Declares no members: nothing is injected there,
 * resolving the component only creates it.
 */
public interface PrivacyStatementOptionsFragmentEntryPoint {
}
