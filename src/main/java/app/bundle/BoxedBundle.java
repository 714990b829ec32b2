/*
 * Gathers settings values into one raw HashMap, boxing primitive arrays on the way in. copyBoxed
 * walks a map with String keys and copies each entry into values. Nulls, boxed scalars, Strings
 * and arrays of those are stored unchanged. Boolean, byte, int, long, float and double arrays are
 * replaced by new arrays of their wrapper type. Any other value type stops the copy with
 * IllegalArgumentException. The values map is public and mutable, so callers can also read or add
 * entries directly.
 */
package app.bundle;

import app.dialogs.SettingsDialogHost;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BoxedBundle {
    /**
     * Raw map filled by the constructors and by copyBoxed; a put with a key already present
     * replaces the earlier value.
     */
    public final HashMap values = new HashMap<>();

    public BoxedBundle() {
    }

    /**
     * An empty set leaves values empty; holders are visited in the set's own iteration order.
     */
    public BoxedBundle(Set<SettingsHolder> holders) {
        Iterator<SettingsHolder> iterator = holders.iterator();
        while (iterator.hasNext()) {
            SettingsHolder holder = iterator.next();

            values.put(SettingsKey.class, holder.settings);
        }
    }


    public void copyBoxed(HashMap map) {
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entryObj = (Map.Entry) iterator.next();

            // Keys must be Strings: any other key makes this cast throw ClassCastException, after
            // earlier entries have already been copied.
            String key = (String) entryObj.getKey();

            Object value = entryObj.getValue();

            // A null value is kept as an explicit null entry, so containsKey on values still
            // reports the key as present.
            if (value == null) {
                values.put(key, null);
                continue;
            }

            Class<?> valueType = value.getClass();

            // The test compares exact classes. Object[], Short, Character, short[] and char[]
            // match neither this test nor any branch below, so they reach the exception.
            boolean isPrimitiveOrString =
                    Boolean.class == valueType ||
                            Byte.class == valueType ||
                            Integer.class == valueType ||
                            Long.class == valueType ||
                            Float.class == valueType ||
                            Double.class == valueType ||
                            String.class == valueType ||
                            Boolean[].class == valueType ||
                            Byte[].class == valueType ||
                            Integer[].class == valueType ||
                            Long[].class == valueType ||
                            Float[].class == valueType ||
                            Double[].class == valueType ||
                            String[].class == valueType;

            if (isPrimitiveOrString) {
                // The same reference is stored, so later changes to a stored array show through
                // values.
                values.put(key, value);
                continue;
            }

            // Primitive arrays are stored as arrays of their boxed type.
            if (valueType == boolean[].class) {
                boolean[] array = (boolean[]) value;
                String tag = SettingsDialogHost.TAG;
                Boolean[] out = new Boolean[array.length];

                // Example: boolean[]{true, false} becomes Boolean[]{TRUE, FALSE}; an empty array
                // becomes a boxed array of length 0.
                for (int i = 0; i < array.length; i++) {
                    out[i] = Boolean.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            if (valueType == byte[].class) {
                byte[] array = (byte[]) value;
                String tag = SettingsDialogHost.TAG;
                Byte[] out = new Byte[array.length];

                for (int i = 0; i < array.length; i++) {
                    out[i] = Byte.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            if (valueType == int[].class) {
                int[] array = (int[]) value;
                String tag = SettingsDialogHost.TAG;
                Integer[] out = new Integer[array.length];

                for (int i = 0; i < array.length; i++) {
                    out[i] = Integer.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            if (valueType == long[].class) {
                long[] array = (long[]) value;
                String tag = SettingsDialogHost.TAG;
                Long[] out = new Long[array.length];

                for (int i = 0; i < array.length; i++) {
                    out[i] = Long.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            if (valueType == float[].class) {
                float[] array = (float[]) value;
                String tag = SettingsDialogHost.TAG;
                Float[] out = new Float[array.length];

                for (int i = 0; i < array.length; i++) {
                    out[i] = Float.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            if (valueType == double[].class) {
                double[] array = (double[]) value;
                String tag = SettingsDialogHost.TAG;
                Double[] out = new Double[array.length];

                for (int i = 0; i < array.length; i++) {
                    out[i] = Double.valueOf(array[i]);
                }

                values.put(key, out);
                continue;
            }

            // Entries handled earlier in this loop stay in values, so a failing call leaves a
            // partial copy.
            throw new IllegalArgumentException("Key " + key + "has invalid type " + valueType);
        }
    }
}
