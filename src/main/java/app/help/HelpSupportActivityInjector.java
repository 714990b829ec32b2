package app.help;

/**
 * Marks the activity component that HelpSupportActivity is injected from: ActivityMembersInjector (kind 16)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface HelpSupportActivityInjector {
}
