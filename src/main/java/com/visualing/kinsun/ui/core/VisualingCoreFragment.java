package com.visualing.kinsun.ui.core;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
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
import com.zalrino.synstudy.junior.R;

/**
 * 可视化框架Fragment: its layout through its binding class in a shell with loading / error /
 * content states, then onViewCreated(contentView).
 */
public abstract class VisualingCoreFragment extends Fragment {

    protected Activity rootActivity;
    private VisualingCorePageContent pageContent;

    public abstract int getUserLayoutId();

    public abstract String getModuleName();

    public abstract void setContentViewCreated(ViewDataBinding... bindingView);

    /**
     * The page is built and shows its loading state.
     */
    public abstract void onViewCreated(View contentView);

    /**
     * The theme colour's resource id.
     */
    public int getColorThemeId() {
        return R.color.core_color_white;
    }

    /**
     * The child fragments' container in the layout, 0 for none.
     */
    public int getFragmentContentId() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        rootActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View shell = DataBindingUtil.inflate(inflater, R.layout.core_base_fragment, container, false).getRoot();
        pageContent = new VisualingCorePageContent(inflater, (ViewGroup) shell.findViewById(R.id.core_base_content),
                getUserLayoutId(), new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                        onRefresh();
                    }
                });
        return shell;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentViewCreated(pageContent.bindings);
        showLoading();
        onViewCreated(view);
        // A pager's current page is marked visible before it is attached: it is shown now.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    /**
     * Shows the child fragment in getFragmentContentId(), adding it under tag the first time, and
     * hides the other children.
     */
    public void switchFragment(VisualingCoreFragment fragment, String tag) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment child : manager.getFragments()) {
            if (child != fragment) {
                transaction.hide(child);
            }
        }
        if (manager.findFragmentByTag(tag) == null) {
            transaction.add(getFragmentContentId(), fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The page became visible (selected in a pager or shown again); its view has been created.
     */
    protected void onVisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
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
    public void onResume() {
        super.onResume();
        VisualingCoreStatisticsSupport statistics = VisualingCoreApplication.statistics();
        if (statistics != null) {
            statistics.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VisualingCoreStatisticsSupport statistics = VisualingCoreApplication.statistics();
        if (statistics != null) {
            statistics.onPageEnd(getClass().getSimpleName());
        }
    }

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
     * Navigates the router's postcard from the host page, so that the interceptors run.
     */
    public void aRouter(VisualingCoreOnRouter router) {
        router.onRouter().navigation(getActivity());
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
