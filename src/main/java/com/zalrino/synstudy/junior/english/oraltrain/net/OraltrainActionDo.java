/*
 * Sends the oral-training network requests: one test paper by id, the same paper for the current
 * student's id, a paper submission, and a file upload. Each request builds a TestNetEntity on the
 * module address plus the shared API path, wraps it in a receiver and runs it. The three paper
 * requests make this object the receiver's listener. Their onSuccess and onFailed then pass
 * results on to the listener given to setListener, which is read when the reply arrives.
 */
package com.zalrino.synstudy.junior.english.oraltrain.net;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.support.EnglishBaseActionDo;
import com.visualing.kinsun.core.loading.DefaultDialogLoading;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.network.wrap.OssResultEntity;
import com.visualing.kinsun.net.core.TestNetEntity;
import com.visualing.kinsun.net.core.wrap.TestNetRecevier;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OraltrainActionDo extends EnglishBaseActionDo {
    /**
     * Read once when the object is built, so every later request passes this same activity to its
     * receiver.
     */
    protected Activity currentActivity = moduleService().currentActivity();
    /**
     * 功能：获取接口测试服务地址
     */
    @Override
    public String getDefaultModuleAddress() {
        // The constant is non-null, so this returns the module constant; the inherited address is
        // used only if that constant becomes null.
        return OraltrainConstant.MODULE_IP_ADRESS!=null?OraltrainConstant.MODULE_IP_ADRESS:super.getDefaultModuleAddress();
    }

    /**
     * 功能：设置数据回调事件
     */
    @Override
    public OraltrainActionDo setListener(NetSuccessFailedListener listener) {
        // Stores into the inherited listener field that onSuccess and onFailed read, and returns
        // this so a request call can be chained after it.
        this.listener = listener;
        return this;
    }

    @Override
    public String getModuleName() {
        return OraltrainConstant.MODULE_NAME;
    }


    /**
     * 获取口训的某一套试卷
     */
    public void GetSubjectsById(String type){
        // The URL is the module address followed by the shared API path; the third argument is
        // this request's operation constant.
        TestNetEntity netEntity = new TestNetEntity("获取口训的某一套试卷",
                getDefaultModuleAddress() + OraltrainConstant.Api_Active,
                OraltrainConstant.GetEnglishGetTopicSetByID, "post");
        java.util.Map<String, String> params = new HashMap<>();
        params.put("id", type);
        netEntity.setMapData(params);
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can parse
        // the reply into OraltrainData.
        netEntity.setType(new TypeToken<OraltrainData>(){}.getType());
        TestNetRecevier boo = new TestNetRecevier(currentActivity, netEntity){
            @Override
            protected void getDataNothing(String msg) {
                // An empty reply is turned into a success carrying "{}", so the listener still
                // gets onSuccess.
                OraltrainActionDo.this.onSuccess(this, getUrl(),"{}");
            }
        };
        boo.setShowDialog(false).setLoadingDialog(new DefaultDialogLoading())
                .setDataEncrypt(true)
                .setDataWrap(false)
                .setListener(this).run();
    }



    /**
     * 获取口训的某一套试卷以及是否提交过
     */
    public void GetStuTopicSetAnswer(String type){
        TestNetEntity netEntity = new TestNetEntity("获取口训的某一套试卷以及是否提交过",
                getDefaultModuleAddress() + OraltrainConstant.Api_Active,
                OraltrainConstant.GetStuTopicSetAnswer, "post");
        java.util.Map<String, String> params = new HashMap<>();
        params.put("id", type);

        String userid = null;
        try {
            // If the user lookup throws, the error is printed, userid stays null, and the request
            // still goes out with a null studentId.
            userid = iUser().getUserID();
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("studentId", userid);
        netEntity.setMapData(params);


        netEntity.setType(new TypeToken<OraltrainData>(){}.getType());
        TestNetRecevier boo = new TestNetRecevier(currentActivity, netEntity){
            @Override
            protected void getDataNothing(String msg) {
                OraltrainActionDo.this.onSuccess(this, getUrl(),"{}");
            }
        };
        boo.setShowDialog(false).setLoadingDialog(new DefaultDialogLoading())
                .setDataEncrypt(true)
                .setDataWrap(false)
                .setListener(this).run();
    }


    /**
     * 提交试卷
     */
    public void SubmitTopicSetAnswer(OraltrainData data){
        TestNetEntity netEntity = new TestNetEntity("提交试卷接口",
                getDefaultModuleAddress() + OraltrainConstant.Api_Active,
                OraltrainConstant.SubmitTopicSetAnswer, "post");
        // The whole OraltrainData object is sent as the body instead of a parameter map, and no
        // reply type is set.
        netEntity.setSerilData(data);
        TestNetRecevier boo = new TestNetRecevier(currentActivity, netEntity){
            @Override
            protected void getDataNothing(String msg) {
                OraltrainActionDo.this.onSuccess(this, getUrl(),"{}");
            }
        };
        // Unlike the two reads, this shows a loading dialog while the submission runs.
        boo.setShowDialog(true).setLoadingDialog(new DefaultDialogLoading())
                .setDataEncrypt(true)
                .setDataWrap(false)
                .setListener(this).run();
    }




    /**
     * 上传文件
     */
    public void doUploadUserFile( File uploadFile, boolean dialog){
        // Built without an HTTP-method argument, with ossUpload as the operation; the reply is
        // parsed as OssResultEntity.
        TestNetEntity newEntity = new TestNetEntity("上传文件到阿里云服务器",
                getDefaultModuleAddress() + OraltrainConstant.Api_Active, "ossUpload");
        newEntity.setFile(uploadFile);
        newEntity.setType(OssResultEntity.class);

        TestNetRecevier boo = new TestNetRecevier(currentActivity, newEntity);
        boo.setMonitor(false, "");
        boo.setShowDialog(false);
        boo.setLoadingDialog(new DefaultDialogLoading());
        // The caller's listener goes straight to the receiver, so upload results skip this class's
        // callbacks, and the listener is read now.
        boo.setListener(listener);
        boo.run();
    }


    @Override
    public void onSuccess(AbstractNetRecevier abstractNetRecevier, String url, String msg) {
        // With no listener set, the result is dropped.
        if(listener!=null) listener.onSuccess(abstractNetRecevier, url, msg);
    }

    @Override
    public void onFailed(final AbstractNetRecevier abstractNetRecevier, String url, String msg) {
        if(listener!=null) listener.onFailed(abstractNetRecevier, url, msg);
    }
}
