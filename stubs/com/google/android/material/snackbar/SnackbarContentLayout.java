// Stand-in for the Material snackbar's content: a row holding the message.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds only a message padded 16 dp, without the action button the library's layout has.
 */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        addView(messageView);
    }

    public TextView getMessageView() {
        return messageView;
    }
}
