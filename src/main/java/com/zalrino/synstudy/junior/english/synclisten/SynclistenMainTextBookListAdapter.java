/*
 * Expandable-list adapter for textbook catalogue groups and their child entries, where each row
 * shows a name and a selection CheckBox. Selection lives in the entities' isSelect flags. Ticking
 * a group copies its state to every child that has an MP3, and ticking a child recomputes the
 * group flag as true only when all MP3-bearing children are selected. Every selection change is
 * reported to OnDataChangeListener with the whole list. setAudioUrlToTextGreen and playStop record
 * which group and child is playing, and getGroupView and getChildView paint that row green.
 */
package com.zalrino.synstudy.junior.english.synclisten;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenMainCatalogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:教材内容列表适配器
 */

public class SynclistenMainTextBookListAdapter extends BaseExpandableListAdapter {
    /**
     * Shared with the caller. Groups and children are read straight from this list, and their
     * isSelect flags are written in place.
     */
    public volatile ArrayList<SynclistenMainCatalogEntity> entities;
    private SynclistenMainActivity activity;
    private OnDataChangeListener changeListener;
    /**
     * -1 means nothing is playing. A playing childless group is marked by its group index together
     * with childAudioUrlIndex -1.
     */
    private volatile int groupAudioUrlIndex = -1;//标记正在播放
    private volatile int childAudioUrlIndex = -1;//标记正在播放

    public SynclistenMainTextBookListAdapter(ArrayList<SynclistenMainCatalogEntity> entities, SynclistenMainActivity activity, OnDataChangeListener listener) {
        this.entities = entities;
        this.activity = activity;
        changeListener = listener;
    }

    /**
     * Pass childSelectIndex -1 to highlight a group that has no children.
     */
    public void setAudioUrlToTextGreen(int groupSelectIndex, int childSelectIndex) {
        groupAudioUrlIndex = groupSelectIndex;
        childAudioUrlIndex = childSelectIndex;
        notifyDataSetChanged();
    }

    public void playStop() {
        groupAudioUrlIndex = -1;
        childAudioUrlIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects V_MarketBookCatalogs to be non-null for every group.
        return entities.get(groupPosition).V_MarketBookCatalogs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entities.get(groupPosition).V_MarketBookCatalogs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are bare positions, and child ids repeat across groups.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Group and child rows share one layout, and each bind hides the text view the other
            // role uses, so a recycled view works for either role.
            convertView = LayoutInflater.from(activity).inflate(R.layout.synclisten_main_activity_item, null);
            if (convertView.getTag() instanceof String) convertView.setTag(null);
        }
        final SynclistenMainCatalogEntity currentEntity = entities.get(groupPosition);
        final TextView txt_normal = SynclistenViewHolder.get(convertView, R.id.item_txt_normal);
        txt_normal.setVisibility(View.GONE);
        final TextView txt_bold = SynclistenViewHolder.get(convertView, R.id.item_txt_bold);
        final CheckBox checkBox = SynclistenViewHolder.get(convertView, R.id.item_checkbox);

        txt_bold.setText(currentEntity.MarketBookCatalogName);
        // Green applies only to a childless group that is the playing item, so a group with
        // children is never highlighted itself. A playing row stays enabled even if it has no MP3.
        if (groupAudioUrlIndex == groupPosition && currentEntity.V_MarketBookCatalogs.size() == 0 && childAudioUrlIndex == -1) {
            txt_bold.setTextColor(Color.GREEN);
            checkBox.setEnabled(true);
            txt_bold.setEnabled(true);
        } else if (!currentEntity.isExistMP3) {
            // Rows without an MP3 are greyed out and disabled, so neither their name nor their box
            // can be clicked.
            txt_bold.setTextColor(activity.iResource().getColor("synclisten_color_grey2"));
            checkBox.setEnabled(false);
            txt_bold.setEnabled(false);
        } else {
            txt_bold.setTextColor(Color.BLACK);
            checkBox.setEnabled(true);
            txt_bold.setEnabled(true);
        }

        txt_bold.setVisibility(View.VISIBLE);
        txt_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupSelect(groupPosition, checkBox, false);
            }
        });

        // The group index tag lets getChildView find this box with findViewWithTag. It is set on
        // every bind so a recycled view carries its current group.
        checkBox.setTag(groupPosition);
        // Reset from the entity on every bind, because a recycled box still holds the previous
        // row's state.
        checkBox.setChecked(entities.get(groupPosition).isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupSelect(groupPosition, checkBox, true);
            }
        });
        return convertView;
    }

    public void groupSelect(int groupPosition, CheckBox checkBox, boolean fromCheckBox) {
        // A CheckBox click has already flipped the box, so its state is taken as is; a text click
        // has not, so the current state is inverted. For example, with an unchecked box, clicking
        // the box gives true and clicking the name also gives true.
        boolean select = checkBox.isChecked();
        if (!fromCheckBox) select = !select ? true : false;
        entities.get(groupPosition).isSelect = select;
        checkBox.setChecked(select);
        List<SynclistenMainCatalogEntity> cataList = entities.get(groupPosition).V_MarketBookCatalogs;
        // Children without an MP3 keep their flag, so a group can be selected while some of its
        // children stay unselected.
        for (int i = 0; i < cataList.size(); i++) {
            if (entities.get(groupPosition).V_MarketBookCatalogs.get(i).isExistMP3)
                entities.get(groupPosition).V_MarketBookCatalogs.get(i).isSelect = select;
        }
        notifyDataSetChanged();
        // notifyDataSetChanged redraws the child rows with the new flags before the listener
        // receives the list.
        changeListener.onChange(entities);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.synclisten_main_activity_item, null);
            if (convertView.getTag() instanceof String) convertView.setTag(null);
        }
        // Null when no view in the list carries this group's tag. childSelect then sets only the
        // group flag, not the box.
        final CheckBox parentcheckbox = (CheckBox) parent.findViewWithTag(groupPosition);//根据tag找父控件
        final SynclistenMainCatalogEntity child = entities.get(groupPosition).V_MarketBookCatalogs.get(childPosition);

        SynclistenViewHolder.get(convertView, R.id.item_txt_bold).setVisibility(View.GONE);
        final CheckBox checkBox = SynclistenViewHolder.get(convertView, R.id.item_checkbox);
        TextView txt_normal = SynclistenViewHolder.get(convertView, R.id.item_txt_normal);

        txt_normal.setVisibility(View.VISIBLE);
        txt_normal.setText(child.MarketBookCatalogName);
        // A child is highlighted only when both playing indexes match, and like a group row it
        // stays enabled while highlighted.
        if (groupAudioUrlIndex == groupPosition && childAudioUrlIndex == childPosition) {//change 文字颜色
            txt_normal.setTextColor(Color.GREEN);
            checkBox.setEnabled(true);
            txt_normal.setEnabled(true);
        } else if (!child.isExistMP3) {
            txt_normal.setTextColor(activity.iResource().getColor("synclisten_color_grey2"));
            checkBox.setEnabled(false);
            txt_normal.setEnabled(false);
        } else {
            txt_normal.setTextColor(Color.BLACK);
            checkBox.setEnabled(true);
            txt_normal.setEnabled(true);
        }
        txt_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childSelect(groupPosition, childPosition, checkBox, parentcheckbox, false);

            }
        });

        // Reset from the entity, because the recycled box may hold another row's state.
        checkBox.setChecked(child.isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childSelect(groupPosition, childPosition, checkBox, parentcheckbox, true);
            }
        });
        return convertView;
    }

    public void childSelect(int groupPosition, int childPosition, CheckBox checkBox, CheckBox parentcheckBox, boolean fromCheckBox) {
        boolean select = checkBox.isChecked();
        // Same toggle rule as groupSelect: a box click keeps the box's new state, and a text click
        // inverts it.
        if (!fromCheckBox) select = !select ? true : false;

        List<SynclistenMainCatalogEntity> cataList = entities.get(groupPosition).V_MarketBookCatalogs;
        entities.get(groupPosition).V_MarketBookCatalogs.get(childPosition).isSelect = select;
        checkBox.setChecked(select);

        // Children without an MP3 can't be chosen and don't count, as in groupSelect.
        boolean isAllTrue = true;
        // For example, children A (selected, MP3), B (unselected, no MP3) and C (selected, MP3)
        // give true because B is skipped. An empty child list also gives true.
        for (SynclistenMainCatalogEntity entity : cataList)
            if (!entity.isSelect && entity.isExistMP3) {
                isAllTrue = false;
                break;
            }
        entities.get(groupPosition).isSelect = isAllTrue;
        if (parentcheckBox != null) {
            parentcheckBox.setChecked(isAllTrue);
        }
        // Unlike groupSelect, this path does not call notifyDataSetChanged; the child box and the
        // parent box are set directly.
        changeListener.onChange(entities);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items, so selection happens only through each row's
        // own click listeners.
        return false;
    }

    public interface OnDataChangeListener {
        void onChange(ArrayList<SynclistenMainCatalogEntity> datas);
    }
}
