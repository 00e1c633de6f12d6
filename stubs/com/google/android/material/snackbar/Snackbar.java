// Stand-in for the Material snackbar: a message bar at the foot of the screen's content frame.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import b.b.b.b.f0.o;

/**
 * Shows the message at the foot of the content frame when the manager says so, and removes it at
 * once when asked; the library animates both and offers an action button.
 */
public class Snackbar {
    public final FrameLayout c;
    public final int e;
    public final AccessibilityManager q;
    public final o.b_2 n = new o.b_2() {
        @Override
        public void b() {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        @Override
        public void a(int event) {
            parent.removeView(c);
            o.b().e(this);
        }
    };
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        Context context = parent.getContext();
        c = new FrameLayout(context);
        SnackbarContentLayout content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        c.addView(content);
        e = duration;
        q = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Makes a snackbar for the screen that holds the view. */
    public static Snackbar h(View view, CharSequence text, int duration) {
        View frame = view;
        while (frame.getId() != android.R.id.content && frame.getParent() instanceof View) {
            frame = (View) frame.getParent();
        }
        return new Snackbar((ViewGroup) frame, text, duration);
    }
}
