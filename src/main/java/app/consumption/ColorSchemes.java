package app.consumption;

import app.compose.internal.ComposableLambda;

/**
 * Holds composable content shared across the consumption screens.
 */
public abstract class ColorSchemes {
    public static final ComposableLambda defaultTheme;

    static {
        BottomSheetContent bottomSheetContent = BottomSheetContent.BOTTOM_SHEET;
        // Built once, when the class loads.
        defaultTheme = new ComposableLambda(258561501, bottomSheetContent, false);
    }
}
