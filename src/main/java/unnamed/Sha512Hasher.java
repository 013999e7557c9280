/*
 * Hashes a string with SHA-512 and returns the digest as hex, turning failures into a
 * DeviceException that carries a matching error code.
 */
package unnamed;

import com.raltevan.sdk.enums.ErrorCodeEnum;
import com.raltevan.sdk.exception.DeviceException;
import com.raltevan.sdk.miura.emv.tlv.ISOUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha512Hasher {

    /* Returns the hex-encoded SHA-512 digest of the message's default-charset bytes. */
    public static String sha512Hex(String message) throws DeviceException {

        byte[] hash;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            digest.update(message.getBytes());
            hash = digest.digest();
        } catch (NullPointerException e) {
            e.printStackTrace();
            throw new DeviceException(ErrorCodeEnum.SHAH_512_HASH_NULL_POINTER_EXCEPTION.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new DeviceException(ErrorCodeEnum.SHAH_512_HASH_NO_SUCH_ALGORITHM_EXCEPTION.toString());
        }
        return ISOUtil.hexString(hash);
    }
}
