/*
 * Composable lambdas for a device scene. The default mode draws a full-size Container and gives it
 * a nested DeviceScreenContent in mode 0 as its content. Mode 0 reads the current control state
 * and renders SceneContent with the view model. Both modes skip their body when Compose reports
 * that nothing changed and the composer is skipping.
 */
package app.device.ui;

import app.ui.layout.HorizontalDividerCompose;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.SceneScreens;

import kotlin.jvm.functions.Function2;



import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SizeKt;

public final class DeviceScreenContent implements Function2 {
	public final int mode;
	public final DevicePickerViewModel content;
	public final State state;

	public DeviceScreenContent(DevicePickerViewModel sceneCallback, State state, int i) {
		this.mode = i;
		this.content = sceneCallback;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) obj;
				// Example: changed flags of 2 with skipping on jump to the group end. A value of 0
				// or 3, or skipping off, renders.
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
					// The State value is read inside composition, so this lambda recomposes when
					// the state changes.
					SceneScreens.SceneContent((ui.control.State) this.state.getValue(), this.content, composer, 0);
				} else {
					ComposerImpl composerImpl = (ComposerImpl) composer;
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
					// The inner lambda is wrapped by composableLambda so Compose tracks it. It
					// captures the same view model and state and runs in mode 0.
					HorizontalDividerCompose.Container(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.composableLambda(composer2, -1599061079, true, new DeviceScreenContent(this.content, this.state, 0)), composer2, 12582918, 126);
				} else {
					ComposerImpl composerImpl2 = (ComposerImpl) composer2;
					composerImpl2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
