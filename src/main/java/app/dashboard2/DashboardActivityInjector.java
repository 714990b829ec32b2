package app.dashboard2;

/**
 * Hilt entry point of DashboardActivity. Declares no members: the component that implements it hands out
 * the navigation bridge that the injector sets on the activity.
 */
public interface DashboardActivityInjector {
}
