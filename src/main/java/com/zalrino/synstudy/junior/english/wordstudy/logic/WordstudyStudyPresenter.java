/*
 * Drives a two-pass picture quiz over the words of one catalogue and module. initData fetches the
 * word list and starts the first pass through studyReset. refreshData then draws the current word
 * and fills the grid with up to four shuffled images, where the first listed URL is the right
 * answer. In the first pass the prompt is an example sentence with the word highlighted, and in
 * the second it is the word with its phonetic symbol. Image taps either move on through
 * studyNextWord or open the activity's detail screen. Each word change stops and restarts the
 * sentence audio, and playGeneration drops stale audio callbacks.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyStudyActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyPublicEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyStudyItemEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.zalrino.synstudy.junior.english.wordstudy.ui.PublicDataViewAdapter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyDetailDialog;
import com.visualing.zalrino.media.MediaPlayer;
import com.visualing.zalrino.media.support.MediaUtil;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.core.storage.VisualingCoreSourceOnNext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class WordstudyStudyPresenter {
    private TextView txtPageindex, txtBigmsg, txtPageword, txtPagesound;
    private ImageView imgPlaysound;
    private GridView gridView;

    private WordstudyPublicEntity publicEntity;
    private ArrayList<WordstudyStudyItemEntity> itemEntities;
    private PublicDataViewAdapter<WordstudyStudyItemEntity> adapter;
    private MediaPlayer player;

    /**
     * Both stay -1 until the word list loads. nowIndex is the position in publicEntity.words,
     * countIndex is its size, and they are shown as a 1-based counter such as 2/10.
     */
    private int nowIndex = -1, countIndex = -1;
    /**
     * False during the first pass (sentence prompt and sentence images) and true during the second
     * (word, phonetic symbol and word images).
     */
    private boolean isStudiedWord = false;

    private String catalogueId, moduleID;
    private WordstudyStudyActivity activity;

    private WordstudyDetailDialog dialog;

    /**
     * Main-thread handler that owns the delayed advance, so the pending runnable can be cancelled
     * before it is posted again.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * Incremented by each stopPlayResource. playResource captures the value before resolving the
     * audio URI and ignores the result if the value has changed by then.
     */
    private int playGeneration = 0;

    public WordstudyStudyPresenter(WordstudyStudyActivity mActivity, TextView txt_pageindex, TextView txt_bigmsg, ImageView img_playsound, GridView gridview, TextView txt_pageword, TextView txt_pagesound, String catalogueID, String mModuleId) {
        activity = mActivity;
        txtPageindex = txt_pageindex;
        txtBigmsg = txt_bigmsg;
        imgPlaysound = img_playsound;
        catalogueId = catalogueID;
        moduleID = mModuleId;
        gridView = gridview;
        txtPageword = txt_pageword;
        txtPagesound = txt_pagesound;

        // Advances to the next word after a correct answer
        runnable = new Runnable() {
            @Override
            public void run() {
                studyNextWord();
            }
        };
    }

    /**
     * Requests the resource asynchronously. On success with at least one word it records the count
     * and starts at the first word. A null result, an empty list and a network failure all end in
     * activity.initFailed, and the empty case also shows a no-data toast.
     */
    public void initData() {
        WordstudyActionDo actionDo = new WordstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                publicEntity = recevier.fromType(msg);
                if (publicEntity != null) {
                    if (publicEntity.words.size() > 0) {
                        countIndex = publicEntity.words.size();
                        studyReset();
                    } else {
                        activity.showToast("暂无数据");
                        activity.initFailed();
                    }
                } else {
                    activity.initFailed();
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
     * Needs publicEntity loaded and nowIndex inside words. Each call rebuilds the choice list, so
     * calling it again for the same word reshuffles the images and hides every shown result.
     */
    public void refreshData() {
        txtPageindex.setText(String.format("%d/%d", (nowIndex + 1), countIndex));
        WordstudyPublicEntity.WordsBean bean = publicEntity.words.get(nowIndex);

        String[] split;
        if (isStudiedWord) {
            txtBigmsg.setVisibility(View.GONE);
            txtPageword.setVisibility(View.VISIBLE);
            txtPagesound.setVisibility(View.VISIBLE);

            colorSpan(bean.original, bean.original, txtPageword);
            txtPagesound.setText(bean.phoneticSymbol);

            // The comma-separated image list uses its first entry as the correct picture, and the
            // other entries are distractors.
            split = bean.encryptImgUrl.split(",");
        } else {
            txtBigmsg.setVisibility(View.VISIBLE);
            // Only the first example sentence is used. colorSpan throws when neither the word nor
            // its capitalised form occurs in the sentence, and the catch then shows the sentence
            // without highlighting.
            String sentence = bean.sentences.get(0).sentence;
            try {
                colorSpan(sentence, bean.original, txtBigmsg);
            } catch (Exception e) {
                e.printStackTrace();
                txtBigmsg.setText(sentence);
            }

            txtPageword.setVisibility(View.GONE);
            txtPagesound.setVisibility(View.GONE);

            split = bean.encryptSentenceImgUrl.split(",");
        }

        // At most four images are offered. With six URLs only the first four are kept, and
        // datas[0] stays the answer because the copy keeps the order.
        String[] datas = new String[Math.min(split.length, 4)];
        try {
            System.arraycopy(split, 0, datas, 0, datas.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same list object is cleared and refilled, so the adapter built on it during the
        // first call keeps seeing current data.
        if (itemEntities == null) {
            itemEntities = new ArrayList<>();
        } else {
            itemEntities.clear();
        }

        //填充数据
        ArrayList<String> randomvals = new ArrayList<>();
        Collections.addAll(randomvals, datas);
        Collections.shuffle(randomvals);
        for (String randomval : randomvals) {
            // Shuffling works on a copy, so the correct entry is recognised by having text equal
            // to datas[0]. A distractor with the same text as the answer is also marked true.
            WordstudyStudyItemEntity itemEntity = new WordstudyStudyItemEntity(randomval, datas[0].equals(randomval), false);
            itemEntities.add(itemEntity);
        }

        // Rounded corners with a white border, shared by every cell's image hierarchy.
        final RoundingParams roundingParams = RoundingParams.fromCornersRadius(15.0f);
        roundingParams.setBorder(Color.WHITE, 8.0f);

        // The adapter is created once. Later calls give it the refilled list and reattach it so
        // the grid redraws.
        if (adapter == null) {
            adapter = new PublicDataViewAdapter<WordstudyStudyItemEntity>(itemEntities, activity) {
                @Override
                protected View setItemView(final int position, View view) {
                    if (view == null) view = loadContentView(R.layout.wordstudy_study_activity_item);

                    final SimpleDraweeView item_image = (SimpleDraweeView) PublicViewHolder.get(view, R.id.wordstudy_study_activity_item_image);
                    final View chooselayout = PublicViewHolder.get(view, R.id.wordstudy_study_activity_chooselayout);
                    ImageView choose_image = (ImageView) PublicViewHolder.get(view, R.id.wordstudy_study_activity_item_choose_image);

                    // The right or wrong overlay stays hidden until the cell has been tapped.
                    chooselayout.setVisibility(itemEntities.get(position).isShowResult ? View.VISIBLE : View.GONE);
                    // Image URLs are encrypted, so each one is turned into a loadable Uri with the
                    // digital book's secret key before Fresco decodes it at no more than 400 by
                    // 300.
                    Uri uri = activity.iResource().getSecretResourceUri(adapterlist.get(position).imageUrl, activity.iDigitalBooks().getDigitalBookSecretKey());
                    item_image.getHierarchy().setRoundingParams(roundingParams);

                    ImageRequest request = ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(400, 300))
                            .build();
                    // Passing the old controller lets Fresco reuse it when a recycled cell
                    // receives a new image.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(item_image.getController())
                            .setControllerListener(new BaseControllerListener<ImageInfo>())
                            .build();
                    item_image.setController(controller);

                    // The overlay icon is picked here from isTrue, so a tap only has to make it
                    // visible.
                    choose_image.setImageDrawable(adapterlist.get(position).isTrue ? activity.iResource().getDrawable("wordstudy_main_activity_item_right") : activity.iResource().getDrawable("wordstudy_main_activity_item_error"));

                    item_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks and shows only this cell instead of rebuilding the grid, so
                            // the other cells keep their state.
                            itemEntities.get(position).isShowResult = true;
                            chooselayout.setVisibility(itemEntities.get(position).isShowResult ? View.VISIBLE : View.GONE);

                            // In the second pass, a right answer advances after 500 ms and a wrong
                            // one opens the detail screen marked wrong. In the first pass, every
                            // tap opens the detail screen with its result.
                            boolean isTrue = adapterlist.get(position).isTrue;
                            if (isStudiedWord) {
                                if (isTrue) {
                                    // Removing the runnable first stops repeated taps within the
                                    // delay from queueing more than one advance.
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 500);
                                } else {
                                    openStudyDetail(false);
                                }
                            } else {
                                openStudyDetail(isTrue);
                            }
                        }
                    });
                    return view;
                }
            };
        } else {
            adapter.setAdapterlist(itemEntities);
        }
        gridView.setAdapter(adapter);
    }

    /**
     * Colours the first occurrence of word yellow. If the exact word is missing, it looks for the
     * word with its first letter upper-cased, for example finding "apple" as "Apple" at the start
     * of a sentence. If that is also missing, indexOf returns -1, setSpan throws, and the caller
     * has to handle it.
     */
    public void colorSpan(String sentence, String word, TextView textView) {
        if (sentence.contains(word)) {
            SpannableString spannableString = new SpannableString(sentence);
            int startindex = sentence.indexOf(word);
            int endindex = startindex + word.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
            spannableString.setSpan(colorSpan, startindex, endindex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            String s = word.substring(0, 1).toUpperCase() + word.substring(1, word.length());
            SpannableString spannableString = new SpannableString(sentence);
            int startindex = sentence.indexOf(s);
            int endindex = startindex + s.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
            spannableString.setSpan(colorSpan, startindex, endindex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    /**
     * Restarts the first pass at word 0. stopPlayResource runs first so earlier sound and pending
     * lookups are dropped. Audio starts 300 ms later on a separate handler, so
     * handler.removeCallbacks does not cancel it.
     */
    public void studyReset() {
        nowIndex = 0;
        isStudiedWord = false;
        refreshData();

        stopPlayResource();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                playResource();
            }
        }, 300);

        activity.initFinish();
    }

    /**
     * Moves to the next word and switches passes at the end. With 3 words, leaving index 2 in the
     * first pass sets isStudiedWord true and nowIndex to -1, and the second check then increments
     * it to 0. Leaving index 2 in the second pass shows the completion dialog and changes nothing
     * else, and choosing to study again calls studyReset.
     */
    public void studyNextWord() {
        if (nowIndex + 1 == publicEntity.words.size()) {
            if (isStudiedWord) {
                // The dialog is built once and reused for later completions.
                if (dialog == null)
                    dialog = new WordstudyDetailDialog(new WordstudyDetailDialog.StudyAgainListener() {
                        @Override
                        public void onStudyAgain() {
                            studyReset();
                        }
                    }, activity, "全部");
                dialog.showDialog(activity, "");
                return;
            } else {
                isStudiedWord = true;
                nowIndex = -1;
            }
        }
        // True after the pass switch above, because nowIndex + 1 is then 0 and initData only
        // starts the quiz with a non-empty list.
        if (nowIndex + 1 != publicEntity.words.size()) {
            nowIndex++;
            refreshData();

            stopPlayResource();
            playResource();
            activity.initFinish();
        }
    }

    /**
     * Redraws the current word with freshly shuffled images and replays its audio, keeping
     * nowIndex and the pass unchanged.
     */
    public void studyWordAgain() {
        refreshData();

        stopPlayResource();
        playResource();
        activity.initFinish();
    }

    /**
     * Tells the activity which word was answered, whether the answer was right, and whether this
     * is the last word of the second pass.
     */
    public void openStudyDetail(boolean isTrue) {
        WordstudyPublicEntity.WordsBean bean = publicEntity.words.get(nowIndex);
        boolean islastindex = ((nowIndex + 1) == publicEntity.words.size());
        boolean isLastStudied = isStudiedWord && islastindex;
        activity.openStudyDetail(bean, isLastStudied, isTrue);
    }

    /**
     * Invalidates pending audio lookups and stops current playback. The icon background must be an
     * AnimationDrawable or null. A running loop is switched to one-shot so it stops after its
     * current cycle, and errors from stop are only logged.
     */
    public void stopPlayResource() {
        playGeneration++;
        AnimationDrawable background = (AnimationDrawable) imgPlaysound.getBackground();
        if (background != null && background.isRunning()) {
            background.setOneShot(true);
        }
        if (player != null) {
            try {
                player.stop();
                player.setOnCompletionListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //播放当前sound
    public void playResource() {
        // Plays the current word's first example-sentence audio in both passes, and does nothing
        // when sentences is null.
        WordstudyPublicEntity.WordsBean bean = publicEntity.words.get(nowIndex);
        final AnimationDrawable background = (AnimationDrawable) imgPlaysound.getBackground();
        if (bean.sentences != null) {
            final String url = bean.sentences.get(0).encryptSoundUrl;
            final String key = activity.iDigitalBooks().getDigitalBookSecretKey();
            // Captured so that a later stopPlayResource causes this lookup's result to be ignored.
            final int generation = playGeneration;
            // The Uri arrives asynchronously, and playback only starts if the activity still has
            // window focus.
            activity.iResource().getSecretResourceUri(url, key, new VisualingCoreSourceOnNext() {
                @Override
                public void onNext(Map<String, Uri> data) {
                    if (activity == null) return;
                    if (generation != playGeneration) return;
                    if (activity.hasWindowFocus()) {
                        // Error and completion both switch the icon loop to one-shot and remove
                        // the completion listener. An error also shows a load-failure toast while
                        // the activity is focused.
                        player = MediaUtil.createAndStart(activity, data.get(url));
                        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                if (activity == null) return false;
                                if (activity.hasWindowFocus()) {
                                    if (background != null) background.setOneShot(true);
                                    player.setOnCompletionListener(null);
                                    activity.showToast("加载失败");
                                }
                                return false;
                            }
                        });
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (background != null) background.setOneShot(true);
                                player.setOnCompletionListener(null);
                            }
                        });
                        // Restarting the animation and then turning one-shot off keeps the speaker
                        // icon looping while the sound plays.
                        if (background != null) {
                            background.stop();
                            background.start();
                            background.setOneShot(false);
                        }
                    }
                }
            });
            // Shown straight after the request is made, before the callback has run.
            activity.showToast("加载中");
        }
    }

}
