/*
 * Runs /system/bin/<binary> -c 1 <host> through the Runtime held in the SceneHub's payload and
 * reports whether the process exited with code 0 within one second. invoke builds a fresh instance
 * via create, which copies the hub, binary name and host but ignores the scope, then runs
 * invokeSuspend with Unit. The body blocks its thread while the process runs, returns a boxed
 * boolean, and rethrows any failure unchanged through sneakyThrow.
 */
package app.network.monitor;

import app.core2.SceneHub;

import app.ui.compose5.ScheduleHelpers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SceneHub this$0;
    public final /* synthetic */ String val$binary;
    public final /* synthetic */ String val$host;

    public PingCoroutine(SceneHub sceneHub, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sceneHub;
        this.val$binary = str;
        this.val$host = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.val$binary;
        return new PingCoroutine(this.this$0, str, this.val$host, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PingCoroutine pingCoroutine = (PingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return pingCoroutine.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ScheduleHelpers.throwOnFailure(obj);
            // The cast fails with ClassCastException if payload holds anything other than a
            // Runtime.
            Runtime runtime = (Runtime) this.this$0.payload;
            // Pass the arguments separately so the host cannot add further options
            String[] command = {"/system/bin/" + this.val$binary, "-c", "1", String.valueOf(this.val$host)};
            // The boxed boolean is true only if the process ended within one second with exit code 0.
            Process process = runtime.exec(command);
            // With binary ping and host h the command is /system/bin/ping -c 1 h; a null host
            // becomes the literal argument null through String.valueOf.
            try {
                // Because of &&, exitValue is read only after waitFor saw the process end, since
                // exitValue throws IllegalThreadStateException while the process still runs.
                return process.waitFor(1L, TimeUnit.SECONDS) && process.exitValue() == 0;
            } finally {
                // destroy runs on every path, including a timeout or an interrupted wait, so the
                // process is told to stop even when no answer came.
                process.destroy();
            }
        } catch (Throwable th2) {
            // Any Throwable, checked ones such as an IOException from exec included, leaves here
            // unwrapped.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Throws its argument as it is: T is inferred as RuntimeException at the call site and the
     * cast is erased, so checked exceptions need no throws clause; the return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
