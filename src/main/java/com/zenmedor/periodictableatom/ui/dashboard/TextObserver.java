package com.zenmedor.periodictableatom.ui.dashboard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/** Shows each new dashboard text in the bound view. */
public final class TextObserver<T> implements Observer {
    public final TextView textView;

    @Override
    public void onChanged(Object t) {
        // Throws ClassCastException if the live data emits anything but a String.
        String text = (String) t;
        textView.setText(text);
    }

    public TextObserver(TextView textView) {
        this.textView = textView;
    }
}
