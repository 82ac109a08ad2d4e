// Stand-in for Android-PickerView (not served): a small real wheel. It draws the adapter's items
// around a centre row, scrolls by dragging, snaps to a row on release and reports that row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * offset is the scroll distance in pixels, and the centre row is round(offset / rowHeight), where
 * rowHeight is twice the 18sp text size. Drawing, touch and getCurrentItem all read offset. When
 * the wheel is not cyclic, clamp keeps offset between 0 and (count - 1) * rowHeight. For example,
 * with rowHeight 60 and offset 95 the centre row is 2, and index wraps that row with floorMod when
 * the wheel is cyclic.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    private float offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = paint.getTextSize() * 2;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        offset = 0;
        invalidate();
    }

    /** The index of the item in the centre row. */
    public int getCurrentItem() {
        return index(Math.round(offset / rowHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centre - rowHeight / 2, getWidth(), centre - rowHeight / 2, paint);
        canvas.drawLine(0, centre + rowHeight / 2, getWidth(), centre + rowHeight / 2, paint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int first = (int) Math.floor(offset / rowHeight) - VISIBLE_ROWS / 2 - 1;
        for (int row = first; row <= first + VISIBLE_ROWS + 2; row++) {
            if (count == 0 || (!cyclic && (row < 0 || row >= count))) {
                continue;
            }
            float y = centre + row * rowHeight - offset;
            paint.setColor(Math.abs(y - centre) < rowHeight / 2 ? Color.BLACK : Color.GRAY);
            Object item = adapter.getItem(index(row));
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + lastY - event.getY());
                lastY = event.getY();
                break;
            default:
                // Release or cancel snaps straight to the nearest row with no fling, unlike the
                // library's wheel, which keeps scrolling after a fling.
                offset = clamp(Math.round(offset / rowHeight) * rowHeight);
        }
        invalidate();
        return true;
    }

    private int index(int row) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return 0;
        }
        return cyclic ? Math.floorMod(row, count) : Math.max(0, Math.min(count - 1, row));
    }

    private float clamp(float value) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        return cyclic ? value : Math.max(0, Math.min(Math.max(0, count - 1) * rowHeight, value));
    }
}
