/*
 * Coroutine body that starts Matter commissioning from a host activity. It takes the manual
 * pairing code, or the QR code when no manual code is set, and clears both stored codes once one
 * is found. It then builds a request carrying that code, the fixed name "My Matter Device" and a
 * ComponentName for BaseService, and runs it as a task through a Play services API client. Success
 * is handed on the main thread to CommissioningCallback and failure to FailureHandler, both with
 * kind 1. The body never suspends and returns once the listeners are attached.
 */
package app.matter;

import androidx.activity.ComponentActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.Context;

import app.task.TaggedDispatcher;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CoroutineScope;
import matter.bridge.BaseService;
import com.google.android.gms.tasks.TaskExecutors;

public final class MatterPairingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComponentActivity activity;
    public final MatterViewModel owner;

    public MatterPairingAction(MatterViewModel matterViewModel, Continuation continuation, ComponentActivity hostActivity) {
        super(2, continuation);
        this.activity = hostActivity;
        this.owner = matterViewModel;
    }

    /**
     * The scope argument is ignored; only the activity and view model carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComponentActivity hostActivity = this.activity;
        return new MatterPairingAction(this.owner, continuation, hostActivity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MatterPairingAction matterPairingAction = (MatterPairingAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        matterPairingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The base context is used to build a ComponentName for BaseService in this app.
        Context baseContext = this.activity.getBaseContext();
        ComponentName componentName = new ComponentName(baseContext, BaseService.class);
        MatterViewModel matterViewModel = this.owner;
        String str = matterViewModel.getManualPairingCode();
        // The manual code takes priority; the QR code is used only when no manual code is stored.
        if (str == null) {
            str = matterViewModel.getQrPairingCode();
        }
        // Both codes are cleared after one is taken, so a later run starts without them; with
        // neither set, the request is built with a null code.
        if (str != null) {
            matterViewModel.setManualPairingCode(null);
            matterViewModel.setQrPairingCode(null);
        } else {
            str = null;
        }
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions scheduler = com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS;
        com.google.android.gms.common.api.GoogleApi.Settings clock = com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS;
        com.google.android.gms.common.api.Api compatFlag = F5.b_2.i0;
        ComponentActivity hostActivity = this.activity;
        com.google.android.gms.common.api.GoogleApi pressActionHandler = new F5.b_2(hostActivity, hostActivity, compatFlag, scheduler, clock);
        E5.a_2 deviceInfo = new E5.a_2(null, null, null, str, "My Matter Device", componentName);
        // The task call declares the feature it needs and a method key, then runs as a read
        // through the client built above.
        TaskApiCall.Builder create = TaskApiCall.builder();
        create.setFeatures(new Feature[]{L5.c_2.a});
        create.run(new k4.d_2(deviceInfo, 9));
        create.setMethodKey(31704);
        create.setAutoResolveMissingFeatures(false);
        Task execute = pressActionHandler.doRead(create.build());
        // TaskExecutors.MAIN_THREAD makes the success callback run on the main thread.
        execute.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TaggedDispatcher(new CommissioningCallback(matterViewModel, 1), 11));
        // Kind 1 makes FailureHandler only reduce the state, without the logging and analytics
        // done for kind 0.
        execute.addOnFailureListener(new FailureHandler(matterViewModel, 1));
        return Unit.INSTANCE;
    }
}
