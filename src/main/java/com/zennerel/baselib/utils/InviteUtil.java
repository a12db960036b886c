/*
 * Builds styled text for prices. strikeThrough covers a whole string with one span. SpanBuilder
 * appends pieces into one growing text and remembers where the last piece starts; each style call
 * spans from there to the end, so styles stack on that piece until commit or the next append moves
 * the start. The leading margin and the bullet are only stored until build, which spans them over
 * the whole text. SpaceSpan and BadgeSpan replace their characters' drawing: one gives a blank of
 * fixed width, the other draws a rounded box with the text inside it.
 */
package com.zennerel.baselib.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;

/**
 * Styled price text: the struck-through old price, and a builder of spanned text.
 */
public class InviteUtil {

    /** The old price, struck through. */
    public static CharSequence strikeThrough(String text) {
        // A null text becomes an empty string, so the span covers 0 to 0 and the result is empty.
        SpannableString s = new SpannableString(text == null ? "" : text);
        s.setSpan(new StrikethroughSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * Builds spanned text piece by piece: each style call applies to the piece appended last;
     * the leading margin and the bullet apply to the whole text.
     */
    public static class SpanBuilder {
        /**
         * All pieces go into this one text; build returns it as it is, so appends after build
         * change the returned text too.
         */
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Start of the last piece: after append("¥") then append("99"), styles cover only "99".
         */
        private int pieceStart;
        /**
         * Held back until build, so it covers text appended after the call as well.
         */
        private LeadingMarginSpan leadingMargin;
        private BulletSpan bullet;

        public SpanBuilder append(CharSequence piece) {
            // Marks the start before appending, so the new piece runs from here to the end; a null
            // or empty piece leaves the start at the end, and the style calls after it do nothing.
            pieceStart = text.length();
            text.append(piece == null ? "" : piece);
            return this;
        }

        /** A blank of the given width in pixels, filled with the colour (0 leaves it clear). */
        public SpanBuilder appendSpace(int width, @ColorInt int color) {
            pieceStart = text.length();
            // One space character carries the SpaceSpan; its drawn width comes from the span, not
            // from the font.
            text.append(" ");
            text.setSpan(new SpaceSpan(width, color), pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setTextSize(int px) {
            // The size is in pixels: AbsoluteSizeSpan with one argument does not treat it as dp.
            return style(new AbsoluteSizeSpan(px));
        }

        public SpanBuilder setForegroundColor(@ColorInt int color) {
            return style(new ForegroundColorSpan(color));
        }

        /** A rounded badge of the background colour behind the last piece, in the text colour. */
        public SpanBuilder span(@ColorInt int background, @ColorInt int textColor, int radius) {
            return style(new BadgeSpan(background, textColor, radius));
        }

        public SpanBuilder setLeadingMargin(int first, int rest) {
            // first indents the first line and rest the lines after it, both in pixels.
            leadingMargin = new LeadingMarginSpan.Standard(first, rest);
            return this;
        }

        public SpanBuilder setBullet(int gap, @ColorInt int color, int radius) {
            bullet = new BulletSpan(gap, color);
            return this;
        }

        /** Ends the current piece: later style calls need a new piece. */
        public SpanBuilder commit() {
            // Moving the start to the end makes the range empty, so style calls now apply to
            // nothing until the next append.
            pieceStart = text.length();
            return this;
        }

        public CharSequence build() {
            if (leadingMargin != null) {
                // INCLUSIVE_INCLUSIVE makes the span grow with text inserted at either edge.
                text.setSpan(leadingMargin, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (bullet != null) {
                text.setSpan(bullet, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return text;
        }

        private SpanBuilder style(Object span) {
            // With an empty range (nothing new since the last append or commit) no span is set and
            // the call does nothing.
            if (pieceStart < text.length()) {
                text.setSpan(span, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }
    }

    /**
     * Stands in for its character with a blank of the given width, filled with a colour when one
     * is set.
     */
    private static class SpaceSpan extends ReplacementSpan {
        private final int width;
        private final int color;

        SpaceSpan(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The font metrics are left untouched, so the line keeps the height of its other text.
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // A colour of 0 is fully transparent, so nothing is drawn and the blank stays clear.
            if (color != 0) {
                // The paint is shared with the rest of the line, so its colour is put back after
                // drawing.
                int old = paint.getColor();
                paint.setColor(color);
                canvas.drawRect(x, top, x + width, bottom, paint);
                paint.setColor(old);
            }
        }
    }

    /**
     * Draws its text inside a rounded box of the background colour, with the text in its own
     * colour.
     */
    private static class BadgeSpan extends ReplacementSpan {
        private final int background;
        private final int textColor;
        private final int radius;

        BadgeSpan(int background, int textColor, int radius) {
            this.background = background;
            this.textColor = textColor;
            this.radius = radius;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The text's measured width plus the radius on each side: 30 px of text with radius 8
            // gives 46.
            return Math.round(paint.measureText(text, start, end)) + radius * 2;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int old = paint.getColor();
            paint.setColor(background);
            // The box spans the span's full width and the line from top to bottom, with the same
            // radius at every corner.
            canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
            paint.setColor(textColor);
            // Drawn from x + radius on the baseline y, so the text sits between equal radius-wide
            // margins.
            canvas.drawText(text, start, end, x + radius, y, paint);
            paint.setColor(old);
        }
    }
}
