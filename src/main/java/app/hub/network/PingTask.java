/*
 * A coroutine body that pings one address once through the system ping binary. It waits up to one
 * second, logs the elapsed time and reports success as a Boolean. It never suspends. Any exec or
 * wait failure is logged and gives false.
 */
package app.hub.network;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

public final class PingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InetAddress address;

    public PingTask(InetAddress address, Continuation continuation) {
        super(2, continuation);
        this.address = address;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new task bound to the same address; the scope value is ignored.
        PingTask task = new PingTask(address, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh task and runs its body right away, with Unit as the resume value.
        return ((PingTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        InetAddress inetAddress = this.address;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Runtime runtime = Runtime.getRuntime();
        boolean successful = false;
        try {
            String pingCommand = "ping";
            if (!(inetAddress instanceof Inet4Address)) {
                pingCommand = pingCommand + "6";
            }
            long startTime = System.nanoTime();
            Process pingProcess = runtime.exec("/system/bin/" + pingCommand + " -c 1 " + inetAddress.getHostAddress());
            try {
                // waitFor returns false if the process is still running after one second.
                // exitValue is read only after the process has exited, because reading it earlier
                // throws IllegalThreadStateException.
                successful = pingProcess.waitFor(1L, TimeUnit.SECONDS) && pingProcess.exitValue() == 0;
            } finally {
                // The process is destroyed even when waiting is interrupted, so a hung ping does
                // not stay alive.
                pingProcess.destroy();
            }
            long timeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
            Timber.i("Ping time (" + inetAddress.getHostAddress() + "): " + timeMillis + "ms " + (successful ? "SUCCESSFUL" : "FAIL"));
        } catch (InterruptedException e) {
            Timber.e(" Exception:" + e);
        } catch (IOException e) {
            Timber.e(" Exception:" + e);
        }
        // Stays false when exec or waitFor threw, because successful is set only inside the try.
        return successful;
    }
}
