/*
 * Binds one OraltrainResultSubUiEntity into a result row. The row shows the entity's text and the
 * user's answer, an answer area only when isSubmit is set, a sound icon only when titleURL is
 * non-empty, and contentDuration as mm:ss. Clicks on the row body or the play icon pass a network
 * check and then go to the shared OraltrainResultItemPlayerService with this row's views and the
 * entity last bound, so a bind must come before any click.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.visualing.kinsun.core.holder.FrameHolder;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.util.FileOperate;

public class OraltrainResultItemSonOthersItem extends FrameHolder implements View.OnClickListener {


    private final OraltrainResultAactivity mainActivity;
    @Onclick
    RelativeLayout rtl_content;
    @Onclick
    ImageView iv_play;

    TextView tv_report_result_content;
    TextView tv_user_answer;
    ImageView iv_sound;
    RelativeLayout rtl_answer;
    TextView tv_has_listen;
    TextView tv_total_time;
    /**
     * 数据实体对象
     */
    OraltrainResultUiEntity.OraltrainResultSubUiEntity uiEntity;

    public OraltrainResultItemSonOthersItem(OraltrainResultAactivity activity,ViewGroup parent) {

        super(parent, R.id.class, R.layout.oraltrain_result_other_item);
        this.mainActivity=activity;
        tv_report_result_content=(TextView)findViewById(R.id.tv_title);
        iv_sound=(ImageView)findViewById(R.id.iv_sound);
        iv_play=(ImageView)findViewById(R.id.iv_play);
        tv_has_listen=(TextView)findViewById(R.id.tv_has_listen);
        tv_total_time=(TextView)findViewById(R.id.tv_user_total_time);

    }

    @Override
    public void onBindViewHolder(Object object, int position) {
        super.onBindViewHolder(object, position);
        uiEntity = (OraltrainResultUiEntity.OraltrainResultSubUiEntity) object;
        String context= uiEntity.context ;
        tv_report_result_content.setText(context);
        tv_user_answer.setText(uiEntity.subAnswer);


        if(uiEntity.isSubmit){
            rtl_answer.setVisibility(View.VISIBLE);
        }else{
            rtl_answer.setVisibility(View.GONE);
        }


        if(uiEntity.titleURL==null|| uiEntity.titleURL.isEmpty()){
            iv_sound.setVisibility(View.GONE);
        }else{
            iv_sound.setVisibility(View.VISIBLE);
        }
        // contentDuration arrives as text; parseInt gives 0 for null or non-numeric values, which
        // shows as 00:00.
        updateFollowText(tv_total_time, parseInt(uiEntity.contentDuration));

    }


    @Override
    public void onClick(View v) {

        // With no network only the toast is shown and neither playback call runs.
        if(FileOperate.isNetworkAvailable(mainActivity)==false)
        {
            Toast.makeText(mainActivity,"当前没有可用网络，请检查网络后重试",Toast.LENGTH_SHORT).show();
            return;
        }

        // Both paths hand the same views and entity to the player service and differ only in the
        // last flag: false for the play icon, true for any other view, such as the row body.
        if(v.getId()==R.id.iv_play){

            OraltrainResultItemPlayerService.getInstance().playContentAudio(mainActivity, iv_play, iv_sound, tv_has_listen, uiEntity, false);

        }else {

            OraltrainResultItemPlayerService.getInstance().playContentAudio(mainActivity, iv_play, iv_sound, tv_has_listen, uiEntity, true);

        }
    }
    public int parseInt(String numStr) {
        int num = 0;
        try {
            num = Integer.parseInt(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }
    /**
     * Reads the value as seconds despite the parameter name: 125 gives 2 minutes and 5 seconds,
     * shown as "02:05". Hours are dropped, so 3725 also shows "02:05".
     */
    void updateFollowText(TextView mTextView, final long millisUntilFinished) {
        int minutes = (int) ((millisUntilFinished / 60) % 60);
        int seconds = (int) (millisUntilFinished % 60);
        String string = formattime(minutes) + ":" + formattime(seconds);
        HelperUtil.initSetText(mTextView, string);
    }

    /**
     * Pads to two digits: 5 becomes "05", while 12 stays "12".
     */
    private String formattime(int s) {
        return s < 10 ? "0" + s : s + "";
    }
}
