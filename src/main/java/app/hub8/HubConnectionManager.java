package app.hub8;

import app.hub9.HubListener;
import app.ui2.IconUtils;
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

public final class HubConnectionManager implements HubListener {

    public Job connectionJob;

    public final CoreHubApiFactory hubApiFactory;

    public final List hubDevices;

    public final ContextScope connectionScope;

    public final AtomicBoolean connecting;

    public HubConnectionManager(List list, CoreHubApiFactory coreHubApiFactory) {
        this.hubDevices = list;
        this.hubApiFactory = coreHubApiFactory;
        CoroutineContext parentJob = CoroutineLauncher.supervisorJob();
        // The scope pairs a supervisor parent job with the background dispatcher, so connection
        // work runs off the caller's thread.
        this.connectionScope = CoroutineLauncher.createScope(IconUtils.plusContext(parentJob, CoroutineDispatchers.background));
        // Starts false, meaning no connection attempt is in progress when the manager is built.
        this.connecting = new AtomicBoolean(false);
    }
}
