package app.periodic.table;

import android.app.ActivityOptions;
import android.content.Intent;

import com.zenmedor.periodictableatom.MainActivity;
import com.zenmedor.periodictableatom.ui_.HomeActivity;

/**
 * Posted by the splash screen: opens the home screen, with the splash's exit transition.
 */
public final class StartHomeRunnable implements Runnable {

    private final MainActivity activity;

    public StartHomeRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }
}
