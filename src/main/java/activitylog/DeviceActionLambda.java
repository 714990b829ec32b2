/*
 * Renders one of two activity-log composables from the state, device, onClick and flags captured
 * at construction, taking a Composer as the first argument of invoke. variant picks the
 * composable: 0 calls ActivityLogContent, and any other value calls ActivityLogLoader.
 * ActivityLogLoader needs device to be a LoadedActivityLog, otherwise the cast throws
 * ClassCastException.
 */
package activitylog;

import app.ui2.ActivityLogComposablesKt;
import app.ui2.HubActivityScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.TimeZone;

public final class DeviceActionLambda implements Function2 {
    public final int variant;
    public final TimeZone state;
    public final DeviceTag device;
    public final Function0 onClick;
    public final int flags;

    public DeviceActionLambda(TimeZone state, DeviceTag deviceTag, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.device = deviceTag;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches force bit 0 on before updateChangedFlags derives the value passed
                // on. The Integer argument is only unboxed, so a null there throws before this
                // line.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActivityLogComposablesKt.ActivityLogContent(this.state, this.device, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HubActivityScreensKt.ActivityLogLoader(this.state, (LoadedActivityLog) this.device, this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
