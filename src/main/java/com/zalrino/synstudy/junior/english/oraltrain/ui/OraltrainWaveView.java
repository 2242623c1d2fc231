/*
 * Animates BARS vertical bars. start posts tick, which bumps frame, redraws and reposts itself
 * every FRAME_MS. onDraw derives each bar's height from frame. stopImmediately cancels the loop,
 * resets frame and draws low, flat bars, and detaching from the window calls it.
 */
package com.zalrino.synstudy.junior.english.oraltrain.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Sound wave of the countdown overlay: bars that rise and fall while it runs, in the colour of the
 * current state.
 */
public class OraltrainWaveView extends View {
    private static final int BARS = 9;
    private static final long FRAME_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public OraltrainWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        // The running guard keeps a second start from posting a second tick loop, which would make
        // the bars move twice as fast.
        if (!running) {
            running = true;
            post(tick);
        }
    }

    public void stopImmediately() {
        running = false;
        removeCallbacks(tick);
        frame = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BARS;
        float mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // Height is 0.2 + 0.8·|sin((frame + 2i)·0.45)|, a fraction of half the height between
            // 0.2 and 1. At frame 0, bar 0 gives 0.2 and bar 1 gives about 0.2 + 0.8·0.78 ≈ 0.83.
            // When stopped, every bar is 0.1.
            float level = running ? (float) (0.2 + 0.8 * Math.abs(Math.sin((frame + i * 2) * 0.45))) : 0.1f;
            float half = mid * level;
            // Each bar fills the middle half of its slot, from slot/4 to 3·slot/4, centred on the
            // view's mid line.
            canvas.drawRect(i * slot + slot / 4, mid - half, i * slot + slot * 3 / 4, mid + half, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost loop when the view leaves the window, so tick does not keep running for
        // a view that is no longer shown.
        stopImmediately();
        super.onDetachedFromWindow();
    }
}
