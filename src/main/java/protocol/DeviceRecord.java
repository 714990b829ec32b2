/*
 * A device record holding device data, label, serial, four list fields and notes, with one shared
 * default instance. The getters hand back stored values, and getDevice falls back when no device
 * is set. The n method dispatches on a request number to give the init flag, a K0_2 built from the
 * default instance, a new record, a MessageBuilder or the default itself.
 */
package protocol;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.C_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;

public final class DeviceRecord extends c0_2 implements B0_2 {
   /**
    * Created and registered in the static block below; getDefaultInstance and two cases of n
    * return this same object.
    */
   private static final DeviceRecord defaultInstance;
   private int bitField;
   private D_2 device;
   /**
    * Starts at 2; case 0 of n returns it and case 1 overwrites it with 0 or 1.
    */
   private byte memoizedIsInitialized = 2;
   private String label = "";
   private String serial = "";
   private j0_2 readings;
   private j0_2 alerts;
   private j0_2 events;
   private j0_2 logs;
   private String notes = "";

   public static DeviceRecord getDefaultInstance() {
      return defaultInstance;
   }

   public final D_2 getDevice() {
      D_2 current = this.device;
      // device stays null until set, so callers get D_2.o() instead of null.
      return current == null ? D_2.o() : current;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getSerial() {
      return this.serial;
   }

   /**
    * The four list getters return the stored field itself, not a copy.
    */
   public final j0_2 getLogs() {
      return this.logs;
   }

   public final j0_2 getAlerts() {
      return this.alerts;
   }

   public final j0_2 getReadings() {
      return this.readings;
   }

   public final j0_2 getEvents() {
      return this.events;
   }

   @Override
   public final Object n(int method, c0_2 arg) {
      // Subtracts 1 so request numbers start at 1: n(1, ...) reaches case 0.
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            // Any request number outside 1 to 6 lands here too, returning null after setting the
            // flag: 0 when arg is null, 1 otherwise.
            this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
            return null;
         case 2:
            // The object array lists E_2, StatusRecord and C_2 among fixed string entries passed
            // as given.
            return new K0_2(defaultInstance, "", new Object[]{"", "", "", "", "", E_2.class, "", StatusRecord.class, "", "", C_2.class, ""});
         case 3:
            return new DeviceRecord();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
      }
   }

   static {
      // The instance is stored before c0_2.h receives it, so getDefaultInstance already returns it
      // during that call.
      DeviceRecord instance = new DeviceRecord();
      defaultInstance = instance;
      c0_2.h(DeviceRecord.class, instance);
   }

   public DeviceRecord() {
      // All four lists start as the shared J0_2.Z value, so a new record never holds a null list.
      j0_2 emptyList = J0_2.Z;
      this.readings = emptyList;
      this.alerts = emptyList;
      this.events = emptyList;
      this.logs = emptyList;
   }
}
