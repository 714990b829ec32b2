package app.intro;

/**
 * Marks the activity component that IntroActivity is injected from: ActivityMembersInjector (kind 17)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface IntroActivityInjector {
}
