/*
 * Reads name_reactions once, at construction, and getAllNameReaction returns that same LiveData on
 * every call. Values 1, 2 and 5 to 8 of each row fill name, description, reaction image, mechanism
 * image, named-after and reaction type; 3 and 4 are skipped.
 */
package app.core.main.data.namereaction

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmedor.periodictableatom.helper.readTable

/**
 * The named reactions, from the database.
 */
class NameReactionViewModel(application: Application) : AndroidViewModel(application) {

    private val reactions: LiveData<List<NameReaction>> = MutableLiveData(readTable(application, "name_reactions") {
        NameReaction(it.getString(1), it.getString(2), it.getString(5), it.getString(6), it.getString(7), it.getString(8))
    })

    fun getAllNameReaction(): LiveData<List<NameReaction>> = reactions
}
