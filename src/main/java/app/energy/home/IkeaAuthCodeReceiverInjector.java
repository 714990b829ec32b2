package app.energy.home;

/**
 * Marks the activity component that IkeaAuthCodeReceiver is injected from: ActivityMembersInjector (kind 4)
 * casts the activity's generated component to this type, and MainComponent implements it. It
 * declares no methods, because ActivityMembersInjector fills the fields itself.
 */
public interface IkeaAuthCodeReceiverInjector {
}
