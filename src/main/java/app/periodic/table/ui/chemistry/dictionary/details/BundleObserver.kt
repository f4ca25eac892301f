package app.periodic.table.ui.chemistry.dictionary.details

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zenmedor.periodictableatom.data.chemistrydictionary.ChemistryDictionaryEntry

/**
 * Hears the dictionary on a word's screen: puts five words drawn at random into the bundle, the related
 * words of the next word's screen.
 */
class BundleObserver<T>(private val bundle: Bundle) : Observer<T> {

    override fun onChanged(value: T) {
        val entries = value as List<*>
        for (tab in 1..5) bundle.putString("tab$tab", (entries.random() as ChemistryDictionaryEntry).word)
    }
}
