package com.visualing.kinsun.core.network.wrap;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request to the server: its url, the Type its data parses to and the listener that gets the
 * answer.
 */
public abstract class AbstractNetRecevier {

    /**
     * The system property with the stub server's address (e.g. http://127.0.0.1:8089). When it is
     * set, every request and download goes there instead of the host its url names.
     */
    public static final String SERVER_PROPERTY = "stub.server";

    private static final Pattern HOST = Pattern.compile("https?://[^/?#]*");

    protected String url;
    protected Type type;
    protected NetSuccessFailedListener listener;

    public String getUrl() {
        return url;
    }

    /**
     * The data parsed with the request's Type (the text itself without one); null when the data
     * doesn't fit the Type, e.g. "[]" for an object.
     */
    @SuppressWarnings("unchecked")
    public <T> T fromType(String data) {
        if (type == null) {
            return (T) data;
        }
        try {
            return new Gson().fromJson(data, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The server answered without data: a failure with the message unless a request says otherwise.
     */
    protected void getDataNothing(String msg) {
        if (listener != null) {
            listener.onFailed(this, getUrl(), msg);
        }
    }

    /**
     * The url to call: the same path on the stub server when {@link #SERVER_PROPERTY} is set.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        Matcher host = HOST.matcher(url);
        return host.lookingAt() ? server + url.substring(host.end()) : url;
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * AES/CBC with the MD5 of key as the AES key; the random IV goes before the cipher text.
     */
    public static byte[] encrypt(String key, byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(data);
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return out;
    }

    public static byte[] decrypt(String key, byte[] data) throws GeneralSecurityException {
        if (data.length < 16) {
            throw new GeneralSecurityException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    private static SecretKeySpec aesKey(String key) throws GeneralSecurityException {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(Charset.forName("UTF-8")));
        return new SecretKeySpec(md5, "AES");
    }
}
