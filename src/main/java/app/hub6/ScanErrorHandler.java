/*
 * Suspend lambdas used as error handlers for the hub scan, with one class serving three behaviours
 * chosen by variant. invoke receives the collector, the throwable and the continuation, builds a
 * fresh handler of the same variant holding the throwable, and runs that handler's body at once.
 * Variant 0 removes a hub whose address was invalid, variant 1 records whether the failure message
 * points at a multicast lock, and any other variant removes a hub that could not be pinged. In
 * variants 0 and 2, throwables of other types only return Unit.
 */
package app.hub6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.ui.compose5.ScheduleHelpers;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class ScanErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The throwable given to invoke. It is set on the fresh copy before its body runs, never on
     * the instance that invoke was called on.
     */
    public Throwable error;
    /**
     * Chooses the branch in both invoke and invokeSuspend. 0 and 1 have their own branches, and
     * every other value takes the ping-failure path.
     */
    public final int variant;
    public final HubDiscoveryService scanner;

    public ScanErrorHandler(HubDiscoveryService scanner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.scanner = scanner;
    }

    /**
     * A new instance is made for each error so each throwable lives on its own handler. The body
     * never suspends, so its return value is dropped and Unit is returned. The collector argument
     * is cast but not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = variant;
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                ScanErrorHandler scanErrorHandler = new ScanErrorHandler(scanner, continuation, 0);
                scanErrorHandler.error = th;
                Unit unit = Unit.INSTANCE;
                scanErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                ScanErrorHandler scanErrorHandler2 = new ScanErrorHandler(scanner, continuation, 1);
                scanErrorHandler2.error = th;
                Unit unit2 = Unit.INSTANCE;
                scanErrorHandler2.invokeSuspend(unit2);
                return unit2;
            default:
                ScanErrorHandler scanErrorHandler3 = new ScanErrorHandler(scanner, continuation, 2);
                scanErrorHandler3.error = th;
                Unit unit3 = Unit.INSTANCE;
                scanErrorHandler3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean contains;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        HubDiscoveryService hubDiscoveryService = this.scanner;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                // Only an InvalidHubAddressException is acted on. Its hub name is the key removed
                // from scan state, so an exception for hub "H" removes "H". Other error types are
                // ignored here.
                boolean z = this.error instanceof InvalidHubAddressException;
                Timber.Forest logger2 = Timber.Forest;
                if (z) {
                    logger2.e("Hub left unresolved with invalid address: " + ((InvalidHubAddressException) this.error).hub + " " + ((InvalidHubAddressException) this.error).address);
                    hubDiscoveryService.getScanState().removeService(((InvalidHubAddressException) this.error).hub);
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                String message = this.error.getMessage();
                // A null message counts as not locked. The check is a plain substring test, so any
                // message containing IP_MULTICAST_IF2 yields true.
                if (message != null) {
                    contains = message.contains("IP_MULTICAST_IF2");
                } else {
                    contains = false;
                }
                Timber.e("An error occurred during scanning. Exception message indicated multicast locked: " + contains);
                hubDiscoveryService.getScanning().getClass();
                // The scanning flag receives the lock result: true only when the message matched,
                // false otherwise, including when the message is null.
                hubDiscoveryService.getScanning().setValue(Boolean.valueOf(contains));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                // Only a HubPingException is handled. The throwable is also given to the logger so
                // its stack trace is kept, then the hub is removed from scan state by its service
                // name.
                boolean z2 = this.error instanceof HubPingException;
                Timber.Tree logger22 = Timber.Forest;
                if (z2) {
                    logger22.e(this.error, "Unable to ping hub " + ((HubPingException) this.error).getServiceName() + " " + ((HubPingException) this.error).getAddress());
                    hubDiscoveryService.getScanState().removeService(((HubPingException) this.error).getServiceName());
                }
                return unit;
        }
    }
}
