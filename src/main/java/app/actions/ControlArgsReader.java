/*
 * Reads launch data from the fragment's arguments bundle, choosing what by kind. Kind 0 parses the
 * JSON string under "controlArgs" into DeviceFragmentNavigationArgs with the shared extraMapper.
 * Kind 1, and any other kind, returns the "isStart" boolean. Both fail when the bundle is absent,
 * and kind 0 also fails when the key is missing or the JSON parses to null. Any failure, including
 * a checked Jackson exception, leaves invoke unwrapped through sneakyThrow.
 */
package app.actions;

import android.os.BaseBundle;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol.BrightnessLevelWakeUpFragment;
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs;

import deserializers.JsonMappers;
import kotlin.jvm.functions.Function0;

/**
 * Reads either the "controlArgs" navigation arguments or the "isStart" flag from the fragment's arguments.
 */
public final class ControlArgsReader implements Function0 {
    public final BrightnessLevelWakeUpFragment fragment;
    public final int kind;

    public ControlArgsReader(BrightnessLevelWakeUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    BaseBundle bundle = this.fragment.getArguments();
                    if (bundle != null) {
                        String controlArgsJson = bundle.getString("controlArgs");
                        DeviceFragmentNavigationArgs controlArgs;
                        if (controlArgsJson != null) {
                            DeviceFragmentNavigationArgs.Companion.getClass();
                            ObjectMapper mapper = JsonMappers.extraMapper;
                            // The anonymous subclass keeps the generic type at runtime, so Jackson
                            // knows the target class.
                            TypeReference type = new TypeReference<DeviceFragmentNavigationArgs>() {};
                            controlArgs = (DeviceFragmentNavigationArgs) mapper.readValue(controlArgsJson, type);
                        } else {
                            controlArgs = null;
                        }
                        if (controlArgs != null) {
                            return controlArgs;
                        }
                    }
                    // One message covers all three failures: no bundle, no "controlArgs" entry, or
                    // JSON that parses to null.
                    throw new Exception("control arguments missing");
                }
                case 1:
                default: {
                    BaseBundle bundle = this.fragment.getArguments();
                    if (bundle == null) {
                        throw new Exception("control arguments missing");
                    }

                    // A missing key yields false; the value comes back boxed as a Boolean.
                    return bundle.getBoolean("isStart", false);
                }
            }
        } catch (Throwable thrown) {
            // Function0.invoke cannot declare checked exceptions. The Exception thrown above is
            // caught here too and rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the compiler's checked-exception rules are
        // bypassed and the original object is thrown.
        throw (T) thrown;
    }
}
