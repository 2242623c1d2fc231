/*
 * Feeds an ExpandableListView with two levels: each element of catalogEntities is a group, and its
 * V_MarketBookCatalogs list gives that group's children. Group and child rows are inflated through
 * their data-binding classes on first use, or recovered from a recycled view with
 * DataBindingUtil.getBinding, and are then filled with MarketBookCatalogName. A click on a child
 * row is sent to itemListener as group and child positions. The activity serves only as the
 * context for inflation.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueActivityGroupBinding;
import com.zalrino.synstudy.junior.databinding.ElecbookCatalogueActivityGroupItemBinding;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookCatalogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录列表: the book's top catalogue entries as groups, their V_MarketBookCatalogs as children. A
 * tapped child is handed to the listener.
 */
public class ElecbookCatalogueExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Called with the positions of the tapped child row.
     */
    public interface MainpageCatalogueExpandableListItemListener {
        void onExpandableListItemClickListener(int groupposition, int childposition);
    }

    MainpageCatalogueExpandableListItemListener itemListener;
    ArrayList<ElecbookCatalogEntity> catalogEntities;
    /**
     * Only used for LayoutInflater.from when rows are created.
     */
    ElecbookCatalogueActivity activity;

    public ElecbookCatalogueExpandableListAdapter(MainpageCatalogueExpandableListItemListener itemListener,
                                                 ArrayList<ElecbookCatalogEntity> catalogEntities,
                                                 ElecbookCatalogueActivity activity) {
        this.itemListener = itemListener;
        this.catalogEntities = catalogEntities;
        this.activity = activity;
    }

    @Override
    public int getGroupCount() {
        // A null list shows an empty view rather than throwing.
        return catalogEntities == null ? 0 : catalogEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null child list has no children.
        List<ElecbookCatalogEntity> children = catalogEntities.get(groupPosition).V_MarketBookCatalogs;
        return children == null ? 0 : children.size();
    }

    @Override
    public ElecbookCatalogEntity getGroup(int groupPosition) {
        return catalogEntities.get(groupPosition);
    }

    @Override
    public ElecbookCatalogEntity getChild(int groupPosition, int childPosition) {
        // Not null-checked; the list view only asks for positions below getChildrenCount, which is
        // 0 for a null list.
        return catalogEntities.get(groupPosition).V_MarketBookCatalogs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds reports false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is assumed to carry a group binding, which getBinding reads from its
        // root.
        ElecbookCatalogueActivityGroupBinding binding = convertView == null
                ? ElecbookCatalogueActivityGroupBinding.inflate(LayoutInflater.from(activity), parent, false)
                : (ElecbookCatalogueActivityGroupBinding) DataBindingUtil.getBinding(convertView);
        binding.elecbookCatalogueActivityGroupTxtTitle.setText(getGroup(groupPosition).MarketBookCatalogName);
        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ElecbookCatalogueActivityGroupItemBinding binding = convertView == null
                ? ElecbookCatalogueActivityGroupItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                : (ElecbookCatalogueActivityGroupItemBinding) DataBindingUtil.getBinding(convertView);
        binding.elecbookCatalogueActivityGroupItemTxtTitle.setText(getChild(groupPosition, childPosition).MarketBookCatalogName);
        // A new listener is set on every call, so a recycled row reports the positions it now
        // shows, not those it was built for.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onExpandableListItemClickListener(groupPosition, childPosition);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
