/*
 * One tab of the oral-training page. It reads its type from arguments, requests topic-set data
 * from the server, and on success builds a MainpageMainFragmentOraltrainAdapter over the result
 * and shows the list; on failure it shows the error view. onRefresh shows the loading view and
 * repeats the request. A tapped row calls onClick with its position, which checks the network and
 * routes to the oral-training start screen with that topic set's IdX.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageMainFragmentOraltrainEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.net.MainpageActionDo;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.util.FileOperate;
import com.visualing.kinsun.ui.core.util.ToastUtil;

public class MainpageMainFragmentOraltrainContent extends AppBaseFragment {

    MainpageMainFragmentOraltrainAdapter mAdapter;
    RecyclerView mainpage_main_fragmentoraltrain_recyclerview;

    MainpageMainFragmentOraltrainEntity data;

    /**
     * Request type sent to the server; starts at 2 and is set by initData before the first
     * request.
     */
    int iType=2;

    /**
     * Stores the given view id under "type", which initData compares against the left tab's id.
     */
    public static MainpageMainFragmentOraltrainContent newInstance(int type) {
        MainpageMainFragmentOraltrainContent oraltrain = new MainpageMainFragmentOraltrainContent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        oraltrain.setArguments(bundle);
        return oraltrain;

    }
    @Override
    public String getModuleName() {
        return "mainpage";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_main_fragment_oraltrain_content;
    }

    @Override
    public void onViewCreated(View contentView) {
        initData();
        doGetDataRefreshUI();
    }

    private void initData() {
        // With no arguments the fragment behaves like the left tab.
        if(getArguments()==null){
            iType=2;
        }
        else{
            // The left tab's id maps to 2; any other id, including the right tab's, maps to 1.
            if(getArguments().getInt("type")==R.id.mainpage_main_fragmentoraltrain_radioleft){
                iType=2;
            }
            else{
                iType=1;
            }
        }
    }

    private void doGetDataRefreshUI() {
        MainpageActionDo actionDo=new MainpageActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                try{
                    // Parsing, adapter rebuild and content display all sit inside the try, so an
                    // exception in any of them ends in the error view.
                    data=recevier.fromType(msg);
                    reFreshUI();
                    showContentView();
                }
                catch (Exception ex){
                    ex.printStackTrace();
                    // Reuses the failure path so a response that cannot be handled looks the same
                    // to the user as a failed request.
                    onFailed(recevier,url,msg);
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                showError();
            }
        }).getOraltrainData("1","10",""+iType);
    }

    @Override
    public void onRefresh() {
        // The loading view stays until the request's success or failure callback switches it.
        showLoading();
        doGetDataRefreshUI();
    }

    private void reFreshUI() {
        // A new adapter and layout manager are set after every successful load, so a refresh
        // replaces the whole list.
        mAdapter = new MainpageMainFragmentOraltrainAdapter(data, this, rootActivity);
        mainpage_main_fragmentoraltrain_recyclerview.setLayoutManager(new LinearLayoutManager(rootActivity,LinearLayoutManager.VERTICAL,false));
        mainpage_main_fragmentoraltrain_recyclerview.setAdapter(mAdapter);
    }

    public void onClick(View view, int position) {
        if(iUser()==null||iUser().getUserID()==null)
        {
            ToastUtil.ToastString(rootActivity,"请先登录");
        }
        // With no connection only a toast is shown and no navigation happens.
        if (!FileOperate.isNetworkAvailable(rootActivity)) {
            Toast.makeText(rootActivity, "当前没有可用网络，请检查网络后重试", Toast.LENGTH_SHORT).show();
        } else {
            // Reads from the data of the last successful load; e.g. position 0 picks the first
            // topic set and its IdX.
            final int itemType=data.getTopicSets().get(position).getIdX();
            // The IdX is turned into a string here and captured by the router callback below.
            String finalType = itemType+"";

            // aRouter is handed a callback that builds the ARouter postcard for the start screen,
            // carrying the IdX under "topicSetsIdX".
            aRouter(new VisualingCoreOnRouter() {
                @Override
                public Postcard onRouter() {
                    return ARouter.getInstance()
                            .build("/oraltrain/OraltrainMainStartActivity")
                            .withString("topicSetsIdX",""+finalType);
                }
            });
        }
    }

    @Override
    public int getColorThemeId() {
        //获取主题色
        return iResource().getColor("mainpage_oraltrain_title_true");
    }
}
