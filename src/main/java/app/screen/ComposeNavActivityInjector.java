package app.screen;

/**
 * Marks the activity component that ComposeNavActivity is injected from: ActivityMembersInjector (kind 14)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface ComposeNavActivityInjector {
}
