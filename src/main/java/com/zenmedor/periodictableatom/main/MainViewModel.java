package com.zenmedor.periodictableatom.main;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenmedor.periodictableatom.helper.SharedPref;

/**
 * App-wide state shared by the screens. The upgrade state lives in the preferences, so that every
 * instance, fragment-scoped or activity-scoped, agrees.
 */
public class MainViewModel extends AndroidViewModel {

    private final SharedPref sharedPref;

    /** Whether the pro version is bought; it follows the preferences while observed. */
    public final LiveData<Boolean> upgradeStatus;
    /** The same state as upgradeStatus, under the names other screens read. */
    public final LiveData<Boolean> isUpgraded;
    public final LiveData<Boolean> upgradeState;

    /** The element list's sort option (0 to 5), as the sort dialog marks it and the list sorts by it. */
    public final MutableLiveData<Integer> sortOrder = new MutableLiveData<>(0);

    /** Whether the emission spectra are shown in their light tone. */
    public final MutableLiveData<Boolean> lightToneLiveData = new MutableLiveData<>(false);

    public MainViewModel(@NonNull Application application) {
        super(application);
        sharedPref = new SharedPref(application);
        upgradeStatus = new ProState();
        isUpgraded = upgradeStatus;
        upgradeState = upgradeStatus;
    }

    /** Records whether the onboarding opens at the next start; false once the user has been through it. */
    public void prepareLaunch(Boolean show) {
        sharedPref.setPrepareLaunch(show);
    }

    public void setPro(Boolean pro) {
        sharedPref.setProVersion(pro);
    }

    public LiveData<Integer> getListOrder() {
        return sortOrder;
    }

    public void setSortOrder(int order) {
        sortOrder.setValue(order);
    }

    public void setLightTone(boolean lightTone) {
        lightToneLiveData.setValue(lightTone);
    }

    /** The stored pro flag, re-read whenever the preferences change. */
    private final class ProState extends LiveData<Boolean> implements SharedPreferences.OnSharedPreferenceChangeListener {
        private final SharedPreferences preferences = getApplication().getSharedPreferences(
                getApplication().getPackageName() + "_preferences", Application.MODE_PRIVATE);

        ProState() {
            super(sharedPref.loadProVersion());
        }

        @Override
        protected void onActive() {
            preferences.registerOnSharedPreferenceChangeListener(this);
            setValue(sharedPref.loadProVersion());
        }

        @Override
        protected void onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            boolean pro = sharedPref.loadProVersion();
            if (getValue() == null || getValue() != pro) setValue(pro);
        }
    }
}
