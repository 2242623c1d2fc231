/*
 * Shows the detail page for a word and plays audio for the word or its first example sentence.
 * initPageData reads the word bean and the dialog flag from the Intent, binds the text, loads the
 * first example's image through Fresco with rounded corners, wires two click listeners, and then
 * calls initFinish. Each click stops both icons' animations and the shared player. playResource
 * then resolves an encrypted URI asynchronously with the book's secret key and starts both
 * playback and the icon animation. activityExitStopPlayer stops the player without touching any
 * animation.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyStudyDetailActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.util.Map;

public class WordstudyStudyDetailPresenter {

    private WordstudyStudyDetailActivity activity;

    /**
     * Read from the Intent's isShowDialog extra, defaulting to false. It is only stored here, for
     * other code to read.
     */
    public boolean isShowDialog;

    private WordstudyPublicEntity.WordsBean bean;

    /**
     * One player is shared by the word sound and the example sound, and it is replaced on each
     * playback.
     */
    private MediaPlayer player;

    public WordstudyStudyDetailPresenter(WordstudyStudyDetailActivity activity) {
        this.activity = activity;
    }

    public void initPageData(Intent intent, TextView txt_pageheadword, final ImageView img_wordsound, TextView txt_wordsound, TextView txt_implication, TextView txt_paraphrase_value_en, final ImageView img_examplesound, TextView txt_examplevalue_en, TextView txt_examplevalue_cn, SimpleDraweeView img_exampleimage, TextView txt_similarword_en_value) {
        // The Intent must be non-null. If the extra is missing, the bean is null, nothing is bound
        // and initFinish is not called.
        bean = intent.getParcelableExtra("StudyDetailData");
        isShowDialog = intent.getBooleanExtra("isShowDialog", false);
        if (bean != null) {
            //页面头部单词
            txt_pageheadword.setText(bean.original);

            //音标
            txt_wordsound.setText(bean.phoneticSymbol);

            //含义
            txt_implication.setText(bean.translation);

            //释义-英
            txt_paraphrase_value_en.setText(bean.enMeaning);

            //例句-英
            txt_examplevalue_en.setText(bean.sentences.get(0).sentence);

            //例句-中
            //为了防止出现乱码，所以将替换字符用空字符串替换
            txt_examplevalue_cn.setText(bean.sentences.get(0).translation.replace("\uFFFD", ""));


            //修改图片圆角半径
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(15f);
            // Sets a 15-pixel corner radius and an 8-pixel white border on the view's hierarchy,
            // so the rounding applies to whatever image loads into it.
            roundingParams.setBorder(Color.WHITE, 8f);
            img_exampleimage.getHierarchy().setRoundingParams(roundingParams);

            //例句-图片显示
            Uri uri = activity.iResource()
                    .getSecretResourceUri(
                            bean.sentences.get(0).encryptImgUrl,
                            activity.iDigitalBooks().getDigitalBookSecretKey());
            // Asks Fresco to downsample the decoded image to about 400×300, which limits its
            // memory use.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(400, 300))
                    .build();

            // Passing the old controller lets Fresco reuse it. The listener is the base no-op one.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(img_exampleimage.getController()).setControllerListener(new BaseControllerListener<Object>()).build();
            img_exampleimage.setController(controller);

            //近义词-英
            txt_similarword_en_value.setText(bean.similarWords);


            //点击单词音标或发音图标播放单词声音
            View.OnClickListener listener = new View.OnClickListener() {
                // Both icons are stopped first, so only the icon of the newly requested sound
                // animates.
                @Override
                public void onClick(View v) {
                    stopPlayResource(img_wordsound);
                    stopPlayResource(img_examplesound);
                    // The word's own encrypted sound URL is used. This listener serves both the
                    // phonetic text and its icon.
                    playResource(bean.encryptSoundUrl,img_wordsound);

                }
            };
            txt_wordsound.setOnClickListener(listener);
            img_wordsound.setOnClickListener(listener);

            //点击例句或发音图标播放例句声音
            View.OnClickListener listener2 = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopPlayResource(img_wordsound);
                    stopPlayResource(img_examplesound);
                    // The example sound always comes from the first sentence, the same one whose
                    // text and image are shown.
                    playResource(bean.sentences.get(0).encryptSoundUrl,img_examplesound);
                }
            };
            img_examplesound.setOnClickListener(listener2);
            txt_examplevalue_en.setOnClickListener(listener2);


            activity.initFinish();

        }
    }


    /**
     * 播放资源音频
     */
    public void playResource(final String uriString, final ImageView imageView) {
        // The background must be an AnimationDrawable or null; any other drawable makes this cast
        // throw ClassCastException.
        final AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
        // The encrypted URL is resolved with the book's secret key. The callback delivers a map
        // keyed by the same URL string.
        activity.iResource().getSecretResourceUri(
                uriString,
                activity.iDigitalBooks().getDigitalBookSecretKey(),
                new VisualingCoreSourceOnNext() {

                    @Override
                    public void onNext(Map<String, Uri> map) {
                        // Playback starts only if the activity still has window focus when the URI
                        // arrives, so a late result does not start sound after the user has left.
                        if(activity!=null && activity.hasWindowFocus()) {
                            if (activity.hasWindowFocus()){
                                // The previous player is stopped before the field is overwritten
                                // with the new one.
                                activityExitStopPlayer();
                                player = MediaUtil.createAndStart(activity, map.get(uriString));
                                //加载失败的错误回调
                                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer media, int what, int extra) {
                                        // The failure toast and the animation change happen only
                                        // while the activity still has focus.
                                        if (activity != null && activity.hasWindowFocus()) {
                                            if (background != null) {
                                                background.setOneShot(true);
                                            }
                                            player.setOnCompletionListener(null);
                                            activity.showToast("音频加载失败");
                                        }
                                        return false;
                                    }
                                });

                                //播放完成的监听
                                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        if (background != null) {
                                            background.setOneShot(true);
                                        }
                                        //播放完成移除监听
                                        player.setOnCompletionListener(null);
                                    }
                                });
                                //开始执行帧动画效果
                                if (background != null) {
                                    // Restarts the frames from the beginning and keeps them
                                    // looping until completion or an error sets one-shot again.
                                    background.stop();
                                    background.start();
                                    background.setOneShot(false);
                                }
                            }
                        }
                    }
                });
        // This toast shows at once, before the asynchronous URI callback runs.
        activity.showToast("加载音频中");

    }


    /**
     * 停止播放资源音频
     */
    public void stopPlayResource(ImageView imageView) {
        // Sets the icon's running animation to end after its current pass. The shared player is
        // stopped whichever icon is passed, and any exception from stop is printed and swallowed.
        AnimationDrawable background = (AnimationDrawable) imageView.getBackground();
        if (background != null) {
            if (background.isRunning()) {
                background.setOneShot(true);
            }
        }
        if (player != null) {
            try {
                player.stop();
                player.setOnCompletionListener(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 停止播放器
     */
    public void activityExitStopPlayer() {
        // Stops the shared player without changing any icon animation. Exceptions from stop are
        // printed and swallowed.
        if (player != null) {
            try {
                player.stop();
                player.setOnCompletionListener(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
