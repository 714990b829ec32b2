package app.screens;

/**
 * Marks the activity component that Ihs2Activity is injected from: ActivityMembersInjector (kind 15)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface Ihs2ActivityInjector {
}
