/*
 * Lists the info-query items of one result, showing each item's question, the student's answer and
 * the recording time. Binding a row whose isPlay flag is set switches its button to pause and
 * starts the sound animation. It also plays the stuAnswer recording through MediaUtil and runs a
 * 20-second countdown into tv_has_listen. Otherwise the play icon returns and the animation stops.
 * Pressing play only posts an OraltrainEventMsg with this adapter's type and the row index; the
 * flags are set elsewhere before the list rebinds.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.SparseArray;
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
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.holder.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OraltrainResultObtainQuerySonAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mInflater;
    OraltrainInfoRepostAndQueryBean mInfoRepostAndQueryBean;
    MediaPlayer mediaPlayer;
    int position;
    OraltrainAnimService mOraltrainAnimService;
    int mitemType;
    /**
     * Keyed by the hashCode of the row's tv_has_listen view, so a recycled row finds and cancels
     * the timer it started earlier.
     */
    SparseArray<CountDownTimer> countDownCounters;//倒计时组合

    public OraltrainResultObtainQuerySonAdapter(OraltrainInfoRepostAndQueryBean infoRepostAndQueryBean, Context context, int itemType) {

        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mitemType = itemType;
        countDownCounters = new SparseArray<CountDownTimer>();
        mOraltrainAnimService = new OraltrainAnimService();
        this.mInfoRepostAndQueryBean = infoRepostAndQueryBean;
    }

    @Override
    public int getCount() {
        return this.mInfoRepostAndQueryBean.infoQuery.infoQueryItems.size();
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.oraltrain_result_obtainformation_content_item, viewGroup, false);
        }
        // The item's isPlay flag, set by the main adapter's event handler, decides whether binding
        // this row starts playback.
        final OraltrainInfoRepostAndQueryBean.InfoQueryBean.InfoQueryItemsBean infoQueryBean = this.mInfoRepostAndQueryBean.infoQuery.infoQueryItems.get(i);
        ImageView iv_sound = (ImageView) ViewHolder.findViewById(convertView, R.id.iv_sound);
        TextView tv_obtain_result_subtitle = (TextView) ViewHolder.findViewById(convertView, R.id.tv_title);
        ImageView iv_play = (ImageView) ViewHolder.findViewById(convertView, R.id.iv_play);
        TextView tv_has_listen = (TextView) ViewHolder.findViewById(convertView, R.id.tv_has_listen);
        TextView tv_total_time = (TextView) ViewHolder.findViewById(convertView, R.id.tv_user_total_time);
        TextView tv_user_answer = (TextView) ViewHolder.findViewById(convertView, R.id.tv_user_answer);
        tv_user_answer.setText(infoQueryBean.answer);
        tv_total_time.setText(infoQueryBean.recordingTime);
        tv_obtain_result_subtitle.setText(infoQueryBean.item);


        // Playback starts as a side effect of binding, so it runs each time the list binds a row
        // whose flag is true.
        PlayRecording(infoQueryBean.isPlay, iv_sound, iv_play, infoQueryBean.stuAnswer, tv_has_listen, mitemType, i);

        return convertView;
    }

    private void PlayRecording(boolean isPlay, final ImageView iv_sound, ImageView iv_play, String url, final TextView tv_has_listen, final int itemtype, final int position) {

        if (isPlay) {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_pause);
            iv_sound.setBackgroundResource(R.drawable.oraltrain_anim_result_paly_solo);
            mOraltrainAnimService.startAnim(iv_sound);
            Uri mUri = null;
            // Uri.parse throws on a null url, and the exception is caught. The early return below
            // then skips both playback and the click wiring at the end.
            try {
                mUri = Uri.parse(url);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mUri == null) {
                return;
            }
            this.mediaPlayer = MediaUtil.createAndStart(mContext, false, mUri);
            CountDownTimer countDownCounter = countDownCounters.get(tv_has_listen.hashCode());//考虑到item的复用问题，所以这样操作。
            if (countDownCounter != null)
                countDownCounter.cancel();

            // A fixed 20-second countdown that ticks once a second. onTick writes the raw
            // milliseconds left, about 15000 after five seconds, and onFinish writes "00:00".
            countDownCounter = new CountDownTimer((long) (20 * 1000 + 0),
                    1000) {
                public void onTick(long millisUntilFinished) {
                    tv_has_listen.setText("" + millisUntilFinished);
                }

                @Override
                public void onFinish() {

                    tv_has_listen.setText("00:00");
                }
            };
            countDownCounter.start();
            countDownCounters.put(tv_has_listen.hashCode(), countDownCounter);//记录倒计时里面的hashcode
        } else {
            iv_play.setBackgroundResource(R.drawable.oraltrain_iv_play);
            mOraltrainAnimService.stopAnim();
        }


        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click carries only the row's type and index. The parent adapter turns it
                // into isPlay flags and notifies, and its rebind notifies this adapter, which
                // calls back into this method with isPlay true.
                OraltrainEventMsg MsgmitationReadingBean = new OraltrainEventMsg(itemtype, position);
                EventBus.getDefault().post(MsgmitationReadingBean);
            }
        });

    }
}
