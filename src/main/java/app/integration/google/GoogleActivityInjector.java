package app.integration.google;

/**
 * Marks the activity component that GoogleActivity is injected from: ActivityMembersInjector (kind 13)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface GoogleActivityInjector {
}
