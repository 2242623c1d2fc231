/*
 * Downloads an update APK into the module's temp directory, checks it against an expected MD5 and
 * then starts the system installer. The constructor must run on the main thread because it shows
 * the progress dialog. start() then runs run() on this thread, which calls download() and md5Of().
 * The result goes back to the UI thread, which dismisses the dialog and either installs the APK or
 * shows a toast.
 */
package com.visualing.kinsun.ui.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.ui.core.util.ToastUtil;
import com.visualing.zalrino.ui.core.databinding.CoreFunctionUpdateActivityBinding;
import com.zalrino.synstudy.junior.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * An app update: downloads the APK with a progress dialog, checks its MD5 and hands it to the
 * installer.
 */
final class VisualingCoreApkUpdate extends Thread {

    private final VisualingCoreActivity activity;
    private final String url;
    private final String md5;
    private final Dialog dialog;
    private final CoreFunctionUpdateActivityBinding binding;
    private final File apk;

    VisualingCoreApkUpdate(VisualingCoreActivity activity, String url, String md5, boolean force) {
        this.activity = activity;
        this.url = url;
        this.md5 = md5;
        apk = new File(activity.iStorage().getTempDir(), "update.apk");
        binding = CoreFunctionUpdateActivityBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity, R.style.Visualing_Core_CustomDialog);
        dialog.setContentView(binding.getRoot());
        // With force set, back and outside taps can't dismiss the dialog, so the user waits for
        // the outcome.
        dialog.setCancelable(!force);
        dialog.show();
    }

    @Override
    public void run() {
        boolean done;
        try {
            // md5Of yields lowercase hex, so the comparison ignores case. A null md5 or any I/O
            // error throws here and counts as a failure.
            done = download() && md5.equalsIgnoreCase(md5Of(apk));
        } catch (Exception e) {
            done = false;
        }
        // A final copy is needed so the UI runnable can capture the result.
        final boolean install = done;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                if (install) {
                    install(activity, apk);
                } else {
                    ToastUtil.ToastString(activity, activity.getString(R.string.core_update_failed));
                }
            }
        });
    }

    private boolean download() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AbstractNetRecevier.serverUrl(url)).openConnection();
        try {
            // Any status other than 200, redirects included, ends the download as a failure
            // without writing the file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = connection.getContentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    // getContentLength returns -1 when the length is unknown; the progress bar
                    // then stays where it is.
                    if (total > 0) {
                        // The product is computed as a long so large files don't overflow, e.g.
                        // 4096 of 8192 bytes gives 50.
                        binding.coreUpdateProgress.setProgress((int) (read * 100 / total));
                    }
                }
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }

    static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes two lowercase hex digits, giving 32 characters for the 16-byte
            // digest.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".core.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
