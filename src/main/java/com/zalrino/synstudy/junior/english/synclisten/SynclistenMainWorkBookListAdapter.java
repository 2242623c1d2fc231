/*
 * Shows textbooks as an expandable list of groups, each with optional child audio items, and keeps
 * the selection flags and the "now playing" highlight in step with the rows. Each group or child
 * click writes isSelect straight into the shared entity list, updates the matching CheckBoxes, and
 * hands the whole list to notifyListener. Group selection spreads down to children that have
 * audio. Child selection recomputes the group flag. findPlayAudioUrl and playStop set the two
 * playing indices that getGroupView and getChildView compare against when choosing a row colour.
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
import com.zalrino.synstudy.junior.english.synclisten.entity.SynclistenWorkBookDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材列表ListView适配器
 * @see SynclistenMainActivity
 */
public class SynclistenMainWorkBookListAdapter extends BaseExpandableListAdapter {

    /**
     * The list is shared, not copied. Selection flags are written into these objects in place, and
     * the same list is passed to notifyListener after every change.
     */
    ArrayList<SynclistenWorkBookDataEntity> entities;
    OnDataNotifyListener<SynclistenWorkBookDataEntity> notifyListener;
    SynclistenMainActivity activity;

    //正在播放的父类position,默认-1  ，与播放器播放的音频URL对应
    volatile int groupAudioUrlIndex =-1;
    //正在播放的子元素position,默认-1，与播放器播放的音频URL对应
    volatile int childAudioUrlIndex=-1;

    /**
     * The activity serves both as the inflater context and as the source of named colours through
     * iResource().
     */
    public SynclistenMainWorkBookListAdapter(ArrayList<SynclistenWorkBookDataEntity> workBookDataEntities,OnDataNotifyListener<SynclistenWorkBookDataEntity> notifyListener, SynclistenMainActivity activity) {
        this.entities=workBookDataEntities;
        this.notifyListener=notifyListener;
        this.activity=activity;
    }

    /**
     * 获得父类的总数
     */
    @Override
    public int getGroupCount() {
        return entities.size();
    }
    //获得子类的数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose childrens list is empty simply shows no child rows.
        return entities.get(groupPosition).childrens.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entities.get(groupPosition).childrens.get(childPosition);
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
        // The group and child ids are bare positions, so they are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Group and child rows inflate the same layout. A fresh row has any String tag cleared
            // before SynclistenViewHolder.get is used on it.
            convertView = LayoutInflater.from(activity).inflate(R.layout.synclisten_main_activity_item, null);
            //对应的holder处理
            if (convertView.getTag() instanceof String) {
                convertView.setTag(null);
            }
        }

        final SynclistenWorkBookDataEntity entity=entities.get(groupPosition);
        // Group rows hide the normal text and use the bold one, and child rows do the opposite.
        // Both visibilities are set on every bind because a recycled row may have come from the
        // other kind.
        SynclistenViewHolder.get(convertView, R.id.item_txt_normal).setVisibility(View.GONE);
        final TextView textView = (TextView) SynclistenViewHolder.get(convertView, R.id.item_txt_bold);
        final CheckBox checkBox = (CheckBox) SynclistenViewHolder.get(convertView, R.id.item_checkbox);
        textView.setText(entity.name);
        // Colour priority: the playing group (its index matches and no child is playing) is green
        // even if it would otherwise be grey. A group with no audio of its own and no children is
        // grey and disabled. Every other group is black.
        if(groupAudioUrlIndex==groupPosition&&childAudioUrlIndex==-1){
            textView.setTextColor(Color.GREEN);
            checkBox.setEnabled(true);
            textView.setEnabled(true);
        } else if("".equals(entity.audioUrl)&&entity.childrens.size()==0){
            //如果父类没有音频文件，并且子项的列表为0，则也灰色显示
            textView.setTextColor(activity.iResource().getColor("synclisten_color_grey2"));
            checkBox.setEnabled(false);
            textView.setEnabled(false);
        }else{
            textView.setTextColor(Color.BLACK);
            checkBox.setEnabled(true);
            textView.setEnabled(true);
        }
        textView.setVisibility(View.VISIBLE);
        // Listeners are reassigned on every bind so a recycled row never keeps a closure over an
        // old groupPosition.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //父类  分组的选中
                groupSelect(groupPosition, checkBox, false);
            }
        });
        // The Integer tag lets getChildView find this group's box with
        // parent.findViewWithTag(groupPosition), which matches by equals.
        checkBox.setTag(groupPosition);//做一个标记
        // The box is always reset from the entity flag, which is the real selection state.
        checkBox.setChecked(entities.get(groupPosition).isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //父类  分组的选中
                groupSelect(groupPosition, checkBox, true);
            }
        });
        return convertView;
    }

    /**
     * 分组的选中
     * @param checkBox  父类checkbox
     */
    public void groupSelect(final int groupPosition,final CheckBox checkBox,boolean fromCheckBox){
        // A CheckBox click has already toggled the box before onClick runs, so its state is read
        // as it stands. A text click leaves the box alone, so its state is inverted. Example: an
        // unchecked box gives select=true from either path.
        boolean select=false;
        if(fromCheckBox){
            select=checkBox.isChecked();
        }else{
            if(!checkBox.isChecked()){
                select=true;
            }else{
                select=false;
            }
        }
        //父类的选中状态
        entities.get(groupPosition).isSelect=select;
        checkBox.setChecked(select);
        //子类 (有多少个就遍历多少个，所有设置选中或者反选)
        List<SynclistenWorkBookDataEntity.ChildrensBean> childrens=entities.get(groupPosition).childrens;
        // Children whose audioUrl is empty keep their current flag, so selecting a group never
        // selects an item without audio.
        for(int i=0;i<childrens.size();i++){
            //如果子类选中的audiourl为空则不能赋值
            if(!"".equals(entities.get(groupPosition).childrens.get(i).audioUrl)){
                entities.get(groupPosition).childrens.get(i).isSelect=select;
            }
        }
        //重新刷新父类列表 notifyDataSetChanged
        notifyDataSetChanged();
        // The list is redrawn so the child boxes show the new flags, and then the listener
        // receives the full entity list.
        notifyListener.onNotify(entities);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.synclisten_main_activity_item, null);
            //对应的holder处理
            if (convertView.getTag() instanceof String) {
                convertView.setTag(null);
            }
        }

        // This is null when the group row is not attached to parent. childSelect then sets only
        // the group flag, not the box.
        final CheckBox parentcheckbox = (CheckBox) parent.findViewWithTag(groupPosition);
        // The element is looked up fresh from entities on every bind, so the row always reflects
        // the current flags.
        final SynclistenWorkBookDataEntity.ChildrensBean childrensBean=entities.get(groupPosition).childrens.get(childPosition);
        SynclistenViewHolder.get(convertView, R.id.item_txt_bold).setVisibility(View.GONE);
        final CheckBox checkBox = (CheckBox) SynclistenViewHolder.get(convertView, R.id.item_checkbox);
        final TextView textView = (TextView) SynclistenViewHolder.get(convertView, R.id.item_txt_normal);
        textView.setVisibility(View.VISIBLE);
        textView.setText(childrensBean.name);
        // Same colour priority as for groups, except that a child is greyed whenever its own
        // audioUrl is empty.
        if(groupAudioUrlIndex==groupPosition&&childAudioUrlIndex==childPosition){
            textView.setTextColor(Color.GREEN);
            checkBox.setEnabled(true);
            textView.setEnabled(true);
        } else if("".equals(childrensBean.audioUrl)){
            textView.setTextColor(activity.iResource().getColor("synclisten_color_grey2"));
            checkBox.setEnabled(false);
            textView.setEnabled(false);
        }else{
            textView.setTextColor(activity.iResource().getColor("synclisten_color_black"));
            checkBox.setEnabled(true);
            textView.setEnabled(true);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //子类item选中
                childSelect(groupPosition,childPosition,checkBox,parentcheckbox,false);
            }
        });


        // As with groups, the box state comes from the model on every bind.
        checkBox.setChecked(childrensBean.isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //子类item选中
                childSelect(groupPosition,childPosition,checkBox,parentcheckbox,true);
            }
        });
        return convertView;
    }

    /**
     * 子类的选中
     */
    public void childSelect(int groupPosition,int childPosition,CheckBox checkBox,CheckBox parentcheckBox,boolean fromCheckBox){
        // The same toggle rule as in groupSelect applies: trust a CheckBox click, invert on a text
        // click.
        boolean select=false;
        if(fromCheckBox){
            select=checkBox.isChecked();
        }else{
            if(!checkBox.isChecked()){
                select=true;
            }else{
                select=false;
            }
        }
        //设置子类选中的状态
        List<SynclistenWorkBookDataEntity.ChildrensBean> childrens=entities.get(groupPosition).childrens;
        entities.get(groupPosition).childrens.get(childPosition).isSelect=select;
        checkBox.setChecked(select);
        //父类关联checkbox
        boolean isAllTrue = true;
        // The group counts as fully selected only if every child that has audio is selected, and
        // children with empty audioUrl are ignored. Example: [A selected, B with empty URL] gives
        // true. A group with no children also gives true.
        for (SynclistenWorkBookDataEntity.ChildrensBean children : childrens) {
            //子类判断全选中 全选中 则父类选中
            if (!children.isSelect && !"".equals(children.audioUrl)) {
                //有一个为false 则不全选中
                isAllTrue = false;
                break;
            }
        }
        // The group flag is stored even when the parent box was not found, so the next bind of the
        // group row shows it correctly.
        entities.get(groupPosition).isSelect=isAllTrue;
        if (parentcheckBox != null) {
            parentcheckBox.setChecked(isAllTrue);
        }
        // No notifyDataSetChanged is called here. Only the tapped box and the parent box are
        // changed directly.
        notifyListener.onNotify(entities);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not list-selectable, so taps reach only the text and CheckBox listeners
        // set in getChildView.
        return false;
    }

    /**
     * 从开始播放的部分开始处理
     * 例如：默认动态改变长文本的颜色时候，如果当前的播放的audiourl 为父类（则根据父类）
     * 为当前的audiourl则根据当前的audioUrl显示（如果当前的第二个item和现在播放的audioUrl相同则根据第二的item显示）
     * 处理颜色变化
     * @param audioUrl
     */
    public void findPlayAudioUrl(String audioUrl) {
        // Groups are scanned in order, and the first selected group or selected child whose URL
        // equals audioUrl wins. A group's own URL is checked before its children. Either kind of
        // match ends the whole scan. If nothing matches, the previous indices and colours stay
        // unchanged.
        for (int i = 0; i <entities.size(); i++) {
            SynclistenWorkBookDataEntity entity=entities.get(i);
            //父类匹配
            if(entity.isSelect&&entity.audioUrl.equals(audioUrl)){
                groupAudioUrlIndex=i;
                childAudioUrlIndex=-1;
                notifyDataSetChanged();
                break;
            }
            //子类匹配
            List<SynclistenWorkBookDataEntity.ChildrensBean> childrens=entity.childrens;
            for(int j=0;j<childrens.size();j++){
                SynclistenWorkBookDataEntity.ChildrensBean childrensBean=childrens.get(j);
                if(childrensBean.isSelect){
                    //必须是选中的子类才有颜色
                    if(childrensBean.audioUrl.equals(audioUrl)){
                        groupAudioUrlIndex=i;
                        childAudioUrlIndex=j;
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 播放停止（默认颜色重置，改变相应的字体颜色）
     */
    public void playStop(){
        // Positions are never negative, so -1 in both indices makes no row pass the green check on
        // the redraw.
        groupAudioUrlIndex =-1;
        childAudioUrlIndex=-1;
        notifyDataSetChanged();
    }
}
