/*
 * Converts text to and from hex-encoded AES-CBC ciphertext, and converts between bytes and hex
 * strings. The cipher uses no padding. So encrypt fills the plaintext with zero bytes up to a
 * whole block, and decrypt strips trailing zero bytes afterwards. Both methods take the key and IV
 * as text and are synchronized on the class.
 */
package com.talsaro.common.net;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String KEY_ALGORITHM = "AES";
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/NoPadding";
    private static final String CHARATER_CODE = "UTF-8";

    private AESUtil() {

    }

    /**
     * Writes each byte as two lowercase hex digits, e.g. {0x0A, 0xFF} gives "0aff".
     */
    public static final String byteToHex(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                result += "0" + hex;
            } else {
                result += hex;
            }
        }
        return result;
    }

    /**
     * Works like byteToHex but adds a space after every byte, e.g. {0x0A, 0xFF} gives "0a ff ".
     */
    public static final String byteToHex2(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                result += "0" + hex + " ";
            } else {
                result += hex + " ";
            }
        }
        return result;
    }

    /**
     * 解密
     *
     * @throws Throwable
     */
    public static final synchronized String decrypt(String message,
                                                    String key, String iv) throws Throwable {
        Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        // After UTF-8 encoding, the key must be 16, 24 or 32 bytes and the IV 16 bytes, or init
        // throws.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(CHARATER_CODE),
                KEY_ALGORITHM);
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes(CHARATER_CODE));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivp);
        // With no padding, the decoded message must be a whole number of 16-byte blocks, or
        // doFinal throws.
        byte[] original = cipher.doFinal(hexToByte(message));
        // The zero bytes added by encrypt are removed from the end before the text is built.
        int length = original.length;
        while (length > 0 && original[length - 1] == 0) {
            length--;
        }
        return new String(original, 0, length, CHARATER_CODE);
    }

    /**
     * 加密
     *
     * @throws Throwable
     */
    public static final synchronized String encrypt(String plainText,
                                                    String key, String iv) throws Throwable {
        Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        int blockSize = cipher.getBlockSize();
        byte[] dataBytes = plainText.getBytes();
        int plaintextLength = dataBytes.length;
        // Rounds up to the next whole block, e.g. 20 bytes with 16-byte blocks becomes 20 + (16 -
        // 4) = 32. The extra bytes of the new array start as zero.
        if (plaintextLength % blockSize != 0) {
            plaintextLength = plaintextLength
                    + (blockSize - (plaintextLength % blockSize));
        }
        byte[] plaintext = new byte[plaintextLength];
        System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
        SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(CHARATER_CODE),
                KEY_ALGORITHM);
        IvParameterSpec ivp = new IvParameterSpec(iv.getBytes(CHARATER_CODE));
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivp);
        byte[] encrypted = cipher.doFinal(plaintext);
        return byteToHex(encrypted);
    }

    /**
     * 16进制表示的字符串转换为字节数组
     *
     * @param hexString
     *            16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static final byte[] hexToByte(String hexString) {
        if ((hexString.length() % 2) != 0) {
            throw new IllegalArgumentException();// 非偶数
        }
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[hexString.length() / 2];
        int byteCount = 0;
        for (int i = 0, len = hexString.length(); i < len; i += 2) {
            // Parses each pair of characters as one base-16 byte, e.g. "0aff" gives {10, -1}. A
            // non-hex character makes parseInt throw NumberFormatException.
            int value = Integer.parseInt("" + hexChars[i] + hexChars[i + 1], 16) & 0xFF;
            bytes[byteCount] = new Integer(value).byteValue();
            byteCount++;
        }
        return bytes;
    }

}
