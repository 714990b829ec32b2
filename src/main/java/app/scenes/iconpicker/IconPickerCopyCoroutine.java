/*
 * A one-shot coroutine body that writes an icon into the icon picker's state. create binds a new
 * instance to the same view model and icon. invoke runs that instance at once with VoidResult.
 * invokeSuspend swaps the state value for a copy carrying $icon. It never suspends, so a single
 * call completes the update.
 */
package app.scenes.iconpicker;

import app.icon.CustomIcon2;
import app.ui.compose5.ScheduleHelpers;

import base.VoidResult;

import com.selravik.system2.legacy_app.screens.scenes.model.IconPickerUiState;

import concurrency.WorkScope;

import coroutines.ResumeHandle;

import coroutinesimpl.SuspendBlock;

import flows.StateHolder;

import functions.TwoArgFunction;

import intrinsics.SuspendMarker;

public final class IconPickerCopyCoroutine extends SuspendBlock implements TwoArgFunction {
    public final CustomIcon2 $icon;
    public final IconPickerViewModel this$0;

    public IconPickerCopyCoroutine(IconPickerViewModel iconPickerViewModel, CustomIcon2 customIcon2, ResumeHandle continuation) {
        super(2, continuation);
        this.this$0 = iconPickerViewModel;
        this.$icon = customIcon2;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new IconPickerCopyCoroutine(this.this$0, this.$icon, continuation);
    }

    @Override // TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a WorkScope and obj2 a ResumeHandle, or the casts throw ClassCastException.
        IconPickerCopyCoroutine coroutine = (IconPickerCopyCoroutine) create((WorkScope) obj, (ResumeHandle) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        // The value from invokeSuspend is dropped, so invoke always returns VoidResult.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure(obj);
        // If another writer changes the value between getValue and compareAndSet, the comparison
        // fails and the copy is rebuilt from the newer value, so that writer's change is not lost.
        StateHolder stateHolder = this.this$0.state;
        Object value;
        // Retry until the copied state replaces the value it was made from.
        while (!stateHolder.compareAndSet(value = stateHolder.getValue(), ((IconPickerUiState) value).copy(this.$icon))) {
        }
        return VoidResult.INSTANCE;
    }
}
