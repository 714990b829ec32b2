/*
 * Restart lambda for two composables that take a SceneState and a DeviceConfigViewModel. classId 0
 * calls DeviceUiHelpers.showStateDialog again, and any other value calls
 * SettingsComposables.StatefulContent; each call gets the captured arguments and the given
 * composer. The constructor takes the state, then the view model, then the changed flags, then
 * classId.
 */
package app.scenes.wakeup;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.DeviceUiHelpers;
import app.ui2.SettingsComposables;

import app.scenes4.DeviceConfigViewModel;

import app.trigger.ui.SceneState;

import kotlin.jvm.functions.Function2;

public final class SceneScreenLambda implements Function2 {
    public final int classId;
    public final int $$changed;
    public final DeviceConfigViewModel $uiState;
    public final SceneState $uiTriggered;

    public SceneScreenLambda(SceneState sceneState, DeviceConfigViewModel deviceConfigViewModel, int i, int i5) {
        this.classId = i5;
        this.$uiTriggered = sceneState;
        this.$uiState = deviceConfigViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // This is only a null check on the incoming Integer; its value is unused.
                changedValue.getClass();
                // OR-ing 1 sets the force bit so the repeated call does not skip;
                // updateChangedFlags prepares the flags for the new call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DeviceConfigViewModel deviceConfigViewModel = this.$uiState;
                DeviceUiHelpers.showStateDialog(this.$uiTriggered, deviceConfigViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                changedValue.getClass();
                int otherUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DeviceConfigViewModel otherViewModel = this.$uiState;
                SettingsComposables.StatefulContent(this.$uiTriggered, otherViewModel, composer, otherUpdatedFlags);
                return Unit.INSTANCE;
        }
    }
}
