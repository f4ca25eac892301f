package com.zenmedor.periodictableatom.ui.dashboard;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/** Shows each new dashboard text in the bound view. */
public final class TextObserver implements Observer<String> {
    public final TextView textView;

    @Override
    public void onChanged(String text) {
        textView.setText(text);
    }

    public TextObserver(TextView textView) {
        this.textView = textView;
    }
}
