/*
 * Provides complex arithmetic on two-element BigDecimal arrays (index 0 real, index 1 imaginary)
 * and builds polynomial tools on it, where a polynomial is an array of such pairs ordered from the
 * highest power of s down to the constant term. Polynomial text passes through algebrTrim and
 * makeArray into one string per degree, and parsArray turns those strings into coefficient pairs.
 * polyRoots alternates polySolve, a Newton search from randomly scaled seeds, with polyDivision,
 * which divides out each root found, until a linear factor remains and is solved directly. The
 * zero, equality and trimming tests and polySolve all take their tolerance, 1/prec, from the
 * shared static field prec, so setPrecision changes all of them at once. main hands testPrint to
 * the AWT event thread, which parses a sample polynomial and evaluates it at one point.
 */
package mileza;

import java.awt.EventQueue;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Random;

public class BigCalculator {

    /**
     * Every BigDecimal division here rounds its quotient to this many decimal places, using the
     * HALF_UP mode below, so 2/3 comes out as 0.66666666666666666667.
     */
    static final int BD_SC = 20;
    static final RoundingMode R_MODE = RoundingMode.HALF_UP;

    static double eqAr[][], eqTemp[][],
            fact[][];
    static double factors[][][];

    //precision definitions
    public static double prec = 1E06;

    /**
     * Allocates the 2x2 fact table and sets only [0][0] to 1. The field fact and the method
     * fact(int) share a name, which Java allows because fields and methods live in separate
     * namespaces, so a call such as fact(a - 1) always reaches the method.
     */
    public static void setFactors() {

        fact = new double[2][2];
        fact[0][0] = 1.0d;
        fact[0][1] = 0.0d;
        fact[1][0] = 0.0d;
        fact[1][1] = 0.0d;

    }

    //set precision, the tolerance used is its inverse (1E06 by default)
    public static void setPrecision(double p) {
        // p is the inverse of the tolerance: setPrecision(1E09) makes compZero return 1E-9 in both
        // parts. The field is static, so the change reaches every later test in every caller. A p
        // of 0 makes 1/p infinite, and new BigDecimal then throws NumberFormatException.
        prec = p;
    }

    public static double getPrecision() {
        return prec;
    }

    //definition of zero
    public static BigDecimal[] compZero() {

        // The result is not zero but the tolerance pair (1/prec, 1/prec), because the 0.0 fill is
        // overwritten just after it is made. Several methods also call this only to get a fresh
        // two-element array whose entries they then replace.
        BigDecimal bdzer[] = new BigDecimal[2];
        for (int i = 0; i < 2; i++) {
            bdzer[i] = new BigDecimal("0.0");
        }

        // new BigDecimal(double) keeps the exact binary value of 1/prec, so the default tolerance
        // is the double nearest 1E-6 written out in full, not the decimal 0.000001.
        BigDecimal bdp = new BigDecimal(1 / getPrecision());

        bdzer[0] = bdp;
        bdzer[1] = bdp;
        return bdzer;

    }

    //complex part
    public static BigDecimal compReal(BigDecimal bda[]) {
        // Throughout the class, index 0 of a pair holds the real part and index 1 the imaginary
        // part.
        BigDecimal bdre = bda[0];
        return bdre;
    }

    public static BigDecimal compImag(BigDecimal bda[]) {
        BigDecimal bdim = bda[1];
        return bdim;
    }

    //equality functions
    public static boolean compIsEqual(BigDecimal bda[], BigDecimal bdb[]) {
        boolean isEq = false;

        BigDecimal bdz0[] = compZero();

        // Both parts of a - b must lie within the tolerance, bound included. With the default
        // prec, (1.0000005, 2) and (1, 2) differ by 5E-7 and 0 and so count as equal, while
        // (1.00001, 2) differs by 1E-5 and does not.
        if ((compSub(bda, bdb)[0].abs().compareTo(bdz0[0]) == -1 || compSub(bda, bdb)[0].abs().compareTo(bdz0[0]) == 0)
                && (compSub(bda, bdb)[1].abs().compareTo(bdz0[1]) == -1 || compSub(bda, bdb)[1].abs().compareTo(bdz0[1]) == 0)) {

            isEq = true;

        } else {
            isEq = false;
        }
        return isEq;
    }

    //greater than function
    public static boolean compIsGt(BigDecimal bda[], BigDecimal bdb[]) {
        boolean isGt = false;

        BigDecimal bdz0[] = compZero();

        // True only when both the real and the imaginary differences exceed the tolerance in
        // absolute value. Signs are not examined, so swapping the arguments gives the same answer.
        // For example, (5, 0) against (1, 0) gives false because the imaginary difference is 0,
        // while (5, 3) against (1, 1) gives true.
        if (compSub(bda, bdb)[0].abs().compareTo(bdz0[0]) == 1
                && compSub(bda, bdb)[1].abs().compareTo(bdz0[1]) == 1) {

            isGt = true;

        } else {
            isGt = false;
        }
        return isGt;
    }

    //less than function
    public static boolean compIsLt(BigDecimal bda[], BigDecimal bdb[]) {
        boolean isLt = false;

        // Defined as the negation of compIsGt, so it is true whenever at least one part of a - b
        // lies within the tolerance, and also when a equals b.
        if (!compIsGt(bda, bdb)) {
            isLt = true;
        }
        return isLt;
    }

    //zero test
    public static boolean compIsZero(BigDecimal bda[]) {
        boolean isZ = false;

        BigDecimal[] bdz0 = compZero();

        // Both parts must be strictly below 1/prec in magnitude. A part exactly at the bound
        // therefore does not count as zero here, although compIsEqual accepts a difference of that
        // size.
        if (bda[0].abs().compareTo(bdz0[0]) == -1 && bda[1].abs().compareTo(bdz0[1]) == -1) {
            isZ = true;
        } else {
            isZ = false;
        }

        return isZ;
    }

    //conjugate equality
    public static boolean compIsConj(BigDecimal bda[], BigDecimal bdb[]) {
        boolean isCj = false;

        // True when a matches the conjugate of b within compIsEqual's tolerance, as (2, 3) and (2,
        // -3) do.
        BigDecimal bdcnB[] = compConj(bdb);

        if (compIsEqual(bda, bdcnB)) {
            isCj = true;
        } else {
            isCj = false;
        }

        return isCj;
    }

    //trimming so that in the calculation the small negligible errors will be removed
    //to remove the errors caused by usage Big Decimal
    //(for making "0.0000000000000000001" = (0.0 + j0.0)).
    public static BigDecimal[] compTrim(final BigDecimal[] bda) {

        // Returns a new pair, but its first step can also rewrite entries of the caller's array,
        // because final fixes only the reference bda and not the array's contents.
        BigInteger aux = BigInteger.ZERO;

        BigDecimal[] bdz0 = compZero();//zero tolerance
        BigDecimal bdp = new BigDecimal(1 / getPrecision());//precision in Big Decimal format as well
        BigDecimal[] bdtr = new BigDecimal[2];//will contain the rounded parts of complex number
        //if the division of real and imginary parts is LT/EQ to the precision
        //makes that part to zero
        if (bda[1].compareTo(new BigDecimal("0.0")) != 0) {
            // When the real part is at most 1/prec times the imaginary part in size, the real part
            // is set to zero. For example, in (1E-8, 3) the ratio is about 3.3E-9, below 1E-6, so
            // bda becomes (0.0, 3).
            if (bda[0].divide(bda[1], BD_SC, R_MODE).abs().compareTo(bdz0[0]) == -1
                    || bda[0].divide(bda[1], BD_SC, R_MODE).abs().compareTo(bdz0[0]) == 0) {
                bda[0] = new BigDecimal("0.0");
            }
        } else {
            if (bda[0].compareTo(new BigDecimal("0.0")) != 0) {
                if (bda[1].divide(bda[0], BD_SC, R_MODE).abs().compareTo(bdz0[1]) == -1
                        || bda[1].divide(bda[0], BD_SC, R_MODE).abs().compareTo(bdz0[1]) == 0) {
                    bda[1] = new BigDecimal("0.0");
                }
            }
        }
        for (int i = 0; i < 2; i++) {

            // Each part larger than the tolerance is rounded and may be snapped to an integer. A
            // part within the tolerance, bound included, becomes 0.0 in the else branch.
            if (bda[i].abs().compareTo(bdz0[i]) != -1 && bda[i].abs().compareTo(bdz0[i]) != 0) {

                // aux is the nearest integer under HALF_UP, which rounds halves away from zero, so
                // 2.5 gives 3 and -1.5 gives -2.
                aux = bda[i].setScale(0, R_MODE).toBigInteger();

                // The quotient by the tolerance is cut to 20 decimals before being multiplied
                // back, so this step changes the value only through that rounding.
                bdtr[i] = (bda[i].divide(bdp, BD_SC, R_MODE)).multiply(bdp);//original value rounded to the precision

                if (!aux.equals(BigInteger.ZERO)) {//snaps to the nearest integer when close enough to it
                    // A part is snapped to its nearest integer when the absolute or the relative
                    // distance is within tolerance; e.g. 2.0000004 and 1.9999996 become 2.
                    if ((bdtr[i].subtract(new BigDecimal(aux.toString()))).abs().compareTo(bdz0[i]) == -1
                            || (bdtr[i].subtract(new BigDecimal(aux.toString()))).abs().compareTo(bdz0[i]) == 0
                            || (bdtr[i].subtract(new BigDecimal(aux.toString())).abs().divide(new BigDecimal(aux.toString()).abs(), BD_SC, R_MODE)).compareTo(bdz0[i]) == -1
                            || (bdtr[i].subtract(new BigDecimal(aux.toString())).abs().divide(new BigDecimal(aux.toString()).abs(), BD_SC, R_MODE)).compareTo(bdz0[i]) == 0) {
                        bdtr[i] = new BigDecimal(aux.toString());
                    }
                } else if ((bdtr[i].subtract(new BigDecimal(aux.toString()))).abs().compareTo(bdz0[i]) == -1
                        || (bdtr[i].subtract(new BigDecimal(aux.toString()))).abs().compareTo(bdz0[i]) == 0) {
                    // When the nearest integer is 0, only the absolute-distance test is applied,
                    // because the relative test would divide by aux.
                    bdtr[i] = new BigDecimal(aux.toString());
                }

            } else {
                bdtr[i] = new BigDecimal("0.0");
            }
        }
        // For example, with the default tolerance (2.0000004, 1E-9) keeps its real part in the
        // first step because the ratio is about 2E9. The loop then snaps the real part to 2 and
        // zeroes the imaginary part, giving (2, 0.0).
        return bdtr;
    }

    //return bdsc
    public static BigDecimal[] compScale(BigDecimal[] bda, BigDecimal bdc) {

        // compZero is used here only for a fresh two-element array, and both entries are replaced.
        // For example, (1, -2) scaled by 3 gives (3, -6).
        BigDecimal[] bdsc = compZero();
        bdsc[0] = bda[0].multiply(bdc);
        bdsc[1] = bda[1].multiply(bdc);

        return bdsc;

    }

    //return bdconj
    public static BigDecimal[] compConj(BigDecimal[] bda) {

        // compZero is used again only as a fresh array. For example, (2, 3) becomes (2, -3).
        BigDecimal[] bdconj = compZero();
        bdconj[0] = bda[0];
        bdconj[1] = bda[1].negate();

        return bdconj;

    }

    //return bdneg
    public static BigDecimal[] compNeg(BigDecimal[] bda) {
        // Both signs are flipped in a fresh array, so (2, -3) becomes (-2, 3).
        BigDecimal[] bdneg = compZero();
        bdneg[0] = bda[0].negate();
        bdneg[1] = bda[1].negate();
        return bdneg;
    }

    //return bdad
    public static BigDecimal[] compAdd(BigDecimal[] bda, BigDecimal[] bdb) {

        // Adds the parts separately: (1, 2) + (3, -5) gives (4, -3).
        BigDecimal[] bdad = compZero();

        bdad[0] = bda[0].add(bdb[0]);
        bdad[1] = bda[1].add(bdb[1]);

        return bdad;

    }

    //return bdsu
    public static BigDecimal[] compSub(BigDecimal[] bda, BigDecimal[] bdb) {
        // Subtracts the parts separately. The equality and zero tests build on this difference.
        BigDecimal[] bdsu = compZero();
        bdsu[0] = bda[0].subtract(bdb[0]);
        bdsu[1] = bda[1].subtract(bdb[1]);
        return bdsu;
    }

    //return bdmul
    public static BigDecimal[] compMult(BigDecimal[] bda, BigDecimal[] bdb) {

        BigDecimal[] bdmul = new BigDecimal[2];

        // (a + jb)(c + jd) = (ac - bd) + j(ad + bc). For example, (1 + j2)(3 + j4) gives 3 - 8 =
        // -5 and 4 + 6 = 10, so (-5, 10). No rounding takes place.
        bdmul[0] = bda[0].multiply(bdb[0]).subtract(bda[1].multiply(bdb[1]));
        bdmul[1] = bda[0].multiply(bdb[1]).add(bda[1].multiply(bdb[0]));

        return bdmul;
    }

    //return bddi
    public static BigDecimal[] compDiv(BigDecimal[] bda, BigDecimal[] bdb) {

        BigDecimal[] bddi = new BigDecimal[2];

        // Multiplies by the divisor's conjugate and divides by its squared magnitude, rounding to
        // BD_SC decimals. For example, (1 + j2)/(3 + j4): (1 + j2)(3 - j4) = 11 + j2, and dividing
        // by 25 gives (0.44, 0.08). A zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        bddi[0] = compMult(bda, compConj(bdb))[0].divide(compMag2(bdb), BD_SC, R_MODE);
        bddi[1] = compMult(bda, compConj(bdb))[1].divide(compMag2(bdb), BD_SC, R_MODE);

        return bddi;
    }

    //return bdmag2
    public static BigDecimal compMag2(BigDecimal[] bda) {
        BigDecimal bdmag2 = new BigDecimal("0.0");
        // Exact sum of squares with no rounding, whose scale grows with the operands': (0.1, 0.2)
        // gives 0.05.
        bdmag2 = bda[0].multiply(bda[0]).add(bda[1].multiply(bda[1]));
        return bdmag2;
    }

    //return bdmag
    public static BigDecimal compMag(BigDecimal[] bda) {
        double dbl = 0.0;
        BigDecimal bdmag = new BigDecimal("0.0");
        bdmag = (bda[0].multiply(bda[0])).add(bda[1].multiply(bda[1]));

        // The square root is taken in double, so the result carries only double precision. A
        // squared magnitude beyond the double range becomes infinite, and new BigDecimal then
        // throws NumberFormatException.
        dbl = Math.sqrt(bdmag.doubleValue());
        bdmag = new BigDecimal(dbl);
        return bdmag;
    }

    //return bdconv
    public static BigDecimal compRelError(BigDecimal[] aR, BigDecimal[] bR) {
        BigDecimal bdconv = new BigDecimal("0.0");
        // Computes |(a - b)/a|. For example, a = 2 and b = 1.9 give 0.05. An a of zero makes
        // compDiv throw ArithmeticException.
        bdconv = compMag(compDiv(compSub(aR, bR), aR));
        return bdconv;
    }

    //return max
    public static double compSup(double[] a) {
        double max = 0.0;
        // Largest absolute component: {-3, 2} gives 3.
        max = Math.max(Math.abs(a[0]), Math.abs(a[1]));
        return max;
    }

    //return double ang
    public static double compAng(BigDecimal[] bda) {
        // The parts are read as doubles only to choose the case. The atan ratios below are formed
        // in BigDecimal and then converted. A part too small for a double reads as 0 and is
        // treated as lying on an axis.
        double a[] = {0.0d, 0.0d};
        for (int i = 0; i < 2; i++) {
            a[i] = bda[i].doubleValue();
        }

        //angle in the range 0 to 2 pi, chosen by the axis or quadrant of the number
        double ang = 0.0d;
        int c = 0;

        if (a[0] == 0 && a[1] == 0) {
            c = 0;//Origin
        }
        if (a[0] == 0 && a[1] < 0) {
            c = 1;//Negative Imgenary
        }
        if (a[0] == 0 && a[1] > 0) {
            c = 2;//Positive Imgenary
        }
        if (a[0] < 0 && a[1] == 0) {
            c = 3;//Negative Real
        }
        if (a[0] < 0 && a[1] < 0) {
            c = 4;//Thrid
        }
        if (a[0] < 0 && a[1] > 0) {
            c = 5;//Secund
        }
        if (a[0] > 0 && a[1] == 0) {
            c = 6;//Positive Real
        }
        if (a[0] > 0 && a[1] < 0) {
            c = 7;//Fourth
        }
        if (a[0] > 0 && a[1] > 0) {
            c = 8;//First
        }

        // Each quadrant case maps the reference angle atan(|im|/|re|) into its quadrant, so the
        // result lies in [0, 2pi). For example, (-1, -1) is case 4, giving pi + pi/4 = 5pi/4, and
        // (1, -1) is case 7, giving 2pi - pi/4 = 7pi/4. The origin gets 0.
        switch (c) {

            case 0:
                ang = 0.0d;
                break;
            case 1:
                ang = (Math.PI / 2.0d) + Math.PI;
                break;
            case 2:
                ang = Math.PI / 2.0d;
                break;
            case 3:
                ang = Math.PI;
                break;
            case 4:
                ang = Math.PI + Math.atan(bda[1].abs().divide(bda[0].abs(), BD_SC, R_MODE).doubleValue());
                break;
            case 5:
                ang = Math.PI - Math.atan(bda[1].abs().divide(bda[0].abs(), BD_SC, R_MODE).doubleValue());
                break;
            case 6:
                ang = 0.0d;
                break;
            case 7:
                ang = Math.PI * 2.0d - Math.atan(bda[1].abs().divide(bda[0].abs(), BD_SC, R_MODE).doubleValue());
                break;
            case 8:
                ang = Math.atan(bda[1].abs().divide(bda[0].abs(), BD_SC, R_MODE).doubleValue());
                break;
        }

        return ang;
    }

    //return po
    public static double[] compPow(double[] a, int p) {

        // Expands (a0 + j a1)^p term by term with binomial coefficients. v % 4 is the power of j,
        // which sends each term to the real or imaginary sum with sign +, +, -, - for j^0 to j^3.
        // For example, (1 + j1)^2: v = 0 adds 1 to the real part, v = 1 adds 2 to the imaginary
        // part and v = 2 subtracts 1 from the real part, giving (0, 2).
        double[] po = {0.0d, 0.0d};
        // pasc uses int factorials, which are exact only up to 12!, so the coefficients stay exact
        // for p up to 12. A p of 0 gives (1, 0), and a negative p skips the loop and gives (0, 0).
        for (int v = 0; v <= p; v++) {
            int jPow = v % 4;
            //binomial expansion
            switch (jPow) {
                case 0:
                    po[0] = po[0] + pasc(p, v) * Math.pow(a[0], p - v) * Math.pow(a[1], v);
                    break;
                case 1:
                    po[1] = po[1] + pasc(p, v) * Math.pow(a[0], p - v) * Math.pow(a[1], v);
                    break;
                case 2:
                    po[0] = po[0] - pasc(p, v) * Math.pow(a[0], p - v) * Math.pow(a[1], v);
                    break;
                case 3:
                    po[1] = po[1] - pasc(p, v) * Math.pow(a[0], p - v) * Math.pow(a[1], v);
                    break;
            }
        }

        return po;
    }

    //return bdpo
    public static BigDecimal[] compPow(BigDecimal[] bda, int p) {

        // For example, (0, 1) cubed runs 1, j, -1, -j and gives (0, -1). A p of 0 or less returns
        // (1, 0).
        BigDecimal[] bdpo = {BigDecimal.ONE, BigDecimal.ZERO};
        // Repeated exact multiplication, so a polynomial's value keeps the full precision that
        // polySolve's bound of 1/prec needs.
        for (int v = 0; v < p; v++) {
            bdpo = compMult(bdpo, bda);
        }
        return bdpo;

    }

    //return bdro
    public static BigDecimal[] compRoot(BigDecimal[] bda, double p) {

        BigDecimal[] bdro = new BigDecimal[2];

        // Works in polar form with doubles, taking the p-th root of the magnitude and dividing
        // compAng's angle by p. Since compAng returns [0, 2pi), the result's angle lies in [0,
        // 2pi/p). For example, -4 with p = 2 has magnitude 2 and angle pi/2, giving about (0, 2);
        // the real part is about 1.2E-16 rather than zero, because cos(pi/2) is not exact in
        // double.
        double mag = Math.pow(compMag(bda).doubleValue(), 1.0d / p);
        double ang = compAng(bda) / p;
        bdro[0] = new BigDecimal(mag * Math.cos(ang));
        bdro[1] = new BigDecimal(mag * Math.sin(ang));
        return bdro;

    }

    //counts the calls of polyRoots
    static int n = 0;

    //return full-rank inner product of two arrays
    public static BigDecimal[] innProd(BigDecimal bdaAr[][], BigDecimal bdbAr[][]) {
        // Sums bdaAr[c] times bdbAr[c] over the length of bdaAr, without conjugating either side.
        // bdbAr must be at least that long, or ArrayIndexOutOfBoundsException is thrown, and any
        // extra entries in it are ignored. For example, [(1,0), (0,1)] with [(2,0), (0,1)] gives 2
        // + j*j = (1, 0).
        BigDecimal[] bdinn = new BigDecimal[2];
        for (int h = 0; h < 2; h++) {
            bdinn[h] = BigDecimal.ZERO;
        }
        //the length of the first array is used for calculation
        int l = bdaAr.length;

        for (int c = 0; c < l; c++) {

            bdinn = compAdd(bdinn, compMult(bdaAr[c], bdbAr[c]));
        }
        return bdinn;
    }

    //simple polynomial plug in calculator for equation calculation
    public static BigDecimal[] polyCalc(final BigDecimal[][] bdaAr, BigDecimal bda[]) {

        BigDecimal[] bdcal = new BigDecimal[2];
        BigDecimal[] bdaComp = new BigDecimal[2];

        //for reading the equation as the inner product of its coefficient and defined 

        int c = 0;

        // Builds the powers s^(l-1) down to s^0 so that bdanEqu[c] lines up with coefficient c,
        // whose power is length - 1 - c; the value is then their inner product. compPow recomputes
        // each power from scratch, so the work grows with the square of the degree.
        int l = bdaAr.length;
        BigDecimal[][] bdanEqu = new BigDecimal[l][2];//will contain the series s^n=(s.s.s.svAndsoOn)

        //where 's' is that single entry to the calculator format
        while (l > 0) {
            // l is decremented before use, so the first power is the degree rather than the
            // length.
            l--;
            bdaComp = compPow(bda, l);

            bdanEqu[c] = bdaComp;
            c++;
        }

        //complex number multiplication to get the inner product in the main part
        bdcal = innProd(bdaAr, bdanEqu);

        // For example, coefficients [1, 0, -4] (s^2 - 4) at s = 2 pair with the powers [4, 2, 1],
        // giving 4 + 0 - 4 = (0, 0).
        return bdcal;
    }

    //factorial
    public static int fact(int a) {
        int f = 1;
        // The recursion stops at 0 or 1, both of which give 1, so fact(4) = 4*3*2*1 = 24. Results
        // are exact only up to 12!, because 13! exceeds the int range.
        if (a != 1 && a != 0) {
            f = a * fact(a - 1);
            return f;
        }
        return f;
    }

    //binomial coefficient
    public static int pasc(int a, int b) {
        // For example, pasc(4, 2) = 24 / (2 * 2) = 6. b must lie between 0 and a.
        return fact(a) / (fact(b) * fact(a - b));
    }

    //synthetic division of the polynomial by (s - bdaD)
    public static BigDecimal[][] polyDivision(BigDecimal[][] bdaAr, BigDecimal[] bdaD) {

        // Synthetic division by (s - d): each value is d times the previous value plus the next
        // coefficient. The last value, the remainder P(d), is computed but not returned, so the
        // result has one entry fewer than the input. For example, [1, -3, 2] with d = 1 stores 1,
        // then 1*1 - 3 = -2, and then computes -2 + 2 = 0, returning [1, -2], that is s - 2.
        int la = bdaAr.length;
        BigDecimal nu = new BigDecimal(-1);
        BigDecimal[][] bdaTemp = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            // Only the outer array is copied; the coefficient pairs stay shared with the caller,
            // and none of them is modified here.
            bdaTemp[i] = bdaAr[i];
        }
        BigDecimal[] bddTemp = new BigDecimal[2];
        for (int i = 0; i < 2; i++) {
            bddTemp[i] = bdaD[i];
        }
        // bddTemp holds -d, and the loop step negates the product again, so the net factor is +d.
        bddTemp = compScale(bddTemp, nu);
        // la becomes the quotient length. The last pass still reads bdaTemp[la], the constant
        // term, to form the remainder.
        la--;
        BigDecimal[][] bdtemp = new BigDecimal[la][2];
        BigDecimal[] di = {bdaTemp[0][0], bdaTemp[0][1]};
        int c = 0;
        while (c < la) {
            bdtemp[c][0] = di[0];
            bdtemp[c][1] = di[1];
            c++;
            di = compAdd(compScale(compMult(bddTemp, di), nu), bdaTemp[c]);
        }
        return bdtemp;
    }

    //quotient of the polynomial long division
    public static BigDecimal[][] polyPolyDiv(BigDecimal[][] bdaAr, BigDecimal[][] bdaD) {

        BigDecimal[][] bdtemp = new BigDecimal[1][2];
        BigDecimal nu = new BigDecimal(-1);
        try {
            // Long division: each pass divides the current leading entry by the divisor's leading
            // coefficient and subtracts that multiple of the divisor, shifted by c, from the
            // working copy. For example, [1, -3, 2] over [1, -1]: pass 0 yields 1 and leaves [0,
            // -2, 2]; pass 1 yields -2 and leaves [0, 0, 0]. The quotient is [1, -2].
            int la = bdaAr.length;
            int ld = bdaD.length;
            BigDecimal[][] bdaTemp = new BigDecimal[la][2];
            for (int i = 0; i < la; i++) {
                bdaTemp[i] = bdaAr[i];
            }
            BigDecimal[][] bddTemp = new BigDecimal[ld][2];
            for (int i = 0; i < ld; i++) {
                bddTemp[i] = bdaD[i];
            }
            la++;
            // la was raised by one, so the quotient has la - ld + 1 entries; for a length-3
            // dividend over a length-2 divisor that makes 2 entries, a quotient of degree 1.
            bdtemp = new BigDecimal[la - ld][2];
            for (int c = 0; c < bdtemp.length; c++) {
                // A divisor whose leading coefficient is zero makes compDiv throw
                // ArithmeticException, which this method does not catch.
                BigDecimal[] bddi = compDiv(bdaTemp[c], bddTemp[0]);
                bdtemp[c][0] = bddi[0];
                bdtemp[c][1] = bddi[1];
                for (int k = 0; k < ld; k++) {
                    bdaTemp[k + c] = compAdd(compScale(compMult(bddTemp[k], bddi), nu), bdaTemp[k + c]);
                }
            }
        } catch (NullPointerException ex) {
            // After a NullPointerException only this message is printed, and whatever bdtemp holds
            // at that point is returned.
            System.out.println("Error in division length!");
        }
        return bdtemp;
    }

    //remainder of the polynomial long division
    public static BigDecimal[][] polyPolyRem(BigDecimal[][] bdaAr, BigDecimal[][] bdaD) {

        // A dividend shorter than the divisor is its own remainder.
        if (bdaAr.length < bdaD.length) {
            return bdaAr;
        }
        BigDecimal[][] bdrTemp = new BigDecimal[10][2];
        BigDecimal nu = new BigDecimal(-1);
        for (int i = 0; i < 10; i++) {
            bdrTemp[i][0] = BigDecimal.ZERO;
            bdrTemp[i][1] = BigDecimal.ZERO;
        }
        try {
            // Each pass removes the leading term and builds a working dividend one entry shorter.
            // The first ld entries have a multiple of the divisor's lower coefficients subtracted,
            // and the rest are copied. After la - ld passes, with ld now the divisor's degree, ld
            // entries remain: the remainder. For example, [1, -3, 2] over [1, -1] goes [1, -3, 2],
            // then [-2, 2], then [0].
            int la = bdaAr.length;
            int ld = bdaD.length;
            BigDecimal[][] bdaTemp = new BigDecimal[la][2];
            for (int i = 0; i < la; i++) {
                bdaTemp[i] = bdaAr[i];
            }
            BigDecimal[][] bddTemp = new BigDecimal[ld][2];
            for (int i = 0; i < ld; i++) {
                bddTemp[i] = bdaD[i];
            }
            ld--;
            BigDecimal[][] bdtemp = new BigDecimal[la - ld][2];
            for (int c = 0; c < bdtemp.length; c++) {
                bdrTemp = new BigDecimal[bdaTemp.length - 1][2];
                BigDecimal[] di = compDiv(bdaTemp[0], bddTemp[0]);
                bdtemp[c][0] = di[0];
                bdtemp[c][1] = di[1];
                for (int k = 0; k < ld; k++) {
                    bdrTemp[k] = compAdd(compScale(compMult(bddTemp[k + 1], di), nu), bdaTemp[k + 1]);
                }
                for (int k = ld; k < bdaTemp.length - 1; k++) {
                    bdrTemp[k] = bdaTemp[k + 1];
                }
                bdaTemp = bdrTemp;
            }
            // polyDecap removes leading near-zero entries but keeps at least one, so a zero
            // remainder comes back as a single near-zero pair.
            bdrTemp = polyDecap(bdrTemp);
        } catch (ArrayIndexOutOfBoundsException ex) {
            // On either caught exception only the message is printed, and bdrTemp is returned in
            // whatever state it has reached.
            System.out.println("Error in division length!");
        } catch (NullPointerException ex) {
            System.out.println("Error in division length!");
        }
        return bdrTemp;
    }

    //test for a zero remainder of the division
    public static boolean polyDivisible(BigDecimal[][] bdaAr, BigDecimal[][] bdaD) {

        boolean div = false;
        int la = bdaAr.length;
        int ld = bdaD.length;
        BigDecimal[][] bdaTemp = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            bdaTemp[i] = bdaAr[i];
        }
        BigDecimal[][] bddTemp = new BigDecimal[ld][2];
        for (int i = 0; i < ld; i++) {
            bddTemp[i] = bdaD[i];
        }
        la++;
        int lt = la - ld;
        BigDecimal[][] bdrTemp = new BigDecimal[lt][2];
        // The answer depends only on whether every entry of polyPolyRem's remainder passes
        // compIsZero. For example, [1, -3, 2] and [1, -1] leave [0], so the result is true.
        bdrTemp = polyPolyRem(bdaTemp, bddTemp);
        if (polyIsZero(bdrTemp)) {
            div = true;
        }
        return div;
    }

    //set of functions written for simplifying and trimming of the basic 
    //string representation of these functions to be more acceptable among 
    //the parsing procedures.
    //done on low level so that in the final calculation 
    //of the equations a strict format will be valid
    //Java String is a class for holding strings that can not be 
    //changed and when string littles are added, the next one is 
    //created and be assigned.
    //String Builder can be used for modifying length of a string
    public static boolean isInt(char c) {
        // Only the ten ASCII digits count. Signs, '.', '/' and brackets return false, which is
        // what ends a degree number in makeArray.
        return (c == '0' || c == '1' || c == '2' || c == '3' || c == '4' || c == '5' || c == '6' || c == '7' || c == '8' || c == '9');
    }

    //returns algerbTrimed String with Sum of the input
    public static String algebrTrim(String s) {

        int c;//background counter
        String sTr = "";

        //so that in the next steps the program wont mess as in the begining there's no sign ('+')
        if (s.charAt(0) == 's' || s.charAt(0) == '(' || s.charAt(0) == 'j') {
            // After this step every term starts with a sign, which the patterns below rely on. An
            // empty input throws StringIndexOutOfBoundsException at charAt(0).
            s = "+".concat(s);
        }
        //unit coefficients and doubled signs are rewritten into the strict format
        StringBuilder stb = new StringBuilder(sTr);
        String[] st0 = new String[5];
        st0[0] = "+s";
        st0[1] = "+1s";
        st0[2] = "+(1)s";
        st0[3] = "+(+1)s";
        st0[4] = "-(-1)s";

        String[] st1 = new String[4];
        st1[0] = "-s";
        st1[1] = "-1s";
        st1[2] = "+(-1)s";
        st1[3] = "-(+1)s";

        String[] st2 = new String[10];
        st2[0] = "+js";
        st2[1] = "+(j)s";
        st2[2] = "-(-j)s";
        st2[3] = "+j1s";
        st2[4] = "+(j1)s";
        st2[5] = "+(+j1)s";
        st2[6] = "-(-j1)s";
        st2[7] = "+1js";
        st2[8] = "+(1j)s";
        st2[9] = "-(-1j)s";

        String[] st3 = new String[10];
        st3[0] = "-js";
        st3[1] = "-(j)s";
        st3[2] = "+(-j)s";
        st3[3] = "-j1s";
        st3[4] = "-(j1)s";
        st3[5] = "-(+j1)s";
        st3[6] = "+(-j1)s";
        st3[7] = "-1js";
        st3[8] = "-(1j)s";
        st3[9] = "+(-1j)s";

        String[] st4 = new String[1];
        st4[0] = "+j)";

        String[] st5 = new String[2];
        st5[0] = "-j)";
        st5[1] = "+j-)";

        String[] st6 = new String[1];
        st6[0] = "-j";
        //doubled equal signs become '+'
        String[] st7 = new String[2];
        st7[0] = "--";
        st7[1] = "++";
        //mixed signs become '-'
        String[] st8 = new String[2];
        st8[0] = "-+";
        st8[1] = "+-";

        c = 0;
        //a leading 's' gets a unit coefficient
        if (s.charAt(0) == 's') {
            sTr = "(1)";
        }
        //a trailing 's' or 'j' gets a '1' appended
        if (s.charAt(s.length() - 1) == 's' || s.charAt(s.length() - 1) == 'j') {
            // A final 's' becomes s1, so the last variable term has an explicit degree, and a
            // final 'j' becomes j1, a unit imaginary part.
            s = s.concat(String.valueOf('1'));
        }
        //spaces are dropped and 'i' is written as 'j'
        while (c < s.length()) {
            if (s.charAt(c) == ' ') {
                c++;
            } else if (s.charAt(c) == 'i') {
                sTr = sTr.concat(String.valueOf('j'));
                c++;
            } else {
                sTr = sTr.concat(String.valueOf(s.charAt(c)));
                c++;
            }
        }
        stb = new StringBuilder(sTr);
        // Each pattern list is applied in turn: the first match is replaced, the string is
        // rebuilt, and the search repeats until the pattern no longer occurs. No replacement text
        // contains its own pattern, so each while loop ends. For example, "s2 - s + (4)" becomes
        // "+s2-s+(4)" and then "+(+1+j0)s2+(-1+j0)s+(4)".
        for (int k = 0; k < st0.length; k++) {
            while (sTr.contains(st0[k])) {
                int st = sTr.indexOf(st0[k]);
                int en = sTr.indexOf(st0[k]) + st0[k].length();
                stb.replace(st, en, "+(+1+j0)s");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st1.length; k++) {
            while (sTr.contains(st1[k])) {
                int st = sTr.indexOf(st1[k]);
                int en = sTr.indexOf(st1[k]) + st1[k].length();
                stb.replace(st, en, "+(-1+j0)s");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }

        for (int k = 0; k < st2.length; k++) {
            while (sTr.contains(st2[k])) {
                int st = sTr.indexOf(st2[k]);
                int en = sTr.indexOf(st2[k]) + st2[k].length();
                // Unit imaginary coefficients such as +js or -(-1j)s become +(0+j+1)s; the
                // negative forms in the next list become +(0+j-1)s.
                stb.replace(st, en, "+(0+j+1)s");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st3.length; k++) {
            while (sTr.contains(st3[k])) {
                int st = sTr.indexOf(st3[k]);
                int en = sTr.indexOf(st3[k]) + st3[k].length();
                stb.replace(st, en, "+(0+j-1)s");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st4.length; k++) {
            while (sTr.contains(st4[k])) {
                int st = sTr.indexOf(st4[k]);
                int en = sTr.indexOf(st4[k]) + st4[k].length();
                // A bare j before a closing bracket gets a unit value, so (3+j) becomes (3+j+1).
                stb.replace(st, en, "+j+1)");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st5.length; k++) {
            while (sTr.contains(st5[k])) {
                int st = sTr.indexOf(st5[k]);
                int en = sTr.indexOf(st5[k]) + st5[k].length();
                // The 's' after a term is left in place, so a constant gets none.
                stb.replace(st, en, "+j-1)");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st6.length; k++) {
            while (sTr.contains(st6[k])) {
                int st = sTr.indexOf(st6[k]);
                int en = sTr.indexOf(st6[k]) + st6[k].length();
                // Any remaining -j becomes +j-, moving the sign onto the imaginary value, so
                // (3-j2) becomes (3+j-2).
                stb.replace(st, en, "+j-");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st7.length; k++) {
            while (sTr.contains(st7[k])) {
                int st = sTr.indexOf(st7[k]);
                int en = sTr.indexOf(st7[k]) + st7[k].length();
                // For example, 3--2 becomes 3+2 and 3++2 becomes 3+2.
                stb.replace(st, en, "+");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }
        for (int k = 0; k < st8.length; k++) {
            while (sTr.contains(st8[k])) {
                int st = sTr.indexOf(st8[k]);
                int en = sTr.indexOf(st8[k]) + st8[k].length();
                // For example, (3+-2) becomes (3-2).
                stb.replace(st, en, "-");
                sTr = stb.toString();
                stb = new StringBuilder(sTr);
            }
        }

        return sTr;

    }

    //return array of single Sums of the input
    public static String[] makeArray(String s) {

        // Returns one coefficient string per degree, highest first, so index cd holds the text for
        // s^(m - cd). The raw input is printed to standard output, and algebrTrim runs over it
        // twice.
        System.out.println("h1  " + s);
        String sTr = algebrTrim(s);//trimed 

        sTr = algebrTrim(sTr);

        String stAr[];
        if (sTr.contains("s")) {            //every term of the equation is marked by 's' followed by its degree
            int c = 0;                      //background counter
            int m = 0;                      //max degree
            int len = 0;
            String tail = "";               //the part of the string where has no algebr beyond, in non synchronized equation entries
            boolean hasTail = false;        //affirmation of existance of this part

            // len counts the 's' characters so that the next scan can tell when it has reached the
            // last variable term.
            for (c = 0; c < sTr.length(); c++) {
                if (sTr.charAt(c) == 's') {
                    len++;
                }
            }

            System.out.println(sTr.length() + " true  " + len);
            // Walks to the last 's' and past its degree digits; when that 's' has no digits, c
            // stops on the character after it. Between terms the loop's own c++ skips one
            // character, which is a sign or bracket in the trimmed format.
            for (c = 0; c < sTr.length(); c++) {
                if (sTr.charAt(c) == 's') {
                    String po = "";
                    if (isInt(sTr.charAt(++c))) {
                        do {
                            po = po.concat(String.valueOf(sTr.charAt(c++)));
                        } while (c < sTr.length() && isInt(sTr.charAt(c)));
                    }

                    len--;

                }
                if (len == 0) {
                    break;
                }
            }

            // For example, in "+(+1+j0)s2+(-1+j0)s+(4)" the last term ends after the second 's',
            // so the tail is "+(4)" and sTr becomes "+(+1+j0)s2+(-1+j0)s".
            len = c;
            if (len < sTr.length()) {
                hasTail = true;
                tail = sTr.substring(len);
                sTr = sTr.substring(0, len);

            }

            //in equations with 's'-Integer Singles the end of string can end with these digits but if not. it must end with something different
            if (sTr.endsWith("s")) {
                // The last 's', left without digits by the tail cut, gets degree 1 here.
                sTr = sTr.concat("1");
            }

            System.out.println(sTr + "    tail    " + tail);

            //finding the maximum degree of the equation
            int d = 0;

            // m becomes the largest degree written. Every 's' must be followed by digits at this
            // point, or Integer.parseInt("") throws NumberFormatException.
            for (c = 0; c < sTr.length(); c++) {
                if (sTr.charAt(c) == 's') {
                    String po = "";
                    if (isInt(sTr.charAt(++c))) {
                        do {
                            po = po.concat(String.valueOf(sTr.charAt(c++)));
                        } while (c < sTr.length() && isInt(sTr.charAt(c)));
                    }
                    int deGree = Integer.parseInt(po);
                    if (deGree > m) {
                        m = deGree;
                    }
                    d++;

                }
            }

            c = 0;
            // deG records the degree placed at each index and is only used for printing below.
            int deG[] = new int[m + 1];

            for (int k = 0; k < m + 1; k++) {
                deG[k] = 0;
            }
            stAr = new String[m + 1];
            for (int k = 0; k < m + 1; k++) {
                stAr[k] = "";
            }

            String conAr = "";
            int cd = 0;
            int mc = m;
            // Terms are read in the order written while mc counts down from m. A term whose degree
            // is below mc is preceded by a "+(0+j0)" filler for each skipped degree, so degrees
            // must fall from term to term. For example, "+(2)s3+(1)s1" gives ["+(2)", "+(0+j0)",
            // "+(1)", "+(0+j0)"].
            while (cd < m + 1) {
                // Everything from the current position up to the next 's', sign and brackets
                // included, becomes the coefficient text.
                while (sTr.charAt(c) != 's') {
                    stAr[cd] = stAr[cd].concat(String.valueOf(sTr.charAt(c++)));
                }
                conAr = conAr.concat(stAr[cd]);
                String po = "";
                String aR = stAr[cd];                           //distributed in deG[] array

                if (isInt(sTr.charAt(++c))) {
                    do {
                        po = po.concat(String.valueOf(sTr.charAt(c++)));
                    } while (c < sTr.length() && isInt(sTr.charAt(c)));
                }

                int deGree = Integer.parseInt(po);
                //no value for the degree
                if (mc != deGree) {
                    while (mc != deGree) {
                        deG[cd] = mc;
                        stAr[cd] = "+(0+j0)";
                        cd++;
                        mc--;
                    }
                }

                deG[cd] = deGree;
                stAr[cd] = aR;
                cd++;
                mc--;

                if (c <= sTr.length() - 1) {
                    continue;
                }
                //the lowest degrees absent at the end of the equation are filled with zeros
                while (mc >= 0) {
                    deG[cd] = mc;
                    stAr[cd] = "+(0+j0)";
                    cd++;
                    mc--;
                }
                break;
            }

            if (hasTail) {
                // The tail always goes into the constant slot, replacing the zero filler placed
                // there.
                stAr[m] = tail;
            }
            for (int k = 0; k < m + 1; k++) {
                System.out.println(stAr[k] + " here " + deG[k]);
            }

            return stAr;

        } else {      //if the string has no 's' returns a single cell array
            // Without any 's', the whole trimmed text becomes the single, constant coefficient.
            System.out.println("h2  " + sTr);
            stAr = new String[1];
            stAr[0] = sTr;

            return stAr;
        }

    }

    //recomposition of the BigDecimal array from simple string
    public static BigDecimal[][] parsArray(String s) {

        // Each string from makeArray becomes one (real, imaginary) pair in the same order, so
        // index 0 is the highest degree.
        String[] inSt = makeArray(s);

        BigDecimal bdar[][] = new BigDecimal[inSt.length][2];
        int len = inSt.length;
        //sign in front of every coefficient
        int signFlag[] = new int[len];

        for (int c = 0; c < len; c++) {

            String st = inSt[c];

            // A leading "-(" or "+(" sets the sign, and substring(2, length - 1) cuts off that
            // prefix and the last character, the closing bracket. Any other start prints "error"
            // to standard error but keeps the text, and signFlag stays 0, so "+8" or "-2" is still
            // read with its own sign.
            if (st.charAt(0) == '-' && st.charAt(1) == '(') {
                signFlag[c] = -1;
                st = st.substring(2, st.length() - 1);
            } else if (st.charAt(0) == '+' && st.charAt(1) == '(') {
                signFlag[c] = 1;
                st = st.substring(2, st.length() - 1);
            } else {
                System.err.println("error");
            }

            boolean im = false;

            for (int k = 0; k < st.length(); k++) {
                if (st.charAt(k) == 'j') {
                    im = true;
                    break;
                }

            }

            // A value with no 'j' gets an imaginary part of 0, so the split on 'j' below finds an
            // imaginary side to read.
            if (im == false) {
                st = st.concat("+j0");
            }

            // A purely imaginary value such as "+j2" gets a 0 real part in front, giving "0+j2".
            if (st.charAt(0) == '+' && st.charAt(1) == 'j') {
                st = "0".concat(st);
            }
            //inSt[c] is used in the latest part for calculating

            inSt[c] = st;
        }
        int c = 0;
        BigDecimal bda0[] = new BigDecimal[2];
        for (int i = 0; i < 2; i++) {
            bda0[i] = new BigDecimal("0.0");
        }
        BigDecimal bda1[] = new BigDecimal[2];
        for (int i = 0; i < 2; i++) {
            bda1[i] = new BigDecimal("0.0");
        }
        BigDecimal bda[] = new BigDecimal[2];
        for (int i = 0; i < 2; i++) {
            bda[i] = new BigDecimal("0.0");
        }

        //creating a BigDecimal array of numbers with arrangement of one string cell per index of resulting Array
        for (c = 0; c < len; c++) {

            String st = inSt[c];

            //array for both imginary and real
            String str[] = {"", ""};
            str = st.split("j");

            if (str[0].length() > 0) {
                // Splitting "-1+j0" gives "-1+" and "0". The last character of the real side is
                // the sign joined to 'j', so it is dropped, leaving "-1". An empty real side, from
                // text that starts with 'j', reads as 0.
                str[0] = str[0].substring(0, str[0].length() - 1);
            } else {
                str[0] = "0";
            }
            int ls[] = {0, 0};
            for (int h = 0; h < 2; h++) {
                ls[h] = str[h].length();
            }
            //deleting the bar( '(',')' )
            for (int h = 0; h < 2; h++) {
                // A part still wrapped in brackets loses them; if it has no closing bracket, only
                // the opening one is removed.
                if (str[h].charAt(0) == '(') {
                    if (str[h].charAt(ls[h] - 1) != ')') {
                        str[h] = str[h].substring(1);
                    } else {
                        str[h] = str[h].substring(1, ls[h] - 1);
                    }
                }
            }

            //handeling of the devision of numerators and denominators given by a '/'     
            for (int h = 0; h < 2; h++) {
                // A fraction a/b is divided with scale 20, so "80/3" gives
                // 26.66666666666666666667. The quotient is kept in bda[h] for the branch below
                // that uses it instead of the plain text.
                if (str[h].contains("/")) {
                    String strD[] = {"", ""};
                    strD = str[h].split("/");
                    bda0[h] = new BigDecimal(strD[0]);
                    bda1[h] = new BigDecimal(strD[1]);
                    bda[h] = (bda0[h].divide(bda1[h], BD_SC, R_MODE));
                }
            }
            //putting the signs
            if (signFlag[c] == -1) {
                // Each branch uses the fraction result for a part containing '/' and parses the
                // text directly otherwise. The third condition can hold only when neither part has
                // '/', because the first two branches cover the cases where exactly one does. With
                // signFlag -1 both parts are negated, so "-(80/3)" gives
                // (-26.66666666666666666667, 0).
                if (str[0].contains("/") && !str[1].contains("/")) {
                    bdar[c][0] = bda[0].negate();
                    bdar[c][1] = new BigDecimal(str[1]).negate();

                } else if (!str[0].contains("/") && str[1].contains("/")) {
                    bdar[c][0] = new BigDecimal(str[0]).negate();
                    bdar[c][1] = bda[1].negate();

                } else if (!(str[0].contains("/") && str[1].contains("/"))) {
                    bdar[c][0] = new BigDecimal(str[0]).negate();
                    bdar[c][1] = new BigDecimal(str[1]).negate();

                } else {
                    bdar[c][0] = bda[0].negate();
                    bdar[c][1] = bda[1].negate();
                }
            } else {

                if (str[0].contains("/") && !str[1].contains("/")) {
                    bdar[c][0] = bda[0];
                    bdar[c][1] = new BigDecimal(str[1]);

                } else if (!str[0].contains("/") && str[1].contains("/")) {
                    bdar[c][0] = new BigDecimal(str[0]);
                    bdar[c][1] = bda[1];

                } else if (!(str[0].contains("/") && str[1].contains("/"))) {
                    bdar[c][0] = new BigDecimal(str[0]);
                    bdar[c][1] = new BigDecimal(str[1]);

                } else {
                    bdar[c][0] = bda[0];
                    bdar[c][1] = bda[1];
                }
            }
            // Each parsed pair is printed to standard output.
            System.out.println(bdar[c][0] + ", " + bdar[c][1]);
        }
        // For example, "s2 - s + (4)" yields [(1, 0), (-1, 0), (4, 0)], that is s^2 - s + 4.
        return bdar;
    }

    //test cycle for returning Array to the original String
    private static String backToString(BigDecimal[][] res) {

        // Each pair is written through doubleValue, so digits beyond double precision are lost,
        // and the array index h is appended after 's'. For example, [(1, 0), (2, 0)] gives "+(1.0
        // +j 0.0)s0+(2.0 +j 0.0)s1".
        String sTr = "";
        int le = res.length;

        String reSt1[][] = new String[le][2];
        for (int h = 0; le > h; h++) {
            reSt1[h][0] = String.valueOf(res[h][0].doubleValue());
            reSt1[h][1] = String.valueOf(res[h][1].doubleValue());
        }

        String reSt2[] = new String[le];
        for (int h1 = 0; le > h1; h1++) {
            reSt2[h1] = "+(" + reSt1[h1][0] + " +j " + reSt1[h1][1] + ")s" + String.valueOf(h1);

            sTr = sTr.concat(reSt2[h1]);
        }

        return sTr;
    }

    /**
     * Parses a fixed degree-50 sample, prints a fixed false for te, and evaluates the polynomial
     * at one fixed complex point, printing the real and imaginary parts as doubles. The sample's
     * bare coefficients such as "+8" go through parsArray's error branch, so "error" lines also
     * appear on standard error.
     */
    public static void testPrint() {

        String st1 = "s50+8s5-(80/3)s4+20s3-2s+1";
        BigDecimal[][] bdar1 = parsArray(st1);
        boolean te = false;
        System.out.println("Has Repeated Roots: " + te);
        BigDecimal[] bdtest = new BigDecimal[2];
        bdtest[0] = new BigDecimal(-0.8456338794411238);
        bdtest[1] = new BigDecimal(0.6852355606365358);

        System.out.println("end: " + polyCalc(bdar1, bdtest)[0].doubleValue() + " +j " + polyCalc(bdar1, bdtest)[1].doubleValue());


        System.out.println("===========================================================================");

    }

    //returns equations derivative from maxim to small index
    public static BigDecimal[][] polyDiffer(BigDecimal bdaR[][]) {

        // Coefficient c is multiplied by its degree, l - 1, with l shrinking each pass, and the
        // constant term is dropped. For example, [1, -3, 2] (s^2 - 3s + 2) gives [2, -3]. A
        // one-entry input gives an empty array.
        int l = bdaR.length;

        BigDecimal[][] bdaArD = new BigDecimal[l - 1][2];
        for (int c = 0; c < bdaR.length - 1; c++) {

            //scaled by the degree of the term
            bdaArD[c] = compScale(bdaR[c], new BigDecimal(l - 1));

            l--;
        }
        return bdaArD;
    }

    //returns the polynomial divided by its leading coefficient
    public static BigDecimal[][] polyStand(BigDecimal[][] bdaR) {

        // Each entry is divided by the original leading coefficient. The results go into a
        // separate array, so the divisor never changes during the loop. For example, [2, 4, 6]
        // gives [1, 2, 3]. A leading zero makes compDiv throw ArithmeticException.
        int la = bdaR.length;
        BigDecimal[][] bdstan = new BigDecimal[la][2];
        BigDecimal[][] bdtemp = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            bdtemp[i] = bdaR[i];

        }
        for (int c = 0; c < la; c++) {
            bdstan[c] = compDiv(bdtemp[c], bdtemp[0]);
        }

        return bdstan;
    }

//number of polynomial roots at the origin
    public static int polyZeroRoots(BigDecimal[][] bdaR) {
        int la = bdaR.length;
        int nZ = 0;//number of roots found among last zeros

        BigDecimal[][] bdrAr = new BigDecimal[la][2];
        bdrAr = polyReduce(bdaR);

        int lr = bdrAr.length;

        // Counts the trailing near-zero coefficients that polyReduce removes, each one a factor of
        // s. [1, 2, 0, 0] reduces to [1, 2], so 2 roots lie at the origin. polyReduce keeps the
        // first entry, so an all-zero array of length 3 reports 2.
        nZ = la - lr;

        return nZ;
    }

    //test for is not zero
    public static boolean polyIsNotZero(BigDecimal[][] bdaR) {
        return !polyIsZero(bdaR);
    }

    //is zero definition 
    public static boolean polyIsZero(BigDecimal[][] bdaR) {
        // Every coefficient must pass compIsZero's strict bound. An empty array returns true.
        int la = bdaR.length;
        boolean isZero = true;
        BigDecimal[][] bdre = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            bdre[i] = bdaR[i];

        }
        for (int c = 0; c < la; c++) {
            if (!compIsZero(bdre[c])) {
                isZero = false;
                break;
            }
        }
        return isZero;
    }

    //test for equality
    public static boolean polyIsEqual(BigDecimal[][] bdaA, BigDecimal[][] bdbA) {
        // Compares entry by entry over the length of the first array only. Extra entries in a
        // longer second array are ignored, and a shorter second array raises
        // ArrayIndexOutOfBoundsException.
        boolean isEq = true;
        int la = bdaA.length;
        int lb = bdbA.length;

        BigDecimal[][] bdaTemp = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            bdaTemp[i] = bdaA[i];

        }
        BigDecimal[][] bdbTemp = new BigDecimal[lb][2];
        for (int i = 0; i < lb; i++) {
            bdbTemp[i] = bdbA[i];

        }
        for (int c = 0; c < la; c++) {
            if (!compIsEqual(bdaTemp[c], bdbTemp[c])) {
                isEq = false;
                break;
            }
        }
        return isEq;
    }

    //complex 2d array devision for the real part 1-d array
    public static BigDecimal[] polyReal(BigDecimal[][] bdaR) {

        // Collects the real parts in coefficient order; the BigDecimal values are shared with the
        // input, not copied.
        BigDecimal[] bdre = new BigDecimal[bdaR.length];
        for (int c = 0; c < bdre.length; c++) {
            bdre[c] = bdaR[c][0];
        }
        return bdre;
    }

    //complex 2d array devision for the imaginary part 1-d array
    public static BigDecimal[] polyImag(BigDecimal[][] bdaR) {
        BigDecimal[] bdim = new BigDecimal[bdaR.length];
        for (int c = 0; c < bdim.length; c++) {
            bdim[c] = bdaR[c][1];
        }
        return bdim;
    }

    //removes a zero leading coefficient
    public static BigDecimal[][] polyDeHead(BigDecimal[][] bdaAr) {

        // The condition c < 1 removes at most one leading zero, and only from arrays longer than
        // 1, so [0, 0, 1] becomes [0, 1].
        int l = bdaAr.length;
        int c = 0;
        int z = 0;
        if (l > 1) {
            while (c < 1 && compIsZero(bdaAr[c])) {
                c++;
                z++;
            }
        }

        int lr = l - z;
        BigDecimal[][] bdrAr = new BigDecimal[lr][2];
        c = 0;
        while (c < lr) {
            bdrAr[c] = bdaAr[z];
            c++;
            z++;
        }

        return bdrAr;

    }

    //removes zero leading coefficients, keeping at least one entry
    public static BigDecimal[][] polyDecap(BigDecimal[][] bdaAr) {

        // Removes every leading near-zero entry but stops before the last one, so [0, 0, 0]
        // becomes [0] and [0, 0, 3] becomes [3].
        int l = bdaAr.length;
        int c = 0;
        int z = 0;
        if (l > 1) {
            while (c < l - 1 && compIsZero(bdaAr[c])) {
                c++;
                z++;
            }
        }

        int lr = l - z;
        BigDecimal[][] bdrAr = new BigDecimal[lr][2];
        c = 0;
        while (c < lr) {
            bdrAr[c] = bdaAr[z];
            c++;
            z++;
        }

        return bdrAr;

    }

    //returns reduced equation (deleting {0,j0} trailing terms)
    public static BigDecimal[][] polyReduce(BigDecimal[][] bdaR) {
        int la = bdaR.length;
        int c = la - 1;
        int z = 0;
        // Trailing near-zero coefficients are counted from the end down to index 1, so the first
        // entry always stays: [1, 2, 0, 0] becomes [1, 2]. Each dropped entry divides the
        // polynomial by s once.
        while (c > 0 && compIsZero(bdaR[c])) {
            c--;
            z++;
        }
        BigDecimal[][] bdrAr = new BigDecimal[la - z][2];
        for (c = 0; c < bdrAr.length; c++) {
            bdrAr[c] = bdaR[c];
        }
        return bdrAr;
    }

    //returns polynomial with head zeros
    public static BigDecimal[][] polyHead(BigDecimal[][] bdaR, int lh) {

        int la = bdaR.length;

        BigDecimal[][] bdhea = new BigDecimal[la + lh][2];

        // Zeros are added in front, at the high-degree end, so the polynomial keeps its value
        // while gaining length; polyAdd and polySub use this to line up constant terms. For
        // example, [1, 2] with lh = 2 gives [0, 0, 1, 2].
        for (int c = 0; c < bdhea.length; c++) {
            if (c < lh) {
                bdhea[c][0] = BigDecimal.ZERO;
                bdhea[c][1] = BigDecimal.ZERO;
            } else {
                bdhea[c] = bdaR[c - lh];
            }
        }

        return bdhea;
    }

    //returns polynomial with trail zeros
    public static BigDecimal[][] polyTail(BigDecimal[][] bdaR, int lt) {
        int la = bdaR.length;

        BigDecimal[][] bdtai = new BigDecimal[la + lt][2];

        // Zeros appended at the constant end move every coefficient up in degree, multiplying the
        // polynomial by s^lt. For example, [1, 2] with lt = 1 gives [1, 2, 0], that is s^2 + 2s.
        for (int c = 0; c < bdtai.length; c++) {
            if (c < la) {
                bdtai[c] = bdaR[c];
            } else {
                bdtai[c][0] = BigDecimal.ZERO;
                bdtai[c][1] = BigDecimal.ZERO;
            }
        }
        return bdtai;
    }

    //polynomial scaling by a complex number (or real or even imaginary)
    public static BigDecimal[][] polyScale(BigDecimal bdaR[][], BigDecimal bdsC[]) {
        BigDecimal[][] bdps = new BigDecimal[bdaR.length][2];
        // Every coefficient is multiplied by the same complex factor, so [1, 2] scaled by (0, 1)
        // gives [(0, 1), (0, 2)].
        for (int c = 0; c < bdps.length; c++) {
            bdps[c] = compMult(bdaR[c], bdsC);
        }
        return bdps;
    }

    //polynomial negetaine (-1 * coefficients)
    public static BigDecimal[][] polyNeg(BigDecimal bdaR[][]) {
        BigDecimal[][] bdpn = new BigDecimal[bdaR.length][2];
        // Each coefficient is negated into a new pair, so -P is found without any multiplication.
        for (int c = 0; c < bdpn.length; c++) {
            bdpn[c] = compNeg(bdaR[c]);
        }
        return bdpn;
    }

    //polynomial congugate (coefficients==complex congugate)
    public static BigDecimal[][] polyConj(BigDecimal[][] bdaR) {
        BigDecimal[][] bdconj = new BigDecimal[bdaR.length][2];
        // Conjugates each coefficient, so the roots of the result are the conjugates of the roots
        // of the input.
        for (int c = 0; c < bdconj.length; c++) {
            bdconj[c] = compConj(bdaR[c]);
        }
        return bdconj;
    }

    //polynomial addition
    public static BigDecimal[][] polyAdd(BigDecimal[][] bdaR, BigDecimal[][] bdbR) {

        int la = bdaR.length;
        int lb = bdbR.length;
        int lax = Math.max(la, lb);
        int lin = Math.min(la, lb);

        BigDecimal[][] bdpadd = new BigDecimal[lax][2];

        int c = 0;
        // The shorter operand is padded at the front so that equal indexes hold equal degrees. For
        // example, [1, 2, 3] + [4, 5] pads the second to [0, 4, 5] and gives [1, 6, 8].
        if (la < lb) {
            bdaR = polyHead(bdaR, lax - lin);
        } else if (la > lb) {
            bdbR = polyHead(bdbR, lax - lin);
        }

        while (c < lax) {

            bdpadd[c] = compAdd(bdaR[c], bdbR[c]);
            c++;
        }
        return bdpadd;

    }

    /**
     * Applies compTrim to every coefficient, which can also rewrite parts of the input pairs. A
     * null argument raises a NullPointerException that is caught here: the message is printed and
     * a one-entry array holding a pair of nulls is returned.
     */
    public static BigDecimal[][] polyTrim(BigDecimal[][] bdaR) {

        BigDecimal[][] bdpTr = new BigDecimal[1][2];
        try {
            int la = bdaR.length;
            bdpTr = new BigDecimal[la][2];

            for (int c = 0; c < la; c++) {
                bdpTr[c] = compTrim(bdaR[c]);

            }
        } catch (NullPointerException e) {
            System.out.println("An error occured");
        }

        return bdpTr;

    }

    //polynomial subtraction
    public static BigDecimal[][] polySub(BigDecimal[][] bdaR, BigDecimal[][] bdbR) {

        int la = bdaR.length;
        int lb = bdbR.length;
        int lax = Math.max(la, lb);
        int lin = Math.min(la, lb);

        BigDecimal[][] bdsub = new BigDecimal[lax][2];

        int c = 0;
        // Aligned the same way as polyAdd, so [1, 2, 3] - [4, 5] gives [1, -2, -2].
        if (la < lb) {
            bdaR = polyHead(bdaR, lax - lin);
        } else if (la > lb) {
            bdbR = polyHead(bdbR, lax - lin);
        }

        while (c < lax) {

            bdsub[c] = compSub(bdaR[c], bdbR[c]);
            c++;
        }
        return bdsub;

    }

    //polynomial multiplication
    public static BigDecimal[][] polyMult(BigDecimal[][] bdaR, BigDecimal[][] bdbR) {
        int ac, bc, mc;

        int al = bdaR.length;
        int bl = bdbR.length;

        // The product has al + bl - 1 entries, one more than the sum of the two degrees. Index mc
        // collects every product whose indexes add up to mc, which is the convolution of the two
        // coefficient lists. For example, [1, 1] times [1, -1] gives [1, 0, -1], that is s^2 - 1.
        // The triple loop checks al * bl * ml combinations.
        int ml = al + bl - 1;
        BigDecimal[][] bdmul = new BigDecimal[ml][2];

        // Entries start at zero because each one is built up by compAdd.
        for (int h = 0; h < ml; h++) {
            bdmul[h][0] = BigDecimal.ZERO;
            bdmul[h][1] = BigDecimal.ZERO;
        }

        ac = 0;
        bc = 0;
        mc = 0;
        //linear convelution 

        for (mc = 0; mc < ml; mc++) {
            for (ac = 0; ac < al; ac++) {
                for (bc = 0; bc < bl; bc++) {
                    if (ac + bc == mc) {
                        bdmul[mc] = compAdd(bdmul[mc], compMult(bdbR[bc], bdaR[ac]));
                    }
                }
            }
        }
        return bdmul;
    }

    //polynomial power 
    public static BigDecimal[][] polyPower(BigDecimal[][] bdaR, int p) {

        int la = bdaR.length;
        int lp = la * p - (p - 1);
        BigDecimal[][] bdpow = new BigDecimal[lp][2];
        int c = 0;
        // Repeats polyMult p - 1 times, so [1, 1] with p = 2 gives [1, 2, 1]. For p of 1 or less
        // the loop does not run, and the caller's own array is returned.
        bdpow = bdaR;
        c++;
        while (c < p) {

            bdpow = polyMult(bdpow, bdaR);
            c++;
        }

        return bdpow;

    }

    //polynomial magnitude squared
    public static BigDecimal polyMag2(BigDecimal[][] bdaR) {
        int la = bdaR.length;
        BigDecimal pmag2 = BigDecimal.ZERO;
        for (int c = 0; c < la; c++) {
            // Sum of every coefficient's squared magnitude, computed exactly: [(3, 4), (0, 1)]
            // gives 25 + 1 = 26.
            pmag2 = pmag2.add(compMag2(bdaR[c]));
        }

        return pmag2;
    }

    //polynomial magnitude
    public static BigDecimal polyMag(BigDecimal[][] bdaR) {

        double dblp = 0.0;
        BigDecimal bdpmag = new BigDecimal("0.0");
        bdpmag = polyMag2(bdaR);
        // The square root is taken in double, as in compMag, so 26 gives about 5.0990195135927845.
        dblp = Math.sqrt(bdpmag.doubleValue());
        bdpmag = new BigDecimal(dblp);
        return bdpmag;
    }

    //polynomial average
    public static BigDecimal[] polyAverage(BigDecimal[][] bdaR) {
        int la = bdaR.length;

        // 1.0 / la is a double, so for la = 3 the scale is the binary value nearest 1/3, and the
        // mean carries that rounding. The sum starts from bdaR[0] itself, but compAdd returns new
        // pairs, so the input is not changed.
        BigDecimal sc = new BigDecimal(1.0 / la);
        BigDecimal[] bdave = new BigDecimal[2];
        int c = 0;
        bdave = bdaR[0];
        c++;
        while (c < la) {
            bdave = compAdd(bdave, bdaR[c]);
            c++;
        }
        bdave = compScale(bdave, sc);

        return bdave;

    }

    //definition of slope in terms of variables
    public double lineSlope(double x1, double y1, double x2, double y2) {
        // Slope through two points: (0, 0) and (2, 4) give 2. Equal x values give an infinite or
        // NaN double rather than an exception.
        return (y1 - y2) / (x1 - x2);
    }

    static double ra = .1, mu = 0.0d;

    //finds a single root by Newton iterations from a random seed
    public static BigDecimal[] polySolve(BigDecimal[][] bdaAr) {

        // Runs Newton's method on P from a random start, with po the degree. The loop has no count
        // limit; it leaves only through one of its three breaks, each taken when |P(try1)| is at
        // most 1/prec.
        int la = bdaAr.length;
        double po = la - 1.0d;

        // bddAr holds P' and stays fixed for the whole search.
        BigDecimal[][] bddAr = polyDiffer(bdaAr);

        BigDecimal[] aRoot = new BigDecimal[2];
        BigDecimal[] try1 = new BigDecimal[2];
        BigDecimal[] try2 = new BigDecimal[2];
        BigDecimal[] try3 = new BigDecimal[2];

        double[] max = {10.0d, 10.0d};
        // Both parts of the seed come from the real part of the po-th root of the constant term,
        // times 10 and rounded to 7 significant digits by DECIMAL32. ranSeed is applied twice,
        // each time scaling each part by a random factor in [0, 1) and possibly flipping its sign.
        // An exactly zero constant term gives a zero seed, and because P(0) is that constant, 0 is
        // accepted at the first check.
        try1[0] = (compRoot(bdaAr[la - 1], po)[0].multiply(BigDecimal.TEN).round(MathContext.DECIMAL32));
        try1[1] = (compRoot(bdaAr[la - 1], po)[0].multiply(BigDecimal.TEN).round(MathContext.DECIMAL32));
        try1 = ranSeed(try1);
        try1 = ranSeed(try1);

        try3 = polyCalc(bdaAr, try1);
        BigDecimal[] bdmax = new BigDecimal[2];

        for (int i = 0; i < 2; i++) {
            bdmax[i] = new BigDecimal(max[i]);
        }

        BigDecimal[] try3D = new BigDecimal[2];

        // p is the tolerance 1/prec, read once per call.
        BigDecimal p = new BigDecimal(1 / getPrecision());


        boolean fa;

        while (true) {

            try3 = polyCalc(bdaAr, try1);
            //the guess is already a root
            if ((compMag(try3).compareTo(p) == -1
                    || compMag(try3).compareTo(p) == 0)) {

                try2[0] = try1[0];
                try2[1] = try1[1];
                break;
            }

            try3D = polyCalc(bddAr, try1);
            //reseed when the derivative vanishes at the guess
            fa = (compMag(try3D).compareTo(p) == -1
                    || compMag(try3D).compareTo(p) == 0);
            // A derivative within the tolerance would make the Newton step divide by almost
            // nothing, so new seeds are drawn until |P'| exceeds 1/prec. These seeds use the
            // magnitude of the root times 10 for both parts, without the DECIMAL32 rounding.
            while (fa) {

                try1[0] = (compMag(compRoot(bdaAr[la - 1], po)).multiply(BigDecimal.TEN));
                try1[1] = (compMag(compRoot(bdaAr[la - 1], po)).multiply(BigDecimal.TEN));

                try1 = ranSeed(try1);
                try1 = ranSeed(try1);

                try3 = polyCalc(bdaAr, try1);

                System.out.println("try3:  " + try3[0] + " j " + try3[1]);

                try3D = polyCalc(bddAr, try1);

                fa = (compMag(try3D).compareTo(p) == -1
                        || compMag(try3D).compareTo(p) == 0);
            }

            // A reseeded point is checked as a root before any step is taken from it.
            if ((compMag(try3).compareTo(p) == -1
                    || compMag(try3).compareTo(p) == 0)) {

                try2[0] = try1[0];
                try2[1] = try1[1];
                break;
            }

            // bdmax starts at (10, 10) and is replaced by the current value of P whenever compIsLt
            // holds against it.
            if (compIsLt(try3, bdmax)) bdmax = try3;
            else while (compIsLt(try3, bdmax)) {

                try1[0] = (compRoot(bdaAr[la - 1], po)[0].multiply(BigDecimal.TEN));
                try1[1] = (compRoot(bdaAr[la - 1], po)[0].multiply(BigDecimal.TEN));

                try1 = ranSeed(try1);
                try1 = ranSeed(try1);
                try3 = polyCalc(bdaAr, try1);

            }

            if ((compMag(try3).compareTo(p) == -1
                    || compMag(try3).compareTo(p) == 0)) {

                try2[0] = try1[0];
                try2[1] = try1[1];
                break;
            }

            //Newton step
            try2[0] = try1[0].subtract(compDiv(try3, try3D)[0]);
            // For example, for P = s^2 - 2 starting at 1: P = -1 and P' = 2 give 1.5, then P =
            // 0.25 and P' = 3 give 1.41666..., approaching the square root of 2.
            try2[1] = try1[1].subtract(compDiv(try3, try3D)[1]);
            try1[0] = try2[0];
            try1[1] = try2[1];
        }

        aRoot = try2;
        // cter counts the roots returned across all calls and is printed with the result; printing
        // the array shows its identity string rather than its parts.
        cter++;
        System.out.println(cter + " )root: " + aRoot);
        return aRoot;
    }

    static int cter = 0;

    /**
     * Returns as many roots as the degree, in an array of length la - 1. Each pass on a non-linear
     * polynomial finds one root with polySolve and divides it out with polyDivision, and a linear
     * remainder a0 s + a1 is solved as -a1/a0. For example, [1, -3, 2] yields a root near 1 or 2
     * from polySolve, deflates to s - 2 or s - 1, and the linear step gives the other root. Each
     * root is only within 1/prec, and deflation carries that error into the next quotient.
     */
    public static BigDecimal[][] polyRoots(BigDecimal[][] bdaAr) {
        // n is a static counter shared by all calls.
        n++;
        //sc is initialized to -1
        //this will be used instead of negating the result of devision
        BigDecimal sc = new BigDecimal(-1);
        //la is the length of the original Array which will be modified and changed at every calculation
        int la = bdaAr.length;
        int lz = bdaAr.length;
        //cz is a counter for the latest number of the roots.
        //When the length of array equals 1 no more devision will be done
        int cz = 0;
        // A one-entry, constant input yields an empty roots array, because the loop stops as soon
        // as the length is at most 1.
        BigDecimal[][] roots = new BigDecimal[la - 1][2];
        if (la != 2) {

            while (cz < lz) {

                // la is read again on each pass, because polyDivision has shortened bdaAr by one.
                la = bdaAr.length;
                if (la <= 1) {
                    break;
                } else if (la == 2) {
                    // Linear case: a0 s + a1 = 0 gives s = -a1/a0, so [2, -4] gives 2.
                    roots[cz] = compScale(compDiv(bdaAr[1], bdaAr[0]), sc);
                    cz++;
                    break;
                } else {

                    roots[cz] = polySolve(bdaAr);

                    BigDecimal aroot[] = roots[cz];

                    cz++;

                    // Deflation: the polynomial is divided by (s - root) and the next pass
                    // searches the quotient, one degree lower; a root at the origin comes back
                    // exactly 0, so this strips one trailing zero.
                    bdaAr = polyDivision(bdaAr, aroot);
                }
            }

        } else {
            roots[0] = compScale(compDiv(bdaAr[1], bdaAr[0]), sc);
        }

        return roots;
    }

    //finder of a convergent predictor by differe roots of suggested polynomial
    public static BigDecimal polyConverge(BigDecimal[][] bdaAr, BigDecimal[] bdaR) {
        BigDecimal sc = new BigDecimal(3.0d);
        BigDecimal conv = BigDecimal.ZERO;
        BigDecimal[] pz = new BigDecimal[2];
        BigDecimal[] dpz = new BigDecimal[2];

        int la = bdaAr.length;
        BigDecimal[][] aTemp = new BigDecimal[la][2];
        for (int i = 0; i < la; i++) {
            aTemp[i] = bdaAr[i];

        }
        //derivative of the polynomial
        BigDecimal[][] dTemp = polyDiffer(aTemp);

        pz = polyCalc(aTemp, bdaR);
        pz = compScale(pz, sc);
        dpz = polyCalc(dTemp, bdaR);

        // Returns |3 P(r) / P'(r)|, three times the length of the Newton step at r. For example,
        // for P = s^2 - 2 and r = 1.5: P = 0.25 and P' = 3, so 0.75 / 3 = 0.25. A derivative of
        // exactly zero at r makes compDiv throw ArithmeticException.
        conv = compMag(compDiv(pz, dpz));


        return conv;
    }


    //random scaling and sign flipping of the given seed
    public static BigDecimal[] ranSeed(BigDecimal[] tr) {

        double rs[] = {0.0d, 0.0d};

        BigDecimal[] bdrs = new BigDecimal[2];

        // Two new Random objects per call draw independent factors in [0, 1), and Math.random
        // picks one of four sign patterns, so each part is shrunk by its factor and possibly
        // negated. For example, (10, 10) with factors 0.5 and 0.25 in case 2 becomes (5, -2.5).
        // The parts pass through double, so any precision beyond a double is dropped.
        Random rand0 = new Random();
        double ran0 = rand0.nextDouble();
        Random rand1 = new Random();
        double ran1 = rand1.nextDouble();

        // floor(4 * [0, 1)) is an integer from 0 to 3, so every draw lands in one of the four
        // cases.
        switch ((int)(Math.floor(4.0d * Math.random() ))) {
            case 0:
                rs[0] = tr[0].doubleValue() * ran0;
                rs[1] = tr[1].doubleValue() * ran1;
                break;
            case 1:
                rs[0] = -tr[0].doubleValue() * ran0;
                rs[1] = tr[1].doubleValue() * ran1;
                break;
            case 2:
                rs[0] = tr[0].doubleValue() * ran0;
                rs[1] = -tr[1].doubleValue() * ran1;
                break;
            case 3:
                rs[0] = -tr[0].doubleValue() * ran0;
                rs[1] = -tr[1].doubleValue() * ran1;
                break;

        }

        bdrs[0] = new BigDecimal(rs[0]);
        bdrs[1] = new BigDecimal(rs[1]);
        return bdrs;
    }

    /**
     * Runs testPrint on the AWT event dispatch thread through EventQueue.invokeLater. No window is
     * created, and all output goes to the standard streams.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                BigCalculator.testPrint();
            }
        });
    }

}
