/*
 * Sets up static coroutine state once at class load, shared by every instance: an AtomicBoolean
 * that starts false, a ConcurrentHashMap from String to Integer, and a scope built on the IO
 * dispatcher. Each instance only keeps the DevicesRepository passed to its constructor.
 */
package app.cache2;

import app.devices5.DevicesRepository;
import app.ui2.IconUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopeHolder {
    public static final AtomicBoolean initialized;
    public static final ContextScope scope;
    public static final ConcurrentHashMap<String, Integer> cache;

    public final DevicesRepository connection;

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        initialized = atomicBoolean;
        cache = new ConcurrentHashMap();
        // Shared scope: a fixed dispatcher combined with its own job
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        // If CoroutineScope returns anything other than a ContextScope, this cast throws and
        // static initialization of the class fails.
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(IconUtils.plus(ioDispatcher, job));
    }

    public CoroutineScopeHolder(DevicesRepository devicesRepository) {
        this.connection = devicesRepository;
    }
}
