package com.welrovan.os14.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherKKWidgetHostView;
import com.welrovan.os14.launcher.blur.BlurDrawable;

/**
 * A built-in widget in the iOS style: a rounded card (mWidgetContainer) that the subclass fills,
 * with the widget's title under it. The card is light or dark with the system's night mode.
 */
public class OSBasicWidget extends LauncherKKWidgetHostView {
    protected final Launcher mLauncher;
    protected final WidgetContainer mWidgetContainer;
    protected final TextView mWidgetTitleView;
    /** The cells the widget spans on its page, taken from its cell when it is measured; 0 before. */
    protected int mCellHSpan;
    protected int mCellVSpan;
    protected boolean mDark;
    protected BlurDrawable mBlurDrawable;
    private final int mMargin;
    private final int mTitleHeight;

    /** The card: a rounded rectangle in bgColor, else in the light or dark colour of the mode. */
    public static class WidgetContainer extends FrameLayout {
        public int bgColorLight = 0xFFFFFFFF;
        public int bgColorDark = 0xFF1C1C1E;
        /** A fixed colour for both modes; 0 when the mode's colour is used. */
        public int bgColor;
        /** The colour of a line around the rounded corners; 0 for none. */
        public int cornerColor;
        boolean dark;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        private final float mRadius;

        public WidgetContainer(Context context) {
            super(context);
            setWillNotDraw(false);
            mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mRect.set(0, 0, getWidth(), getHeight());
            if (getBackground() == null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(bgColor != 0 ? bgColor : dark ? bgColorDark : bgColorLight);
                canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
            }
            if (cornerColor != 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(cornerColor);
                canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
            }
        }
    }

    public OSBasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
        mMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        mWidgetContainer = new WidgetContainer(context);
        LayoutParams card = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        card.topMargin = mMargin;
        addView(mWidgetContainer, card);
        mWidgetTitleView = new TextView(context);
        mWidgetTitleView.setTextColor(0xFFFFFFFF);
        mWidgetTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mWidgetTitleView.setGravity(Gravity.CENTER);
        mWidgetTitleView.setSingleLine();
        mWidgetTitleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(mWidgetTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, mTitleHeight, Gravity.BOTTOM));
    }

    /** The name shown under the card. */
    public String getTitle() {
        return "";
    }

    /** Takes the mode (light or dark) from the system's night mode and redraws the card in it. */
    public void updateColorMode() {
        mDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        mWidgetContainer.dark = mDark;
        mWidgetContainer.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mWidgetTitleView.setText(getTitle());
        updateColorMode();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColorMode();
    }

    /** The card fills the widget's cells less a margin and the title's line. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getLayoutParams() instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams cell = (CellLayout.LayoutParams) getLayoutParams();
            mCellHSpan = cell.cellHSpan;
            mCellVSpan = cell.cellVSpan;
        }
        LayoutParams card = (LayoutParams) mWidgetContainer.getLayoutParams();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int title = mWidgetTitleView.getVisibility() == View.GONE ? 0 : mTitleHeight;
            card.width = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - 2 * mMargin);
            card.height = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - title - 2 * mMargin);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
