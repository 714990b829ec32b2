package app.settings.ui;

import E0.h0_2;
import Jg.v_2;
import Wg.a_2;
import app.promotion.PromotionLoadLambda;
import app.promotion.PromotionRetryLambda;
import app.promotion.PromotionSyncLambda;
import pi.F_2;
import ui.e;

import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment;

/**
 * kind picks which job is handed to F_2.y on scope with repository. 0 to 7 work as listed, and any
 * other value, negatives included, runs PromotionSyncLambda.
 */
public final class PromotionActionRunner implements a_2 {
    public final int kind;
    public final e scope;
    public final a_2 onComplete;
    public final h0_2 repository;

    public PromotionActionRunner(e scope, a_2 onComplete, h0_2 repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onComplete = onComplete;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        final v_2 unit = v_2.a;
        // onComplete runs in every branch immediately after F_2.y returns. The value F_2.y returns
        // is always discarded.
        final a_2 function0 = this.onComplete;
        final e coroutineScope = this.scope;
        final h0_2 appContext = this.repository;
        switch (kind) {
            case 0:
                // The two nulls and the trailing 3 are identical in every branch, and only the job
                // class differs. Keep them in step when adding a kind.
                F_2.y(coroutineScope, null, null, new ObmeTixRefreshJob(appContext, null), 3);
                function0.invoke();
                return unit;
            case 1:
                F_2.y(coroutineScope, null, null, new ObmeTixSyncJob(appContext, null), 3);
                function0.invoke();
                return unit;
            case 2:
                F_2.y(coroutineScope, null, null, new HostStateSuspend(appContext, null), 3);
                function0.invoke();
                return unit;
            case 3:
                F_2.y(coroutineScope, null, null, new RefreshLoop(appContext, null), 3);
                function0.invoke();
                return unit;
            case 4:
                F_2.y(coroutineScope, null, null, new ScheduledRefreshLoop(appContext, null), 3);
                function0.invoke();
                return unit;
            case 5:
                F_2.y(coroutineScope, null, null, new RefreshSuspendLambda(appContext, null), 3);
                function0.invoke();
                return unit;
            case 6:
                int defaultZero = PromotionFragment.DEFAULT_ZERO;
                F_2.y(coroutineScope, null, null, new PromotionRetryLambda(appContext, null), 3);
                function0.invoke();
                return unit;
            case 7:
                int defaultZero2 = PromotionFragment.DEFAULT_ZERO;
                F_2.y(coroutineScope, null, null, new PromotionLoadLambda(appContext, null), 3);
                function0.invoke();
                return unit;
            default:
                int defaultZero3 = PromotionFragment.DEFAULT_ZERO;
                F_2.y(coroutineScope, null, null, new PromotionSyncLambda(appContext, null), 3);
                function0.invoke();
                return unit;
        }
    }
}
