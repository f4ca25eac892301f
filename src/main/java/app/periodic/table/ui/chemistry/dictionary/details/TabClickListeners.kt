/*
 * Each of the five tab listeners reads the word stored under "tab1" to "tab5" in the fragment's
 * arguments and finds that word's entry in the view model's dictionary. It then opens the details
 * screen with a copy of the shared bundle plus the word, its description and "slide" set to 1. The
 * subclasses only fix which tab number they handle.
 */
package app.periodic.table.ui.chemistry.dictionary.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zenmedor.periodictableatom.R
import com.zenmedor.periodictableatom.ui.chemistry.chemistrydictionary.chemistryDictionaryDetails.ChemistryDictionaryDetailsFragment

/**
 * A related word of a word's screen (1 to 5): opens that word's meaning, sliding in, with the related words
 * the bundle holds.
 */
open class TabClickListener(private val tab: Int, private val fragment: ChemistryDictionaryDetailsFragment, private val bundle: Bundle) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The word comes from the fragment's own arguments. The constructor's bundle only seeds
        // the arguments of the next screen.
        val word = fragment.requireArguments().getString("tab$tab")
        val entries = ChemistryDictionaryDetailsFragment.requireViewModel(fragment).dictionaryLiveData.value.orEmpty()
        // first throws NoSuchElementException if no entry has this word. That includes the case
        // where the dictionary has not loaded yet, because a missing value becomes an empty list.
        val entry = entries.first { it.word == word }
        // Copies the bundle, so the shared one stays unchanged while its keys carry over into the
        // new screen's arguments.
        val args = Bundle(bundle).apply {
            putString("word", entry.word)
            putString("description", entry.description)
            putInt("slide", 1)
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.chemistryDictionaryDetailsFragment2, args)
    }
}

class Tab1ClickListener(fragment: ChemistryDictionaryDetailsFragment, bundle: Bundle) : TabClickListener(1, fragment, bundle)

class Tab2ClickListener(fragment: ChemistryDictionaryDetailsFragment, bundle: Bundle) : TabClickListener(2, fragment, bundle)

class Tab3ClickListener(fragment: ChemistryDictionaryDetailsFragment, bundle: Bundle) : TabClickListener(3, fragment, bundle)

class Tab4ClickListener(fragment: ChemistryDictionaryDetailsFragment, bundle: Bundle) : TabClickListener(4, fragment, bundle)

class Tab5ClickListener(fragment: ChemistryDictionaryDetailsFragment, bundle: Bundle) : TabClickListener(5, fragment, bundle)
