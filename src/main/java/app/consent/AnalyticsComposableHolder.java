package app.consent;

import S0.ComposableLambda;

public abstract class AnalyticsComposableHolder {

    public static final ComposableLambda content;

    static {
        ComposableContent composableContent = ComposableContent.ANALYTICS_CONTENT;
        // Created once in the static initialiser and shared; wraps ANALYTICS_CONTENT.
        content = new ComposableLambda(-2021781545, composableContent, false);
    }
}
