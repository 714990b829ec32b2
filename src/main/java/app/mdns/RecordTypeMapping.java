/*
 * Lookup table that maps each MDnsRecordType ordinal to a small case number, from POINTER 1
 * through AAAA 5, so switches over record types can use fixed cases.
 */
package app.mdns;

import com.selravik.system2.legacy_core.network.mdns.lowlevel.MDnsRecordType;

public abstract class RecordTypeMapping {
   // Case numbers for switches over MDnsRecordType, indexed by ordinal
   public static final int[] RECORD_TYPE_INDEX;

   static {
      // Sized to the runtime enum, so any constant not listed keeps 0. If a listed constant is
      // absent at runtime, its NoSuchFieldError is swallowed and its entry also stays 0. For
      // example, index[TXT.ordinal()] is 3.
      int[] index = new int[MDnsRecordType.values().length];
      try {
         index[MDnsRecordType.POINTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         index[MDnsRecordType.SRV.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         index[MDnsRecordType.TXT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         index[MDnsRecordType.A.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         index[MDnsRecordType.AAAA.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      RECORD_TYPE_INDEX = index;
   }

}
