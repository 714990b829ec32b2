/*
 * Represents the stateless remove_email analytics event. It is used through INSTANCE, and its
 * parameters are the shared EmptyMap.INSTANCE.
 */
package app.analytics.events;


import java.util.Map;

public final class RemoveEmailEvent implements AnalyticsEvent {
    public static final RemoveEmailEvent INSTANCE = new RemoveEmailEvent();
    @Override
    public final String getName() {
        return "remove_email";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveEmailEvent)) {
            return false;
        }
        // Any RemoveEmailEvent, not just INSTANCE, equals this one because the class has no state.
        // This matches the constant hashCode below.
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 758910619;
    }

    @Override
    public final String toString() {
        return "RemoveEmail";
    }
}
