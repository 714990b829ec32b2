/*
 * Coroutine body that examines one settings UI state and, when that state reports the hub as
 * forgotten, logs it and closes the activity with result code 0. create copies the lambda with a
 * new state and completion. invoke builds such a copy and runs its body immediately. invokeSuspend
 * performs the check.
 */
package app.settings.ui;

import android.app.Activity;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class HubForgottenObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the state being examined. invokeSuspend casts it to SettingsUiState, so any
     * other type throws ClassCastException.
     */
    public Object state;
    public final ObmeTixActivity activity;


    public HubForgottenObserver(ObmeTixActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HubForgottenObserver hubForgottenObserver = new HubForgottenObserver(activity, completion);
        hubForgottenObserver.state = value;
        return hubForgottenObserver;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A fresh instance per value keeps each state's check apart from this object's own state
        // field.
        HubForgottenObserver observer = (HubForgottenObserver) create((SettingsUiState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume result carries a failure, so the check runs only after a
        // successful resume.
        ScheduleHelpers.throwIfFailure(result);
        if (((SettingsUiState) state).getHubForgotten()) {
            Timber.d("Hub forgotten. Closing activity");
            Activity activity = this.activity;
            // 0 equals Activity.RESULT_CANCELED, so whatever started the activity receives a
            // cancelled result.
            activity.setResult(0);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
