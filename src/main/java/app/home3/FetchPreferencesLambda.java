/*
 * A one-argument suspend lambda that reads every preference from the repository's cache and logs
 * how long the read took. invoke builds a fresh instance for the given continuation and runs its
 * body at once with Unit. The body never suspends, so the returned map is the lambda's result.
 */
package app.home3;

import app.time.Duration2;
import app.time.ElapsedTimer;
import app.time.ElapsedTimer2;
import app.ui.compose5.ScheduleHelpers;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class FetchPreferencesLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ConfigRepository repository;

    public FetchPreferencesLambda(ConfigRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FetchPreferencesLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // A new instance is created per call, so concurrent invocations do not share state.
        return ((FetchPreferencesLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any cache work.
        ScheduleHelpers.throwIfFailure(result);
        long startMark = ElapsedTimer.elapsedNanos();
        Map preferences = this.repository.cache.getAll2();
        // Example: if getAll2 takes 3 ms, elapsed measures that gap from startMark, and the log
        // shows it formatted by Duration2.format.
        long elapsed = ElapsedTimer2.elapsedSince(startMark);
        Timber.i("Fetch Preferences takes ".concat(Duration2.format(elapsed)));
        return preferences;
    }
}
