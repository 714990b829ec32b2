/*
 * Captures everything ActivityLogPanel needs for one battery device, so the panel can be drawn
 * later by calling invoke with a Composer and an Integer. invoke makes a null Integer throw
 * through getClass. It then sets bit 0 of the stored flags and lets updateChangedFlags derive the
 * value passed on. The ten captured fields are forwarded in constructor order, followed by the
 * Composer.
 */
package activitylog;

import app.ui2.HubActivityScreensKt;
import app.device.model.BatteryDevice;
import ui.text.GroupTitle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.TimeZone;

public final class SensorScreenLambda implements Function2 {
    public final BatteryDevice device;
    public final TimeZone timeZone;
    public final int titleRes;
    public final GroupTitle title;
    /**
     * Nullable and passed on as-is, unlike titleRes, which is a plain int resource value.
     */
    public final Integer iconRes;
    public final GroupTitle subtitle;
    public final DeviceTag tag;
    public final SensorCallbacks callbacks;
    public final Function0 onClick;
    public final int flags;

    public SensorScreenLambda(BatteryDevice device, TimeZone timeZone, int titleRes,
            GroupTitle title, Integer iconRes, GroupTitle subtitle, DeviceTag tag,
            SensorCallbacks callbacks, Function0 onClick, int flags) {
        this.device = device;
        this.timeZone = timeZone;
        this.titleRes = titleRes;
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.tag = tag;
        this.callbacks = callbacks;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value comes only from the captured flags, never from the Integer argument.
        // For flags 0, the input to updateChangedFlags is 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BatteryDevice device = this.device;
        TimeZone timeZone = this.timeZone;
        int titleRes = this.titleRes;
        GroupTitle title = this.title;
        Integer iconRes = this.iconRes;
        GroupTitle subtitle = this.subtitle;
        DeviceTag tag = this.tag;
        SensorCallbacks sensorCallbacks = this.callbacks;
        Function0 onClick = this.onClick;
        HubActivityScreensKt.ActivityLogPanel(device, timeZone, titleRes, title, iconRes,
                subtitle, tag, sensorCallbacks, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
