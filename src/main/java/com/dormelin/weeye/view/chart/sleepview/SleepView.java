/*
 * Draws a horizontally scrollable sleep chart: blocks sit on three rows by type, over a grid with
 * dashed time lines and thirteen time labels below it. onDraw works out the chart width and a
 * pixel-per-unit scale, draws the grid, and renders a three-color gradient into a bitmap. drawMain
 * then traces a rounded outline around each inner list of blocks, clips to it, and paints the
 * gradient and the colored rounded block rectangles. The horizontal offset x, and its negation
 * startX, is shared by drawing, touch dragging and setScrollProgress. It stays between -2w and 0,
 * so the 1440-unit axis, three chart widths long, can be scrolled. A tap is mapped back to axis
 * units by findSleepBlock, whose result is both reported to the listener and highlighted by
 * drawSelect.
 */
package com.dormelin.weeye.view.chart.sleepview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SleepView extends View {

    private static final int SCALE = 3;// 放大x倍

    private GradientDrawable gradientDrawable;
    /**
     * Each inner list is traced in list order as one closed outline, so its blocks join into a
     * single shape; setBlockList replaces the whole content.
     */
    private List<List<SleepBlock>> blockList = new ArrayList<>();
    /**
     * Block picked by the last tap, highlighted by drawSelect; setBlockList resets it to null.
     */
    private SleepBlock sleepBlock;
    /**
     * Points for the group being traced, rebuilt by getPoints for each inner list: points1 holds 4
     * corner control points per block, and points2 holds 8 tangent points per block, two around
     * each corner.
     */
    private SleepPoint[] points1, points2;

    private Paint paint1, paint2, paint3;// 矩形
    private Paint paintLine;
    private Paint paintDash;//虚线
    private Paint paintLabel;//标记
    private Path path;
    /**
     * Pixels per axis unit, w / 480, so one chart width shows 480 of the 1440 units.
     */
    private float scale;
    private float labelBottom;

    private float rPadding;// 蓝色长方形上下左右内间距，时间分段边框宽度
    private float rMargin;// 蓝色长方形间距，粉色和蓝色长方形间的高度
    private float rRadius;// 圆角半径
    private float rHeight;// 一个长方形高度，sum(blocks) + 间距 <= 容器高度
    private float rHorizontal, rVertical;//蓝色长方形距离左右屏幕的距离,顶上屏幕的高度
    private int h;//蓝色长方形总高度
    private Bitmap bitmap;
    /**
     * Kept between -2 * w and 0 by dragging and by setScrollProgress.
     */
    private float x;//偏移量
    /**
     * Updated only when a drag step is applied, so small moves add up until they pass the
     * threshold.
     */
    private float currentX;//当前的X坐标
    /**
     * Set in onDraw, so it stays 0 until the first draw and scroll limits collapse to 0 until
     * then.
     */
    private int w;//宽度

    /**
     * 13 labels give 12 intervals of 120 units each across the 1440-unit axis.
     */
    private static final String[] labels = {"09:00", "11:00", "13:00", "15:00", "17:00", "19:00", "21:00", "23:00",
            "01:00", "03:00", "05:00", "07:00", "09:00"};//时间轴的坐标

    public SleepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SleepView(Context context) {
        this(context, null);
    }

    public SleepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        rPadding = DisplayUtil.dpToPx(getContext(), 1);
        rRadius = DisplayUtil.dpToPx(getContext(), 5);
        rMargin = DisplayUtil.dpToPx(getContext(), 20);
        rHeight = DisplayUtil.dpToPx(getContext(), 27);
        rHorizontal = DisplayUtil.dpToPx(getContext(), 8.5F);
        rVertical = DisplayUtil.dpToPx(getContext(), 17);
        labelBottom = DisplayUtil.dpToPx(getContext(), 23);

        // In dp this is 1 + 27 + 20 + 27 + 20 + 27 + 1 = 123: three rows, two gaps and padding at
        // top and bottom.
        h = (int) (rPadding + rHeight + rMargin + rHeight + rMargin + rHeight + rPadding);

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(getResources().getColor(R.color.color_baby_blue_dark));
        paint1.setStyle(Paint.Style.FILL);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(getResources().getColor(R.color.color_baby_blue_light));
        paint2.setStyle(Paint.Style.FILL);

        paint3 = new Paint();
        paint3.setAntiAlias(true);
        paint3.setColor(getResources().getColor(R.color.color_baby_yellow_2));
        paint3.setStyle(Paint.Style.FILL);

        paintLabel = new Paint();
        paintLabel.setAntiAlias(true);
        paintLabel.setColor(getResources().getColor(R.color.color_baby_text_gray));
        paintLabel.setTextSize(DisplayUtil.sp2px(getContext(), 11));
        paintLabel.setTextAlign(Paint.Align.LEFT);

        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        paintLine.setColor(Color.parseColor("#29979797"));
        paintLine.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 0.5F));
        paintLine.setStyle(Paint.Style.STROKE);

        paintDash = new Paint();
        paintDash.setAntiAlias(true);
        paintDash.setColor(Color.parseColor("#29979797"));
        paintDash.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 0.5F));
        paintDash.setStyle(Paint.Style.STROKE);
        // Dashes and gaps of 10 px each, with the pattern shifted by 1.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 10}, 1);
        paintDash.setPathEffect(dashPathEffect);

        gradientDrawable = new GradientDrawable();
        // GradientDrawable defaults to a top-to-bottom orientation, so the three colors blend down
        // across the rows.
        gradientDrawable.setColors(new int[]{Color.parseColor("#4DFF9B76"), Color.parseColor("#4D8ECAFF"), Color.parseColor("#4D2162E9")});
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 976 px view with 8 px insets gives w = 960 and scale = 2.
        w = (int) (getWidth() - rHorizontal * 2);
        scale = w / 480F;
        canvas.save();

        // Confines the grid lines to the grid area, h + 2 * rVertical tall.
        canvas.clipRect(0, 0, getWidth(), h + rVertical * 2);
        drawBackground(canvas);
        canvas.restore();

        // A new bitmap is made on each draw; only the parts inside the block outlines ever become
        // visible.
        bitmap = Bitmap.createBitmap((int)(w + rHorizontal + rPadding * 2), h, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        // The bounds cover the chart column only, so the gradient stays fixed to the view and does
        // not move with the offset x.
        gradientDrawable.setBounds((int)(rHorizontal - rPadding),0,(int)(w + rHorizontal + rPadding),h);
        gradientDrawable.draw(canvas2);

        canvas.save();
        // Clips to the chart column and the row area, so blocks scrolled past either edge are
        // hidden behind the side insets.
        canvas.clipRect(rHorizontal - rPadding, rVertical, w + rHorizontal + rPadding, h + rVertical);

        drawMain(canvas);

        // Restored before drawSelect and drawLabel, so the highlight can reach the grid bottom and
        // the labels can sit below it.
        canvas.restore();

        drawSelect(canvas);
        drawLabel(canvas);
    }

    private void drawBackground(Canvas canvas) {

        canvas.drawRect(0, 0, canvas.getWidth(), h + rVertical * 2, paintLine);
        // Two lines split the grid area into thirds, one per row.
        canvas.drawLine(0, (h + rVertical * 2) / 3, canvas.getWidth(), (h + rVertical * 2) / 3, paintLine);
        canvas.drawLine(0, (h + rVertical * 2) / 3 * 2, canvas.getWidth(), (h + rVertical * 2) / 3 * 2, paintLine);

        for (int i = 0 ; i < labels.length; i++){
            // Line i sits at i * 120 units; with scale 2 that is every 240 px, four intervals per
            // chart width.
            canvas.drawLine(x + rHorizontal + i * 1440 * scale / (labels.length - 1), 0,
                    x + rHorizontal + i * 1440 * scale / (labels.length - 1), h + rVertical * 2, paintDash);
        }
    }

    private void drawLabel(Canvas canvas) {
        // Full scrolled length of the axis in pixels, plus both side insets.
        float N = scale * 1440 + rHorizontal * 2F;
        // Spaces the labels so the right edge of the last one lands at x + N. Example: N = 2896
        // and a 28 px label give n = 239.
        float n = (N - paintLabel.measureText(labels[labels.length - 1])) / (labels.length - 1);
        for (int i = 0 ; i < labels.length; i++){
            // Labels are left-aligned and start at x rather than x + rHorizontal; the baseline
            // sits labelBottom below the grid.
            canvas.drawText(labels[i], x + i * n, h + rVertical * 2 + labelBottom, paintLabel);
        }
    }

    private void drawMain(Canvas canvas) {
        // rewind empties the path but keeps its storage for reuse on each draw.
        path.rewind();
        for (int i = 0; i < blockList.size(); i++) {
            // getPoints must run before the loop reads points1 and points2, because both are
            // overwritten for every group.
            getPoints(blockList.get(i));
            // j counts chunks of 8 points2 and 4 points1 entries, not blocks. n passes cover all
            // 8n points: top edges left to right, then bottom edges back. Corner k is a line to
            // points2[2k], then a quad through points1[k] to points2[2k+1].
            for (int j = 0; j < blockList.get(i).size(); j++) {
                if(j == 0){
                    // Each group starts its own subpath.
                    path.moveTo(x + rHorizontal + points2[0].getX(), points2[0].getY());
                }else{
                    path.lineTo(x + rHorizontal + points2[j * 8].getX(), points2[j * 8].getY());
                }

                path.quadTo(x + rHorizontal + points1[j * 4].getX(), points1[j * 4].getY(),
                        x + rHorizontal + points2[j * 8 + 1].getX(), points2[j * 8 + 1].getY());
                path.lineTo(x + rHorizontal + points2[j * 8 + 2].getX(), points2[j * 8 + 2].getY());

                path.quadTo(x + rHorizontal + points1[j * 4 + 1].getX(), points1[j * 4 + 1].getY(),
                        x + rHorizontal + points2[j * 8 + 3].getX(), points2[j * 8 + 3].getY());
                path.lineTo(x + rHorizontal + points2[j * 8 + 4].getX(), points2[j * 8 + 4].getY());

                path.quadTo(x + rHorizontal + points1[j * 4 + 2].getX(), points1[j * 4 + 2].getY(),
                        x + rHorizontal + points2[j * 8 + 5].getX(), points2[j * 8 + 5].getY());
                path.lineTo(x + rHorizontal + points2[j * 8 + 6].getX(), points2[j * 8 + 6].getY());

                path.quadTo(x + rHorizontal + points1[j * 4 + 3].getX(), points1[j * 4 + 3].getY(),
                        x + rHorizontal + points2[j * 8 + 7].getX(), points2[j * 8 + 7].getY());
            }
            // Joins the last bottom corner back to the first top corner of the group.
            path.close();
        }
        // The clip lasts until onDraw restores it, so the rounded rectangles below are also cut to
        // the outlines.
        canvas.clipPath(path);
        // The bitmap is h tall and placed at rVertical, lining it up with the row area.
        canvas.drawBitmap(bitmap,0 ,rVertical,null);

        for (int i = 0; i < blockList.size(); i++) {
            for (int j = 0; j < blockList.get(i).size(); j++) {
                // Type 0 blocks get no rectangle but still shape the outline, so only the gradient
                // shows there.
                if (blockList.get(i).get(j).getType() != 0) {
                    canvas.drawRoundRect(x + rHorizontal + blockList.get(i).get(j).getStart() * scale, getH(blockList.get(i).get(j).getType()),
                            x + rHorizontal + blockList.get(i).get(j).getEnd() * scale, getH(blockList.get(i).get(j).getType()) + rHeight,
                            rRadius, rRadius, getPaint(blockList.get(i).get(j).getType()));
                }
            }
        }
    }

    private void drawSelect(Canvas canvas) {
        if (sleepBlock != null) {
            // A copy is used so that setting alpha 51 (20% of 255) leaves the shared row paint
            // unchanged.
            Paint paint = new Paint(getPaint(sleepBlock.getType()));
            paint.setAlpha(51);
            // Spans from just above the block's row bottom (bottom + rPadding - rRadius) down to
            // the grid bottom, widened by rPadding on each side.
            canvas.drawRect(x + rHorizontal + sleepBlock.getStart() * scale - rPadding, getH(sleepBlock.getType()) + rHeight + rPadding - rRadius,
                    x + rHorizontal + sleepBlock.getEnd() * scale + rPadding, h + rVertical * 2, paint);
        }
    }

    public void setBlockList(List<List<SleepBlock>> blockList) {
        // The old selection is cleared because it may not belong to the new data.
        sleepBlock = null;
        this.blockList.clear();
        // Copies only the outer list; the inner lists stay shared with the caller.
        this.blockList.addAll(blockList);
        invalidate();
    }

    // Type 1 sits in the bottom row, type 2 in the middle row, everything else in the top row
    private float getH(int type) {
        // Row tops in dp: top row 18, middle row 65, bottom row 112; each row is rHeight tall.
        float topV = rVertical + rPadding;
        switch (type) {
            case 1:
                topV = rVertical + rPadding + rHeight + rMargin + rHeight + rMargin;
                break;
            case 2:
                topV = rVertical + rPadding + rHeight + rMargin;
                break;
        }
        return topV;
    }

    private Paint getPaint(int type) {
        // Same type-to-row mapping as getH: 1 and 2 get their own paints, and every other type
        // uses paint3.
        Paint mPaint = paint3;
        switch (type) {
            case 1:
                mPaint = paint1;
                break;
            case 2:
                mPaint = paint2;
                break;
        }
        return mPaint;
    }

    private void getPoints(List<SleepBlock> blocks) {
        // Four corners per block, plus two tangent points around each of those corners.
        points1 = new SleepPoint[blocks.size() * 4];
        points2 = new SleepPoint[blocks.size() * 8];
        for (int i = 0; i < blocks.size(); i++) {
            // Block width in pixels. length caps the corner size at half of it: a 2-unit block at
            // scale 2 is 4 px wide, so its corners use 2 instead of rRadius.
            float _w = (blocks.get(i).getEnd() - blocks.get(i).getStart()) * scale;
            float length = Math.min(rRadius, _w / 2F);
            // Top edge of the outline, rPadding above the block's row.
            float _y0 = getH(blocks.get(i).getType()) - rPadding;

            if(i - 1 >= 0){
                // Previous block has a larger type number: the top start corner at start +
                // rPadding curves upward, meeting an edge that comes from above. The bottom start
                // corner at start - rPadding is an ordinary outer corner.
                if(blocks.get(i - 1).getType() > blocks.get(i).getType()){
                    points1[i * 2] = new SleepPoint(blocks.get(i).getStart() * scale + rPadding, _y0);
                    points2[i * 4] = new SleepPoint(blocks.get(i).getStart() * scale + rPadding, _y0 - length);
                    points2[i * 4 + 1] =  new SleepPoint(blocks.get(i).getStart() * scale + rPadding + length, _y0);


                    // Bottom points are stored from the array ends, mirrored, so reading indexes
                    // upward runs the bottom edges right to left. For n = 2 and i = 0 they land in
                    // points1[7], points2[15] and points2[14].
                    points1[blocks.size() * 4 - 1 - i * 2] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding - length);
                    points2[blocks.size() * 8 - 1 - i * 4 - 1] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding + length,
                                    getH(blocks.get(i).getType()) + rHeight + rPadding);
                }else{
                    // Otherwise the top corner is an ordinary outer corner at start - rPadding,
                    // and the bottom corner at start + rPadding curves downward.
                    points1[i * 2] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding, _y0);
                    points2[i * 4] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding, _y0 + length);
                    points2[i * 4 + 1] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding + length, _y0);


                    points1[blocks.size() * 4 - 1 - i * 2] = new SleepPoint(blocks.get(i).getStart() * scale + rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4] = new SleepPoint(blocks.get(i).getStart() * scale + rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding + length);
                    points2[blocks.size() * 8 - 1 - i * 4 - 1] =  new SleepPoint(blocks.get(i).getStart() * scale + rPadding + length,
                                    getH(blocks.get(i).getType()) + rHeight + rPadding);
                }
            }else{
                // First block of a group: both start corners are ordinary outer corners at start -
                // rPadding.
                points1[i * 2] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding, _y0);

                points2[i * 4] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding, _y0 + length);
                points2[i * 4 + 1] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding + length, _y0);


                points1[blocks.size() * 4 - 1] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding,
                        getH(blocks.get(i).getType()) + rHeight + rPadding);

                points2[blocks.size() * 8 - 1] = new SleepPoint(blocks.get(i).getStart() * scale - rPadding,
                        getH(blocks.get(i).getType()) + rHeight + rPadding - length);
                points2[blocks.size() * 8 - 2] =  new SleepPoint(blocks.get(i).getStart() * scale - rPadding + length,
                                getH(blocks.get(i).getType()) + rHeight + rPadding);
            }

            float _y1 = getH(blocks.get(i).getType()) - rPadding;
            if(i + 1 <= blocks.size() - 1){
                if(blocks.get(i + 1).getType() > blocks.get(i).getType()) {
                    // Next block has a larger type number: the top end corner at end - rPadding
                    // curves upward, and the bottom end corner at end + rPadding is an ordinary
                    // outer corner.
                    points1[i * 2 + 1] = new SleepPoint(blocks.get(i).getEnd() * scale - rPadding, _y1);
                    points2[i * 4 + 2] = new SleepPoint(blocks.get(i).getEnd() * scale - rPadding - length, _y1);
                    points2[i * 4 + 3] =  new SleepPoint(blocks.get(i).getEnd() * scale - rPadding, _y1 - length);


                    points1[blocks.size() * 4 - 1 - i * 2 - 1] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4 - 2] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding - length,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4 - 3] =  new SleepPoint(blocks.get(i).getEnd() * scale + rPadding,
                                    getH(blocks.get(i).getType()) + rHeight + rPadding - length);
                }else{
                    // Otherwise the top corner is outer at end + rPadding, and the bottom corner
                    // at end - rPadding curves downward.
                    points1[i * 2 + 1] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding, _y1);
                    points2[i * 4 + 2] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding - length, _y1);
                    points2[i * 4 + 3] =  new SleepPoint(blocks.get(i).getEnd() * scale + rPadding, _y1 + length);


                    points1[blocks.size() * 4 - 1 - i * 2 - 1] = new SleepPoint(blocks.get(i).getEnd() * scale - rPadding,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4 - 2] = new SleepPoint(blocks.get(i).getEnd() * scale - rPadding - length,
                            getH(blocks.get(i).getType()) + rHeight + rPadding);
                    points2[blocks.size() * 8 - 1 - i * 4 - 3] =  new SleepPoint(blocks.get(i).getEnd() * scale - rPadding,
                                    getH(blocks.get(i).getType()) + rHeight + rPadding + length);
                }
            }else{
                // Last block of a group: both end corners are ordinary outer corners at end +
                // rPadding.
                points1[i * 2 + 1] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding, _y1);
                points2[i * 4 + 2] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding - length, _y1);
                points2[i * 4 + 3] =  new SleepPoint(blocks.get(i).getEnd() * scale + rPadding, _y1 + length);


                points1[blocks.size() * 4 - 1 - i * 2 - 1] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding,
                        getH(blocks.get(i).getType()) + rHeight + rPadding);
                points2[blocks.size() * 8 - 1 - i * 4 - 2] = new SleepPoint(blocks.get(i).getEnd() * scale + rPadding - length,
                        getH(blocks.get(i).getType()) + rHeight + rPadding);
                points2[blocks.size() * 8 - 1 - i * 4 - 3] =  new SleepPoint(blocks.get(i).getEnd() * scale + rPadding,
                                getH(blocks.get(i).getType()) + rHeight + rPadding - length);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mDragEnabled) {
                    // Stops parent scrolling containers from taking over the gesture while
                    // dragging is enabled.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                currentX = event.getX();
                if (listener != null) {
                    // Converts the touch to axis units. With startX 0, scale 2 and the touch 240
                    // px past the left inset, this gives 120. The selection updates only while a
                    // listener is set.
                    listener.onSelect(findSleepBlock((startX + event.getX() - rHorizontal) / scale));
                    invalidate();
                }
                // Returning true keeps MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragEnabled) {
                    return super.onTouchEvent(event);
                }
                float tempX = event.getX() - currentX;
                // Movement counts as a drag only after it exceeds rRadius pixels.
                if(Math.abs(tempX) > rRadius){
                    startX = startX - tempX;
                    x = x + tempX;
                    // Clamps the offset: at -2w the end of the 3w-long axis meets the right side
                    // of the chart.
                    if(x >= 0){
                        x = 0;
                    }else if(x <= -2 * w){
                        x = -2 * w;
                    }
                    // Keeps startX as the negation of x after clamping.
                    startX = -x;
                    currentX = event.getX();
                    invalidate();
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (mDragEnabled) {
                    // Lets the parent intercept touches again once the finger lifts.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Scrolled distance in pixels, always the negation of x.
     */
    private float startX = 0f;

    public void setScrollProgress(int progress, int max) {
        // Integer arithmetic: w = 900, progress 1, max 3 gives -600, and progress equal to max
        // gives -2w. max must not be 0.
        int temp = - 2 * w * progress / max;
        // The view is redrawn only when the position actually changes.
        if(temp != startX){
            x = temp;
            startX = -temp;
            invalidate();
        }
    }

    /**
     * Dragging is on by default. When off, touches still select blocks but no longer scroll.
     */
    private boolean mDragEnabled = true;

    public void setDragEnabled(boolean enabled) {
        this.mDragEnabled = enabled;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(SleepBlock block);
    }

    /**
     * The parameter x is in axis units and hides the offset field of the same name.
     */
    private SleepBlock findSleepBlock(float x) {
        SleepBlock result = null;
        for (List<SleepBlock> list : blockList) {
            for (SleepBlock block : list) {
                // Keeps the block whose nearer endpoint is closest to x. The strict comparison
                // means ties keep the earlier block; with blocks 60–120 and 200–300 and x = 150,
                // the first block wins (30 against 50).
                if (result == null || Math.min(Math.abs(result.getStart() - x), Math.abs(result.getEnd() - x)) >
                        Math.min(Math.abs(block.getStart() - x), Math.abs(block.getEnd() - x))) {
                    result = block;
                }
                // The first block that contains x, ends included, wins at once and becomes the
                // highlighted block.
                if (block.getStart() <= x && block.getEnd() >= x) {
                    result = block;
                    sleepBlock = block;
                    return result;
                }
            }
        }
        // When no block contains x, the nearest block is used; an empty list gives null and clears
        // the highlight.
        sleepBlock = result;
        return result;
    }
}
