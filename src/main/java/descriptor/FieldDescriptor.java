/*
 * Names a field and maps annotation classes to annotation instances. equals and hashCode use both
 * the name and the map, so descriptors work as hash keys.
 */
package descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String descriptor) {
        // Gets the shared empty map, so getAnnotation returns null for every class.
        return new FieldDescriptor(descriptor, Collections.emptyMap());
    }

    public final Annotation getAnnotation(Class cls) {
        // Returns null when the class is absent, and a non-Annotation stored under the key fails
        // the cast.
        return (Annotation) this.properties.get(cls);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Prints only the annotations, not their class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
