package app.elvolio;

/**
 * Hilt entry point of DisableGoogleIntegrationFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface DisableGoogleIntegrationFragment_GeneratedInjector {
}
