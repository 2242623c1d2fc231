/*
 * Loads the reading resource for one catalogue and module, reshapes it into list items, and binds
 * those items to two RecyclerViews through adapters that differ only in a boolean flag. A click on
 * an item opens either sentence reading or full-text reading, depending on the flag the click
 * carries. For full-text reading with a user present, the presenter first asks the server for
 * earlier best results, so that a report matching the item can be shown. The activity learns the
 * load outcome through initFinish or initFailed. Click handling looks items up in dataEntities,
 * which is filled only after a successful load.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.logic;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalrino.synstudy.junior.english.lessonstudy.LessonstudyReadActivity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.listener.OnReadItemClickListener;
import com.zalrino.synstudy.junior.english.lessonstudy.net.LessonstudyActionDo;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyReadAdapter;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import java.util.ArrayList;
import java.util.List;

public class LessonstudyReadPresenter {

    private LessonstudyReadActivity activity;

    /**
     * Holds the items makeItems built from the latest successful load. Click positions from both
     * adapters are looked up here, so this list has to stay in step with what the adapters show.
     */
    List<LessonstudyReadDataEntity> dataEntities;

    /**
     * This default, like moduleID's below, is always overwritten by the only constructor, even
     * when it is passed null.
     */
    private String catalogueId = "1602";

    private String moduleID = "2";

    public LessonstudyReadPresenter(LessonstudyReadActivity lessonstudyReadActivity,String catalogueId,String moduleID) {
        activity = lessonstudyReadActivity;
        this.catalogueId = catalogueId;
        this.moduleID = moduleID;
    }

    public void initPageData(RecyclerView recyclerViewtop, RecyclerView recyclerViewbottom) {
        LessonstudyActionDo actionDo = new LessonstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener<ArrayList<LessonstudyReadDataEntity>>() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                // The response is parsed into the listener's list type and then split per sort by
                // makeItems. An empty result, which includes a null or empty response, is reported
                // as no data.
                dataEntities = recevier.fromType(msg);
                dataEntities = makeItems(dataEntities);
                if (dataEntities.size() == 0) {
                    activity.initFailed("暂无数据");
                } else {
                    // One listener serves both adapters; the ishigh flag it receives chooses
                    // full-text reading (false) or sentence reading (true).
                    OnReadItemClickListener clickListener = new OnReadItemClickListener() {
                        @Override
                        public void onReadItemClick(boolean ishigh, int position) {
                            if (!ishigh) {
                                //读全文内容
                                if (LessonstudyModuleService.getInstance().isLoginUser()) {

                                    LessonstudyActionDo actionDo = new LessonstudyActionDo();
                                    actionDo.setListener(new NetSuccessFailedListener<ArrayList<LessonstudyReadLastBestResultEntity>>() {
                                        @Override
                                        public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                                            ArrayList<LessonstudyReadLastBestResultEntity> bestResultEntitys = recevier.fromType(msg);
                                            LessonstudyReadLastBestResultEntity report = null;
                                            // Sort stays -1 if the item has no module or content
                                            // to read it from, so the search below then matches
                                            // only a report whose Sort is -1.
                                            int sort = -1;
                                            try {
                                                sort = dataEntities.get(position).modules.get(0).contents.get(0).sort;
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            // Takes the first report whose Sort equals the sort of
                                            // the item's first content. For example, with item
                                            // sort 2 and reports with Sort 1, 2, 2, the first
                                            // report with Sort 2 is used.
                                            for (LessonstudyReadLastBestResultEntity entity : bestResultEntitys) {
                                                if (entity.Sort == sort) {
                                                    report = entity;
                                                    break;
                                                }
                                            }
                                            if (report != null) {
                                                activity.startReadTextBestResult(position, dataEntities.get(position).modules.get(0), catalogueId, moduleID, report);
                                            } else {
                                                activity.startReadText(dataEntities.get(position).modules.get(0), catalogueId, moduleID);
                                            }
                                        }

                                        @Override
                                        public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                                            // A failed report request still opens full-text
                                            // reading, only without an earlier result.
                                            activity.startReadText(dataEntities.get(position).modules.get(0), catalogueId, moduleID);
                                        }
                                    });
                                    actionDo.doGetArticleReadReport(activity.iUser().getUserID(), catalogueId, moduleID);

                                } else {
                                    activity.startReadText(dataEntities.get(position).modules.get(0), catalogueId, moduleID);
                                }

                            } else {
                                //读句子
                                activity.startReadReadSentence(position, dataEntities.get(position).modules.get(0));
                            }
                        }
                    };

                    // Both adapters share the same list and listener and differ only in the last
                    // flag, so both lists show the same items at the same positions.
                    LessonstudyReadAdapter readAdapterwhite = new LessonstudyReadAdapter(dataEntities, clickListener, false);
                    LessonstudyReadAdapter readAdapterblack = new LessonstudyReadAdapter(dataEntities, clickListener, true);
                    LinearLayoutManager layoutManagerwhite = new LinearLayoutManager(recyclerViewtop.getContext());
                    LinearLayoutManager layoutManagerblack = new LinearLayoutManager(recyclerViewtop.getContext());
                    recyclerViewtop.setLayoutManager(layoutManagerwhite);
                    recyclerViewbottom.setLayoutManager(layoutManagerblack);

                    recyclerViewtop.setAdapter(readAdapterwhite);
                    recyclerViewbottom.setAdapter(readAdapterblack);
                    activity.initFinish();
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                activity.initFailed(msg);
            }
        });
        actionDo.doGetEnglishResource(catalogueId, moduleID, false);
    }


    private List<LessonstudyReadDataEntity> makeItems(List<LessonstudyReadDataEntity> dataEntities) {
        List<LessonstudyReadDataEntity> newdatas;
        // 无数据时返回空列表，由调用方提示暂无数据
        if (dataEntities == null || dataEntities.isEmpty()) {
            return new ArrayList<>();
        }
        // Collects the distinct sort values from the first module of the first entity, in the
        // order first seen; no other entity or module is read here.
        ArrayList<Integer> sorts = new ArrayList<>();
        LessonstudyReadDataEntity readDataEntity = dataEntities.get(0);
        LessonstudyReadDataEntity.ModulesBean bean = readDataEntity.modules.get(0);
        for (LessonstudyReadDataEntity.ModulesBean.ContentsBean content : bean.contents) {
            int sort = content.sort;
            if (!sorts.contains(sort)) {
                sorts.add(sort);
            }
        }
        // With two or more distinct sorts, one item is built per sort. For example, contents with
        // sorts 1, 1, 2, 3 under the title "Unit" give three items titled "Unit 1", "Unit 2" and
        // "Unit 3", holding two, one and one contents.
        if (sorts.size() > 1) {
            newdatas = new ArrayList<>();
            //一个sort创建一个item
            for (Integer sort : sorts) {
                ArrayList<LessonstudyReadDataEntity.ModulesBean.ContentsBean> sortContents = new ArrayList<>();
                for (LessonstudyReadDataEntity.ModulesBean.ContentsBean content : bean.contents) {
                    if (sort == content.sort) {
                        sortContents.add(content);
                    }
                }
                // Each new item copies the catalogue id and the module's id, name and type but
                // holds only that sort's contents. The result contains only data taken from the
                // first entity.
                LessonstudyReadDataEntity sortItemDataEntity = new LessonstudyReadDataEntity();
                sortItemDataEntity.catalogueId = readDataEntity.catalogueId;

                //　添加modules
                sortItemDataEntity.modules = new ArrayList<>();
                LessonstudyReadDataEntity.ModulesBean modulesBean = new LessonstudyReadDataEntity.ModulesBean();
                modulesBean.moduleId = bean.moduleId;
                modulesBean.moduleName = bean.moduleName;
                modulesBean.moduleType = bean.moduleType;
                modulesBean.contents = sortContents;
                sortItemDataEntity.modules.add(modulesBean);
                sortItemDataEntity.title = String.format("%s %d", readDataEntity.title, sort);
                newdatas.add(sortItemDataEntity);
            }
        } else {
            // With zero or one distinct sort, the input list is returned unchanged, including all
            // its entities.
            newdatas = dataEntities;
        }
        return newdatas;
    }

}
