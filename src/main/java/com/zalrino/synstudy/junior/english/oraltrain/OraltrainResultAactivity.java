/*
 * Shows the scored result of an oral English practice set passed in through the intent, and
 * submits it if it has not been handed in yet. initData reads the extras. dealBindData turns each
 * OraltrainData section into an OraltrainResultUiEntity row, and renderDataUi fills the score
 * header and gives the rows to OraltrainResultAdapter. Whether the set counts as submitted depends
 * only on studentId, checked by isSubmit, which drives the title, header visibility, button label,
 * back handling and click action. Submitting first rolls item scores into section and overall
 * totals in addTotalScore, then sends the data and, on success, reopens this screen with the
 * updated data.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainImitationReadingBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.net.OraltrainActionDo;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.dialog.MaterialDialog;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.kinsun.ui.core.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The screen is also the click listener for the hand-in button; onClick dispatches on the view id.
 */
public class OraltrainResultAactivity extends EnglishBaseBarActivity implements View.OnClickListener {

    OraltrainResultToolbarImpl mToolbar;
    OraltrainResultAdapter mMainAdapter;
    /**
     * Holds this activity so the anonymous network listener in handInTest can use it as the toast
     * context.
     */
    OraltrainResultAactivity mOraltrainResultAactivity;

    /**
     * Arrives as a serializable extra and is changed in place by addTotalScore, onClick and the
     * submit failure handler, then passed on in outgoing intents.
     */
    public OraltrainData mOraltrainData;
    public ArrayList<OraltrainResultUiEntity> datas = new ArrayList<>();//存放数据集合
    public String type;
    public boolean isNeedSubmit;//是否需要交卷
    /**
     * Set to true in onDestroy.
     */
    public boolean stop;//activity是否已销毁

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        // Created once and reused, and renderDataUi calls setTitle on it, so the base class must
        // request the toolbar before content is rendered.
        if (mToolbar == null) {
            mToolbar = new OraltrainResultToolbarImpl(coreLoadingDefiner);
        }
        return mToolbar;
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("oraltrain_iv_back");
    }

    @Override
    public int getColorThemeId() {
        return R.color.oraltrain_word_bg;
    }

    @Override
    public String getModuleName() {
        return "oraltrain";
    }

    @Override
    public int getUserLayoutId() {
        return R.layout.oraltrain_result_fragment;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        initData();
    }

    /**
     * Module singleton used for item text conversion (BRContent) and for formatting the spend time
     * and finish date.
     */
    OraltrainModuleService mModuleService = OraltrainModuleService.getInstance();

    private void initData() {
        mOraltrainResultAactivity = this;
        // The data, type, submit flag and spend time come only from these extras; totalSpendTime
        // defaults to 0 and isNeedSubmit to true when absent.
        mOraltrainData = (OraltrainData) getIntent().getSerializableExtra("mOraltrainData");
        type = getIntent().getStringExtra("type");
        isNeedSubmit = getIntent().getBooleanExtra("isNeedSubmit", true);
        totalSpendTime = getIntent().getLongExtra("totalSpendTime", 0);
        getDataAndRefreshUI();
    }

    /**
     * Without data nothing can be rendered, because every later step dereferences mOraltrainData,
     * so the screen closes instead.
     */
    private void getDataAndRefreshUI() {
        if (mOraltrainData != null) {
            refreshContent();
        } else {
            finish();
        }
    }

    /**
     * Rows must be built before rendering, because renderDataUi wraps the already filled datas
     * list in a new adapter.
     */
    private void refreshContent() {
        showContentView();
        /*
         *试题内容填充在dealBindData，内容展示在renderDataUi
         */
        dealBindData(mOraltrainData);
        renderDataUi(mOraltrainData);
    }

    /**
     * A refresh rebuilds the rows and header from the data already held in memory; nothing is
     * fetched again here.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        getDataAndRefreshUI();
    }

    //控件
    private LinearAbsView rcv_detail;
    private TextView tv_user_total_score;
    private TextView tv_user_finish_time;
    private TextView tv_total_test_score;
    @Onclick
    private TextView tv_handin_again;
    private TextView tv_user_total_time;
    private RelativeLayout rtl_user_score;

    /**
     * 结果页面动态渲染数据集合
     *
     * @param oraltrainData
     */
    private void renderDataUi(OraltrainData oraltrainData) {

        // In the submitted state the score header is shown and the button offers another attempt.
        // Otherwise the header is hidden and the button submits.
        if (isSubmit(mOraltrainData.studentId)) {
            mToolbar.setTitle("交卷结果");
            rtl_user_score.setVisibility(View.VISIBLE);
            HelperUtil.initSetText(tv_user_total_score, changeTotalScore());
            HelperUtil.initSetText(tv_user_finish_time, "完成时间：" + oraltrainData.doDate);
            HelperUtil.initSetText(tv_total_test_score, "总分：" + changeScore(oraltrainData.score));
            HelperUtil.initSetText(tv_handin_again, "再做一遍");
            HelperUtil.initSetText(tv_user_total_time, "用时：" + oraltrainData.totalSpendTime);

        } else {
            mToolbar.setTitle("答题结果");
            rtl_user_score.setVisibility(View.GONE);
            HelperUtil.initSetText(tv_handin_again, "交卷");
        }

        // A new adapter is created on every render over the same datas list.
        mMainAdapter = new OraltrainResultAdapter(datas, this);
        rcv_detail.setAdapter(mMainAdapter);
    }

    /**
     * Rows are added in a fixed order: imitation reading (only when present), info acquisition,
     * report, then query. infoAcq and infoRepostAndQuery are dereferenced without checks, so both
     * must be present.
     */
    private void dealBindData(OraltrainData oraltrainData) {
        if (oraltrainData == null) return;
        // Clearing first keeps a refresh from adding a second copy of every row.
        datas.clear();
        //跟读
        if (oraltrainData.imitationReading != null) {
            OraltrainResultUiEntity entity = getImitationReadingReport(oraltrainData.imitationReading);
            datas.add(entity);
        }
        //询问
        datas.add(getAskInformationReport(oraltrainData.infoAcq));
        //汇报
        datas.add(getInfoRepostBean(oraltrainData.infoRepostAndQuery));
        //询问
        datas.add(getInfoQueryBean(oraltrainData.infoRepostAndQuery.infoQuery));

    }

    //汇报
    private OraltrainResultUiEntity getInfoRepostBean(OraltrainInfoRepostAndQueryBean infoRepostAndQueryBean) {
        OraltrainResultUiEntity entity = new OraltrainResultUiEntity();
        // showType tells the section kinds apart as these builders set it: 0 imitation reading, 1
        // info acquisition, 2 report, 3 query.
        entity.showType = 2;//汇报
        // Section numbers shift with the optional reading section: with it, the report is the
        // third section; without it, the second.
        if (mOraltrainData.imitationReading != null) {
            entity.title = "三、" + infoRepostAndQueryBean.title;
        } else {
            entity.title = "二、" + infoRepostAndQueryBean.title;
        }
        entity.subTitle = infoRepostAndQueryBean.infoRepost.name;

        String infoContent = infoRepostAndQueryBean.infoRepost.content;

        entity.content = infoContent;
        entity.score = changeScore(infoRepostAndQueryBean.infoRepost.score);
        entity.stuScore = changeScore(infoRepostAndQueryBean.infoRepost.stuScore);
        entity.isSubmit = isSubmit(mOraltrainData.studentId);


        OraltrainResultUiEntity.OraltrainResultSubUiEntity oraltrainResultSubUiEntity
                = new OraltrainResultUiEntity.OraltrainResultSubUiEntity();
        // The report has exactly one sub row, carrying the expected answer, recording length,
        // prompt text and audio, and the student's recording.
        oraltrainResultSubUiEntity.subAnswer = infoRepostAndQueryBean.infoRepost.answer;
        oraltrainResultSubUiEntity.contentDuration = infoRepostAndQueryBean.infoRepost.recordingTime;
        oraltrainResultSubUiEntity.context = infoRepostAndQueryBean.infoRepost.content;
        oraltrainResultSubUiEntity.title = null;
        oraltrainResultSubUiEntity.isSubmit = entity.isSubmit;
        oraltrainResultSubUiEntity.titleURL = infoRepostAndQueryBean.infoRepost.contentAudio;
        oraltrainResultSubUiEntity.stuLocalRecordFile = infoRepostAndQueryBean.infoRepost.stuAnswer;

        entity.mSubUiEntities.add(oraltrainResultSubUiEntity);

        return entity;
    }

    //询问
    private OraltrainResultUiEntity getInfoQueryBean(OraltrainInfoRepostAndQueryBean.InfoQueryBean infoQueryBean) {
        OraltrainResultUiEntity entity = new OraltrainResultUiEntity();
        entity.showType = 3;//询问
        // Unlike the other builders, the query row gets no numbered section title.
        entity.title = null;
        entity.subTitle = infoQueryBean.name;
        String infoContent = infoQueryBean.content;

        entity.content = infoContent;
        entity.score = changeScore(infoQueryBean.score);
        entity.stuScore = changeScore(infoQueryBean.stuScore);
        entity.isSubmit = isSubmit(mOraltrainData.studentId);
        //sub
        for (int i = 0; i < infoQueryBean.infoQueryItems.size(); i++) {
            OraltrainResultUiEntity.OraltrainResultSubUiEntity oraltrainResultSubUiEntity
                    = new OraltrainResultUiEntity.OraltrainResultSubUiEntity();
            oraltrainResultSubUiEntity.subAnswer = infoQueryBean.infoQueryItems.get(i).answer;
            oraltrainResultSubUiEntity.contentDuration = infoQueryBean.infoQueryItems.get(i).recordingTime;
            oraltrainResultSubUiEntity.context = infoQueryBean.infoQueryItems.get(i).item;
            oraltrainResultSubUiEntity.title = infoQueryBean.infoQueryItems.get(i).item;
            oraltrainResultSubUiEntity.isSubmit = entity.isSubmit;
            oraltrainResultSubUiEntity.titleURL = null;
            oraltrainResultSubUiEntity.stuLocalRecordFile = infoQueryBean.infoQueryItems.get(i).stuAnswer;

            entity.mSubUiEntities.add(oraltrainResultSubUiEntity);
        }

        return entity;
    }

    //询问
    private OraltrainResultUiEntity getAskInformationReport(OraltrainInfoAcqBean infoAcq) {
        OraltrainResultUiEntity entity = new OraltrainResultUiEntity();
        entity.showType = 1;
        if (mOraltrainData.imitationReading != null) {
            entity.title = "二、" + infoAcq.title;
        } else {
            entity.title = "一、" + infoAcq.title;
        }
        entity.score = changeScore(infoAcq.score);
        entity.stuScore = changeScore(infoAcq.stuScore);
        entity.isSubmit = isSubmit(mOraltrainData.studentId);
        // The row's content is taken from the first main block of the first section, so an empty
        // sections or mains list throws here.
        entity.content = infoAcq.infoAcqSections.get(0).infoAcqSectionMains.get(0).content;

        // Sections, their main blocks and each block's items are flattened into one sub-row list,
        // in nesting order.
        for (int i = 0; i < infoAcq.infoAcqSections.size(); i++) {
            for (int j = 0; j < infoAcq.infoAcqSections.get(i).infoAcqSectionMains.size(); j++) {
                OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean ifs = infoAcq.infoAcqSections.get(i).infoAcqSectionMains.get(j);

                for (int k = 0; k < ifs.infoAcqItems.size(); k++) {


                    OraltrainResultUiEntity.OraltrainResultSubUiEntity oraltrainResultSubUiEntity
                            = new OraltrainResultUiEntity.OraltrainResultSubUiEntity();
                    oraltrainResultSubUiEntity.context = mModuleService.BRContent(ifs.infoAcqItems.get(k).item);
                    oraltrainResultSubUiEntity.title = null;
                    oraltrainResultSubUiEntity.contentDuration = ifs.infoAcqItems.get(k).recordingTime;
                    oraltrainResultSubUiEntity.subAnswer = ifs.infoAcqItems.get(k).answer;
                    oraltrainResultSubUiEntity.isSubmit = entity.isSubmit;
                    oraltrainResultSubUiEntity.stuLocalRecordFile = ifs.infoAcqItems.get(k).stuAnswer;
                    oraltrainResultSubUiEntity.titleURL = ifs.infoAcqItems.get(k).itemAudio;


                    entity.mSubUiEntities.add(oraltrainResultSubUiEntity);
                }

            }
        }

        return entity;
    }

    //跟读
    private OraltrainResultUiEntity getImitationReadingReport(OraltrainImitationReadingBean imitationReading) {

        OraltrainResultUiEntity entity = new OraltrainResultUiEntity();
        entity.showType = 0;
        // The imitation reading section, when present, is always numbered first.
        entity.title = "一、" + imitationReading.title;

        entity.content = imitationReading.content;
        entity.score = changeScore(imitationReading.score);
        entity.stuScore = changeScore(imitationReading.stuScore);
        entity.isSubmit = isSubmit(mOraltrainData.studentId);

        OraltrainResultUiEntity.OraltrainResultSubUiEntity oraltrainResultSubUiEntity
                = new OraltrainResultUiEntity.OraltrainResultSubUiEntity();
        // The sub content is prefixed with two ideographic spaces (U+3000) before it is shown.
        oraltrainResultSubUiEntity.context = "　　" + imitationReading.subContent;
        oraltrainResultSubUiEntity.contentDuration = imitationReading.recordingTime;
        oraltrainResultSubUiEntity.isSubmit = entity.isSubmit;
        oraltrainResultSubUiEntity.titleURL = imitationReading.subContentAudio;
        oraltrainResultSubUiEntity.stuLocalRecordFile = imitationReading.stuAnswer;

        entity.mSubUiEntities.add(oraltrainResultSubUiEntity);

        return entity;
    }

    /**
     * A set counts as submitted when studentId is non-null, non-empty and not "0". For example,
     * "0" (set by the redo path) and "" (set on submit failure) both read as not submitted.
     */
    private boolean isSubmit(String studentId) {
        return studentId != null && !studentId.equals("") && !studentId.equals("0");
    }

    /**
     * Parses a whole-number score; null, empty or decimal text such as "12.5" falls back to 0.
     */
    private int changeScoreStrToInt(String sscore) {
        int score = 0;

        try {
            score = Integer.parseInt(sscore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return score;
    }

    /**
     * Stored scores are divided by 100 and shown with one decimal, and a trailing ".0" is cut by
     * splitting. For example, "850" gives 8.5 and becomes "8.5", while "800" gives 8.0, formats as
     * "8.0" and splits to "8". Null or unparsable input returns "0".
     */
    private String changeScore(String score) {

        String SSCORE = "0";
        if (score == null) return SSCORE;
        try {
            double scoreInt = Double.parseDouble(score);
            scoreInt *= 0.01;
            DecimalFormat df = new DecimalFormat("0.0");// 格式化小数  
            String s = df.format(scoreInt);

            s.replace(".0", "");

            SSCORE = s.split("\\.0")[0];
            return SSCORE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SSCORE;
    }

    //计算总得分
    private String changeTotalScore() {

        double total = 0;
        double score;
        DecimalFormat df = new DecimalFormat("0.0");// 格式化小数  

        try {
            score = Double.parseDouble(mOraltrainData.imitationReading.stuScore);
            score *= 0.01;
            // Formatting and then reparsing rounds each part to one decimal before it joins the
            // total.
            score = Double.parseDouble(df.format(score));
            total += score;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            score = Double.parseDouble(mOraltrainData.infoAcq.stuScore);
            score *= 0.01;
            score = Double.parseDouble(df.format(score));

            total += score;

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            score = Double.parseDouble(mOraltrainData.infoRepostAndQuery.infoQuery.stuScore);
            score *= 0.01;
            score = Double.parseDouble(df.format(score));
            total += score;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            score = Double.parseDouble(mOraltrainData.infoRepostAndQuery.infoRepost.stuScore);
            score *= 0.01;
            score = Double.parseDouble(df.format(score));
            total += score;
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A whole total such as 20.0 formats as "20.0" and is shown as "20".
        return df.format(total).replace(".0", "");

    }

    @Override
    public void onDestroy() {
        stop = true;
        // The shared player is torn down on both pause and destroy, so recordings stop once the
        // screen leaves the foreground.
        OraltrainResultItemPlayerService.getInstance().destoryPlayerService();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        OraltrainResultItemPlayerService.getInstance().destoryPlayerService();
        super.onPause();
    }

    public long totalSpendTime;

    @Override
    public void onClick(View v) {

        /*** 保存答案并获取交卷分数*/
        if (v.getId() == R.id.tv_handin_again) {
            // Setting studentId to "0" makes the data read as not submitted, so the next screen
            // starts a new attempt; this screen then closes.
            if (isSubmit(mOraltrainData.studentId)) {
                mOraltrainData.studentId = "0";

                Intent intent = new Intent(rootActivity, OraltrainMainStartActivity.class);
                // The set id is sent as a string by concatenating it onto an empty string.
                intent.putExtra("topicSetsIdX", "" + mOraltrainData.id);
                intent.putExtra("mOraltrainData", mOraltrainData);
                this.startActivity(intent);

                finish();

            } else {
                handInTest();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // A submitted result leaves at once. Otherwise a confirmation dialog appears: the confirm
        // button calls the superclass back handling and leaves without saving, while the cancel
        // button has no listener and the screen stays.
        if (isSubmit(mOraltrainData.studentId)) {

            super.onBackPressed();
        } else {

            MaterialDialog.showTwoButtonDialog("温馨提示",
                    "练习尚未结束，退出不保存做题记录！",
                    "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OraltrainResultAactivity.super.onBackPressed();
                        }
                    }, "取消", null);
        }
    }

    /**
     * 交卷   网络请求
     */
    private void handInTest() {
        // Totals, studentId, spend time and finish date are written into the data before the
        // request, so the submitted payload carries them. The button is disabled until the request
        // fails, which prevents a second submission while one is in flight.
        addTotalScore();
        tv_handin_again.setEnabled(false);
        new OraltrainActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                goNewView();
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                // Clearing studentId undoes the submitted mark set by addTotalScore, so isSubmit
                // is false again and the user can retry with the button re-enabled.
                mOraltrainData.studentId = "";
                tv_handin_again.setEnabled(true);
                ToastUtil.ToastString(mOraltrainResultAactivity, msg);
            }
        }).SubmitTopicSetAnswer(mOraltrainData);
    }

    private void goNewView() {

        // Success opens a new result screen with the same data, now carrying studentId, so its
        // initData renders the submitted view; this one finishes.
        Intent intent = new Intent(rootActivity, OraltrainResultAactivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mOraltrainData", mOraltrainData);
        intent.putExtra("isNeedSubmit", false);
        startActivity(intent);
        finish();
    }

    /**
     * Each info acquisition and query section total is the integer sum of its items. Report and
     * reading section scores are used as already stored. The overall totals add the sections, with
     * the reading only when present, and unparsable values count as 0. For example, info
     * acquisition items 300 and 450 give "750"; with reading 800, query 600 and report 500,
     * stuScore becomes "2650".
     */
    private void addTotalScore() {
        OraltrainInfoAcqBean infoAcq = mOraltrainData.infoAcq;

        int totalStuScore = 0;
        int totalScore = 0;

        //询问
        for (int i = 0; i < infoAcq.infoAcqSections.size(); i++) {
            for (int j = 0; j < infoAcq.infoAcqSections.get(i).infoAcqSectionMains.size(); j++) {
                OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean ifs = infoAcq.infoAcqSections.get(i).infoAcqSectionMains.get(j);

                for (int k = 0; k < ifs.infoAcqItems.size(); k++) {


                    totalStuScore += changeScoreStrToInt(ifs.infoAcqItems.get(k).stuScore);
                    totalScore += changeScoreStrToInt(ifs.infoAcqItems.get(k).score);

                }
            }
        }

        mOraltrainData.infoAcq.score = "" + totalScore;
        mOraltrainData.infoAcq.stuScore = "" + totalStuScore;

        //询问
        OraltrainInfoRepostAndQueryBean.InfoQueryBean infoQueryBean = mOraltrainData.infoRepostAndQuery.infoQuery;
        totalStuScore = 0;
        totalScore = 0;
        for (int i = 0; i < infoQueryBean.infoQueryItems.size(); i++) {
            totalStuScore += changeScoreStrToInt(infoQueryBean.infoQueryItems.get(i).stuScore);
            totalScore += changeScoreStrToInt(infoQueryBean.infoQueryItems.get(i).score);
        }


        mOraltrainData.infoRepostAndQuery.infoQuery.score = "" + totalScore;
        mOraltrainData.infoRepostAndQuery.infoQuery.stuScore = "" + totalStuScore;


        if (mOraltrainData.imitationReading == null) {
            totalStuScore = changeScoreStrToInt(mOraltrainData.infoAcq.stuScore)
                    + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoQuery.stuScore)
                    + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoRepost.stuScore);

            totalScore = changeScoreStrToInt(mOraltrainData.infoAcq.score)
                    + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoQuery.score)
                    + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoRepost.score);
        } else {
            totalStuScore =
                    changeScoreStrToInt(mOraltrainData.infoAcq.stuScore)
                            + changeScoreStrToInt(mOraltrainData.imitationReading.stuScore)
                            + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoQuery.stuScore)
                            + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoRepost.stuScore);

            totalScore =
                    changeScoreStrToInt(mOraltrainData.infoAcq.score)
                            + changeScoreStrToInt(mOraltrainData.imitationReading.score)
                            + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoQuery.score)
                            + changeScoreStrToInt(mOraltrainData.infoRepostAndQuery.infoRepost.score);
        }
        mOraltrainData.score = "" + totalScore;
        mOraltrainData.stuScore = "" + totalStuScore;


        // Writing the user id is what marks the data as submitted for isSubmit; the failure
        // handler in handInTest resets it to "".
        mOraltrainData.studentId = iUser().getUserID();


        // The elapsed time from the intent extra and the current finish time are stored as
        // formatted strings, which renderDataUi shows in the submitted view.
        mOraltrainData.totalSpendTime = mModuleService.updateTimeFormat(totalSpendTime);
        mOraltrainData.doDate = mModuleService.ChangeFinishTime();

    }

}
