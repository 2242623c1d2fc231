/*
 * Turns a resource url into a local Uri. load does this on a shared thread pool and posts the
 * result to the main thread as a one-entry map. loadSync returns the Uri directly. http and https
 * urls are downloaded and decrypted when a key is given, then cached in the "resource" temp dir
 * under a hashed name. Later calls for the same url and key reuse the cached file. Other urls are
 * only converted to a Uri, and every failure gives null.
 */
package com.visualing.kinsun.core.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches resources into the temp dir and hands their local Uri on; an encrypted one is decrypted
 * with the book's key. A url is fetched once and then read from the temp dir; a failed fetch gives
 * a null Uri.
 */
public class VisualingCoreSourceLoader {

    /**
     * A cached pool starts a thread whenever no idle one is free, so many loads at once run in
     * parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Fetches url off the main thread, then calls onNext on the main thread with url -> local Uri.
     *
     * @param key the book's key, null when the resource is not encrypted
     */
    public static void load(final String url, final String key, final VisualingCoreSourceOnNext onNext) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Uri uri = fetch(url, key);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Uri> map = new HashMap<>();
                        map.put(url, uri);
                        onNext.onNext(map);
                    }
                });
            }
        });
    }

    /**
     * As {@link #load}, waiting for the local Uri (the fetch still runs off the main thread).
     */
    public static Uri loadSync(final String url, final String key) {
        // Off the main thread the fetch runs inline. On the main thread it runs in the pool, but
        // get() still makes the caller wait. Any exception, including an interruption, gives null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return fetch(url, key);
        }
        try {
            return EXECUTOR.submit(new Callable<Uri>() {
                @Override
                public Uri call() {
                    return fetch(url, key);
                }
            }).get();
        } catch (Exception e) {
            return null;
        }
    }

    private static Uri fetch(String url, String key) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        }
        try {
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            File file = new File(new VisualingCoreStorageSpace("resource").getTempDir(),
                    md5(key == null ? url : url + "|" + key) + (dot < 0 ? "" : path.substring(dot)));
            // An existing file is used as it is, and its content is not checked again.
            if (!file.exists()) {
                byte[] data = download(url);
                if (key != null) {
                    data = AbstractNetRecevier.decrypt(key, data);
                }
                // Each thread writes to its own ".part" file named by its thread id, so two
                // threads fetching the same url never write the same file. The rename makes the
                // file visible only once it is complete.
                File part = new File(file.getPath() + ".part" + Thread.currentThread().getId());
                try {
                    FileOutputStream out = new FileOutputStream(part);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                } catch (Exception e) {
                    part.delete();
                    throw e;
                }
                // A failed rename leaves no part file behind. The exists check below then decides
                // whether a Uri is returned.
                if (!part.renameTo(file)) {
                    part.delete();
                }
            }
            return file.exists() ? Uri.fromFile(file) : null;
        } catch (Exception e) {
            // Download, HTTP status, decryption and write failures all end here as a null Uri.
            return null;
        }
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AbstractNetRecevier.serverUrl(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status outside 200 to 299 throws, so an error page is never cached as the
            // resource.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            return AbstractNetRecevier.readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // %032x pads with leading zeros, so the name always has 32 hex digits even when the digest
        // starts with zero bytes.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
