/*
 * Draws a row of tab items with a rounded indicator line under the current one, and moves that
 * line as a bound ViewPager scrolls. addTab creates each ThemeTabItem and wires its ripple
 * listener; bindViewPager registers the page listener and turns on drawing. The line's vertical
 * extent comes from onMeasure. Its horizontal extent comes from updateIndicator, or during a swipe
 * from onPageScrolled interpolating between two tabs. onPageSelected only records the position;
 * the line snaps to it once scrolling settles.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.handlers.RippleCompleteListener;

public class ThemeTab extends LinearLayout implements ViewPager.OnPageChangeListener {
    public int measuredWidth;
    public final RectF indicatorRect;
    public final Paint indicatorPaint;
    /**
     * Upper bound in pixels on the drawn line's width; wider tab spans are narrowed around their
     * center in onDraw.
     */
    public final int indicatorMaxWidth;
    /**
     * Horizontal padding of a tab's title, taken from the most recently added tab and applied to
     * every tab, so the line spans the text rather than the whole item.
     */
    public int titlePaddingLeft;
    public int titlePaddingRight;
    public int indicatorColor = -16777216;
    public int textColor = -16777216;
    public int textNormalColor = -7829368;
    public int indicatorLineHeight = 6;
    public int indicatorCornerRadius = 3;
    /**
     * False until bindViewPager runs, and onDraw paints nothing before that.
     */
    public boolean indicatorReady = false;
    public final Context context;
    public final RectF tempRect = new RectF();
    public int currentPosition = 0;
    /**
     * Lets onLayout place the indicator only on the first layout pass; later updates come from the
     * scroll callbacks.
     */
    public boolean laidOut = false;

    /**
     * Top and bottom are left to onMeasure. A null tab, such as an index past the last child,
     * leaves the rect unchanged.
     */
    public final void updateIndicator(View tab) {
        if (tab != null) {
            this.indicatorRect.left = (float)(tab.getLeft() + this.titlePaddingLeft);
            this.indicatorRect.right = (float)(tab.getRight() - this.titlePaddingRight);
            this.invalidate();
        }

    }

    /**
     * Highlights only the child at selected and skips children without a title view. Colors change
     * on every version, but the bold typeface switch applies only on API 23 and above.
     */
    public final void updateTabTextColor(int selected) {
        for(int i = 0; i < this.getChildCount(); ++i) {
            TextView title = (TextView)this.getChildAt(i).findViewById(2131364327);
            if (title != null) {
                if (i == selected) {
                    title.setTextColor(this.textColor);
                    if (Build.VERSION.SDK_INT >= 23) {
                        title.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                } else {
                    title.setTextColor(this.textNormalColor);
                    if (Build.VERSION.SDK_INT >= 23) {
                        title.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }

    }

    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(0);
        this.setLayoutDirection(0);
        this.setWillNotDraw(false);
        // Colors and indicator dimensions from resources replace the field defaults.
        int selectedColor = this.getResources().getColor(2131100853);
        int normalColor = this.getResources().getColor(2131100854);
        int lineColor = this.getResources().getColor(2131100852);
        this.textColor = selectedColor;
        this.textNormalColor = normalColor;
        this.indicatorColor = lineColor;
        this.indicatorCornerRadius = this.getResources().getDimensionPixelOffset(2131167162);
        this.indicatorLineHeight = this.getResources().getDimensionPixelOffset(2131167160);
        this.indicatorMaxWidth = this.getResources().getDimensionPixelOffset(2131167161);
        this.indicatorRect = new RectF();
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setColor(this.indicatorColor);
    }

    public final void bindViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
        this.indicatorReady = true;
        this.updateIndicator(this.getChildAt(this.currentPosition));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.indicatorReady) {
            RectF rect;
            int radius;
            // Example: a 200 px span with a 120 px maximum gives an inset of 40 px on each side.
            if (this.indicatorRect.width() > (float)this.indicatorMaxWidth) {
                // keep the indicator no wider than its maximum, centered
                float inset = (this.indicatorRect.width() - (float)this.indicatorMaxWidth) / 2.0F;
                this.tempRect.set(this.indicatorRect.left + inset, this.indicatorRect.top, this.indicatorRect.right - inset, this.indicatorRect.bottom);
                rect = this.tempRect;
                radius = this.indicatorCornerRadius;
                canvas.drawRoundRect(rect, (float)radius, (float)radius, this.indicatorPaint);
            } else {
                rect = this.indicatorRect;
                radius = this.indicatorCornerRadius;
                canvas.drawRoundRect(rect, (float)radius, (float)radius, this.indicatorPaint);
            }
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Child positions are valid only after layout, so the indicator that addTab set before the
        // first layout is recomputed here once.
        if (!this.laidOut) {
            this.updateIndicator(this.getChildAt(this.currentPosition));
        }

        this.laidOut = true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        // Example: a measured height of 120, bottom padding 0 and a line height of 6 place the
        // line from 114 to 120.
        if (this.measuredWidth > 0 && measuredHeight > 0) {
            this.indicatorRect.bottom = (float)(measuredHeight - this.getPaddingBottom());
            this.indicatorRect.top = this.indicatorRect.bottom - (float)this.indicatorLineHeight;
        }

    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is ViewPager.SCROLL_STATE_IDLE; when a scroll settles, the line snaps to the page
        // recorded by onPageSelected.
        if (state == 0) {
            this.updateIndicator(this.getChildAt(this.currentPosition));
        }

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Interpolates both edges between the current and next tab by positionOffset. Example:
        // current 0..100, next 100..250, paddings 10 and offset 0.5 give left 0.5*100+10 = 60 and
        // right 0.5*150+90 = 165. On the last page there is no next tab, so the line stays put.
        View current = this.getChildAt(position);
        View next = this.getChildAt(position + 1);
        if (next != null) {
            float leftDelta = (float)(next.getLeft() - current.getLeft());
            float rightDelta = (float)(next.getRight() - current.getRight());
            float left = leftDelta * positionOffset + (float)(current.getLeft() + this.titlePaddingLeft);
            float right = positionOffset * rightDelta + (float)(current.getRight() - this.titlePaddingRight);
            this.indicatorRect.left = left;
            this.indicatorRect.right = right;
            this.invalidate();
        }

    }

    @Override
    public final void onPageSelected(int position) {
        this.currentPosition = position;
    }

    public final void addTab(int index, String title, RippleCompleteListener listener) {
        View tabItem = new ThemeTabItem(this.context, index, title);
        RippleView ripple = (RippleView)tabItem.findViewById(2131364372);
        TextView titleView = (TextView)tabItem.findViewById(2131364327);
        this.titlePaddingLeft = titleView.getPaddingLeft();
        this.titlePaddingRight = titleView.getPaddingRight();
        ripple.completeListener = listener;
        this.addView(tabItem, new LayoutParams(-2, -1));
        // Before the first layout the children's positions are still 0; onLayout recomputes the
        // indicator once layout has run.
        this.updateIndicator(this.getChildAt(this.currentPosition));
    }
}
