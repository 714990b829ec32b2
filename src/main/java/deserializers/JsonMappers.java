/*
 * Builds the shared Jackson mappers from one base setup in createMapper, then lets the
 * StateReducer passed in adjust each mapper last. The three mappers differ only in that callback.
 * The scene trigger deserializers read through genericMapper and basicMapper.
 */
package deserializers;

import kotlin.jvm.functions.Function1;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

import app.energy.usage.StateReducer;

import java.time.DayOfWeek;

public final class JsonMappers {
    public static final JsonMappers INSTANCE = new JsonMappers();
    /**
     * Static fields initialize top to bottom, so INSTANCE exists before the mappers, and
     * objectMapper can alias extraMapper.
     */
    public static final ObjectMapper genericMapper = createMapper(new StateReducer(24));
    public static final ObjectMapper basicMapper = createMapper(new StateReducer(25));
    public static final ObjectMapper extraMapper = createMapper(new StateReducer(26));

    /** The app's default mapper ([extraMapper]) under the name the request and socket code reads it by. */
    public static final ObjectMapper objectMapper = extraMapper;

    public static ObjectMapper createMapper(Function1 configure) {
        ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
        // With both enum features on, unknown enum text becomes the constant marked as the enum's
        // default where one exists, and null otherwise.
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        mapper.registerModule(new JavaTimeModule());
        SimpleModule module = new SimpleModule("GenericDeserializerModule", new Version(1, 0, 0, null, null, null));
        module.addDeserializer(DayOfWeek.class, new WeekDayDeserializer(DayOfWeek.class));
        module.addSerializer(DayOfWeek.class, new DayOfWeekSerializer(DayOfWeek.class));
        mapper.registerModule(module);
        // Runs after every base setting and module, so the callback can override any of them.
        configure.invoke(mapper);
        return mapper;
    }
}
