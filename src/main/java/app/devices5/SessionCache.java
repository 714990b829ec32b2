/*
 * Holds an empty concurrent map as cache, created when the object is built; the constructor also
 * creates a coroutine scope on the default dispatcher with its own Job.
 */
package app.devices5;

import java.util.concurrent.ConcurrentHashMap;

import analytics.device.SceneAppTriggeredSender;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SessionCache {
    public final ConcurrentHashMap cache;

    public SessionCache(SceneAppTriggeredSender flow, SceneAppTriggeredSender sink) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        this.cache = new ConcurrentHashMap<>();
    }
}
