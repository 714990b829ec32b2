package app.obmetix.ui;

import com.selravik.system2.domain.model.device.RemoteActionDuration;

/**
 * Every mode invokes callback with duration. Unlike SceneCardClickListener, there is no null
 * check, so callback must be non-null.
 */
public final class DurationCallbackAction implements Wg.a_2 {

    public final int mode;
    public final Wg.k_2 callback;
    public final RemoteActionDuration duration;

    public DurationCallbackAction(Wg.k_2 c, RemoteActionDuration remoteActionDuration, int mode) {
        this.mode = mode;
        this.callback = c;
        this.duration = remoteActionDuration;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                callback.invoke(duration);
                return Jg.v_2.a;
            }
            case 1: {
                callback.invoke(duration);
                return Jg.v_2.a;
            }
            default: {
                callback.invoke(duration);
                return Jg.v_2.a;
            }
        }
    }
}
