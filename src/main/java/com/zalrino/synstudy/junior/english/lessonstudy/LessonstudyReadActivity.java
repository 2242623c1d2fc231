/*
 * Shows the lesson's reading parts in two lists, one for the whole text and one sentence by
 * sentence, and opens a reading page for the part the pupil picks. onViewCreated reads catalogueId
 * and moduleID from the intent and builds a LessonstudyReadPresenter, which fills both lists. The
 * presenter then reports back through initFinish or initFailed and calls the start methods when a
 * part is picked. Each start method builds its intent with readIntent. onRefresh uses
 * readPresenter, so it works only after onViewCreated has created it.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadDataEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyReadPresenter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyReadToolbarImpl;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

/**
 * 课文跟读: the lesson's parts twice, above for reading the whole text, below for reading it
 * sentence by sentence. The route gives "catalogueId"; the reading pages read "CatalogueId".
 */
@Route(path = "/lessonstudy/LessonstudyRead")
public class LessonstudyReadActivity extends EnglishBaseBarActivity {

	TextView lessonstudy_read_activity_txt_title_top;
	TextView lessonstudy_read_activity_txt_title_bottom;
	RecyclerView lessonstudy_read_activity_recyclerview_top;
	RecyclerView lessonstudy_read_activity_recyclerview_bottom;
	LessonstudyReadPresenter readPresenter;
	LessonstudyReadToolbarImpl toolbarImpl;
	String catalogueId, moduleID;
	Toast toast;

	/**
	 * Builds the toolbar once and returns the same instance on every later call. onViewCreated
	 * calls toolbarImpl.setTitle without a null check, so this method must have run first.
	 */
	public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
		if (toolbarImpl == null) {
			toolbarImpl = new LessonstudyReadToolbarImpl(coreLoadingDefiner);
		}
		return toolbarImpl;
	}

	public int getColorThemeId() {
		return iResource().getColorId("lessonstudy_public_color_white");
	}

	public int getPageBgColor() {
		return iResource().getColorId("lessonstudy_public_color_white");
	}

	@Override
	protected int getBackIconId() {
		return iResource().getDrawableId("lessonstudy_public_toolbar_left_back");
	}

	@Override
	public int getUserLayoutId() {
		return R.layout.lessonstudy_read_activity;
	}

	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
		toolbarImpl.setTitle("课文跟读");
		lessonstudy_read_activity_txt_title_top.setText("课文朗读");
		lessonstudy_read_activity_txt_title_bottom.setText("逐句精读");
		catalogueId = getIntent().getStringExtra("catalogueId");
		moduleID = getIntent().getStringExtra("moduleID");
		// The presenter keeps both ids, so a later onRefresh reloads with the same lesson and
		// module.
		readPresenter = new LessonstudyReadPresenter(this, catalogueId, moduleID);
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// Both lists are passed on every call, so a retry from the error view reloads the top list
		// and the bottom list together.
		readPresenter.initPageData(lessonstudy_read_activity_recyclerview_top, lessonstudy_read_activity_recyclerview_bottom);
	}

	public void initFinish() {
		showContentView();
	}

	/**
	 * The message appears as a toast first, then the page switches to its error view.
	 */
	public void initFailed(String errormsg) {
		showToast(errormsg);
		showError();
	}

	@SuppressLint("ShowToast")
	public void showToast(String msg) {
		// A single Toast is reused. A new message replaces the text of the one already showing
		// instead of queuing another toast behind it.
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	/** 读全文 */
	public void startReadText(LessonstudyReadDataEntity.ModulesBean modulesBean, String catalogueId, String moduleID) {
		startActivity(readIntent(LessonstudyReadTextActivity.class, modulesBean, catalogueId, moduleID));
	}

	/** 读全文, showing the pupil's best result for this part first */
	public void startReadTextBestResult(int position, LessonstudyReadDataEntity.ModulesBean modulesBean, String catalogueId, String moduleID, LessonstudyReadLastBestResultEntity bestData) {
		// Carries the same extras as startReadText, plus an "isBestResult" flag set to true and
		// the best-result entity under "BestData".
		startActivity(readIntent(LessonstudyReadTextActivity.class, modulesBean, catalogueId, moduleID)
				.putExtra("isBestResult", true).putExtra("BestData", bestData));
	}

	/** 逐句读 */
	public void startReadReadSentence(int position, LessonstudyReadDataEntity.ModulesBean modulesBean) {
		// Unlike the other two start methods, this one takes the ids from the activity's own
		// fields rather than from its arguments.
		startActivity(readIntent(LessonstudyReadSentenceActivity.class, modulesBean, catalogueId, moduleID));
	}

	/**
	 * Puts the part under "ReadData" and the ids under "CatalogueId" and "moduleID". Both reading
	 * pages receive the same keys.
	 */
	private Intent readIntent(Class<?> page, LessonstudyReadDataEntity.ModulesBean modulesBean, String catalogueId, String moduleID) {
		return new Intent(this, page).putExtra("ReadData", modulesBean)
				.putExtra("CatalogueId", catalogueId).putExtra("moduleID", moduleID);
	}
}
