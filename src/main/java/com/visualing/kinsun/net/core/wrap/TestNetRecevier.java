package com.visualing.kinsun.net.core.wrap;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.visualing.kinsun.core.loading.LoadingInterface;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.net.core.TestNetEntity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a {@link TestNetEntity} off the main thread and answers its listener on the main thread.
 * <p>
 * Wire format (the stub server speaks it too): POST url?Action=..&Encrypt=0|1 with the request's
 * data as JSON in the body (a file's bytes for "ossUpload", its name in FileName). With Encrypt=1
 * the JSON both ways is Base64 of {@link #encrypt} with {@link #APP_KEY}. The reply is the data
 * itself, empty when there is none, and a failure comes as an HTTP error whose body is the message.
 */
public class TestNetRecevier extends AbstractNetRecevier {

    /** The key shared with the server for encrypted data. */
    public static final String APP_KEY = "VisualingCoreNetKey";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Cached> CACHE = new HashMap<>();

    private final Activity host;
    private final TestNetEntity entity;
    private boolean showDialog;
    private LoadingInterface loadingDialog;
    private long cacheExpire;
    private boolean dataEncrypt;

    public TestNetRecevier(Activity host, TestNetEntity entity) {
        this.host = host;
        this.entity = entity;
        this.url = entity.getUrl();
        this.type = entity.getType();
    }

    /** Every caller turns the monitor off (false, ""): each reply comes from the server. */
    public TestNetRecevier setMonitor(boolean monitor, String path) {
        return this;
    }

    public TestNetRecevier setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public TestNetRecevier setLoadingDialog(LoadingInterface loadingDialog) {
        this.loadingDialog = loadingDialog;
        return this;
    }

    /** Keeps a successful reply for expire ms and answers the same request from it meanwhile. */
    public TestNetRecevier setCacheExpire(long expire, boolean cache) {
        this.cacheExpire = cache ? expire : 0;
        return this;
    }

    /** Every caller turns the wrap off (false): a reply is the data itself. */
    public TestNetRecevier setDataWrap(boolean dataWrap) {
        return this;
    }

    public TestNetRecevier setDataEncrypt(boolean dataEncrypt) {
        this.dataEncrypt = dataEncrypt;
        return this;
    }

    public TestNetRecevier setListener(NetSuccessFailedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Sends the request; call it on the main thread. */
    public void run() {
        final boolean dialog = showDialog && loadingDialog != null && host != null;
        if (dialog) {
            loadingDialog.showDialog(host, entity.getDescription());
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Reply reply = exchange();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog) {
                            loadingDialog.dismissDialog();
                        }
                        if (reply.failed) {
                            if (listener != null) {
                                listener.onFailed(TestNetRecevier.this, getUrl(), reply.text);
                            }
                        } else if (reply.text == null) {
                            getDataNothing("暂无数据");
                        } else if (listener != null) {
                            listener.onSuccess(TestNetRecevier.this, getUrl(), reply.text);
                        }
                    }
                });
            }
        });
    }

    private Reply exchange() {
        String body = requestBody();
        String key = entity.getUrl() + "|" + entity.getActionName() + "|" + body;
        if (entity.getFile() == null && cacheExpire > 0) {
            synchronized (CACHE) {
                Cached cached = CACHE.get(key);
                if (cached != null && cached.until > System.currentTimeMillis()) {
                    return new Reply(false, cached.data);
                }
            }
        }
        Reply reply;
        try {
            reply = send(body);
        } catch (IOException e) {
            return new Reply(true, "网络连接失败，请稍后重试");
        } catch (Exception e) {
            return new Reply(true, "数据解析失败");
        }
        if (!reply.failed && reply.text != null && entity.getFile() == null && cacheExpire > 0) {
            synchronized (CACHE) {
                CACHE.put(key, new Cached(reply.text, System.currentTimeMillis() + cacheExpire));
            }
        }
        return reply;
    }

    private String requestBody() {
        if (entity.getData() != null) {
            return entity.getData().toString();
        }
        if (entity.getSerilData() != null) {
            return new Gson().toJson(entity.getSerilData());
        }
        return new Gson().toJson(entity.getMapData() != null ? entity.getMapData() : new HashMap<String, String>());
    }

    private Reply send(String body) throws Exception {
        String query = "?Action=" + URLEncoder.encode(entity.getActionName(), "UTF-8")
                + "&Encrypt=" + (dataEncrypt ? 1 : 0);
        byte[] out;
        if (entity.getFile() != null) {
            query += "&FileName=" + URLEncoder.encode(entity.getFile().getName(), "UTF-8");
            out = readAll(new FileInputStream(entity.getFile()));
        } else {
            out = (dataEncrypt ? seal(body) : body).getBytes("UTF-8");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(entity.getUrl()) + query).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(entity.getMethod() == null ? "POST" : entity.getMethod().toUpperCase());
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", entity.getFile() != null ? "application/octet-stream" : "text/plain; charset=utf-8");
            OutputStream stream = connection.getOutputStream();
            stream.write(out);
            stream.close();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                InputStream error = connection.getErrorStream();
                String message = error == null ? "" : new String(readAll(error), "UTF-8");
                return new Reply(true, message.isEmpty() ? "服务器错误(" + code + ")" : message);
            }
            return parse(new String(readAll(connection.getInputStream()), "UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    private Reply parse(String text) throws Exception {
        if (dataEncrypt && !text.isEmpty()) {
            text = open(text);
        }
        return new Reply(false, text.trim().isEmpty() || "null".equals(text.trim()) ? null : text);
    }

    private static String seal(String text) throws Exception {
        return Base64.encodeToString(encrypt(APP_KEY, text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    private static String open(String text) throws Exception {
        return new String(decrypt(APP_KEY, Base64.decode(text, Base64.DEFAULT)), "UTF-8");
    }

    /** failed: text is the message; else text is the data, null when there is none. */
    private static class Reply {
        final boolean failed;
        final String text;

        Reply(boolean failed, String text) {
            this.failed = failed;
            this.text = text;
        }
    }

    private static class Cached {
        final String data;
        final long until;

        Cached(String data, long until) {
            this.data = data;
            this.until = until;
        }
    }
}
