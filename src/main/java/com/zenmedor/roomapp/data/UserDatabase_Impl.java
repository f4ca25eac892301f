/*
 * Defines the SQLite schema of a 23-table database and hands out 21 data-access objects over it.
 * a() passes every table name, with empty shadow-table and view maps, to the e_2 it returns. b()
 * wraps a callback whose a(_db) creates each table plus room_master_table and stores a fixed hash
 * there. The same callback's b(_db) compares each table's expected column layout with a value
 * derived from the open database, stopping at the first difference. Each getDaoN builds one
 * implementation on its first call, passes this database to it, and keeps it in a volatile field
 * under this object's lock. Table names, CREATE statements and expected layouts are written out
 * separately, so a change to one table has to be repeated in each place.
 */
package com.zenmedor.roomapp.data;

import android.content.Context;

import app.main.core.data.dao1.Dao1;
import app.main.core.data.dao1.Dao1Impl;
import app.main.core.data.dao10.Dao10;
import app.main.core.data.dao10.Dao10Impl;
import app.main.core.data.dao11.Dao11;
import app.main.core.data.dao11.Dao11Impl;
import app.main.core.data.dao12.Dao12;
import app.main.core.data.dao12.Dao12Impl;
import app.main.core.data.dao13.Dao13;
import app.main.core.data.dao13.Dao13Impl;
import app.main.core.data.dao14.Dao14;
import app.main.core.data.dao14.Dao14Impl;
import app.main.core.data.dao15.Dao15;
import app.main.core.data.dao15.Dao15Impl;
import app.main.core.data.dao16.Dao16;
import app.main.core.data.dao16.Dao16Impl;
import app.main.core.data.dao17.Dao17;
import app.main.core.data.dao17.Dao17Impl;
import app.main.core.data.dao18.Dao18;
import app.main.core.data.dao18.Dao18Impl;
import app.main.core.data.dao19.Dao19;
import app.main.core.data.dao19.Dao19Impl;
import app.main.core.data.dao2.Dao2;
import app.main.core.data.dao2.Dao2Impl;
import app.main.core.data.dao20.Dao20;
import app.main.core.data.dao20.Dao20Impl;
import app.main.core.data.dao21.Dao21;
import app.main.core.data.dao21.Dao21Impl;
import app.main.core.data.dao3.Dao3;
import app.main.core.data.dao3.Dao3Impl;
import app.main.core.data.dao4.Dao4;
import app.main.core.data.dao4.Dao4Impl;
import app.main.core.data.dao5.Dao5;
import app.main.core.data.dao5.Dao5Impl;
import app.main.core.data.dao6.Dao6;
import app.main.core.data.dao6.Dao6Impl;
import app.main.core.data.dao7.Dao7;
import app.main.core.data.dao7.Dao7Impl;
import app.main.core.data.dao8.Dao8;
import app.main.core.data.dao8.Dao8Impl;
import app.main.core.data.dao9.Dao9;
import app.main.core.data.dao9.Dao9Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import m.y.e_2;
import m.y.g;

/**
 * Supplies overrides of methods declared by UserDatabase or its supertypes: a() and b() for table
 * tracking and opening, and one getter per DAO interface. The instance itself is handed to every
 * DAO implementation and is the single lock that all getters share.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * volatile matters for the unlocked first read in getDao2. Under the Java memory model, it
     * guarantees that a thread seeing a non-null reference also sees the fields that Dao2Impl's
     * constructor set. Without it, the double-checked pattern could hand out a partly built
     * object.
     */
    public volatile Dao2 dao2;
    /**
     * Like every DAO field here, this starts null and is assigned by its getter inside
     * synchronized (this). Declaration order does not follow the DAO numbering, and nothing shown
     * relies on that order.
     */
    public volatile Dao18 dao18;
    public volatile Dao9 dao9;
    public volatile Dao20 dao20;
    public volatile Dao8 dao8;
    public volatile Dao4 dao4;
    public volatile Dao15 dao15;
    public volatile Dao3 dao3;
    public volatile Dao7 dao7;
    public volatile Dao13 dao13;
    public volatile Dao14 dao14;
    public volatile Dao16 dao16;
    public volatile Dao21 dao21;
    public volatile Dao11 dao11;
    public volatile Dao6 dao6;
    public volatile Dao12 dao12;
    public volatile Dao1 dao1;
    public volatile Dao10 dao10;
    public volatile Dao17 dao17;
    public volatile Dao19 dao19;
    public volatile Dao5 dao5;

    // Tracks all tables of this database for invalidation.
    @Override
    public e_2 a() {
        // Created with capacity 0 and never filled, so no table name is mapped to another and e_2
        // receives an empty map.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Also left empty, since b() creates only tables and no views.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 23 tables, in the same order, that b()'s creation callback creates.
        // room_master_table is not among them. A table added to the DDL but not to this list is
        // simply not passed to e_2.
        return new e_2(this, _shadowTablesMap, _viewTables, "user_table","chemistry_dictionary","electro_chemical_series","molecular_formula","name_reaction","poly_aromatic_carbons","useful_formulas","general_constants","dipole_moments","important_indicators","bond_energies","functional_groups","poly_atomic_ions","specific_heat","common_names_of_compound","category_info","search_element","element_facts","top_chemists","element_details","classification","chemistry","oxidation");
    }

    // Builds the open helper that creates the tables and validates the existing schema.
    @Override
    public m.a0.a.c b(m.y.a config) {
        // g is built from config, the anonymous callback and two hash strings. The first string is
        // the same literal the callback writes into room_master_table. The 1 is passed to g.a's
        // constructor.
        final g _openCallback = new g(config, new g.a(1) {
            // Runs the DDL for each of the 23 tables in a()'s order, then creates
            // room_master_table and stores the hash in row 42. Every statement uses IF NOT EXISTS,
            // so running it on a database that already holds a table leaves that table and its
            // rows untouched, even if its columns differ. That is why b(_db) compares layouts
            // separately. The cast to m.a0.a.f.a fails with ClassCastException if _db is any other
            // type.
            @Override
            public void a(m.a0.a.b _db) {
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `elementName` TEXT NOT NULL, `elementSymbol` TEXT NOT NULL, `elementType` TEXT NOT NULL, `atomicWeight` TEXT NOT NULL)");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `chemistry_dictionary` (`uid` INTEGER NOT NULL, `word` TEXT, `description` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `electro_chemical_series` (`uid` INTEGER NOT NULL, `symbol` TEXT, `name` TEXT, `volts` TEXT, `formula` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `molecular_formula` (`uid` INTEGER NOT NULL, `name` TEXT, `molecular_weight` TEXT, `molecular_formula` TEXT, `mf` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `name_reaction` (`uid` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `namedAfter` TEXT, `reactionType` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `poly_aromatic_carbons` (`uid` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `type` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `useful_formulas` (`uid` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `formula` TEXT, `expanded` INTEGER, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `general_constants` (`uid` INTEGER NOT NULL, `name` TEXT, `symbol` TEXT, `value` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `dipole_moments` (`uid` INTEGER NOT NULL, `name` TEXT, `molecule` TEXT, `dipole` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `important_indicators` (`uid` INTEGER NOT NULL, `name` TEXT, `acid_color` TEXT, `base_color` TEXT, `ph_range` TEXT, `expanded` INTEGER, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `bond_energies` (`uid` INTEGER NOT NULL, `bond` TEXT, `energies` TEXT, `bond_search` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `functional_groups` (`uid` INTEGER NOT NULL, `name` TEXT, `group` TEXT, `formula` TEXT, `prefix` TEXT, `suffix` TEXT, `expanded` INTEGER, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `poly_atomic_ions` (`uid` INTEGER NOT NULL, `name` TEXT, `formula` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `specific_heat` (`uid` INTEGER NOT NULL, `name` TEXT, `phase` TEXT, `value` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `common_names_of_compound` (`uid` INTEGER NOT NULL, `compound` TEXT, `common_name` TEXT, `formula` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `category_info` (`uid` INTEGER NOT NULL, `alkali_metals` TEXT, `alkaline_earth_metals` TEXT, `transition_metals` TEXT, `post_transition_metals` TEXT, `metalloids` TEXT, `non_metals` TEXT, `nobel_gases` TEXT, `lanthanides` TEXT, `actinides` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `search_element` (`uid` INTEGER NOT NULL, `symbol` TEXT, `name` TEXT, `atomic_weight` TEXT, `element_type` TEXT, `year` TEXT, `density` TEXT, `massNumber` TEXT, `atomic_radius` TEXT, `electronegativity` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `element_facts` (`uid` INTEGER NOT NULL, `fact` TEXT, `description` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `top_chemists` (`uid` INTEGER NOT NULL, `name` TEXT, `years` TEXT, `description` TEXT, `image` TEXT, `born` TEXT, `died` TEXT, `nationality` TEXT, `famousFor` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `element_details` (`uid` INTEGER NOT NULL, `symbol` TEXT, `elementName` TEXT, `elementCategory` TEXT, `description` TEXT, `originOfName` TEXT, `atomicNumber` TEXT, `group` TEXT, `period` TEXT, `block` TEXT, `discoveryYear` TEXT, `discoveredBy` TEXT, `electronShell` TEXT, `electrons` TEXT, `protons` TEXT, `neutrons` TEXT, `atomicMassNumber` TEXT, `atomicWeight` TEXT, `electronConfig` TEXT, `atomicRadius` TEXT, `covalentRadius` TEXT, `vanderWaalsRadius` TEXT, `phase` TEXT, `meltingPoint` TEXT, `boilingPoint` TEXT, `fusionHeat` TEXT, `specificHeat` TEXT, `vaporizationHeat` TEXT, `thermalConductivity` TEXT, `thermalExpansion` TEXT, `criticalTemperature` TEXT, `appearance` TEXT, `crystalStructure` TEXT, `density` TEXT, `birnellHardness` TEXT, `mohsHardness` TEXT, `bulkModulus` TEXT, `shearModulus` TEXT, `youngsModulus` TEXT, `poissonRation` TEXT, `electricalType` TEXT, `magneticType` TEXT, `electricalConductivity` TEXT, `volumeMagneticSuceptibility` TEXT, `massMagneticSuceptibility` TEXT, `molarMagneticSuceptibility` TEXT, `resistivity` TEXT, `superconductingPoint` TEXT, `electronegativity` TEXT, `valency` TEXT, `electronAffinity` TEXT, `radioactive` TEXT, `halfLife` TEXT, `lifeTime` TEXT, `decayMode` TEXT, `uses` TEXT, `universe` TEXT, `sun` TEXT, `earthsCrust` TEXT, `ocean` TEXT, `casNumber` TEXT, `human` TEXT, `wiki` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `classification` (`uid` INTEGER NOT NULL, `phase` INTEGER, `block` INTEGER, `metallic` INTEGER, `radioactive` INTEGER, `naturallyOccurring` INTEGER, `anisotopic` INTEGER, `ancientElements` INTEGER, `elementsInLifeProcess` INTEGER, `magneticType` INTEGER, `decayModes` INTEGER, `nobelMetals` INTEGER, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `chemistry` (`uid` INTEGER NOT NULL, `title` TEXT, `color` INTEGER, `icon` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `oxidation` (`uid` INTEGER NOT NULL, `zero` TEXT, `minus_1` TEXT, `minus_2` TEXT, `minus_3` TEXT, `minus_4` TEXT, `minus_5` TEXT, `minus_6` TEXT, `plus_1` TEXT, `plus_2` TEXT, `plus_3` TEXT, `plus_4` TEXT, `plus_5` TEXT, `plus_6` TEXT, `plus_7` TEXT, `plus_8` TEXT, `plus_9` TEXT, PRIMARY KEY(`uid`))");
                ((m.a0.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((m.a0.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e5ceced69307373e4268181ccbd882d')");
            }

            // Checks the tables one at a time and returns at the first inequality, so only the
            // earliest mismatching table is reported. g.b(true, null) is reached only after all 23
            // comparisons pass. Each block follows the same steps: a column map, empty foreign-key
            // and index sets, an expected value, a value derived from _db, and an equals test.
            @Override
            public g.b b(m.a0.a.b _db) {
                // Expected columns for user_table, with capacity 5 for its five columns. Each
                // entry passes the column name, the declared type, a flag that is true exactly
                // where the CREATE statement says NOT NULL, the column's primary-key position (1
                // for the key, 0 otherwise), null and 1. All five flags are true because
                // user_table is the one table whose every column is NOT NULL.
                final HashMap<String, m.y.n.c.a> _columnsUserTable = new HashMap<String, m.y.n.c.a>(5);
                // id is the key, so its position is 1. Its AUTOINCREMENT clause in the DDL has no
                // counterpart among these arguments.
                _columnsUserTable.put("id", new m.y.n.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsUserTable.put("elementName", new m.y.n.c.a("elementName", "TEXT", true, 0, null, 1));
                _columnsUserTable.put("elementSymbol", new m.y.n.c.a("elementSymbol", "TEXT", true, 0, null, 1));
                _columnsUserTable.put("elementType", new m.y.n.c.a("elementType", "TEXT", true, 0, null, 1));
                _columnsUserTable.put("atomicWeight", new m.y.n.c.a("atomicWeight", "TEXT", true, 0, null, 1));
                // The DDL declares no foreign keys or indices for this table, so both sets stay
                // empty. The raw, untyped HashSet holds nothing.
                final HashSet _foreignKeysUserTable = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesUserTable = new HashSet<m.y.n.c.d>(0);
                // Combines the table name, columns, foreign keys and indices into the expected
                // value compared below.
                final m.y.n.c _infoUserTable = new m.y.n.c("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
                // Derived from the open _db using the same table name. Its equals result against
                // the expected value decides whether validation continues.
                final m.y.n.c _existingUserTable = m.y.n.c.a(_db, "user_table");
                // Any inequality ends validation here with a failure result, and no later table is
                // examined. Example: if both user_table and oxidation differ, only user_table is
                // named, because it is checked first of 23.
                if (! _infoUserTable.equals(_existingUserTable)) {
                    // The message starts with the table name and its entity class in parentheses,
                    // then shows the toString of both values under Expected and Found.
                    return new g.b(false, "user_table(com.zenmedor.roomapp.data.User).\n"
                            + " Expected:\n" + _infoUserTable + "\n"
                            + " Found:\n" + _existingUserTable);
                }
                // Capacity 3 covers uid, word and description. Only uid is NOT NULL in the DDL, so
                // it alone has flag true and key position 1; word and description carry false and
                // 0.
                final HashMap<String, m.y.n.c.a> _columnsChemistryDictionary = new HashMap<String, m.y.n.c.a>(3);
                _columnsChemistryDictionary.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsChemistryDictionary.put("word", new m.y.n.c.a("word", "TEXT", false, 0, null, 1));
                _columnsChemistryDictionary.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysChemistryDictionary = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesChemistryDictionary = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoChemistryDictionary = new m.y.n.c("chemistry_dictionary", _columnsChemistryDictionary, _foreignKeysChemistryDictionary, _indicesChemistryDictionary);
                final m.y.n.c _existingChemistryDictionary = m.y.n.c.a(_db, "chemistry_dictionary");
                // Second of 23 checks. If both chemistry_dictionary and oxidation differ, only
                // this table is reported, because its return happens long before oxidation is
                // reached.
                if (! _infoChemistryDictionary.equals(_existingChemistryDictionary)) {
                    return new g.b(false, "chemistry_dictionary(com.zenmedor.periodictableatom.data.chemistryDictionary.ChemistryDictionary).\n"
                            + " Expected:\n" + _infoChemistryDictionary + "\n"
                            + " Found:\n" + _existingChemistryDictionary);
                }
                // Five columns: uid as the NOT NULL key, then symbol, name, volts and formula as
                // nullable TEXT. volts is stored as TEXT, not a numeric type, both in the DDL and
                // here.
                final HashMap<String, m.y.n.c.a> _columnsElectroChemicalSeries = new HashMap<String, m.y.n.c.a>(5);
                _columnsElectroChemicalSeries.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsElectroChemicalSeries.put("symbol", new m.y.n.c.a("symbol", "TEXT", false, 0, null, 1));
                _columnsElectroChemicalSeries.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsElectroChemicalSeries.put("volts", new m.y.n.c.a("volts", "TEXT", false, 0, null, 1));
                _columnsElectroChemicalSeries.put("formula", new m.y.n.c.a("formula", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysElectroChemicalSeries = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesElectroChemicalSeries = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoElectroChemicalSeries = new m.y.n.c("electro_chemical_series", _columnsElectroChemicalSeries, _foreignKeysElectroChemicalSeries, _indicesElectroChemicalSeries);
                final m.y.n.c _existingElectroChemicalSeries = m.y.n.c.a(_db, "electro_chemical_series");
                // Third check. A mismatch returns before molecular_formula or any later table is
                // looked at.
                if (! _infoElectroChemicalSeries.equals(_existingElectroChemicalSeries)) {
                    return new g.b(false, "electro_chemical_series(com.zenmedor.periodictableatom.data.electroChemicalSeries.ElectroChemicalSeries).\n"
                            + " Expected:\n" + _infoElectroChemicalSeries + "\n"
                            + " Found:\n" + _existingElectroChemicalSeries);
                }
                // Five columns with capacity 5. The table molecular_formula also has a column
                // named molecular_formula. The column name is a map key and the table name is a
                // separate constructor argument, so the two never collide.
                final HashMap<String, m.y.n.c.a> _columnsMolecularFormula = new HashMap<String, m.y.n.c.a>(5);
                _columnsMolecularFormula.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsMolecularFormula.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsMolecularFormula.put("molecular_weight", new m.y.n.c.a("molecular_weight", "TEXT", false, 0, null, 1));
                _columnsMolecularFormula.put("molecular_formula", new m.y.n.c.a("molecular_formula", "TEXT", false, 0, null, 1));
                _columnsMolecularFormula.put("mf", new m.y.n.c.a("mf", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMolecularFormula = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesMolecularFormula = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoMolecularFormula = new m.y.n.c("molecular_formula", _columnsMolecularFormula, _foreignKeysMolecularFormula, _indicesMolecularFormula);
                final m.y.n.c _existingMolecularFormula = m.y.n.c.a(_db, "molecular_formula");
                // Fourth check. Passing it means user_table, chemistry_dictionary and
                // electro_chemical_series also matched.
                if (! _infoMolecularFormula.equals(_existingMolecularFormula)) {
                    return new g.b(false, "molecular_formula(com.zenmedor.periodictableatom.data.molecularFormula.MolecularFormula).\n"
                            + " Expected:\n" + _infoMolecularFormula + "\n"
                            + " Found:\n" + _existingMolecularFormula);
                }
                // Nine columns, matching capacity 9: uid plus eight nullable TEXT columns, among
                // them image1 to image4. Adding an image5 would take both a DDL change and a new
                // entry here.
                final HashMap<String, m.y.n.c.a> _columnsNameReaction = new HashMap<String, m.y.n.c.a>(9);
                _columnsNameReaction.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsNameReaction.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("image1", new m.y.n.c.a("image1", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("image2", new m.y.n.c.a("image2", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("image3", new m.y.n.c.a("image3", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("image4", new m.y.n.c.a("image4", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("namedAfter", new m.y.n.c.a("namedAfter", "TEXT", false, 0, null, 1));
                _columnsNameReaction.put("reactionType", new m.y.n.c.a("reactionType", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysNameReaction = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesNameReaction = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoNameReaction = new m.y.n.c("name_reaction", _columnsNameReaction, _foreignKeysNameReaction, _indicesNameReaction);
                final m.y.n.c _existingNameReaction = m.y.n.c.a(_db, "name_reaction");
                // Fifth check. The failure message names the entity class for this table; that
                // string affects only the message, not the comparison.
                if (! _infoNameReaction.equals(_existingNameReaction)) {
                    return new g.b(false, "name_reaction(com.zenmedor.periodictableatom.data.nameReaction.NameReactions).\n"
                            + " Expected:\n" + _infoNameReaction + "\n"
                            + " Found:\n" + _existingNameReaction);
                }
                // Four columns: the uid key, and name, image and type as nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsPolyAromaticCarbons = new HashMap<String, m.y.n.c.a>(4);
                _columnsPolyAromaticCarbons.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsPolyAromaticCarbons.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsPolyAromaticCarbons.put("image", new m.y.n.c.a("image", "TEXT", false, 0, null, 1));
                _columnsPolyAromaticCarbons.put("type", new m.y.n.c.a("type", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPolyAromaticCarbons = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesPolyAromaticCarbons = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoPolyAromaticCarbons = new m.y.n.c("poly_aromatic_carbons", _columnsPolyAromaticCarbons, _foreignKeysPolyAromaticCarbons, _indicesPolyAromaticCarbons);
                final m.y.n.c _existingPolyAromaticCarbons = m.y.n.c.a(_db, "poly_aromatic_carbons");
                // Sixth check. A mismatch leaves useful_formulas and the sixteen tables after it
                // unchecked.
                if (! _infoPolyAromaticCarbons.equals(_existingPolyAromaticCarbons)) {
                    return new g.b(false, "poly_aromatic_carbons(com.zenmedor.periodictableatom.data.polyAromaticCarbons.PolyAromaticCarbons).\n"
                            + " Expected:\n" + _infoPolyAromaticCarbons + "\n"
                            + " Found:\n" + _existingPolyAromaticCarbons);
                }
                // Five columns. expanded is the only non-key column here declared INTEGER,
                // matching `expanded` INTEGER in the DDL.
                final HashMap<String, m.y.n.c.a> _columnsUsefulFormulas = new HashMap<String, m.y.n.c.a>(5);
                _columnsUsefulFormulas.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsUsefulFormulas.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsUsefulFormulas.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                _columnsUsefulFormulas.put("formula", new m.y.n.c.a("formula", "TEXT", false, 0, null, 1));
                // The flag is false because the DDL gives expanded no NOT NULL, so the column may
                // hold NULL as well as integers.
                _columnsUsefulFormulas.put("expanded", new m.y.n.c.a("expanded", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysUsefulFormulas = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesUsefulFormulas = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoUsefulFormulas = new m.y.n.c("useful_formulas", _columnsUsefulFormulas, _foreignKeysUsefulFormulas, _indicesUsefulFormulas);
                final m.y.n.c _existingUsefulFormulas = m.y.n.c.a(_db, "useful_formulas");
                if (! _infoUsefulFormulas.equals(_existingUsefulFormulas)) {
                    return new g.b(false, "useful_formulas(com.zenmedor.periodictableatom.data.usefulFormula.UsefulFormulas).\n"
                            + " Expected:\n" + _infoUsefulFormulas + "\n"
                            + " Found:\n" + _existingUsefulFormulas);
                }
                // Four columns: the uid key, then name, symbol and value as nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsGeneralConstants = new HashMap<String, m.y.n.c.a>(4);
                _columnsGeneralConstants.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsGeneralConstants.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsGeneralConstants.put("symbol", new m.y.n.c.a("symbol", "TEXT", false, 0, null, 1));
                _columnsGeneralConstants.put("value", new m.y.n.c.a("value", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysGeneralConstants = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesGeneralConstants = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoGeneralConstants = new m.y.n.c("general_constants", _columnsGeneralConstants, _foreignKeysGeneralConstants, _indicesGeneralConstants);
                final m.y.n.c _existingGeneralConstants = m.y.n.c.a(_db, "general_constants");
                // Eighth of 23. A failure here means the seven earlier tables all matched.
                if (! _infoGeneralConstants.equals(_existingGeneralConstants)) {
                    return new g.b(false, "general_constants(com.zenmedor.periodictableatom.data.generalConstants.GeneralConstants).\n"
                            + " Expected:\n" + _infoGeneralConstants + "\n"
                            + " Found:\n" + _existingGeneralConstants);
                }
                // Four columns: the uid key plus name, molecule and dipole, all nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsDipoleMoments = new HashMap<String, m.y.n.c.a>(4);
                _columnsDipoleMoments.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsDipoleMoments.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsDipoleMoments.put("molecule", new m.y.n.c.a("molecule", "TEXT", false, 0, null, 1));
                _columnsDipoleMoments.put("dipole", new m.y.n.c.a("dipole", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysDipoleMoments = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesDipoleMoments = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoDipoleMoments = new m.y.n.c("dipole_moments", _columnsDipoleMoments, _foreignKeysDipoleMoments, _indicesDipoleMoments);
                final m.y.n.c _existingDipoleMoments = m.y.n.c.a(_db, "dipole_moments");
                // Ninth check. Returning here leaves the remaining fourteen tables unchecked.
                if (! _infoDipoleMoments.equals(_existingDipoleMoments)) {
                    return new g.b(false, "dipole_moments(com.zenmedor.periodictableatom.data.dipoleMoment.DipoleMoment).\n"
                            + " Expected:\n" + _infoDipoleMoments + "\n"
                            + " Found:\n" + _existingDipoleMoments);
                }
                // Six columns with capacity 6: the uid key, four nullable TEXT columns, and
                // expanded as nullable INTEGER, as in useful_formulas and functional_groups.
                final HashMap<String, m.y.n.c.a> _columnsImportantIndicators = new HashMap<String, m.y.n.c.a>(6);
                _columnsImportantIndicators.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsImportantIndicators.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsImportantIndicators.put("acid_color", new m.y.n.c.a("acid_color", "TEXT", false, 0, null, 1));
                _columnsImportantIndicators.put("base_color", new m.y.n.c.a("base_color", "TEXT", false, 0, null, 1));
                _columnsImportantIndicators.put("ph_range", new m.y.n.c.a("ph_range", "TEXT", false, 0, null, 1));
                _columnsImportantIndicators.put("expanded", new m.y.n.c.a("expanded", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysImportantIndicators = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesImportantIndicators = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoImportantIndicators = new m.y.n.c("important_indicators", _columnsImportantIndicators, _foreignKeysImportantIndicators, _indicesImportantIndicators);
                final m.y.n.c _existingImportantIndicators = m.y.n.c.a(_db, "important_indicators");
                // Tenth of 23. On a mismatch, the message names this table's entity class before
                // the Expected and Found dumps.
                if (! _infoImportantIndicators.equals(_existingImportantIndicators)) {
                    return new g.b(false, "important_indicators(com.zenmedor.periodictableatom.data.importantIndicators.ImportantIndicators).\n"
                            + " Expected:\n" + _infoImportantIndicators + "\n"
                            + " Found:\n" + _existingImportantIndicators);
                }
                // Four columns: the uid key, then bond, energies and bond_search as nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsBondEnergies = new HashMap<String, m.y.n.c.a>(4);
                _columnsBondEnergies.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsBondEnergies.put("bond", new m.y.n.c.a("bond", "TEXT", false, 0, null, 1));
                _columnsBondEnergies.put("energies", new m.y.n.c.a("energies", "TEXT", false, 0, null, 1));
                _columnsBondEnergies.put("bond_search", new m.y.n.c.a("bond_search", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysBondEnergies = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesBondEnergies = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoBondEnergies = new m.y.n.c("bond_energies", _columnsBondEnergies, _foreignKeysBondEnergies, _indicesBondEnergies);
                final m.y.n.c _existingBondEnergies = m.y.n.c.a(_db, "bond_energies");
                // Eleventh check. It must pass before functional_groups is compared.
                if (! _infoBondEnergies.equals(_existingBondEnergies)) {
                    return new g.b(false, "bond_energies(com.zenmedor.periodictableatom.data.bondEnergies.BondEnergies).\n"
                            + " Expected:\n" + _infoBondEnergies + "\n"
                            + " Found:\n" + _existingBondEnergies);
                }
                // Seven columns with capacity 7: the uid key, five nullable TEXT columns, and
                // expanded as nullable INTEGER.
                final HashMap<String, m.y.n.c.a> _columnsFunctionalGroups = new HashMap<String, m.y.n.c.a>(7);
                _columnsFunctionalGroups.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsFunctionalGroups.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                // group is an SQL keyword. The DDL quotes it in backticks, but here it is only a
                // map key and a string argument, so it needs no quoting.
                _columnsFunctionalGroups.put("group", new m.y.n.c.a("group", "TEXT", false, 0, null, 1));
                _columnsFunctionalGroups.put("formula", new m.y.n.c.a("formula", "TEXT", false, 0, null, 1));
                _columnsFunctionalGroups.put("prefix", new m.y.n.c.a("prefix", "TEXT", false, 0, null, 1));
                _columnsFunctionalGroups.put("suffix", new m.y.n.c.a("suffix", "TEXT", false, 0, null, 1));
                _columnsFunctionalGroups.put("expanded", new m.y.n.c.a("expanded", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysFunctionalGroups = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesFunctionalGroups = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoFunctionalGroups = new m.y.n.c("functional_groups", _columnsFunctionalGroups, _foreignKeysFunctionalGroups, _indicesFunctionalGroups);
                final m.y.n.c _existingFunctionalGroups = m.y.n.c.a(_db, "functional_groups");
                // Twelfth of 23 checks.
                if (! _infoFunctionalGroups.equals(_existingFunctionalGroups)) {
                    return new g.b(false, "functional_groups(com.zenmedor.periodictableatom.data.functionalGroups.FunctionalGroups).\n"
                            + " Expected:\n" + _infoFunctionalGroups + "\n"
                            + " Found:\n" + _existingFunctionalGroups);
                }
                // Three columns: the uid key plus name and formula, both nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsPolyAtomicIons = new HashMap<String, m.y.n.c.a>(3);
                _columnsPolyAtomicIons.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsPolyAtomicIons.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsPolyAtomicIons.put("formula", new m.y.n.c.a("formula", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysPolyAtomicIons = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesPolyAtomicIons = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoPolyAtomicIons = new m.y.n.c("poly_atomic_ions", _columnsPolyAtomicIons, _foreignKeysPolyAtomicIons, _indicesPolyAtomicIons);
                final m.y.n.c _existingPolyAtomicIons = m.y.n.c.a(_db, "poly_atomic_ions");
                // Thirteenth check. Ten tables remain after it.
                if (! _infoPolyAtomicIons.equals(_existingPolyAtomicIons)) {
                    return new g.b(false, "poly_atomic_ions(com.zenmedor.periodictableatom.data.polyAtomicIons.PolyAtomicIons).\n"
                            + " Expected:\n" + _infoPolyAtomicIons + "\n"
                            + " Found:\n" + _existingPolyAtomicIons);
                }
                // Four columns. phase is TEXT here, while classification declares its own phase
                // column INTEGER, so the same column name has different types in different tables.
                final HashMap<String, m.y.n.c.a> _columnsSpecificHeat = new HashMap<String, m.y.n.c.a>(4);
                _columnsSpecificHeat.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsSpecificHeat.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsSpecificHeat.put("phase", new m.y.n.c.a("phase", "TEXT", false, 0, null, 1));
                _columnsSpecificHeat.put("value", new m.y.n.c.a("value", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSpecificHeat = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesSpecificHeat = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoSpecificHeat = new m.y.n.c("specific_heat", _columnsSpecificHeat, _foreignKeysSpecificHeat, _indicesSpecificHeat);
                final m.y.n.c _existingSpecificHeat = m.y.n.c.a(_db, "specific_heat");
                // Fourteenth of 23 checks.
                if (! _infoSpecificHeat.equals(_existingSpecificHeat)) {
                    return new g.b(false, "specific_heat(com.zenmedor.periodictableatom.data.specificHeatCapacity.SpecificHeat).\n"
                            + " Expected:\n" + _infoSpecificHeat + "\n"
                            + " Found:\n" + _existingSpecificHeat);
                }
                // Four columns: the uid key, with compound, common_name and formula as nullable
                // TEXT.
                final HashMap<String, m.y.n.c.a> _columnsCommonNamesOfCompound = new HashMap<String, m.y.n.c.a>(4);
                _columnsCommonNamesOfCompound.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsCommonNamesOfCompound.put("compound", new m.y.n.c.a("compound", "TEXT", false, 0, null, 1));
                _columnsCommonNamesOfCompound.put("common_name", new m.y.n.c.a("common_name", "TEXT", false, 0, null, 1));
                _columnsCommonNamesOfCompound.put("formula", new m.y.n.c.a("formula", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCommonNamesOfCompound = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesCommonNamesOfCompound = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoCommonNamesOfCompound = new m.y.n.c("common_names_of_compound", _columnsCommonNamesOfCompound, _foreignKeysCommonNamesOfCompound, _indicesCommonNamesOfCompound);
                final m.y.n.c _existingCommonNamesOfCompound = m.y.n.c.a(_db, "common_names_of_compound");
                // Fifteenth check. The message's class name is a literal string and is not
                // compared with anything.
                if (! _infoCommonNamesOfCompound.equals(_existingCommonNamesOfCompound)) {
                    return new g.b(false, "common_names_of_compound(com.zenmedor.periodictableatom.data.commonNamesOfCompound.CommonNames).\n"
                            + " Expected:\n" + _infoCommonNamesOfCompound + "\n"
                            + " Found:\n" + _existingCommonNamesOfCompound);
                }
                // Ten columns with capacity 10: the uid key plus nine nullable TEXT columns, one
                // per element category named in the DDL.
                final HashMap<String, m.y.n.c.a> _columnsCategoryInfo = new HashMap<String, m.y.n.c.a>(10);
                _columnsCategoryInfo.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsCategoryInfo.put("alkali_metals", new m.y.n.c.a("alkali_metals", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("alkaline_earth_metals", new m.y.n.c.a("alkaline_earth_metals", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("transition_metals", new m.y.n.c.a("transition_metals", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("post_transition_metals", new m.y.n.c.a("post_transition_metals", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("metalloids", new m.y.n.c.a("metalloids", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("non_metals", new m.y.n.c.a("non_metals", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("nobel_gases", new m.y.n.c.a("nobel_gases", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("lanthanides", new m.y.n.c.a("lanthanides", "TEXT", false, 0, null, 1));
                _columnsCategoryInfo.put("actinides", new m.y.n.c.a("actinides", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysCategoryInfo = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesCategoryInfo = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoCategoryInfo = new m.y.n.c("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
                final m.y.n.c _existingCategoryInfo = m.y.n.c.a(_db, "category_info");
                // Sixteenth of 23 checks.
                if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
                    return new g.b(false, "category_info(com.zenmedor.periodictableatom.data.CategoryInfo.CategoryInfo).\n"
                            + " Expected:\n" + _infoCategoryInfo + "\n"
                            + " Found:\n" + _existingCategoryInfo);
                }
                // Ten columns: the uid key and nine nullable TEXT columns. atomic_weight and
                // atomic_radius use underscores here, while element_details uses camelCase names
                // such as atomicWeight and atomicRadius.
                final HashMap<String, m.y.n.c.a> _columnsSearchElement = new HashMap<String, m.y.n.c.a>(10);
                _columnsSearchElement.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsSearchElement.put("symbol", new m.y.n.c.a("symbol", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("atomic_weight", new m.y.n.c.a("atomic_weight", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("element_type", new m.y.n.c.a("element_type", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("year", new m.y.n.c.a("year", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("density", new m.y.n.c.a("density", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("massNumber", new m.y.n.c.a("massNumber", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("atomic_radius", new m.y.n.c.a("atomic_radius", "TEXT", false, 0, null, 1));
                _columnsSearchElement.put("electronegativity", new m.y.n.c.a("electronegativity", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSearchElement = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesSearchElement = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoSearchElement = new m.y.n.c("search_element", _columnsSearchElement, _foreignKeysSearchElement, _indicesSearchElement);
                final m.y.n.c _existingSearchElement = m.y.n.c.a(_db, "search_element");
                // Seventeenth check.
                if (! _infoSearchElement.equals(_existingSearchElement)) {
                    return new g.b(false, "search_element(com.zenmedor.periodictableatom.data.searchElement.SearchElement).\n"
                            + " Expected:\n" + _infoSearchElement + "\n"
                            + " Found:\n" + _existingSearchElement);
                }
                // Three columns: the uid key plus fact and description as nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsElementFacts = new HashMap<String, m.y.n.c.a>(3);
                _columnsElementFacts.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsElementFacts.put("fact", new m.y.n.c.a("fact", "TEXT", false, 0, null, 1));
                _columnsElementFacts.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysElementFacts = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesElementFacts = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoElementFacts = new m.y.n.c("element_facts", _columnsElementFacts, _foreignKeysElementFacts, _indicesElementFacts);
                final m.y.n.c _existingElementFacts = m.y.n.c.a(_db, "element_facts");
                // Eighteenth of 23 checks.
                if (! _infoElementFacts.equals(_existingElementFacts)) {
                    return new g.b(false, "element_facts(com.zenmedor.periodictableatom.data.elementFacts.ElementFacts).\n"
                            + " Expected:\n" + _infoElementFacts + "\n"
                            + " Found:\n" + _existingElementFacts);
                }
                // Nine columns with capacity 9: the uid key and eight nullable TEXT columns.
                // years, born and died are TEXT rather than numeric.
                final HashMap<String, m.y.n.c.a> _columnsTopChemists = new HashMap<String, m.y.n.c.a>(9);
                _columnsTopChemists.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsTopChemists.put("name", new m.y.n.c.a("name", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("years", new m.y.n.c.a("years", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("image", new m.y.n.c.a("image", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("born", new m.y.n.c.a("born", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("died", new m.y.n.c.a("died", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("nationality", new m.y.n.c.a("nationality", "TEXT", false, 0, null, 1));
                _columnsTopChemists.put("famousFor", new m.y.n.c.a("famousFor", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysTopChemists = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesTopChemists = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoTopChemists = new m.y.n.c("top_chemists", _columnsTopChemists, _foreignKeysTopChemists, _indicesTopChemists);
                final m.y.n.c _existingTopChemists = m.y.n.c.a(_db, "top_chemists");
                // Nineteenth check. Only element_details, classification, chemistry and oxidation
                // follow.
                if (! _infoTopChemists.equals(_existingTopChemists)) {
                    return new g.b(false, "top_chemists(com.zenmedor.periodictableatom.data.topChemists.TopChemists).\n"
                            + " Expected:\n" + _infoTopChemists + "\n"
                            + " Found:\n" + _existingTopChemists);
                }
                // The largest table, with 63 columns: uid plus 62 nullable TEXT columns, so the
                // capacity is 63. Every non-key column is TEXT both here and in the DDL, including
                // ones such as atomicNumber, protons and meltingPoint.
                final HashMap<String, m.y.n.c.a> _columnsElementDetails = new HashMap<String, m.y.n.c.a>(63);
                // uid is the only NOT NULL column and the only key column.
                _columnsElementDetails.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsElementDetails.put("symbol", new m.y.n.c.a("symbol", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("elementName", new m.y.n.c.a("elementName", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("elementCategory", new m.y.n.c.a("elementCategory", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("description", new m.y.n.c.a("description", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("originOfName", new m.y.n.c.a("originOfName", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("atomicNumber", new m.y.n.c.a("atomicNumber", "TEXT", false, 0, null, 1));
                // The same backtick-quoted keyword column as in functional_groups, here also plain
                // nullable TEXT.
                _columnsElementDetails.put("group", new m.y.n.c.a("group", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("period", new m.y.n.c.a("period", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("block", new m.y.n.c.a("block", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("discoveryYear", new m.y.n.c.a("discoveryYear", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("discoveredBy", new m.y.n.c.a("discoveredBy", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electronShell", new m.y.n.c.a("electronShell", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electrons", new m.y.n.c.a("electrons", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("protons", new m.y.n.c.a("protons", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("neutrons", new m.y.n.c.a("neutrons", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("atomicMassNumber", new m.y.n.c.a("atomicMassNumber", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("atomicWeight", new m.y.n.c.a("atomicWeight", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electronConfig", new m.y.n.c.a("electronConfig", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("atomicRadius", new m.y.n.c.a("atomicRadius", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("covalentRadius", new m.y.n.c.a("covalentRadius", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("vanderWaalsRadius", new m.y.n.c.a("vanderWaalsRadius", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("phase", new m.y.n.c.a("phase", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("meltingPoint", new m.y.n.c.a("meltingPoint", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("boilingPoint", new m.y.n.c.a("boilingPoint", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("fusionHeat", new m.y.n.c.a("fusionHeat", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("specificHeat", new m.y.n.c.a("specificHeat", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("vaporizationHeat", new m.y.n.c.a("vaporizationHeat", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("thermalConductivity", new m.y.n.c.a("thermalConductivity", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("thermalExpansion", new m.y.n.c.a("thermalExpansion", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("criticalTemperature", new m.y.n.c.a("criticalTemperature", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("appearance", new m.y.n.c.a("appearance", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("crystalStructure", new m.y.n.c.a("crystalStructure", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("density", new m.y.n.c.a("density", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("birnellHardness", new m.y.n.c.a("birnellHardness", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("mohsHardness", new m.y.n.c.a("mohsHardness", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("bulkModulus", new m.y.n.c.a("bulkModulus", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("shearModulus", new m.y.n.c.a("shearModulus", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("youngsModulus", new m.y.n.c.a("youngsModulus", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("poissonRation", new m.y.n.c.a("poissonRation", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electricalType", new m.y.n.c.a("electricalType", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("magneticType", new m.y.n.c.a("magneticType", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electricalConductivity", new m.y.n.c.a("electricalConductivity", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("volumeMagneticSuceptibility", new m.y.n.c.a("volumeMagneticSuceptibility", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("massMagneticSuceptibility", new m.y.n.c.a("massMagneticSuceptibility", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("molarMagneticSuceptibility", new m.y.n.c.a("molarMagneticSuceptibility", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("resistivity", new m.y.n.c.a("resistivity", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("superconductingPoint", new m.y.n.c.a("superconductingPoint", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electronegativity", new m.y.n.c.a("electronegativity", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("valency", new m.y.n.c.a("valency", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("electronAffinity", new m.y.n.c.a("electronAffinity", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("radioactive", new m.y.n.c.a("radioactive", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("halfLife", new m.y.n.c.a("halfLife", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("lifeTime", new m.y.n.c.a("lifeTime", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("decayMode", new m.y.n.c.a("decayMode", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("uses", new m.y.n.c.a("uses", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("universe", new m.y.n.c.a("universe", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("sun", new m.y.n.c.a("sun", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("earthsCrust", new m.y.n.c.a("earthsCrust", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("ocean", new m.y.n.c.a("ocean", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("casNumber", new m.y.n.c.a("casNumber", "TEXT", false, 0, null, 1));
                _columnsElementDetails.put("human", new m.y.n.c.a("human", "TEXT", false, 0, null, 1));
                // The last of the 63 entries. The HashMap grows on its own if more entries are
                // added, so the 63 only sets the initial size. A new column still needs both a DDL
                // change and an entry here.
                _columnsElementDetails.put("wiki", new m.y.n.c.a("wiki", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysElementDetails = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesElementDetails = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoElementDetails = new m.y.n.c("element_details", _columnsElementDetails, _foreignKeysElementDetails, _indicesElementDetails);
                final m.y.n.c _existingElementDetails = m.y.n.c.a(_db, "element_details");
                // Twentieth of 23 checks.
                if (! _infoElementDetails.equals(_existingElementDetails)) {
                    return new g.b(false, "element_details(com.zenmedor.periodictableatom.data.elementDetails.ElementDetais).\n"
                            + " Expected:\n" + _infoElementDetails + "\n"
                            + " Found:\n" + _existingElementDetails);
                }
                // Twelve columns with capacity 12: the uid key and eleven nullable INTEGER
                // columns. classification is the only table whose columns are all INTEGER.
                final HashMap<String, m.y.n.c.a> _columnsClassification = new HashMap<String, m.y.n.c.a>(12);
                _columnsClassification.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                // phase and block also appear in element_details, where they are TEXT;
                // magneticType and radioactive do too.
                _columnsClassification.put("phase", new m.y.n.c.a("phase", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("block", new m.y.n.c.a("block", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("metallic", new m.y.n.c.a("metallic", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("radioactive", new m.y.n.c.a("radioactive", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("naturallyOccurring", new m.y.n.c.a("naturallyOccurring", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("anisotopic", new m.y.n.c.a("anisotopic", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("ancientElements", new m.y.n.c.a("ancientElements", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("elementsInLifeProcess", new m.y.n.c.a("elementsInLifeProcess", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("magneticType", new m.y.n.c.a("magneticType", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("decayModes", new m.y.n.c.a("decayModes", "INTEGER", false, 0, null, 1));
                _columnsClassification.put("nobelMetals", new m.y.n.c.a("nobelMetals", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysClassification = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesClassification = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoClassification = new m.y.n.c("classification", _columnsClassification, _foreignKeysClassification, _indicesClassification);
                final m.y.n.c _existingClassification = m.y.n.c.a(_db, "classification");
                // Twenty-first check.
                if (! _infoClassification.equals(_existingClassification)) {
                    return new g.b(false, "classification(com.zenmedor.periodictableatom.data.classification.Classification).\n"
                            + " Expected:\n" + _infoClassification + "\n"
                            + " Found:\n" + _existingClassification);
                }
                // Four columns: the uid key, title and icon as nullable TEXT, and color as
                // nullable INTEGER.
                final HashMap<String, m.y.n.c.a> _columnsChemistry = new HashMap<String, m.y.n.c.a>(4);
                _columnsChemistry.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsChemistry.put("title", new m.y.n.c.a("title", "TEXT", false, 0, null, 1));
                _columnsChemistry.put("color", new m.y.n.c.a("color", "INTEGER", false, 0, null, 1));
                _columnsChemistry.put("icon", new m.y.n.c.a("icon", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysChemistry = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesChemistry = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoChemistry = new m.y.n.c("chemistry", _columnsChemistry, _foreignKeysChemistry, _indicesChemistry);
                final m.y.n.c _existingChemistry = m.y.n.c.a(_db, "chemistry");
                // Twenty-second of 23 checks.
                if (! _infoChemistry.equals(_existingChemistry)) {
                    return new g.b(false, "chemistry(com.zenmedor.periodictableatom.data.chemistry.Chemistry).\n"
                            + " Expected:\n" + _infoChemistry + "\n"
                            + " Found:\n" + _existingChemistry);
                }
                // Seventeen columns with capacity 17: uid, zero, minus_1 to minus_6 and plus_1 to
                // plus_9, so 1 + 1 + 6 + 9 = 17. Every column except uid is nullable TEXT.
                final HashMap<String, m.y.n.c.a> _columnsOxidation = new HashMap<String, m.y.n.c.a>(17);
                _columnsOxidation.put("uid", new m.y.n.c.a("uid", "INTEGER", true, 1, null, 1));
                _columnsOxidation.put("zero", new m.y.n.c.a("zero", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_1", new m.y.n.c.a("minus_1", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_2", new m.y.n.c.a("minus_2", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_3", new m.y.n.c.a("minus_3", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_4", new m.y.n.c.a("minus_4", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_5", new m.y.n.c.a("minus_5", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("minus_6", new m.y.n.c.a("minus_6", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_1", new m.y.n.c.a("plus_1", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_2", new m.y.n.c.a("plus_2", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_3", new m.y.n.c.a("plus_3", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_4", new m.y.n.c.a("plus_4", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_5", new m.y.n.c.a("plus_5", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_6", new m.y.n.c.a("plus_6", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_7", new m.y.n.c.a("plus_7", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_8", new m.y.n.c.a("plus_8", "TEXT", false, 0, null, 1));
                _columnsOxidation.put("plus_9", new m.y.n.c.a("plus_9", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysOxidation = new HashSet(0);
                final HashSet<m.y.n.c.d> _indicesOxidation = new HashSet<m.y.n.c.d>(0);
                final m.y.n.c _infoOxidation = new m.y.n.c("oxidation", _columnsOxidation, _foreignKeysOxidation, _indicesOxidation);
                final m.y.n.c _existingOxidation = m.y.n.c.a(_db, "oxidation");
                // The last check, 23rd of 23. Passing it leads straight to the success result.
                if (! _infoOxidation.equals(_existingOxidation)) {
                    return new g.b(false, "oxidation(com.zenmedor.periodictableatom.data.oxidation.Oxidation).\n"
                            + " Expected:\n" + _infoOxidation + "\n"
                            + " Found:\n" + _existingOxidation);
                }
                // Reached only when all 23 comparisons were equal; no message is given in this
                // case.
                return new g.b(true, null);
            }
        }, "6e5ceced69307373e4268181ccbd882d", "df6d600339e818b1bd60deb9b10df43c");
        // Takes the Context and the name from config before building the helper. name is not
        // checked here and is passed on as it is.
        Context context = config.b;
        String name = config.c;
        // Stops with IllegalArgumentException when config carries no Context, before any helper
        // configuration object exists.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Groups context, name and _openCallback, so the creation and validation callbacks travel
        // with the helper configuration.
        final m.a0.a.c.b _sqliteConfig = new m.a0.a.c.b(context, name, _openCallback);
        // The result is whatever config.a produces from that bundle; b() adds nothing around it.
        return config.a.a(_sqliteConfig);
    }

    // Each DAO is created lazily with double-checked locking.
    @Override
    public Dao1 getDao1() {
        // Fast path: once dao1 is set, callers return without taking the lock. The volatile read
        // ensures the Dao1Impl seen here is fully built.
        if (dao1 != null) {
            return dao1;
        }
        // Locks on this, the same monitor every getDaoN uses, so first-time creation of different
        // DAOs is serialized as well.
        synchronized (this) {
            // Rechecked under the lock. A second thread that also saw null on the fast path finds
            // the field set and reuses the object instead of building another.
            if(dao1 == null) {
                // Dao1Impl receives this database object; every getter passes the same instance to
                // its implementation.
                dao1 = new Dao1Impl(this);
            }
            // Returning inside the block reads the field just written or confirmed by the lock
            // holder.
            return dao1;
        }
    }

    /**
     * Same pattern as getDao1, bound to dao2. Calling it twice returns the identical Dao2Impl
     * object, so callers may cache the result or call again.
     */
    @Override
    public Dao2 getDao2() {
        if (dao2 != null) {
            return dao2;
        }
        synchronized (this) {
            if(dao2 == null) {
                dao2 = new Dao2Impl(this);
            }
            return dao2;
        }
    }

    /**
     * Locks on this rather than on a per-field lock, so while one thread creates Dao3Impl, another
     * creating any other DAO waits. After creation, the fast path never locks.
     */
    @Override
    public Dao3 getDao3() {
        if (dao3 != null) {
            return dao3;
        }
        synchronized (this) {
            if(dao3 == null) {
                dao3 = new Dao3Impl(this);
            }
            return dao3;
        }
    }

    /**
     * Dao4Impl's constructor runs while the lock on this is held. If it throws, dao4 stays null
     * and the next call tries again.
     */
    @Override
    public Dao4 getDao4() {
        if (dao4 != null) {
            return dao4;
        }
        synchronized (this) {
            if(dao4 == null) {
                dao4 = new Dao4Impl(this);
            }
            return dao4;
        }
    }

    /**
     * If two threads call this at once while dao5 is null, one builds Dao5Impl. The other waits on
     * the lock, rechecks, and returns that same object.
     */
    @Override
    public Dao5 getDao5() {
        if (dao5 != null) {
            return dao5;
        }
        synchronized (this) {
            if(dao5 == null) {
                dao5 = new Dao5Impl(this);
            }
            return dao5;
        }
    }

    /**
     * The outer null check only saves locking; without it, results stay correct but every call
     * locks. Without the inner check, two Dao6Impl objects could be built.
     */
    @Override
    public Dao6 getDao6() {
        if (dao6 != null) {
            return dao6;
        }
        synchronized (this) {
            if(dao6 == null) {
                dao6 = new Dao6Impl(this);
            }
            return dao6;
        }
    }

    /**
     * On the fast path, dao7 is read twice, once for the test and once for the return. The shown
     * code writes it only here, moving it once from null to one object, so both reads agree.
     */
    @Override
    public Dao7 getDao7() {
        if (dao7 != null) {
            return dao7;
        }
        synchronized (this) {
            if(dao7 == null) {
                dao7 = new Dao7Impl(this);
            }
            return dao7;
        }
    }

    /**
     * Dao8Impl gets this database instance, the same one every getter passes, so all DAOs are tied
     * to one database object.
     */
    @Override
    public Dao8 getDao8() {
        if (dao8 != null) {
            return dao8;
        }
        synchronized (this) {
            if(dao8 == null) {
                dao8 = new Dao8Impl(this);
            }
            return dao8;
        }
    }

    /**
     * Nothing here sets dao9 back to null, so one Dao9Impl is kept as long as this database object
     * holds the field.
     */
    @Override
    public Dao9 getDao9() {
        if (dao9 != null) {
            return dao9;
        }
        synchronized (this) {
            if(dao9 == null) {
                dao9 = new Dao9Impl(this);
            }
            return dao9;
        }
    }

    /**
     * The first call pays for construction under the lock; later calls cost one volatile read.
     */
    @Override
    public Dao10 getDao10() {
        if (dao10 != null) {
            return dao10;
        }
        synchronized (this) {
            if(dao10 == null) {
                dao10 = new Dao10Impl(this);
            }
            return dao10;
        }
    }

    /**
     * Returns inside the synchronized block, so the value returned is the one the lock holder just
     * read or wrote.
     */
    @Override
    public Dao11 getDao11() {
        if (dao11 != null) {
            return dao11;
        }
        synchronized (this) {
            if(dao11 == null) {
                dao11 = new Dao11Impl(this);
            }
            return dao11;
        }
    }

    /**
     * Dao12Impl is not built until this method is first called; b() and a() create no DAO.
     */
    @Override
    public Dao12 getDao12() {
        if (dao12 != null) {
            return dao12;
        }
        synchronized (this) {
            if(dao12 == null) {
                dao12 = new Dao12Impl(this);
            }
            return dao12;
        }
    }

    /**
     * First calls from N threads at once produce exactly one Dao13Impl. One thread creates it, and
     * the other N-1 find it set, either after taking the lock or on the fast path.
     */
    @Override
    public Dao13 getDao13() {
        if (dao13 != null) {
            return dao13;
        }
        synchronized (this) {
            if(dao13 == null) {
                dao13 = new Dao13Impl(this);
            }
            return dao13;
        }
    }

    /**
     * Same shape as the other getters, with only the field and the implementation class changed. A
     * new DAO getter would follow this shape with its own volatile field.
     */
    @Override
    public Dao14 getDao14() {
        if (dao14 != null) {
            return dao14;
        }
        synchronized (this) {
            if(dao14 == null) {
                dao14 = new Dao14Impl(this);
            }
            return dao14;
        }
    }

    /**
     * Dao15Impl is the only implementation this getter ever returns, although the declared return
     * type is the Dao15 interface.
     */
    @Override
    public Dao15 getDao15() {
        if (dao15 != null) {
            return dao15;
        }
        synchronized (this) {
            if(dao15 == null) {
                dao15 = new Dao15Impl(this);
            }
            return dao15;
        }
    }

    /**
     * The test is repeated inside the lock because another thread may have assigned dao16 between
     * the unlocked check and this thread acquiring the lock.
     */
    @Override
    public Dao16 getDao16() {
        if (dao16 != null) {
            return dao16;
        }
        synchronized (this) {
            if(dao16 == null) {
                dao16 = new Dao16Impl(this);
            }
            return dao16;
        }
    }

    /**
     * Holding the lock through construction means a slow Dao17Impl constructor delays first-time
     * creation in every other getter.
     */
    @Override
    public Dao17 getDao17() {
        if (dao17 != null) {
            return dao17;
        }
        synchronized (this) {
            if(dao17 == null) {
                dao17 = new Dao17Impl(this);
            }
            return dao17;
        }
    }

    /**
     * The fast path returns dao18 unchanged once it is assigned. The field is declared second in
     * the class, while the getters follow numeric order.
     */
    @Override
    public Dao18 getDao18() {
        if (dao18 != null) {
            return dao18;
        }
        synchronized (this) {
            if(dao18 == null) {
                dao18 = new Dao18Impl(this);
            }
            return dao18;
        }
    }

    /**
     * This never returns null: either the fast path saw a value, or the locked block assigns one
     * before returning.
     */
    @Override
    public Dao19 getDao19() {
        if (dao19 != null) {
            return dao19;
        }
        synchronized (this) {
            if(dao19 == null) {
                dao19 = new Dao19Impl(this);
            }
            return dao19;
        }
    }

    /**
     * An exception from Dao20Impl's constructor propagates out of the synchronized block, which
     * releases the lock and leaves dao20 null.
     */
    @Override
    public Dao20 getDao20() {
        if (dao20 != null) {
            return dao20;
        }
        synchronized (this) {
            if(dao20 == null) {
                dao20 = new Dao20Impl(this);
            }
            return dao20;
        }
    }

    /**
     * Last of the 21 getters. Each of Dao1 to Dao21 has exactly one such method and one volatile
     * field.
     */
    @Override
    public Dao21 getDao21() {
        if (dao21 != null) {
            return dao21;
        }
        synchronized (this) {
            if(dao21 == null) {
                dao21 = new Dao21Impl(this);
            }
            return dao21;
        }
    }
}
