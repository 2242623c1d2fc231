package com.visualing.kinsun.ui.core;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.VisualingCoreStorageSpace;
import com.visualing.kinsun.core.VisualingCoreUser;
import com.visualing.kinsun.ui.core.service.VisualingCoreExtraService;
import com.visualing.kinsun.ui.core.service.VisualingCoreModuleManager;
import com.visualing.kinsun.ui.core.support.VisualingCoreResource;
import com.visualing.kinsun.ui.core.support.VisualingCoreStatisticsSupport;
import com.visualing.kinsun.ui.core.support.VisualingCoreThirdParty;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.zalrino.ui.core.databinding.CoreBaseUiToobarBinding;
import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Activity: builds the page in a shell (toolbar slot, page background, the page layout
 * through its binding class, loading / error / content states), then hands it to onViewCreated.
 */
public abstract class VisualingCoreActivity extends AppCompatActivity implements VisualingCoreActivityDefiner {

    protected Activity rootActivity;
    private VisualingCorePageContent pageContent;

    public abstract int getUserLayoutId();

    public abstract String getModuleName();

    /**
     * Receives the page layout's binding (none when the layout has no binding class).
     */
    public abstract void setContentViewCreated(ViewDataBinding... bindingView);

    /**
     * The page is built and shows its loading state.
     */
    public abstract void onViewCreated(Bundle savedInstanceState);

    /**
     * The page background's colour resource id.
     */
    public int getPageBgColor() {
        return R.color.core_color_white;
    }

    /**
     * The status bar's colour resource id.
     */
    public int getColorThemeId() {
        return R.color.core_color_white;
    }

    /**
     * The toolbar's back icon, 0 for none.
     */
    protected int getBackIconId() {
        return 0;
    }

    /**
     * The page's toolbar, null for none.
     */
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner definer) {
        return null;
    }

    /**
     * The shell around the page; it holds core_base_content and may hold core_base_toolbar.
     */
    int getCoreLayoutId() {
        return R.layout.core_base_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootActivity = this;
        onCreateLoad(savedInstanceState);
    }

    public void onCreateLoad(Bundle savedInstanceState) {
        View shell = DataBindingUtil.setContentView(this, getCoreLayoutId()).getRoot();
        ViewGroup frame = (ViewGroup) shell.findViewById(R.id.core_base_content);
        frame.setBackgroundColor(iResource().getColorById(getPageBgColor()));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(iResource().getColorById(getColorThemeId()));
        }
        initToolbar((ViewGroup) shell.findViewById(R.id.core_base_toolbar));
        pageContent = new VisualingCorePageContent(getLayoutInflater(), frame, getUserLayoutId(), new Runnable() {
            @Override
            public void run() {
                showLoading();
                onRefresh();
            }
        });
        setContentViewCreated(pageContent.bindings);
        showLoading();
        onViewCreated(savedInstanceState);
    }

    private void initToolbar(ViewGroup slot) {
        VisualingCoreUiToolbarSupport toolbar = slot == null ? null : geteUiToolbarSupport(this);
        if (toolbar == null) {
            return;
        }
        CoreBaseUiToobarBinding bar = DataBindingUtil.inflate(getLayoutInflater(), R.layout.core_base_ui_toobar, slot, true);
        getLayoutInflater().inflate(toolbar.getLayoutResource(), bar.coreBaseToolbarContainer, true);
        toolbar.init(bar.coreBaseToolbarContainer);
        int backIconId = getBackIconId();
        if (backIconId != 0) {
            bar.coreBaseToolbarBack.setImageResource(backIconId);
            bar.coreBaseToolbarBack.setVisibility(View.VISIBLE);
            bar.coreBaseToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Reloads the page; the error state's retry calls it after showing the loading state.
     */
    public void onRefresh() {
    }

    public void showLoading() {
        pageContent.showLoading();
    }

    public void showError() {
        pageContent.showError();
    }

    public void showContentView() {
        pageContent.showContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VisualingCoreStatisticsSupport statistics = VisualingCoreApplication.statistics();
        if (statistics != null) {
            statistics.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VisualingCoreStatisticsSupport statistics = VisualingCoreApplication.statistics();
        if (statistics != null) {
            statistics.onPause(this);
        }
    }

    /**
     * Downloads the APK, checks its MD5 and hands it to the installer; a forced update can't be
     * cancelled.
     */
    public void requestUpdateApk(String url, String md5, boolean force) {
        new VisualingCoreApkUpdate(this, url, md5, force).start();
    }

    @Override
    public VisualingCoreActivity getVisualingCoreActivity() {
        return this;
    }

    @Override
    public VisualingCoreThirdParty iThirdParty() {
        return VisualingCoreApplication.THIRD_PARTY;
    }

    public VisualingCoreResource iResource() {
        return new VisualingCoreResource(getModuleName());
    }

    public VisualingCoreStorageSpace iStorage() {
        return new VisualingCoreStorageSpace(getModuleName());
    }

    public VisualingCoreUser iUser() {
        return VisualingCoreModuleManager.getModuleManager().getCoreUser();
    }

    public VisualingCoreDigitalBook iDigitalBooks() {
        return VisualingCoreModuleManager.getModuleManager().getDigitalBook();
    }

    /**
     * Navigates the router's postcard from this page, so that the interceptors run.
     */
    public void aRouter(VisualingCoreOnRouter router) {
        router.onRouter().navigation(this);
    }

    /**
     * The module's service, registered under getModuleName().
     */
    public VisualingCoreExtraService getSourceService() {
        return VisualingCoreModuleManager.getModuleManager().getModuleService(getModuleName());
    }

    public VisualingCoreExtraService moduleService() {
        return getSourceService();
    }
}
