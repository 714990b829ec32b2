package app.scenes.trigger;

import app.ui2.UpdateScreensKt;

/**
 * The class declares no fields, so the six instances differ only in identity.
 */
public final class SunriseOffsetEvent extends UpdateScreensKt {

    public static final SunriseOffsetEvent eventA = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent eventB = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent eventC = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent eventD = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent eventE = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent eventF = new SunriseOffsetEvent();
}
