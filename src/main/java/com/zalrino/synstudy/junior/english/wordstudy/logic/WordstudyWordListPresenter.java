/*
 * Loads the word list for one catalogue and module and shows it in a ListView, where each row has
 * the word, its translation and a speaker icon. Tapping the word or the icon plays that word's
 * sound and animates the icon, after stopping whatever the last tapped icon was playing. Playback
 * state is shared through playerResource and lastPlaySoundView, and activityFinish stops any sound
 * that is still playing.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyWordListActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.zalrino.synstudy.junior.english.wordstudy.ui.PublicDataViewAdapter;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.util.Map;

public class WordstudyWordListPresenter {
    WordstudyWordListActivity activity;
    WordstudyPublicEntity wordListEntity;
    PublicDataViewAdapter<WordstudyPublicEntity.WordsBean> listAdapter;
    /**
     * One player shared by all rows, and each new sound replaces the previous one.
     */
    private MediaPlayer playerResource;
    /**
     * Icon of the row tapped last, whose animation is stopped before the next sound starts.
     */
    ImageView lastPlaySoundView;

    public WordstudyWordListPresenter(WordstudyWordListActivity wordListActivity) {
        activity = wordListActivity;
    }

    /**
     * An empty word list ends in initFailed with a no-data toast. Otherwise the adapter is bound
     * to the ListView and initFinish is called. A network failure calls initFailed.
     */
    public void initPageData(String catalogueId, String moduleID, final ListView listView) {
        WordstudyActionDo actionDo = new WordstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                wordListEntity = recevier.fromType(msg);
                if (wordListEntity.words.size() == 0) {
                    activity.initFailed();
                    activity.showToast("暂无数据");
                } else {
                    listAdapter = new PublicDataViewAdapter<WordstudyPublicEntity.WordsBean>(wordListEntity.words, activity) {
                        @Override
                        protected View setItemView(final int position, View view) {
                            View view1 = loadContentView(R.layout.wordstudy_wordlist_activity_item);
                            TextView word = (TextView) PublicViewHolder.get(view1, R.id.wordstudy_wordlist_activity_item_txt_word);
                            final ImageView playsound = (ImageView) PublicViewHolder.get(view1, R.id.wordstudy_wordlist_activity_item_img_playsound);
                            TextView wordtypestring = (TextView) PublicViewHolder.get(view1, R.id.wordstudy_wordlist_activity_item_txt_wordtype_string);

                            word.setText(adapterlist.get(position).original);

                            playsound.setTag(position);
                            // The word text and the icon share this listener. The first tap only
                            // records the icon. Later taps stop the previous icon's animation
                            // before playing, even when it is the same icon.
                            View.OnClickListener listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (lastPlaySoundView == null) {//判断此动画是否为第一个被点击
                                        lastPlaySoundView = playsound;
                                    } else {
                                        stopPlayResource((AnimationDrawable) lastPlaySoundView.getBackground());//停止上一个动画
                                    }
                                    playResource(position, (AnimationDrawable) playsound.getBackground());
                                    lastPlaySoundView = playsound;
                                }
                            };
                            word.setOnClickListener(listener);
                            playsound.setOnClickListener(listener);

                            // Replaces the two-character ellipsis in the translation with midline
                            // ellipsis characters before display.
                            String translation = adapterlist.get(position).translation.replace("……", "⋯⋯");
                            wordtypestring.setText(translation);
                            return view1;
                        }
                    };
                    listView.setAdapter(listAdapter);
                    activity.initFinish();
                }
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                activity.initFailed();
            }
        });
        actionDo.doGetEnglishResource(catalogueId, moduleID, false);
    }

    /**
     * Resolves the word's encrypted sound URL with the book's secret key. If the activity still
     * has focus, it then stops the previous player, starts a new one and loops the row's icon
     * until the sound completes or fails.
     */
    private void playResource(int position, final AnimationDrawable playsoundAnim) {
        final String encryptSoundUrl = wordListEntity.words.get(position).encryptSoundUrl;
        activity.iResource().getSecretResourceUri(encryptSoundUrl, activity.iDigitalBooks().getDigitalBookSecretKey(), new VisualingCoreSourceOnNext() {
            @Override
            public void onNext(Map<String, Uri> data) {
                if (activity == null) return;
                if (activity.hasWindowFocus()) {
                    // Passing null stops only the player, because the click listener has already
                    // stopped the previous icon.
                    stopPlayResource(null);
                    playerResource = MediaUtil.createAndStart(activity, data.get(encryptSoundUrl));
                    // On error, while the activity is focused, the loop is set to stop after its
                    // current cycle and a load-failure toast appears.
                    playerResource.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            if (activity == null) return false;
                            if (activity.hasWindowFocus()) {
                                if (playsoundAnim != null) playsoundAnim.setOneShot(true);
                                playerResource.setOnCompletionListener(null);
                                activity.showToast("音频加载失败");
                            }
                            return false;
                        }
                    });
                    playerResource.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (playsoundAnim != null) playsoundAnim.setOneShot(true);
                            playerResource.setOnCompletionListener(null);
                        }
                    });
                    // Stopping, turning looping on and starting again restarts the icon animation
                    // in looping mode.
                    if (playsoundAnim != null) {
                        playsoundAnim.stop();
                        playsoundAnim.setOneShot(false);
                        playsoundAnim.start();
                    }
                }
            }
        });
    }

    /**
     * Lets a running icon animation finish its current cycle and stops the shared player, and a
     * null animation skips the icon step. Errors from the player are logged and otherwise ignored.
     */
    public void stopPlayResource(AnimationDrawable playAudioImgAnim) {
        if (playAudioImgAnim != null) {
            if (playAudioImgAnim.isRunning()) {
                playAudioImgAnim.setOneShot(true);
            }
        }
        if (playerResource != null) {
            try {
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
            } catch (Exception e) {e.printStackTrace();}
        }
    }

    /**
     * Stops the shared player and removes its completion listener. Unlike stopPlayResource, it
     * never touches an icon animation.
     */
    public void activityFinish(){
        if (playerResource!=null) {
            try {
                playerResource.stop();
                playerResource.setOnCompletionListener(null);
            } catch (Exception e) { e.printStackTrace(); }
        }
    }
}
