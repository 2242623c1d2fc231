/*
 * Records crashes and then passes them on. init installs the single instance as the default
 * uncaught-exception handler and keeps the handler it replaced. On a crash, uncaughtException
 * builds a text report with crashReport, logs it, tries to write it to a file, and then calls the
 * kept handler. init must run before any crash, because the report and the file path both read the
 * stored context.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 错误处理: an uncaught exception is written, with the app version and the device, to the log and
 * to a file under the app's files dir (crash/), then handed to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The single instance is created eagerly when the class loads.
     */
    private static final CrashHandler instance = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Makes this the handler of uncaught exceptions.
     */
    public void init(Context context) {
        // Keeping the application context avoids holding on to whichever Activity called init.
        this.context = context.getApplicationContext();
        // Without this check, a second init would store this same object as defaultHandler, and
        // uncaughtException would then call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String report = crashReport(thread, ex);
        Log.e("CrashHandler", report);
        // mkdirs is allowed to fail or find the directory already present; a failed write is
        // caught below.
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        // The timestamp has second precision and uses Locale.US, so the digits stay ASCII whatever
        // the device locale.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(new File(dir, "crash-" + time + ".txt"))) {
            writer.write(report);
        } catch (Exception e) {
            Log.e("CrashHandler", "crash report not saved", e);
        }
        // The previous handler still runs after the report is saved; if there was none, nothing
        // more happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    String crashReport(Thread thread, Throwable ex) {
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        try {
            // If the package lookup fails, the report still continues, with "version unknown" as
            // its first line.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            out.println("versionName=" + info.versionName + " versionCode=" + info.versionCode);
        } catch (Exception e) {
            out.println("version unknown");
        }
        out.println("device=" + Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")");
        out.println("thread=" + thread.getName());
        ex.printStackTrace(out);
        out.flush();
        return text.toString();
    }
}
