/*
 * Checked exception carrying a hub's name and the NetworkEndpoint found invalid. ScanErrorHandler
 * variant 0 reads both fields to log the hub and drop it from scan state.
 */
package app.hub6;

import app.update.state.NetworkEndpoint;

public final class InvalidHubAddressException extends Exception {
    public final String hub;
    public final NetworkEndpoint address;

    public InvalidHubAddressException(String str, NetworkEndpoint networkEndpoint) {
        super("Hub " + str + " has invalid address " + networkEndpoint);
        this.hub = str;
        this.address = networkEndpoint;
    }
}
