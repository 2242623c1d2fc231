/*
 * Fills one section of the oral-training result list, chosen by itemType: 0 gives a single
 * imitation-reading row, 1 the asking-information items, and 2 the information-query items. All
 * three sections read and write isPlay flags on the one OraltrainData passed in. A tap on a row's
 * play button posts an OraltrainEventMsg. onMessageEvent then marks only that item as playing
 * across the three sections and asks the main adapter to redraw. During that redraw PlayRecording
 * sees isPlay on the chosen row and starts its audio, using mPlayingPosition so that redraws of a
 * row already playing do not start it again.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainEventMsg;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainImitationReadingBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.holder.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OraltrainResultSonAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater mInflater;
    int mitemType;
    OraltrainData mData;
    OraltrainImitationReadingBean mImitationReadingBean;
    OraltrainInfoAcqBean mInfoAcqBean;
    ArrayList<OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean> mAcqItemsBean;
    OraltrainInfoRepostAndQueryBean mInfoRepostAndQueryBean;
    /**
     * Section codes; the same values travel as OraltrainEventMsg.type and select the branch in
     * getCount, getView and onMessageEvent.
     */
    static final int IMITATIONtEADING = 0, ASKINGINFORMATION = 1, OBTAININFORMATION = 2;
    int position;
    /**
     * Receives notifyDataSetChanged after each play event; this adapter itself is never notified
     * directly.
     */
    OraltrainResultMainAdapter mMainAdapter;
    LinearAbsView mlinSpecListView;

    public OraltrainResultSonAdapter(OraltrainData data, Context context, int itemType,OraltrainResultMainAdapter mainAdapter,LinearAbsView linSpecListView) {
        mData = data;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mitemType = itemType;
        mMainAdapter=mainAdapter;
        mlinSpecListView=linSpecListView;
        mImitationReadingBean = mData.imitationReading;//模仿朗读
        mInfoAcqBean = mData.infoAcq;//询问信息
        mInfoRepostAndQueryBean = mData.infoRepostAndQuery;//获取信息和回报信息
        // Only items of the first section's first main entry are used; if either list is empty,
        // get(0) throws IndexOutOfBoundsException while the adapter is being built.
        mAcqItemsBean = mInfoAcqBean.infoAcqSections.get(0).infoAcqSectionMains.get(0).infoAcqItems;//询问信息
        // The registration lasts while the list is in a window, so a screen that is built again
        // leaves no earlier copy handling play events.
        EventBus.getDefault().register(this);
        linSpecListView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // EventBus throws if an object is registered twice, and the constructor has
                // already registered once, so the first attach must be skipped.
                if (!EventBus.getDefault().isRegistered(OraltrainResultSonAdapter.this)) {
                    EventBus.getDefault().register(OraltrainResultSonAdapter.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // After detach this adapter gets no play events until the list is attached again.
                EventBus.getDefault().unregister(OraltrainResultSonAdapter.this);
            }
        });
    }

    @Override
    public int getCount() {
        // Row count by section: type 0 gives 1, type 1 gives the acq item count (3 items make 3
        // rows), and any other type uses the query item count.
        return mitemType == IMITATIONtEADING ? 1 : (ASKINGINFORMATION == mitemType ? mInfoAcqBean.infoAcqSections.get(0).infoAcqSectionMains.get(0).infoAcqItems.size() : mInfoRepostAndQueryBean.infoQuery.infoQueryItems.size());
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
        // An adapter has one fixed type, so a recycled view always comes from the same layout as
        // the branch that inflated it.
        if (mitemType == IMITATIONtEADING) {//模仿朗读
            if (view == null) {
                view = mInflater.inflate(R.layout.oraltrain_result_imitate_item, viewGroup, false);
            }
            TextView tv_report_result_content = ViewHolder.findViewById(view, R.id.tv_report_result_content);
            ImageView iv_sound = ViewHolder.findViewById(view, R.id.iv_sound);
            ImageView iv_play = ViewHolder.findViewById(view, R.id.iv_play);
            TextView tv_has_listen = ViewHolder.findViewById(view, R.id.tv_has_listen);
            TextView tv_total_time = ViewHolder.findViewById(view, R.id.tv_user_total_time);
            // Two full-width spaces are prepended as a first-line indent.
            String context="　　"+ mImitationReadingBean.content;
            tv_report_result_content.setText(context);
            tv_total_time.setText(mImitationReadingBean.contentDuration);
            PlayRecording(mImitationReadingBean.isPlay, iv_sound, iv_play, mImitationReadingBean.subContentAudio, tv_has_listen, mitemType, i);
        } else if (ASKINGINFORMATION == mitemType) {//询问信息
            if (view == null) {
                view = mInflater.inflate(R.layout.oraltrain_result_askformation_content_item, viewGroup, false);
            }
            OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean infoAcqItemsBean = mAcqItemsBean.get(i);
            ImageView iv_sound = ViewHolder.findViewById(view, R.id.iv_sound);
            TextView tv_title = ViewHolder.findViewById(view, R.id.tv_title);
            TextView tv_content = ViewHolder.findViewById(view, R.id.tv_content);
            ImageView iv_play = ViewHolder.findViewById(view, R.id.iv_play);
            TextView tv_has_listen = ViewHolder.findViewById(view, R.id.tv_has_listen);
            TextView tv_total_time = ViewHolder.findViewById(view, R.id.tv_user_total_time);
            TextView tv_user_answer = ViewHolder.findViewById(view, R.id.tv_user_answer);
            tv_user_answer.setText(infoAcqItemsBean.answer);
            tv_total_time.setText(infoAcqItemsBean.itemDuration);
            tv_content.setText(infoAcqItemsBean.item);
            // The title and content views both show the same item text.
            tv_title.setText(infoAcqItemsBean.item);
            PlayRecording(infoAcqItemsBean.isPlay, iv_sound, iv_play, infoAcqItemsBean.itemAudio, tv_has_listen, mitemType, i);
        } else if (OBTAININFORMATION == mitemType) {//获取信息
            if (view == null) {
                view = mInflater.inflate(R.layout.oraltrain_result_obtainformation_content_item, viewGroup, false);
            }
            OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean infoQueryBean = mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i);
            ImageView iv_sound = ViewHolder.findViewById(view, R.id.iv_sound);
            TextView tv_obtain_result_subtitle = ViewHolder.findViewById(view, R.id.tv_title);
            ImageView iv_play = ViewHolder.findViewById(view, R.id.iv_play);
            TextView tv_has_listen = ViewHolder.findViewById(view, R.id.tv_has_listen);
            TextView tv_total_time = ViewHolder.findViewById(view, R.id.tv_user_total_time);
            TextView tv_user_answer = ViewHolder.findViewById(view, R.id.tv_user_answer);
            TextView tv_content = ViewHolder.findViewById(view, R.id.tv_content);
            tv_user_answer.setText(infoQueryBean.answer);
            tv_total_time.setText(infoQueryBean.recordingTime);
            tv_obtain_result_subtitle.setText(infoQueryBean.item);
            tv_content.setText(infoQueryBean.item);
            PlayRecording(infoQueryBean.isPlay, iv_sound, iv_play, infoQueryBean.stuAnswer, tv_has_listen, mitemType, i);
        }
        return view;
    }


    /**
     * Player last started by this adapter; every section adapter keeps its own.
     */
    MediaPlayer mediaPlayer;
    /**
     * Position of the row whose clip this adapter last started, or -1 when none is; it stops a
     * redraw from starting the same row twice.
     */
    private int mPlayingPosition = -1;
    /**
     * @param isPlay       是否在播放
     * @param iv_sound     声波图标
     * @param iv_play      播放图标
     * @param stuAnswer    录音地址
     * @param tv_has_listen 已听次数
     * @param itemType     当前条目的类型
     */
    private void PlayRecording(boolean isPlay, ImageView iv_sound, ImageView iv_play, String stuAnswer, TextView tv_has_listen, final int itemType, final int position) {
        // The pause icon and the sound-wave background are set on each draw of a playing row,
        // before any player is started.
        if (isPlay) {//表示正在播放
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
            iv_sound.setBackgroundResource(R.drawable.oraltrain_anim_result_paly_solo);
            Uri uri = null;
            try {
                uri = Uri.parse(stuAnswer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: row 2 is playing and mPlayingPosition is 2, so redraws of row 2 start
            // nothing. After a tap on row 3, the event marks row 3, and its redraw sees 3 != 2,
            // starts a new player and stores 3. A null uri from a failed parse starts nothing.
            if (uri!=null && (mediaPlayer == null || mPlayingPosition != position)){
                mediaPlayer = MediaUtil.createAndStart(mContext, true, uri);
                mPlayingPosition = position;
                // A clip that has played to its end starts again on the next tap.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mPlayingPosition = -1;
                    }
                });
            }
        } else {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_play);
            // Clearing the mark when this row is drawn as not playing lets a later tap on it start
            // a fresh player.
            if (mPlayingPosition == position) {
                mPlayingPosition = -1;
            }
        }
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("s","");
                // Only the tapped item's type and position are sent; the isPlay changes are made
                // in onMessageEvent.
                OraltrainEventMsg oraltrainEventMsg=new OraltrainEventMsg(itemType,position);
                EventBus.getDefault().post(oraltrainEventMsg);
            }
        });
    }


    /**
     * Runs on the main thread, so the notifyDataSetChanged at its end happens there.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OraltrainEventMsg oraltrainEventMsg) {
        int type = oraltrainEventMsg.type;
        int position = oraltrainEventMsg.position;
        // Exactly one item ends up playing across the three sections. Example: type 1 with
        // position 2 sets imitation reading to false, every query item to false, and among acq
        // items only index 2 to true. A position outside the list leaves that whole section false.
        // Type 0 ignores position, as that section has one row.
        if (type==IMITATIONtEADING){
            mImitationReadingBean.isPlay=true;
            for (int i = 0; i < mAcqItemsBean.size(); i++) {
                mAcqItemsBean.get(i).isPlay=false;
            }
            for (int i = 0; i < mInfoRepostAndQueryBean.infoQuery.infoQueryItems.size(); i++) {
                mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i).isPlay=false;
            }
        }else if (ASKINGINFORMATION == type){
            mImitationReadingBean.isPlay=false;
            for (int i = 0; i < mInfoRepostAndQueryBean.infoQuery.infoQueryItems.size(); i++) {
                mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i).isPlay=false;
            }
            for (int i = 0; i < mAcqItemsBean.size(); i++) {
                if (i==position) {
                    mAcqItemsBean.get(i).isPlay = true;
                }else {
                    mAcqItemsBean.get(i).isPlay = false;
                }
            }
        }else if (OBTAININFORMATION == type){
            mImitationReadingBean.isPlay=false;
            for (int i = 0; i < mInfoRepostAndQueryBean.infoQuery.infoQueryItems.size(); i++) {
                if (i==position) {
                    mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i).isPlay = true;
                }else {
                    mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i).isPlay = false;
                }
            }
            for (int i = 0; i < mAcqItemsBean.size(); i++) {
                mAcqItemsBean.get(i).isPlay=false;
            }
        }

        // The redraw is requested from the main adapter given to the constructor, so rows in every
        // section can change their play state.
        mMainAdapter.notifyDataSetChanged();



    }
}
