package app.elvolio;

/**
 * Hilt entry point of GoogleIntegrationFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface GoogleIntegrationFragment_GeneratedInjector {
}
