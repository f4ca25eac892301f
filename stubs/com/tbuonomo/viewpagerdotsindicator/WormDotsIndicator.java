/*
 * Stand-in for the WormDotsIndicator of com.tbuonomo:dotsindicator (not usable from Maven Central here):
 * one dot a page, the current one marked, following a ViewPager2 or a ViewPager. Only the calls the app makes.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class WormDotsIndicator extends LinearLayout {

    /**
     * The library reads dot colors, size and spacing from XML attributes; this stub ignores them
     * for fixed colors and 8dp dots.
     */
    private static final int MARKED = Color.parseColor("#3F51B5");
    private static final int PLAIN = Color.parseColor("#9E9E9E");

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager2(final ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                show(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount(), position);
            }
        });
        show(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount(), pager.getCurrentItem());
    }

    public void setViewPager(final ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(), position);
            }
        });
        show(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(), pager.getCurrentItem());
    }

    private void show(int count, int current) {
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        for (int i = 0; i < count; i++) {
            View dot = getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? MARKED : PLAIN);
            dot.setBackground(shape);
            dot.setSelected(i == current);
            // The library slides an animated worm between dots; here the current dot just becomes
            // twice as wide.
            dot.getLayoutParams().width = i == current ? size * 2 : size;
        }
        requestLayout();
    }
}
