/*
 * Checks DoubleCalculator's double-based complex and polynomial routines, plus its repeated-root
 * and conjugate-ordering methods. Complex numbers are {re, im} arrays and polynomials are arrays
 * of them, highest degree first. The polyRepeat tests first write DoubleCalculator's static eqAr
 * and factors, then call polyRepeat and read those fields back, so they depend on that order and
 * on the shared state. The main tests pass an equation string, then parse or search the captured
 * printout.
 */
package mileza;

import static mileza.DoubleCalculator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DoubleCalculatorTest extends CalculatorTestBase {

    /**
     * These are s^2 - 3s + 2 = (s-1)(s-2) and s - 1, both with real coefficients.
     */
    static final double[][] S2_3S_2 = {{1, 0}, {-3, 0}, {2, 0}};
    static final double[][] S_1 = {{1, 0}, {-1, 0}};

    @Test(timeout = 20000)
    public void mainPrintsRootsAndRepeatedFactor() throws Exception {
        // s^3 - 4s^2 + 5s - 2 = (s-1)^2 (s-2), so 1 is a double root.
        DoubleCalculator.main(new String[] {"s3-4s2+5s-2"});
        EventQueue.invokeAndWait(() -> { });
        String out = console.toString();
        double[][] roots = new double[3][];
        int k = 0;
        for (String line : out.split("\n")) {
            if (line.startsWith("root:  ")) {
                // A root line is the 7-character prefix, the real part, " +j ", then the imaginary
                // part; the plus is escaped because split takes a regex.
                String[] p = line.substring(7).split(" \\+j ");
                // trim drops a trailing carriage return left by splitting on \n alone; a fourth
                // root line would overflow the roots array.
                roots[k++] = new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1].trim())};
            }
        }
        assertEquals(3, k);
        assertRoots(new double[][] {{1, 0}, {1, 0}, {2, 0}}, roots, 1e-3);
        // This printed factor is s - 1, the repeated one.
        assertTrue(out, out.contains("factor:  s + (-1.0 +j 0.0)"));
    }

    @Test
    public void mainWithoutEquationPrintsUsage() throws Exception {
        DoubleCalculator.main(new String[0]);
        EventQueue.invokeAndWait(() -> { });
        assertTrue(console.toString().startsWith("Usage: java -cp target/classes mileza.DoubleCalculator"));
    }

    @Test
    public void complexArithmetic() {
        double[] a = {1, 2};
        double[] b = {3, -1};
        assertComp(4, 1, compAdd(a, b));
        assertComp(-2, 3, compSub(a, b));
        assertComp(5, 5, compMult(a, b));
        assertComp(1, 2, compDiv(new double[] {5, 5}, b));
        assertComp(1, -2, compConj(a));
        assertEquals(5, compMag(new double[] {3, 4}), TOL);
        assertEquals(3 * Math.PI / 2, compAng(new double[] {0, -1}), TOL);
        assertEquals(5 * Math.PI / 4, compAng(new double[] {-1, -1}), TOL);
        assertComp(0, 2, compPow(new double[] {1, 1}, 2));
        assertComp(0, 2, compRoot(new double[] {-4, 0}, 2));
        assertTrue(compIsEqual(a, new double[] {1 + 5e-7, 2}));
        assertFalse(compIsEqual(a, new double[] {1 + 2e-6, 2}));
    }

    @Test
    public void polynomialArithmetic() {
        assertPoly(new double[][] {{1, 0}, {-2, 0}, {1, 0}}, polyAdd(S2_3S_2, S_1));
        assertPoly(new double[][] {{1, 0}, {-4, 0}, {3, 0}}, polySub(S2_3S_2, S_1));
        assertPoly(new double[][] {{1, 0}, {-2, 0}, {1, 0}}, polyMult(S_1, S_1));
        assertPoly(new double[][] {{1, 0}, {-3, 0}, {3, 0}, {-1, 0}}, polyPower(S_1, 3));
        assertPoly(new double[][] {{2, 0}, {-3, 0}}, polyDiffer(S2_3S_2));
        // 2s + 2j divided by its leading 2 gives s + j.
        assertPoly(new double[][] {{1, 0}, {0, 1}}, polyStand(new double[][] {{2, 0}, {0, 2}}));
        assertPoly(S_1, polyReduce(new double[][] {{1, 0}, {-1, 0}, {0, 0}, {0, 0}}));
        assertPoly(S_1, polyDecap(new double[][] {{0, 0}, {0, 0}, {1, 0}, {-1, 0}}));
    }

    @Test
    public void polyCalcEvaluatesComplexPoint() {
        assertComp(2, 0, polyCalc(S2_3S_2, new double[] {3, 0}));
        assertComp(0, 0, polyCalc(new double[][] {{1, 0}, {0, 0}, {1, 0}}, new double[] {0, 1}));
    }

    @Test
    public void divisionOfDivisibleInputs() {
        double[][] cubic = {{1, 0}, {-6, 0}, {11, 0}, {-6, 0}};
        assertPoly(new double[][] {{1, 0}, {-2, 0}}, polyDivision(S2_3S_2, new double[] {1, 0}));
        assertPoly(new double[][] {{1, 0}, {-3, 0}}, polyPolyDiv(cubic, S2_3S_2));
        assertTrue(polyIsZero(polyPolyRem(cubic, S2_3S_2)));
        assertTrue(polyDivisible(cubic, S_1));
    }

    @Test
    public void remainderOfLowerDegreeDividendIsTheDividend() {
        double[][] s2p1 = {{1, 0}, {0, 0}, {1, 0}};
        double[][] sp1 = {{1, 0}, {1, 0}};
        assertPoly(sp1, polyPolyRem(sp1, s2p1));
        // A constant 5 has lower degree than s^2 + 1, so it is its own remainder.
        assertPoly(new double[][] {{5, 0}}, polyPolyRem(new double[][] {{5, 0}}, s2p1));
        assertFalse(polyDivisible(sp1, s2p1));
    }

    @Test
    public void parsArraySpellings() {
        assertPoly(new double[][] {{1, 0}, {-4, 0}, {5, 0}, {-2, 0}}, parsArray("s3-4s2+5s-2"));
        assertPoly(new double[][] {{1, 0}, {0, 0}, {0, 0}, {1, 0}}, parsArray("s3+1"));
        assertPoly(new double[][] {{1.0 / 3, 0}, {1, 0}, {-1, 0}}, parsArray("(1/3)s2+s-1"));
        assertPoly(new double[][] {{2, 0}, {1, 1}, {-5, 0}}, parsArray("2s2+(1+j1)s-5"));
        assertPoly(new double[][] {{2, 0}, {1, 1}, {-5, 0}}, parsArray("2s2+(1+i1)s-5"));
        assertPoly(new double[][] {{1, 0}, {0, 0}, {2, -1}}, parsArray("s2+(2-j)"));
        assertPoly(new double[][] {{1, 0}, {0, 0}, {2, 1}}, parsArray("s2+(2+j)"));
    }

    @Test(timeout = 20000)
    public void polyHasRepeatFindsDoubleRootOnly() {
        // Only the first polynomial, (s-1)^2 (s-2), has a repeated root; s - 2 has a single root
        // and the constant 3 has none.
        assertTrue(polyHasRepeat(new double[][] {{1, 0}, {-4, 0}, {5, 0}, {-2, 0}}));
        assertFalse(polyHasRepeat(new double[][] {{1, 0}, {-2, 0}}));
        assertFalse(polyHasRepeat(new double[][] {{3, 0}}));
    }

    @Test(timeout = 20000)
    public void polyRepNumOfCube() {
        assertEquals(3, polyRepNum(polyPower(S_1, 3), null));
    }

    @Test(timeout = 20000)
    public void polyRepeatDividesFactorOutOfEqAr() {
        eqAr = new double[][] {{1, 0}, {-4, 0}, {5, 0}, {-2, 0}};
        // factors is replaced with a fresh all-null array before polyRepeat fills it, so nothing
        // left by an earlier test is read back.
        factors = new double[n + 20][][];
        polyRepeat(eqAr);
        // The repeated part (s-1)^2 has been divided out of eqAr, leaving s - 2.
        assertPoly(new double[][] {{1, 0}, {-2, 0}}, eqAr);
    }

    @Test(timeout = 20000)
    public void polyRepeatTakesNoRoundingResidueAsFactor() {
        // (s-1)^2 (s-2)^2 with its constant term off by 5e-7, below the tolerance
        eqAr = new double[][] {{1, 0}, {-6, 0}, {13, 0}, {-12, 0}, {4 + 5e-7, 0}};
        factors = new double[n + 20][][];
        polyRepeat(eqAr);
        List<double[]> found = new ArrayList<>();
        for (double[][] f : factors) {
            if (f != null) {
                // Each factor has the form s + c, so negating its constant term gives the root.
                found.add(compNeg(f[1]));
            }
        }
        // Exactly two factors, for roots 1 and 2, must be found; the 5e-7 residue must not produce
        // an extra factor.
        assertRoots(new double[][] {{1, 0}, {2, 0}}, found.toArray(new double[0][]), 1e-3);
    }

    @Test(timeout = 20000)
    public void polyRootsEndsForLargeRoots() {
        // The absolute tolerance is widened to 1e-3 for roots of size 1000.
        assertRoots(new double[][] {{1000, 0}, {-1000, 0}, {0, 1000}, {0, -1000}}, polyRoots(parsArray("s4-1000000000000")), 1e-3);
    }

    @Test(timeout = 20000)
    public void polyRootsFindsZeroAndReseededRoots() {
        // s^3 - s^2 = s^2 (s - 1), so zero must be returned twice.
        assertRoots(new double[][] {{0, 0}, {0, 0}, {1, 0}}, polyRoots(parsArray("s3-s2")), TOL);
        assertRoots(new double[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}, polyRoots(parsArray("s4-1")), TOL);
        assertRoots(new double[][] {{1, 0}, {-1, 0}}, polyRoots(parsArray("s2-1")), TOL);
    }

    @Test
    public void sortConjPairsLastEntryAndLeavesRealsAlone() {
        assertPoly(new double[][] {{1, 1}, {1, -1}}, sortConj(new double[][] {{1, 1}, {1, -1}}));
        assertPoly(new double[][] {{1, 0}, {1, 0}, {3, 0}}, sortConj(new double[][] {{1, 0}, {1, 0}, {3, 0}}));
        // Real entries come first in their given order, 3 then 5, and the conjugate pair follows
        // with the positive imaginary part first.
        assertPoly(new double[][] {{3, 0}, {5, 0}, {1, 1}, {1, -1}},
                sortConj(new double[][] {{1, 1}, {3, 0}, {1, -1}, {5, 0}}));
    }
}
