/*
 * Animates a view's layout height between zero and its content height with a ValueAnimator,
 * setting the height and asking for a new layout on each frame. expand measures the view at its
 * parent's current width, so the parent must already be laid out. collapse starts from the height
 * now drawn and hides the view when it reaches zero.
 */
package com.zenmedor.periodictableatom.helper;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes a part of a row: its height grows from nothing to its content's, or shrinks to nothing.
 */
public class ViewAnimation {

    public static void expand(final View view) {
        // The width is pinned to the parent's so that wrapped text measures at its real height. An
        // unspecified height gives the full content height as the target.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animate(view, 0, view.getMeasuredHeight(), true);
    }

    public static void collapse(final View view) {
        animate(view, view.getHeight(), 0, false);
    }

    private static void animate(final View view, int from, int to, final boolean open) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            boolean done = a.getAnimatedFraction() == 1f;
            // On the last frame of an expand, the height goes back to wrap content, so later
            // changes to the content still resize the view.
            view.getLayoutParams().height = done && open ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) a.getAnimatedValue();
            if (done && !open) view.setVisibility(View.GONE);
            view.requestLayout();
        });
        animator.start();
    }
}
