/*
 * Loads the current digital book's catalogue and presents it for MainpageCatalogueActivity. init
 * requests the catalogue by book ID, and refreshUI binds the result to the expandable list.
 * Choosing a leaf entry stores its ID and name in MainpageModuleService, sets RESULT_OK and
 * finishes the activity. With no current book, init sends the user to the book picker instead.
 * onBackPressed lets the user leave with RESULT_CANCELED only when back is allowed and a book
 * exists.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage.ui.person;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageMainBookCatalogEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.visualing.kinsun.core.VisualingCoreDigitalBook;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.ArrayList;
import java.util.List;

public class MainpageCataloguePresenter {

    private MainpageModuleService moduleService;
    private MainpageCatalogueActivity activity;
    public MainpageCataloguePresenter(MainpageCatalogueActivity catalogueActivity)
    {
        this.moduleService = MainpageModuleService.getInstance();
        activity = catalogueActivity;
    }
    public void init(final ExpandableListView expandablelistview ) {
        if (activity != null)
        {
            VisualingCoreDigitalBook book = activity.iDigitalBooks();
            if (book != null)
            {
            /**
             * 开始加载目录
             */
                MainpageActionDo actionDo = new MainpageActionDo();
                actionDo.setListener(new NetSuccessFailedListener(){
                    @Override
                    public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {

                        // The response is parsed as a list of top-level entries, each holding its
                        // own children in V_MarketBookCatalogs.
                        ArrayList<MainpageMainBookCatalogEntity> catalogEntities = recevier.fromType(msg);
                        refreshUI(catalogEntities,expandablelistview);
                    }

                    @Override
                    public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                        activity.initFailed(msg);
                    }
                });
                // The book ID is sent as a decimal string.
                actionDo.doGetBookCatalog(activity.iDigitalBooks().getBookID() + "");

            }else {
                //重新获取课本后才进入目录
                activity.startPersonBookActivity();
            }
        }
    }

    public void refreshUI(final ArrayList<MainpageMainBookCatalogEntity> catalogEntities, final ExpandableListView expandablelistview) {

        // A child click selects a second-level entry: the group index picks the parent and the
        // child index picks the entry in its V_MarketBookCatalogs.
        MainpageCatalogueExpandableListAdapter expandableListAdapter = new MainpageCatalogueExpandableListAdapter(new MainpageCatalogueExpandableListAdapter.MainpageCatalogueExpandableListItemListener() {
            @Override
            public void onExpandableListItemClickListener(int groupposition, int childposition) {
                //设置用户选择的目录
                MainpageMainBookCatalogEntity entity = catalogEntities.get(groupposition);
                List<MainpageMainBookCatalogEntity> children = entity.V_MarketBookCatalogs;
                entity = children.get(childposition);
                moduleService.setChooseCatalogueID(entity.MarketBookCatalogID,entity.MarketBookCatalogName);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        },catalogEntities,activity);
        expandablelistview.setAdapter(expandableListAdapter);
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                MainpageMainBookCatalogEntity entity = catalogEntities.get(groupPosition);
                List<MainpageMainBookCatalogEntity> children = entity.V_MarketBookCatalogs;
                // A group with a null or empty child list has nothing to expand, so the group
                // itself becomes the choice.
                if (children == null || children.size() == 0){
                    moduleService.setChooseCatalogueID(entity.MarketBookCatalogID,entity.MarketBookCatalogName);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                // Returning true consumes every group click, so tapping never collapses or expands
                // a group and the groups stay expanded as set below.
                return true;
            }
        });
        // Every group starts expanded so all children are visible without tapping.
        for (int i= 0; i < expandableListAdapter.getGroupCount(); i++){
            expandablelistview.expandGroup(i);
        }
        // The content view is shown only after the adapter is in place.
        activity.initFinish();
    }

    public void onBackPressed(boolean isBack) {
        // When isBack is false, the user cannot leave without choosing an entry.
        if (!isBack)
        {
            activity.showToast("请选择目录");
        }else {
            // With no current book there is nothing to go back to, so the user is prompted to
            // choose again.
            if (activity.iDigitalBooks() == null)
            {
                activity.showToast("请选择目录");
            }else {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }
}
