/*
 * Sends one mDNS PTR query for serviceName and gathers the answers into a list that it returns.
 * invoke builds a fresh instance through create, which ignores the scope argument, and then runs
 * invokeSuspend directly, so the body blocks on socket I/O and never suspends. GatewayScanner
 * supplies the query bytes, the multicast group and the response handling, which is handed the
 * same list on each pass.
 */
package app.net.mdns;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import timber.log.Timber;
import timber.log.Timber.Tree;
import app.ui.compose5.ScheduleHelpers;
import kotlinx.coroutines.CoroutineScope;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

/**
 * Suspend lambda that sends an mDNS query for a service to the multicast group
 * and collects the responses until the socket times out.
 */
public final class ProbeServiceCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final String serviceName;

    public final GatewayScanner client;

    public ProbeServiceCoroutine(
            String serviceName,
            GatewayScanner client,
            Continuation $completion) {
        super(2, $completion);
        this.serviceName = serviceName;
        this.client = client;
    }

    @Override
    public Continuation create(Object value, Continuation $completion) {
        return new ProbeServiceCoroutine(serviceName, client, $completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ProbeServiceCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ScheduleHelpers.throwIfFailure($result);

            Tree logger = Timber.Forest;
            String formatted = serviceName;
            logger.i("probe service: " + formatted);
            ArrayList collectedServices = new ArrayList();
            byte[] packetBytes =
                    GatewayScanner.buildPtrQuery(client, serviceName);

            // Port 0 binds an ephemeral local port, while the query itself goes to the standard
            // mDNS port 5353 of the group.
            MulticastSocket socket = new MulticastSocket(0);
            try {
            InetAddress addr = GatewayScanner.multicastGroup;
            socket.joinGroup(addr);

            DatagramPacket sendPacket = new DatagramPacket(
                    packetBytes,
                    packetBytes.length,
                    addr,
                    5353
            );

            // A TTL of 3 limits how many router hops the query can cross, and the 4000 ms read
            // timeout is what ends the collection loop.
            socket.setTimeToLive(3);
            socket.setSoTimeout(4000);

            socket.send(sendPacket);

            byte[] recvBuf = new byte[0x4000]; // 16 KB

            Object[] args;

            try {
                // The loop has no exit of its own. A SocketTimeoutException after 4000 ms without
                // a datagram ends it normally. An IndexOutOfBoundsException from parsing is logged
                // as a warning, and the services gathered so far are still returned.
                while (true) {
                    GatewayScanner.receiveResponses(
                            client,
                            recvBuf,
                            socket,
                            collectedServices
                    );
                }
            } catch (SocketTimeoutException e) {
                // No more responses before the timeout
            } catch (IndexOutOfBoundsException e) {
                formatted = serviceName;
                args = new Object[]{e};
                Timber.w("Parsing failed for " + formatted + "!", args);
            } finally {
                // The group is left and the socket closed on every path, including exceptions that
                // are not caught here.
                socket.leaveGroup(GatewayScanner.multicastGroup);
                socket.close();
            }

            return collectedServices;
            } finally {
                socket.close();
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the socket calls, leave invokeSuspend
            // unchanged even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
