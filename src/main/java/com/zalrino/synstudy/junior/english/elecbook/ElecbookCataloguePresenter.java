/*
 * Loads the catalogue for the current digital book, binds it to an ExpandableListView and returns
 * the chosen start page to the caller. init first looks in global storage under the book ID plus
 * "catalogueJson". A hit is parsed with Gson; a miss triggers a network request whose raw response
 * is stored under the same key before display, so later opens skip the network. refreshUI builds
 * the adapter, wires group and child clicks to finish the activity with "SelectCataloguePage",
 * expands every group and then tells the activity that loading is done. onBackPressed decides
 * whether back may close the page.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookCatalogEntity;
import com.zalrino.synstudy.junior.english.elecbook.logic.ElecbookModuleService;
import com.zalrino.synstudy.junior.english.elecbook.net.ElecbookActionDo;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.ArrayList;
import java.util.List;

public class ElecbookCataloguePresenter {
    private ElecbookCatalogueActivity activity;
    private ElecbookModuleService moduleService;

    public ElecbookCataloguePresenter(ElecbookCatalogueActivity catalogueActivity) {
        moduleService=ElecbookModuleService.getInstance();
        activity = catalogueActivity;
    }

    public void init(final ExpandableListView expandablelistview) {
        // Cache key example: book ID 12 gives the key "12catalogueJson".
        String catalogueJson = (String) ElecbookModuleService.getInstance().iStorage().getGlobalParam(ElecbookModuleService.getInstance().iDigitalBooks().getBookID() + "catalogueJson");
        // TextUtils.isEmpty treats both null and "" as a cache miss.
        if (!TextUtils.isEmpty(catalogueJson)) {
            //本地有就从本地取
            final ArrayList<ElecbookCatalogEntity> catalogs = new Gson().fromJson(catalogueJson,
                    new TypeToken<ArrayList<ElecbookCatalogEntity>>() {
                    }.getType());
            refreshUI(catalogs,expandablelistview);
        } else {
            //如果本地没有就从网络获取
             ElecbookActionDo actionDo = new ElecbookActionDo();

            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String url, final String msg) {
                    // The raw msg, not the parsed list, is what gets cached, so on the next open
                    // the branch above parses this same text with Gson.
                    final ArrayList<ElecbookCatalogEntity> catalogEntities = recevier.fromType(msg);

                    ElecbookModuleService.getInstance().iStorage().setGlobalParam(
                            ElecbookModuleService.getInstance().iDigitalBooks().getBookID()+"catalogueJson",msg);
                    refreshUI(catalogEntities,expandablelistview);
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String url, final String msg) {
                    // Nothing is cached on failure, so the next init tries the network again.
                    activity.initFailed(msg);
                }
            });

            actionDo.doGetBookCatalog(""+activity.iDigitalBooks().getBookID());

        }
    }

    public void refreshUI(final ArrayList<ElecbookCatalogEntity> catalogEntities,ExpandableListView expandablelistview) {
         ElecbookCatalogueExpandableListAdapter expandableListAdapter = new ElecbookCatalogueExpandableListAdapter(
                new ElecbookCatalogueExpandableListAdapter.MainpageCatalogueExpandableListItemListener() {
                    @Override
                    public void onExpandableListItemClickListener(int groupposition, int childposition) {
                         // On a child click the group index picks the chapter entry and the child
                         // index picks its section inside V_MarketBookCatalogs.
                         ElecbookCatalogEntity catalogEntity =
                                catalogEntities.get(groupposition).V_MarketBookCatalogs.get(childposition);

                        Intent intent = new Intent();
                        // The caller receives the section's StartPage under "SelectCataloguePage"
                        // together with RESULT_OK.
                        intent.putExtra("SelectCataloguePage",catalogEntity.StartPage);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }, catalogEntities, activity);

        expandablelistview.setAdapter(expandableListAdapter);


        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                ElecbookCatalogEntity catalogEntity = catalogEntities.get(groupPosition);
                List<ElecbookCatalogEntity> catalogs = catalogEntity.V_MarketBookCatalogs;

               // Only a group whose child list is null or empty acts as a direct jump; a tap on a
               // group that has children does nothing here.
               if (catalogs == null || catalogs.size() == 0) {  //跳转
                    Intent intent = new Intent();
                    intent.putExtra("SelectCataloguePage",catalogEntity.StartPage);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                // Returning true consumes every group click, so tapping never collapses or expands
                // a group; together with the loop below, all groups stay open.
                return true;
            }
        });


        //默认展开
       for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                expandablelistview.expandGroup(i);
        }
        // Called last, after the adapter is set and the groups are expanded, so the content is
        // shown fully built.
        activity.initFinish();
    }

    public void onBackPressed(boolean isBack) {
        // With isBack false the user must pick an entry, and back only shows a toast.
        if(!isBack) {
            activity.showToast("请选择目录");
        } else {
            // With no current book there is nothing to go back to, so this case also only shows a
            // toast.
            if(activity.iDigitalBooks() == null) {
                activity.showToast("请选择目录");
            } else {
                // Otherwise the page finishes with RESULT_CANCELED and carries no page extra.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }
}
