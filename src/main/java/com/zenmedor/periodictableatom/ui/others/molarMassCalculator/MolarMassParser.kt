package com.zenmedor.periodictableatom.ui.others.molarMassCalculator

import com.zenmedor.periodictableatom.MyListData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Hashtable
import java.util.Locale

/**
 * Reads a chemical formula such as H2O, Ca(OH)2 or K4[Fe(CN)6] into the count of each element, and weighs
 * it with the standard atomic weights of the elements (the same as the app's element data).
 * Each bracket group is counted in its own table of [bracketTables], which the caller makes, one per
 * opening bracket, before [parse]; the counts of the whole formula end up in elementTables[0][0].
 */
class MolarMassParser {

    var hasBrackets = false
    var bracketCount = 0
    var bracketTables: Array<Hashtable<Any, Any>?> = arrayOfNulls(0)
    val elementTables = arrayOf(arrayOf<MutableMap<Any, Any>>(LinkedHashMap()))
    val massTable: Map<String, Double> = MASSES

    /** The mass of each element in the formula: its count times its atomic weight. */
    private val masses = LinkedHashMap<String, Double>()

    fun parse(formula: String) {
        val open = ArrayList<MutableMap<Any, Any>>()
        open.add(elementTables[0][0])
        while (position < formula.length) {
            val c = formula[position]
            when {
                c == '(' || c == '[' -> {
                    position++
                    open.add(bracketTables[bracketCount++]!!)
                }
                (c == ')' || c == ']') && open.size > 1 -> {
                    position++
                    val group = open.removeAt(open.size - 1)
                    val times = readCount(formula)
                    for ((symbol, count) in group) add(open.last(), symbol as String, count as Int * times)
                }
                c.isUpperCase() -> {
                    val start = position++
                    while (position < formula.length && formula[position].isLowerCase()) position++
                    add(open.last(), formula.substring(start, position), readCount(formula))
                }
                c.isWhitespace() -> position++
                else -> throw IllegalArgumentException("Not a formula: $formula")
            }
        }
        if (open.size > 1) throw IllegalArgumentException("Unclosed bracket: $formula")
    }

    fun computeMasses(counts: MutableMap<Any, Any>, massTable: Map<String, Double>) {
        masses.clear()
        for ((symbol, count) in counts) {
            val mass = massTable[symbol] ?: throw IllegalArgumentException("Unknown element: $symbol")
            masses[symbol as String] = mass * (count as Int)
        }
    }

    /** A row per element of elementTables[table][group], then the total: its molecular_weight is the molar mass. */
    fun buildResults(table: Int, group: Int): ArrayList<MyListData> {
        val rows = ArrayList<MyListData>()
        for ((symbol, count) in elementTables[table][group]) {
            val weight = massTable[symbol]!!
            rows.add(MyListData(symbol as String, FORMAT.format(masses[symbol]), weight.toString(), "$count x $weight"))
        }
        val total = FORMAT.format(masses.values.sum())
        rows.add(MyListData("Total", total, total, ""))
        return rows
    }

    private fun readCount(formula: String): Int {
        val start = position
        while (position < formula.length && formula[position].isDigit()) position++
        return if (position > start) formula.substring(start, position).toInt() else 1
    }

    private fun add(table: MutableMap<Any, Any>, symbol: String, count: Int) {
        table[symbol] = (table[symbol] as Int? ?: 0) + count
    }

    companion object {
        /** Where [parse] reads in the formula. */
        private var position = 0

        /** Starts the next formula from its beginning. */
        @JvmStatic
        fun reset() {
            position = 0
        }

        private val FORMAT = DecimalFormat("0.#####", DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }

        /** The standard atomic weights, by symbol. */
        private val MASSES: Map<String, Double> = (
            "H 1.00794 He 4.002602 Li 6.941 Be 9.012182 B 10.811 C 12.0107 N 14.0067 O 15.9994 F 18.9984032 " +
            "Ne 20.1797 Na 22.98976928 Mg 24.3050 Al 26.9815386 Si 28.0855 P 30.973762 S 32.065 Cl 35.453 " +
            "Ar 39.948 K 39.0983 Ca 40.078 Sc 44.955912 Ti 47.867 V 50.9415 Cr 51.9961 Mn 54.938045 Fe 55.845 " +
            "Co 58.933195 Ni 58.6934 Cu 63.546 Zn 65.38 Ga 69.723 Ge 72.64 As 74.92160 Se 78.96 Br 79.904 " +
            "Kr 83.798 Rb 85.4678 Sr 87.62 Y 88.90585 Zr 91.224 Nb 92.90638 Mo 95.96 Tc 98 Ru 101.07 " +
            "Rh 102.90550 Pd 106.42 Ag 107.8682 Cd 112.411 In 114.818 Sn 118.710 Sb 121.760 Te 127.60 " +
            "I 126.90447 Xe 131.293 Cs 132.9054519 Ba 137.327 La 138.90547 Ce 140.116 Pr 140.90765 Nd 144.242 " +
            "Pm 145 Sm 150.36 Eu 151.964 Gd 157.25 Tb 158.92535 Dy 162.500 Ho 164.93032 Er 167.259 Tm 168.93421 " +
            "Yb 173.054 Lu 174.9668 Hf 178.49 Ta 180.94788 W 183.84 Re 186.207 Os 190.23 Ir 192.217 Pt 195.084 " +
            "Au 196.966569 Hg 200.59 Tl 204.3833 Pb 207.2 Bi 208.98040 Po 209 At 210 Rn 222 Fr 223 Ra 226 Ac 227 " +
            "Th 232.03806 Pa 231.03588 U 238.02891 Np 237 Pu 244 Am 243 Cm 247 Bk 247 Cf 251 Es 252 Fm 257 " +
            "Md 258 No 259 Lr 262 Rf 265 Db 268 Sg 271 Bh 272 Hs 270 Mt 276 Ds 281 Rg 280 Cn 285 Nh 284 Fl 289 " +
            "Mc 288 Lv 293 Ts 294 Og 294"
            ).split(" ").chunked(2).associate { it[0] to it[1].toDouble() }
    }
}
