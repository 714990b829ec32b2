/*
 * A status record of version, model, uuid and a raw int status, with one shared default instance.
 * getStatus turns the raw status into a code from 1 to 3, and n answers request numbers the same
 * way as in DeviceRecord.
 */
package protocol;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c0_2;

public final class StatusRecord extends c0_2 implements B0_2 {
   /**
    * Set by this field initializer before the static block runs, so the registration there
    * receives a built instance.
    */
   private static final StatusRecord defaultInstance = new StatusRecord();
   private int bitField;
   private String version = "";
   private String model = "";
   private String uuid = "";
   private int status;

   public static StatusRecord getDefaultInstance() {
      return defaultInstance;
   }

   public final String getVersion() {
      return this.version;
   }

   public final String getUuid() {
      return this.uuid;
   }

   public final String getModel() {
      return this.model;
   }

   /**
    * Maps raw 0 to 1, 1 to 2 and 2 to 3; any other raw value first gives 0, then falls back to 1.
    * So raw 2 returns 3, raw 7 returns 1, and the result is always 1, 2 or 3.
    */
   public final int getStatus() {
      int raw = this.status;
      int result;
      if (raw != 0) {
         if (raw != 1) {
            if (raw != 2) {
               result = 0;
            } else {
               result = 3;
            }
         } else {
            result = 2;
         }
      } else {
         result = 1;
      }

      if (result == 0) {
         result = 1;
      }

      return result;
   }

   @Override
   public final Object n(int method, c0_2 arg) {
      switch (method - 1) {
         case 0:
            // Always reports 1 here, unlike DeviceRecord, which keeps a stored flag.
            return (byte)1;
         case 1:
         // Request 2 and any unknown number return null without storing anything.
         default:
            return null;
         case 2:
            // Built from the default instance, SettingsDialogHost.FIELD_INFO and fixed string
            // entries.
            return new K0_2(defaultInstance, "", new Object[]{"", "", SettingsDialogHost.FIELD_INFO, "", "", ""});
         case 3:
            return new StatusRecord();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
      }
   }

   static {
      // Passes the class and its default instance to c0_2.h once, when the class loads.
      c0_2.h(StatusRecord.class, defaultInstance);
   }
}
