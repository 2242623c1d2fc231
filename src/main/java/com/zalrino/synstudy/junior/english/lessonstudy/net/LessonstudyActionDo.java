/*
 * Sends the lesson-study module's requests: fetching English resources, adding a read-aloud
 * report, fetching the best report and sharing one. Each do method builds a TestNetEntity that
 * posts to the module address plus "/dc/active" with an action name. It attaches the body data
 * plus the app id, then runs a TestNetRecevier with this object as its listener. Results come back
 * through onSuccess and onFailed, which forward them to the listener given to setListener. That
 * listener must be set before a request runs.
 */
package com.zalrino.synstudy.junior.english.lessonstudy.net;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadTextSentencesEntity;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;
import com.visualing.kinsun.ui.core.VisualingCoreActionDo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LessonstudyActionDo extends VisualingCoreActionDo {

    /**
     * Activity current when this object is created; it is passed to each receiver as its activity.
     */
    private Activity activity = moduleService().currentActivity();

    @Override
    public String getDefaultModuleAddress() {
        return LessonstudyConstant.MODULE_IP_ADRESS.startsWith("http://") ? LessonstudyConstant.MODULE_IP_ADRESS : ModuleIPAddress;
    }

    /**
     * Returns this so the setup can be chained; with no listener, results reaching onSuccess and
     * onFailed are dropped.
     */
    @Override
    public LessonstudyActionDo setListener(NetSuccessFailedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public String getModuleName() {
        return LessonstudyConstant.MODULE_NAME;
    }

    /**
     * Each receiver reports here because setListener(this) is passed to it; these two methods
     * forward to the caller's listener.
     */
    @Override
    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String data) {
        if (listener != null) listener.onSuccess(abstractNetRecevier, url, data);
    }

    @Override
    public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String errorMsg) {
        if (listener != null) listener.onFailed(abstractNetRecevier, url, errorMsg);
    }


    /**
     * 获取英语资源数据
     *
     * @param catalogueId   课本id
     * @param moduleID      模块id
     * @param isShowDialog  是否显示正在加载页面
     */
    public void doGetEnglishResource(String catalogueId, String moduleID, boolean isShowDialog) {
        // URL is the module address plus "/dc/active", with the action name and method "post"
        // given separately.
        TestNetEntity netEntity = new TestNetEntity("初中英语资源接口", getDefaultModuleAddress() + LessonstudyConstant.DC_ACTIVE,
                LessonstudyConstant.GetEnglishResource, "post");
        Map<String, String> data = new HashMap<>();
        data.put("catalogueId", catalogueId);
        data.put("moduleID", moduleID);
        // Every request in this class adds the app id from the module service.
        data.put("appID", moduleService().getAppId());
        netEntity.setMapData(data);
        // Response is parsed as a list of LessonstudyReadDataEntity.
        netEntity.setType(new TypeToken<ArrayList<LessonstudyReadDataEntity>>() {}.getType());
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String desc) {
                // An empty result is reported as a success with the JSON text "[]", so callers see
                // an empty list rather than a failure; the other requests do the same.
                LessonstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false,"/english/lessonstudy/lessonstudyReadtemp1.json")
                .setShowDialog(isShowDialog)
                .setCacheExpire(2*60*60*1000,true)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }

    /**
     * 生成评测
     *
     * @param UserID              用户ID
     * @param CatalogID           目录ID
     * @param ModuleID            模块ID
     * @param AvgScore            综合评分
     * @param Fluency             流畅度
     * @param Completeness        完整度
     * @param CorrectRate         准确率
     * @param StressedReadRate    重读率
     * @param DoDate              做题时间
     * @param AnswerSoundUrl      答案音频地址
     * @param Sort                排序
     * @param Sentences           课文朗读评测句子列表
     */
    public void doAddArticleReadReport(String UserID, String CatalogID, String ModuleID, String AvgScore, String Fluency, String Completeness,
                                       String CorrectRate, String StressedReadRate, String DoDate, String AnswerSoundUrl,
                                       int Sort, List<LessonstudyReadTextSentencesEntity> Sentences){
        TestNetEntity netEntity = new TestNetEntity("新增课文朗读报告", getDefaultModuleAddress() + LessonstudyConstant.DC_ACTIVE,
                LessonstudyConstant.AddArticleReadReport, "post");
        // A JSON object is built instead of a flat map because Sentences must go as a nested
        // array.
        JsonObject data = new JsonObject();
        data.addProperty("UserID", UserID);
        data.addProperty("CatalogID", CatalogID);
        data.addProperty("ModuleID", ModuleID);
        data.addProperty("AvgScore", AvgScore);
        data.addProperty("Fluency", Fluency);
        data.addProperty("Completeness", Completeness);
        data.addProperty("CorrectRate", CorrectRate);
        data.addProperty("StressedReadRate", StressedReadRate);
        data.addProperty("DoDate", DoDate);
        data.addProperty("AnswerSoundUrl", AnswerSoundUrl);
        // Sort is added as a number; every other field goes as a string.
        data.addProperty("Sort", Sort);
        data.addProperty("appID", moduleService().getAppId());
        // The sentence list is serialized with Gson and parsed back into a JsonArray so it can be
        // attached as a child element.
        String string = new Gson().toJson(Sentences);
        JsonArray senten = new JsonParser().parse(string).getAsJsonArray();
        data.add("Sentences", senten);
        netEntity.setData(data);
        netEntity.setType(new TypeToken<ArrayList<LessonstudyReadDataEntity>>() {}.getType());
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String desc) {
                LessonstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false,"")
                .setShowDialog(false)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }

    /**
     * 课文朗读最优报告
     *
     * @param UserID       用户ID
     * @param CatalogID    目录ID
     * @param ModuleID     模块ID
     */
    public void doGetArticleReadReport(String UserID, String CatalogID, String ModuleID){
        // The response is parsed as a list of LessonstudyReadLastBestResultEntity, the same type
        // the presenter reads from its intent.
        TestNetEntity netEntity = new TestNetEntity("课文朗读最优报告", getDefaultModuleAddress() + LessonstudyConstant.DC_ACTIVE,
                LessonstudyConstant.GetArticleReadReport, "post");
        Map<String, String> data = new HashMap<>();
        data.put("UserID", UserID);
        data.put("CatalogID", CatalogID);
        data.put("ModuleID", ModuleID);
        data.put("appID", moduleService().getAppId());
        netEntity.setMapData(data);
        netEntity.setType(new TypeToken<ArrayList<LessonstudyReadLastBestResultEntity>>() {}.getType());
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String desc) {
                LessonstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false,"")
                .setShowDialog(true)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }

    /**
     * 分享课文朗读报告
     *
     * @param ShareID           分享ID
     * @param UserID            用户ID
     * @param CatalogID         目录ID
     * @param ModuleID          模块ID
     * @param AvgScore          综合评分
     * @param Fluency           流畅度
     * @param Completeness      完整度
     * @param CorrectRate       准确率
     * @param StressedReadRate  重读率
     * @param DoDate            做题时间
     * @param AnswerSoundUrl    答案音频地址
     */
    public void doShareArticleReadReport(String ShareID, String UserID, String CatalogID, String ModuleID, String AvgScore, String Fluency, String Completeness,
                                         String CorrectRate, String StressedReadRate, String DoDate, String AnswerSoundUrl){
        // Flat form map like the fetch requests; this request has no Sort or Sentences field.
        TestNetEntity netEntity = new TestNetEntity("分享课文朗读报告", getDefaultModuleAddress() + LessonstudyConstant.DC_ACTIVE,
                LessonstudyConstant.ShareArticleReadReport, "post");
        Map<String, String> data = new HashMap<>();
        data.put("ShareID", ShareID);
        data.put("UserID", UserID);
        data.put("CatalogID", CatalogID);
        data.put("ModuleID", ModuleID);
        data.put("AvgScore", AvgScore);
        data.put("Fluency", Fluency);
        data.put("Completeness", Completeness);
        data.put("CorrectRate", CorrectRate);
        data.put("StressedReadRate", StressedReadRate);
        data.put("DoDate", DoDate);
        data.put("AnswerSoundUrl", AnswerSoundUrl);
        data.put("appID", moduleService().getAppId());
        netEntity.setMapData(data);

        netEntity.setType(new TypeToken<ArrayList<LessonstudyReadDataEntity>>() {}.getType());
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String desc) {
                LessonstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false,"")
                .setShowDialog(true)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading()).setListener(this).run();
    }




}
