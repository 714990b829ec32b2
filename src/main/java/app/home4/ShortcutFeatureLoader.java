/*
 * Coroutine body that sets DeviceListViewModel.loaded from a single call: it calls d on the view
 * model's deviceRepository, an H1_2, with SHORTCUT_BUTTON_MULTI_PATTERN and stores the result.
 * create ignores the scope it receives, and invoke runs the new instance at once. There is no
 * suspension point, so the body finishes in one call and returns Unit.
 */
package app.home4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.H1_2;
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport;

public final class ShortcutFeatureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceListViewModel this$0;

    public ShortcutFeatureLoader(DeviceListViewModel deviceListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShortcutFeatureLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShortcutFeatureLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        DeviceListViewModel deviceListViewModel = this.this$0;
        H1_2 featureSupport = deviceListViewModel.deviceRepository;
        // Throws NullPointerException here if deviceRepository is null, before d is called.
        featureSupport.getClass();
        deviceListViewModel.loaded = featureSupport.d(HubApiFeaturesSupport.SHORTCUT_BUTTON_MULTI_PATTERN);
        return Unit.INSTANCE;
    }
}
