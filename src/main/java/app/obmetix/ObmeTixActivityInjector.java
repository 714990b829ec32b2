package app.obmetix;

/**
 * Marks the activity component that ObmeTixActivity is injected from: ActivityMembersInjector (kind 10)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface ObmeTixActivityInjector {
}
