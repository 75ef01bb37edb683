/*
 * An EditText for a numeric code, drawn as a row of equal rounded boxes with one typed character
 * in each. count (6, or the inputCount attribute) sets the length filter, the number of boxes and
 * when the completion listener fires. The normal text and background are not drawn; onDraw reads
 * the text and paints the boxes, outlining the next empty box while the field has focus.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenrofen.base.R;

/**
 * Verification code field drawn as a row of boxes, one character each (6 unless inputCount says
 * otherwise); getContent() is the code typed so far.
 */
public class VerifyEditText extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int count = 6;
    private InputCompleteListener inputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerifyEditText);
            // Read before the length filter is built, so the filter and the boxes use the same
            // count.
            count = ta.getInt(R.styleable.VerifyEditText_inputCount, count);
            ta.recycle();
        }
        // The filter stops the text at count characters, so the listener's length check can match
        // exactly once per completed entry.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The caret and background are turned off because onDraw draws every box itself.
        setCursorVisible(false);
        setBackground(null);
        setLongClickable(false);
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    public void cleanText() {
        setText("");
    }

    public interface InputCompleteListener {
        void inputComplete(VerifyEditText editText, String content);
    }

    /** Called once the last box is filled. */
    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This fires each time the text reaches count characters, whether typed or set with
        // setText, and again if a character is deleted and typed once more.
        if (inputCompleteListener != null && text.length() == count) {
            inputCompleteListener.inputComplete(this, text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The field is made at least 44 dp tall so the boxes stay big enough to read and tap.
        int h = Math.max(getMeasuredHeight(), (int) (44 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Box width is what is left after the gaps, shared evenly: a width of 360 px at density 2
        // gives a gap of 16, so (360 − 5 × 16) / 6 ≈ 46.7 px per box.
        float w = (getWidth() - gap * (count - 1)) / count;
        float h = getHeight();
        String text = getContent();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float left = i * (w + gap);
            // The rectangle is inset by 1 px so the 2 px stroke is not clipped at the view's
            // edges.
            box.set(left + 1, 1, left + w - 1, h - 1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            // Only the box at index text.length() is outlined in the text colour, which is the
            // next one to fill; when all boxes are full no index matches, so every box is grey.
            paint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(box, 8, 8, paint);
            if (i < text.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getCurrentTextColor());
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Shifting the baseline by half of (ascent + descent) centres the character
                // vertically in the box.
                canvas.drawText(String.valueOf(text.charAt(i)), left + w / 2, h / 2 - (fm.ascent + fm.descent) / 2, paint);
            }
        }
    }
}
