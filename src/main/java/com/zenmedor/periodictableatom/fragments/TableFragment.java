/*
 * Shows the periodic table grid in one of three layouts chosen from saved preferences, opens a
 * detail screen when a cell is tapped, and lets the user overlay one property on every cell from a
 * local SQLite table. onCreateView picks the theme and layout and binds the header views;
 * onViewCreated then posts a short-delayed task that sets the category strip's visibility and
 * attaches the cell and filter click listeners. The filter control opens MyDialogFragment with
 * this fragment as its target, and codes from "0" to "20" that reach sendInput through the
 * OnInputSelected interface each run one method that reads a single column of the elements table
 * into the numbered cell views, then set the legend caption. The pro flag in SharedPref decides,
 * on view creation and on every resume, whether the upgrade button is shown.
 */
package com.zenmedor.periodictableatom.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenmedor.periodictableatom.MyDialogFragment;
import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.activities.ElementsDetailsActivity;
import com.zenmedor.periodictableatom.activities.MainActivity;
import com.zenmedor.periodictableatom.activities.ProVersionActivity;
import com.zenmedor.periodictableatom.helper.DatabaseHelper;
import com.zenmedor.periodictableatom.helper.SharedPref;

/**
 * Implements MyDialogFragment.OnInputSelected so the filter dialog has a callback for the chosen
 * code. The fragment must be hosted by MainActivity, because onStart casts its activity to that
 * class.
 */
public class TableFragment extends Fragment implements MyDialogFragment.OnInputSelected {

    /**
     * Upgrade button: onCreateView makes it open ProVersionActivity, and onViewCreated and
     * onResume hide it whenever SharedPref reports the pro version.
     */
    private FloatingActionButton floatingActionButton;

    private Button clearAll;
    /**
     * properties is the legend area shown for every filter except element names; filter is the
     * control whose tap opens the filter dialog.
     */
    private LinearLayout properties,filter;
    /**
     * Caption naming the unit of the values currently written into the cells, such as "g/mol" or
     * "Celsius"; it is emptied when names are shown.
     */
    private TextView propertyUnit;

    /**
     * Preference reader for theme style, dark mode, pro status and category visibility; created in
     * onCreateView and created again in initComponent, so later reads use the newer instance.
     */
    private SharedPref sharedPref;
    /**
     * Replaced with a new DatabaseHelper each time a filter method runs; only the most recent
     * instance is kept here.
     */
    private DatabaseHelper myHelper;

    /**
     * Runs on every start and asks the host activity to run closeIntro. getActivity returns null
     * once the fragment is detached, hence the check; a host that is not a MainActivity would make
     * the cast throw ClassCastException.
     */
    @Override
    public void onStart() {
        super.onStart();
        MainActivity myActivity = (MainActivity) getActivity();
        if (myActivity != null) {
            myActivity.closeIntro();
        }
    }

    /**
     * Sets the activity theme and picks the layout from the saved style: "theme1" uses
     * fragment_table, "theme2" fragment_table_theme001 and "theme3" periodictabletheme3, each with
     * a dark or light style chosen by loadThemeDash. Example: style "theme3" with dash on sets
     * DarkTheme001 and inflates periodictabletheme3.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sharedPref = new SharedPref(requireActivity());
        // Default view for a saved style that matches no case, including one never saved; each
        // matching case inflates again and replaces this view.
        View inflate = inflater.inflate(R.layout.fragment_table_theme001, container, false);

        // A String switch throws NullPointerException on a null value, so loadThemeStyle must
        // return a non-null string.
        switch (sharedPref.loadThemeStyle()) {
            case "theme1":

                // For theme1, dash on selects DarkTheme and dash off selects AppTheme.
                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme);
                } else {
                    requireActivity().setTheme(R.style.AppTheme);
                }

                inflate = inflater.inflate(R.layout.fragment_table, container, false);

                break;
            case "theme2":

                // theme2 and theme3 set the same pair of styles, DarkTheme001 or AppTheme001, and
                // differ only in the layout they inflate.
                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme001);
                } else {
                    requireActivity().setTheme(R.style.AppTheme001);
                }

                inflate = inflater.inflate(R.layout.fragment_table_theme001, container, false);
                break;
            case "theme3":

                if (sharedPref.loadThemeDash()) {
                    requireActivity().setTheme(R.style.DarkTheme001);
                } else {
                    requireActivity().setTheme(R.style.AppTheme001);
                }

                inflate = inflater.inflate(R.layout.periodictabletheme3, container, false);
                break;
        }

        super.onCreate(savedInstanceState);

        // Lookups run against the view just inflated, before it is returned. floatingActionButton,
        // properties, propertyUnit and filter are dereferenced later without null checks, so every
        // layout variant must define those ids.
        clearAll = (Button) inflate.findViewById(R.id.clearall);
        floatingActionButton = (FloatingActionButton) inflate.findViewById(R.id.floating_action_button);
        properties = (LinearLayout) inflate.findViewById(R.id.properties);
        propertyUnit = (TextView) inflate.findViewById(R.id.properties_unit);
        filter = (LinearLayout) inflate.findViewById(R.id.filter);

        // Moves the button to the end of its parent's child order, so it draws above sibling views
        // and receives touches first where they overlap.
        floatingActionButton.bringToFront();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment stays in place while ProVersionActivity runs, so returning lands
                // back here and onResume re-reads the pro flag.
                Intent intent = new Intent(requireActivity(), ProVersionActivity.class);
                startActivity(intent);
            }
        });

        return inflate;
    }

    /**
     * The upgrade button's visibility is applied at once, while the component setup is deferred to
     * a posted task.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Handler() binds to the calling thread's looper; onViewCreated runs on the main thread,
        // so the task runs there too, at least 40 ms later and after this callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both checks are needed because the fragment can lose its activity or be removed
                // during the delay, and the three calls below use requireActivity or requireView,
                // which throw IllegalStateException in that state.
                if (getActivity() != null && isAdded()) {
                    initComponent();
                    onElementClick();
                    // initToolbar also runs in onResume, so on first display the filter listener
                    // is set twice; setOnClickListener replaces the earlier listener, so a tap
                    // still opens one dialog.
                    initToolbar();
                }
            }
        }, 40);

        // Same rule as in onResume: GONE removes the button from layout entirely for pro users,
        // VISIBLE shows it to everyone else.
        if (sharedPref.loadProVersion()){
            floatingActionButton.setVisibility(View.GONE);
        }else {
            floatingActionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on first display and on every return to this screen, for example after
     * ProVersionActivity closes. Reinstalling the filter listener and re-reading the pro flag
     * keeps the button in step with anything that changed while another screen was in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        initToolbar();

        if (sharedPref.loadProVersion()){
            floatingActionButton.setVisibility(View.GONE);
        }else {
            floatingActionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only attaches the tap handler to filter. It uses the field set in onCreateView, so it must
     * not run before onCreateView returns, which holds for both callers, the posted task and
     * onResume.
     */
    private void initToolbar() {

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
            }
        });
    }

    /**
     * Shows or hides the category strip from the saved preference. The strip is looked up through
     * the activity rather than through requireView, so it can sit anywhere in the activity's
     * hierarchy, but a view with R.id.categeory_info must exist there, since the result is used
     * without a null check.
     */
    public void initComponent() {

        sharedPref = new SharedPref(requireActivity());

        final LinearLayout linearLayout = (LinearLayout) requireActivity().findViewById(R.id.categeory_info);

        if (sharedPref.loadCategeoryInfo()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

    }


    //This method will handle clicks on all elements in the main view
    private void onElementClick() {

        // Looks up the 118 cell containers in this fragment's own view. Every layout variant must
        // define all these ids as LinearLayouts: a missing id yields null and its
        // setOnClickListener below would throw, and a view of another type fails the cast.
        LinearLayout h = (LinearLayout) requireView().findViewById(R.id.h);
        LinearLayout he = (LinearLayout) requireView().findViewById(R.id.he);
        LinearLayout li = (LinearLayout) requireView().findViewById(R.id.li);
        LinearLayout be = (LinearLayout) requireView().findViewById(R.id.be);
        LinearLayout b = (LinearLayout) requireView().findViewById(R.id.b);
        LinearLayout c = (LinearLayout) requireView().findViewById(R.id.c);
        LinearLayout n = (LinearLayout) requireView().findViewById(R.id.n);
        LinearLayout o = (LinearLayout) requireView().findViewById(R.id.o);
        LinearLayout f = (LinearLayout) requireView().findViewById(R.id.f);
        LinearLayout ne = (LinearLayout) requireView().findViewById(R.id.ne);
        LinearLayout na = (LinearLayout) requireView().findViewById(R.id.na);
        LinearLayout mg = (LinearLayout) requireView().findViewById(R.id.mg);
        LinearLayout al = (LinearLayout) requireView().findViewById(R.id.al);
        LinearLayout si = (LinearLayout) requireView().findViewById(R.id.si);
        LinearLayout p = (LinearLayout) requireView().findViewById(R.id.p);
        LinearLayout s = (LinearLayout) requireView().findViewById(R.id.s);
        LinearLayout cl = (LinearLayout) requireView().findViewById(R.id.cl);
        LinearLayout ar = (LinearLayout) requireView().findViewById(R.id.ar);
        LinearLayout k = (LinearLayout) requireView().findViewById(R.id.k);
        LinearLayout ca = (LinearLayout) requireView().findViewById(R.id.ca);
        LinearLayout sc = (LinearLayout) requireView().findViewById(R.id.sc);
        LinearLayout ti = (LinearLayout) requireView().findViewById(R.id.ti);
        LinearLayout v = (LinearLayout) requireView().findViewById(R.id.v);
        LinearLayout cr = (LinearLayout) requireView().findViewById(R.id.cr);
        LinearLayout mn = (LinearLayout) requireView().findViewById(R.id.mn);
        LinearLayout fe = (LinearLayout) requireView().findViewById(R.id.fe);
        LinearLayout co = (LinearLayout) requireView().findViewById(R.id.co);
        LinearLayout ni = (LinearLayout) requireView().findViewById(R.id.ni);
        LinearLayout cu = (LinearLayout) requireView().findViewById(R.id.cu);
        LinearLayout zn = (LinearLayout) requireView().findViewById(R.id.zn);
        LinearLayout ga = (LinearLayout) requireView().findViewById(R.id.ga);
        LinearLayout ge = (LinearLayout) requireView().findViewById(R.id.ge);
        LinearLayout as = (LinearLayout) requireView().findViewById(R.id.as);
        LinearLayout se = (LinearLayout) requireView().findViewById(R.id.se);
        LinearLayout br = (LinearLayout) requireView().findViewById(R.id.br);
        LinearLayout kr = (LinearLayout) requireView().findViewById(R.id.kr);
        LinearLayout rb = (LinearLayout) requireView().findViewById(R.id.rb);
        LinearLayout sr = (LinearLayout) requireView().findViewById(R.id.sr);
        LinearLayout y = (LinearLayout) requireView().findViewById(R.id.y);
        LinearLayout zr = (LinearLayout) requireView().findViewById(R.id.zr);
        LinearLayout nb = (LinearLayout) requireView().findViewById(R.id.nb);
        LinearLayout mo = (LinearLayout) requireView().findViewById(R.id.mo);
        LinearLayout tc = (LinearLayout) requireView().findViewById(R.id.tc);
        LinearLayout ru = (LinearLayout) requireView().findViewById(R.id.ru);
        LinearLayout rh = (LinearLayout) requireView().findViewById(R.id.rh);
        LinearLayout pd = (LinearLayout) requireView().findViewById(R.id.pd);
        LinearLayout ag = (LinearLayout) requireView().findViewById(R.id.ag);
        LinearLayout cd = (LinearLayout) requireView().findViewById(R.id.cd);
        LinearLayout in = (LinearLayout) requireView().findViewById(R.id.in);
        LinearLayout sn = (LinearLayout) requireView().findViewById(R.id.sn);
        LinearLayout sb = (LinearLayout) requireView().findViewById(R.id.sb);
        LinearLayout te = (LinearLayout) requireView().findViewById(R.id.te);
        LinearLayout i = (LinearLayout) requireView().findViewById(R.id.i);
        LinearLayout xe = (LinearLayout) requireView().findViewById(R.id.xe);
        LinearLayout cs = (LinearLayout) requireView().findViewById(R.id.cs);
        LinearLayout ba = (LinearLayout) requireView().findViewById(R.id.ba);
        LinearLayout hf = (LinearLayout) requireView().findViewById(R.id.hf);
        LinearLayout ta = (LinearLayout) requireView().findViewById(R.id.ta);
        LinearLayout w = (LinearLayout) requireView().findViewById(R.id.w);
        LinearLayout re = (LinearLayout) requireView().findViewById(R.id.re);
        LinearLayout os = (LinearLayout) requireView().findViewById(R.id.os);
        LinearLayout ir = (LinearLayout) requireView().findViewById(R.id.ir);
        LinearLayout pt = (LinearLayout) requireView().findViewById(R.id.pt);
        LinearLayout au = (LinearLayout) requireView().findViewById(R.id.au);
        LinearLayout hg = (LinearLayout) requireView().findViewById(R.id.hg);
        LinearLayout tl = (LinearLayout) requireView().findViewById(R.id.tl);
        LinearLayout pb = (LinearLayout) requireView().findViewById(R.id.pb);
        LinearLayout bi = (LinearLayout) requireView().findViewById(R.id.bi);
        LinearLayout po = (LinearLayout) requireView().findViewById(R.id.po);
        LinearLayout at = (LinearLayout) requireView().findViewById(R.id.at);
        LinearLayout rn = (LinearLayout) requireView().findViewById(R.id.rn);
        LinearLayout fr = (LinearLayout) requireView().findViewById(R.id.fr);
        LinearLayout ra = (LinearLayout) requireView().findViewById(R.id.ra);
        LinearLayout rf = (LinearLayout) requireView().findViewById(R.id.rf);
        LinearLayout db = (LinearLayout) requireView().findViewById(R.id.db);
        LinearLayout sg = (LinearLayout) requireView().findViewById(R.id.sg);
        LinearLayout bh = (LinearLayout) requireView().findViewById(R.id.bh);
        LinearLayout hs = (LinearLayout) requireView().findViewById(R.id.hs);
        LinearLayout mt = (LinearLayout) requireView().findViewById(R.id.mt);
        LinearLayout ds = (LinearLayout) requireView().findViewById(R.id.ds);
        LinearLayout rg = (LinearLayout) requireView().findViewById(R.id.rg);
        LinearLayout cn = (LinearLayout) requireView().findViewById(R.id.cn);
        LinearLayout nh = (LinearLayout) requireView().findViewById(R.id.nh);
        LinearLayout fl = (LinearLayout) requireView().findViewById(R.id.fl);
        LinearLayout mc = (LinearLayout) requireView().findViewById(R.id.mc);
        LinearLayout lv = (LinearLayout) requireView().findViewById(R.id.lv);
        LinearLayout ts = (LinearLayout) requireView().findViewById(R.id.ts);
        LinearLayout og = (LinearLayout) requireView().findViewById(R.id.og);
        LinearLayout la = (LinearLayout) requireView().findViewById(R.id.la);
        LinearLayout ce = (LinearLayout) requireView().findViewById(R.id.ce);
        LinearLayout pr = (LinearLayout) requireView().findViewById(R.id.pr);
        LinearLayout nd = (LinearLayout) requireView().findViewById(R.id.nd);
        LinearLayout pm = (LinearLayout) requireView().findViewById(R.id.pm);
        LinearLayout sm = (LinearLayout) requireView().findViewById(R.id.sm);
        LinearLayout eu = (LinearLayout) requireView().findViewById(R.id.eu);
        LinearLayout gd = (LinearLayout) requireView().findViewById(R.id.gd);
        LinearLayout tb = (LinearLayout) requireView().findViewById(R.id.tb);
        LinearLayout dy = (LinearLayout) requireView().findViewById(R.id.dy);
        LinearLayout ho = (LinearLayout) requireView().findViewById(R.id.ho);
        LinearLayout er = (LinearLayout) requireView().findViewById(R.id.er);
        LinearLayout tm = (LinearLayout) requireView().findViewById(R.id.tm);
        LinearLayout yb = (LinearLayout) requireView().findViewById(R.id.yb);
        LinearLayout lu = (LinearLayout) requireView().findViewById(R.id.lu);
        LinearLayout ac = (LinearLayout) requireView().findViewById(R.id.ac);
        LinearLayout th = (LinearLayout) requireView().findViewById(R.id.th);
        LinearLayout pa = (LinearLayout) requireView().findViewById(R.id.pa);
        LinearLayout u = (LinearLayout) requireView().findViewById(R.id.u);
        LinearLayout np = (LinearLayout) requireView().findViewById(R.id.np);
        LinearLayout pu = (LinearLayout) requireView().findViewById(R.id.pu);
        LinearLayout am = (LinearLayout) requireView().findViewById(R.id.am);
        LinearLayout cm = (LinearLayout) requireView().findViewById(R.id.cm);
        LinearLayout bk = (LinearLayout) requireView().findViewById(R.id.bk);
        LinearLayout cf = (LinearLayout) requireView().findViewById(R.id.cf);
        LinearLayout es = (LinearLayout) requireView().findViewById(R.id.es);
        LinearLayout fm = (LinearLayout) requireView().findViewById(R.id.fm);
        LinearLayout md = (LinearLayout) requireView().findViewById(R.id.md);
        LinearLayout no = (LinearLayout) requireView().findViewById(R.id.no);
        LinearLayout lr = (LinearLayout) requireView().findViewById(R.id.lr);

        // One listener shared by every cell; it holds no per-cell state and learns which cell was
        // tapped from the view's tag. Tags must therefore be set in the layout as Strings: a
        // non-String tag fails the cast with ClassCastException, and a missing tag is passed on as
        // a null extra.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String elementTag = (String) view.getTag();
                Intent intent = new Intent(getContext(), ElementsDetailsActivity.class);
                // ElementsDetailsActivity receives the tag under the key "elep"; the key must
                // match what that activity reads.
                intent.putExtra("elep", elementTag);
                startActivity(intent);
            }
        };

        // Listeners are attached in the same order as the lookups above. Adding a cell needs both
        // a lookup and a line here; a cell looked up but not listed stays unresponsive to taps.
        h.setOnClickListener(listener);
        he.setOnClickListener(listener);
        li.setOnClickListener(listener);
        be.setOnClickListener(listener);
        b.setOnClickListener(listener);
        c.setOnClickListener(listener);
        n.setOnClickListener(listener);
        o.setOnClickListener(listener);
        f.setOnClickListener(listener);
        ne.setOnClickListener(listener);
        na.setOnClickListener(listener);
        mg.setOnClickListener(listener);
        al.setOnClickListener(listener);
        si.setOnClickListener(listener);
        p.setOnClickListener(listener);
        s.setOnClickListener(listener);
        cl.setOnClickListener(listener);
        ar.setOnClickListener(listener);
        k.setOnClickListener(listener);
        ca.setOnClickListener(listener);
        sc.setOnClickListener(listener);
        ti.setOnClickListener(listener);
        v.setOnClickListener(listener);
        cr.setOnClickListener(listener);
        mn.setOnClickListener(listener);
        fe.setOnClickListener(listener);
        co.setOnClickListener(listener);
        ni.setOnClickListener(listener);
        cu.setOnClickListener(listener);
        zn.setOnClickListener(listener);
        ga.setOnClickListener(listener);
        ge.setOnClickListener(listener);
        as.setOnClickListener(listener);
        se.setOnClickListener(listener);
        br.setOnClickListener(listener);
        kr.setOnClickListener(listener);
        rb.setOnClickListener(listener);
        sr.setOnClickListener(listener);
        y.setOnClickListener(listener);
        zr.setOnClickListener(listener);
        nb.setOnClickListener(listener);
        mo.setOnClickListener(listener);
        tc.setOnClickListener(listener);
        ru.setOnClickListener(listener);
        rh.setOnClickListener(listener);
        pd.setOnClickListener(listener);
        ag.setOnClickListener(listener);
        cd.setOnClickListener(listener);
        in.setOnClickListener(listener);
        sn.setOnClickListener(listener);
        sb.setOnClickListener(listener);
        te.setOnClickListener(listener);
        i.setOnClickListener(listener);
        xe.setOnClickListener(listener);
        cs.setOnClickListener(listener);
        ba.setOnClickListener(listener);
        hf.setOnClickListener(listener);
        ta.setOnClickListener(listener);
        w.setOnClickListener(listener);
        re.setOnClickListener(listener);
        os.setOnClickListener(listener);
        ir.setOnClickListener(listener);
        pt.setOnClickListener(listener);
        au.setOnClickListener(listener);
        hg.setOnClickListener(listener);
        tl.setOnClickListener(listener);
        pb.setOnClickListener(listener);
        bi.setOnClickListener(listener);
        po.setOnClickListener(listener);
        at.setOnClickListener(listener);
        rn.setOnClickListener(listener);
        fr.setOnClickListener(listener);
        ra.setOnClickListener(listener);
        rf.setOnClickListener(listener);
        db.setOnClickListener(listener);
        sg.setOnClickListener(listener);
        bh.setOnClickListener(listener);
        hs.setOnClickListener(listener);
        mt.setOnClickListener(listener);
        ds.setOnClickListener(listener);
        rg.setOnClickListener(listener);
        cn.setOnClickListener(listener);
        nh.setOnClickListener(listener);
        fl.setOnClickListener(listener);
        mc.setOnClickListener(listener);
        lv.setOnClickListener(listener);
        ts.setOnClickListener(listener);
        og.setOnClickListener(listener);
        la.setOnClickListener(listener);
        ce.setOnClickListener(listener);
        pr.setOnClickListener(listener);
        nd.setOnClickListener(listener);
        pm.setOnClickListener(listener);
        sm.setOnClickListener(listener);
        eu.setOnClickListener(listener);
        gd.setOnClickListener(listener);
        tb.setOnClickListener(listener);
        dy.setOnClickListener(listener);
        ho.setOnClickListener(listener);
        er.setOnClickListener(listener);
        tm.setOnClickListener(listener);
        yb.setOnClickListener(listener);
        lu.setOnClickListener(listener);
        ac.setOnClickListener(listener);
        th.setOnClickListener(listener);
        pa.setOnClickListener(listener);
        u.setOnClickListener(listener);
        np.setOnClickListener(listener);
        pu.setOnClickListener(listener);
        am.setOnClickListener(listener);
        cm.setOnClickListener(listener);
        bk.setOnClickListener(listener);
        cf.setOnClickListener(listener);
        es.setOnClickListener(listener);
        fm.setOnClickListener(listener);
        md.setOnClickListener(listener);
        no.setOnClickListener(listener);
        lr.setOnClickListener(listener);

    }


    /**
     * Opens a new MyDialogFragment on each call through the activity's support FragmentManager,
     * tagged "Sample Fragment". setTargetFragment with request code 1 records this fragment as the
     * dialog's target, giving the dialog a route back to sendInput; Fade is used for both enter
     * and exit.
     */
    private void showCustomDialog() {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // The local variable shadows the class name, so the calls on the following lines are
        // instance calls on this new dialog, not static calls.
        MyDialogFragment MyDialogFragment = new MyDialogFragment();
        MyDialogFragment.setTargetFragment(TableFragment.this, 1);

        MyDialogFragment.setEnterTransition(new Fade());
        MyDialogFragment.setExitTransition(new Fade());

        MyDialogFragment.show(fm, "Sample Fragment");
    }

    /**
     * Each known code calls closeProperties, then one filter method that rewrites the cells, then
     * sets the legend's visibility and unit caption. Codes are compared as exact strings, so "5"
     * matches but "05" or " 5" does not, and an unmatched code leaves the table and legend
     * unchanged. A null input makes the String switch throw NullPointerException.
     */
    @Override
    public void sendInput(String input) {
        switch (input) {
            case "0":
                closeProperties();
                filterElementName();
                // Names carry no unit, so the legend is hidden with INVISIBLE, which keeps its
                // space in the layout so nearby views do not move, and the caption is emptied.
                properties.setVisibility(View.INVISIBLE);
                propertyUnit.setText("");
                break;
            case "1":
                closeProperties();
                // Discovery years appear as plain numbers or the ancient label, with "Year" as the
                // caption.
                filterDiscoveryYear();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Year");
                break;
            case "2":
                closeProperties();
                filterAtomicWeight();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("g/mol");
                break;
            case "3":
                closeProperties();
                filterMeltingPoint();
                properties.setVisibility(View.VISIBLE);
                // Melting and boiling point share the Celsius caption; both filters print the
                // stored text with no conversion, so values must already be stored in that unit.
                propertyUnit.setText("Celsius");
                break;
            case "4":
                closeProperties();
                filterBoilingPoint();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Celsius");
                break;
            case "5":
                closeProperties();
                filterAtomicMassNo();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Mass no.");
                break;
            case "6":
                closeProperties();
                filterPhase();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Phase");
                break;
            case "7":
                closeProperties();
                filterAtomicRadius();
                properties.setVisibility(View.VISIBLE);
                // Atomic radius and covalent radius both use the pm caption.
                propertyUnit.setText("pm");
                break;
            case "8":
                closeProperties();
                filterCovalentRadius();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("pm");
                break;
            case "9":
                closeProperties();
                filterElectronegativity();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Pauling");
                break;
            case "10":
                closeProperties();
                filterElectronAffinity();
                properties.setVisibility(View.VISIBLE);
                // Electron affinity, fusion heat and vaporisation heat all show KJ/mol.
                propertyUnit.setText("KJ/mol");
                break;
            case "11":
                closeProperties();
                filterValency();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Valence");
                break;
            case "12":
                closeProperties();
                filterRadioactive();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Radioactive");
                break;
            case "13":
                closeProperties();
                filterFusionHeat();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("KJ/mol");
                break;
            case "14":
                closeProperties();
                filterSpecificHeat();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("J/KgK");
                break;
            case "15":
                closeProperties();
                filterVaporizationHeat();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("KJ/mol");
                break;
            case "16":
                closeProperties();
                filterThermalConductivity();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("W/mK");
                break;
            case "17":
                closeProperties();
                filterDensity();
                properties.setVisibility(View.VISIBLE);
                // The density caption is parsed as HTML so the 3 renders as a small superscript;
                // every other caption is a plain string.
                propertyUnit.setText(Html.fromHtml("gm/m<sup><small>3</small></sup>"));
                break;
            case "18":
                closeProperties();
                filterPoissonRatio();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("(v)");
                break;
            case "19":
                closeProperties();
                filterYoungModulus();
                properties.setVisibility(View.VISIBLE);
                // Young's modulus and bulk modulus share the Gpa caption.
                propertyUnit.setText("Gpa");
                break;
            case "20":
                closeProperties();
                filterBulkModulus();
                properties.setVisibility(View.VISIBLE);
                propertyUnit.setText("Gpa");
                break;
        }
    }


    private void closeProperties() {
    }

    /**
     * Reads discovery_year for every row and writes row n, counted from 0, into the TextView whose
     * id name is "a" + (n + 1), so the first row fills a1. The value is read with getInt, so the
     * column is treated as a number. If the table is empty, moveToFirst returns false and every
     * cell keeps its earlier text; with fewer than 118 rows, the cells past the last row keep
     * theirs.
     */
    private void filterDiscoveryYear() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        // The query has no ORDER BY or WHERE, so cell placement depends on the rows coming back in
        // the same order as the cell numbering.
        Cursor c = db.rawQuery("SELECT discovery_year FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {
            // Loaded once before the loop and reused for every cell that shows the ancient label.
            Animation myAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fadein);
            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    int year = cursor.getInt(0);
                    // Only the first 118 rows map to cells a1 to a118; later rows are still read
                    // and temp keeps counting, but nothing is written past a118.
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        // getIdentifier resolves the id from its resource name at run time and
                        // returns 0 when no such id exists in this package; the TextView is then
                        // found through the activity, so a1 to a118 must be in the activity's
                        // current view hierarchy.
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        // A stored 0 is the only value that triggers the label and the fade-in;
                        // any other integer, including a negative one, is printed by
                        // String.valueOf, so -300 becomes "-300" and 1800 becomes "1800".
                        if (year==0){
                            a3.startAnimation(myAnimation);
                            a3.setText(R.string.ancient);
                        }else {
                            a3.setText(String.valueOf(year));
                        }

                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();

    }

    /**
     * Uses the same row-to-cell mapping as filterDiscoveryYear but reads the column as text and
     * renders it through Html.fromHtml with no placeholder check, so an empty value leaves its
     * cell blank and entities such as &amp; show as the character. Example: "1.008" is shown as
     * "1.008". Unlike the other filter methods it is public.
     */
    public void filterAtomicWeight() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT atomic_weight FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    // The local is named year here but holds the atomic_weight text; every filter
                    // below reuses the same name for whatever column it reads.
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                            a3.setText(Html.fromHtml(year));
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();

    }

    /**
     * The exact string "N/A" or an empty string shows "Unknown". This comparison is
     * case-sensitive, so a stored "n/a" is rendered as it stands. Example: "-38.83" stays
     * "-38.83", while "N/A" becomes "Unknown".
     */
    private void filterMeltingPoint() {
        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT melting_point FROM elements ", null);
        Cursor cursor = c;

        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);

                        // equals is called on the fetched value, so each row is expected to hold
                        // text rather than SQL NULL.
                        if (year.equals("N/A") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Same handling as filterMeltingPoint, applied to boiling_point: "N/A" or empty becomes
     * "Unknown", and anything else, such as "100", is rendered through Html.fromHtml.
     */
    private void filterBoilingPoint() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT boiling_point FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.equals("N/A") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Same placeholder rule as the two temperature filters. The value is read as text, so a stored
     * "12" appears exactly as stored with no numeric formatting.
     */
    private void filterAtomicMassNo() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT atomic_mass_no FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.equals("N/A") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Here the placeholder is a single hyphen "-" rather than "N/A": "-" or empty shows "Unknown",
     * and any other text, such as "Gas", is rendered as stored.
     */
    private void filterPhase() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT phase FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);

                        // A value of "N/A" is not treated as a placeholder in this filter and
                        // would be shown literally.
                        if (year.equals("-") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Lower-cases the value before comparing, so "No Data", "NO DATA" and "no data" all show
     * "Unknown", as does an empty value. Example: "53" stays "53".
     */
    private void filterAtomicRadius() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT atomic_radius FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("no data") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Same case-insensitive "no data" test as filterAtomicRadius, applied to covalent_radius; both
     * write into the same a1 to a118 cells, replacing any earlier filter's values.
     */
    private void filterCovalentRadius() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT covalent_radius FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("no data") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Accepts three placeholders, each shown as "Unknown": the hyphen-minus "-", the en dash
     * character U+2013, and the empty string. The en dash needs its own test because it is a
     * different character from "-", and equals compares characters exactly.
     */
    private void filterElectronegativity() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT electronegativity FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.equals("-") || year.equals("") || year.equals("\u2013")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * This filter and every one after it, including filterElementName, lower-case the value and
     * compare it with "n/a", so "N/A", "n/A" and "n/a" are all caught; an empty value also becomes
     * "Unknown".
     */
    private void filterElectronAffinity() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT electron_affinity FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Valency is read as text, so a value holding several numbers separated by commas appears
     * exactly as stored; only "n/a" in any case, or an empty value, is replaced.
     */
    private void filterValency() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT valency FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * The radioactive column is shown as stored text, labelled by the "Radioactive" caption that
     * sendInput sets after this returns.
     */
    private void filterRadioactive() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT radioactive FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads fusion_heat with the shared "n/a" rule; a value such as "0.5" is rendered unchanged.
     */
    private void filterFusionHeat() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT fusion_heat FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads specific_heat_capacity, shown under the J/KgK caption.
     */
    private void filterSpecificHeat() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT specific_heat_capacity FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads the column spelled vaporisation_heat, which differs from the method's own spelling;
     * the SQL name must match the table's column exactly or rawQuery throws.
     */
    private void filterVaporizationHeat() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT vaporisation_heat FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads thermal_conductivity, shown under the W/mK caption, with the shared "n/a" rule.
     */
    private void filterThermalConductivity() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT thermal_conductivity FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads density; values are rendered as stored, so any HTML markup in them, such as a
     * superscript, is displayed rather than shown as tags.
     */
    private void filterDensity() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT density FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads poisson_ratio, shown under the "(v)" caption, with the shared "n/a" rule.
     */
    private void filterPoissonRatio() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT poisson_ratio FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads youngs_modulus; like every filter it opens the database through a fresh DatabaseHelper
     * on each call.
     */
    private void filterYoungModulus() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT youngs_modulus FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Reads bulk_modulus, shown under the same Gpa caption as Young's modulus.
     */
    private void filterBulkModulus() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT bulk_modulus FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }

    /**
     * Runs for code "0" and writes each row's element_name into its cell, overwriting whatever
     * value an earlier filter left there, since every filter writes to the same a1 to a118 views.
     * The legend is hidden by sendInput after this returns.
     */
    private void filterElementName() {

        myHelper = new DatabaseHelper(requireActivity());
        SQLiteDatabase db = myHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT element_name FROM elements ", null);
        Cursor cursor = c;
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                int temp = 0;
                do {
                    String year = cursor.getString(0);
                    if (temp<118) {
                        String s3 = "a" + (temp + 1);
                        // The id is resolved by name once per row, so a full pass does up to 118
                        // getIdentifier lookups and 118 findViewById searches of the activity's
                        // hierarchy.
                        int resId3 = requireActivity().getResources().getIdentifier(s3, "id", requireActivity().getPackageName());
                        TextView a3 = (TextView) requireActivity().findViewById(resId3);
                        if (year.toLowerCase().equals("n/a") || year.equals("")){
                            a3.setText(Html.fromHtml("Unknown"));
                        }else {
                            a3.setText(Html.fromHtml(year));
                        }
                    }
                    temp++;
                } while(cursor.moveToNext());
            }
        }
        cursor.close();
    }
}
