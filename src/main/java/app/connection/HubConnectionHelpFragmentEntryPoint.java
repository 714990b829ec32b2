package app.connection;

/**
 * Hilt entry point of HubConnectionHelpFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface HubConnectionHelpFragmentEntryPoint {
}
