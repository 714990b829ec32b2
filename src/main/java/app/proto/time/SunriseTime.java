/*
 * Holds a protobuf message of an hours int and a minutes int, each with a presence bit in
 * bitField0. It comes either from the parsing constructor, which reads fields 1 and 2 and keeps
 * other input as unknownFields, or from a type 0 SunsetSunriseTimeBuilder, which sets the values
 * after construction. a() computes the serialized size once and caches it. d() writes only the
 * fields whose bit is set, then the unknown fields.
 */
package app.proto.time;

import Lh.e;
import Lh.o_2;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SunriseTime extends o_2 {
    public static final Fh.a_2 PARSER = new Fh.a_2(24);
    public static final SunriseTime DEFAULT_INSTANCE = new SunriseTime();
    /**
     * Bit 1 marks hours as present and bit 2 marks minutes, so 3 means both. A field is not
     * written unless its bit is set, even when its value is nonzero.
     */
    public int bitField0;
    public int hours;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public int minutes;
    public final e unknownFields;

    static {
        DEFAULT_INSTANCE.hours = 0;
        DEFAULT_INSTANCE.minutes = 0;
    }

    public SunriseTime() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = e.A;
    }

    /**
     * Reads until a zero tag arrives or until input.v returns false for an unrecognized tag. Each
     * hours or minutes entry overwrites the previous one and sets its presence bit.
     */
    public SunriseTime(Lh.f_2 input) {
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
                            // 8 and 16 follow the protobuf tag layout of field number shifted left
                            // three bits with wire type 0: 1 << 3 = 8 for hours and 2 << 3 = 16
                            // for minutes, matching the field numbers written in d().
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
                            // Other tags go to input.v together with codedOutput. codedOutput was
                            // created over byteOutput, which later supplies unknownFields.
                            if (input.v(tag, codedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception's A field, where
                        // SunsetSunriseTimeBuilder.b reads it back to merge whatever had been
                        // parsed.
                        e.A = this;
                        throw e;
                    } catch (IOException e) {
                        // Wrapping keeps the error message, so callers see one exception type that
                        // carries the partial message.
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
                        // Placed in finally so that unknownFields is assigned even when parsing
                        // fails and the exception propagates.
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

    public SunriseTime(SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = sunsetSunriseTimeBuilder.A;
    }

    @Override
    public final Lh.j b() {
        return new SunsetSunriseTimeBuilder(0);
    }

    @Override
    public final Lh.j c() {
        SunsetSunriseTimeBuilder sunsetSunriseTimeBuilder = new SunsetSunriseTimeBuilder(0);
        sunsetSunriseTimeBuilder.mergeFrom(this);
        return sunsetSunriseTimeBuilder;
    }

    @Override
    public final void d(C1.b_2 output) {
        // a() runs first so that the size is cached before any bytes are written.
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
        // Adds a C1.b_2.c term for each present field plus unknownFields.size(); with bitField0 =
        // 2, only the minutes term is added.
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
        // No field is required, so the first check caches 1 and returns true; false is returned
        // only when the cache already holds 0.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
