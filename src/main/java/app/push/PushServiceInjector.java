package app.push;

/**
 * Hilt entry point of the push messaging service. Declares no members: the service component that
 * implements it (ListenerComponent) carries the app component the service reads its dependencies
 * from.
 */
public interface PushServiceInjector {
}
