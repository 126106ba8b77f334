/*
 * Shared base for ad requests. It builds and encrypts the request body and decrypts replies, and
 * it gives empty HttpResultListener callbacks that subclasses override as needed. On the way out,
 * signPayload runs three EncodeUtil.encode passes, then AES-encrypts the text with the configured
 * key and writes it as uppercase hex inside a JSON object. decryptParams undoes those steps in
 * reverse order. The AES key is read from AdConfigManager on every call.
 */
package com.renvora;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvora.main.info.RenvoRaAD;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdRequestBase extends RenvoRaBase implements HttpResultListener {
    public static final String TAG3 = StringCodec.decode("", "");
    public final int blockSize = 16;
    /**
     * The algorithm name, the cipher transformation, the IV and secret are each produced by
     * StringCodec.decode when the object is created. The IV string becomes the IvParameterSpec
     * bytes on both encrypt and decrypt, so both sides must use the same value.
     */
    public final String keyAlgorithm = StringCodec.decode("", "");
    public final String cipherTransform = StringCodec.decode("", "");
    public final String iv = StringCodec.decode("", "");
    public final String secret = StringCodec.decode("", "");
    /**
     * Platform default charset. It converts the IV, the plaintext and the decrypted bytes, so the
     * key and text bytes depend on the device default.
     */
    public final Charset charset = Charset.defaultCharset();

    /**
     * All four callbacks do nothing here, so a subclass such as HttpLoader overrides only the ones
     * it handles.
     */
    @Override
    public void onFailure(String errorMsg, Object object) {

    }

    @Override
    public void onSuccess(String type, Object object) {
    }

    @Override
    public void onAdEvent(String response, int httpCode, Object[] extras) {
    }

    @Override
    public void onEventDetail(String url, int httpCode, int detail, Object[] extras) {
    }

    public String signPayload(String text) {
        try {
            String plainText = text;
            // Each pass encodes the bytes of the previous pass's output, so the text is wrapped
            // three times before encryption. decryptParams relies on exactly three passes to
            // unwrap it.
            for (int i = 0; i <3; i++) {
                plainText = EncodeUtil.encode(plainText.getBytes());
            }

            String encryptedData = encryptParams(plainText);
            JSONObject payload = new JSONObject();
            // The encrypted hex goes under one decoded key, and a second, fixed decoded key/value
            // pair is added next to it.
            payload.put(StringCodec.decode("", ""), encryptedData);
            payload.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
            return payload.toString();
        } catch (JSONException e) {
        }
        // Reached only after a JSONException, so callers receive an empty string rather than an
        // exception.
        return "";
    }

    /**
     * width, height and adType are accepted but not placed in the JSON. The body holds a fresh
     * random UUID, the device id from AdConfigManager, a fixed decoded value, the ad's code id and
     * the app package name, and is then passed through signPayload.
     */
    public String buildAdInfo(Context context, int width, int height, RenvoRaAD ad, int adType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCodec.decode("", ""), UUID.randomUUID());
            jsonObject.put(StringCodec.decode("", ""), AdConfigManager.getInstance().deviceId);
            jsonObject.put(StringCodec.decode("", ""), StringCodec.decode("", ""));
            jsonObject.put(StringCodec.decode("", ""), ad.getCodeId());
            jsonObject.put(StringCodec.decode("", ""), DeviceInfo.getPackageName(context));
            return signPayload(jsonObject.toString());
        } catch (JSONException e) {

            e.printStackTrace();
            return "";
        }
    }

    public String encryptParams(String org) {
        // The key is the configured aesKey string turned into bytes with the default charset. The
        // resulting cipher bytes become uppercase hex through bytesToHex.
        byte[] data = aesEncrypt(AdConfigManager.getInstance().aesKey.getBytes(), org);
        return bytesToHex(data);
    }

    public String decryptParams(String org) {
        try {
            // The hex is decoded to cipher bytes first, then decrypted, and only then run through
            // three EncodeUtil.decode passes. This is the exact reverse of signPayload and
            // encryptParams.
            byte[] data = hexToBytes(org);
            String decryptedData = aesDecrypt(AdConfigManager.getInstance().aesKey.getBytes(), data);
            for (int i = 0; i <3; i++) {
                decryptedData=new String(EncodeUtil.decode(decryptedData));
            }
            return decryptedData;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Any failure, such as an unusable key length or an unknown transformation, is logged at debug
     * level and makes this method return null instead of throwing.
     */
    public final byte[] aesEncrypt(byte[] secret, String plainText) {
        byte[] encryptedData = null;
        SecretKeySpec keySpec = new SecretKeySpec(secret, keyAlgorithm);
        try {
            Cipher cipher = Cipher.getInstance(cipherTransform);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes(charset)));
            encryptedData = cipher.doFinal(plainText.getBytes(charset));
        } catch (Exception e) {
            Log.d(TAG3, e.getMessage(), e);
        }
        return encryptedData;
    }

    public final String aesDecrypt(byte[] secret, byte[] encrypted) {
        String decryptedData = null;
        // The key must be exactly 16 bytes. With any other length, or a null key, no decryption is
        // attempted and null is returned.
        if (secret != null && secret.length == 16) {
            SecretKeySpec skeySpec = new SecretKeySpec(secret, keyAlgorithm);
            try {
                Cipher cipher = Cipher.getInstance(cipherTransform);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes(charset)));
                decryptedData = new String(cipher.doFinal(encrypted), charset);
            } catch (Exception e) {
                Log.d(TAG3, e.getMessage(), e);
            }
        }
        return decryptedData;
    }




    /**
     * Each two hex characters make one byte, computed as high*16+low. For example, "0AFF" gives
     * 10, then 255 cast to byte, which is -1. An empty string returns null, and with an odd length
     * the last character is dropped.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; ++i) {
                int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte) (high * 16 + low);
            }
            return result;
        }
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.length; ++i) {
            // Masking with 0xff turns a negative byte into 0–255. For example, -1 becomes "ff",
            // and 10 becomes "a", which is padded to "0a" and uppercased to "0A".
            String hexString = Integer.toHexString(data[i] & 0xff);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            stringBuilder.append(hexString.toUpperCase());
        }
        return stringBuilder.toString();
    }

    /**
     * Builds object-style text from the map. Each key is wrapped in decoded delimiters and
     * followed by a separator. A value is appended raw when its text starts with a decoded prefix;
     * otherwise it is wrapped in delimiters. A null or empty map appends one fixed decoded piece
     * instead.
     */
    public String mapToText(Map map) {
        StringBuilder s = new StringBuilder();
        s.append(StringCodec.decode("", ""));
        if (map != null && map.size() > 0) {
            for (Object key : map.keySet()) {
                s.append(StringCodec.decode("", "") + key + StringCodec.decode("", ""));
                s.append(StringCodec.decode("", ""));
                String value = map.get(key).toString();
                if (!TextUtils.isEmpty(value) && value.startsWith(StringCodec.decode("", ""))) {
                    s.append(map.get(key));
                } else
                    s.append(StringCodec.decode("", "") + map.get(key) + StringCodec.decode("", ""));
                s.append(StringCodec.decode("", ""));
            }
            // the last separator becomes the closing brace
            s.setCharAt(s.length() - 1, '}');
        } else
            s.append(StringCodec.decode("", ""));

        return s.toString();
    }
}
