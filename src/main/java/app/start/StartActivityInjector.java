package app.start;

/**
 * Marks the activity component that StartActivity is injected from: ActivityMembersInjector (kind 5)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface StartActivityInjector {
}
