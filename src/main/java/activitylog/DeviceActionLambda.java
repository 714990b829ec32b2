package activitylog;

import app.ui2.ActivityLogComposables;
import app.ui2.HubActivityScreensKt;

/**
 * The variant picks the composable. 0 renders ActivityLogContent and any other value renders
 * ActivityLogLoader.
 */
public final class DeviceActionLambda implements Wg.n {
    public final int variant;
    public final Ai.o_2 state;
    public final DeviceTag device;
    public final Wg.a_2 onClick;
    public final int flags;

    public DeviceActionLambda(Ai.o_2 state, DeviceTag deviceTag, Wg.a_2 onClick, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.device = deviceTag;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        K0.l_2 composer = (K0.l_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedFlags = K0.q_2.V(this.flags | 1);
                ActivityLogComposables.ActivityLogContent(this.state, this.device, this.onClick, composer, changedFlags);
                return Jg.v_2.a;
            default:
                int changedFlags2 = K0.q_2.V(this.flags | 1);
                // A device that is not a LoadedActivityLog throws ClassCastException here.
                HubActivityScreensKt.ActivityLogLoader(this.state, (LoadedActivityLog) this.device, this.onClick, composer, changedFlags2);
                return Jg.v_2.a;
        }
    }
}
