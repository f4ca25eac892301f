package app.main.core.ui.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pulls the neighbouring cards in, so that an edge of each shows beside the current card.
 */
public class CardPageTransformer implements ViewPager2.PageTransformer {

    private final float offsetPx;

    public CardPageTransformer(float offsetPx) {
        this.offsetPx = offsetPx;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-offsetPx * position);
    }
}
