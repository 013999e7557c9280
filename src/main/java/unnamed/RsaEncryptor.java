package unnamed;

import java.math.BigInteger;

public class RsaEncryptor {

    /*
     * Computes M ^ exponent mod key; M and key are read as unsigned, exponent as signed.
     */
    public byte[] modPow2(byte[] M, byte[] exponent, byte[] key) {
        BigInteger biKey = new BigInteger(1, M);
        BigInteger e = new BigInteger(exponent);
        BigInteger n = new BigInteger(1, key);
        BigInteger temp = biKey.modPow(e, n);
        // The result may carry a leading zero byte or be shorter than the key length.
        return temp.toByteArray();
    }
}
