package airquality.ui.state;

import app.ui.compose5.PriceScreen;

public final class EmptyStateHolder extends PriceScreen {
    /**
     * Shared singleton; it declares no fields, so one instance serves every use.
     */
    public static final EmptyStateHolder instance = new EmptyStateHolder();
}
