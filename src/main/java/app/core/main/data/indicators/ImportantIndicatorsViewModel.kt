/*
 * Exposes the acid-base indicators as LiveData, read once when the view model is created.
 * readTable reads important_indicators, and values 1 to 4 of each row fill name, acid colour, base
 * colour and pH range.
 */
package app.core.main.data.indicators

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The indicators, from the database.
 */
class ImportantIndicatorsViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val indicators: LiveData<List<ImportantIndicator>> = MutableLiveData(readTable(application, "important_indicators") { ImportantIndicator(it.getString(1), it.getString(2), it.getString(3), it.getString(4)) })
}
