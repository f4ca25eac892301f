/*
 * Lists element facts through EntryAdapter and forwards row taps to clickListener, if it is set.
 * The lists are held in List fields behind ArrayList properties.
 */
package atom.app.core.ui.others.facts

import android.view.View
import atom.app.core.data.facts.ElementFact
import com.zenmedor.periodictableatom.helper.EntryAdapter

/**
 * The rows of the element facts; a row opens to tell the fact.
 */
class FactAdapter(list: ArrayList<ElementFact>) : EntryAdapter<ElementFact>() {

    var facts: List<ElementFact> = list
    var filteredFacts: List<ElementFact> = list

    /**
     * Each read returns a fresh ArrayList copy of facts, so adding to all leaves facts unchanged;
     * assign a new list instead. The setter keeps the given list itself, and shown works the same
     * way over filteredFacts.
     */
    override var all: ArrayList<ElementFact>
        get() = ArrayList(facts)
        set(value) {
            facts = value
        }
    override var shown: ArrayList<ElementFact>
        get() = ArrayList(filteredFacts)
        set(value) {
            filteredFacts = value
        }

    var clickListener: FactClickListener? = null

    interface FactClickListener {
        fun onItemClick(view: View, fact: ElementFact, position: Int)
    }

    override fun onRowClick(view: View, entry: ElementFact, position: Int) {
        clickListener?.onItemClick(view, entry, position)
    }
}
