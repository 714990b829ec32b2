package app.integration;

/**
 * Marks the activity component that IntegrationActivity is injected from: ActivityMembersInjector (kind 12)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface IntegrationActivityInjector {
}
