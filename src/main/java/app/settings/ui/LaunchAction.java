/*
 * Acts as a Function0 that starts one coroutine in the given scope, using an empty context and
 * default start, and returns Unit without waiting for it. Kind selects the job: 0 builds a
 * ControlAnywhereDialogHandler and 1 builds a DialogStateCheckJob. Any other value builds a
 * PromotionStateLambda. Each job receives the sheet state, the MutableState and a null
 * continuation. Every invoke launches a fresh coroutine, so calling it twice starts two jobs.
 * ControlAnywhereContent2 creates and remembers kind 0.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material.ModalBottomSheetState;
import app.promotion.PromotionStateLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final ModalBottomSheetState repository;
    public final MutableState state;
    public final CoroutineScope scope;
    public final int kind;

    public LaunchAction(CoroutineScope scope, ModalBottomSheetState repository, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ControlAnywhereDialogHandler controlAnywhereDialogHandler = new ControlAnywhereDialogHandler(this.repository, this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, controlAnywhereDialogHandler);
                return Unit.INSTANCE;
            case 1:
                DialogStateCheckJob dialogStateCheckJob = new DialogStateCheckJob(this.repository, this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dialogStateCheckJob);
                return Unit.INSTANCE;
            default:
                PromotionStateLambda promotionStateLambda = new PromotionStateLambda(this.repository, this.state, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, promotionStateLambda);
                return Unit.INSTANCE;
        }
    }
}
