/*
 * Exposes the element facts as LiveData that starts with the table read during construction.
 */
package atom.app.core.data.facts

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The element facts, from the database.
 */
class FactsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only indexes 1 and 2 are read: the fact, then its description.
     */
    val factList: LiveData<List<ElementFact>> = MutableLiveData(readTable(application, "element_facts") { ElementFact(it.getString(1), it.getString(2)) })
}
