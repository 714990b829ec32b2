package app.dashboard.messagecenter;

/**
 * Hilt entry point of MessageCenterFragment. Declares no members: the component that implements it hands out
 * the navigation bridge that the injector sets on the fragment.
 */
public interface MessageCenterFragmentEntryPoint {
}
