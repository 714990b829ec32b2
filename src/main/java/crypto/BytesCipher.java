/*
 * Declares one operation that transforms a byte array under an integer mode and may throw
 * GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] process(int opmode, byte[] otherData) throws GeneralSecurityException;
}
