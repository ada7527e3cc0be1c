/*
 * Holds a field name together with a map of properties keyed by class, and compares, hashes and
 * prints instances by both parts, so equal descriptors can stand in for each other as map keys or
 * set members.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Builds a descriptor with no properties, so two descriptors made this way with equal names
     * are equal.
     */
    public static FieldDescriptor named(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) other;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Name hash times 31 plus the properties hash: a name hash of 2 and a properties hash of 5
        // give 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the values are printed; the class keys are left out.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
