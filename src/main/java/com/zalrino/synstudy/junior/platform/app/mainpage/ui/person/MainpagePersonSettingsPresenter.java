/*
 * Runs the person-settings screen's background work for its activity: logging out, showing the app
 * cache size and clearing the cache. Logout sends a server request and, on either reply, clears
 * the stored login user and tells the activity that logout succeeded. The two cache jobs use
 * AsyncTask, which does the cache work off the main thread and touches views only in onPreExecute
 * or onPostExecute. The cacheSize field carries the computed value from the background step to the
 * UI step.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.ArrayList;
import java.util.List;

public class MainpagePersonSettingsPresenter {
    /**
     * The owning screen, which supplies the current user, the module service and toast display.
     */
    MainpagePersonSettingsActivity activity;
    double cacheSize;

    public MainpagePersonSettingsPresenter(MainpagePersonSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * With no current user, nothing is sent and a toast is shown instead. Success and failure are
     * handled the same way, so the local login is cleared even when the server call fails.
     */
    public void loginOut() {
        VisualingCoreUser user = activity.iUser();
        if (user != null) {

            MainpageActionDo actionDo = new MainpageActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String url, String result) {
                    MainpageModuleService.getInstance().clearLoginUser();
                    activity.loginOutSuccess();
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String url, String result) {
                    MainpageModuleService.getInstance().clearLoginUser();
                    activity.loginOutSuccess();
                }
            });
            actionDo.doAppLoginOut(user.getUserID(), "");
        } else {
            activity.showToast("未登录,无需注销");
        }
    }

    /**
     * The label first shows a placeholder. It then shows the module service's size formatted with
     * "%sM", so a size of 12.5 appears as "12.5M".
     */
    @SuppressLint("StaticFieldLeak")
    public void getCacheSize(TextView textView) {
        //需要默认显示的值
        textView.setText("计算中");
        //显示缓存大小
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                cacheSize = activity.moduleService().getAppCahceSize();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                super.onPostExecute(aVoid);

                textView.setText(String.format("%sM", cacheSize));
            }
        }.execute();
    }

    /**
     * 清除缓存
     */
    @SuppressLint("StaticFieldLeak")
    public void clearCache() {

        // The loading dialog is created in onPreExecute on the main thread and dismissed in
        // onPostExecute. The module service receives a filter list that holds the single name
        // "mainpage".
        new AsyncTask<Void, Void, Void>() {
            DefaultDialogLoading dialogLoading;

            @Override
            protected void onPreExecute() {

                super.onPreExecute();

                dialogLoading = new DefaultDialogLoading();
                dialogLoading.showDialog(activity, "清除缓存中,请稍候");
            }

            @Override
            protected Void doInBackground(Void... voids) {

                List<String> filterDirNames = new ArrayList<>();
                filterDirNames.add("mainpage");
                activity.moduleService().clearAppCacheData(filterDirNames);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                super.onPostExecute(aVoid);

                dialogLoading.dismissDialog();
            }
        }.execute();
    }

}
