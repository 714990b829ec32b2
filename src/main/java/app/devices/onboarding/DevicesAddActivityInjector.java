package app.devices.onboarding;

/**
 * Hilt entry point of DevicesAddActivity: ActivityMembersInjector (case 2) casts the activity's
 * generated component to it. It declares no members: nothing is injected there.
 */
public interface DevicesAddActivityInjector {
}
