/*
 * Recompose callback for ConditionalScreen. The Compose runtime calls it with a Composer and an
 * int, and it re-renders the screen with the two stored DevicePickerViewModel values. Both switch
 * branches run the same code, so mode does not change the result.
 */
package app.device.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.ControlAnywhereHelpers;

import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeContent implements Function2 {
	public final int changedFlags;
	public final int mode;
	public final DevicePickerViewModel primary;
	public final DevicePickerViewModel secondary;

	public ComposeRecomposeContent(DevicePickerViewModel sceneCallback, DevicePickerViewModel sceneCallback2, int i, int i2) {
		this.mode = i2;
		this.primary = sceneCallback;
		this.secondary = sceneCallback2;
		this.changedFlags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.mode;
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int i2 = this.changedFlags;
		switch (i) {
			case 0:
				// OR-ing in the low bit marks the call as a forced recomposition before the stored
				// flags go through updateChangedFlags.
				int V = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
				ControlAnywhereHelpers.ConditionalScreen(this.primary, this.secondary, composer, V);
				return Unit.INSTANCE;
			default:
				int V2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
				ControlAnywhereHelpers.ConditionalScreen(this.primary, this.secondary, composer, V2);
				return Unit.INSTANCE;
		}
	}
}
