package app.connection;

/**
 * Hilt entry point of ConnectionFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface ConnectionFragmentEntryPoint {
}
