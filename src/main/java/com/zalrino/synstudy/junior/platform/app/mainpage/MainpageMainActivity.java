/*
 * Main screen that hosts three fragment pages in a ViewPager: the menu, person and oral training
 * pages, with tab images for the first two. Tab clicks move the pager, and page changes swap the
 * tab icons between normal and selected drawables. initFragment builds the arrays and wires the
 * adapter and listener. It then shows the content and asks the server for a newer app version,
 * showing an update dialog on success. showFirstFragment and refreshPersonFragment let other pages
 * act on the menu and person fragments, so they need initFragment to have run first.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageUpdateEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageUtil;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseBarNoFragmentActivity;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;

public class MainpageMainActivity extends AppBaseBarNoFragmentActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Selected-state drawable ids, index-aligned with tabimgs: entry 0 is for the menu tab and
     * entry 1 for the person tab.
     */
    int selecttabimgs[];
    @Onclick
    ImageView mainpage_main_activity_tab_img_menu;
    @Onclick
    ImageView mainpage_main_activity_tab_img_person;
    ImageView tabimgs[];
    ViewPager mainpage_main_activity_viewpager;
    MainpageMainViewpagerAdapter adapter;
    /**
     * The order fixes the pager positions: 0 menu, 1 person, 2 oral training. The casts in
     * showFirstFragment and refreshPersonFragment depend on it.
     */
    AppBaseFragment[] fragments;

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_main_activity;
    }

    @Override
    public int getPageBgColor() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_white");
    }

    /**
     * Only the two tab images are matched; any other clicked view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == mainpage_main_activity_tab_img_menu) {
            mainpage_main_activity_viewpager.setCurrentItem(0);
        } else if (v == mainpage_main_activity_tab_img_person) {
            mainpage_main_activity_viewpager.setCurrentItem(1);
        }
    }

    @Override
    public int getFragmentContentId() {
        return 0;
    }

    @Override
    public void initFragment() {
        VisualingCoreStatusBarColor.StatusBarLightMode(rootActivity, iResource().getColorById(getColorThemeId()));
        // tabimgs copies the current values of the two tab fields, so later reassignment of those
        // fields is not seen here.
        tabimgs = new ImageView[]{
                mainpage_main_activity_tab_img_menu,
                mainpage_main_activity_tab_img_person
        };
        selecttabimgs = new int[]{
                iResource().getDrawableId("mainpage_main_activity_tab_imgmenu_select"),
                iResource().getDrawableId("mainpage_main_activity_tab_imgperson_select")
        };
        fragments = new AppBaseFragment[]{
                new MainpageMainFragmentMenu(),
                new MainpageMainFragmentPerson(),
                new MainpageMainFragmentOraltrain()
        };
        adapter = new MainpageMainViewpagerAdapter(getSupportFragmentManager(), fragments);
        mainpage_main_activity_viewpager.setAdapter(adapter);
        mainpage_main_activity_viewpager.setCurrentItem(0);
        // A limit of 2 keeps all three pages from being destroyed while off screen.
        mainpage_main_activity_viewpager.setOffscreenPageLimit(2);
        mainpage_main_activity_viewpager.addOnPageChangeListener(this);
        showContentView();
        checkNewVersion();
    }

    /**
     * 检查更新的接口
     */
    private void checkNewVersion() {
        // The listener is set before doGetNewVersion, so it is attached before the request starts.
        MainpageActionDo mainpageActionDo = new MainpageActionDo() ;
        mainpageActionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String json) {
                Log.e("MainPage",  "onSuccess:" + json);
                MainpageUpdateEntity mainpageUpdateEntity = recevier.fromType(json);
                // The dialog gets the download address and MD5 from the response. IsForcedUpdate
                // equal to 1 makes the update forced; 0 or any other value, say 2, makes it
                // optional.
                MainpageUpdateDialog mainpageUpdateDialog = new MainpageUpdateDialog(MainpageMainActivity.this,
                        mainpageUpdateEntity.AppVersionUpdateAddress,
                        mainpageUpdateEntity.AppVersionUpdateMD5, (mainpageUpdateEntity.IsForcedUpdate==1)) ;
                mainpageUpdateDialog.showDialog(MainpageMainActivity.this, "");
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String json) {
                // A failed check only logs, and the main page stays as it is.
                Log.e("MainPage",  "onFailed:" + json);
            }
        });
         // The request sends the installed version name that MainpageUtil returns.
         String appVersion = (new MainpageUtil()).getVersionName(this) ;
        mainpageActionDo.doGetNewVersion(appVersion);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both tabs are reset to their normal icon, then only the selected one is marked. position
        // 2 is the oral training page, which has no tab.
        tabimgs[0].setImageResource(iResource().getDrawableId("mainpage_main_activity_tab_imgmenu_normal"));
        tabimgs[1].setImageResource(iResource().getDrawableId("mainpage_main_activity_tab_imgperson_normal"));
        // The bounds check keeps position 2 from indexing past the end of the two-element arrays.
        if (position < tabimgs.length) tabimgs[position].setImageResource(selecttabimgs[position]);
    }

    public void setStatuBarColor(int position, int color) {

    }

    /**
     * Calls the menu fragment's setNotifyKey, which reloads its data, before switching the pager
     * to page 0.
     */
    public void showFirstFragment(boolean isNotKey) {
        ((MainpageMainFragmentMenu) fragments[0]).setNotifyKey(isNotKey);
        mainpage_main_activity_viewpager.setCurrentItem(0);
    }

    /**
     * Only raises the person fragment's isNeedRefresh flag; no reload happens in this call.
     */
    public void refreshPersonFragment() {
        ((MainpageMainFragmentPerson) fragments[1]).isNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
