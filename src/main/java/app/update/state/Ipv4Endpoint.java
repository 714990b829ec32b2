/*
 * NetworkEndpoint for an IPv4 address and a port. It reports itself as local for every instance,
 * decides reachability from the address kind alone, and compares two endpoints by address and
 * port.
 */
package app.update.state;

import app.core.HashHelper;


import java.net.Inet4Address;
import java.net.InetAddress;

public final class Ipv4Endpoint implements NetworkEndpoint {

    public final Inet4Address address;
    public final int port;

    public Ipv4Endpoint(Inet4Address ipv4address, int port) {
        address = ipv4address;
        this.port = port;
    }

    @Override
    public boolean isReachable() {
        // Only loopback and link-local addresses count as not routable.
        return !address.isLoopbackAddress() && !address.isLinkLocalAddress();
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public boolean isLocal() {
        // This is fixed at true for every instance, so equals never needs to compare it, and
        // toString writes it as literal text.
        return true;
    }

    @Override
    public InetAddress getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Ipv4Endpoint)) {
            return false;
        }
        Ipv4Endpoint ipv4Endpoint = (Ipv4Endpoint) object;
        Inet4Address ipv4address = ipv4Endpoint.address;
        // The addresses are compared before the ports, so two endpoints are equal only when both
        // match.
        if (!address.equals(ipv4address)) {
            return false;
        }
        return port == ipv4Endpoint.port;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode of true is a constant, so it shifts every hash by the same amount. The
        // result depends only on the address and the port, which keeps it consistent with equals.
        return Boolean.hashCode(true) + HashHelper.combineHash(port, address.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IPV4(ipv4=");
        sb.append(this.address);
        sb.append(", port=");
        // The closing text includes isLocal=true as a fixed string, since that value never varies.
        return HashHelper.appendIntAndClose(sb, this.port, ", isLocal=true)");
    }
}
