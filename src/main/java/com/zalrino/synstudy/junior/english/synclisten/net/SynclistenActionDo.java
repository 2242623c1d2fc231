/*
 * Builds and sends the synclisten module's two POST requests, one for a book's per-page MP3
 * resource list and one for its catalog. Each is posted to the module address plus the active
 * path, with the action name. Each request runs through a receiver bound to the activity captured
 * at construction, which reports back to this object, and this object forwards the result to
 * whatever listener was set. An empty reply is turned into a success carrying an empty JSON array,
 * so callers handle both cases on one path.
 */
package com.zalrino.synstudy.junior.english.synclisten.net;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.support.EnglishBaseActionDo;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenMainCatalogEntity;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenPageMP3DataEntity;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 同步听力模块网络访问DO
 */
public class SynclistenActionDo extends EnglishBaseActionDo {
    /**
     * Captured once in the constructor, so a DO built while another activity is current keeps
     * using that activity for all its receivers.
     */
    protected Activity activity;

    public SynclistenActionDo(){
        activity=moduleService().currentActivity();
    }

    @Override
    public String getDefaultModuleAddress() {
        // 模块地址为完整http地址时直接使用，否则使用默认地址
        return SynclistenConstant.MODULE_IP_ADRESS.startsWith("http://")?SynclistenConstant.MODULE_IP_ADRESS:ModuleIPAddress;
    }

    @Override
    public SynclistenActionDo setListener(NetSuccessFailedListener listener) {
        // Returns this, so the listener and the request call can be chained in one expression.
        this.listener=listener;
        return this;
    }

    @Override
    public String getModuleName() {
        return SynclistenConstant.MODULE_NAME;
    }

    /**
     * Results reach the caller only through this forwarding, and with no listener set they are
     * discarded; onFailed below follows the same rule.
     */
    @Override
    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
        if(listener!=null)listener.onSuccess(abstractNetRecevier, url, msg);
    }

    @Override
    public void onFailed(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
        if(listener!=null)listener.onFailed(abstractNetRecevier, url, msg);
    }

    /**
     * 获取英语资源的mp3信息
     * @param bookId 书籍id
     * @param moduleID 书籍资源的id
     * @param type 资源类型
     * @param isShowDialog 是否显示等待框
     */
    public void doGetEnglishResource(String bookId,String moduleID, String type,boolean isShowDialog) {
        TestNetEntity netEntity = new TestNetEntity("初中英语资源接口", getDefaultModuleAddress()+ SynclistenConstant.DC_ACTIVE, SynclistenConstant.GetEnglishResource, "post");
        Map<String, String> data = new HashMap<>();
        data.put("bookId", bookId);
        data.put("moduleID", moduleID);
        // appID comes from the module service, so every request carries the host app's id
        // alongside the caller's parameters.
        data.put("appID", moduleService().getAppId());
        data.put("type", type);
        netEntity.setMapData(data);

        // The Gson TypeToken keeps the generic list type that ArrayList.class would lose, so the
        // reply can be parsed into SynclistenPageMP3DataEntity items.
        Type type1=new TypeToken<ArrayList<SynclistenPageMP3DataEntity>>(){}.getType();
        netEntity.setType(type1);

        // The cache expiry works out to 2 × 60 × 1000 × 60 = 7,200,000 ms, or two hours, and the
        // long suffix keeps the product in long arithmetic. Only this request lets the caller
        // choose whether the waiting dialog shows.
        new TestNetRecevier(activity, netEntity) {
            @Override
            protected void getDataNothing(String message) {
                // Reports an empty result as a success rather than a failure, so listeners parse
                // "[]" into an empty list.
                SynclistenActionDo.this.onSuccess(this, getUrl(), "[]");
            }
        }.setMonitor(false, "").
                setShowDialog(isShowDialog).
                setCacheExpire(2 * 60 * 1000 * 60L /*超时毫秒数*/, true).
                setDataWrap(false).
                setLoadingDialog(new DefaultDialogLoading()).
                setListener(this).run();
    }

    /**
     * Unlike the resource request, this one never shows the waiting dialog and turns data
     * encryption on. It uses the same two-hour cache, and its parameter key is bookID, not bookId.
     */
    public void doGetBookCatalog(String bookID){
        Map<String, String> data = new HashMap<>();
        data.put("bookID", bookID);
        data.put("appID", moduleService().getAppId());
        TestNetEntity netEntity = new TestNetEntity("获取课本目录",getDefaultModuleAddress()+SynclistenConstant.DC_ACTIVE, SynclistenConstant.GetBookCatalog, "post");
        netEntity.setMapData(data);
        Type type = new TypeToken<ArrayList<SynclistenMainCatalogEntity>>() {}.getType();
        netEntity.setType(type);
        new TestNetRecevier(activity,netEntity) {
            @Override
            protected void getDataNothing(String message) {
                SynclistenActionDo.this.onSuccess(this,getUrl(),"[]");
            }
        }.setMonitor(false,"")
                .setShowDialog(false)
                .setDataWrap(false)
                .setCacheExpire(2*60*1000*60L /*超时毫秒数*/, true)
                .setLoadingDialog(new DefaultDialogLoading())
                .setDataEncrypt(true)
                .setListener(this)
                .run();
    }
}
