/*
 * Builds one shared composable lambda at class load, wrapping the bottom sheet content function
 * under a fixed integer key with tracking off.
 */
package app.consumption;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public abstract class ColorSchemes {
    public static final ComposableLambdaImpl defaultTheme;

    static {
        Function3 bottomSheetContent = BottomSheetContentKt.getBOTTOM_SHEET();
        defaultTheme = new ComposableLambdaImpl(258561501, false, bottomSheetContent);
    }
}
