/*
 * A suspend lambda that takes a Triple of (scene list, hub, motion sensor) and updates a
 * MotionSensorViewModel from it. create returns a new instance that holds the incoming Triple in
 * pair. invoke builds that instance and runs its body right away. invokeSuspend unpacks the
 * Triple. If a sensor is present, it pushes a UI state built from all three values; if not, it
 * resets the load state to Idle. The body never suspends.
 */
package app.obmetix.ui;

import app.dashboard.ViewStateLambda;
import app.device.model.DirigeraHub;
import app.device.model.MotionSensor;
import app.ui.compose5.ScheduleHelpers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Triple;

public final class SceneSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {

   public Object pair;
   public final CoroutineScope $scope;
   public final MotionSensorViewModel this$0;

   public SceneSyncCollector(CoroutineScope coScope, MotionSensorViewModel motionSensorViewModel, Continuation continuation) {
      super(2, continuation);
      this.$scope = coScope;
      this.this$0 = motionSensorViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      SceneSyncCollector collector = new SceneSyncCollector(this.$scope, this.this$0, continuation);
      // Each call gets a fresh instance carrying its own Triple, so values from one call cannot
      // carry over into another.
      collector.pair = obj;
      return collector;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The casts require a Triple and a Continuation; anything else throws ClassCastException
      // here.
      SceneSyncCollector collector = (SceneSyncCollector) this.create((Triple) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit is returned. This is consistent because
      // the body always finishes without suspending.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScheduleHelpers.throwIfFailure(obj);
      Triple triple = (Triple) this.pair;
      // The fields A, X and Y hold the list, hub and sensor in that order. If the Triple is built
      // in a different order, these casts throw ClassCastException.
      List list = (List) triple.A;
      DirigeraHub dirigeraHub = (DirigeraHub) triple.X;
      MotionSensor motionSensor = (MotionSensor) triple.Y;
      MotionSensorViewModel viewModel = this.this$0;

      // When the sensor is null there is nothing to show. The view model is set to Idle, and the
      // list and hub go unused.
      if (motionSensor != null) {
         viewModel.updateUiState(new ViewStateLambda(motionSensor, viewModel, list, dirigeraHub, 10));
      } else {
         viewModel.setLoadState(ScenesLoadState.Idle);
      }

      return Unit.INSTANCE;
   }
}
