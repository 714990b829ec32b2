package ui.compose.lights;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol.DeviceLightColorWakeUpFragment;

/**
 * Reads state from a {@link DeviceLightColorWakeUpFragment}.
 *
 * <p>Mode 0 resolves the control state of the fragment; any other mode reads the
 * "isStart" flag from the fragment arguments.</p>
 */
public final class WakeUpStateAction implements Function0 {

    public final int mode;
    public final DeviceLightColorWakeUpFragment fragment;

    /**
     * Fragment comes first and mode last.
     */
    public WakeUpStateAction(DeviceLightColorWakeUpFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Resolves fragment state according to the mode.
     *
     * @return The resolved state
     * @throws Exception if the fragment arguments are missing
     */
    @Override
    public Object invoke() {
        // Catches everything so checked exceptions, the missing-arguments one included, leave
        // invoke undeclared.
        try {
            switch (mode) {
                case 0: {
                    return DialogUtils.fromFragment(fragment);
                }
                default: {
                    // Read on every call rather than cached, so current arguments are used.
                    BaseBundle viewBundle = fragment.getArguments();
                    if (viewBundle == null)
                        throw new Exception("control arguments missing");
                    // A missing key yields false; the value is returned boxed as a Boolean.
                    return viewBundle.getBoolean("isStart", false);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
