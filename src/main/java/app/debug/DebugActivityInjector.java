package app.debug;

/**
 * Marks the activity component that DebugActivity is injected from: ActivityMembersInjector (kind 8)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface DebugActivityInjector {
}
