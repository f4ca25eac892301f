package app.core.main.data.namereaction

import com.zenmedor.periodictableatom.helper.Entry

/**
 * A named reaction: what it does, whom it is named after, and the storage URLs of its reaction and
 * mechanism pictures.
 */
data class NameReaction(
    val name: String,
    val description: String,
    val reactionImage: String,
    val mechanismImage: String,
    val namedAfter: String,
    val reactionType: String
) : Entry {
    override val heading get() = name
    override val line get() = "$reactionType, named after $namedAfter"
}
