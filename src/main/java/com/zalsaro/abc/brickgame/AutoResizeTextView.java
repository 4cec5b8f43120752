/*
 * Shrinks the text size one pixel at a time, starting from the size the view was created with,
 * until the whole text fits the padded width and the font's ascent-to-descent height fits the
 * padded height. The width check measures the text as one line. Both text edits and resizes rerun
 * the fit, so the size can grow back toward that starting size.
 */
package com.zalsaro.abc.brickgame;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Fits its text to its box: the size drops from the one the layout gives until the text fits the
 * view's width and height, and goes back up to it when the text gets shorter.
 */
public class AutoResizeTextView extends TextView {
    /**
     * Lower limit in pixels. The loop stops once the size is no longer above it.
     */
    private final float minTextSize = 4;
    private final float maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    private void fitText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        // Called from TextView's constructor before maxTextSize is set, and before the first layout.
        if (maxTextSize == 0 || width <= 0 || height <= 0) {
            return;
        }

        String text = getText().toString();
        // The measuring works on a copy, so trial sizes never touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;

        // With a starting size of 40 px and text that first fits at 31 px, this runs ten
        // measurements. If nothing fits, the loop exits at a size of 4 or less without testing it.
        while (size > minTextSize) {
            paint.setTextSize(size);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            if (paint.measureText(text) <= width && metrics.descent - metrics.ascent <= height) {
                break;
            }
            size -= 1;
        }

        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
