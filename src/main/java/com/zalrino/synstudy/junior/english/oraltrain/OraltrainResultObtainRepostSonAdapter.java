/*
 * Shows a single report row built from the bean's infoRepost: the cut content, the user's answer,
 * the recording time and a play button. The row's look follows infoRepost.isPlay; when it is true,
 * the sound icon animates and the recording at stuAnswer is started while the row is drawn.
 * Tapping the button plays nothing itself but posts an OraltrainEventMsg with the item type and
 * row position, so whichever subscriber flips isPlay must redraw the list for playback to start.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainEventMsg;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainAnimService;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.holder.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OraltrainResultObtainRepostSonAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    OraltrainAnimService mOraltrainAnimService;
    /**
     * Item type passed unchanged into each posted OraltrainEventMsg, so subscribers know which
     * section the tap came from.
     */
    int mitemType;
    OraltrainModuleService mModuleService;
    OraltrainInfoRepostAndQueryBean mInfoRepostAndQueryBean;
    int position;
    OraltrainInfoRepostAndQueryBean.InfoRepostBean infoRepost;


    public OraltrainResultObtainRepostSonAdapter(OraltrainInfoRepostAndQueryBean InfoRepostBean, Context context, int itemType) {
        mContext = context;
        mModuleService = OraltrainModuleService.getInstance();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mitemType = itemType;
        mOraltrainAnimService = new OraltrainAnimService();
        mInfoRepostAndQueryBean=InfoRepostBean;
        // Only the reference read now is kept; changes to fields of that object, such as isPlay,
        // show up on the next redraw, but a new object later assigned to the bean's infoRepost is
        // not seen.
        infoRepost = mInfoRepostAndQueryBean.infoRepost;
    }

    @Override
    public int getCount() {
        // Always exactly one row, whatever the bean holds.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(R.layout.oraltrain_result_reportformation_content_item, viewGroup, false);
        }
        ImageView iv_sound = ViewHolder.findViewById(view, R.id.iv_report_sound);
        TextView tv_obtain_result_subtitle = ViewHolder.findViewById(view, R.id.tv_report_result_content);
        ImageView iv_play = ViewHolder.findViewById(view, R.id.iv_play);
        TextView tv_has_listen = ViewHolder.findViewById(view, R.id.tv_has_listen);
        TextView tv_total_time = ViewHolder.findViewById(view, R.id.tv_user_total_time);
        TextView tv_user_answer = ViewHolder.findViewById(view, R.id.tv_user_answer);
        tv_obtain_result_subtitle.setText(mModuleService.cutContent(infoRepost.content, 0));
        tv_user_answer.setText(infoRepost.answer);
        tv_total_time.setText(infoRepost.recordingTime);
        PlayRecording(infoRepost.isPlay, iv_sound, iv_play, infoRepost.stuAnswer, tv_has_listen, mitemType, i);
        return view;
    }
    /**
     * Last player started here; each start replaces the reference.
     */
    MediaPlayer mediaPlayer;
    private void PlayRecording(boolean isPlay, ImageView iv_sound, ImageView iv_play, String stuAnswer, TextView tv_has_listen, final int itemtype, final int position) {
        if (isPlay) {//表示正在播放
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
            iv_sound.setBackgroundResource(R.drawable.oraltrain_anim_result_paly_solo);
            mOraltrainAnimService.startAnim(iv_sound);
            // If parsing throws, the trace is printed and uri stays null.
            Uri uri = null;
            try {
                uri = Uri.parse(stuAnswer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here also skips attaching the click listener below, so the button keeps
            // whatever listener the reused view had.
            if (uri==null){
                return;
            }
             mediaPlayer = MediaUtil.createAndStart(mContext, false, uri);
        } else {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_play);
            mOraltrainAnimService.stopAnim();
        }
        // The listener captures itemtype and position for this draw and is set again on every
        // getView.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OraltrainEventMsg oraltrainEventMsg=new OraltrainEventMsg(itemtype,position);
                EventBus.getDefault().post(oraltrainEventMsg);
            }
        });
    }

}
