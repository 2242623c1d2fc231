/*
 * Backs a RecyclerView of share targets. Each row is inflated from share_invite_item and filled
 * from the list item at its position. A click on a row is passed as that position to the listener
 * given to setOnRecyclerViewListener. The adapter keeps the caller's list reference and not a
 * copy, so changes to that list show only after the usual RecyclerView notify calls.
 */
package cn.sharesdk.onekeyshare.third;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sharesdkpro.R;
import com.visualing.kinsun.core.VisualingCoreShare;

import java.util.List;

/**
 * 分享平台列表适配器: 每项显示图标和标题 (非 ShareDefaultEntity 只显示平台名), 点击回调位置
 */
public class ShareInviteAdapter extends RecyclerView.Adapter<ShareInviteAdapter.Holder> {
    private final List<VisualingCoreShare> shareBeans;
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    public ShareInviteAdapter(List<VisualingCoreShare> shareBeans) {
        this.shareBeans = shareBeans;
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.share_invite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VisualingCoreShare share = shareBeans.get(position);
        if (share instanceof ShareDefaultEntity) {
            holder.icon.setImageResource(((ShareDefaultEntity) share).getIcon());
            holder.title.setText(((ShareDefaultEntity) share).getTitle());
        } else {
            // Holders are recycled, so the icon is cleared here. Without this, a plain
            // VisualingCoreShare row could keep the icon of a ShareDefaultEntity that was bound to
            // the same holder earlier.
            holder.icon.setImageDrawable(null);
            holder.title.setText(share.getPlatform());
        }
    }

    @Override
    public int getItemCount() {
        return shareBeans.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.share_item_icon);
            title = (TextView) itemView.findViewById(R.id.share_item_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens, so the listener gets the row's current
            // place. A click is dropped when there is no listener or when the position is
            // NO_POSITION, for example while the row is being removed.
            int position = getAdapterPosition();
            if (onRecyclerViewListener != null && position != RecyclerView.NO_POSITION) {
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
}
