/*
 * Reads and writes user values in the private "userPreferences" SharedPreferences file and keeps
 * the user token encrypted at rest. setUserToken encrypts the token before storing it, and
 * getUserToken decrypts it after reading. From API 23 both use AES/GCM with a key from AppUtils
 * under the alias "MyCryptoKeyStore", stored as a hex IV, a colon and Base64 ciphertext. Below
 * that, both use CryptoUtil with keys parsed from a fixed string. Caught security and encoding
 * errors end in an empty string, never in the stored ciphertext or the plain token.
 */
package app.api.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.util.AppUtils;
import app.util2.FormatUtils;
import app.api.crypto.CryptoUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class UserPreferenceStore {

    public Context context;

    public UserPreferenceStore(final Context context) {
        this.context = context;
    }

    /* 編集オブジェクト */
    public static SharedPreferences.Editor getEditor(final Context context) {
        // Opens a new editor on each call, and its changes reach the file only on apply or commit.
        final SharedPreferences sp = getPreferences(context);
        return sp.edit();
    }

    /* プリファレンス */
    public static SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
    }

    /**
     * デバイスID
     */
    public String getMobileDeviceId() {
        // Returns an empty string when nothing is stored, and no method in this class writes this
        // key.
        return getPreferences(context).getString("userPreferences.mobileDeviceId", "");
    }

    /**
     * OSコード
     */
    public String getMobileOsCode() {
        return getPreferences(context).getString("userPreferences.mobileOsCode", "");
    }

    /**
     * トークン
     */
    public String getUserToken() {
        SharedPreferences preferences = getPreferences(context);

        // The stored value is ciphertext. A missing or empty value skips decryption and is
        // returned as empty.
        String userToken = preferences.getString("userPreferences.userToken", "");

        CryptoUtil.CryptoKey keys = null;

        if (!TextUtils.isEmpty(userToken)) {
            String decryptData = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The same key serves both encryption and decryption. A null key skips decryption,
                // so the method returns empty.
                SecretKey key = AppUtils.getOrCreateSecretKey("MyCryptoKeyStore");

                if (!TextUtils.isEmpty(userToken) && key != null) {
                    // トークンを復号化する
                    try {
                        // The stored format is ivHex:base64, split at the colon into the IV hex
                        // digits and the ciphertext.
                        String ivHexString = userToken.split(":")[0];
                        String encryptedDataString = userToken.split(":")[1];

                        byte[] iv = null;
                        ivHexString = ivHexString.replaceAll("\"", "\\\"");
                        if (ivHexString.length() == 0) {
                            iv = null;
                        } else {
                            // Two hex digits make one byte, so length/2 bytes are read. For
                            // example, a 24-character string gives 12 bytes, "ff" becomes (byte)
                            // 255, which is -1, and an odd length drops the last digit.
                            iv = new byte[ivHexString.length() / 2];
                            for (int index = 0; index < iv.length; index++) {
                                iv[index] = (byte) Integer.parseInt(
                                        ivHexString.substring(index * 2, (index * 2) + 2), 16);
                            }
                        }

                        // NO_WRAP matches how setUserToken encoded the ciphertext.
                        byte[] encrypted_data = Base64.decode(encryptedDataString.getBytes(), Base64.NO_WRAP);

                        Cipher cipher;
                        cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // 128 is the GCM tag length in bits. doFinal verifies the tag and throws
                        // AEADBadTagException, a GeneralSecurityException, if the key, IV or data
                        // do not match.
                        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                        cipher.init(Cipher.DECRYPT_MODE, key, spec);
                        decryptData = new String(cipher.doFinal(encrypted_data), StandardCharsets.UTF_8);


                    } catch (GeneralSecurityException e) {
                        // A caught failure leaves decryptData empty, so an empty token is
                        // returned.
                        e.toString();
                    }
                }
            } else {

                try {
                    // Below API 23 the keys come from a fixed string. If parsing fails, keys stays
                    // null and decryption is skipped.
                    keys = CryptoUtil.parseKeys("KEY_PLACEHOLDER_1:KEY_PLACEHOLDER_2");
                } catch (InvalidKeyException e) {
                    e.toString();
                }
                if (!TextUtils.isEmpty(userToken) && keys != null) {
                    try {
                        // Parses the string form that setUserToken stores from
                        // encrypted.toString().
                        CryptoUtil.CipherInput input = new CryptoUtil.CipherInput(userToken);
                        decryptData = CryptoUtil.decryptString(input, keys);
                    } catch (UnsupportedEncodingException e) {
                        e.toString();
                    } catch (GeneralSecurityException e) {
                        e.toString();
                    }
                }
            }

            // Without plaintext the result is empty, so the stored ciphertext is never returned as
            // if it were a token.
            if (!TextUtils.isEmpty(decryptData)) {
                userToken = decryptData;
            } else {
                userToken = "";
            }
        }
        return userToken;
    }

    /**
     * トークン
     */
    public void setUserToken(@NonNull String userToken) {
        // Every path reaches putString and apply, so an empty token or a failed encryption
        // overwrites any earlier stored value with an empty string.
        SharedPreferences.Editor editor = getEditor(context);

        CryptoUtil.CryptoKey keys = null;

        if (!TextUtils.isEmpty(userToken)) {
            String encryptData = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SecretKey key = AppUtils.getOrCreateSecretKey("MyCryptoKeyStore");

                if (!TextUtils.isEmpty(userToken) && key != null) {
                    // トークンを暗号化する
                    try {
                        Cipher cipher;
                        cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // No IV is given, so the cipher generates one. getIV reads it back for
                        // storage, because decryption must use the same IV.
                        cipher.init(Cipher.ENCRYPT_MODE, key);

                        String ivHexString = FormatUtils.toHexString(cipher.getIV());
                        // The ciphertext returned here carries the GCM authentication tag that the
                        // 128-bit spec in getUserToken checks.
                        byte[] encrypted_data = cipher.doFinal(userToken.getBytes(StandardCharsets.UTF_8));

                        String base64EncryptedData = Base64.encodeToString(encrypted_data, Base64.NO_WRAP);
                        // The colon is the separator getUserToken splits on, and neither Base64
                        // nor hex digits contain one.
                        encryptData = ivHexString + ":" + base64EncryptedData;
                    } catch (GeneralSecurityException e) {
                        e.toString();
                    }
                } else {
                    encryptData = "";
                }
            } else {
                try {
                    keys = CryptoUtil.parseKeys("KEY_PLACEHOLDER_1:KEY_PLACEHOLDER_2");
                } catch (InvalidKeyException e) {
                    e.toString();
                }
                if (!TextUtils.isEmpty(userToken) && keys != null) {
                    try {
                        CryptoUtil.CipherInput encrypted = CryptoUtil.encrypt(userToken, keys);
                        encryptData = encrypted.toString();
                    } catch (UnsupportedEncodingException e) {
                        e.toString();
                    } catch (GeneralSecurityException e) {
                        e.toString();
                    }
                }
            }

            if (!TextUtils.isEmpty(encryptData)) {
                userToken = encryptData;
            } else {
                userToken = "";
            }

        } else {
            userToken = "";
        }

        editor.putString("userPreferences.userToken", userToken);
        // apply returns at once and writes in the background, and reads made right after already
        // see the new value.
        editor.apply();
    }


}
