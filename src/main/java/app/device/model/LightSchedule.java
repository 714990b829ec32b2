/*
 * Holds a fixed six-slot schedule built once when the class loads, and an AdaptiveProfile wrapping
 * that same list under a random id.
 */
package app.device.model;

import kotlinx.datetime.LocalTime;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class LightSchedule {
   public static final List<LightColorTimeSlot> schedule;
   public static final AdaptiveProfile summary;

   static {
      // Slots are listed in ascending time from 07:00 to 22:00, each with two numbers passed to
      // LightColorTimeSlot as given.
      LightColorTimeSlot[] slots = new LightColorTimeSlot[]{new LightColorTimeSlot(new LocalTime(7, 0, 0, 0), 25, 3000), new LightColorTimeSlot(new LocalTime(9, 0, 0, 0), 75, 3900), new LightColorTimeSlot(new LocalTime(13, 0, 0, 0), 100, 4000), new LightColorTimeSlot(new LocalTime(17, 0, 0, 0), 70, 4000), new LightColorTimeSlot(new LocalTime(20, 0, 0, 0), 20, 3900), new LightColorTimeSlot(new LocalTime(22, 0, 0, 0), 1, 3000)};
      schedule = CollectionsKt.listOf(slots);
      // UUID.randomUUID runs once at class load, so the profile id stays the same within a process
      // but differs on each start.
      summary = new AdaptiveProfile(UUID.randomUUID().toString(), schedule);
   }
}
