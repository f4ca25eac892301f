package app.main.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A screen that makes its view once and shows the same view each time it comes back, so that what was set up
 * on it (listeners, state) stays. The subclass sets one of the flags once it has set its view up.
 */
public abstract class BaseFragment extends Fragment {

    public boolean viewsInitialized;
    public boolean isViewSetUp;

    private View rootView;

    protected View inflateView(LayoutInflater inflater, ViewGroup container, int layout) {
        if (rootView == null) {
            rootView = inflater.inflate(layout, container, false);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
}
