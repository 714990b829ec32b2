/*
 * Wraps a call to ErrorContentKt.showErrorContent as a Function2, so the call can be replayed
 * later with the state, sensor callbacks, code, detail and flags fixed at construction. invoke
 * casts the first argument to Composer. Calling getClass on the second argument makes a null
 * Integer throw. invoke then sets bit 0 of the stored flags through updateChangedFlags and
 * forwards everything along with the Composer.
 */
package activitylog;

import app.ui2.ErrorContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceIconLambda implements Function2 {
    public final int kind;
    public final ActivityLogUiState2 state;
    public final SensorCallbacks callbacks;
    public final int code;
    /**
     * May be null; it is forwarded unchanged as the fourth argument of showErrorContent.
     */
    public final Integer detail;
    public final int flags;

    public DeviceIconLambda(ActivityLogUiState2 state, SensorCallbacks callbacks, int code, Integer detail, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.code = code;
        this.detail = detail;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 turns on the lowest bit before updateChangedFlags recomputes the
                // value. For stored flags 4, the input becomes 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActivityLogUiState2 uiState = this.state;
                SensorCallbacks sensorCallbacks = this.callbacks;
                int code = this.code;
                Integer detail = this.detail;
                ErrorContentKt.showErrorContent(uiState, sensorCallbacks, code, detail, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActivityLogUiState2 uiState = this.state;
                SensorCallbacks sensorCallbacks = this.callbacks;
                int code = this.code;
                Integer detail = this.detail;
                ErrorContentKt.showErrorContent(uiState, sensorCallbacks, code, detail, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
