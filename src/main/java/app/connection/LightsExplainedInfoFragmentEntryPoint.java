package app.connection;

/**
 * Hilt entry point of LightsExplainedInfoFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface LightsExplainedInfoFragmentEntryPoint {
}
