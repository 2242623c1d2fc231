/*
 * Shows the textbook's pages in a ListView and plays a piece's sound when its button is tapped.
 * onViewCreated sets the title, builds the sound dialog with callbacks that animate the playing
 * button, then calls onRefresh, which loads the pages for the book and moduleId and installs the
 * page adapter. A piece's click reports only its index on a page, so dispatchTouchEvent records
 * the row under each finger-down and openPiece uses that row to find the page and its piece. A
 * unit picked in the catalogue comes back through onActivityResult and scrolls the list.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.visualing.kinsun.core.network.wrap.AbstractNetRecevier;
import com.visualing.kinsun.core.network.wrap.NetSuccessFailedListener;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;
import com.visualing.kinsun.ui.core.util.ToastUtil;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPage;
import com.zalrino.synstudy.junior.english.elecbook.net.ElecbookActionDo;
import com.zalrino.synstudy.junior.english.elecbook.net.ElecbookConstant;
import com.zalrino.synstudy.junior.english.support.EnglishBaseBarActivity;

import java.util.List;

/**
 * 电子课本: the book's pages one under another, each with its piece buttons. A piece opens the
 * original dialog; the toolbar's right image opens the catalogue, whose unit is scrolled to.
 */
@Route(path = "/Elecbook/ElecbookMainActivity")
public class ElecbookMainActivity extends EnglishBaseBarActivity implements View.OnClickListener {
    /**
     * Tells the catalogue's result apart in onActivityResult.
     */
    static final int REQUEST_CATALOGUE = 1;

    ListView elecbook_main_activity_listview;

    String moduleId;
    /**
     * Created lazily by geteUiToolbarSupport; onViewCreated calls setTitle on it, so that method
     * must already have run.
     */
    ElecbookToolbarImpl toolbarImpl;
    /**
     * Set by each successful load, in the adapter's row order, so a list position indexes it
     * directly; null until the first load.
     */
    List<ElecbookPage> pages;
    ElecbookOriginalDialog originalDialog;
    /** The list row under the last finger-down: a piece's click names only its index on its page. */
    int touchedRow = -1;
    /** The page layer and piece whose sound the dialog holds. */
    ElecbookPageViewGroup playingPage;
    int playingPiece;

    @Override
    public int getUserLayoutId() {
        return R.layout.elecbook_main_activity;
    }

    @Override
    public String getModuleName() {
        return "elecbook";
    }

    @Override
    public int getColorThemeId() {
        return iResource().getColorId("elecbook_public_color_white");
    }

    @Override
    protected int getBackIconId() {
        return iResource().getDrawableId("elecbook_back");
    }

    @Override
    public VisualingCoreUiToolbarSupport geteUiToolbarSupport(VisualingCoreActivityDefiner coreLoadingDefiner) {
        if (toolbarImpl == null) {
            toolbarImpl = new ElecbookToolbarImpl(this);
        }
        return toolbarImpl;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        toolbarImpl.setTitle("电子课本");
        moduleId = getIntent().getStringExtra("moduleId");
        originalDialog = new ElecbookOriginalDialog(this);
        // The callbacks act on playingPage, which openPiece sets before it asks the dialog to load
        // a sound.
        originalDialog.setOriginalDialogCallback(new ElecbookOriginalDialog.OriginalDialogCallback() {
            @Override
            public void start() {
                playingPage.setButtonAnimation(playingPiece);
            }

            @Override
            public void stop() {
                playingPage.stopButtonAnimation(playingPiece);
            }

            @Override
            public void dismiss() {
                playingPage.resetButtonState(playingPiece);
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        new ElecbookActionDo().setListener(new NetSuccessFailedListener() {
            @Override
            public void onSuccess(AbstractNetRecevier recevier, String url, String msg) {
                pages = recevier.fromType(msg);
                // A null or empty result is treated as a failure and sent to onFailed with a fixed
                // no-data message.
                if (pages == null || pages.isEmpty()) {
                    onFailed(recevier, url, "暂无数据");
                    return;
                }
                ElecbookPageAdapter adapter = new ElecbookPageAdapter(ElecbookMainActivity.this, pages);
                adapter.setOriginalCallback(new ElecbookPageViewGroup.OriginalCallback() {
                    @Override
                    public void onClick(int atIndex) {
                        openPiece(atIndex);
                    }
                });
                elecbook_main_activity_listview.setAdapter(adapter);
                showContentView();
            }

            @Override
            public void onFailed(AbstractNetRecevier recevier, String url, String msg) {
                showError();
                ToastUtil.ToastString(ElecbookMainActivity.this, msg);
            }
        }).getElecbookResource(iDigitalBooks().getBookID(), moduleId, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The row is read on finger-down, before the touch is passed on, so it is known when the
        // piece's click fires on finger-up.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && elecbook_main_activity_listview != null) {
            int[] list = new int[2];
            elecbook_main_activity_listview.getLocationOnScreen(list);
            // Screen coordinates minus the list's screen position give list coordinates: for a
            // list at y 200 and a touch at raw y 650, the test point is y 450. A point outside
            // every row yields -1.
            touchedRow = elecbook_main_activity_listview.pointToPosition((int) ev.getRawX() - list[0], (int) ev.getRawY() - list[1]);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Piece atIndex of the touched page: its sound is fetched, then the dialog shows. */
    void openPiece(int atIndex) {
        ListView list = elecbook_main_activity_listview;
        // getChildAt counts only the visible rows: touchedRow 12 with first visible row 10 gives
        // child 2. For -1, or a row scrolled out of view, the index falls outside and null comes
        // back.
        View row = list.getChildAt(touchedRow - list.getFirstVisiblePosition());
        if (row == null) {
            return;
        }
        // The cast relies on the adapter keeping its holder as each row's tag.
        playingPage = ((ElecbookPageAdapter.ElecbookPageHolder) row.getTag()).page;
        playingPiece = atIndex;
        // The page is chosen by the same position, so pages and the list's rows must stay in one
        // order.
        originalDialog.loadSound(pages.get(touchedRow).getPieces().get(atIndex));
    }

    /** The toolbar's right image: the catalogue. */
    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(this, ElecbookCatalogueActivity.class), REQUEST_CATALOGUE);
    }

    /** A chosen unit scrolls to the first page from its start page on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CATALOGUE || resultCode != Activity.RESULT_OK || pages == null) {
            return;
        }
        // A missing extra gives 0. The first page in list order whose number reaches startPage
        // wins: with numbers 1, 3, 5 and startPage 4, row 2 is selected; if no page reaches it,
        // the list stays put.
        int startPage = data.getIntExtra(ElecbookConstant.SELECT_CATALOGUE_PAGE, 0);
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPageNumber() >= startPage) {
                elecbook_main_activity_listview.setSelection(i);
                return;
            }
        }
    }
}
