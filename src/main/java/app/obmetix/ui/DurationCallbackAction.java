/*
 * A no-argument callback that passes its stored RemoteActionDuration to a one-argument callback
 * and returns Unit.
 */
package app.obmetix.ui;

import com.selravik.system2.domain.model.device.RemoteActionDuration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationCallbackAction implements Function0 {

    public final int mode;
    public final Function1 callback;
    public final RemoteActionDuration duration;

    /**
     * The arguments come in a different order from the fields (callback, duration, mode), so call
     * sites must keep to this order.
     */
    public DurationCallbackAction(Function1 c, RemoteActionDuration remoteActionDuration, int mode) {
        this.mode = mode;
        this.callback = c;
        this.duration = remoteActionDuration;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call. Any mode value, including values other than 0 and
        // 1, calls the callback exactly once with the stored duration.
        switch (mode) {
            case 0: {
                callback.invoke(duration);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(duration);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(duration);
                return Unit.INSTANCE;
            }
        }
    }
}
