// Stand-in for SmileRating (a UI library, not served): shows the chosen smile, 0 to 4, as plain text.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SmileRating extends TextView {
    private int selectedSmile = -1;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setSelectedSmile(int smile) {
        selectedSmile = smile;
        setText("Your rating: " + (selectedSmile + 1) + " of 5");
    }
}
