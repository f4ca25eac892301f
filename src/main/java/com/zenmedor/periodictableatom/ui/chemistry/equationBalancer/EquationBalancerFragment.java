/*
 * Lets the user type a chemical equation, with buttons that append symbols, and shows it back in
 * balanced form. onCreateView binds the public view fields and onViewCreated then wires them, so
 * it relies on that lifecycle order. Focusing the input shows the symbol bar and hides the result
 * area. The calculate button reverses that and passes the text to equationProcess, which hands it
 * to Equation and rebuilds a display string from that object's matrix, compounds, reactantCount
 * and lastCoefficient. While this screen is shown, the activity's drawer is locked closed and the
 * header icon becomes a back arrow.
 */
package com.zenmedor.periodictableatom.ui.chemistry.equationBalancer;

import com.google.android.material.transition.MaterialContainerTransform;
import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zenmedor.periodictableatom.R;
import com.zenmedor.periodictableatom.data.equation.Equation;


public final class EquationBalancerFragment extends Fragment {
    /**
     * Each view field stays null until onCreateView runs and then points into the inflated layout.
     */
    public EditText equationInput;
    public TextView formulaText;
    public LinearLayout contentLayout;
    public Button calculateButton;
    public Button plusButton;
    public Button equalToButton;
    public Button leftParenthesisButton;
    public Button rightParenthesisButton;
    public Button leftBracketButton;
    public Button rightBracketButton;
    public LinearLayout bottomBar;
    public TextView titleLabel;
    public DrawerLayout drawerLayout;
    public ImageView menuIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_equation_balancer, container, false);
        bottomBar=view.findViewById(R.id.bottom_bar);
        equationInput=view.findViewById(R.id.et_search);
        formulaText=view.findViewById(R.id.formula);
        contentLayout=view.findViewById(R.id.lay1);
        calculateButton=view.findViewById(R.id.btn_calculate);
        plusButton=view.findViewById(R.id.plus);
        equalToButton=view.findViewById(R.id.equalto);
        leftParenthesisButton=view.findViewById(R.id.leftparenthesis);
        rightParenthesisButton=view.findViewById(R.id.rightparenthesis);
        leftBracketButton=view.findViewById(R.id.leftbracket);
        rightBracketButton=view.findViewById(R.id.rightbracket);
        titleLabel=view.findViewById(R.id.titleText);
        menuIcon=view.findViewById(R.id.menu);


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container transform animates this screen's entry from the shared element of the
        // screen that navigated here.
        MaterialContainerTransform transform = new MaterialContainerTransform();
        setSharedElementEnterTransition(transform);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleLabel.setText("Equation Balancer");
        menuIcon.setImageResource(R.drawable.ic_back);
        menuIcon.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigateUp();
        });

        // The drawer belongs to the activity rather than this layout, so it is looked up there.
        // Locking it closed stops a swipe from opening it while the back arrow replaces the menu
        // icon.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        // A one-element array lets the click lambda below store into it, since a captured local
        // must be effectively final.
        final String[] equation = new String[1];

        equationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // This will show the keyboard when the EditText is focused
                    ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                    // Focus switches to editing mode: the symbol bar is shown and the result area
                    // hidden, and the calculate button switches back.
                    bottomBar.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                }
            }
        });

        calculateButton.setOnClickListener(v -> {
            equation[0] = equationInput.getText().toString();
            // Balancing runs synchronously on the UI thread inside equationProcess.
            String result = equationProcess(this, equation[0]);
            formulaText.setText(result);
            contentLayout.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
        });

        // Each symbol button rebuilds the text with its symbol added at the end, whatever the
        // cursor position. The equal-to button appends "->" rather than "=".
        plusButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + "+"));

        equalToButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + "->"));

        leftParenthesisButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + "("));

        rightParenthesisButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + ")"));

        leftBracketButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + "["));

        rightBracketButton.setOnClickListener(v -> equationInput.setText(equationInput.getText() + "]"));
    }

    // Builds the balanced equation text: coefficients (omitted when 1) before each compound,
    // "=" after the reactants and "+" between the other compounds.
    public static final String equationProcess(EquationBalancerFragment fragment, String eq) {
        // The Equation constructor does the parsing and balancing. The fragment parameter is not
        // read in this method.
        Equation equ= new Equation(eq);

        String formula="";
        // n indexes the last matrix column, where each row's coefficient is read. The loop writes
        // one compound per matrix row, and the final compound is written after the loop using
        // lastCoefficient.
        int n = equ.matrix[0].length - 1;
        for(int i = 0; i < equ.matrix.length; i++) {
            // The cast keeps only the integer part of the stored value.
            int temperoryNumber = (int) equ.matrix[i][n];
            if (temperoryNumber != 1) {
                formula = formula + Integer.toString(temperoryNumber);
            }
            StringBuilder formulaBuilder = new StringBuilder(formula);
            // Whitespace inside each compound name is stripped before it is appended.
            formulaBuilder.append(equ.compounds[i].replaceAll("\\s", ""));
            formula = formulaBuilder.toString();

            // Example: for compounds H2, O2, H2O, with column values 2 and 1, reactantCount 2 and
            // lastCoefficient 2, row 0 gives "2H2+", row 1 gives "O2=", and after the loop "2H2O"
            // follows. Each sign is followed by a tab.
            if (i == equ.reactantCount - 1) {
                StringBuilder formulaBuilder2 = new StringBuilder(formula);
                formulaBuilder2.append("=\t");
                formula = formulaBuilder2.toString();
            } else if (i != equ.matrix.length) {
                StringBuilder formulaBuilder2 = new StringBuilder(formula);
                formulaBuilder2.append("+\t");
                formula = formulaBuilder2.toString();
            }
        }

        // The compound written after the loop follows the same rule of omitting a coefficient of
        // 1, but takes it from lastCoefficient instead of a matrix column.
        if (equ.lastCoefficient != 1) {
            StringBuilder formulaBuilder3 = new StringBuilder(formula);
            formulaBuilder3.append(Integer.toString(equ.lastCoefficient));
            formula = formulaBuilder3.toString();
        }

        StringBuilder formulaBuilder4 = new StringBuilder(formula);
        formulaBuilder4.append(equ.compounds[equ.compounds.length - 1].replaceAll("\\s",""));
        formula = formulaBuilder4.toString();
        return formula;
    }
}
