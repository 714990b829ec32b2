package app.dispatch4;

import Wg.n;

import Pg.i_2;

import Ng.d_2;

import app.device.model.MotionSensor;

import app.scenes4.UiLambda;

import Q5.L3_2;

import pi.C_2;

import app.logging.Log2;

import Jg.v_2;

/**
 * Runs once for each sensor value. A null value means the device was not found, so the screen is
 * left.
 */
public final class MotionSensorCoroutine extends i_2 implements n {
    public final C_2 sensorManager;
    public Object sensor;
    public final MotionSensorScheduleViewModel viewModel;

    public MotionSensorCoroutine(C_2 coroutineScope, MotionSensorScheduleViewModel motionSensorScheduleViewModel, d_2 continuation) {
        super(2, continuation);
        this.sensorManager = coroutineScope;
        this.viewModel = motionSensorScheduleViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        MotionSensorCoroutine coroutine = new MotionSensorCoroutine(this.sensorManager, this.viewModel, continuation);
        coroutine.sensor = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs directly and its result is discarded, so unit is always returned.
        MotionSensorCoroutine motionSensorCoroutine = (MotionSensorCoroutine) create((MotionSensor) obj, (d_2) obj2);
        v_2 unit = v_2.a;
        motionSensorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Og.a_2 suspended = Og.a_2.COROUTINE_SUSPENDED;
        L3_2.d(obj);
        MotionSensor motionSensor = (MotionSensor) this.sensor;
        if (motionSensor != null) {
            this.viewModel.getClass();
            // Only the first non-null sensor sets lastSchedule, so later mode changes do not
            // overwrite the starting value.
            if (this.viewModel.lastSchedule == null) {
                this.viewModel.lastSchedule = motionSensor.mode;
            }
            this.viewModel.updateState(new UiLambda(2, motionSensor, this.viewModel));
        } else {
            Log2.instance.log("Couldn't find motion sensor device. Navigating back!");
            this.viewModel.emitEffect(BackNavigation.INSTANCE);
        }
        return v_2.a;
    }
}
