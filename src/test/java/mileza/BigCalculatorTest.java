/*
 * Exercises BigCalculator's static complex and polynomial routines. A complex number is a
 * two-element BigDecimal array {re, im}, and a polynomial is an array of those, highest degree
 * first. Inputs are built with big and poly, and results go back through d to doubles so the
 * shared helpers can compare them within TOL. The main test runs the program, drains the AWT event
 * queue and reads the captured console. Root tests compare results as unordered sets and carry
 * timeouts, so a search that never converges fails instead of hanging.
 */
package mileza;

import static mileza.BigCalculator.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.math.BigDecimal;

import org.junit.Test;

public class BigCalculatorTest extends CalculatorTestBase {

    /**
     * Real coefficients only, each stored as {c, 0}, so poly(1, -3, 2) is s^2 - 3s + 2.
     */
    static BigDecimal[][] poly(double... re) {
        BigDecimal[][] p = new BigDecimal[re.length][];
        for (int i = 0; i < re.length; i++) {
            p[i] = big(re[i], 0);
        }
        return p;
    }

    @Test
    public void mainPrintsEvaluatedSample() throws Exception {
        BigCalculator.main(new String[0]);
        // Running an empty task on the event thread and waiting for it means every task main
        // queued there earlier has finished printing before the buffer is read.
        EventQueue.invokeAndWait(() -> { });
        assertTrue(console.toString(), console.toString().contains("\nend: 7.0311963"));
    }

    @Test
    public void complexArithmetic() {
        BigDecimal[] a = big(1, 2);
        BigDecimal[] b = big(3, -1);
        assertComp(4, 1, d(compAdd(a, b)));
        assertComp(-2, 3, d(compSub(a, b)));
        assertComp(5, 5, d(compMult(a, b)));
        // (5+5j)/(3-j): multiplying by the conjugate 3+j gives 10+20j, and dividing by |3-j|^2 =
        // 10 gives 1+2j.
        assertComp(1, 2, d(compDiv(big(5, 5), b)));
        assertComp(1, -2, d(compConj(a)));
        assertEquals(5, compMag(big(3, 4)).doubleValue(), TOL);
        // The angles are expected in 0 to 2π, never negative: -j gives 3π/2 rather than -π/2.
        assertEquals(3 * Math.PI / 2, compAng(big(0, -1)), TOL);
        assertEquals(5 * Math.PI / 4, compAng(big(-1, -1)), TOL);
        assertComp(0, 2, d(compPow(big(1, 1), 2)));
        assertComp(0, 2, d(compRoot(big(-4, 0), 2)));
        // This pins compIsEqual's tolerance between a difference of 5e-7, which is accepted, and
        // 2e-6, which is rejected.
        assertTrue(compIsEqual(a, big(1 + 5e-7, 2)));
        assertFalse(compIsEqual(a, big(1 + 2e-6, 2)));
    }

    @Test
    public void compPowOfDoubleUsesItsInput() {
        double[] a = {2, 0};
        assertComp(8, 0, BigCalculator.compPow(a, 3));
        assertArrayEquals(new double[] {2, 0}, a, 0);
    }

    @Test
    public void polynomialArithmetic() {
        BigDecimal[][] p = poly(1, -3, 2);
        BigDecimal[][] q = poly(1, -1);
        assertPoly(d(poly(1, -2, 1)), d(polyAdd(p, q)));
        assertPoly(d(poly(1, -4, 3)), d(polySub(p, q)));
        assertPoly(d(poly(1, -2, 1)), d(polyMult(q, q)));
        assertPoly(d(poly(1, -3, 3, -1)), d(polyPower(q, 3)));
        assertPoly(d(poly(2, -3)), d(polyDiffer(p)));
        // polyStand divides by the leading coefficient, so 2s+4 becomes s+2. polyReduce drops
        // trailing zero coefficients, so s^3-s^2 becomes s-1. polyDecap drops leading zeros.
        assertPoly(d(poly(1, 2)), d(polyStand(poly(2, 4))));
        assertPoly(d(q), d(polyReduce(poly(1, -1, 0, 0))));
        assertPoly(d(q), d(polyDecap(poly(0, 0, 1, -1))));
    }

    @Test
    public void polyCalcEvaluatesComplexPoint() {
        assertComp(2, 0, d(polyCalc(poly(1, -3, 2), big(3, 0))));
        assertComp(0, 0, d(polyCalc(poly(1, 0, 1), big(0, 1))));
    }

    @Test
    public void divisionOfDivisibleInputs() {
        BigDecimal[][] cubic = poly(1, -6, 11, -6);
        // The quotient s-2 for s^2-3s+2 and the point 1 shows that polyDivision divides by s minus
        // the given point. The cubic is (s-1)(s-2)(s-3), so dividing it by (s-1)(s-2) leaves s-3.
        assertPoly(d(poly(1, -2)), d(polyDivision(poly(1, -3, 2), big(1, 0))));
        assertPoly(d(poly(1, -3)), d(polyPolyDiv(cubic, poly(1, -3, 2))));
        assertTrue(polyIsZero(polyPolyRem(cubic, poly(1, -3, 2))));
        assertTrue(polyDivisible(cubic, poly(1, -1)));
    }

    @Test
    public void remainderOfLowerDegreeDividendIsTheDividend() {
        assertPoly(d(poly(1, 1)), d(polyPolyRem(poly(1, 1), poly(1, 0, 1))));
        assertFalse(polyDivisible(poly(1, 1), poly(1, 0, 1)));
    }

    @Test
    public void parsArraySpellings() {
        // A digit after s is the power, a missing coefficient is 1, and skipped powers become zero
        // entries, so s3+1 yields four coefficients.
        assertPoly(d(poly(1, -4, 5, -2)), d(parsArray("s3-4s2+5s-2")));
        assertPoly(d(poly(1, 0, 0, 1)), d(parsArray("s3+1")));
        // A parenthesised term may hold a fraction or a complex value, with j or i as the
        // imaginary unit; a bare j means 1j.
        assertPoly(d(poly(1.0 / 3, 1, -1)), d(parsArray("(1/3)s2+s-1")));
        assertPoly(new double[][] {{2, 0}, {1, 1}, {-5, 0}}, d(parsArray("2s2+(1+j1)s-5")));
        assertPoly(new double[][] {{2, 0}, {1, 1}, {-5, 0}}, d(parsArray("2s2+(1+i1)s-5")));
        assertPoly(new double[][] {{1, 0}, {0, 0}, {2, -1}}, d(parsArray("s2+(2-j)")));
        assertPoly(new double[][] {{1, 0}, {0, 0}, {2, 1}}, d(parsArray("s2+(2+j)")));
    }

    @Test(timeout = 20000)
    public void polyRootsEndsForLargeRoots() {
        // s^4 - 10^12 has roots ±1000 and ±1000j, so the absolute tolerance is widened to 1e-3 for
        // values this large.
        assertRoots(new double[][] {{1000, 0}, {-1000, 0}, {0, 1000}, {0, -1000}}, d(polyRoots(parsArray("s4-1000000000000"))), 1e-3);
    }

    @Test(timeout = 20000)
    public void polyRootsFindsZeroAndReseededRoots() {
        // s^3 - s^2 = s^2(s - 1), so zero must appear twice among the roots.
        assertRoots(new double[][] {{0, 0}, {0, 0}, {1, 0}}, d(polyTrim(polyRoots(parsArray("s3-s2")))), TOL);
        assertRoots(new double[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}, d(polyRoots(parsArray("s4-1"))), TOL);
        assertRoots(new double[][] {{1, 0}, {-1, 0}}, d(polyRoots(parsArray("s2-1"))), TOL);
    }

    @Test
    public void compTrimAcceptsZeroOfAnyScale() {
        assertComp(5, 0, d(compTrim(new BigDecimal[] {new BigDecimal(5), new BigDecimal(0)})));
        assertComp(5, 0, d(compTrim(new BigDecimal[] {new BigDecimal(5), new BigDecimal("0E-20")})));
        assertComp(2, 0, d(polyTrim(polyRoots(parsArray("2s-4")))[0]));
    }

    @Test
    public void compTrimKeepsNegativeFractions() {
        assertComp(-1.5, 0, d(compTrim(big(-1.5, 0))));
        assertComp(1.5, -3.25, d(compTrim(big(1.5, -3.25))));
    }

    @Test
    public void negativeResidueCountsAsZero() {
        // A tiny negative residue must count as zero. For example, s^2 - s + 2/9 = (s - 1/3)(s -
        // 2/3), so dividing it by s - 1/3 should leave zero, but the rounded remainder can land
        // just below zero.
        assertTrue(compIsZero(new BigDecimal[] {new BigDecimal("-1E-20"), new BigDecimal(0)}));
        assertTrue(polyDivisible(parsArray("s2-s+(2/9)"), parsArray("s-(1/3)")));
    }
}
