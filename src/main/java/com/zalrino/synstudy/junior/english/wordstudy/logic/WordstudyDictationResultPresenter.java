/*
 * Fills the dictation results page from the result passed in the Intent: the formatted score,
 * date, counts and a list row per word that pairs the typed answer with the correct spelling. A
 * result that is not marked as best is uploaded as a new report as soon as the page loads.
 * initData stores the shown result, which shareResult later reads, so sharing depends on initData
 * having run. Sharing first asks the server for a report link, then opens the share dialog for one
 * of the four platforms.
 */
package com.zalrino.synstudy.junior.english.wordstudy.logic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.PublicViewHolder;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyDictationResultActivity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataEntity;
import com.zalrino.synstudy.junior.english.wordstudy.entity.WordstudyDictationResultDataWordEntity;
import com.zalrino.synstudy.junior.english.wordstudy.net.WordstudyActionDo;
import com.zalrino.synstudy.junior.english.wordstudy.ui.PublicDataViewAdapter;
import com.zalrino.synstudy.junior.english.wordstudy.ui.WordstudyListView;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;

import cn.sharesdk.onekeyshare.third.method.ShareMethodService;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 同步单元 -默写-结果页面
 */
public class WordstudyDictationResultPresenter {
    WordstudyDictationResultActivity activity;

    public WordstudyDictationResultPresenter(WordstudyDictationResultActivity activity) {
        this.activity = activity;
    }
    /**
     * Set by initData; shareResult reads every field it sends from here.
     */
    WordstudyDictationResultDataEntity shownResult;

    /** Shares the shown result and its report's link to the tapped platform: 1 朋友圈, 2 微信, 3 QQ, 4 QQ空间. */
    public void shareResult(final int index) {
        // The request names the report by user, catalogue, module and date, so the shown result
        // must carry the same DoDate it was stored with.
        WordstudyActionDo actionDo = new WordstudyActionDo();
        actionDo.setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                // index must be 1 to 4; e.g. index 3 selects QQ.NAME.
                String platform = new String[]{WechatMoments.NAME, Wechat.NAME, QQ.NAME, QZone.NAME}[index - 1];
                // The parsed server response goes in as the share link, and the message text fills
                // in score, word count, right count and date in that order.
                ShareMethodService.showShare(activity, platform, recevier.fromType(msg), "单词听写报告",
                        String.format("我在单词听写中得了%s分，共%s个单词，写对%s个（%s）", shownResult.Score, shownResult.WordsCount,
                                shownResult.RightCount, shownResult.DoDate), null, null);
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                activity.showToast("分享失败");
            }
        });
        actionDo.doShareWordDictationReport(shownResult.UserID, shownResult.CatalogID, shownResult.ModuleID, shownResult.DoDate);
    }

    public void initData(Intent intent, WordstudyListView listView, TextView txt_word, TextView txt_bestresult,
                         TextView txt_datetime, TextView txt_wordcount, TextView txt_rightcount) {

        // "ResultData" holds the result and "isBest" defaults to false when the extra is missing.
        WordstudyDictationResultDataEntity resultDataEntity = intent.getParcelableExtra("ResultData");
        shownResult = resultDataEntity;
        boolean isBest = intent.getBooleanExtra("isBest", false);
        // INVISIBLE keeps the label's layout space, so the other fields do not shift when it is
        // hidden.
        txt_bestresult.setVisibility(isBest ? View.VISIBLE : View.INVISIBLE);

        // Score must be a numeric string; a value such as "66.7" or "100" comes out unchanged
        // through the same "#0.#" format used when scoring.
        double score=Double.valueOf(resultDataEntity.Score);
        DecimalFormat df = new DecimalFormat("#0.#");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String AvgScore = df.format(score);

        txt_word.setText(String.format("%s",AvgScore ));
        txt_word.requestFocus();
        txt_datetime.setText(resultDataEntity.DoDate);
        txt_wordcount.setText(resultDataEntity.WordsCount);
        txt_rightcount.setText(resultDataEntity.RightCount);
        PublicDataViewAdapter<WordstudyDictationResultDataWordEntity> dataViewAdapter =
                new PublicDataViewAdapter<WordstudyDictationResultDataWordEntity>(resultDataEntity.Words, activity) {
                    @Override
                    protected View setItemView(int position, View view) {
                        // Recycled row views are reused, and only new rows inflate the item
                        // layout.
                        if (view == null) {
                            view = loadContentView(R.layout.wordstudy_dictationresult_activity_item);
                        }
                        TextView txt_myword = PublicViewHolder.get(view, R.id.wordstudy_dictationresult_activity_item_txt_myword);
                        TextView txt_rightword = PublicViewHolder.get(view, R.id.wordstudy_dictationresult_activity_item_txt_rightword);
                        WordstudyDictationResultDataWordEntity entity = adapterlist.get(position);
                        txt_myword.setText(entity.Answer);
                        txt_rightword.setText(entity.Text);

                        // Only IsRight 1 gets green; every other value shows the typed answer in
                        // red.
                        if (entity.IsRight==1) {
                            txt_myword.setTextColor(activity.iResource().getColor("wordstudy_public_color_green_more"));
                        } else {
                            txt_myword.setTextColor(activity.iResource().getColor("wordstudy_public_color_red"));
                        }
                        return view;
                    }
                };
        listView.setAdapter(dataViewAdapter);
        // Upload happens only for a result passed with isBest false; one reopened with isBest true
        // is not sent again.
        if (!isBest){
            WordstudyActionDo actionDo=new WordstudyActionDo();
            actionDo.setListener(new NetSuccessFailedListener() {
                @Override
                public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                    activity.showToast("报告上传成功");
                }

                @Override
                public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                    activity.showToast("报告上送失败");
                }
            });
            actionDo.doAddWordDictationReadReport(resultDataEntity);
        }

        // Called as soon as the views are filled, without waiting for the upload response.
        activity.initFinish();
    }

}
