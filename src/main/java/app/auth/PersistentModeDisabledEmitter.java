/*
 * A shared stateless collector that writes each emitted ResourceStatus to the debug log and
 * returns Unit immediately, never suspending.
 */
package app.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class PersistentModeDisabledEmitter implements FlowCollector {

    public static final PersistentModeDisabledEmitter INSTANCE = new PersistentModeDisabledEmitter();

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any non-ResourceStatus value; a null is accepted
        // and logged as "null".
        ResourceStatus resourceStatus = (ResourceStatus) obj;
        Timber.d("Disabled persistent mode success: " + resourceStatus + ".");
        return Unit.INSTANCE;
    }
}
