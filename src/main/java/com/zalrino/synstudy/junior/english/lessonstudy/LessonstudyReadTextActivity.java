/*
 * Text read-aloud screen. LessonstudyReadTextPresenter is built in initFragment from the intent,
 * the list and the record button, and it drives playback and recording while this activity updates
 * button state and navigates. Play, next and record clicks go to the presenter, which calls back
 * into setStatusPlaying, setStatusStop, the show and hide methods, initFinish or initFailed, and
 * openReadTextReslut. The result page opened with request code 0 decides, through its answer,
 * whether to read again or leave. Audio and recording stop on pause, recording resumes on resume,
 * and back asks for confirmation before resetting and finishing.
 */
package com.zalrino.synstudy.junior.english.lessonstudy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.lessonstudy.entity.LessonstudyReadLastBestResultEntity;
import com.zalrino.synstudy.junior.english.lessonstudy.logic.LessonstudyReadTextPresenter;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyPublicExitDialog;
import com.zalrino.synstudy.junior.english.lessonstudy.ui.LessonstudyPublicToolbarImpl;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarFragmentActivity;
import com.visualing.kinsun.core.VisualingCoreOnRouter;
import com.visualing.kinsun.core.holder.Onclick;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.bar.VisualingCoreStatusBarColor;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class LessonstudyReadTextActivity extends EnglishBaseBarFragmentActivity implements View.OnClickListener {

	/**
	 * These three annotated buttons are the views that onClick compares by identity.
	 */
	@Onclick
	ImageView lessonstudy_readtext_activity_img_play_pause;
	@Onclick
	ImageView lessonstudy_readtext_activity_img_next;
	@Onclick
	ImageView lessonstudy_readtext_activity_img_record;
	private ListView lessonstudy_readtext_activity_listview;
	LessonstudyReadTextPresenter readTextPresenter;
	String title = "课文朗读";
	Toast toast;
	LessonstudyPublicExitDialog publicExitDialog; // 退出确认弹框
	LessonstudyPublicToolbarImpl toolbarImpl;
	
	/**
	 * Creates the toolbar once and reuses it; setTitle needs it to exist.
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
	
	public void setTitle(CharSequence title) {
		toolbarImpl.setTitle(title);
	}
	@Override
	protected int getBackIconId() {
		return iResource().getDrawableId("lessonstudy_public_toolbar_left_back");
	}
	
    //*设置页面背景
    public int getPageBgColor(){
        return iResource().getColorId("lessonstudy_public_color_white");
    }

	@Override
	public int getUserLayoutId() {
		return R.layout.lessonstudy_readtext_activity;
	}
	
	@Override
	public String getModuleName() {
		return "lessonstudy";
	}

	/**
	 * Returns 0, so no fragment container id is supplied.
	 */
	@Override
	public int getFragmentContentId() {

		return 0;
	}

	/** 初始化页面并加载数据 */
	@Override
	public void initFragment() {
		VisualingCoreStatusBarColor.StatusBarLightMode(this,iResource().getColorById(getColorThemeId()));
		setTitle(title);
		// The presenter keeps these views, so it must be rebuilt if they change.
		readTextPresenter = new LessonstudyReadTextPresenter(getIntent(), this,lessonstudy_readtext_activity_listview,lessonstudy_readtext_activity_img_record);
		// Loads the page data, then starts the read-text result step; onRefresh repeats the same
		// two calls in this order.
		readTextPresenter.initPageData();

		readTextPresenter.startReadTextResult();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		readTextPresenter.initPageData();
		readTextPresenter.startReadTextResult();
	}

	/**
	 * 课本详情包装完成,显示内容页
	 */
	public void initFinish() {
		showContentView();
	}

	/**
	 * 课本详情包装失败,显示错误页
	 */
	public void initFailed(String errormsg) {
		// Shows the message as a toast before switching to the error view.
		showToast(errormsg);
		showError();
	}

	/** 吐司页 */
	@SuppressLint("ShowToast")
	public void showToast(String msg) {
		// Reuses one Toast so repeated messages replace the text rather than stacking up.
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}

	/** 修改表示状态 */
	public void setStatusPlaying() {
		lessonstudy_readtext_activity_img_play_pause
				.setImageResource(iResource().getDrawableId("lessonstudy_public_img_pause"));
	}

	/** 修改表示状态 */
	public void setStatusStop() {
		lessonstudy_readtext_activity_img_play_pause
				.setImageResource(iResource().getDrawableId("lessonstudy_public_img_play"));
	}

	/** 跳转结果页 */
	public void openReadTextReslut(final LessonstudyReadLastBestResultEntity resultEntity, final boolean isBestResult) {
		// Without a user, goes through the router to the result URI, which
		// LessonstudyEnterInterceptor guards as needing a user and a book. Only ReadData is sent,
		// so isBestResult is absent on this path.
		if (iUser() == null) {
			aRouter(new VisualingCoreOnRouter() {
				@Override
				public Postcard onRouter() {
					return ARouter.getInstance().build("/lessonstudy/LessonstudyReadTextReslut")
							.withParcelable("ReadData", resultEntity);
				}
			});
		} else {
			// With a user, starts the result page directly with request code 0 so that
			// onActivityResult can read its answer.
			Intent intent = new Intent(this, LessonstudyReadTextReslutActivity.class);
			intent.putExtra("ReadData", resultEntity);
			intent.putExtra("isBestResult", isBestResult);
			startActivityForResult(intent, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the result page. Any answer other than RESULT_OK, including backing
		// out, which gives RESULT_CANCELED by default, closes this screen, while RESULT_OK
		// restarts reading.
		if (requestCode == 0) {
			if (resultCode != RESULT_OK) {
				finish();
			} else {
				readTextPresenter.readAgain();
			}
		}
	}

	@Override
	protected void onResume() {
		if (readTextPresenter != null) {
			// Resumes recording before the base onResume, and is skipped if the presenter has not
			// been built yet.
			readTextPresenter.resumeRecord();
		}
		super.onResume();
	}

	/**
	 * 退出确认弹框
	 */
	@Override
	public void onBackPressed() {
		// Until the presenter exists, back presses do nothing at all.
		if (readTextPresenter != null) {
			publicExitDialog = new LessonstudyPublicExitDialog(new LessonstudyPublicExitDialog.ExitDialogListener() {
				@Override
				public void onConfirmExit() {
					publicExitDialog.dismissDialog();
					// Stops sound, pauses recording and resets the presenter before finishing, so
					// nothing keeps playing or recording after the screen closes.
					readTextPresenter.stopPlaySound();
					readTextPresenter.recordPause();
					readTextPresenter.onReset();
					finish();
				}

				@Override
				public void onCancelExit() {
					publicExitDialog.dismissDialog();
				}
			});
			publicExitDialog.showDialog(this, title);
		}
	}

	@Override
	protected void onPause() {
		if (readTextPresenter != null) {
			// Stops both the text audio and playback of the user's recording, then pauses
			// recording, so none of them continues in the background.
			readTextPresenter.stopPlaySound();
			readTextPresenter.stopPlayRecord();
			readTextPresenter.recordPause();
		}
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		// Views are compared by identity, so only the three known buttons trigger presenter
		// actions.
		if (v == lessonstudy_readtext_activity_img_play_pause) {
			// 点击的跟随朗读的播放按钮
			readTextPresenter.recordPlay();
		} else if (v == lessonstudy_readtext_activity_img_next) {
			// 下一个的跟随朗读
			readTextPresenter.next();
		} else if (v == lessonstudy_readtext_activity_img_record) {
			// 录音
			readTextPresenter.recordLoad();
		}
	}

	/** 隐藏播放录音和下一个按钮 */
	public void hidePlayRecordAndResult() {
		// INVISIBLE keeps the buttons' layout space, so the row does not shift when they reappear.
		lessonstudy_readtext_activity_img_play_pause.setVisibility(View.INVISIBLE);
		lessonstudy_readtext_activity_img_next.setVisibility(View.INVISIBLE);
	}

	/** 显示播放录音和下一个按钮 */
	public void showPlayRecordAndReuslt() {
		lessonstudy_readtext_activity_img_play_pause.setVisibility(View.VISIBLE);
		lessonstudy_readtext_activity_img_next.setVisibility(View.VISIBLE);
	}
	
	public void openLoginResult() {
		// Shows a login prompt toast, then routes to the login page with isBack set to true.
		showToast("请登录");
		aRouter(new VisualingCoreOnRouter() {
			@Override
			public Postcard onRouter() {
				return ARouter.getInstance()
						.build("/mainpage/MainpageLogin")
						.withBoolean("isBack", true);
			}
		});
	}

}
