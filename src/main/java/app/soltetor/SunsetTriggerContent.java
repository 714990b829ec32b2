package app.soltetor;

import Jg.v_2;

import app.dashboard.ButtonContentLambda;
import app.dashboard.SwitchContentLambda;
import app.ui2.ScreenComposables3;

import K0.p_2;

import airpurifier.ui.AirPurifierScreenLambdas;

import t1.r0_2;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

/**
 * Body of the trigger screen. It builds the modifier, the button and switch slots, and a
 * remembered change callback, then lays them all out in ContentScaffold.
 */
public final class SunsetTriggerContent implements Wg.n {
    public final r0_2 connection;
    public final SunsetSunriseTriggerType triggerType;
    public final Wg.k_2 onChange;
    public final SunsetSunriseOffset offset;
    public final ui.e focusState;
    public final E0.h0_2 appContext;
    public final String label;
    public final Wg.a_2 primaryAction;
    public final Wg.a_2 secondaryAction;
    public final boolean enabled;
    public final Wg.a_2 action;

    public SunsetTriggerContent(r0_2 nestedScrollConnection,
            SunsetSunriseTriggerType triggerType,
            Wg.k_2 onChange, SunsetSunriseOffset offset, ui.e focusState,
            E0.h0_2 appContext, String label,
            Wg.a_2 primaryAction, Wg.a_2 secondaryAction, boolean enabled, Wg.a_2 action) {
        this.connection = nestedScrollConnection;
        this.triggerType = triggerType;
        this.onChange = onChange;
        this.offset = offset;
        this.focusState = focusState;
        this.appContext = appContext;
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K0.l_2 composer = (K0.l_2) obj;
        // Only a low-two-bit value of 2 may skip. After a skip nothing is laid out.
        if ((((Number) obj2).intValue() & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.L();
                return v_2.a;
            }
        }
        // The modifier takes the full fraction 1.0 and is tied to the stored nested scroll
        // connection with no dispatcher.
        X0.o_2 modifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                androidx.compose.foundation.layout.c_2.d(X0.l_2.a, 1.0f),
                this.connection, null);
        X0.e alignment = X0.b_2.m0;
        Wg.a_2 primaryAction = this.primaryAction;
        Wg.a_2 secondaryAction = this.secondaryAction;
        String label = this.label;
        S0.a_2 buttonContent = S0.f_2.b(
                composer, 1786204399,
                new ButtonContentLambda(label, primaryAction, secondaryAction, 2));
        Wg.a_2 action = this.action;
        S0.a_2 switchContent = S0.f_2.b(
                composer, 1566423792,
                new SwitchContentLambda(this.enabled, action, 3));
        p_2 composerImpl2 = (p_2) composer;
        composerImpl2.R(-1216275945);
        // The non-short-circuit | makes every f and h call run on each pass. Using || would skip
        // the later calls after the first change.
        boolean inputsChanged = composerImpl2.f(this.triggerType) | composerImpl2.f(this.onChange) | composerImpl2.f(this.offset);
        ui.e focusState = this.focusState;
        boolean anyChanged = inputsChanged | composerImpl2.h(focusState) | composerImpl2.h(this.appContext);
        Object remembered = composerImpl2.H();
        // Recreate the change callback only when one of its inputs changed
        if (anyChanged || remembered == K0.k_2.a) {
            Wg.k_2 onChange = this.onChange;
            SunsetSunriseOffset offset = this.offset;
            SunsetSunriseTriggerType triggerType = this.triggerType;
            E0.h0_2 appContext = this.appContext;
            remembered = new AirPurifierScreenLambdas(triggerType, onChange,
                    offset, focusState, appContext, 5);
            composerImpl2.d0(remembered);
        }
        Wg.k_2 onValueChange = (Wg.k_2) remembered;
        composerImpl2.r(false);

        // Only the modifier, alignment, both slots and the change callback carry values. All other
        // arguments stay null, false or 0.
        ScreenComposables3.ContentScaffold(modifier, null, false, null,
                alignment, null, false, false, false,
                false,
                false, false, false, null, 0L, buttonContent,
                switchContent, onValueChange, composerImpl2, 24576, 1769472, 32750);
        return v_2.a;
    }
}
