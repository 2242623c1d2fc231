/*
 * Lays a tappable round button for each piece of a textbook page over the page, placed by that
 * piece's coordinate. setConfigs stores the pieces, builds one SimpleDraweeView per piece and asks
 * for a new layout. onMeasure then sizes every button, and onLayout places it. A tap shows the
 * play drawable with autoplay off and reports the index through OriginalCallback, so the caller
 * later drives setButtonAnimation, stopButtonAnimation and resetButtonState with that same index.
 * Children, the originals array and the pieces list all share one index, so they must stay in the
 * same order.
 */
package com.zalrino.synstudy.junior.english.elecbook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrino.synstudy.junior.R;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookCoordinate;
import com.zalrino.synstudy.junior.english.elecbook.entity.ElecbookPiece;

import java.util.List;

/**
 * 电子书布局
 */
public class ElecbookPageViewGroup extends ViewGroup {

    /**
     * Used by initialize to create the button views.
     */
    private Context context;
    private List<ElecbookPiece> pieces;
    private OriginalCallback originalCallback;
    /**
     * One button per piece, at the same index as in pieces and among the children.
     */
    private SimpleDraweeView[] originals;
    /**
     * Recomputed from the measure spec on each onMeasure and read again in onLayout.
     */
    private float layoutWidth = 0f;
    private float layoutHeight = 0f;

    private float widthScale = 1;
    private float heightScale = 1;

    public ElecbookPageViewGroup(Context context) {
        super(context);
        this.context = context;
        setWillNotDraw(false);// 重写此行防止不执行onDraw方法
    }

    public ElecbookPageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
    }

    public void setOriginalCallback(OriginalCallback originalCallback) {
        this.originalCallback = originalCallback;
    }

    public void setConfigs(List<ElecbookPiece> pieces) {
        this.pieces = pieces;
        // The array is sized from the list, so an empty list leaves the group with no buttons.
        originals = new SimpleDraweeView[pieces.size()];
        initialize();
        requestLayout();// 发起重新布局
    }

    private void initialize() {
        // Drops the buttons of the previous configuration before new ones are added, so child i
        // stays the button for piece i.
        removeAllViews();
        if ((originals == null) || (originals.length == 0))
            return;
        for (int i = 0; i < originals.length; i++) {
            // Copied into a final local so each click listener reports its own index.
            final int position = i;
            originals[i] = new SimpleDraweeView(context);
            originals[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Autoplay is off, so the play animation only runs once setButtonAnimation
                    // starts it.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.parse("res:///" + R.drawable.elecbook_original_button_play))
                            .setAutoPlayAnimations(false).build();
                    ((SimpleDraweeView) v).setController(controller);
                    if (originalCallback != null)
                        originalCallback.onClick(position);
                }
            });
            originals[i].setImageURI(Uri.parse("res:///" + R.drawable.elecbook_original_button));
            addView(originals[i]);
        }
    }

    /**
     * Setting the static image replaces the controller, which also discards any play animation.
     */
    public void resetButtonState(int position) {
        if ((originals != null) && (position < originals.length))
            originals[position].setImageURI(Uri.parse("res:///" + R.drawable.elecbook_original_button));
    }

    public void setButtonAnimation(int position) {
        if ((originals != null) && (position < originals.length)) {
            DraweeController controller = originals[position].getController();
            // The animatable is null while the current image has no animation, for example after
            // resetButtonState, so the start is skipped.
            Animatable animatable = controller.getAnimatable();
            if (animatable != null)
                animatable.start();
        }
    }

    public void stopButtonAnimation(int position) {
        if ((originals != null) && (position < originals.length)) {
            DraweeController controller = originals[position].getController();
            Animatable animatable = controller.getAnimatable();
            if (animatable != null)
                animatable.stop();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // The spec sizes are taken as given whatever the mode, so the group fills what its parent
        // offers.
        layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
        layoutHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With a width of 1494, widthScale is 2, and a width of 747 gives 1.
        widthScale = layoutWidth / 747;
        heightScale = layoutHeight / 1046;

        setMeasuredDimension((int) layoutWidth, (int) layoutHeight);
        // 设置按钮的高宽
        for (int i = 0; i < count; i++) {
            ElecbookCoordinate coordinate = pieces.get(i).getCoordinate();
            View child = getChildAt(i);

            // Each button is a square one fifteenth of the group width, so a width of 1080 gives
            // 72 by 72.
            int w, h;// 按钮的宽度 按钮的高度
            // 设置正确的宽度和高度
            h = (int) (layoutWidth / 15);
            w = (h);

            // Fixed sizes in the params make measureChild give the child an exact spec of w by h.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
            child.setLayoutParams(params);
            // Measure the child
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // 设置按钮的位置
        for (int i = 0; i < count; i++) {
            ElecbookCoordinate coordinate = pieces.get(i).getCoordinate();
            View child = getChildAt(i);

            // The 747 cancels against widthScale, so x is getX() times the group width; an x of
            // 0.5 at width 1080 gives 540.
            int x = (int) (coordinate.getX() * 747 * widthScale);
            int y = (int) (coordinate.getY() * 1046 * heightScale);
            // 摆正他的坐标位置
            x = x - child.getMeasuredWidth();
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Receives the index of the tapped button, which is also the index of its piece.
     */
    public interface OriginalCallback {
        void onClick(int atIndex);
    }
}
