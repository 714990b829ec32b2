/*
 * Bundles several small HubRepository callbacks into one Function0, with caseIndex, fixed at
 * construction, choosing which body invoke runs. Indexes 0, 1 and 3 return the active HubSession
 * and index 2 returns its authorization header. Index 4 logs a failed token refresh and
 * disconnects. Index 5 builds a WifiStateReceiver, and every other index, including 6 and 7, calls
 * whenConnected(null).
 */
package app.devices5;

import app.home.ConfigSupplier;
import app.hub.network.HubSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class CallbackDispatcher implements Function0 {
    public final int caseIndex;
    public final HubRepository repository;

    public CallbackDispatcher(HubRepository repository, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The constructor accepts any caseIndex, so an index below 0 or above 7 falls to default
        // and behaves exactly like 7.
        switch (caseIndex) {
            case 0:
                return repository.getActiveConnection();

            case 1:
                return repository.getActiveConnection();

            case 2:
                {
                    HubSession session = repository.getActiveConnection();
                    // Null when there is no active connection; otherwise whatever
                    // authorizationHeader() returns, which may itself be null.
                    return session != null ? session.authorizationHeader() : null;
                }

            case 3:
                return repository.getActiveConnection();

            case 4:
                Timber.i("REASON: RefreshToken failed. Disconnecting...");

                repository.disconnect(new ConfigSupplier(27));

                return Unit.INSTANCE;

            case 5:
                return new WifiStateReceiver(repository);

            case 6:
                // Same call as case 7 and default; only the log line differs.
                Timber.d("updateCapabilities - RetryConnection() when back on CELLULAR ");

                repository.whenConnected(null);
                return Unit.INSTANCE;

            case 7:
                repository.whenConnected(null);
                return Unit.INSTANCE;

            default:
                repository.whenConnected(null);
                return Unit.INSTANCE;
        }
    }
}
