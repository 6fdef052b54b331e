/*
 * Encrypts and decrypts strings with AES-CBC plus an HMAC-SHA256 tag, using a key pair derived
 * from a "key1:key2" text. parseKeys builds the CryptoKey once, and encrypt and decryptString both
 * take it. Both go through mac, so the tag covers IV then cipher text in the same order each way.
 * encrypt returns a CipherInput whose string is what gets stored; decryptString takes a
 * CipherInput rebuilt from that string, checks the tag, and only then runs the cipher.
 */
package app.api.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Token encryption used below API 23, where no AndroidKeyStore AES key exists: AES/CBC with an
 * HMAC-SHA256 over IV and cipher text. The printable form is "<IV>:<MAC>:<cipher text>", each part
 * Base64 without line breaks, so it never holds a second kind of separator.
 */
public class CryptoUtil {

    /**
     * Parses "key1:key2": key1 gives the AES key, key2 the HMAC key. Each key text is turned into
     * key bytes through SHA-256, so any non-empty text works.
     */
    public static CryptoKey parseKeys(String keys) throws InvalidKeyException {
        // A null text becomes zero parts and fails the same check as a wrong count; split drops
        // trailing empty strings, so "a:" gives one part, ":b" gives an empty first part and
        // "a:b:c" gives three, all rejected.
        String[] parts = keys == null ? new String[0] : keys.split(":");
        if (parts.length != 2 || parts[0].isEmpty() || parts[1].isEmpty()) {
            throw new InvalidKeyException("Expected two keys separated by ':'");
        }
        try {
            byte[] confidentiality = MessageDigest.getInstance("SHA-256").digest(parts[0].getBytes("UTF-8"));
            byte[] integrity = MessageDigest.getInstance("SHA-256").digest(parts[1].getBytes("UTF-8"));
            // Only the first 16 of the 32 digest bytes form the AES key, giving AES-128; the HMAC
            // key keeps all 32 bytes.
            return new CryptoKey(new SecretKeySpec(confidentiality, 0, 16, "AES"), new SecretKeySpec(integrity, "HmacSHA256"));
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            // Wrapping keeps InvalidKeyException as the only checked exception callers see from
            // key parsing.
            throw new InvalidKeyException(e);
        }
    }

    public static CipherInput encrypt(String plainText, CryptoKey keys) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh random IV on every call makes the same plain text encrypt to different outputs.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        return new CipherInput(iv, mac(iv, cipherText, keys), cipherText);
    }

    /** Throws GeneralSecurityException when the text is malformed or its MAC does not match. */
    public static String decryptString(CipherInput input, CryptoKey keys) throws UnsupportedEncodingException, GeneralSecurityException {
        String[] parts = input.serialized.split(":");
        byte[] iv;
        byte[] mac;
        byte[] cipherText;
        try {
            if (parts.length != 3) {
                // Thrown only to reach the catch below, so a wrong part count and bad Base64 both
                // surface as the same GeneralSecurityException.
                throw new IllegalArgumentException();
            }
            iv = Base64.decode(parts[0], Base64.NO_WRAP);
            mac = Base64.decode(parts[1], Base64.NO_WRAP);
            cipherText = Base64.decode(parts[2], Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Malformed cipher text");
        }
        // MessageDigest.isEqual takes time that does not depend on where the bytes differ; because
        // this check throws first, tampered text never reaches the cipher or its padding step.
        if (!MessageDigest.isEqual(mac, mac(iv, cipherText, keys))) {
            throw new GeneralSecurityException("MAC check failed");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.confidentialityKey, new IvParameterSpec(iv));
        return new String(cipher.doFinal(cipherText), "UTF-8");
    }

    /**
     * Tag = HMAC-SHA256(integrityKey, iv followed by cipherText); a new Mac is made on each call,
     * so no Mac instance is shared between calls or threads.
     */
    private static byte[] mac(byte[] iv, byte[] cipherText, CryptoKey keys) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keys.integrityKey);
        mac.update(iv);
        return mac.doFinal(cipherText);
    }

    /** The AES key and the HMAC key. */
    public static class CryptoKey {
        private final SecretKey confidentialityKey;
        private final SecretKey integrityKey;

        public CryptoKey(SecretKey confidentialityKey, SecretKey integrityKey) {
            this.confidentialityKey = confidentialityKey;
            this.integrityKey = integrityKey;
        }
    }

    /** Cipher text in its printable form; toString gives that form back. */
    public static class CipherInput {
        private final String serialized;

        public CipherInput(String serialized) {
            this.serialized = serialized;
        }

        /**
         * Package-private: encrypt builds from raw bytes here, while outside code rebuilds a
         * CipherInput from its stored string with the public constructor.
         */
        CipherInput(byte[] iv, byte[] mac, byte[] cipherText) {
            this(Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(mac, Base64.NO_WRAP)
                    + ":" + Base64.encodeToString(cipherText, Base64.NO_WRAP));
        }

        @Override
        public String toString() {
            return serialized;
        }
    }
}
