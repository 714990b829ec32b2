/*
 * Bundles a CacheAdapter, a TaggedHolder, a ViewHelper and a FeatureFlagHolder with three
 * durations that are computed once in the constructor.
 */
package app.settings2;

import app.coroutines.FeatureFlagHolder;

import app.camera.compat.ViewHelper;

import java.util.concurrent.TimeUnit;

import app.network.cache.CacheAdapter;

import app.device4.TaggedHolder;

public final class CacheSettings {

    public final CacheAdapter store;
    public final TaggedHolder preferences;
    public final ViewHelper clock;
    public final FeatureFlagHolder logger;

    public final long oneMinuteMillis;
    public final long oneDayMillis;
    public final long oneWeekMillis;

    public CacheSettings(CacheAdapter store, TaggedHolder preferences, ViewHelper clock, FeatureFlagHolder logger) {
        this.store = store;
        this.preferences = preferences;
        this.clock = clock;
        this.logger = logger;
        // One minute is 60000 ms, one day is 86400000 ms and seven days are 604800000 ms.
        this.oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
        this.oneDayMillis = TimeUnit.DAYS.toMillis(1);
        this.oneWeekMillis = TimeUnit.DAYS.toMillis(7);
    }
}
