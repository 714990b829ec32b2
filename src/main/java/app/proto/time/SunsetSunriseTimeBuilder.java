/*
 * Serves as one builder for two messages: type 0 builds SunriseTime and any other type builds
 * SunsetTime. Values enter through mergeFrom, which copies only fields whose presence bit is set,
 * or through b(), which parses a whole message from input and merges it. buildPartial and
 * buildPartialSunset copy the values and bits into a new message. a() also requires isInitialized
 * and throws Ai.a_2 when it fails.
 */
package app.proto.time;

import Lh.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import Lh.w_2;

public final class SunsetSunriseTimeBuilder extends Lh.j implements w_2 {
    /**
     * Uses the same bit layout as the messages: 1 means hours is present and 2 means minutes is
     * present.
     */
    public int bitField0;
    public int hours;
    public int minutes;
    /**
     * Fixed at construction; in a(), b(), c() and clone(), 0 selects the SunriseTime path and any
     * other value the SunsetTime path.
     */
    public final int type;

    public SunsetSunriseTimeBuilder(int i) {
        super();
        this.type = i;
    }

    public SunriseTime buildPartial() {
        SunriseTime sunriseTime = new SunriseTime(this);
        int i = this.bitField0;
        // Only bits 1 and 2 carry over, but both values are always copied. Example: bitField0 = 2
        // gives bits 2, copies the set minutes, and copies hours as the builder holds it, 0 unless
        // assigned.
        int bits = (i & 1) != 1 ? 0 : 1;
        sunriseTime.hours = this.hours;
        if ((i & 2) == 2) {
            bits |= 2;
        }
        sunriseTime.minutes = this.minutes;
        sunriseTime.bitField0 = bits;
        return sunriseTime;
    }

    public SunsetTime buildPartialSunset() {
        SunsetTime sunsetTime = new SunsetTime(this);
        int i = this.bitField0;
        int bits = (i & 1) != 1 ? 0 : 1;
        sunsetTime.hours = this.hours;
        if ((i & 2) == 2) {
            bits |= 2;
        }
        sunsetTime.minutes = this.minutes;
        sunsetTime.bitField0 = bits;
        return sunsetTime;
    }

    @Override
    public final Lh.b_2 a() {
        switch (this.type) {
            case 0:
                SunriseTime sunriseTimeBuildPartial = buildPartial();
                // A new message starts with its cache at -1 and caches 1 on this check, so a
                // message built here passes.
                if (sunriseTimeBuildPartial.isInitialized()) {
                    return sunriseTimeBuildPartial;
                }
                throw new Ai.a_2(false);
            default:
                SunsetTime sunsetTimeBuildPartialSunset = buildPartialSunset();
                if (sunsetTimeBuildPartialSunset.isInitialized()) {
                    return sunsetTimeBuildPartialSunset;
                }
                throw new Ai.a_2(false);
        }
    }

    @Override
    public final Lh.j b(Lh.f_2 input, Lh.h_2 extensionRegistry) throws InvalidProtocolBufferException {
        switch (this.type) {
            case 0: {
                SunriseTime sunriseTime = null;
                SunriseTime parsedSunrise;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        SunriseTime.PARSER.getClass();
                        parsedSunrise = new SunriseTime(input);
                    } catch (InvalidProtocolBufferException e) {
                        // The parser attached the partial message to A before throwing; it is kept
                        // so that the outer catch can merge it.
                        sunriseTime = (SunriseTime) e.A;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (sunriseTime != null) {
                        // Fields read before the failure are merged before the exception
                        // continues, so the builder keeps the partial result.
                        mergeFrom(sunriseTime);
                    }
                    throw th;
                }
                mergeFrom(parsedSunrise);
                return this;
            }
            default: {
                SunsetTime sunsetTime = null;
                SunsetTime parsedSunset;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        SunsetTime.PARSER.getClass();
                        parsedSunset = new SunsetTime(input);
                    } catch (InvalidProtocolBufferException e) {
                        sunsetTime = (SunsetTime) e.A;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (sunsetTime != null) {
                        mergeFrom(sunsetTime);
                    }
                    throw th;
                }
                mergeFrom(parsedSunset);
                return this;
            }
        }
    }

    @Override
    public final Lh.j c(o_2 message) {
        switch (this.type) {
            case 0:
                // The cast needs a SunriseTime for type 0 and a SunsetTime otherwise; the wrong
                // kind throws ClassCastException.
                mergeFrom((SunriseTime) message);
                return this;
            default:
                mergeFrom((SunsetTime) message);
                return this;
        }
    }

    @Override
    public final Object clone() {
        switch (this.type) {
            case 0:
                SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder = new SunsetSunriseTimeBuilder(0);
                // Copies by building a partial message and merging it into a fresh builder of the
                // same type. buildPartial returns a new object rather than the default instance,
                // so the merge is not skipped.
                sunsetSunriseTimeBuilder.mergeFrom(buildPartial());
                return sunsetSunriseTimeBuilder;
            default:
                SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder2 = new SunsetSunriseTimeBuilder(1);
                sunsetSunriseTimeBuilder2.mergeFrom(buildPartialSunset());
                return sunsetSunriseTimeBuilder2;
        }
    }

    public void mergeFrom(SunriseTime sunriseTime) {
        // The identity check makes merging the shared default instance a no-op. Example: a builder
        // with hours 5 (bit 1) merged with a message holding minutes 30 (bit 2) ends with hours 5,
        // minutes 30 and bitField0 3.
        if (sunriseTime == SunriseTime.DEFAULT_INSTANCE) {
            return;
        }
        int i = sunriseTime.bitField0;
        if ((i & 1) == 1) {
            int hoursValue = sunriseTime.hours;
            this.bitField0 |= 1;
            this.hours = hoursValue;
        }
        if ((i & 2) == 2) {
            int minutesValue = sunriseTime.minutes;
            this.bitField0 |= 2;
            this.minutes = minutesValue;
        }
        // The message's unknown fields are combined into the inherited A through A.i, and the
        // message constructor later takes A as its unknownFields.
        this.A = A.i(sunriseTime.unknownFields);
    }

    public void mergeFrom(SunsetTime sunsetTime) {
        if (sunsetTime == SunsetTime.DEFAULT_INSTANCE) {
            return;
        }
        int i = sunsetTime.bitField0;
        if ((i & 1) == 1) {
            int hoursValue = sunsetTime.hours;
            this.bitField0 |= 1;
            this.hours = hoursValue;
        }
        if ((i & 2) == 2) {
            int minutesValue = sunsetTime.minutes;
            this.bitField0 |= 2;
            this.minutes = minutesValue;
        }
        this.A = A.i(sunsetTime.unknownFields);
    }
}
