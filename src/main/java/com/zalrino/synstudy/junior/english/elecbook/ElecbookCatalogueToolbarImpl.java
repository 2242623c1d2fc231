/*
 * Supplies the catalogue page's toolbar: its layout, the binding of its views by id injection into
 * this object's fields, and its title text. init must run before setTitle, because setTitle writes
 * to the injected toolTitle.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.visualing.kinsun.core.holder.HelperUtil;
import com.visualing.kinsun.ui.core.VisualingCoreActivityDefiner;
import com.visualing.kinsun.ui.core.support.VisualingCoreUiToolbarSupport;

public class ElecbookCatalogueToolbarImpl implements VisualingCoreUiToolbarSupport {

    VisualingCoreActivityDefiner activity;

    public ElecbookCatalogueToolbarImpl(VisualingCoreActivityDefiner activity){
        this.activity = activity;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.elecbook_catalogue_toolbar;
    }

    @Override
    public void init(ViewGroup toolbarView) {
        //注入标题栏控件
        activity.iThirdParty().injectView(this,toolbarView, R.id.class);
    }

    /**
     * Filled by the injectView call in init.
     */
    TextView toolTitle;

    @Override
    public void setTitle(CharSequence text) {
        // The ""+ concatenation turns a null text into "null".
        HelperUtil.initSetText(toolTitle, ""+text);
    }

}
