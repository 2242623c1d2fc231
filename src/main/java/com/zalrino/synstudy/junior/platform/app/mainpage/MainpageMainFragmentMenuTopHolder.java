/*
 * Row view for the top menu list. The constructor inflates the item layout and keeps the listener.
 * onBindViewHolder copies the entity's ID and the row position into fields and paints the
 * background and title. A tap on the row layout forwards those stored values to the listener, so a
 * click always reports whatever entity was bound last.
 */
package com.zalrino.synstudy.junior.platform.app.mainpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrino.synstudy.junior.platform.R;
import com.zalrino.synstudy.junior.platform.app.mainpage.entity.MainpageFragmentMenuEntity;
import com.zalrino.synstudy.junior.platform.app.mainpage.logic.MainpageModuleService;
import com.visualing.kinsun.core.holder.ViewHolder;

public class MainpageMainFragmentMenuTopHolder extends ViewHolder implements View.OnClickListener{
    RelativeLayout mainpage_main_fragmentmenutop_item_layout;
    TextView mainpage_main_fragmentmenutop_item_txt_title;

    MainpageModuleService service = MainpageModuleService.getInstance();

    OnMainFragment1ItemClickListener listener;
    String ID;
    int position;


    public MainpageMainFragmentMenuTopHolder(OnMainFragment1ItemClickListener onMainFragment1ItemClickListener, ViewGroup parent){
        // The layout and the R.id class go to the base ViewHolder; the two view fields are never
        // assigned in this class, so binding relies on that base having filled them in.
        super(parent, R.id.class, R.layout.mainpage_main_fragment_menu_top_item);
        listener=onMainFragment1ItemClickListener;

    }

    public void onBindViewHolder(MainpageFragmentMenuEntity entity,int position){
        ID=entity.ID;
        this.position=position;

        // ImgRes is resolved by name to a drawable id through the module's resource helper, the
        // same call used elsewhere with literal drawable names.
        mainpage_main_fragmentmenutop_item_layout.setBackgroundResource(service.iResource().getDrawableId(entity.ImgRes));
        mainpage_main_fragmentmenutop_item_txt_title.setText(entity.Title);

        // The listener is set again on every bind; it is always this holder, so rebinding does not
        // stack listeners.
        mainpage_main_fragmentmenutop_item_layout.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Only the row layout fires the callback, and the listener is not null-checked, so the
        // adapter must be built with a non-null listener.
        if(view==mainpage_main_fragmentmenutop_item_layout){
            listener.OnItemClick(ID, position);
        }
    }

    /**
     * Receives the ID and adapter position captured at the last bind of the tapped row.
     */
    public interface OnMainFragment1ItemClickListener {
        void OnItemClick(String ID, int position);
    }
}
