package app.ui.dialogs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Prebuilt ComposableLambdaImpl wrappers around the two PlaceholderIconContent instances, created once at class
 * load.
 */
public abstract class IconStyles {
    public static final ComposableLambdaImpl emptyStyle;
    public static final ComposableLambdaImpl filledStyle;

    static {
        PlaceholderIconContent emptyContent = PlaceholderIconContent.empty;
        emptyStyle = new ComposableLambdaImpl(1744912509, false, emptyContent);
        PlaceholderIconContent filledContent = PlaceholderIconContent.filled;
        filledStyle = new ComposableLambdaImpl(1810138662, false, filledContent);
    }
}
