package app.main.core.ui.cards;

import com.zenmedor.periodictableatom.ui.elementCards.ElementCardsFragment;

/**
 * Posted once the card pager is set up: lets the card screen's enter transition run.
 */
public class ElementCardsPostRunnable implements Runnable {

    private final ElementCardsFragment fragment;

    public ElementCardsPostRunnable(ElementCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
