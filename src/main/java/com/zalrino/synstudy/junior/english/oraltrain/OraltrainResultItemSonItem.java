/*
 * Binds one imitation-reading row: its text and its recording's total length. Taps on the row are
 * sent to the shared OraltrainResultItemPlayerService. A tap on the play button plays the
 * student's recording, and a tap elsewhere on the row plays the title audio. Both kinds of tap
 * require network access first.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.util.Log;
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

public class OraltrainResultItemSonItem extends FrameHolder implements View.OnClickListener {
    private final OraltrainResultAactivity mainActivity;
    TextView tv_report_result_content;
    ImageView iv_sound;
    @Onclick
    ImageView iv_play;
    TextView tv_has_listen;//显示联系的时候的时间
    TextView tv_total_time;//显示录音的总时长
    OraltrainResultUiEntity.OraltrainResultSubUiEntity uiEntity;
    // 父试图
    @Onclick
    RelativeLayout rtl_content;

    public OraltrainResultItemSonItem(OraltrainResultAactivity mainActivity, ViewGroup parent) {
        super(parent, R.id.class, R.layout.oraltrain_result_imitate_item);
        this.mainActivity = mainActivity;
        tv_report_result_content = findViewById(R.id.tv_report_result_content);
        iv_sound = findViewById(R.id.iv_sound);
        iv_play = findViewById(R.id.iv_play);
        tv_has_listen = findViewById(R.id.tv_has_listen);
        tv_total_time = findViewById(R.id.tv_user_total_time);
    }

    @Override
    public void onBindViewHolder(Object object, int position) {
        super.onBindViewHolder(object, position);
        uiEntity = (OraltrainResultUiEntity.OraltrainResultSubUiEntity) object;
        String context = uiEntity.context;
        tv_report_result_content.setText(context);
        // contentDuration is read as whole seconds. For example, "95" shows "01:35", and a missing
        // or non-numeric value shows "00:00".
        updateFollowText(tv_total_time, parseInt(uiEntity.contentDuration));
    }

    @Override
    public void onClick(View view) {
        // Without a network, both kinds of tap stop here with a toast and nothing plays.
        if (!FileOperate.isNetworkAvailable(mainActivity)) {
            Toast.makeText(mainActivity, "当前没有可用网络，请检查网络后重试", Toast.LENGTH_SHORT).show();
            return;
        }

        // The play button uses recording mode, and rtl_content, the only other click target, uses
        // title mode. Both pass this row's views so the service can update them.
        if (view.getId() == R.id.iv_play) {
            OraltrainResultItemPlayerService.getInstance().playContentAudio(mainActivity, iv_play, iv_sound, tv_has_listen, uiEntity, false);
        }else{
            OraltrainResultItemPlayerService.getInstance().playContentAudio(mainActivity, iv_play, iv_sound, tv_has_listen, uiEntity, true);
        }


    }

    /**
     * Unlike the player service's version, no second is added and no millisecond scaling is done.
     * Bad input falls back to 0.
     */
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
     * l is in seconds. For example, 125 gives minute 2 and second 5, shown as "02:05".
     */
    void updateFollowText(TextView mTextView, long l) {
        int min = (int) (l / 60 % 60);
        int sec = (int) (l % 60);
        HelperUtil.initSetText(mTextView, formattime(min) + ":" + formattime(sec));
        Log.e("播放时长", "播放时长" + l);
    }

    private String formattime(int min) {
        return (min < 10 ? "0" + min : "" + min);
    }
}
