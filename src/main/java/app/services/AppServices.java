package app.services;

import app.ui2.IconUtils;

import kotlinx.coroutines.Dispatchers;
import pi.F_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

import ui.ContextScope;
import ui.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppServices {
    public final MainCoroutineDispatcher store;
    public final DefaultIoScheduler repository;
    public final DefaultScheduler dispatcher;
    public final ContextScope scope;

    /**
     * The local defaultScheduler is not stored; the fields hold the main dispatcher, IO and
     * Default in that order.
     */
    public AppServices() {
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        this.store = MainDispatcherLoader.dispatcher;
        this.repository = Dispatchers.IO;
        this.dispatcher = Dispatchers.Default;
        // This reads dispatcher, so that field has to be assigned on the line before.
        this.scope = CoroutineScopeKt.CoroutineScope(IconUtils.plusContext(F_2.c(), dispatcher));
    }
}
