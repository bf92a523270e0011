/*
 * Serves as the base for both calculator test classes. Before each test, System.out and System.err
 * are swapped for one in-memory buffer, and after each test the saved streams are put back, so
 * printed output never leaks between tests. BigDecimal results are converted with d so both
 * calculators are checked through the same double-based helpers.
 */
package mileza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

/** Captures the calculators' console working, and compares complex values with a tolerance. */
public abstract class CalculatorTestBase {

    /**
     * This tolerance is absolute, not relative, and applies to the real and imaginary parts
     * separately; callers that check large roots pass their own tol.
     */
    static final double TOL = 1e-5;

    private PrintStream out;
    private PrintStream err;
    protected ByteArrayOutputStream console;

    @Before
    public void captureConsole() {
        out = System.out;
        err = System.err;
        console = new ByteArrayOutputStream();
        // Both streams feed the same buffer with autoflush on, so output and errors appear
        // interleaved in one string.
        System.setOut(new PrintStream(console, true));
        System.setErr(new PrintStream(console, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(out);
        System.setErr(err);
    }

    static double[][] d(BigDecimal[][] a) {
        double[][] r = new double[a.length][];
        for (int i = 0; i < a.length; i++) {
            r[i] = d(a[i]);
        }
        return r;
    }

    static double[] d(BigDecimal[] a) {
        return new double[] {a[0].doubleValue(), a[1].doubleValue()};
    }

    static BigDecimal[] big(double re, double im) {
        return new BigDecimal[] {new BigDecimal(re), new BigDecimal(im)};
    }

    static void assertComp(double re, double im, double[] actual) {
        assertEquals("real part", re, actual[0], TOL);
        assertEquals("imaginary part", im, actual[1], TOL);
    }

    /** Coefficients, highest degree first, each given as {re, im}. */
    static void assertPoly(double[][] expected, double[][] actual) {
        assertEquals("length", expected.length, actual.length);
        for (int i = 0; i < expected.length; i++) {
            assertComp(expected[i][0], expected[i][1], actual[i]);
        }
    }

    /** The same roots in any order, each within tol. */
    static void assertRoots(double[][] expected, double[][] actual, double tol) {
        assertEquals("number of roots", expected.length, actual.length);
        // A mutable copy lets each matched root be removed, so a double root must be matched by
        // two separate actual entries.
        List<double[]> left = new ArrayList<>(List.of(actual));
        for (double[] e : expected) {
            double[] match = null;
            for (double[] a : left) {
                if (Math.abs(a[0] - e[0]) < tol && Math.abs(a[1] - e[1]) < tol) {
                    match = a;
                    break;
                }
            }
            assertTrue("no root near " + e[0] + " +j " + e[1], match != null);
            // ArrayList.remove(Object) compares arrays by identity, so exactly the matched entry
            // is taken out.
            left.remove(match);
        }
    }
}
