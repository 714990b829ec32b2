/*
 * Hub listener that holds the hub device list and the API factory, owns a background coroutine
 * scope for connection work, and answers locateHub by delegating to HubLocateKt.locateHub with
 * itself.
 */
package app.hub8;

import app.hub9.HubListener;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory;
import com.selravik.system2.legacy_core.network.model.HubConfig;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class HubConnectionManager implements HubListener {

    /**
     * Starts null; it is the only field that is not final.
     */
    public Job connectionJob;

    public final CoreHubApiFactory hubApiFactory;

    public final List hubDevices;

    public final CoroutineScope connectionScope;

    public final AtomicBoolean connecting;

    public HubConnectionManager(List list, CoreHubApiFactory coreHubApiFactory) {
        this.hubDevices = list;
        this.hubApiFactory = coreHubApiFactory;
        // A SupervisorJob keeps one failing child from cancelling the others in this scope, and
        // Dispatchers.IO runs them on the blocking-I/O thread pool.
        CoroutineContext parentJob = SupervisorKt.SupervisorJob(null);
        this.connectionScope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getIO()));
        // Starts false; being atomic, the flag can be checked and set as one step across threads.
        this.connecting = new AtomicBoolean(false);
    }

    @Override
    public Object locateHub(HubConfig hubConfig, Continuation<? super ResourceStatus<HubConfig>> continuation) {
        return HubLocateKt.locateHub(this, hubConfig, continuation);
    }
}
