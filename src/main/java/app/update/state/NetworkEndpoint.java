/*
 * Contract for a network endpoint: its address and port, plus whether it is local and whether it
 * is reachable.
 */
package app.update.state;

import java.net.InetAddress;

public interface NetworkEndpoint {

    public boolean isReachable();

    public int getPort();

    public boolean isLocal();

    public InetAddress getAddress();
}
