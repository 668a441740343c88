// Stand-in for com.github.smarteist:autoimageslider (SliderView), which no registry here serves.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows its adapter's slides one at a time, starting with the first. A horizontal fling steps to
 * the next or previous slide; with auto cycle on it steps every 2 seconds while attached
 * (direction 1 = backwards, others forwards). With the circular handler on it wraps around ends.
 */
public class SliderView extends FrameLayout {
    private static final long STEP_MILLIS = 2000;

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private boolean autoCycle;
    private boolean circular = true;
    private int direction;
    private final Runnable cycler = () -> {
        // Any direction other than 1 simply steps forwards in this stub, while in the library the
        // value 2 cycles back and forth and turns around at each end.
        step(direction == 1 ? -1 : 1);
        scheduleCycle();
    };
    private final GestureDetector detector;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Slides change here only on a finished horizontal fling and never follow the
                // finger, unlike the library, whose ViewPager-based slider lets the user drag
                // between slides.
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                step(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        adapter.observer = this::show;
        position = 0;
        show();
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        scheduleCycle();
    }

    public void setCircularHandlerEnabled(boolean enabled) {
        circular = enabled;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    private void show() {
        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) return;
        position = Math.min(position, adapter.getCount() - 1);
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void step(int delta) {
        int count = adapter == null ? 0 : adapter.getCount();
        int next = position + delta;
        if (count < 2 || (!circular && (next < 0 || next >= count))) return;
        position = (next + count) % count;
        show();
    }

    private void scheduleCycle() {
        removeCallbacks(cycler);
        if (autoCycle && isAttachedToWindow()) postDelayed(cycler, STEP_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycler);
        super.onDetachedFromWindow();
    }

    /** Watches every touch for a fling; a fling cancels the touch for the slide underneath. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (detector.onTouchEvent(ev)) {
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }
}
