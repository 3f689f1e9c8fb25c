/*
 * Static AES decryption helper whose key is rebuilt from keyText on every call. keyText and
 * keyBytes are shared static fields, overwritten with the same values each time.
 */
package ads;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoHelper {
    public static String keyText = "";
    public static byte[] keyBytes;

    // Decodes a hex string and decrypts it with AES.
    public static String decrypt(String encryptedHex) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        keyText = "AES_KEY_16_BYTES";
        keyBytes = keyText.getBytes();
        // Each two hex characters form one byte, and an odd trailing character is ignored; for
        // example "0aff" gives 0x0A and 0xFF (-1 as a signed byte). A non-hex pair throws
        // NumberFormatException.
        int byteCount = encryptedHex.length() / 2;
        byte[] encryptedData = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            String hexPair = encryptedHex.substring(i * 2, i * 2 + 2);
            encryptedData[i] = Integer.valueOf(hexPair, 16).byteValue();
        }
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        // The bare "AES" name leaves mode and padding to the provider's default. Input that does
        // not fit them makes doFinal throw.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] decryptedData = cipher.doFinal(encryptedData);
        return new String(decryptedData);
    }
}
