/*
 * A single shared FlowCollector that logs each emitted NetworkData at info level through Timber
 * and returns Unit without suspending.
 */
package app.network.monitor;

import timber.log.Timber;

import home.profile.NetworkData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkStateLogger implements FlowCollector {
    public static final NetworkStateLogger INSTANCE = new NetworkStateLogger();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for an emitted value that is not a NetworkData; a
        // null value prints as Network State: null.
        Timber.Forest.i("Network State: " + ((NetworkData) obj));
        return Unit.INSTANCE;
    }
}
