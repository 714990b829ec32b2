/*
 * Four-argument suspend function that packs its inputs into one result, with variant choosing the
 * argument types and the output. Each invoke call copies its arguments into a new instance's
 * first, second and flag fields and runs invokeSuspend at once, which reads them back. Variants 0
 * to 2 build a Triple. Any other variant builds a ControlAnywhereState from a CurrentUser, a
 * string and a flag. No branch suspends, so invoke returns the final value directly.
 */
package app.lights.room;

import app.device.model.AdaptiveProfile;
import app.device.model.LightController;
import app.device.model.ProductItem;

import app.settings.ui.ControlAnywhereState;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState;
import com.selravik.system2.legacy_core.integration.CurrentUser;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import scene.SensorState;

public final class EmailVerifyStateMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int variant;
    /**
     * first, second and flag carry the invoke arguments into invokeSuspend. Which argument each
     * field holds differs per variant, so reads in invokeSuspend must follow the same mapping as
     * the writes in invoke.
     */
    public Object first;
    public Object second;
    public boolean flag;

    /**
     * arity goes to SuspendLambda; every instance made in invoke passes 4.
     */
    public EmailVerifyStateMapper(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each call fills a new instance with this instance's variant, so every call gets its own
        // fields and this object is never written.
        switch (this.variant) {
            case 0:
                List list = (List) p1;
                AdaptiveProfile adaptiveProfile = (AdaptiveProfile) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                Continuation continuation = (Continuation) p4;
                EmailVerifyStateMapper emailVerifyStateMapper = new EmailVerifyStateMapper(4, continuation, 0);
                emailVerifyStateMapper.first = (List) list;
                emailVerifyStateMapper.second = adaptiveProfile;
                emailVerifyStateMapper.flag = booleanValue;
                return emailVerifyStateMapper.invokeSuspend(Unit.INSTANCE);
            case 1:
                LightController lightController = (LightController) p1;
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                List list2 = (List) p3;
                Continuation continuation2 = (Continuation) p4;
                EmailVerifyStateMapper emailVerifyStateMapper2 = new EmailVerifyStateMapper(4, continuation2, 1);
                // Variant 1 receives the controller first but stores it in second, and the list in
                // first. invokeSuspend reads them back so that the Triple comes out as controller,
                // flag, list, the order of the arguments.
                emailVerifyStateMapper2.second = lightController;
                emailVerifyStateMapper2.flag = booleanValue2;
                emailVerifyStateMapper2.first = (List) list2;
                return emailVerifyStateMapper2.invokeSuspend(Unit.INSTANCE);
            case 2:
                SensorState sensorState = (SensorState) p1;
                ProductItem productItem = (ProductItem) p2;
                boolean booleanValue3 = ((Boolean) p3).booleanValue();
                Continuation continuation3 = (Continuation) p4;
                EmailVerifyStateMapper emailVerifyStateMapper3 = new EmailVerifyStateMapper(4, continuation3, 2);
                emailVerifyStateMapper3.first = sensorState;
                emailVerifyStateMapper3.second = productItem;
                emailVerifyStateMapper3.flag = booleanValue3;
                return emailVerifyStateMapper3.invokeSuspend(Unit.INSTANCE);
            default:
                CurrentUser currentUser = (CurrentUser) p1;
                String str = (String) p2;
                boolean booleanValue4 = ((Boolean) p3).booleanValue();
                Continuation continuation4 = (Continuation) p4;
                EmailVerifyStateMapper emailVerifyStateMapper4 = new EmailVerifyStateMapper(4, continuation4, 3);
                emailVerifyStateMapper4.first = currentUser;
                emailVerifyStateMapper4.second = str;
                emailVerifyStateMapper4.flag = booleanValue4;
                return emailVerifyStateMapper4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must switch on the same variant as invoke so that each field is cast to the type stored
        // there.
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch checks the resume value with ScheduleHelpers.throwIfFailure before
                // reading the fields.
                ScheduleHelpers.throwIfFailure(result);
                List list = (List) this.first;
                AdaptiveProfile adaptiveProfile = (AdaptiveProfile) this.second;
                boolean enabled = this.flag;
                return new Triple(list, adaptiveProfile, Boolean.valueOf(enabled));
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(result);
                LightController lightController = (LightController) this.second;
                boolean enabled2 = this.flag;
                List list2 = (List) this.first;
                return new Triple(lightController, Boolean.valueOf(enabled2), list2);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(result);
                SensorState sensorState = (SensorState) this.first;
                ProductItem productItem = (ProductItem) this.second;
                boolean enabled3 = this.flag;
                return new Triple(sensorState, productItem, Boolean.valueOf(enabled3));
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(result);
                CurrentUser currentUser = (CurrentUser) this.first;
                String str = (String) this.second;
                boolean enabled4 = this.flag;
                ControlAnywhereState controlAnywhereState = null;
                // Example: a non-global user with string "a" gives EXISTING carrying "a". The same
                // user with null gives NEW carrying null. A global user gives VERIFIED whatever
                // the string is. A null user matches no branch.
                if (currentUser != null && !currentUser.isGlobal() && str != null) {
                    controlAnywhereState = new ControlAnywhereState(EmailVerifyState.EXISTING, str, enabled4);
                } else if (currentUser != null && !currentUser.isGlobal()) {
                    controlAnywhereState = new ControlAnywhereState(EmailVerifyState.NEW, str, enabled4);
                } else if (currentUser != null && currentUser.isGlobal()) {
                    controlAnywhereState = new ControlAnywhereState(EmailVerifyState.VERIFIED, str, enabled4);
                }
                if (controlAnywhereState != null) {
                    return controlAnywhereState;
                }
                // Only a null user reaches this line, because every non-null user matches one of
                // the branches above. The string is dropped here, while the flag is kept.
                return new ControlAnywhereState(EmailVerifyState.DISABLED, null, enabled4);
        }
    }
}
