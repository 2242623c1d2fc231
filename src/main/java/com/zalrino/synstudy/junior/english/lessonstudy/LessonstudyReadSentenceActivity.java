/*
 * Sentence-by-sentence reading screen that hands data loading and audio playback to
 * LessonstudyReadSentencePresenter. The presenter receives this activity and loads the list from
 * the launching intent on creation and on every refresh, then calls initFinish or initFailed to
 * switch between the content and error views. Audio stops whenever the screen pauses or the user
 * presses back, and back asks for confirmation before finishing.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyReadSentencePresenter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyPublicExitDialog;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyPublicToolbarImpl;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class LessonstudyReadSentenceActivity extends EnglishBaseBarActivity {

	LessonstudyPublicExitDialog publicExitDialog; // 退出弹窗
	private ListView lessonstudy_readsentence_activity_listview;
	LessonstudyReadSentencePresenter readSentencePresenter;
	LessonstudyPublicToolbarImpl toolbarImpl;
	private Toast toast;
	String titleString = "逐句精读"; // 标题

	/**
	 * Creates the toolbar on the first call and returns the same instance afterwards.
	 */
	public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
		if (toolbarImpl == null) {
			toolbarImpl = new LessonstudyPublicToolbarImpl(coreLoadingDefiner);
		}
		return toolbarImpl;
	}

	public int getColorThemeId() {
		return iResource().getColorId("lessonstudy_public_color_white");
	}

	public int getPageBgColor() {
		return iResource().getColorId("lessonstudy_public_color_white");
	}

	public void setTitle(CharSequence title) {
		// Depends on toolbarImpl already existing; it stays null until geteUiToolbarSupport has
		// run.
		toolbarImpl.setTitle(title);
	}

	@Override
	protected int getBackIconId() {
		return iResource().getDrawableId("lessonstudy_public_toolbar_left_back");
	}

	@Override
	public int getUserLayoutId() {
		return R.layout.lessonstudy_readsentence_activity;
	}

	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		// 状态栏颜色
		VisualingCoreStatusBarColor.StatusBarLightMode(this, iResource().getColorById(getColorThemeId()));
		setTitle(titleString);
		// The presenter is built only here; onRefresh reuses it.
		readSentencePresenter = new LessonstudyReadSentencePresenter(this);
		readSentencePresenter.initPageData(getIntent(), lessonstudy_readsentence_activity_listview); // 获取数据
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reloads from the same intent, so a refresh repeats the original request.
		readSentencePresenter.initPageData(getIntent(), lessonstudy_readsentence_activity_listview); // 获取数据
	}

	/**
	 * 停止播放音频
	 */
	@Override
	protected void onPause() {
		// The null check covers a pause that happens before onViewCreated has built the presenter.
		if (readSentencePresenter != null) {
			readSentencePresenter.ActivityStopAllPlayer();
		}
		super.onPause();
	}

	/**
	 * 退出确认弹框
	 */
	@Override
	public void onBackPressed() {
		// Playback stops before the dialog shows, whether or not the user then confirms.
		readSentencePresenter.ActivityStopAllPlayer();
		publicExitDialog = new LessonstudyPublicExitDialog(new LessonstudyPublicExitDialog.ExitDialogListener() {
			@Override
			public void onConfirmExit() {
				publicExitDialog.dismissDialog();
				finish();
			}

			@Override
			public void onCancelExit() {
				publicExitDialog.dismissDialog();
			}
		});
		publicExitDialog.showDialog(this, titleString);
	}

	/**
	 * 包装完数据
	 */
	public void initFinish() {
		showContentView(); // 显示内容布局
	}
	
	/**
	 * 包装数据失败
	 */
	public void initFailed() {
		showError();
	}

	@SuppressLint("ShowToast")
	public void showToast(Object msg) {
		// One Toast is kept and its text replaced, so rapid messages update the visible toast
		// instead of queuing new ones; msg must be non-null because toString is called on it.
		if (toast == null) {
			toast = Toast.makeText(this, msg.toString(), Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg.toString());
		}
		toast.show();
	}
}
