/*
 * Shows one list row per sub-item of an information-gathering result and plays each row's audio
 * while its isPlay flag is true. getView binds the texts, and PlayRecording either starts or
 * reuses a per-position player with a sound animation and a listen timer, or stops the animation
 * and finishes the timer. Players live in mediaPlayers keyed by row position, so a rebind does not
 * start a second player for the same row. Tapping the play button only posts an OraltrainEventMsg
 * on the default EventBus. When a clip ends, the completion listener clears isPlay and refreshes
 * the list, which sends the row down the stop path.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainEventMsg;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainAnimService;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainChangeTimer;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.holder.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OraltrainResultAskInformationSonAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    ArrayList<OraltrainResultUiEntity.OraltrainResultSubUiEntity> mAcqItemsBean;
    int mitemType;
    OraltrainModuleService mModuleService;
    OraltrainAnimService mAnimService;
    OraltrainChangeTimer mChangeTimer;
    /**
     * Holds at most one player per row position. An entry is added when a row first binds with
     * isPlay true, and removed on completion or when the row binds with isPlay false.
     */
    SparseArray<MediaPlayer> mediaPlayers;
    int playType = 0;
    MediaPlayer mediaPlayer;
    int position;
    OraltrainInfoAcqBean mInfoAcqBean;

    public OraltrainResultAskInformationSonAdapter(ArrayList<OraltrainResultUiEntity.OraltrainResultSubUiEntity> askformationitem, Context activity, int itemtype) {
        mContext = activity;
        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mitemType = itemtype;
        mModuleService = OraltrainModuleService.getInstance();
        mAnimService = new OraltrainAnimService();
        // The context passed in must be an Activity, or this cast throws ClassCastException at
        // construction.
        mChangeTimer = new OraltrainChangeTimer((Activity) mContext);
        mediaPlayers = new SparseArray<>();
        mAcqItemsBean = askformationitem;
    }

    @Override
    public int getCount() {
        return mAcqItemsBean.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the entity at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        // convertView is ignored, so every call inflates a fresh row. The first bind of a row whose
        // isPlay is true creates and starts a player; later binds reuse it.
        View view = mInflater.inflate(R.layout.oraltrain_result_askformation_content_item, viewGroup, false);
        final OraltrainResultUiEntity.OraltrainResultSubUiEntity acqItemsBean = mAcqItemsBean.get(i);
        ImageView iv_sound = ViewHolder.findViewById(view, R.id.iv_sound);
        TextView tv_title = ViewHolder.findViewById(view, R.id.tv_title);
        TextView tv_content = ViewHolder.findViewById(view, R.id.tv_content);

        ImageView iv_play = ViewHolder.findViewById(view, R.id.iv_play);
        TextView tv_has_listen = ViewHolder.findViewById(view, R.id.tv_has_listen);
        TextView tv_user_total_time = ViewHolder.findViewById(view, R.id.tv_user_total_time);
        TextView tv_user_answer = ViewHolder.findViewById(view, R.id.tv_user_answer);

        tv_user_answer.setText(acqItemsBean.subAnswer);
        tv_content.setText(acqItemsBean.context);

        tv_title.setText(acqItemsBean.title);
        PlayRecording(acqItemsBean, iv_sound, iv_play, tv_has_listen, mitemType, i);

        return view;
    }

    /**
     * Chooses between the playing and stopped UI from isPlay alone, and wires the row's play
     * button in both cases. The itemtype and position it receives are passed into the posted
     * event.
     */
    private void PlayRecording(final OraltrainResultUiEntity.OraltrainResultSubUiEntity acqItemsBean, final ImageView iv_sound, final ImageView iv_play, final TextView tv_has_listen, final int itemtype, final int position) {
        if (acqItemsBean.isPlay) {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
            iv_sound.setBackgroundResource(R.drawable.oraltrain_anim_result_paly_solo);
            Uri uri = null;
            // Uri.parse throws on a null string. The catch then leaves uri null, and the method
            // returns before the animation, the player and the timer are touched.
            try {
                uri = Uri.parse(acqItemsBean.subContentAudio);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (uri == null) {
                return;
            }
            mAnimService.startAnim(iv_sound);
            // Every bind inflates a new row view, so the player is looked up by position instead
            // of being held by the view. This lets notifyDataSetChanged rebind a playing row
            // without restarting its audio.
            mediaPlayer = mediaPlayers.get(position);
            if (mediaPlayer == null) {
                mediaPlayer = MediaUtil.createAndStart(mContext, true, uri);
                mediaPlayers.put(position, mediaPlayer);
                // When the clip ends, the entry is dropped and isPlay is cleared, and the list is
                // refreshed. For example, row 2 finishing makes getView(2) run again and take the
                // else branch, which shows the play icon, stops the animation and finishes the
                // timer keyed by the same URL hash.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayers.remove(position);
                        acqItemsBean.isPlay = false;
                        notifyDataSetChanged();
                    }
                });
            }
            // The timer is keyed by the audio URL's hashCode. doFinishAction must use the same
            // key, so both calls hash subContentAudio. In the else branch, a null subContentAudio
            // is skipped.
            mChangeTimer.doChangeTime(mediaPlayer, tv_has_listen, acqItemsBean.subContentAudio.hashCode());
        } else {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_play);
            mAnimService.stopAnim();
            mediaPlayers.remove(position);
            if (mChangeTimer != null && acqItemsBean.subContentAudio != null) {
                mChangeTimer.doFinishAction(acqItemsBean.subContentAudio.hashCode());
            }
        }
        // The click does not change isPlay here. It only posts the item type and row position, so
        // the row's state changes only when isPlay is set elsewhere and the list is rebound.
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playType starts at 0, and nothing in this class assigns it.
                if (playType == 0) {
                    OraltrainEventMsg msg = new OraltrainEventMsg(itemtype, position);
                    EventBus.getDefault().post(msg);
                }
            }


        });


    }


}
