package app.core.main.data.indicators

import com.zenmedor.periodictableatom.helper.Entry

/**
 * An acid-base indicator: its colours in acid and in base, and the pH range of its change.
 */
data class ImportantIndicator(val name: String, val acidColor: String, val baseColor: String, val phRange: String) : Entry {
    override val heading get() = name
    override val line get() = "pH $phRange"
    override val more get() = "In acid: $acidColor<br>In base: $baseColor"
}
