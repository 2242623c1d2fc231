/*
 * Builds and sends the word-study network requests: getting textbook resources, adding and getting
 * dictation and read-along reports, and sharing a dictation report. Each request method fills a
 * TestNetEntity with the module address plus DC_ACTIVE, an action name from WordstudyConstant, the
 * POST method, parameters that always include the app id, and a Gson type for the reply. It then
 * runs a TestNetRecevier that registers this object as its listener. Replies come back through
 * onSuccess and onFailed, which pass them to whatever listener was last set with setListener, so a
 * caller sets the listener before starting a request.
 */
package com.zalrino.synstudy.junior.english.wordstudy.net;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyFollowResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;
import com.visualing.kinsun.ui.core.VisualingCoreActionDo;

import java.util.HashMap;
import java.util.Map;

public class WordstudyActionDo extends VisualingCoreActionDo {

    /**
     * Read once, when this object is built, from the module service's current activity; every
     * receiver created later is tied to that same activity, even if the screen has changed since.
     */
    Activity activity = moduleService().currentActivity();

    @Override
    public String getModuleName() {
        return WordstudyConstant.MODULE_NAME;
    }

    /**
     * Every receiver started by the request methods registers this object as its listener, so
     * replies arrive here and are passed on unchanged; with no listener set, the result is dropped
     * silently.
     */
    @Override
    public void onSuccess(AbstractNetRecevier recevier, String action, String result) {
        if (listener != null) {
            listener.onSuccess(recevier, action, result);
        }
    }

    /**
     * Failures take the same route as successes: the receiver's message goes to the current
     * listener, or nowhere if none is set.
     */
    @Override
    public void onFailed(AbstractNetRecevier recevier, String action, String msg) {
        if (listener != null) {
            listener.onFailed(recevier, action, msg);
        }
    }

    @Override
    public String getDefaultModuleAddress() {
        String ipStr = "...";
        if (ipStr.startsWith("http://")) {
            return ipStr;
        }
        return ModuleIPAddress;
    }

    /**
     * Returns this so a caller can chain straight into a request, for example
     * setListener(l).doGetEnglishResource(id, module, true).
     */
    @Override
    public WordstudyActionDo setListener(NetSuccessFailedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 获取教材资源接口
     */
    public void doGetEnglishResource(String catalogueId, String moduleID,boolean isShowDialog) {
        // Only this request lets the caller choose whether a loading dialog shows, and only it
        // sets a cache expiry; parameters go as a string map, and the reply is parsed as
        // WordstudyPublicEntity.
        TestNetEntity entity = new TestNetEntity("初中英语资源接口", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.GetEnglishResource, "post");
        Map<String, String> params = new HashMap<>();
        params.put("catalogueId", catalogueId);
        params.put("moduleID", moduleID);
        params.put("appID", moduleService().getAppId());
        entity.setMapData(params);
        entity.setType(new TypeToken<WordstudyPublicEntity>() {
        }.getType());
        // An empty reply is reported as success with the text [] and the receiver's URL in the
        // action slot, so the listener gets an empty list instead of a failure.
        TestNetRecevier recevier = new TestNetRecevier(activity, entity) {
            @Override
            protected void getDataNothing(String action) {
                WordstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        };
        recevier.setMonitor(false, "")
                .setShowDialog(isShowDialog)
                .setCacheExpire(7200000L, true)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading())
                .setListener(this)
                .run();
    }

    /**
     * 添加一个听写的学习进度
     */
    public void doAddWordDictationReadReport(WordstudyDictationResultDataEntity params) {
        // Unlike the map-based requests, the report goes as a JsonObject copied field by field
        // from the entity, with the app id added.
        TestNetEntity entity = new TestNetEntity("新增听写单词报告", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.AddWordDictationReadReport, "post");
        JsonObject obj = new JsonObject();
        obj.addProperty("UserID", params.UserID);
        obj.addProperty("CatalogID", params.CatalogID);
        obj.addProperty("ModuleID", params.ModuleID);
        obj.addProperty("Score", params.Score);
        obj.addProperty("DoDate", params.DoDate);
        obj.addProperty("WordsCount", params.WordsCount);
        obj.addProperty("RightCount", params.RightCount);
        obj.addProperty("appID", moduleService().getAppId());

        // Words is turned into JSON with Gson and parsed back into a tree so it can be nested as
        // an array; it must serialise to a JSON array, because a null Words yields JsonNull and
        // getAsJsonArray then throws IllegalStateException.
        String accountStr = new Gson().toJson(params.Words);
        JsonArray array2 = new JsonParser().parse(accountStr).getAsJsonArray();
        obj.add("Words", array2);
        entity.setData(obj);

        // The reply is read as a plain String, not as an entity.
        entity.setType(new TypeToken<String>() {
        }.getType());

        TestNetRecevier recevier = new TestNetRecevier(activity, entity) {
            @Override
            protected void getDataNothing(String action) {
                WordstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        };
        recevier.setMonitor(false, "")
                .setShowDialog(false)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading())
                .setListener(this)
                .run();
    }

    /**
     * 获取一个听写最优的学习进度
     */
    public void doGetWordDictationReadReport(String UserID,String CatalogID,String ModuleID) {
        // User, catalogue and module ids go as a string map; the reply is parsed as
        // WordstudyDictationResultDataEntity, the same type doAddWordDictationReadReport sends.
        TestNetEntity entity = new TestNetEntity("获取听写单词最优报告", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.GetWordDictationReadReport, "post");
        Map<String, String> params = new HashMap<>();
        params.put("UserID", UserID);
        params.put("CatalogID", CatalogID);
        params.put("ModuleID", ModuleID);
        params.put("appID", moduleService().getAppId());
        entity.setMapData(params);
        entity.setType(new TypeToken<WordstudyDictationResultDataEntity>() {
        }.getType());
        TestNetRecevier recevier = new TestNetRecevier(activity, entity) {
            @Override
            protected void getDataNothing(String action) {
                WordstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        };
        recevier.setMonitor(false, "")
                .setShowDialog(false)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading())
                .setListener(this)
                .run();
    }


    /**
     * 分享一个听写报告，回复报告的链接
     */
    public void doShareWordDictationReport(String UserID, String CatalogID, String ModuleID, String DoDate) {
        // DoDate joins the usual three ids in the string map, and the reply is read as a String.
        TestNetEntity entity = new TestNetEntity("分享听写单词报告", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.ShareWordDictationReport, "post");
        Map<String, String> params = new HashMap<>();
        params.put("UserID", UserID);
        params.put("CatalogID", CatalogID);
        params.put("ModuleID", ModuleID);
        params.put("DoDate", DoDate);
        params.put("appID", moduleService().getAppId());
        entity.setMapData(params);
        entity.setType(new TypeToken<String>() {
        }.getType());
        // Uses a bare receiver with its default settings and no empty-reply override, so an empty
        // reply follows the receiver's own handling instead of the [] success the other requests
        // report.
        new TestNetRecevier(activity, entity).setListener(this).run();
    }

    /**
     * 获取一个跟读最优的学习进度
     */
    public void doGetWordReadReport(String UserID,String CatalogID,String ModuleID) {
        // Same request shape as the dictation lookup, but the reply is parsed as
        // WordstudyFollowResultDataEntity, the type doAddWordReadReport sends.
        TestNetEntity entity = new TestNetEntity("获取跟读单词最优报告", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.GetWordReadReport, "post");
        Map<String, String> params = new HashMap<>();
        params.put("UserID", UserID);
        params.put("CatalogID", CatalogID);
        params.put("ModuleID", ModuleID);
        params.put("appID", moduleService().getAppId());
        entity.setMapData(params);
        entity.setType(new TypeToken<WordstudyFollowResultDataEntity>() {
        }.getType());
        TestNetRecevier recevier = new TestNetRecevier(activity, entity) {
            @Override
            protected void getDataNothing(String action) {
                WordstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        };
        recevier.setMonitor(false, "")
                .setShowDialog(false)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading())
                .setListener(this)
                .run();
    }

    /**
     * 添加一个跟读单词的学习进度
     */
    public void doAddWordReadReport(WordstudyFollowResultDataEntity params) {
        // Same pattern as the dictation report, but it carries AvgScore and no word or right
        // counts; Words must again serialise to a JSON array.
        TestNetEntity entity = new TestNetEntity("新增跟读单词报告", getDefaultModuleAddress()+ WordstudyConstant.DC_ACTIVE, WordstudyConstant.AddWordReadReport, "post");
        JsonObject obj = new JsonObject();
        obj.addProperty("UserID", params.UserID);
        obj.addProperty("CatalogID", params.CatalogID);
        obj.addProperty("ModuleID", params.ModuleID);
        obj.addProperty("AvgScore", params.AvgScore);
        obj.addProperty("DoDate", params.DoDate);
        obj.addProperty("appID", moduleService().getAppId());

        String accountStr = new Gson().toJson(params.Words);
        JsonArray array2 = new JsonParser().parse(accountStr).getAsJsonArray();
        obj.add("Words", array2);
        entity.setData(obj);

        entity.setType(new TypeToken<String>() {
        }.getType());

        TestNetRecevier recevier = new TestNetRecevier(activity, entity) {
            @Override
            protected void getDataNothing(String action) {
                WordstudyActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        };
        recevier.setMonitor(false, "")
                .setShowDialog(false)
                .setDataWrap(false)
                .setLoadingDialog(new DefaultDialogLoading())
                .setListener(this)
                .run();
    }


}
