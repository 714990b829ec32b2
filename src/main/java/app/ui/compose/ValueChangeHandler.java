/*
 * One-argument callback that forwards a UI value to a DeviceActionsListener for a fixed Speaker:
 * mode 0 reports a toggle, and any other mode reports a numeric change.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.device.model.Speaker;

public final class ValueChangeHandler implements Function1 {
    public final int mode;
    public final DeviceActionsListener listener;
    public final Speaker value;

    public ValueChangeHandler(DeviceActionsListener deviceActionsListener, Speaker speaker, int i) {
        this.mode = i;
        this.listener = deviceActionsListener;
        this.value = speaker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).getClass();
                // The Boolean argument is only checked for null above; the listener receives just
                // the speaker.
                this.listener.onToggle(this.value);
                return Unit.INSTANCE;
            default:
                // The cast truncates toward zero, e.g. 42.9f gives 42 and -0.7f gives 0.
                int floatValue = (int) ((Number) obj).floatValue();
                this.listener.onValueChange(this.value, floatValue);
                return Unit.INSTANCE;
        }
    }
}
