package com.zenteDor.widget.TextView;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Cuts the text of a textview after a given number of lines and appends an ellipsis.
 *
 */
public class EllipsizingEndTextViewUitls
{
    @SuppressLint("NewApi")
    private static void removeGlobalOnLayoutListener(ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener)
    {
        if (observer == null)
        {
            return;
        }

        // removeOnGlobalLayoutListener exists only from API 16, so older versions need the
        // deprecated name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        {
            observer.removeGlobalOnLayoutListener(listener);
        }
        else
        {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    public static void setMaxEcplise(final TextView textView, final int maxLine, final String text){
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                textView.setText(text);
                // Every layout pass restores the full text before measuring. The listener is
                // removed after the first pass, whether the text is cut or not. maxLine must be at
                // least 1, since line maxLine - 1 is read.
                if(textView.getLineCount() > maxLine) {
//                    取下一行开头的下标
                    int lineEnd = textView.getLayout().getLineEnd(maxLine - 1);
//                    字符串截取 拼装省略号
                    CharSequence subSequence = text.subSequence(0, lineEnd - 1);
                    // For example, maxLine 2 with line 1 ending at index 40 keeps characters 0 to
                    // 38 and appends "...".
                    String resultText = subSequence + "...";
                    textView.setText(resultText);
                    EllipsizingEndTextViewUitls.removeGlobalOnLayoutListener(textView.getViewTreeObserver(), this);
                }else {
                    EllipsizingEndTextViewUitls.removeGlobalOnLayoutListener(textView.getViewTreeObserver(), this);

                }
            }
        });

    }


}
