/*
 * Resumes a HubConfigProvider.fetchHubConfig call. invokeSuspend saves the value it was resumed
 * with, sets the sign bit of resultFlags, and calls fetchHubConfig on hubSource with null and
 * itself.
 */
package app.user.deletion;

import app.lifecycle.HubConfigProvider;
import com.selravik.system2.legacy_core.network.model.HubConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class HubConfigContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    /**
     * This class itself never reads or assigns these three fields.
     */
    public HubConfigProvider hubFlow;
    public Function0 collector;
    public HubConfig hubConfig;

    public final HubConfigProvider hubSource;

    public HubConfigContinuation(HubConfigProvider hubSource, ContinuationImpl continuation) {
        super(continuation);
        this.hubSource = hubSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return hubSource.fetchHubConfig(null, this);
    }
}
