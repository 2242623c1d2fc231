/*
 * Supplies the toolbar for the dictation result screen: it names the bar layout, fills the title
 * and right-image fields from the root view, and sends clicks on the right image to the activity.
 */
package com.zalrino.synstudy.junior.english.wordstudy.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.wordstudy.WordstudyDictationResultActivity;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class WordstudyDictationResultToolbarImpl implements VisualingCoreUiToolbarSupport {
    WordstudyDictationResultActivity activity;

    public WordstudyDictationResultToolbarImpl(WordstudyDictationResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.wordstudy_dictationresult_bar;
    }


    TextView toolTitle;//由 injectView 按字段名注入

    ImageView toolImgRight;

    /**
     * injectView must run first because it assigns toolImgRight; the activity is also the click
     * listener for that image.
     */
    @Override
    public void init(ViewGroup rootView) {
        activity.iThirdParty().injectView(this, rootView, R.id.class);
        toolImgRight.setOnClickListener(activity);
    }

    /**
     * Concatenating with an empty string turns a null title into the text null.
     */
    @Override
    public void setTitle(CharSequence title) {
        HelperUtil.initSetText(toolTitle, "" + title);
    }
}
