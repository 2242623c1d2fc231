/*
 * Fills the home-page module menu, keeping the downloaded module list and book key so they need
 * not be fetched again. initPageData first checks that a book and a catalogue ("id,name") are
 * chosen, and otherwise opens the matching chooser. When isNeedLoadData is set, parallelRequest
 * starts the book-key request and the catalogue-module request together, or skips either one when
 * its cached value can be reused. The isLoadedKey and isLoadedData flags act as a join:
 * refreshResult renders only after both are set. refreshStatus sets isNeedLoadData when the book
 * or the catalogue has changed since the last render.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageBookSecretKeyEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuDataEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.zalrino.synstudy.junior.platform.app.mainpage.ui.PublicDataViewAdapter;
import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * <br/>描述：带缓存的主页面
 */
public class MainpageMainFragmentMenuCachePresenter {

    //首页数据
    TextView tvTitle;
    /**
     * Shown only while the bottom grid has items, and left INVISIBLE otherwise so its space is
     * kept.
     */
    TextView tvGroup;
    /**
     * Gets a new two-column adapter on every render, built over topEntities.
     */
    RecyclerView recyclerViewTop;
    GridView gridView;

    //选中的目录，格式：目录id,目录名
    String[] splitSelectMarketBookCatalogID;
    /**
     * Book id recorded after each completed render. refreshStatus compares it with the current
     * book.
     */
    String localBookID;

    //缓存的目录id，切换教材或者单元时刷新数据
    String cacheMarketBookCatalogID;
    //缓存模块数据
    ArrayList<MainpageFragmentMenuDataEntity> menuDataEntities;

    //recyclerViewTop的
    ArrayList<MainpageFragmentMenuEntity> topEntities = new ArrayList<>();
    //gridView的
    ArrayList<MainpageFragmentMenuEntity> bottomEntities = new ArrayList<>();

    //设置是否要重新加载数据
    public boolean isNeedLoadData = true;
    //设置是否要刷新密钥
    boolean isNeedRefreshKey = false;
    //密钥或者模块数据是否第一次获取
    boolean isInitKeyLoad = true;
    /**
     * Forces the first module request even when the cache would match. It is cleared only after a
     * response has been stored.
     */
    boolean isInitDataLoad = true;

    //模块标志：同步刷新前，模块或者密钥是否被加载过
    boolean isLoadedKey = false;
    /**
     * Both flags are reset at the start of each round and set by their own branch. Whichever
     * branch finishes second triggers the render in refreshResult.
     */
    boolean isLoadedData = false;

    /**
     * Receives the module id string and the position from both the top list and the bottom grid.
     */
    MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener itemClickListener;
    MainpageMainFragmentMenu mainFragmentMenu;
    /**
     * Created once over bottomEntities. Later renders refill that list and call
     * notifyDataSetChanged instead of building a new adapter.
     */
    PublicDataViewAdapter<MainpageFragmentMenuEntity> viewAdapter;

    /**
     * Only stores the views and callbacks. Nothing loads until initPageData is called.
     */
    public MainpageMainFragmentMenuCachePresenter(TextView tvTitle, TextView tvGroup, RecyclerView recyclerViewTop,
                                              GridView gridView, MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener itemClickListener,
                                              MainpageMainFragmentMenu fragmentMenu) {
        this.tvTitle = tvTitle;
        this.tvGroup = tvGroup;
        this.recyclerViewTop = recyclerViewTop;
        this.gridView = gridView;
        this.itemClickListener = itemClickListener;
        mainFragmentMenu = fragmentMenu;
    }

    /*============================对外公开===========================*/

    /**
     * 初始化布局数据
     */
    public void initPageData() {
        // The check must run first, because it fills splitSelectMarketBookCatalogID, and
        // parallelRequest reads both of its elements.
        if (checkBookAndCatalogID())
            parallelRequest();
    }

    /**
     * 检测书籍和目录是否被选中或者说有效
     *
     * @return 书籍或者目录无效字符串 返回false，无需请求网络数据。否则相反
     */
    private boolean checkBookAndCatalogID() {
        // Returns false after sending the user to a chooser. isNeedLoadData is set so the next
        // call that passes the check loads again.
        boolean result = true;

        // 是否选择课本
        boolean isSelectBook = MainpageModuleService.getInstance().isSelectBook();
        // A missing selection, a null book or an empty book id all lead to the book chooser and
        // clear the app cache.
        if (!isSelectBook || mainFragmentMenu.iDigitalBooks() == null
                || mainFragmentMenu.iDigitalBooks().getBookID().length() == 0) {
            mainFragmentMenu.startChooseBook();
            mainFragmentMenu.moduleService().clearAppCacheData(null);
            result = false;
            isNeedLoadData = true;
        } else {
            //格式：目录id,目录名
            String marketBookCatalogID = MainpageModuleService.getInstance().getUserChooseCatalogueID();
            // A blank catalogue string, or one without a comma such as "12", cannot be split into
            // id and name.
            if (marketBookCatalogID == null || marketBookCatalogID.trim().length() == 0 || !marketBookCatalogID.contains(",")) {
                mainFragmentMenu.startChooseCatalog();
                result = false;
                isNeedLoadData = true;
            } else {
                // Splits at the first comma only, so a unit name may hold commas: "12,Food, Drinks"
                // gives ["12", "Food, Drinks"].
                splitSelectMarketBookCatalogID = marketBookCatalogID.split(",", 2);
                // Guards the index-1 read in parallelRequest.
                if (splitSelectMarketBookCatalogID.length != 2) {
                    mainFragmentMenu.startChooseCatalog();
                    result = false;
                    isNeedLoadData = true;
                }
            }
        }
        return result;
    }

    /**
     * 并行化请求数据流程
     */
    private void parallelRequest() {
        // The title shows the name part and is set even when no reload happens.
        tvTitle.setText(splitSelectMarketBookCatalogID[1]);
        if (isNeedLoadData) {
            mainFragmentMenu.showLoading();
            VisualingCoreDigitalBook book = mainFragmentMenu.iDigitalBooks();
            String bookKey = book.getDigitalBookSecretKey();
            String bookID = book.getBookID();
            // Both flags are cleared before either request starts. A branch that finishes at once
            // then calls refreshResult, which waits until the other flag is set.
            isLoadedData = false;
            isLoadedKey = false;
            // The key is fetched when the book has none, on the first load, or when
            // isNeedRefreshKey is set. Otherwise it counts as loaded straight away.
            if (bookKey == null || isInitKeyLoad || isNeedRefreshKey) {
                new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String classTypeString, String jsonResult) {
                        // The key is stored in the module service singleton, not on the book
                        // object.
                        MainpageBookSecretKeyEntity bookSecretKeyEntity = recevier.fromType(jsonResult);
                        //密钥放入模块编辑器这个单例管理类
                        MainpageModuleService.getInstance().setBookKey(bookSecretKeyEntity.secretKey);

                        isInitKeyLoad = false;
                        isNeedRefreshKey = false;

                        isLoadedKey = true;
                        refreshResult();
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String classTypeString, String errMsg) {
                        // isLoadedKey stays false, so nothing renders this round. isInitKeyLoad
                        // makes the next round fetch the key again.
                        mainFragmentMenu.showError();
                        isInitKeyLoad = true;
                    }
                }).doGetBookSecretKey(bookID);
            } else {
                // This can call refreshResult before the module request is sent. That call does
                // nothing, because isLoadedData is still false.
                isLoadedKey = true;
                refreshResult();
            }

            // The id part, e.g. "12" from "12,Food, Drinks". It is final so the callback below can
            // capture it.
            final String requestBookCatalogID = splitSelectMarketBookCatalogID[0];
            //如果历史数据存在且目录相同，无需获取data
            if (menuDataEntities == null || menuDataEntities.size() == 0 || isInitDataLoad || cacheMarketBookCatalogID == null || !cacheMarketBookCatalogID.equals(requestBookCatalogID)) {
                new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String classTypeString, String jsonResult) {
                        // The response is kept only if the cache does not already hold this
                        // catalogue id. Either way it ends this round with refreshResult.
                        if (cacheMarketBookCatalogID == null || !cacheMarketBookCatalogID.equals(requestBookCatalogID)) {
                            //匹配模块
                            menuDataEntities = recevier.fromType(jsonResult);

                            //将data排序
                            Collections.sort(menuDataEntities, new Comparator<MainpageFragmentMenuDataEntity>() {
                                @Override
                                public int compare(MainpageFragmentMenuDataEntity o1, MainpageFragmentMenuDataEntity o2) {
                                    // Sort is compared as a number, so 2 sorts before 10. Items
                                    // keep this order when they are split into the top and
                                    // bottom lists.
                                    return Integer.compare(o1.Sort, o2.Sort);
                                }
                            });

                            // Recording the id after sorting lets a later round with the same
                            // catalogue reuse this list.
                            cacheMarketBookCatalogID = requestBookCatalogID;
                            isInitDataLoad = false;
                        }
                        isLoadedData = true;
                        refreshResult();
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String classTypeString, String errMsg) {
                        // isLoadedData stays false, so refreshResult never renders for this round.
                        mainFragmentMenu.showError();
                    }
                }).doGetCatalogModule(requestBookCatalogID);
            } else {
                isLoadedData = true;
                refreshResult();
            }
        }
    }

    /**
     * 刷新结果
     */
    private void refreshResult() {
        // Runs from both branches; only the second arrival passes. Example: the key returns first
        // (true, false) and waits, then the data returns (true, true) and renders.
        if (isLoadedKey && isLoadedData) {
            refreshUI();
            //记录当前教课本id
            localBookID = mainFragmentMenu.iDigitalBooks().getBookID();
            //列表回到顶部
            mainFragmentMenu.moveTop();
        }
    }

    //====================================模块数据解析==============================================
    private void refreshUI() {
        //top、bottom解析数据
        makeUIData();

        //top、bottom显示数据
        showUIData();
    }

    /**
     * The top list gets a fresh layout manager and adapter each time, while the bottom grid
     * adapter is reused.
     */
    private void showUIData() {
        //顶部 两栏布局
        GridLayoutManager manager1 = new GridLayoutManager(mainFragmentMenu.getContext(), 2);
        MainpageMainFragmentMenuTopAdapter adapter1 = new MainpageMainFragmentMenuTopAdapter(topEntities, itemClickListener);
        recyclerViewTop.setAdapter(adapter1);
        recyclerViewTop.setLayoutManager(manager1);
        //后面的 gridview布局
        if (viewAdapter == null) {
            viewAdapter = new PublicDataViewAdapter<MainpageFragmentMenuEntity>(mainFragmentMenu.getContext(), bottomEntities) {

                @Override
                protected View setItemView(final int position, View view) {
                    if (view == null) {
                        // The item layout is inflated only when the grid offers no recycled view.
                        view = loadContentView(R.layout.mainpage_main_fragment_menu_bottom_item);
                    }

                    // Taken from the adapter's list by position. The click listener below captures
                    // it.
                    final MainpageFragmentMenuEntity fragmentMenuEntity = adapterlist.get(position);
                    RelativeLayout item_layout = (RelativeLayout) PublicViewHolder.get(view, R.id.mainpage_main_fragmentmenubotton_item_layout);
                    TextView txt_title = (TextView) PublicViewHolder.get(view, R.id.mainpage_main_fragmentmenubotton_item_txt_title);

                    // ImgRes holds a drawable name, which the resource service turns into an id.
                    item_layout.setBackgroundResource(MainpageModuleService.getInstance().iResource().getDrawableId(fragmentMenuEntity.ImgRes));
                    txt_title.setText(fragmentMenuEntity.Title);

                    item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the id string built in makeUIData, e.g. "2", together with
                            // the grid position.
                            itemClickListener.OnItemClick(fragmentMenuEntity.ID, position);
                        }
                    });
                    return view;
                }
            };
        } else {
            // bottomEntities was refilled in makeUIData, so a notify is enough.
            viewAdapter.notifyDataSetChanged();
        }

        tvGroup.setVisibility(bottomEntities.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        gridView.setAdapter(viewAdapter);

        //模块显示完成
        mainFragmentMenu.initFinish();
    }

    /**
     * Rebuilds both lists from the sorted module data, keeping their order. Example: ids sorted as
     * [3,1,7,2] give top [3,7] and bottom [1,2]. menuDataEntities must be non-null here.
     */
    private void makeUIData() {
        topEntities.clear();
        bottomEntities.clear();
        if (menuDataEntities.size() > 0) {
            for (int i = 0; i < menuDataEntities.size(); i++) {
                MainpageFragmentMenuDataEntity dataEntity = menuDataEntities.get(i);
                // The id becomes a string, e.g. 8 gives "8". The default image is replaced by the
                // switch below.
                MainpageFragmentMenuEntity fragmentMenuEntity = new MainpageFragmentMenuEntity("" + dataEntity.ModelID, dataEntity.ModuleName, "mainpage_main_fragment_itembg_study");
                switch (dataEntity.ModelID) {
                    case 1:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_listen";
                        break;
                    case 2:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_ebook";
                        break;
                    case 3:
                    case 8:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_wordlist";
                        break;
                    case 4:
                    case 9:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_follow";
                        break;
                    case 5:
                    case 10:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_dictation";
                        break;
                    case 6:
                    case 11:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_study";
                        break;
                    case 7:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_read";
                        break;
                    // Unknown ids get the same image as id 7.
                    default:
                        fragmentMenuEntity.ImgRes = "mainpage_main_fragment_itembg_read";
                        break;
                }

                // Only ids 1 and 2 go to the bottom grid; all others go to the top list.
                if (dataEntity.ModelID == 2 || dataEntity.ModelID == 1) {
                    bottomEntities.add(fragmentMenuEntity);
                } else {
                    topEntities.add(fragmentMenuEntity);
                }

            }
        }
    }

    /*=============================切换pager回调===========================*/
    //课本或者目录变更时，标记为需要重新加载
    void refreshStatus() {
        // A different book from the one last rendered marks the page for reload. Before the first
        // render localBookID is null, so nothing is set.
        VisualingCoreDigitalBook resultObj = mainFragmentMenu.iDigitalBooks();
        if (resultObj != null && localBookID != null && !localBookID.equals(resultObj.getBookID())) {
            isNeedLoadData = true;
        }

        String catalogueID = MainpageModuleService.getInstance().getUserChooseCatalogueID();
        if (catalogueID != null && catalogueID.contains(",")) {
            // Only the part before the first comma is compared. Example: cached "12" against
            // "15,Unit 3" sets the reload flag.
            String[] split = catalogueID.split(",");
            if (cacheMarketBookCatalogID != null && !cacheMarketBookCatalogID.equals("" + split[0]))
                isNeedLoadData = true;
        }
    }
}
