/*
 * An adapter that renders each ElecbookPage as a background image, with an ElecbookPageViewGroup
 * overlay built from the page's pieces. Rows are reused through the ElecbookPageHolder kept as the
 * row view's tag. Piece taps on any page go to the single OriginalCallback set on the adapter, and
 * each tap carries the piece's position within its page.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPage;

import java.util.List;

public class ElecbookPageAdapter extends BaseAdapter {
    private Context context;
    private List<ElecbookPage> elecbookPages;
    private LayoutInflater inflater;
    private ElecbookPageViewGroup.OriginalCallback originalCallback;

    public void setOriginalCallback(ElecbookPageViewGroup.OriginalCallback originalCallback) {
        this.originalCallback = originalCallback;
    }

    public ElecbookPageAdapter(Context context,List<ElecbookPage> elecbookPages){
        this.context=context;
        this.elecbookPages=elecbookPages;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // A null page list counts as empty.
        return elecbookPages!=null?elecbookPages.size():0;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed for any position, and the row id is simply the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ElecbookPageHolder holder;
        // Only a new row inflates its layout and looks up its views; a recycled row takes the
        // holder from its tag.
        if (convertView == null) {
            holder = new ElecbookPageHolder();
            convertView = inflater.inflate(R.layout.elecbook_item_page, null);
            holder.page = (ElecbookPageViewGroup) convertView.findViewById(R.id.pvg_item_reading_page);
            holder.bg = (SimpleDraweeView) convertView.findViewById(R.id.sdv_item_reading_page);
            convertView.setTag(holder);
        } else {
            holder = (ElecbookPageHolder) convertView.getTag();
        }
        ElecbookPage elecbookPage=elecbookPages.get(position);
        // An https address is fetched over http; only the scheme is changed.
        Uri imageUri= Uri.parse(elecbookPage.getOriginImgUrl().replaceFirst("^https:", "http:"));
        holder.bg.setImageURI(imageUri);
        // The configs and the callback are rebound on every call, so a recycled row shows the new
        // page's pieces and forwards taps for that page.
        holder.page.setConfigs(elecbookPage.getPieces());
        holder.page.setOriginalCallback(new ElecbookPageViewGroup.OriginalCallback() {
            @Override
            public void onClick(int piecePosition) {
                // The adapter's callback is read when a tap happens, so a callback set after rows
                // were bound still receives the taps.
                if(originalCallback != null) {
                    originalCallback.onClick(piecePosition);
                }
            }
        });
        return convertView;
    }
    public class ElecbookPageHolder {
        public ElecbookPageViewGroup page;
        public SimpleDraweeView bg;
    }
}
