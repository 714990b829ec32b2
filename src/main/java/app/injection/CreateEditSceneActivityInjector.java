package app.injection;

/**
 * Marks the activity component that CreateEditSceneActivity is injected from: ActivityMembersInjector (kind 0)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface CreateEditSceneActivityInjector {
}
