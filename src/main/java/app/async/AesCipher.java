package app.async;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * The protocol's AES for json_data and the stored agent row: AES/ECB/PKCS5Padding over the UTF-8 text.
 */
public final class AesCipher {

    /**
     * The key must be 16, 24 or 32 bytes, or init throws InvalidKeyException. Output is padded to
     * whole 16-byte blocks, so a 20-byte message gives 32 bytes.
     */
    public static byte[] encrypt(String message, SecretKey secret) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        return cipher.doFinal(message.getBytes("UTF-8"));
    }

    /**
     * Input whose length isn't a multiple of 16 throws IllegalBlockSizeException. The text is read
     * back as UTF-8, to match encrypt.
     */
    public static String decrypt(byte[] cipherText, SecretKey secret) throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        return new String(cipher.doFinal(cipherText), "UTF-8");
    }
}
