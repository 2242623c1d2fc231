/*
 * Home menu page whose content a presenter drives. onViewCreated builds the presenter from the
 * title, group text, top list and bottom grid. Each reload runs refreshStatus, then initPageData,
 * then scrolls to the top; reloads happen on refresh, on return from the catalogue or book
 * chooser, and in setNotifyKey. A tapped item is matched by id against the presenter's
 * menuDataEntities and kept in mydataentity. It is then routed through ARouter to a feature screen
 * along with its catalogue and module ids. Some routes first send users without a login to the
 * login screen, and every route reads mydataentity when its postcard is built.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuDataEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.login.MainpageLoginActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpageCatalogueActivity;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.person.MainpagePersonBookActivity;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.holder.Onclick;

import java.util.ArrayList;

public class MainpageMainFragmentMenu extends AppBaseFragment implements View.OnClickListener, MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener {

    ScrollView scrollView;
    @Onclick
    TextView mainpage_main_fragmentmenu_title;
    TextView mainpage_main_fragmentmenu_txt_group;
    @Onclick
    ImageView mainpage_main_fragmentmenu_img_catalog;
    RecyclerView mainpage_main_fragmentmenu_recyclertop;
    GridView mainpage_main_fragmentmenu_gridview_bottom;
    /**
     * One Toast is kept and reused, so a new message replaces the text of the existing toast
     * rather than creating another.
     */
    Toast toast;
    /**
     * Holds the last menu entry matched in OnItemClick. The route callbacks read this field when
     * onRouter runs, not when the callback is created.
     */
    volatile MainpageFragmentMenuDataEntity mydataentity;
    MainpageMainFragmentMenuCachePresenter mainpageMainFragmentMenuCachePresenter;

    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_main_fragment_menu;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mainpageMainFragmentMenuCachePresenter.refreshStatus();
        mainpageMainFragmentMenuCachePresenter.initPageData();
        scrollView.scrollTo(0, 0);
    }

    /**
     * Scrolls to the top without reloading any data.
     */
    public void moveTop() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        // The title and the catalog icon both open the catalogue chooser under request code 0, and
        // isNeedLoadData is raised right after the launch.
        if (v == mainpage_main_fragmentmenu_img_catalog || v == mainpage_main_fragmentmenu_title) {
            startActivityForResult(new Intent(getContext(), MainpageCatalogueActivity.class), 0);
            mainpageMainFragmentMenuCachePresenter.isNeedLoadData = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 reloads only when the chooser reports RESULT_OK, so backing out leaves the page
        // unchanged. Code 1 is used by startChooseCatalog and startChooseBook and reloads whatever
        // the result, RESULT_CANCELED included.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    showLoading();
                    mainpageMainFragmentMenuCachePresenter.refreshStatus();
                    mainpageMainFragmentMenuCachePresenter.initPageData();
                    scrollView.scrollTo(0, 0);
                }
                break;
            case 1:
                showLoading();
                mainpageMainFragmentMenuCachePresenter.refreshStatus();
                mainpageMainFragmentMenuCachePresenter.initPageData();
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onViewCreated(View contentView) {
        // The presenter receives the four views and this fragment twice. It must exist before any
        // other method here touches mainpageMainFragmentMenuCachePresenter, or those calls throw
        // NullPointerException.
        mainpageMainFragmentMenuCachePresenter = new MainpageMainFragmentMenuCachePresenter(
                mainpage_main_fragmentmenu_title,
                mainpage_main_fragmentmenu_txt_group,
                mainpage_main_fragmentmenu_recyclertop,
                mainpage_main_fragmentmenu_gridview_bottom,
                this,
                this);
        // isNeedLoadData is set true before the first refreshStatus and initPageData.
        mainpageMainFragmentMenuCachePresenter.isNeedLoadData = true;
        mainpageMainFragmentMenuCachePresenter.refreshStatus();
        mainpageMainFragmentMenuCachePresenter.initPageData();
        scrollView.scrollTo(0, 0);
    }

    /**
     * 获取完成后，显示本页面
     */
    public void initFinish() {
        showContentView();
    }

    /**
     * s must be non-null, since toString is called on it.
     */
    public void showToast(Object s) {
        if (toast == null) {
            toast = Toast.makeText(getContext(), s.toString(), Toast.LENGTH_SHORT);
        } else {
            toast.setText(s.toString());
        }
        toast.show();
    }

    /**
     * Puts the page into its error state, then opens the catalogue chooser under request code 1,
     * whose result always triggers a reload.
     */
    public void startChooseCatalog() {
        showError();
        Intent intent = new Intent(getContext(), MainpageCatalogueActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Works like startChooseCatalog but opens the book chooser, and it shares request code 1.
     */
    public void startChooseBook() {
        showError();
        Intent intent = new Intent(getContext(), MainpagePersonBookActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void OnItemClick(String ID, int posiiton) {
        // Matches on ModelID as text, so a ModelID of 3 becomes "3". The loop does not stop at a
        // match, so the last matching entry wins, and with no match mydataentity keeps its earlier
        // value.
        ArrayList<MainpageFragmentMenuDataEntity> datalist = mainpageMainFragmentMenuCachePresenter.menuDataEntities;
        for (MainpageFragmentMenuDataEntity d : datalist) {
            if (("" + d.ModelID).equals(ID)) {
                mydataentity = d;
            }
        }
        MainpageMainActivity mainpageMainActivity = (MainpageMainActivity) getActivity();
        // IDs 3 and 8 go to WordstudyWordList, 4 and 9 to WordstudyFollow, 5 and 10 to
        // WordstudyDictation, and 6 and 11 to WordstudyStudy. ID 1 goes to SynclistenMain, 2 to
        // ElecbookMainActivity and 7 to LessonstudyRead, while any other ID does nothing.
        switch (ID) {
            case "1":
                // Without a user, the login screen opens and the person page is flagged to
                // refresh; the route is taken only when a user exists.
                if (iUser() == null) {
                    //未登录
                    startActivity(new Intent(getContext(), MainpageLoginActivity.class));
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                } else {
                    //跳转到听同步讲
                    aRouter(new VisualingCoreOnRouter() {
                        @Override
                        public Postcard onRouter() {
                            // Values are turned into strings by concatenation, so a catalogue id
                            // of 12 is sent as "12".
                            return ARouter.getInstance().build("/synclisten/SynclistenMain")
                                    .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                    .withString("moduleID", "" + mydataentity.ModuleID);
                        }
                    });
                }
                break;
            case "2":
                if (iUser() == null) {
                    startActivity(new Intent(getContext(), MainpageLoginActivity.class));
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                } else {
                    //电子课本
                    aRouter(new VisualingCoreOnRouter() {
                        @Override
                        public Postcard onRouter() {
                            // This route sends only the module id, under the key moduleId rather
                            // than moduleID.
                            return ARouter.getInstance().build("/Elecbook/ElecbookMainActivity")
                                    .withString("moduleId", "" + mydataentity.ModuleID);
                        }
                    });
                }
                break;

            case "3":
            case "8":
                //生词表
                aRouter(new VisualingCoreOnRouter() {
                    @Override
                    public Postcard onRouter() {
                        return ARouter.getInstance().build("/wordstudy/WordstudyWordList")
                                .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                .withString("moduleID", "" + mydataentity.ModuleID);
                    }
                });
                break;
            case "4":
            case "9":
                //单词跟读
                if (iUser() == null) {
                    startActivity(new Intent(getContext(), MainpageLoginActivity.class));
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                } else {
                    aRouter(new VisualingCoreOnRouter() {
                        @Override
                        public Postcard onRouter() {
                            return ARouter.getInstance().build("/wordstudy/WordstudyFollow")
                                    .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                    .withString("moduleID", "" + mydataentity.ModuleID);
                        }
                    });
                }
                break;
            case "10":
            case "5":
                //单词听写
                if (iUser() == null) {
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                }
                aRouter(new VisualingCoreOnRouter() {
                    @Override
                    public Postcard onRouter() {
                        return ARouter.getInstance().build("/wordstudy/WordstudyDictation")
                                .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                .withString("moduleID", "" + mydataentity.ModuleID);
                    }
                });
                break;
            case "6":
            case "11":
                //单词讲练
                if (iUser() == null) {
                    startActivity(new Intent(getContext(), MainpageLoginActivity.class));
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                } else {
                    aRouter(new VisualingCoreOnRouter() {
                        @Override
                        public Postcard onRouter() {
                            return ARouter.getInstance().build("/wordstudy/WordstudyStudy")
                                    .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                    .withString("moduleID", "" + mydataentity.ModuleID);
                        }
                    });
                }
                break;
            case "7":
                //课文跟读
                if (iUser() == null) {
                    if (mainpageMainActivity != null) {
                        mainpageMainActivity.refreshPersonFragment();
                    }
                }
                aRouter(new VisualingCoreOnRouter() {
                    @Override
                    public Postcard onRouter() {
                        return ARouter.getInstance().build("/lessonstudy/LessonstudyRead")
                                .withString("catalogueId", "" + mydataentity.MarketBookCatalogID)
                                .withString("moduleID", "" + mydataentity.ModuleID);
                    }
                });
                break;
        }
    }

    /**
     * 通知刷新菜单数据
     */
    public void setNotifyKey(boolean b) {
        // Both flags are set before refreshStatus and initPageData run.
        // MainpageMainActivity.showFirstFragment calls this method with its isNotKey argument, and
        // onViewCreated must already have created the presenter.
        mainpageMainFragmentMenuCachePresenter.isNeedLoadData = true;
        mainpageMainFragmentMenuCachePresenter.isNeedRefreshKey = b;
        mainpageMainFragmentMenuCachePresenter.refreshStatus();
        mainpageMainFragmentMenuCachePresenter.initPageData();
        scrollView.scrollTo(0, 0);
    }
}
