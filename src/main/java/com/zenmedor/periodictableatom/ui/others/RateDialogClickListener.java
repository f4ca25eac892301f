/*
 * Handles the two buttons of the rate-us dialog, with the action code choosing both the behaviour
 * and the type the target must have. Code 0 treats the target as a Dialog and dismisses it; code 1
 * treats it as OtherFragment.RateButtonListener and opens this app's store listing, falling back
 * to the web listing when no app handles the market scheme.
 */
package com.zenmedor.periodictableatom.ui.others;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateDialogClickListener implements View.OnClickListener {



    @Override
    public final void onClick(View it) {
        int action = this.action;
        Object target ;
        switch (action) {
            case 0:
                target =  this.target;
                ((Dialog)target).dismiss();
                break;
            case 1:
                target =  this.target;
                Uri uri = Uri.parse("market://details?id=" + ((OtherFragment.RateButtonListener)target).fragment.requireActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store activity off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK starts it in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // ActivityNotFoundException means no app handles market: links, so the same
                // listing is opened over HTTP instead.
                try {
                    ((OtherFragment.RateButtonListener)target).fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ((OtherFragment.RateButtonListener)target).fragment.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ((OtherFragment.RateButtonListener)target).fragment.requireActivity().getPackageName())));
                }
                break;

            default:
                // Codes other than 0 and 1 raise a NullPointerException.
                throw null;
        }

    }

    public final int action;
    public final Object target;

    public RateDialogClickListener( int action,Object target) {
        this.action = action;
        this.target = target;
    }
}
