// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts), which Maven Central
// doesn't serve: a plain View that keeps a chart's data and settings and draws it simply with Canvas (left axis
// labels and limit lines, data, x axis labels, the marker at the highlighted entry). No renderer is rebuilt:
// the renderers set on it are kept and not used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected View.OnTouchListener mChartTouchListener;
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected String mNoDataText = "No chart data available.";
    protected boolean mDrawGridBackground = false;
    /**
     * These switches and the scale flags below are stored but read by nothing here, while
     * MPAndroidChart's touch listener uses them to allow double-tap zoom, drag highlighting and
     * pinch scaling.
     */
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected float mExtraTopOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    protected float mExtraLeftOffset = 0f;
    protected float mExtraRightOffset = 0f;
    /**
     * Stored but never read, since no values are drawn here, whereas MPAndroidChart draws value
     * labels only while the visible entries are fewer than this.
     */
    protected int mMaxVisibleCount = 100;
    protected OnChartGestureListener mGestureListener;
    protected IMarker mMarker;
    protected DataRenderer mRenderer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected Highlight mHighlight;
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Runnable> mJobs = new ArrayList<>();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        init();
    }

    /** Sets the chart up; subclasses may replace the touch listener here. */
    protected void init() {
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    /**
     * The description and the legend are never drawn here, while MPAndroidChart draws both.
     */
    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** Extra offsets in dp around the content. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /**
     * This renderer and the axis renderers below are kept but never called, while MPAndroidChart
     * draws with the renderer that is set.
     */
    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        mAxisRendererLeft = renderer;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        calcMinMax();
        invalidate();
    }

    /** Drops the data and the highlight. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        mHighlight = high;
        invalidate();
    }

    /** Resets the zoom and the shift. */
    public void fitScreen() {
        Matrix save = new Matrix();
        mViewPortHandler.refresh(save, this, true);
    }

    /** Zooms by the factors around the point (x, y) in pixels. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix save = new Matrix(mViewPortHandler.getMatrixTouch());
        // scaleY is ignored here, so only the x axis zooms, while MPAndroidChart scales both axes.
        save.postScale(scaleX, 1f, x, y);
        mViewPortHandler.refresh(save, this, true);
    }

    /** Shifts the content so that xValue is at the left edge. */
    public void moveViewToX(final float xValue) {
        addViewportJob(new Runnable() {
            @Override
            public void run() {
                translateTo(-(xToPixel(xValue) - mViewPortHandler.getTransX() - mViewPortHandler.offsetLeft()));
            }
        });
    }

    /** Shifts the content so that xValue is at the left edge (the stand-in doesn't shift vertically). */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        moveViewToX(xValue);
    }

    /** Shifts the content so that xValue is in the middle. */
    public void centerViewTo(final float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored here, while MPAndroidChart also centers the view vertically.
        addViewportJob(new Runnable() {
            @Override
            public void run() {
                float unshifted = xToPixel(xValue) - mViewPortHandler.getTransX();
                translateTo(-(unshifted - mViewPortHandler.getContentRect().centerX()));
            }
        });
    }

    private void translateTo(float transX) {
        Matrix save = new Matrix(mViewPortHandler.getMatrixTouch());
        float[] values = new float[9];
        save.getValues(values);
        values[Matrix.MTRANS_X] = transX;
        save.setValues(values);
        mViewPortHandler.refresh(save, this, true);
    }

    /** Runs the job now when the chart has its size, else once it has. */
    public void addViewportJob(Runnable job) {
        // Runs the job at once on the calling thread, while MPAndroidChart posts it to the view's
        // message queue.
        if (mViewPortHandler.getChartWidth() > 0f && mViewPortHandler.getChartHeight() > 0f) {
            job.run();
        } else {
            mJobs.add(job);
        }
    }

    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        // Both y axes get the range of all sets, with the low end clamped to 0 or below, while
        // MPAndroidChart gives each axis only the range of the sets bound to it.
        mAxisLeft.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
        mAxisRight.calculate(Math.min(mData.getYMin(), 0f), mData.getYMax());
    }

    /** Room left beside the first and last x value (half a bar for bar charts). */
    protected float getXPadding() {
        return 0f;
    }

    protected float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return c.left + (x - mXAxis.mAxisMinimum) / range * c.width() * mViewPortHandler.getScaleX()
                + mViewPortHandler.getTransX();
    }

    protected float yToPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mAxisLeft.mAxisRange == 0f ? 1f : mAxisLeft.mAxisRange;
        float phased = mAxisLeft.mAxisMinimum + (y - mAxisLeft.mAxisMinimum) * mAnimator.getPhaseY();
        return c.bottom - (phased - mAxisLeft.mAxisMinimum) / range * c.height();
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        float left = mExtraLeftOffset;
        if (mAxisLeft.isEnabled()) {
            mPaint.setTextSize(mAxisLeft.getTextSize());
            left += mPaint.measureText("0000") + mAxisLeft.getXOffset();
        }
        float bottom = mExtraBottomOffset;
        if (mXAxis.isEnabled()) {
            bottom += mXAxis.getTextSize() + mXAxis.getYOffset() * 2f;
        }
        mViewPortHandler.restrainViewPort(left, mExtraTopOffset, mExtraRightOffset, bottom);
        List<Runnable> jobs = new ArrayList<>(mJobs);
        mJobs.clear();
        for (Runnable job : jobs) {
            job.run();
        }
    }

    /** Hands the touch to the touch listener and reports drags to the gesture listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set by a subclass, touches get View's default handling, whereas
        // MPAndroidChart installs its own listener for dragging, zooming and tapping.
        boolean handled = mChartTouchListener != null ? mChartTouchListener.onTouch(this, event) : super.onTouchEvent(event);
        // Only onChartTranslate is reported, with dY always 0, while MPAndroidChart's listener
        // also reports gesture start and end, taps, flings and scaling.
        if (mGestureListener != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dX = event.getHistorySize() > 0 ? event.getX() - event.getHistoricalX(0) : 0f;
            mGestureListener.onChartTranslate(event, dX, 0f);
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPaint.setTextSize(Utils.convertDpToPixel(12f));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        mViewPortHandler.limitTransAndScale(mViewPortHandler.getMatrixTouch(), c);
        if (mDrawGridBackground) {
            canvas.drawRect(c, mGridBackgroundPaint);
        }
        // Only the left axis is drawn, while MPAndroidChart also draws an enabled right axis.
        drawLeftAxis(canvas, c);
        int save = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        // A highlight is a gray vertical line here, while MPAndroidChart's renderer draws it
        // instead, as a shaded bar for bar charts.
        if (mHighlight != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(Color.GRAY);
            float px = xToPixel(mHighlight.getX());
            canvas.drawLine(px, c.top, px, c.bottom, mPaint);
        }
        canvas.restoreToCount(save);
        drawXAxis(canvas, c);
        drawMarker(canvas);
    }

    private void drawLeftAxis(Canvas canvas, RectF c) {
        YAxis axis = mAxisLeft;
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setPathEffect(null);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + axis.mAxisRange * i / (count - 1);
            float py = c.bottom - c.height() * i / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(axis.getGridLineWidth());
                canvas.drawLine(c.left, py, c.right, py, mPaint);
            }
            if (i == count - 1 && !axis.isDrawTopYLabelEntryEnabled()) {
                continue;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(axis.getTextSize());
            mPaint.setTypeface(axis.getTypeface());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), c.left - axis.getXOffset(),
                    py + axis.getTextSize() / 3f, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        for (LimitLine line : axis.getLimitLines()) {
            float py = yToPixel(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(line.getLineWidth());
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(c.left, py, c.right, py, mPaint);
            mPaint.setPathEffect(null);
        }
    }

    private void drawXAxis(Canvas canvas, RectF c) {
        XAxis axis = mXAxis;
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
        }
        float visibleRange = axis.mAxisRange / mViewPortHandler.getScaleX();
        float step = Math.max(1f, (float) Math.ceil(visibleRange / axis.getLabelCount()));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setTypeface(axis.getTypeface());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(axis.mAxisMinimum); x <= axis.mAxisMaximum; x += step) {
            float px = xToPixel(x);
            if (px < c.left || px > c.right) {
                continue;
            }
            canvas.drawText(axis.getValueFormatter().getFormattedValue(x), px,
                    c.bottom + axis.getYOffset() + axis.getTextSize(), mPaint);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlight == null || mData == null) {
            return;
        }
        DataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == mHighlight.getX()) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, xToPixel(e.getX()), yToPixel(e.getY()));
                return;
            }
        }
    }
}
