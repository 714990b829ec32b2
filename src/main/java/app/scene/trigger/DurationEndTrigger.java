/*
 * An end condition measured as a duration stored in a raw long. Two triggers are equal when
 * Duration2.isEqual says their durations match.
 */
package app.scene.trigger;

import app.time.Duration2;
import app.work.WorkUtils;

public final class DurationEndTrigger implements EndTrigger {
    public final long duration;

    public DurationEndTrigger(long duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationEndTrigger)) {
            return false;
        }
        DurationEndTrigger durationEndTrigger = (DurationEndTrigger) obj;
        return Duration2.isEqual(this.duration, durationEndTrigger.duration);
    }

    @Override
    public final int hashCode() {
        // Hashes the raw long value itself.
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        // The output reads DurationEndTrigger(duration=, then Duration2's formatted text, then a
        // closing parenthesis.
        return WorkUtils.concat("DurationEndTrigger(duration=", Duration2.format(this.duration), ")");
    }
}
