/*
 * Gives every item of the card pager's RecyclerView the same horizontal margin on its left and
 * right sides. The margin is read from a dimension resource once, when the decoration is made.
 */
package app.main.core.ui.cards;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal margin of each card of the pager.
 */
public class CardPageMarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public CardPageMarginDecoration(Context context, @DimenRes int marginRes) {
        // getDimensionPixelSize turns the resource into a whole number of pixels.
        margin = context.getResources().getDimensionPixelSize(marginRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only left and right are set, so top and bottom keep the offset they already had.
        outRect.left = margin;
        outRect.right = margin;
    }
}
