/*
 * Holds a key's status, id and parameters as one value, with field-by-field equality, hashing and
 * a readable string.
 */
package keystatus;

import keyset.KeyParameters;
import keyset.KeyStatus;

import java.util.Objects;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final KeyParameters parameters;

    public KeyInfo(KeyStatus status, int keyId, KeyParameters parameters) {
        this.status = status;
        this.keyId = keyId;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyInfo)) {
            return false;
        }
        KeyInfo that = (KeyInfo) o;
        // status is compared by identity, and parameters must be non-null on this object because
        // its equals is called directly.
        return this.status == that.status
                && this.keyId == that.keyId
                && this.parameters.equals(that.parameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, keyId, parameters.hashCode());
    }

    @Override
    public String toString() {
        // For keyId 7 the middle part reads keyId=7, and parameters is wrapped in single quotes.
        return String.format(
                "(status=%s, keyId=%s, parameters='%s')",
                status,
                keyId,
                parameters);
    }
}
