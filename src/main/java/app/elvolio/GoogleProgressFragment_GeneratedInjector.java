package app.elvolio;

/**
 * Hilt entry point of GoogleProgressFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface GoogleProgressFragment_GeneratedInjector {
}
