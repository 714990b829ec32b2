package app.services;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

public final class AppServices {
    public final MainCoroutineDispatcher store;
    public final CoroutineDispatcher repository;
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scope;

    /**
     * The local defaultScheduler is not stored; the fields hold the main dispatcher, IO and
     * Default in that order.
     */
    public AppServices() {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        this.store = Dispatchers.getMain();
        this.repository = Dispatchers.getIO();
        this.dispatcher = Dispatchers.getDefault();
        // This reads dispatcher, so that field has to be assigned on the line before.
        this.scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(SupervisorKt.SupervisorJob(null), dispatcher));
    }

    /**
     * The dispatcher for data work (reads and writes of repositories and preferences): the IO one. The
     * task-context selectors of kind 23 pick it (SceneStateReducer, IndexedDispatcher).
     */
    public final CoroutineDispatcher getData() {
        return repository;
    }
}
