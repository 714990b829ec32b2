package app.dashboard2;

/**
 * Hilt entry point of the dashboard fragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface DashboardFragmentInjector {
}
