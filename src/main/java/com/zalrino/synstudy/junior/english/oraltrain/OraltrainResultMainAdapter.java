/*
 * Builds the result list with one row per exercise section: imitation reading when present, then
 * info acquisition, info repost and info query. Each row holds a LinearAbsView filled by its own
 * nested adapter. Play state is shared through isPlay flags on the data beans. A nested adapter
 * posts an OraltrainEventMsg when a play button is pressed, and onMessageEvent marks at most one
 * item as playing on the main thread. notifyDataSetChanged then makes getView rebind the rows and
 * notify the nested adapters, which read the flags. The adapter registers with EventBus on
 * construction and whenever the list attaches an observer, and unregisters when an observer is
 * removed.
 */
package com.zalrino.synstudy.junior.english.oraltrain;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainData;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainEventMsg;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainImitationReadingBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoAcqBean;
import com.zalrino.synstudy.junior.english.oraltrain.entity.OraltrainInfoRepostAndQueryBean;
import com.zalrino.synstudy.junior.english.oraltrain.logic.OraltrainModuleService;
import com.zalrino.synstudy.junior.english.oraltrain.ui.LinearAbsView;
import com.visualing.kinsun.core.holder.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class
        OraltrainResultMainAdapter extends BaseAdapter {


    Context mContext;
    LayoutInflater mInflater;
    OraltrainData mData;
    OraltrainModuleService mModuleService;
    OraltrainImitationReadingBean mImitationReadingBean;
    OraltrainInfoAcqBean mInfoAcqBean;
    OraltrainInfoRepostAndQueryBean mInfoRepostAndQueryBean;
    OraltrainInfoRepostAndQueryBean.InfoRepostBean infoRepost;
    OraltrainInfoRepostAndQueryBean.InfoQueryBean infoQuery;
    ArrayList<OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean.InfoAcqItemsBean> mAcqItemsBean;
    OraltrainResultAactivity mOraltrainResultAactivity;


    /**
     * infoRepostAndQuery and infoAcq are dereferenced without checks, so both must be non-null.
     * imitationReading may be null, which drops the reading row.
     */
    public OraltrainResultMainAdapter(OraltrainData data, Context context, OraltrainResultAactivity oraltrainResultAactivity) {
        mData = data;
        mContext = context;
        mModuleService = OraltrainModuleService.getInstance();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImitationReadingBean = mData.imitationReading;
        mInfoAcqBean = mData.infoAcq;
        mInfoRepostAndQueryBean = mData.infoRepostAndQuery;
        infoQuery = mInfoRepostAndQueryBean.infoQuery;
        infoRepost = mInfoRepostAndQueryBean.infoRepost;
        mOraltrainResultAactivity = oraltrainResultAactivity;
        mAcqItemsBean = new ArrayList<>();
        // The items are flattened before registration, so a sticky event delivered during register
        // finds mAcqItemsBean already filled.
        doCollectAcqItems();
        // Registration makes this adapter receive sticky play events. The bus keeps a reference to
        // it until the list that shows it lets it go.
        EventBus.getDefault().register(this);//注册事件
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // The constructor has already registered by the time the list first attaches an observer,
        // and EventBus rejects a second registration. A later attach after unregister still needs
        // to register again, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        // A list lets go of its adapter when it leaves the window, as when the screen closes.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Items are appended section by section, then main by main, so an item's index is its running
     * count across all of them. With mains holding 3 and 2 items, index 3 is the first item of the
     * second main. onMessageEvent matches an ASKINGINFORMATION event's position against this
     * index.
     */
    private void doCollectAcqItems() {

        for (int i = 0; i < mInfoAcqBean.infoAcqSections.size(); i++) {
            OraltrainInfoAcqBean.InfoAcqMainBean infoAcqMainBean = mInfoAcqBean.infoAcqSections.get(i);
            for (int j = 0; j < infoAcqMainBean.infoAcqSectionMains.size(); j++) {
                OraltrainInfoAcqBean.InfoAcqMainBean.InfoAcqSubBean ifs = infoAcqMainBean.infoAcqSectionMains.get(j);
                for (int k = 0; k < ifs.infoAcqItems.size(); k++) {
                    mAcqItemsBean.add(ifs.infoAcqItems.get(k));
                }
            }
        }
    }

    @Override
    public int getCount() {
        // One row per section; the imitation-reading row exists only when that bean is present.
        return this.mData.imitationReading == null ? 3 : 4;

    }

    @Override
    public int getItemViewType(int i) {
        // Without imitation reading every later type moves up one position, so position 0 becomes
        // ASKINGINFORMATION instead of IMITATIONtEADING. The -1 at the end is returned only for
        // positions past getCount.
        if (mData.imitationReading != null) {
            if (i == 0) {
                return IMITATIONtEADING;
            } else if (i == 1) {
                return ASKINGINFORMATION;
            } else if (i == 2) {
                return OBTAINREPOST;
            } else if (i == 3) {
                return OBTAINQUERY;
            }
        } else {
            if (i == 0) {
                return ASKINGINFORMATION;
            } else if (i == 1) {
                return OBTAINREPOST;
            } else if (i == 2) {
                return OBTAINQUERY;
            }
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        // This must cover the type values 0 to 3 returned above. ListView reuses a convertView
        // only for rows of the same type.
        return 4;
    }

    @Override
    public Object getItem(int i) {
        // Rows read their data from the adapter's fields, so the item is just the position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * All four types inflate the same layout. Because recycling is per type, a reused view already
     * carries the nested adapter class for its own type. That makes the casts below hold, and
     * later binds only notify that adapter so it re-reads the isPlay flags.
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.oraltrain_result_item, viewGroup, false);
        }

        int type = getItemViewType(i);
        if (type == IMITATIONtEADING) {
            TextView title = (TextView) ViewHolder.findViewById(convertView, R.id.tv_item_report_second_title);
            TextView tv_content = (TextView) ViewHolder.findViewById(convertView, R.id.tv_content);
            title.setText(mImitationReadingBean.title);
            tv_content.setText(mImitationReadingBean.content);
            LinearAbsView linSpecListView = (LinearAbsView) ViewHolder.findViewById(convertView, R.id.rcl_content);
            OraltrainResultSonAdapter mOraltrainItemSonAdapter = (OraltrainResultSonAdapter) linSpecListView.getAdapter();
            if (mOraltrainItemSonAdapter == null) {
                mOraltrainItemSonAdapter = new OraltrainResultSonAdapter(mData, mContext, IMITATIONtEADING, this, linSpecListView);
                linSpecListView.setAdapter(mOraltrainItemSonAdapter);
            } else {
                mOraltrainItemSonAdapter.notifyDataSetChanged();
            }
        } else if (type == ASKINGINFORMATION) {

            TextView title = (TextView) ViewHolder.findViewById(convertView, R.id.tv_item_report_second_title);
            TextView tv_content = (TextView) ViewHolder.findViewById(convertView, R.id.tv_content);
            // tv_content is hidden for this type yet is still filled from the first section, so
            // infoAcqSections must not be empty.
            tv_content.setVisibility(View.GONE);
            title.setText(mInfoAcqBean.title);
            tv_content.setText(mInfoAcqBean.infoAcqSections.get(0).sectionName);
            LinearAbsView linSpecListView = (LinearAbsView) ViewHolder.findViewById(convertView, R.id.rcl_content);
            OraltrainResultSonAdapter mOraltrainAskInforSonAdapter = (OraltrainResultSonAdapter) linSpecListView.getAdapter();
            if (mOraltrainAskInforSonAdapter == null) {
                mOraltrainAskInforSonAdapter = new OraltrainResultSonAdapter(mData, mContext, ASKINGINFORMATION, this, linSpecListView);
                linSpecListView.setAdapter(mOraltrainAskInforSonAdapter);
            } else {
                mOraltrainAskInforSonAdapter.notifyDataSetChanged();
            }
        } else if (type == OBTAINREPOST) {
            TextView title = (TextView) ViewHolder.findViewById(convertView, R.id.tv_item_report_second_title);
            TextView tv_content = (TextView) ViewHolder.findViewById(convertView, R.id.tv_content);
            title.setText(mInfoRepostAndQueryBean.title);
            TextView subtitle = (TextView) ViewHolder.findViewById(convertView, R.id.tv_subtitle);
            // tv_subtitle is made visible only in the repost and query rows. The repost body is
            // passed through cutContent before it is shown.
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(mInfoRepostAndQueryBean.infoRepost.name);
            tv_content.setText(mModuleService.cutContent(mInfoRepostAndQueryBean.infoRepost.content, 0));
            LinearAbsView linSpecListView = (LinearAbsView) ViewHolder.findViewById(convertView, R.id.rcl_content);
            OraltrainResultObtainRepostSonAdapter mOraltrainObtainRepostSonAdapter = (OraltrainResultObtainRepostSonAdapter) linSpecListView.getAdapter();
            if (mOraltrainObtainRepostSonAdapter == null) {
                mOraltrainObtainRepostSonAdapter = new OraltrainResultObtainRepostSonAdapter(mInfoRepostAndQueryBean, mContext, OBTAINREPOST);
                linSpecListView.setAdapter(mOraltrainObtainRepostSonAdapter);
            } else {
                mOraltrainObtainRepostSonAdapter.notifyDataSetChanged();
            }

        } else if (type == OBTAINQUERY) {

            TextView title = (TextView) ViewHolder.findViewById(convertView, R.id.tv_item_report_second_title);
            // The query row shows no title, only its subtitle and content.
            title.setVisibility(View.GONE);
            TextView subtitle = (TextView) ViewHolder.findViewById(convertView, R.id.tv_subtitle);
            TextView tv_content = (TextView) ViewHolder.findViewById(convertView, R.id.tv_content);
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(mInfoRepostAndQueryBean.infoQuery.name);
            tv_content.setText(mInfoRepostAndQueryBean.infoQuery.content);
            LinearAbsView linSpecListView = (LinearAbsView) ViewHolder.findViewById(convertView, R.id.rcl_content);
            OraltrainResultObtainQuerySonAdapter mObtainQuerySonAdapter = (OraltrainResultObtainQuerySonAdapter) linSpecListView.getAdapter();
            if (mObtainQuerySonAdapter == null) {
                mObtainQuerySonAdapter = new OraltrainResultObtainQuerySonAdapter(mInfoRepostAndQueryBean, mContext, OBTAINQUERY);
                linSpecListView.setAdapter(mObtainQuerySonAdapter);
            } else {
                mObtainQuerySonAdapter.notifyDataSetChanged();
            }
        }
        return convertView;
    }


    static final int IMITATIONtEADING = 0;//信息收集和朗读的放音按钮自适应。

    static final int ASKINGINFORMATION = 1;//询问信息作答放音按钮

    static final int OBTAINREPOST = 2;//信息转述放音按钮

    static final int OBTAINQUERY = 3;//听音作答放音按钮

    /**
     * ASKINGINFORANSWER has the same value as ASKINGINFORMATION, so a type check cannot tell the
     * two apart.
     */
    static final int ASKINGINFORANSWER = 1;//答案作答放音按钮

    //采用一个事件，来控制初始化内容的播放布尔。
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OraltrainEventMsg eventMsg) {
        int type = eventMsg.type;
        int position = eventMsg.position;

        if (type == IMITATIONtEADING) {//朗读
            // Only the reading bean is null-checked; infoQuery and infoRepost must exist for every
            // event.
            if (mImitationReadingBean != null) {
                mImitationReadingBean.isPlay = true;
            }
            for (int i = 0; i < this.mAcqItemsBean.size(); i++) {
                this.mAcqItemsBean.get(i).isPlay = false;
            }
            for (int i = 0; i < infoQuery.infoQueryItems.size(); i++) {
                this.infoQuery.infoQueryItems.get(i).isPlay = false;
            }
            this.infoRepost.isPlay = false;
        } else if (ASKINGINFORMATION == type) {//信息收集
            if (mImitationReadingBean != null) {
                mImitationReadingBean.isPlay = false;
            }
            for (int i = 0; i < infoQuery.infoQueryItems.size(); i++) {
                this.infoQuery.infoQueryItems.get(i).isPlay = false;
            }
            this.infoRepost.isPlay = false;
            for (int i = 0; i < this.mAcqItemsBean.size(); i++) {
                if (i == position) {
                    this.mAcqItemsBean.get(i).isPlay = true;
                } else {
                    this.mAcqItemsBean.get(i).isPlay = false;
                }
            }

        } else if (OBTAINQUERY == type) {//听音作答
            if (mImitationReadingBean != null) {
                mImitationReadingBean.isPlay = false;
            }
            for (int i = 0; i < this.mAcqItemsBean.size(); i++) {
                this.mAcqItemsBean.get(i).isPlay = false;
            }
            for (int i = 0; i < infoQuery.infoQueryItems.size(); i++) {
                if (i == position) {
                    this.infoQuery.infoQueryItems.get(i).isPlay = true;
                } else {
                    this.infoQuery.infoQueryItems.get(i).isPlay = false;
                }
            }

            this.infoRepost.isPlay = false;

        } else if (OBTAINREPOST == type) {//信息转述
            if (mImitationReadingBean != null) {
                mImitationReadingBean.isPlay = false;
            }
            for (int i = 0; i < this.mAcqItemsBean.size(); i++) {
                this.mAcqItemsBean.get(i).isPlay = false;
            }
            for (int i = 0; i < infoQuery.infoQueryItems.size(); i++) {
                this.infoQuery.infoQueryItems.get(i).isPlay = false;
            }
            this.infoRepost.isPlay = true;
        }
        this.notifyDataSetChanged();
    }

}
