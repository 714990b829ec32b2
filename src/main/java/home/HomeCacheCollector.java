/*
 * Each emit finishes at once with Unit and never suspends. Values that are not HomeData fail the
 * cast before anything is logged.
 */
package home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import home.profile.HomeData;
import timber.log.Timber;

/**
 * A [FlowCollector] that logs each HomeData value emitted to it.
 */
public final class HomeCacheCollector implements FlowCollector {
    
    /**
     * The collector has no state, so this one instance can serve every collection.
     */
    public static final HomeCacheCollector INSTANCE = new HomeCacheCollector();
    
    @Override
    public final Object emit(Object value, Continuation continuation) {
        HomeData data = (HomeData) value;
        Timber.Forest.i("Home Cache > " + data);
        return Unit.INSTANCE;
    }
}
