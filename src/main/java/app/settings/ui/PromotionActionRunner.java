/*
 * Zero-argument callback that, when invoked, launches one of nine coroutine jobs in the given
 * scope, chosen by kind, and then calls onComplete. Every job receives the same
 * ModalBottomSheetState and a null continuation. launch only schedules the job, so onComplete runs
 * right after scheduling. It does not wait for the job to finish.
 */
package app.settings.ui;

import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.promotion.PromotionLoadLambda;
import app.promotion.PromotionRetryLambda;
import app.promotion.PromotionSyncLambda;
import kotlinx.coroutines.internal.ContextScope;

import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment;

public final class PromotionActionRunner implements Function0 {
    /**
     * Values 0 through 7 each select a specific job; any other value falls to the default branch.
     * An unexpected kind therefore still launches the sync job instead of doing nothing.
     */
    public final int kind;
    public final ContextScope scope;
    public final Function0 onComplete;
    /**
     * The sheet state handed to whichever job is launched.
     */
    public final ModalBottomSheetState repository;

    public PromotionActionRunner(ContextScope scope, Function0 onComplete, ModalBottomSheetState repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onComplete = onComplete;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Function0 function0 = this.onComplete;
        final ContextScope coroutineScope = this.scope;
        final ModalBottomSheetState appContext = this.repository;
        switch (kind) {
            case 0:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObmeTixRefreshJob(appContext, null));
                // onComplete runs synchronously once launch returns, so callers must not assume
                // the job has done any work yet.
                function0.invoke();
                return unit;
            case 1:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObmeTixSyncJob(appContext, null));
                function0.invoke();
                return unit;
            case 2:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostStateSuspend(appContext, null));
                function0.invoke();
                return unit;
            case 3:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLoop(appContext, null));
                function0.invoke();
                return unit;
            case 4:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledRefreshLoop(appContext, null));
                function0.invoke();
                return unit;
            case 5:
                // Unlike the other cases, this job is a lambda that ignores its scope argument and
                // delegates to RefreshSuspendLambda with the sheet state and the continuation it
                // is given.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshSuspendLambdaKt.RefreshSuspendLambda(appContext, continuation));
                function0.invoke();
                return unit;
            case 6:
                int defaultZero = PromotionFragment.DEFAULT_ZERO;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionRetryLambda(appContext, null));
                function0.invoke();
                return unit;
            case 7:
                int defaultZero2 = PromotionFragment.DEFAULT_ZERO;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionLoadLambda(appContext, null));
                function0.invoke();
                return unit;
            default:
                int defaultZero3 = PromotionFragment.DEFAULT_ZERO;
                // The default also covers negative kinds.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PromotionSyncLambda(appContext, null));
                function0.invoke();
                return unit;
        }
    }
}
