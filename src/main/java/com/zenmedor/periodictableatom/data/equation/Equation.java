package com.zenmedor.periodictableatom.data.equation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chemical equation such as "H2+O2->H2O", balanced: compounds are joined by "+", the sides by "->" (or "="),
 * and groups may be bracketed with () or [] and multiplied, as in "Ca(OH)2".
 * <p>
 * Balancing solves, for the coefficients of all compounds but the last, the atom balance of each element with
 * the last compound's coefficient set to 1, then scales the solution to the smallest whole numbers.
 * {@link #matrix} is the solved system: one row for each compound but the last, whose last column holds that
 * compound's coefficient; {@link #lastCoefficient} is the last compound's.
 */
public class Equation {

    public final String[] compounds;
    public final int reactantCount;
    public final double[][] matrix;
    public final int lastCoefficient;

    public Equation(String equation) {
        String[] sides = equation.split("->|=");
        if (sides.length != 2) throw new IllegalArgumentException("An equation has two sides: " + equation);
        String[] reactants = sides[0].split("\\+");
        String[] products = sides[1].split("\\+");
        reactantCount = reactants.length;
        compounds = new String[reactants.length + products.length];
        System.arraycopy(reactants, 0, compounds, 0, reactants.length);
        System.arraycopy(products, 0, compounds, reactants.length, products.length);

        List<Map<String, Integer>> atoms = new ArrayList<>();
        List<String> elements = new ArrayList<>();
        for (String compound : compounds) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            int end = parse(compound.replaceAll("\\s", ""), 0, counts, 1);
            if (end != compound.replaceAll("\\s", "").length()) throw new IllegalArgumentException("Not a compound: " + compound);
            for (String element : counts.keySet()) if (!elements.contains(element)) elements.add(element);
            atoms.add(counts);
        }

        // the balance of each element: sum over compounds of sign * atoms * coefficient = 0, with the last
        // coefficient 1 moved to the right-hand side
        int unknowns = compounds.length - 1;
        Fraction[][] system = new Fraction[elements.size()][unknowns + 1];
        for (int e = 0; e < elements.size(); e++) {
            for (int c = 0; c < compounds.length; c++) {
                long count = atoms.get(c).getOrDefault(elements.get(e), 0) * (c < reactantCount ? 1L : -1L);
                if (c < unknowns) system[e][c] = new Fraction(count, 1);
                else system[e][unknowns] = new Fraction(-count, 1);
            }
        }
        Fraction[] solution = solve(system, unknowns);

        long scale = 1;
        for (Fraction x : solution) scale = lcm(scale, x.den);
        lastCoefficient = (int) scale;
        matrix = new double[unknowns][unknowns + 1];
        for (int i = 0; i < unknowns; i++) {
            matrix[i][i] = scale;
            matrix[i][unknowns] = solution[i].num * (scale / solution[i].den);
        }
    }

    /** Reads atoms and bracketed groups from position i until the end or a closing bracket. */
    private static int parse(String s, int i, Map<String, Integer> counts, int factor) {
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '(' || c == '[') {
                Map<String, Integer> group = new LinkedHashMap<>();
                i = parse(s, i + 1, group, 1);
                if (i >= s.length() || (s.charAt(i) != ')' && s.charAt(i) != ']')) throw new IllegalArgumentException("Unclosed bracket: " + s);
                int[] number = number(s, i + 1);
                i = number[1];
                for (Map.Entry<String, Integer> e : group.entrySet()) counts.merge(e.getKey(), e.getValue() * number[0] * factor, Integer::sum);
            } else if (c == ')' || c == ']') {
                return i;
            } else if (Character.isUpperCase(c)) {
                int start = i++;
                while (i < s.length() && Character.isLowerCase(s.charAt(i))) i++;
                String element = s.substring(start, i);
                int[] number = number(s, i);
                i = number[1];
                counts.merge(element, number[0] * factor, Integer::sum);
            } else {
                throw new IllegalArgumentException("Unexpected '" + c + "' in " + s);
            }
        }
        return i;
    }

    /** The count written at position i (1 when none is written) and the position after it. */
    private static int[] number(String s, int i) {
        int start = i;
        while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
        return new int[]{start == i ? 1 : Integer.parseInt(s.substring(start, i)), i};
    }

    /** Gauss-Jordan elimination of an augmented system; it must have one solution. */
    private static Fraction[] solve(Fraction[][] m, int unknowns) {
        int row = 0;
        for (int col = 0; col < unknowns; col++) {
            int pivot = row;
            while (pivot < m.length && m[pivot][col].num == 0) pivot++;
            if (pivot == m.length) throw new IllegalArgumentException("The equation can't be balanced in one way");
            Fraction[] t = m[pivot];
            m[pivot] = m[row];
            m[row] = t;
            Fraction p = m[row][col];
            for (int k = col; k <= unknowns; k++) m[row][k] = m[row][k].divide(p);
            for (int r = 0; r < m.length; r++) {
                if (r == row || m[r][col].num == 0) continue;
                Fraction f = m[r][col];
                for (int k = col; k <= unknowns; k++) m[r][k] = m[r][k].subtract(f.multiply(m[row][k]));
            }
            row++;
        }
        for (int r = row; r < m.length; r++) {
            if (m[r][unknowns].num != 0) throw new IllegalArgumentException("The equation can't be balanced");
        }
        Fraction[] x = new Fraction[unknowns];
        for (int i = 0; i < unknowns; i++) {
            x[i] = m[i][unknowns];
            if (x[i].num <= 0) throw new IllegalArgumentException("The equation can't be balanced");
        }
        return x;
    }

    private static long gcd(long a, long b) {
        return b == 0 ? Math.abs(a) : gcd(b, a % b);
    }

    private static long lcm(long a, long b) {
        return a / gcd(a, b) * b;
    }

    /** An exact rational number, kept in lowest terms with a positive denominator. */
    private static final class Fraction {
        final long num, den;

        Fraction(long num, long den) {
            long g = gcd(num, den);
            if (g == 0) g = 1;
            if (den < 0) g = -g;
            this.num = num / g;
            this.den = den / g;
        }

        Fraction subtract(Fraction o) {
            return new Fraction(num * o.den - o.num * den, den * o.den);
        }

        Fraction multiply(Fraction o) {
            return new Fraction(num * o.num, den * o.den);
        }

        Fraction divide(Fraction o) {
            return new Fraction(num * o.den, den * o.num);
        }
    }
}
