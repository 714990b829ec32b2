/*
 * Writes a DayOfWeek as a three-letter English abbreviation string, the form
 * JsonMappers.createMapper installs in every mapper it builds. A null value or a null generator
 * returns without writing anything.
 */
package deserializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.DayOfWeek;

public final class DayOfWeekSerializer extends StdSerializer<DayOfWeek> {
    public DayOfWeekSerializer(Class<DayOfWeek> type) {
        super(type);
    }

    /**
     * Each constant maps to its own text: FRIDAY writes the JSON string "Fri" and SUNDAY writes
     * "Sun". The break inside each if and the one after it both end the switch, so a call writes
     * at most one string.
     */
    @Override
    public void serialize(DayOfWeek value,
                          JsonGenerator gen,
                          SerializerProvider serializers) throws IOException {
        // A null day skips the switch, because switching on a null enum would throw
        // NullPointerException.
        if (value != null) {
            switch (value) {
                case MONDAY:
                    if (gen != null) {
                        gen.writeString("Mon");
                        break;
                    }
                    break;
                case TUESDAY:
                    if (gen != null) {
                        gen.writeString("Tue");
                        break;
                    }
                    break;
                case WEDNESDAY:
                    if (gen != null) {
                        gen.writeString("Wed");
                        break;
                    }
                    break;
                case THURSDAY:
                    if (gen != null) {
                        gen.writeString("Thu");
                        break;
                    }
                    break;
                case FRIDAY:
                    if (gen != null) {
                        gen.writeString("Fri");
                        break;
                    }
                    break;
                case SATURDAY:
                    if (gen != null) {
                        gen.writeString("Sat");
                        break;
                    }
                    break;
                case SUNDAY:
                    if (gen != null) {
                        gen.writeString("Sun");
                        break;
                    }
                    break;
            }

        }
    }
}
