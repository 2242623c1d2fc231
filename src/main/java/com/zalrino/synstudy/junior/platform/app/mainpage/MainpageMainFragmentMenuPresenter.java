/*
 * Fills the home-page module menu in sequence: it checks the chosen book and catalogue
 * ("id,name"), fetches the book key if needed, then gets the catalogue's module list and renders
 * it. The module request starts only from the key callback or from the branch that already has a
 * cached key. isNeedReLoadData works as a "load started" mark: initRecycleView loads only while it
 * is false, getModuleData sets it, and refreshStatus clears it when the book or catalogue changes.
 * The module list and its catalogue id are cached, so a repeat visit to the same catalogue renders
 * without a request.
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

public class MainpageMainFragmentMenuPresenter {

    /**
     * Created once over dataListBottom. Later renders refill that list and notify the adapter.
     */
    PublicDataViewAdapter<MainpageFragmentMenuEntity> viewAdapter;
    RecyclerView recyclerViewTop;
    GridView gridView;
    /**
     * title shows the catalogue name. txtGroup is hidden while the bottom grid is empty.
     */
    TextView title, txtGroup;

    MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener listener;

    //recyclerViewTop的
    ArrayList<MainpageFragmentMenuEntity> dataListTop = new ArrayList<>();
    //gridView的
    ArrayList<MainpageFragmentMenuEntity> dataListBottom = new ArrayList<>();
    /**
     * True once a module load has been started for the current book and catalogue. initRecycleView
     * skips loading while it is true.
     */
    public volatile boolean isNeedReLoadData = false;
    /**
     * When set, the next load fetches the key again even if the book has one. It is cleared after
     * a successful key response.
     */
    public boolean notifyKey = false;//是否需要刷新密钥（课本）

    //老的mark和ID
    String oldMarketBookCatalogID;
    //本地bookID
    volatile String localBookID;
    //匹配模块
    public ArrayList<MainpageFragmentMenuDataEntity> datalist;

    /**
     * Forces a key request on the first load. It is cleared only after a successful key response.
     */
    boolean isFirst = true;

    MainpageMainFragmentMenu mainFragmentMenu;

    /**
     * Only stores the views and callbacks. Nothing loads until initRecycleView is called.
     */
    public MainpageMainFragmentMenuPresenter(MainpageMainFragmentMenu fragmentMenu,
                                             TextView title,
                                             RecyclerView recyclerViewTop,
                                             GridView gridView,
                                             TextView txtGroup,
                                             MainpageMainFragmentMenuTopHolder.OnMainFragment1ItemClickListener listener) {
        this.mainFragmentMenu = fragmentMenu;
        this.title = title;
        this.txtGroup = txtGroup;
        this.recyclerViewTop = recyclerViewTop;
        this.gridView = gridView;
        this.listener = listener;
    }

    //====================================类初始化==========================================
    //注意：密钥是异步获取的，模块数据要在密钥获取之后再请求
    synchronized void initRecycleView() {
        // 是否选择课本
        boolean isSelectBook = MainpageModuleService.getInstance().isSelectBook();
        // Without a usable book the user is sent to the book chooser. Clearing the flag lets the
        // next call load after a choice is made.
        if (!isSelectBook || mainFragmentMenu.iDigitalBooks() == null
                || mainFragmentMenu.iDigitalBooks().getBookID().length() == 0) {
            mainFragmentMenu.startChooseBook();
            mainFragmentMenu.moduleService().clearAppCacheData(null);
            isNeedReLoadData = false;
        } else {
            //格式：目录id,目录名
            String catalogueID = MainpageModuleService.getInstance().getUserChooseCatalogueID();
            if (catalogueID == null || catalogueID.trim().length() == 0 ||
                    !catalogueID.contains(",")) {
                mainFragmentMenu.startChooseCatalog();
                isNeedReLoadData = false;
            } else {
                //参数
                final String[] split = catalogueID.split(",");
                if (split.length == 2) {
                    //显示标题
                    title.setText(split[1]);
                    VisualingCoreDigitalBook book = mainFragmentMenu.iDigitalBooks();

                    //判断是否已加载，如果已加载，则isNeedReLoadData == true;
                    if (!isNeedReLoadData) {
                        //显示indicator
                        mainFragmentMenu.showLoading();
                        //获取密钥
                        String key = book.getDigitalBookSecretKey();
                        // The key is fetched when the book has none, on the first load, or when
                        // notifyKey is set.
                        if (key == null || isFirst || notifyKey) {
                            new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                                @Override
                                public void onSuccess(AbstractNetRecevier recevier, String classTypeString, String jsonResult) {
                                    MainpageBookSecretKeyEntity bookSecretKeyEntity = recevier.fromType(jsonResult);
                                    //密钥放入模块编辑器这个单例管理类
                                    MainpageModuleService.getInstance().setBookKey(bookSecretKeyEntity.secretKey);
                                    // The key is stored before the module request is sent, so that
                                    // request runs with the new key.
                                    getModuleData(split[0]);
                                    isFirst = false;
                                    notifyKey = false;
                                }

                                @Override
                                public void onFailed(AbstractNetRecevier recevier, String classTypeString, String errMsg) {
                                    // No module request follows, and isNeedReLoadData stays false,
                                    // so the next initRecycleView tries again.
                                    mainFragmentMenu.showError();
                                }
                            }).doGetBookSecretKey(book.getBookID());
                        } else {
                            // The book already has a key, so module data is requested directly.
                            getModuleData(split[0]);
                        }
                    }
                } else {
                    mainFragmentMenu.startChooseCatalog();
                    isNeedReLoadData = false;
                }

            }
        }
    }

    //目录相同且已有数据时不再请求服务器，直接显示
    private synchronized void getModuleData(final String marketBookCatalogID) {
        // The cache is reused only when it is non-empty and belongs to this catalogue id. Example:
        // old "12" with request "12" renders with no request.
        if (datalist == null || datalist.size() == 0 || oldMarketBookCatalogID == null
                || !oldMarketBookCatalogID.equals(marketBookCatalogID)) {
            new MainpageActionDo().setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String classTypeString, String jsonResult) {
                    //判断新的mark是否和老的不相同
                    if (!disposeModuleData(recevier, jsonResult, marketBookCatalogID)) {
                        disposeAfterModuleData();
                    }
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String classTypeString, String errMsg) {
                    // The server message is shown as a toast before the error view.
                    mainFragmentMenu.showToast(errMsg);
                    mainFragmentMenu.showError();
                }
            }).doGetCatalogModule(marketBookCatalogID);
        } else {
            disposeAfterModuleData();
        }
        //标记为已加载
        isNeedReLoadData = true;
    }

    //====================================模块数据解析==============================================
    public void disposeAfterModuleData() {
        // The order is render, scroll to top, then record the book id that refreshStatus compares
        // against.
        refreshUI();

        //列表回到顶部
        mainFragmentMenu.moveTop();

        //保存当前书的bookID
        saveLocalBookID();
    }

    /**
     * Returns false after storing the new list, and true when the cache already matched. Example:
     * old id "12" with a response for "15" stores the list and returns false.
     */
    public boolean disposeModuleData(AbstractNetRecevier recevier, String jsonResult, String marketBookCatalogID) {
        boolean isSame = false;
        if (datalist == null || datalist.size() == 0 || oldMarketBookCatalogID == null
                || !oldMarketBookCatalogID.equals(marketBookCatalogID)) {
            //匹配模块
            datalist = recevier.fromType(jsonResult);

            //将data-datalist排序
            Collections.sort(datalist, new Comparator<MainpageFragmentMenuDataEntity>() {
                @Override
                public int compare(MainpageFragmentMenuDataEntity o1, MainpageFragmentMenuDataEntity o2) {
                    // Number comparison: Sort 2 comes before 10.
                    return Integer.compare(o1.Sort, o2.Sort);
                }
            });

            // Recorded after sorting, so a later request for the same id uses this list.
            oldMarketBookCatalogID = marketBookCatalogID;
        } else isSame = true;
        return isSame;
    }

    //====================================模块数据解析==============================================
    public void refreshUI() {
        // Both lists are cleared and rebuilt, keeping the sorted order. datalist must be set
        // before this runs.
        dataListTop.clear();
        dataListBottom.clear();
        if (datalist.size() > 0) {
            for (int i = 0; i < datalist.size(); i++) {
                MainpageFragmentMenuDataEntity dataEntity = datalist.get(i);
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
                // Only ids 1 and 2 go to the bottom grid. Example: ids sorted as [3,1,7,2] give
                // top [3,7] and bottom [1,2].
                if (dataEntity.ModelID == 2 || dataEntity.ModelID == 1)
                    dataListBottom.add(fragmentMenuEntity);
                else
                    dataListTop.add(fragmentMenuEntity);
            }
        }

        //前x个栏目
        GridLayoutManager manager1 = new GridLayoutManager(mainFragmentMenu.getContext(), 2);
        // A new two-column layout manager and adapter are set on every render.
        MainpageMainFragmentMenuTopAdapter adapter1 = new MainpageMainFragmentMenuTopAdapter(dataListTop, listener);
        recyclerViewTop.setAdapter(adapter1);
        recyclerViewTop.setLayoutManager(manager1);

        //后x个栏目
        if (viewAdapter == null) {
            viewAdapter = new PublicDataViewAdapter<MainpageFragmentMenuEntity>(mainFragmentMenu.getContext(), dataListBottom) {

                @Override
                protected View setItemView(final int position, View view) {
                    if (view == null) {
                        // The item layout is inflated only when the grid offers no recycled view.
                        view = loadContentView(R.layout.mainpage_main_fragment_menu_bottom_item);
                    }

                    final MainpageFragmentMenuEntity fragmentMenuEntity = adapterlist.get(position);
                    RelativeLayout item_layout = (RelativeLayout) PublicViewHolder.get(view, R.id.mainpage_main_fragmentmenubotton_item_layout);
                    TextView txt_title = (TextView) PublicViewHolder.get(view, R.id.mainpage_main_fragmentmenubotton_item_txt_title);

                    // ImgRes holds a drawable name, which the resource service turns into an id.
                    item_layout.setBackgroundResource(MainpageModuleService.getInstance().iResource().getDrawableId(fragmentMenuEntity.ImgRes));
                    txt_title.setText(fragmentMenuEntity.Title);

                    item_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the string id built above, e.g. "1", together with the grid
                            // position.
                            listener.OnItemClick(fragmentMenuEntity.ID, position);
                        }
                    });
                    return view;
                }
            };
        } else {
            // dataListBottom was refilled above, so a notify is enough.
            viewAdapter.notifyDataSetChanged();
        }

        // INVISIBLE keeps the label's space while the grid is empty.
        txtGroup.setVisibility(dataListBottom.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        gridView.setAdapter(viewAdapter);
        //显示完成
        mainFragmentMenu.initFinish();
    }

    //课本id
    private void saveLocalBookID() {
        // Reads the current book, which the code expects to be non-null after a successful render.
        VisualingCoreDigitalBook resultObj = mainFragmentMenu.iDigitalBooks();
        String bookID = resultObj.getBookID();
        localBookID = bookID;
    }

    /*=============================切换pager回调===========================*/
    //课本或者目录变更时，重置isNeedReLoadData = false，以便重新加载
    void refreshStatus() {
        // A different book from the one last rendered clears the flag so initRecycleView loads
        // again. Before the first render localBookID is null and nothing changes.
        VisualingCoreDigitalBook resultObj = mainFragmentMenu.iDigitalBooks();
        if (resultObj != null && localBookID != null && !localBookID.equals(resultObj.getBookID()))
            isNeedReLoadData = false;

        String catalogueID = MainpageModuleService.getInstance().getUserChooseCatalogueID();
        if (catalogueID != null && catalogueID.contains(",")) {
            String[] split = catalogueID.split(",");
            // Only the first comma-separated part is compared. Example: old "12" against "15,Unit
            // 3" clears the flag.
            if (oldMarketBookCatalogID != null && !oldMarketBookCatalogID.equals("" + split[0]))
                isNeedReLoadData = false;
        }
    }
}
