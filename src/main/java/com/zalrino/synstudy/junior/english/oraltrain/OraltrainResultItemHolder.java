/*
 * Binds one section of the result screen: the titles, the content text, a score block or a
 * do-again button, and a nested list of sub-items. The nested list is filled by an
 * OraltrainResultItemSonAdapter built from the entity's mSubUiEntities. The holder keeps the last
 * bound entity in uEntity, both to decide when the child adapter must be rebuilt and to know which
 * section to redo. Clicking do-again starts OraltrainMainActivity with the activity's saved data
 * plus this section's showType, then finishes the result activity.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainResultUiEntity;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;
import com.visualing.kinsun.core.holder.FrameHolder;
import com.visualing.kinsun.core.holder.Onclick;

public class OraltrainResultItemHolder extends FrameHolder implements View.OnClickListener {
    LinearAbsView rcl_content;//子列表
    TextView mMaintitle;//大标题
    TextView subTitle;//小标题
    TextView tv_content;
    private final OraltrainResultAactivity courseMainActivity;
    TextView tv_report_result_scroce;
    TextView tv_report_user_score;
    RelativeLayout rtl_user_score;
    @Onclick
    TextView tv_do_again;
    OraltrainResultUiEntity uEntity;
    OraltrainResultItemSonAdapter sonAdapter;

    public OraltrainResultItemHolder(OraltrainResultAactivity courseMainActivity, ViewGroup parent) {
        super(parent, R.id.class, R.layout.oraltrain_result_item);
        this.courseMainActivity = courseMainActivity;
        mMaintitle = findViewById(R.id.tv_item_report_main_title);
        tv_content = findViewById(R.id.tv_content);
        subTitle = findViewById(R.id.tv_item_report_second_title);
        tv_report_result_scroce = findViewById(R.id.tv_report_result_scroce);
        tv_report_user_score = findViewById(R.id.tv_report_user_score);
        tv_do_again = findViewById(R.id.tv_do_again);
        rtl_user_score = findViewById(R.id.rtl_user_score);
    }

    @Override
    public void onBindViewHolder(Object object, int position) {
        OraltrainResultUiEntity uiEntity = (OraltrainResultUiEntity) object;
        // The previous entity is captured before uEntity is overwritten, so the adapter check
        // below can tell whether this bind carries a different entity.
        OraltrainResultUiEntity lastEntity = uEntity;
        uEntity = uiEntity;

        tv_content.setText(uiEntity.content);
        // With no subtitle, the main title is hidden and the title moves into the subtitle slot.
        // The other branch sets the main title visible again.
        if (uiEntity.subTitle != null) {
            mMaintitle.setVisibility(View.VISIBLE);
            mMaintitle.setText(uiEntity.title);
            subTitle.setText(uiEntity.subTitle);
        } else {
            mMaintitle.setVisibility(View.GONE);
            subTitle.setText(uiEntity.title);
        }
        if (uiEntity.isSubmit) {
            tv_do_again.setVisibility(View.GONE);
            rtl_user_score.setVisibility(View.VISIBLE);
            // Scores are shown as the student's score over the full score. For example, stuScore 8
            // and score 10 show "8分" and "/10分".
            tv_report_user_score.setText(uiEntity.stuScore + "分");
            tv_report_result_scroce.setText("/" + uiEntity.score + "分");
        } else {
            rtl_user_score.setVisibility(View.GONE);
            tv_do_again.setVisibility(View.VISIBLE);
        }

        // The child adapter is created on the first bind and again whenever the bound entity
        // changes.
        sonAdapter = (OraltrainResultItemSonAdapter) rcl_content.getAdapter();
        if (sonAdapter == null || lastEntity != uiEntity) {
            sonAdapter = new OraltrainResultItemSonAdapter(uiEntity, uiEntity.mSubUiEntities, courseMainActivity);
            rcl_content.setAdapter(sonAdapter);
        }

    }

    @Override
    public void onClick(View view) {
        // Reads uEntity from the most recent bind, so a click redoes the section this holder
        // currently shows. The isResult flag and totalSpendTime travel with the intent.
        Intent intent = new Intent(courseMainActivity, OraltrainMainActivity.class);
        intent.putExtra("topicSetsIdX", courseMainActivity.type);
        intent.putExtra("mOraltrainData", courseMainActivity.mOraltrainData);
        intent.putExtra("againItem", uEntity.showType);
        intent.putExtra("totalSpendTime", courseMainActivity.totalSpendTime);//整体答题的总时间传递过去
        intent.putExtra("isResult", true);

        courseMainActivity.startActivity(intent);
        // The result activity is finished right after launching, so leaving the redo screen does
        // not return to this report.
        courseMainActivity.finish();
    }

}
