/*
 * Holds a fixed text string for the dashboard screen, exposed only as read-only LiveData.
 */
package app.periodic.table.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The text of the dashboard screen.
 */
public class DashboardViewModel extends ViewModel {

    public final LiveData<String> text = new MutableLiveData<>("This is dashboard fragment");
}
