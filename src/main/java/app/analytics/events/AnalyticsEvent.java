package app.analytics.events;

import java.util.Map;

/**
 * getName gives the reported event key; getParameters supplies its attached values.
 */
public interface AnalyticsEvent {
    String getName();

    Map getParameters();
}
