/*
 * Sends one multicast DNS query for a service name and returns the parsed replies as a list.
 * GatewayDiscovery.buildDnsQuery supplies the query bytes, and GatewayDiscovery.receiveResponse
 * reads each reply and appends it to the list. All socket calls block on the running thread, and
 * the body never suspends.
 */
package app.mdns;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import timber.log.Timber.Tree;

import kotlin.coroutines.Continuation;

import app.ui.compose5.ScheduleHelpers;

import kotlinx.coroutines.CoroutineScope;

import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public final class ServiceProbeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String serviceName;

    public final GatewayDiscovery probe;

    public ServiceProbeTask(String str, GatewayDiscovery gatewayDiscovery, Continuation continuation) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.serviceName = str;
        this.probe = gatewayDiscovery;
    }

    @Override // Pg.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceProbeTask(this.serviceName, this.probe, continuation);
    }

    @Override // Wg.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh task for the given continuation and starts it with Unit.
        return ((ServiceProbeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // Pg.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ScheduleHelpers.throwIfFailure(obj);
            Tree logger = Timber.Forest;
            String str = this.serviceName;
            logger.i("probe service: " + str);
            List mutableList = new ArrayList();
            byte[] buildDnsQuery = GatewayDiscovery.buildDnsQuery(this.probe, str);
            // Port 0 lets the system choose the local port.
            MulticastSocket multicastSocket = new MulticastSocket(0);
            try {
                multicastSocket.joinGroup(GatewayDiscovery.IPV4_MULTICAST_GROUP);
                // 5353 is the standard mDNS port; the packet goes to the IPv4 group address.
                DatagramPacket datagramPacket = new DatagramPacket(buildDnsQuery, buildDnsQuery.length, GatewayDiscovery.IPV4_MULTICAST_GROUP, 5353);
                multicastSocket.setTimeToLive(3);
                // The 4000 ms receive timeout is what ends collection: the loop stops once 4 s
                // pass with no packet. For example, replies at 0, 1 and 2 s end the wait at about
                // 6 s.
                multicastSocket.setSoTimeout(4000);
                multicastSocket.send(datagramPacket);
            } catch (Throwable th) {
                multicastSocket.close();
                throw th;
            }
            // Each reply is read into this one 16384-byte buffer, which is reused for every
            // receive.
            byte[] bArr = new byte[16384];
            try {
                try {
                    // Collects responses until the socket times out
                    while (true) {
                        GatewayDiscovery.receiveResponse(this.probe, bArr, multicastSocket, mutableList);
                    }
                } catch (SocketTimeoutException unused) {
                } catch (IndexOutOfBoundsException e) {
                    // A reply that fails to parse stops collection, and the replies parsed before
                    // it are still returned.
                    Timber.w("Parsing failed for " + str + "!", new Object[]{e});
                }
                multicastSocket.leaveGroup(GatewayDiscovery.IPV4_MULTICAST_GROUP);
                multicastSocket.close();
                return mutableList;
            } catch (Throwable th) {
                multicastSocket.leaveGroup(GatewayDiscovery.IPV4_MULTICAST_GROUP);
                multicastSocket.close();
                throw th;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException pass unchanged, because invokeSuspend
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
