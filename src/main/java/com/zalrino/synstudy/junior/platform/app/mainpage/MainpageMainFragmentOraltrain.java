/*
 * Oral-training page with two radio tabs, each showing a MainpageMainFragmentOraltrainContent in
 * the content panel. onViewCreated selects the left tab. Each tab click creates its content
 * fragment once, passing the tab's view id as its type, then switches to it under a fixed tag.
 * onResume repaints the host activity's status bar with this page's theme colour.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.view.View;
import android.widget.RadioButton;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.support.AppBaseFragment;
import com.visualing.kinsun.core.holder.Onclick;

public class MainpageMainFragmentOraltrain extends AppBaseFragment implements View.OnClickListener {

    @Onclick
    RadioButton mainpage_main_fragmentoraltrain_radioleft, mainpage_main_fragmentoraltrain_radioright;

    /**
     * Created on first click and reused afterwards, so a tab keeps its loaded list when the user
     * switches back to it.
     */
    MainpageMainFragmentOraltrainContent left, right;

    @Override
    public String getModuleName() {
        return "mainpage";

    }

    @Override
    public int getUserLayoutId() {
        return R.layout.mainpage_main_fragment_oraltrain;
    }

    @Override
    public int getFragmentContentId() {
        return R.id.contentpanel;
    }

    @Override
    public void onResume() {
        super.onResume();
        //更新状态栏颜色
        ((MainpageMainActivity)rootActivity).setStatuBarColor(2, getColorThemeId());
    }

    @Override
    public void onViewCreated(View contentView) {
        showContentView();
        // Runs the left-tab click by hand so the first content fragment is created and shown as
        // soon as the page opens.
        onClick(mainpage_main_fragmentoraltrain_radioleft);
    }

    @Override
    public void onClick(View view) {
        if(view==mainpage_main_fragmentoraltrain_radioleft){
            if(left==null){
                // The radio button's id becomes the content fragment's "type" argument, which that
                // fragment maps to a request type.
                left= MainpageMainFragmentOraltrainContent.newInstance(R.id.mainpage_main_fragmentoraltrain_radioleft);
            }
            switchFragment(left,"Contentleft");
        }
        else  if(view==mainpage_main_fragmentoraltrain_radioright){
            if(right==null){
                right=MainpageMainFragmentOraltrainContent.newInstance(R.id.mainpage_main_fragmentoraltrain_radioright);
            }
            switchFragment(right,"Contentright");
        }
    }

    @Override
    public int getColorThemeId() {
        //获取主题色
        return iResource().getColor("mainpage_oraltrain_title_true");
    }
}
