/*
 * Personal-centre tab. It hands its avatar, user-name and book-name views to
 * MainpageMainFragmentPersonPresenter, which loads the profile and calls back initFinish or
 * initFailed to switch between content and error views. Taps on the avatar or editor open personal
 * data or login, and the other entries open settings, book choice or help. onActivityResult only
 * sets the flags isNeedRefresh and isNeedShowFirst, and onResume acts on them afterwards by
 * reloading the profile and asking MainpageMainActivity to show its first fragment.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpageMainFragmentPersonShareDialog;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonBookActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonHelpActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonSettingsActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonalDataActivity;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;
import com.visualing.kinsun.core.holder.Onclick;

public class MainpageMainFragmentPerson extends AppBaseFragment implements View.OnClickListener,MainpageMainFragmentPersonShareDialog.OnShareTypeListener {

    @Onclick
    SimpleDraweeView mainpage_main_fragmentperson_simpledraweeview;
    @Onclick
    TextView mainpage_main_fragmentperson_txt_settings, mainpage_main_fragmentperson_txt_book,
            mainpage_main_fragmentperson_txt_help, mainpage_main_fragmentperson_txt_editor,
            mainpage_main_fragmentperson_txt_share;

    TextView mainpage_main_fragmentperson_txt_username,mainpage_main_fragmentperson_txt_bookname;

    /**
     * Created in onViewCreated; onRefresh and onResume call into it, so they depend on the view
     * having been created first.
     */
    MainpageMainFragmentPersonPresenter personPresenter;
    /**
     * One toast is kept and reused by showToast, so a new message replaces the text instead of
     * queuing another toast.
     */
    Toast toast;
    //是否需要刷新
    public boolean isNeedRefresh=false;
    //是否需要回到首页
    boolean isNeedShowFirst=false;

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_main_fragment_person;
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("mainpage_public_color_green");
    }

    @Override
    public void onViewCreated(View contentView) {
        //初始化presenter 控制页面逻辑
        personPresenter=new MainpageMainFragmentPersonPresenter(this,
                mainpage_main_fragmentperson_simpledraweeview,
                mainpage_main_fragmentperson_txt_username,
                mainpage_main_fragmentperson_txt_bookname);
        // The loading view stays until the presenter calls initFinish or initFailed.
        showLoading();
        personPresenter.initPageData();
        personPresenter.refreshBookName();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the profile and re-reads the book name; the presenter ends the profile load
        // through initFinish or initFailed.
        personPresenter.initPageData();
        personPresenter.refreshBookName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after one reload, so later resumes do not fetch the profile again
        // until something sets it.
        if (isNeedRefresh) {
            showLoading();
            personPresenter.initPageData();
            isNeedRefresh=false;
        }
        //页面每次都get一次教材信息
        personPresenter.refreshBookName();

        if(isNeedShowFirst){
            // Calls showFirstFragment with true, whereas the settings result path calls it with
            // false straight away.
            MainpageMainActivity activity= (MainpageMainActivity) getActivity();
            if (activity != null) {
                activity.showFirstFragment(true);
            }
            isNeedShowFirst=false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mainpage_main_fragmentperson_simpledraweeview
                || view == mainpage_main_fragmentperson_txt_editor) {
            // With a user present, personal data opens with request 4; without one, login opens
            // with request 3 and the page is flagged to return to the first fragment afterwards.
            if (iUser() != null) {
                startActivityForResult(new Intent(rootActivity, MainpagePersonalDataActivity.class), 4);
                isNeedShowFirst=false;
            } else {
                startActivityForResult(new Intent(rootActivity, MainpageLoginActivity.class), 3);
                isNeedShowFirst=true;
            }
            // Set before the result arrives; for request 4 onActivityResult overwrites it with
            // whether the result was RESULT_OK.
            isNeedRefresh = true;
        } else if (view == mainpage_main_fragmentperson_txt_share) {

            // The share entry only shows a toast here.
            showToast("暂未开放");
        } else if (view == mainpage_main_fragmentperson_txt_settings) {
            // Settings use request 1 and the book screen request 5; help is started without a
            // result.
            startActivityForResult(new Intent(rootActivity, MainpagePersonSettingsActivity.class), 1);

        } else if (view == mainpage_main_fragmentperson_txt_book) {

            startActivityForResult(new Intent(rootActivity, MainpagePersonBookActivity.class), 5);

        } else if (view == mainpage_main_fragmentperson_txt_help) {

            startActivity(new Intent(rootActivity, MainpagePersonHelpActivity.class));

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes handled: 1 settings, 3 login, 4 personal data, 5 book; any other code is
        // ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    //刷新标记
                    isNeedRefresh = true;
                    //返回首页
                    MainpageMainActivity activity= (MainpageMainActivity) getActivity();
                    if (activity != null) {
                        // The settings path switches to the first fragment at once, unlike the
                        // deferred switch in onResume.
                        activity.showFirstFragment(false);
                    }
                }
                break;
            case 3:
                //刷新标记
                isNeedRefresh = true;
                break;
            case 4:
                //是否需要刷新标记
                isNeedRefresh = resultCode == Activity.RESULT_OK;

                break;
            case 5:
                //是否需要回到首页标记
                isNeedShowFirst = resultCode == Activity.RESULT_OK;

                break;
        }
    }

    /**
     * Called by the presenter when the profile load, or the signed-out setup, completes.
     */
    public void initFinish() {
        showContentView();
    }

    public void initFailed() {
        showError();
    }

    public void showToast(String message) {
        // Built on first use with the fragment's context, then only its text changes.
        if (toast == null) {
            toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    @Override
    public void onShareClick(int type) {
        // Shows the share type number as a short toast.
        Toast.makeText(rootActivity, type+"", Toast.LENGTH_SHORT).show();
    }
}
