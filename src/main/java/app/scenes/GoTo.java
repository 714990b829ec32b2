/*
 * DeviceStatus3 value that carries one int. equals and hashCode depend on value alone, so GoTo(3)
 * equals any other GoTo(3). toString renders it through HashHelper.format with a GoTo(value=
 * prefix.
 */
package app.scenes;

import app.core.HashHelper;

public final class GoTo implements DeviceStatus3 {
    public final int value;

    public GoTo(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoTo) && this.value == ((GoTo) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashHelper.format(new StringBuilder("GoTo(value="), this.value, ")");
    }
}
