/*
 * A TextView that cuts its own text to a maximum line count and appends "...", in place of the
 * platform ellipsize setting. Text set from outside is saved in fullText through onTextChanged,
 * and both that and setMaxLines mark the view stale. On the next onDraw, resetText lays out
 * fullText with a StaticLayout matching the view's paint, inner width and line spacing, trims
 * whole words until the text plus the ellipsis fits, then sets the result with programmaticChange
 * raised so the saved full text is kept. Registered listeners hear about each change in the
 * ellipsized state.
 */
package com.zenteDor.widget.TextView;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class EllipsizingTextView extends AppCompatTextView
{

    /**
     * Listener notified when the text changes its ellipsized state.
     *
     */
    public interface EllipsizeListener
    {
        /**
         * This method is called when the ellipsis starts or stop being applied.
         *
         * @param isEllipsized True if is ellipsized, false if not.
         */
        public void ellipsizeStateChanged(boolean isEllipsized);
    }

    /**
     * Last known value of the passed maxLines argument
     */
    private int maxLines;
    /**
     * Tells an unset limit apart from a real one, so getMaxLines can report -1 until setMaxLines
     * runs.
     */
    private boolean maxLinesSet;

    /**
     * True only while resetText sets the cut text, so onTextChanged does not replace fullText with
     * it.
     */
    private boolean programmaticChange;
    private String fullText;

    /**
     * Keeps track if the last known full text has been reduced or not.
     */
    private boolean isEllipsized;
    /**
     * Set when text or max lines change; the next onDraw redoes the cut and clears it.
     */
    private boolean isStale;
    private final List<EllipsizeListener> ellipsizeListeners = new ArrayList<EllipsizeListener>();

    private static final String ELLIPSIS = "...";
    /**
     * Mirrors the spacing given to setLineSpacing so working layouts break lines exactly as the
     * view does; the defaults equal TextView's own defaults.
     */
    private float lineSpacingMultiplier = 1.0f;
    private float lineAdditionalVerticalPadding = 0.0f;

    public EllipsizingTextView(Context context)
    {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    private Layout createWorkingLayout(String workingText)
    {
        // Width is the view width minus left and right padding, so the line count matches what the
        // view draws; this needs the view to be laid out, which holds by the time onDraw runs.
        return new StaticLayout(workingText, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
                lineAdditionalVerticalPadding, false);
    }

    /**
     * Ignored: ellipsizing is done by this view itself.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where)
    {
        // Ellipsize is taken care of by ourselves.
    }

    @Override
    public void setLineSpacing(float add, float mult)
    {
        this.lineAdditionalVerticalPadding = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines)
    {
        // Marking the view stale makes the next draw redo the cut against the new limit.
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        maxLinesSet = true;
        isStale = true;
    }

    @Override
    public int getMaxLines()
    {
        // A result of -1 makes resetText skip cutting and show fullText whole.
        return maxLinesSet ? maxLines : -1;
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Changes made by resetText itself are skipped, so fullText always holds the last text set
        // from outside.
        if (!programmaticChange)
        {
            fullText = text.toString();
            isStale = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (isStale)
        {
            // Platform ellipsizing is cleared directly on the superclass, since this class's
            // setEllipsize override ignores every call.
            super.setEllipsize(null);
            resetText();
        }
        super.onDraw(canvas);
    }

    private void resetText()
    {
        int maxLines = getMaxLines();
        String workingText = fullText;
        boolean ellipsized = false;
        if (maxLines != -1)
        {
            Layout layout = createWorkingLayout(workingText);
            if (layout.getLineCount() > maxLines)
            {
                workingText = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // Drops one trailing word per pass until the text with the ellipsis fits, for
                // example "aa bb cc" becomes "aa bb" and then "aa".
                while (createWorkingLayout(workingText + ELLIPSIS).getLineCount() > maxLines)
                {
                    int lastSpace = workingText.lastIndexOf(' ');
                    // Text with no space left cannot lose another word, so the loop stops and
                    // keeps it as it is.
                    if (lastSpace == -1)
                    {
                        break;
                    }
                    workingText = workingText.substring(0, lastSpace);
                }
                workingText = workingText + ELLIPSIS;
                ellipsized = true;
            }
        }
        if (!workingText.equals(getText()))
        {
            // The flag is raised only around setText and lowered in finally, so an exception
            // cannot leave later outside changes ignored.
            programmaticChange = true;
            try
            {
                setText(workingText);
            }
            finally
            {
                programmaticChange = false;
            }
        }
        isStale = false;
        // Listeners are told only when the state flips, not on every redraw.
        if (ellipsized != isEllipsized)
        {
            isEllipsized = ellipsized;
            for (EllipsizeListener listener : ellipsizeListeners)
            {
                listener.ellipsizeStateChanged(ellipsized);
            }
        }
    }

    /**
     * @return True if the text of this view is ellipsized.
     */
    public boolean isEllipsized()
    {
        return isEllipsized;
    }

    /**
     * Adds an <code>EllipsizeListener</code> to receive callbacks on ellipsizing events.
     *
     * @param listener Ellipsize-change listener
     */
    public void addEllipsizeListener(EllipsizeListener listener)
    {
        if (listener == null)
        {
            // Rejecting null here keeps the notify loop in resetText from calling a null listener.
            throw new NullPointerException();
        }
        ellipsizeListeners.add(listener);
    }

    /**
     * Removes an <code>EllipsizeListener</code> from receiving ellipsize events.
     *
     * @param listener Ellipsize-change listener
     */
    public void removeEllipsizeListener(EllipsizeListener listener)
    {
        // Removing a listener that was never added leaves the list unchanged.
        ellipsizeListeners.remove(listener);
    }

}
