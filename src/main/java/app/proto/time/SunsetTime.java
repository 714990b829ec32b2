/*
 * Holds a protobuf message with the same layout as SunriseTime: hours as field 1 and minutes as
 * field 2, each with a presence bit in bitField0, plus unknownFields kept from parsing. Instances
 * come from the parsing constructor or from a type 1 SunsetSunriseTimeBuilder through
 * buildPartialSunset. a() computes the size and caches it. d() writes only the present fields,
 * followed by the unknown ones.
 */
package app.proto.time;

import Lh.e;
import Lh.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SunsetTime extends o_2 {
    public static final Fh.a_2 PARSER = new Fh.a_2(25);
    public static final SunsetTime DEFAULT_INSTANCE = new SunsetTime();
    /**
     * Bit 1 marks hours as present and bit 2 marks minutes; d() does not write a value whose bit
     * is clear.
     */
    public int bitField0;
    public int hours;
    public byte memoizedIsInitialized;
    /**
     * Stays -1 until a() first runs, then is returned on every later call.
     */
    public int memoizedSerializedSize;
    public int minutes;
    public final e unknownFields;

    static {
        DEFAULT_INSTANCE.hours = 0;
        DEFAULT_INSTANCE.minutes = 0;
    }

    public SunsetTime() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = e.A;
    }

    /**
     * Reads until a zero tag arrives or until input.v returns false for a tag. Repeated hours or
     * minutes entries overwrite earlier ones and keep the presence bit set.
     */
    public SunsetTime(Lh.f_2 input) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            boolean done = false;
            this.hours = 0;
            this.minutes = 0;
            Lh.d_2 byteOutput = new Lh.d_2();
            C1.b_2 codedOutput = C1.b_2.p(byteOutput, 1);
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.s();
                        if (tag != 0) {
                            // These are protobuf tags: (1 << 3) | 0 = 8 for hours and (2 << 3) | 0
                            // = 16 for minutes, matching the field numbers that d() writes.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.hours = input.p();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.minutes = input.p();
                                continue;
                            }
                            // Unrecognized tags go to input.v with codedOutput, which was created
                            // over byteOutput, the buffer that later supplies unknownFields.
                            if (input.v(tag, codedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partial message lets SunsetSunriseTimeBuilder.b merge
                        // what was read before the failure.
                        e.A = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException parseException = new InvalidProtocolBufferException(e.getMessage());
                        parseException.A = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutput.j();
                    } catch (IOException ignored) {
                    } finally {
                        // Runs in finally so that unknownFields is also assigned on the failing
                        // path.
                        this.unknownFields = byteOutput.i();
                    }
                    throw th;
                }
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutput.j();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteOutput.i();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SunsetTime(SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = sunsetSunriseTimeBuilder.A;
    }

    /**
     * Returns a type 1 builder preloaded with the message's present fields and unknown fields;
     * passing the default instance gives an empty builder because mergeFrom ignores it.
     */
    public static SunsetSunriseTimeBuilder newBuilder(SunsetTime sunsetTime) {
        SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder = new SunsetSunriseTimeBuilder(1);
        sunsetSunriseTimeBuilder.mergeFrom(sunsetTime);
        return sunsetSunriseTimeBuilder;
    }

    @Override
    public final Lh.j b() {
        return new SunsetSunriseTimeBuilder(1);
    }

    @Override
    public final Lh.j c() {
        return newBuilder(this);
    }

    @Override
    public final void d(C1.b_2 output) {
        // Called first so that memoizedSerializedSize is filled before writing.
        a();
        if ((this.bitField0 & 1) == 1) {
            output.t(1, this.hours);
        }
        if ((this.bitField0 & 2) == 2) {
            output.t(2, this.minutes);
        }
        output.y(this.unknownFields);
    }

    @Override
    public final int a() {
        int fieldsSize;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: bitField0 = 1 adds only the hours term, 3 adds both terms, and 0 leaves just
        // unknownFields.size().
        if ((this.bitField0 & 1) == 1) {
            fieldsSize = C1.b_2.c(1, this.hours);
        } else {
            fieldsSize = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += C1.b_2.c(2, this.minutes);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b3 = this.memoizedIsInitialized;
        if (b3 == 1) {
            return true;
        }
        if (b3 == 0) {
            return false;
        }
        // No field is required, so an unchecked message is cached as valid; false comes back only
        // when the byte already holds 0.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
