/*
 * Click callback for a color swatch: it forwards the stored ColorSwatch to the Function1 callback
 * unless suppressed is true, then returns Unit.
 */
package ui.compose.lights;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

/**
 * Click handler for a color swatch.
 *
 * <p>Passes the captured swatch to the callback unless the suppressed flag is set.</p>
 */
public final class ColorSwatchAction implements Function0 {

    public final int mode;
    public final boolean suppressed;
    public final Function1 callback;
    public final ColorSwatch swatch;

    public ColorSwatchAction(boolean suppressed, Function1 callback, ColorSwatch swatch, int mode) {
        this.mode = mode;
        this.suppressed = suppressed;
        this.callback = callback;
        this.swatch = swatch;
    }

    @Override
    public Object invoke() {
        // All three branches do the same thing, so mode does not change the outcome. With
        // suppressed true the click is dropped and callback is never invoked; with false, callback
        // receives swatch once.
        switch (mode) {
            case 0: {
                if (!suppressed) {
                    callback.invoke(swatch);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!suppressed) {
                    callback.invoke(swatch);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!suppressed) {
                    callback.invoke(swatch);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
