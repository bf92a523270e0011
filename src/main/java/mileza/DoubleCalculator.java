/*
 * Treats a complex number as a two-element array {real, imaginary} and a polynomial as an array of
 * such pairs with the leading coefficient first, and builds arithmetic, long division, derivatives
 * and root finding on top of them. main parses an expression such as s3-4s2+5s-2 through
 * algebrTrim, makeArray and parsArray, finds its roots by Newton iteration with deflation in
 * polySolve and polyRoots, and then looks for repeated factors. The repeat search runs a Euclidean
 * GCD of the polynomial and its derivative. polyHasRepeat, polyRepeat and polyRemoveRep call one
 * another and share static state: eqAr holds the polynomial still being reduced, fact holds the
 * factor just built, and factors with its counter n holds the recorded ones. factors must be
 * allocated before polyRepeat records anything, and every tolerance test reads 1/prec through
 * compZero.
 */
package mileza;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.ceil;
import static java.lang.Math.floor;
import static java.lang.Math.random;
import static java.lang.Math.sqrt;

import java.awt.EventQueue;
import java.util.Random;

public class DoubleCalculator {
	/**
	 * The tolerance used throughout is its reciprocal, so the default 1e6 makes two values equal
	 * when their parts differ by less than 1e-6.
	 */
	public static double prec = 1e6;
	/**
	 * The polynomial main parsed; polyRemoveRep replaces it with the quotient each time it divides
	 * a recorded factor out.
	 */
	static double [][] eqAr;
	/**
	 * Filled by polyHasRepeat with the roots of its input divided by the last Euclid divisor.
	 */
	static double [][] eqTemp;
	/**
	 * The factor being built, as monic coefficients; setFactors resets it to s + 0 before a caller
	 * writes the constant term into row 1.
	 */
	static double [][] fact;
	/**
	 * Slots are filled at index n by polyRepeat. main allocates it; any other caller must assign it
	 * before polyRepeat records a factor.
	 */
	static double [][][] factors;

	/**
	 * The array initializer creates a new array on each call, so a factor already stored in
	 * factors is not overwritten when the next one is built.
	 */
	public static void setFactors() {
		double [][] fact1 = {{1,0},{0,0}};
		fact = fact1;
	}


	public static void setPrecision(double p) {
		prec = p;	}


	public static double getPrecision() {
		return prec;}


	/**
	 * Both parts hold 1/prec, so callers compare each part against the same tolerance.
	 */
	public static double[] compZero() {
		double zer [] = {0,0};
		double p = 1/getPrecision();
		zer[0] = p;	zer[1] = p;
		return zer;			}

	public static double  compReal(double a[]) {
		double re = a[0];
		return re;}

	public static double  compImag (double a[]) {
		double im = 0;
		im = a[1];
		return im;}

	/**
	 * Both parts of a - b must lie strictly inside the tolerance; with prec 1e6, (1, 2) and
	 * (1.0000005, 2) are equal but (1, 2) and (1.000002, 2) are not.
	 */
	public static boolean compIsEqual(double[] a, double[] b) {
		boolean isEq = false;
		double[] z0 = compZero();
		if(abs(compSub(a, b)[0]) < z0[0] && abs(compSub(a, b)[1]) < z0[1]) {
			isEq = true;
		} else {
			isEq = false;	}
		return isEq;}

	/**
	 * True only when both parts of a - b exceed the tolerance in magnitude; the sign of the
	 * difference is not consulted, so swapping a and b gives the same answer.
	 */
	public static boolean compIsGt(double[] a, double[] b) {
		boolean isGt = false;
		double[] z0 = compZero();
		if(abs(compSub(a, b)[0]) > z0[0] && abs(compSub(a, b)[1]) > z0[1]) {
			isGt = true;
		} else {
			isGt = false;	}
		return isGt;}

	/**
	 * Applies the same test as compIsEqual: both parts of a - b strictly within the tolerance.
	 */
	public static boolean compIsLt(double[] a, double[] b) {
		boolean isLt = false;
		double[] z0 = compZero();
		if(abs(compSub(a, b)[0]) < z0[0] && abs(compSub(a, b)[1]) < z0[1]) {
			isLt = true;
		} else {
			isLt = false;	}
		return isLt;}

	/**
	 * Both parts must be strictly below 1/prec in magnitude, so a part of exactly 1/prec makes the
	 * number nonzero.
	 */
	public static boolean compIsZero(double[] a) {
		boolean isZ = false;
		double[] z0 = compZero();
		if(abs(a[0]) < z0[0] && abs(a[1]) < z0[1]) {
			isZ = true;
		} else {
			isZ = false;	}
		return isZ;}

	/**
	 * Compares a with the conjugate of b under the tolerance of compIsEqual, so (1, 2) and (1,
	 * -2.0000001) count as a pair.
	 */
	public static boolean compIsConj(double[] a, double[] b) {
		boolean isCj = false;
		double[] cnB = compConj(b);
		if(compIsEqual(a, cnB)) {
			isCj = true;
		} else {
			isCj = false;	}
		return isCj;}




	/**
	 * Rounds each component to the nearest multiple of 1/prec, then snaps it to the nearest integer
	 * when that is close. A component that is tiny relative to the other component is zeroed first.
	 * That first step writes into the caller's array.
	 */
	public static double[] compTrim(double a[]) {
		int aux = 0;
		double[]z0 = compZero();
		double p = 1/getPrecision();
		double tr[] = {0,0};
		// The real part is zeroed when it is below tolerance relative to a nonzero imaginary part,
		// e.g. (1e-9, 5) becomes (0, 5) in the caller's array; when the imaginary part is zero
		// this branch only rewrites that zero.
		if(a[1] != 0) {
			if(abs(a[0]/a[1]) < z0[0]) {
				a[0] = 0;
			}} else {if (a[0] !=0) {if(abs(a[1] /a[0]) < z0[1]) {
				a[1] = 0;	}	}}

		for(int i = 0; i < 2; i++) {
			// A part already inside the tolerance becomes exactly 0 and skips the rounding.
			if(abs(a[i]) < z0[i]) {
				tr[i] = 0;
			} else {	aux = (int)Math.rint(a[i]);


			// Rounds to the grid of 1/prec. With p = 1e-6, 2.9999999 becomes 3.
			tr[i] = (p * Math.rint(a[i] /p));

			// aux is the nearest integer, limited to int range by the cast. The relative gap
			// divides by |aux|, so it is tested only when aux is nonzero; e.g. 2.0000004 stays on
			// the grid as 2.0000004, but its gap 4e-7 is below 1e-6, so it snaps to 2.
			if(aux != 0) {

				// Snaps to the integer when the gap is small, either absolutely or relative to the
				// integer.
				if (abs(tr[i] - aux) < z0[i] || abs(tr[i] - aux)/abs(aux) < z0[i]) {
					tr[i] = aux;}
			} else {
				if (abs(tr[i] - aux) < z0[i]) {
					tr[i] = aux; }
			}

			}}
		return tr;}



	public static double[] compScale(double[] a, double c) {
		double[] sc = {0,0};
		sc[0] = c * a[0];	    sc[1] = c * a[1];
		return sc;}



	public static double[] compConj(double[] a) {
		double[] conj = {0,0};
		conj[0] = a[0];		    conj[1] = -a[1];
		return conj;}



	public static double[] compNeg(double[] a) {
		double[] neg = {0,0};
		neg[0] = -1 * a[0];		    neg[1] = -1 * a[1];
		return neg;	}



	public static double[] compAdd(double[] a, double[] b) {
		double[] ad = {0,0};
		ad[0] = a[0] + b[0];		    ad[1] = a[1] + b[1];
		return ad;}



	public static double[] compSub(double[] a, double[] b) {
		double[] su = {0,0};
		su[0] = a[0] - b[0];		    su[1] = a[1] - b[1];
		return su;}



	/**
	 * (a0 + j a1)(b0 + j b1) = a0 b0 - a1 b1 + j(a0 b1 + a1 b0); e.g. (1, 1) times (1, -1) gives
	 * (2, 0).
	 */
	public static double[] compMult(double[] a, double[] b) {
		double[] mul = {0,0};
		mul[0] = (a[0]*b[0] - a[1]*b[1]);		mul[1] = (a[0]*b[1] + a[1]*b[0]);
		return mul;}



	/**
	 * Multiplies by the conjugate of b and divides by |b|^2; e.g. (1, 0) / (0, 1) gives (0, -1). A
	 * zero b gives non-finite parts from the double division.
	 */
	public static double[] compDiv(double[] a, double[] b) {
		double[] di = {0,0};
		di[0] = compMult(a, compConj(b))[0]/compMag2(b);
		di[1] = compMult(a, compConj(b))[1]/compMag2(b);
		return di;}



	/**
	 * Squared magnitude with no square root, which is all compDiv needs as its denominator.
	 */
	public static double compMag2(double[] a) {
		double mag2 = 0;
		mag2 = a[0] * a[0] + a[1] * a[1];	return mag2;	}


	public static double compMag(double[] a) {
		double mag = 0;
		mag = sqrt(a[0] * a[0] + a[1] * a[1]);
		return mag;	}

	/**
	 * Magnitude of (aR - bR) / aR, the error of bR relative to aR; an aR of zero makes it
	 * non-finite.
	 */
	public static double compRelError(double[] aR,double[] bR) {
		double conv = 0;
		conv = compMag(compDiv(compSub(aR, bR), aR));
		return conv;}


	/**
	 * Largest absolute part, the max norm.
	 */
	public static double compSup(double[] a) {
		double max = 0;
		max = Math.max(abs(a[0]), abs(a[1]));
		return max;	}

	/**
	 * Polar angle in [0, 2*PI), picked case by case from the signs of the parts. The origin gives
	 * 0.
	 */
	public static double compAng(double[] a) {
		double ang = 0;
		int c = 0;

		// The nine sign tests are mutually exclusive, so at most one sets c; a NaN part fails them
		// all and leaves c at 0, giving angle 0.
		if(a[0] == 0 && a[1] == 0) {
			c = 0;}
		if(a[0] == 0 && a[1] < 0) {
			c = 1;}
		if(a[0] == 0 && a[1] > 0) {
			c = 2;}

		if(a[0] < 0 && a[1] == 0) {
			c = 3;}
		if(a[0] < 0 && a[1] < 0) {
			c = 4;}
		if(a[0] < 0 && a[1] > 0) {
			c = 5;}

		if(a[0] > 0 && a[1] == 0) {
			c = 6;}
		if(a[0] > 0 && a[1] < 0) {
			c = 7;}
		if(a[0] > 0 && a[1] > 0) {
			c = 8;}

		// Each quadrant adds or subtracts atan(|im| / |re|) from an axis angle; e.g. (-1, -1) is
		// case 4, giving PI + PI/4 = 5PI/4.
		switch (c) {
		case 0: ang = 0; break;
		case 1: ang = 3*PI/2; break;
		case 2: ang = PI/2; break;
		case 3: ang = PI; break;
		case 4: ang = PI + Math.atan(abs(a[1]) / abs(a[0])); break;
		case 5: ang = PI - Math.atan(abs(a[1]) / abs(a[0])); break;
		case 6: ang = 0; break;
		case 7: ang = 2*PI - Math.atan(abs(a[1]) / abs(a[0]));  break;
		case 8: ang = Math.atan(abs(a[1]) / abs(a[0])); break;
		default: break;
		}
		return ang;}

	/**
	 * Raises to an integer power in polar form, |a|^p at angle p * arg(a); e.g. (0, 1)^2 has
	 * magnitude 1 at angle PI, about (-1, 1.2e-16), so parts that should be zero carry rounding. p
	 * = 0 gives (1, 0) even for a zero base, since Math.pow(0, 0) is 1.
	 */
	public static double[] compPow(double[] a,int p) {
		double[] po = {0,0};
		double np = p;
		double mag = Math.pow(compMag(a), np);
		double ang = np * compAng(a);
		po[0] = mag * Math.cos(ang);
		po[1] = mag * Math.sin(ang);
		return po;}

	/**
	 * Gives only the principal root: the angle in [0, 2PI) is divided by p, so (-1, 0) with p = 2
	 * gives angle PI/2, about (6e-17, 1).
	 */
	public static double[] compRoot(double[] a,double p) {
		double[] ro = {0,0};
		double mag = Math.pow(compMag(a), 1/p);
		double ang = compAng(a) / p;

		ro[0] = mag * Math.cos(ang);
		ro[1] = mag * Math.sin(ang);

		return ro;}

	/**
	 * Sums aAr[c] * bAr[c] over the length of aAr, so bAr needs at least that many entries; no
	 * conjugation is applied.
	 */
	public static double[] innProd(double[][] aAr,double[][] bAr) {
		double[] inn = {0,0};
		int l = aAr.length;
		for(int c=0; c < l; c++) {
			inn = compAdd(inn, compMult(aAr[c], bAr[c]));}
		return inn;}

	/**
	 * Fills anEqu with a^(l-1) down to a^0 so each power lines up with a coefficient stored
	 * leading first, then takes the inner product; for 1, -3, 2 at a = 1 it gives 1 - 3 + 2 = 0.
	 */
	public static double[] polyCalc(double aAr[][],double a[]) {
		double[] cal = {0,0};
		double[] aComp = {0,0};
		int c = 0;
		int l = aAr.length;
		double anEqu[][] = new double[l][2];
		while(l>0) { l -= 1;
		aComp = compPow(a, (l));
		anEqu[c] = aComp;	c++;}
		cal = innProd(aAr, anEqu);
		return cal;}

	/**
	 * Recursive factorial returning 1 for 0 and 1; int holds results only through 12!, since 13!
	 * exceeds its range.
	 */
	public static int fact(int a) {
		int f = 1;
		if(a!=1 && a!=0) {
			f = a * fact(a-1);
		}
		return f;}


	/**
	 * Binomial coefficient from factorials; pasc(4, 2) = 24 / (2 * 2) = 6, within the same int
	 * range as fact.
	 */
	public static int pasc(int a,int b) {
		return (fact(a) / (fact(b) * fact(a-b)));}

	/**
	 * Synthetic division by s - aD: each quotient term is aD times the previous term plus the next
	 * coefficient, with the sign flipped twice through dTemp and compScale. For s^2 - 3s + 2
	 * divided by 1 it yields 1, then 1 * 1 - 3 = -2, the quotient s - 2. The result has one
	 * coefficient fewer and the remainder is dropped.
	 */
	public static double[][] polyDivision(double[][] aAr,double[] aD) {
		int la = aAr.length;
		double[][] aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
		double[] dTemp = new double[2];
		for(int i = 0;i<2;i++) {dTemp[i] = aD[i];}
		dTemp = compScale(dTemp, -1);
		la--;
		double[][] temp = new double[la][2];
		double[] di = {aTemp[0][0], aTemp[0][1]};
		for(int c = 0; c < la; c++) {
			temp[c][0] = di[0]; temp[c][1] = di[1];
			di = compAdd(compScale(compMult(dTemp, di), -1), aTemp[c+1]);}

		return temp;}

	/**
	 * Long division keeping the quotient: each step divides the current leading term by the
	 * divisor's leading coefficient and subtracts that multiple of the divisor at offset c. For
	 * s^2 - 3s + 2 by s - 1 the quotient terms are 1, then -2, and the remainder left in aTemp is
	 * dropped.
	 */
	public static double[][] polyPolyDiv(double[][] aAr,double[][] aD) {
		double[][] temp = new double[1][2];
		try {
			int la = aAr.length;
			int ld = aD.length;
			double[][] aTemp = new double[la][2];
			// Copies row references only; compAdd returns new arrays, so the subtraction replaces
			// rows of aTemp without changing aAr.
			for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
			double[][] dTemp = new double[ld][2];
			for(int i = 0;i<ld;i++) {dTemp[i] = aD[i];}
			// Quotient length is the dividend length minus the divisor length plus one, e.g. 3 and
			// 2 give 2.
			la++;
			temp = new double[la-ld][2];
			for(int c = 0; c < temp.length; c++) {
				double[] di = compDiv(aTemp[c], dTemp[0]);
				temp[c][0] = di[0]; temp[c][1] = di[1];
				for(int k = 0; k<ld;k++) {
					aTemp[(k + c)] = compAdd(compScale(compMult(dTemp[k], di), -1), aTemp[(k + c)]);
				}	}} catch (NullPointerException ex) {
					System.out.println("Error in division length!");
				}

		return temp;}

	/**
	 * Long division that keeps only the remainder, with its leading zeros removed by polyDecap. A
	 * dividend shorter than the divisor is its own remainder.
	 */
	public static double[][] polyPolyRem(double[][] aAr,double[][] aD) {
		if(aAr.length < aD.length) {return aAr;}
		double[][] temp = new double[1][2];
		// These ten zero rows are returned as they are only if an exception is caught before the
		// loop replaces them.
		double[][] rTemp = new double[10][2];  for(int i = 0; i<10; i++) {rTemp[i][0] = 0.0; rTemp[i][1] = 0.0;}
		try {
			int la = aAr.length;
			int ld = aD.length;
			double[][] aTemp = new double[la][2];
			for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
			double[][] dTemp = new double[ld][2];
			for(int i = 0;i<ld;i++) {dTemp[i] = aD[i];}
			// After the decrement ld counts the divisor terms below its leading one, and temp gets
			// one slot per quotient term.
			ld--;
			temp = new double[la-ld][2];
			la--;
			for(int c = 0; c < temp.length; c++) {

				// Each pass drops the leading term, which the quotient term cancels, subtracts di
				// times the divisor's lower terms from the next ld entries and shifts the rest up.
				// For s^2 - 3s + 2 by s - 1, pass one leaves -2, 2 and pass two leaves 0, a zero
				// remainder.
				rTemp = new double[aTemp.length-1][2];
				double[] di = compDiv(aTemp[0], dTemp[0]);
				temp[c][0] = di[0]; temp[c][1] = di[1];

				for(int k = 0; k<ld;k++) { rTemp[k] = compAdd(compScale(compMult(dTemp[(k+1)], di), -1), aTemp[(k + 1)]);}
				for(int k = ld; k<aTemp.length-1;k++) { rTemp[k] = aTemp[(k + 1)];}
				aTemp = rTemp;

			} rTemp = polyDecap(rTemp);
		}
		catch (ArrayIndexOutOfBoundsException ex) {
			System.out.println("Error in division length!");
		}catch (NullPointerException ex) {
			System.out.println("Error in division length!");
		}
		return rTemp;}



	/**
	 * The remainder is tested coefficient by coefficient with compIsZero, so a remainder within
	 * 1/prec counts as divisible.
	 */
	public static boolean polyDivisible(double[][] aAr,double[][] aD) {
		boolean div = false;
		int la = aAr.length;
		int ld = aD.length;
		double[][] aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
		double[][] dTemp = new double[ld][2];
		for(int i = 0;i<ld;i++) {dTemp[i] = aD[i];}

		la++;

		int lt = la - ld;

		double[][] rTemp = new double[lt][2];

		rTemp = polyPolyRem(aTemp, dTemp);

		if(polyIsZero(rTemp)) {div = true;}

		return div;}


	/**
	 * Runs a Euclidean GCD of the polynomial and its derivative. A nonconstant GCD means a
	 * repeated root. The loop stops early when the remainder becomes small relative to the
	 * divisor, a ratio below 0.001. As a side effect it stores, in eqTemp, the roots of aAr
	 * divided by the final divisor. Below degree 2 it answers false.
	 */
	public static boolean polyHasRepeat(double[][] aAr) {
		int la = aAr.length;
		if(la < 3) {return false;}
		boolean rep = false;
		double[][] aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
		// The first Euclid step divides the polynomial by its derivative made monic.
		double[][] aArD = polyDiffer(aTemp);
		double[][] dTemp = polyStand(aArD);
		double[][] aArR = polyPolyRem(aTemp, dTemp);
		double[][] rTemp = aArR;
		boolean hr = polyIsNotZero(rTemp);
		int ct = 0;
		while(hr) {
			// A one-coefficient remainder ends the loop; a nonzero constant there means the GCD is
			// 1, and rep stays false.
			if(rTemp.length<=1) {break;}
			ct++;

			// Shifts the pair down: the old divisor becomes the dividend and the monic remainder
			// becomes the new divisor.
			aTemp = dTemp;
			dTemp = polyStand(rTemp);
			rTemp = polyPolyRem(aTemp, dTemp);

			if ((polyMag(rTemp) / polyMag(dTemp) < 0.001)) {
				rep = true;
				break;}
			for(int k = 0; k < rTemp.length; k++) {
				System.out.println(k+1+"\tlr:  "+rTemp.length+"\trTemp-> Real:  "+rTemp[k][0]+"\timag:  " +rTemp[k][1]);}
			System.out.println("============");

			hr = polyIsNotZero(rTemp);

		}
		if(polyIsZero(rTemp)) {rep = true; }
		System.out.println("rep:  "+rep);
		// The loop reused aTemp, so it is rebuilt from aAr before the final division.
		aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}

		for(int k = 0; k < rTemp.length; k++) {
			System.out.println(k+1+"\tlr:  "+rTemp.length+"\trTemp-> Real:  "+rTemp[k][0]+"\timag:  " +rTemp[k][1]);}
		System.out.println("============");
		dTemp = polyPolyDiv(aTemp, dTemp);
		for(int k = 0; k < dTemp.length; k++) {
			System.out.println(k+1+"\tld:  "+dTemp.length+"\tdTemp-> Real:  "+dTemp[k][0]+"\timag:  " +dTemp[k][1]);}

		// polyRoots increments the shared counter n on every call, so each run of this method
		// moves n.
		eqTemp = polyRoots(dTemp);

		return rep;}


	/**
	 * Finds a repeated factor from the last Euclid remainder that is not small beside its divisor,
	 * the ratio test of polyHasRepeat, so rounding residue is not taken. It records that factor in
	 * factors[n], increments n, and removes the factor from eqAr. It recurses through
	 * polyHasRepeat and polyRemoveRep, which call back into this method.
	 */
	public static double[][] polyRepeat(double[][] aAr) {
		int la = aAr.length;
		double[][] aTemp = new double[la][2];
		// When no repeat is found, fact is returned as it stands; if it is still null, polyTrim
		// catches the error and returns a single zero coefficient.
		if(polyHasRepeat(aAr)) {
			for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
			double[][] aArD = polyDiffer(aTemp);
			double[][] dTemp = polyStand(aArD);
			double[][] aArR = polyPolyRem(aTemp, dTemp);
			double[][] rTemp = aArR;
			double[][] qTemp = polyPolyDiv(aTemp, dTemp);
			boolean hr = polyIsNotZero(rTemp);
			// qTemp tracks the last divisor, which ends as the GCD estimate once the remainder is
			// small beside it or shrinks to a constant.
			while(hr) {

				aTemp = dTemp;
				dTemp = rTemp;
				qTemp = dTemp;
				rTemp = polyPolyRem(aTemp, dTemp);

				hr = polyMag(rTemp) / polyMag(dTemp) >= 0.001;
				if(rTemp.length==1) {break;}
			}


			qTemp = polyStand(qTemp);
			// Two coefficients mean a linear factor s + c, copied as it is into fact.
			if(qTemp.length == 2) {
				setFactors();
				for(int i=0;i<qTemp.length;i++) {fact[i] = qTemp[i];}
				factors[n] = fact;
				n++;System.out.println("jing1:  "+n);
				polyRemoveRep();

			} else
				if(qTemp.length >= 3) {
					// a perfect power (x + a)^t satisfies c1^2 == c2 * 2t/(t-1)
					double sc = qTemp.length -1;
					// sc is 2t / (t - 1) with t the degree; for t = 3, (s + a)^3 has c1 = 3a and
					// c2 = 3a^2, and c1^2 = 9a^2 equals c2 times 3.
					sc = 2 * sc/(sc - 1);
					if(compIsEqual(compMult(qTemp[1], qTemp[1]),compScale(qTemp[2],sc))){
						setFactors();
						sc = qTemp.length -1;
						sc = 1/sc;
						// c1 of (s + a)^t is t * a, so scaling by 1/t leaves a; for t = 3, 3a
						// becomes a.
						fact[1] = compScale(qTemp[1], sc);
						factors[n] = fact;
						n++;System.out.println("jing2:  "+n);
						polyRemoveRep();
					} else {
						// Neither linear nor a perfect power: the method recurses when the
						// quotient still has a repeat, and otherwise builds the factor s - r from
						// the second root that polyRoots returns.
						boolean tes = polyHasRepeat(qTemp);
						System.err.println("jingflag:  "+tes);
						if(tes) {
							qTemp = polyRepeat(qTemp);

						} else {
							System.out.println("jing3:  "+n);
							for(int k = 0; k < qTemp.length; k++) {
								System.out.println(k+1+"\tLength qTemp:  "+qTemp.length+"\tQ qTemp-> Real:  "+qTemp[k][0]+"\timag:  " +qTemp[k][1]);}

							setFactors();
							double[][] reRoot = new double[2][2];
							reRoot = polyRoots(qTemp);
							for(int k = 0; k < reRoot.length; k++) {
								System.err.println("	Length reRoot:  "+reRoot.length+"\treRoot-> Real:  "+polyTrim(reRoot)[k][0]+"\timag:  " +polyTrim(reRoot)[k][1]);}

							fact[1] = compNeg(reRoot[1]);
							factors[n] = fact;
							n++;System.out.println("jing3:  "+n);
							polyRemoveRep();

						}
					}
				}
				else {System.err.println("Some error!");
				}} else {
					System.out.println("No repeated root exist!");
				}


		// polyReduce strips trailing zero coefficients, so a factor s + 0 comes back as one
		// coefficient.
		return polyReduce(polyTrim(fact));}

	/**
	 * Divides every whole copy of fact, the factor polyRepeat has just recorded, out of eqAr while
	 * the remainder stays zero.
	 */
	public static void polyRemoveRep() {

		double[][] tem = new double[eqAr.length][2];
		// tem starts as the same array as eqAr, so with nothing divided out the repeat test below
		// sees eqAr unchanged.
		tem = eqAr;
		// Runs only for a factor with some nonzero coefficient, and divides it out again and again
		// while the remainder stays zero, so every power of it leaves eqAr.
		if(fact.length>0 && polyIsNotZero(fact)) {
			while(polyIsZero(polyPolyRem(eqAr, fact))) {
				eqAr = polyPolyDiv(eqAr, fact);

				tem = new double[eqAr.length][2];tem = eqAr;
				System.out.println("=========>\tSome1  "+n);
			}
		}
		// When the reduced polynomial still has a repeat, polyRepeat runs again and records the
		// next factor; otherwise the remaining roots are only printed.
		if(polyHasRepeat(tem)) {
			System.out.println("=========>\tSome2  "+n);
			fact = polyRepeat(tem);
		} else {
			System.err.println("=========>\tSome3  "+n);
			tem = polyRoots(tem);tem = polyTrim(tem);
			for(int k = 0; k < tem.length; k++) {
				System.out.println("	teml:  "+tem.length+"\ttem-> Real:  "+tem[k][0]+"\timag:  " +tem[k][1]);}

		}	}

	/**
	 * Next slot in factors; polyRepeat increments it after each stored factor and polyRoots on
	 * every call, so slots can be skipped and stay null.
	 */
	static int n = 0;


	/**
	 * Runs the Euclid loop of polyRepeat but stops only on a zero remainder or a constant, and
	 * returns the coefficient count of the last divisor made monic, or 0 when there is no repeat;
	 * aR is not read.
	 */
	public static int polyRepNum(double[][] aAr,double[] aR) {
		int la = aAr.length;
		int repNum = 0;
		if(polyHasRepeat(aAr)) {
			double[][] aTemp = new double[la][2];
			for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
			double[][] aArD = polyDiffer(aTemp);
			double[][] dTemp = polyStand(aArD);
			double[][] aArR = polyPolyRem(aTemp, dTemp);
			double[][] rTemp = aArR;
			double[][] qTemp = dTemp;
			boolean hr = polyIsNotZero(rTemp);
			while(hr) {
				aTemp = dTemp;
				dTemp = rTemp;
				qTemp = dTemp;
				rTemp = polyPolyRem(aTemp, dTemp);
				hr = polyIsNotZero(rTemp);
				if(rTemp.length==1) {break;}


			}
			qTemp = polyStand(qTemp);
	    repNum = qTemp.length;
		    System.out.println("Number of Repeated Roots:  "+repNum);
			return repNum;}
		else {

			repNum = 0; return repNum;
		}
		 }

	/**
	 * Each coefficient is multiplied by its power, which starts at l - 1 and falls; 3s^2 + 2s + 1
	 * gives 6s + 2, and a constant gives an empty array.
	 */
	public static double[][] polyDiffer(double[][] aR) {
		int l = aR.length;
		double[][] aArD = new double[l-1][2];
		for(int c = 0; c<aR.length-1; c++) {
			aArD[c] = compScale(aR[c], l-1);l--;}
		return aArD;
	}


	/**
	 * Divides every coefficient by the leading one to make the polynomial monic; a zero leading
	 * coefficient makes every result non-finite.
	 */
	public static double[][] polyStand(double[][] aR){
		int la = aR.length;
		double[][] stan = new double[la][2];
		double[][] temp = new double[la][2];
		for(int i = 0;i<la;i++) {temp[i] = aR[i];}
		for(int c = 0; c<la; c++) {
			stan[c] = compDiv(temp[c], temp[0]); }
		return stan;}


	/**
	 * Trailing zero coefficients are roots at 0, so their count is that root's multiplicity: s^3 +
	 * 2s^2, stored 1, 2, 0, 0, gives 2. polyReduce keeps at least one coefficient, so an all-zero
	 * array of length k gives k - 1.
	 */
	public static int polyZeroRoots(double[][] aR){
		int la = aR.length;
		int nZ = 0;
		double[][] rAr = polyReduce(aR);
		int lr = rAr.length;
		nZ = la - lr;

		return nZ;}

	public static boolean polyIsNotZero(double[][] aR){
		return !polyIsZero(aR);}

	/**
	 * An empty array counts as zero, since no coefficient fails the test.
	 */
	public static boolean polyIsZero(double[][] aR){
		int la = aR.length;
		boolean isZero = true;
		double[][] re = new double[la][2];
		for(int i = 0; i<la; i++) {re[i] = aR[i];}
		for(int c = 0; c < la; c++) {
			if(!compIsZero(re[c])) {isZero = false; break;}}
		return isZero;}




	/**
	 * Compares only the first la coefficients; bA needs at least that many, and any extra ones in
	 * bA are ignored.
	 */
	public static boolean polyIsEqual(double[][] aA, double[][] bA){
		boolean isEq = true;
		int la = aA.length;
		int lb = bA.length;
		double[][] aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aA[i];}
		double[][] bTemp = new double[lb][2];
		for(int i = 0;i<lb;i++) {bTemp[i] = bA[i];}
		for(int c = 0; c < la; c++) {
			if(!compIsEqual(aTemp[c], bTemp[c])) {isEq = false; break;}}
		return isEq;}

	public static double[] polyReal(double[][] aR){
		double[] re = new double[aR.length];
		for(int c = 0; c < re.length; c++) {re[c] = aR[c][0];	}
		return re;	}

	public static double[] polyImag(double[][] aR){
		double[] im= new double[aR.length];
		for(int c = 0; c < im.length; c++) 	{im[c] = aR[c][1];	}
		return im;	}

	/**
	 * Drops at most one leading zero coefficient, because the condition c < 1 stops the loop after
	 * the first.
	 */
	public static double[][] polyDeHead(double[][] aAr){
		int l = aAr.length;
		int c = 0; int z = 0;
		if(l > 1) {
			while (c<1 && compIsZero(aAr[c])) {
				c++; z++; }}
		int lr = l - z;
		double[][] rAr = new double[lr][2];
		c = 0;
		while (c < lr) {
			rAr[c] = aAr[z];
			c++; z++;	}
		return rAr;}


	/**
	 * Drops every leading zero coefficient but keeps at least one, so 0, 0, 3 becomes 3 and 0, 0
	 * becomes 0.
	 */
	public static double[][] polyDecap(double[][] aAr){
		int l = aAr.length;
		int c = 0; int z = 0;
		if(l > 1) {
			while (c<l-1 && compIsZero(aAr[c])) {
				c++; z++; }}
		int lr = l - z;
		double[][] rAr = new double[lr][2];
		c = 0;
		while (c < lr) {
			rAr[c] = aAr[z];
			c++; z++;	}
		return rAr;}

	/**
	 * Drops trailing zero coefficients, the low powers, keeping the first; 1, 2, 0 becomes 1, 2,
	 * which divides the polynomial by s rather than keeping its value.
	 */
	public static double[][] polyReduce(double[][] aR){
		int la = aR.length;
		int c = la-1; int z = 0;

		while (c > 0 && compIsZero(aR[c])) {
			c--; z++;
		}

		double[][] rAr = new double[la-z][2];
		for(c = 0; c < rAr.length; c++) {	rAr[c]=aR[c];	}

		return rAr;}

	/**
	 * Prepends lh zero coefficients at the high end, which keeps the polynomial's value and lines
	 * it up with a longer one.
	 */
	public static double[][] polyHead(double[][] aR, int lh){
		int la = aR.length;
		double[][] hea = new double[la+lh][2];
		for(int c = 0; c<hea.length; c++) {
			if(c < lh) {hea[c][0] = 0; hea[c][1] = 0;}
			else {hea[c] = aR[c-lh];}	}
		return hea;		}

	/**
	 * Appends lt zeros at the low end, which multiplies the polynomial by s^lt.
	 */
	public static double[][] polyTail(double[][] aR, int lt){
		int la = aR.length;
		double[][] tai = new double[la+lt][2];
		for(int c = 0; c<tai.length; c++) {
			if(c < la) {tai[c] = aR[c];}
			else {tai[c][0] = 0;tai[c][1] = 0;}	}
		return tai;		}


	/**
	 * Multiplies each coefficient by the complex scalar sC.
	 */
	public static double[][] polyScale(double[][] aR, double[] sC){
		double[][] ps = new double[aR.length][2];
		for(int c = 0; c < ps.length; c++) {ps[c] = compMult(aR[c], sC);}
		return ps;	}

	/**
	 * sC is not read; each coefficient is negated.
	 */
	public static double[][] polyNeg(double[][] aR, double[] sC){
		double[][] pn = new double[aR.length][2];
		for(int c = 0; c < pn.length; c++) {pn[c] = compNeg( aR[c]);}
		return pn;	}

	/**
	 * sC is not read; each coefficient is conjugated.
	 */
	public static double[][] polyConj(double[][] aR, double[] sC){
		double[][] conj = new double[aR.length][2];
		for(int c = 0; c < conj.length; c++) {conj[c] = compConj(aR[c]);}
		return conj;	}


	/**
	 * The shorter operand is padded at the high end so that constant terms align; s + 2 plus s^2
	 * gives 1, 1, 2.
	 */
	public static double[][] polyAdd(double[][] aR, double[][] bR){
		int la = aR.length;
		int lb = bR.length;
		int lax = Math.max(la, lb);
		int lin = Math.min(la, lb);
		double[][] padd = new double[lax][2];
		int c =0;
		if(la<lb) {aR = polyHead(aR, lax - lin);}
		else if(la>lb) {bR = polyHead(bR, lax - lin);}
		while(c<lax) { padd[c] = compAdd(aR[c], bR[c]); c++; }

		return padd;	}


	/**
	 * Trims each coefficient with compTrim, whose relative step writes into the rows of aR; a null
	 * input prints a message and yields one zero coefficient.
	 */
	public static double[][] polyTrim(double[][] aR){
		double[][] pTr = new double[1][2];
		try{
			int la = aR.length;
			pTr = new double[la][2];
			for(int c = 0; c<la;c++) {pTr[c] = compTrim(aR[c]);}
		}catch(NullPointerException e){System.out.println("An error occured");
		}
		return pTr;	}


	/**
	 * Uses the alignment of polyAdd and subtracts bR from aR term by term.
	 */
	public static double[][] polySub(double[][] aR, double[][] bR){
		int la = aR.length;
		int lb = bR.length;
		int lax = Math.max(la, lb);
		int lin = Math.min(la, lb);
		double[][] sub = new double[lax][2];
		int c =0;
		if(la<lb) {aR = polyHead(aR, lax - lin);}
		else if(la>lb) {bR = polyHead(bR, lax - lin);}
		while(c<lax) { sub[c] = compSub(aR[c], bR[c]); c++; }
		return sub;	}


	/**
	 * Convolution of the coefficients: each pair whose indices sum to mc adds into mul[mc], so the
	 * product has al + bl - 1 coefficients; (s + 1)(s - 1) gives 1, 0, -1.
	 */
	public static double[][] polyMult(double[][] aR, double[][] bR){
		int al = aR.length; int bl = bR.length;
		int ml = al + bl -1;
		double mul[][] = new double[ml][2];
		for(int h=0;h<ml;h++) {mul[h][0] = 0;mul[h][1] = 0;	}
		int ac = 0; int bc= 0; int mc=0;
		for(mc=0; mc < ml; mc++ ) {
			for(ac=0; ac < al; ac++ ) {
				for(bc=0; bc < bl; bc++ ) {	if(ac + bc ==mc) {
					mul[mc] = compAdd(mul[mc] , compMult(bR[bc] , aR[ac]));	}	}}	}
		return mul;}


	/**
	 * Multiplies by aR p - 1 times; for p of 1 or less the same array aR is returned.
	 */
	public static double[][] polyPower(double[][] aR,int p){
		int la = aR.length;
		int lp = (p * la) - (p -1);
		double[][] pow = new double[lp][2];
		int c = 0;
		pow = aR; c++;
		while (c < p) {
			pow = polyMult(pow,aR);
			c++;}
		return pow;	}


	/**
	 * Sum of squared coefficient magnitudes; the square root taken in polyMag is the norm that the
	 * ratio tests of polyHasRepeat and polyRepeat compare.
	 */
	public static double polyMag2(double[][] aR){
		int la = aR.length;
		double pmag2 = 0;
		for (int c = 0; c < la; c++) {
			pmag2 += compMag2(aR[c]); }
		return pmag2;}

	public static double polyMag(double[][] aR){
		double pmag = 0;
		pmag = polyMag2(aR);
		pmag = Math.sqrt(pmag);
		return pmag;}


	/**
	 * Mean of the coefficients; compAdd returns new arrays, so aR[0] is read but not changed.
	 */
	public static double[] polyAverage(double[][] aR){
		int la = aR.length;
		double sc = 1.0 / la;
		double[] ave = new double[2];
		int c =0;
		ave = aR[0]; c++;
		while( c < la) {
			ave = compAdd(ave , aR[c]);	    c++;	}
		ave = compScale(ave, sc);
		return ave;	}


	/**
	 * Slope of the line through two points; equal x values divide by zero and give an infinite or
	 * NaN result.
	 */
	public double lineSlope(double x1, double y1,double x2,double y2) {
		return ((y1 - y2) / (x1- x2) );	}

	static double ra = 0.1; static double mu = 0;

	/**
	 * Newton iteration from a random start, scaled from the root of the constant term, until
	 * |p(x)| < 1/prec or the Newton step is within 1/prec. It loops with no limit, and it reseeds
	 * when p(x) is NaN or p'(x) is near zero.
	 */
	public static double[] polySolve(double[][] aAr) {
		int la = aAr.length;
		double po = la - 1;
		double[][] dAr = polyDiffer(aAr);
		double[] aRoot = new double[2];
		double[] try1 = new double[2]; double[] try2 = {0,0}; double[] try3 = {0,0};

		// The start scale is ceil(10 * the real part of the principal po-th root of the constant
		// term); for -2 at degree 3 that root is about 0.63 + 1.09j, so both parts start at 7
		// before random scaling.
		try1[0] = ceil(10 * (compRoot(aAr[la-1], po)[0])); try1[1] = ceil(10 * (compRoot(aAr[la-1], po)[0]));

		// Two passes of ranSeed scale each part by random values with random signs; a zero
		// constant term keeps the start at 0, where p is 0, so that root comes back exactly.
		try1 = ranSeed(try1); try1 = ranSeed(try1); try3 = polyCalc(aAr, try1);

		double[] max = {10,10};
		double[] try3D = {0,0};
		double p = (1/getPrecision() );
		while(true) {
			try3 = polyCalc(aAr, try1);
			if (compMag(try3) < p) {
				try2[0] = try1[0]; try2[1] = try1[1];
				break; }
			try3D = polyCalc(dAr, try1);

			boolean fa = Double.isNaN(try3[0]);		boolean fb = Double.isNaN(try3[1]);
			boolean fc = compMag(try3D) < p;

			// Reseeds while p(x) is NaN or |p'(x)| is below tolerance, where the Newton step would
			// be undefined or huge; this loop scales from the root's magnitude instead of its real
			// part.
			while (fa || fb || fc) {
				try1[0] = 10 * compMag(compRoot(aAr[la-1], po)); try1[1] = 10 * compMag(compRoot(aAr[la-1], po));
				try1 = ranSeed(try1); try1 = ranSeed(try1); try3 = polyCalc(aAr, try1);
				System.out.println("try3:  "+try3[0]+" j "+try3[1]);
				try3D = polyCalc(dAr, try1);

				fa = Double.isNaN(try3[0]);		fb = Double.isNaN(try3[1]);
				fc = compMag(try3D) < p;}

			if (compMag(try3) < p) {
				try2[0] = try1[0]; try2[1] = try1[1]; break;}
			if (compIsLt(try3, max)) {max = try3;}
			else {while(compIsLt(try3, max)) {try1[0] = 10 * (compRoot(aAr[la-1], po)[0]);
			try1[1] = 10 * (compRoot(aAr[la-1], po)[0]); try1 = ranSeed(try1); try1 = ranSeed(try1);
			try3 = polyCalc(aAr, try1);} }
			if (compMag(try3) < p) {
				try2[0] = try1[0]; try2[1] = try1[1]; break;}
			// Newton step x - p(x) / p'(x), applied part by part.
			try2[0] = try1[0] - compDiv(try3, try3D)[0]; try2[1] = try1[1] - compDiv(try3, try3D)[1];
			// A step within tolerance ends it too, since for large roots doubles keep |p(x)| above 1/prec.
			if (compIsEqual(try2, try1)) {break;}
			// Copies values rather than sharing the array, since try2 is both the next guess and
			// the returned root, and the equality test above compares the two.
			try1[0] = try2[0]; try1[1] = try2[1];

		}		aRoot = try2;
		System.out.println("root: "+aRoot);
		return aRoot;}


	/**
	 * Finds each root with polySolve, then deflates by that root. A zero root comes back exactly
	 * 0, and the division by s - 0 strips one trailing zero. A linear remainder is solved directly
	 * as -a1/a0.
	 */
	public static double[][] polyRoots(double[][] aAr) {n++;
	// roots has one slot per degree; a one-coefficient input returns it empty.
	int la = aAr.length; int lz = aAr.length; int cz = 0;
	double[][] roots = new double[la-1][2];
	// Linear case, root = -a1 / a0; 2s - 4 gives 2.
	if (la == 2) {roots[0] = compScale(compDiv(aAr[1], aAr[0]), -1);
	return roots; } else {while (cz < lz) {la = aAr.length; 
	if (la <= 1) {return roots; } if (la == 2) {roots[cz] = compScale(compDiv(aAr[1], aAr[0]), -1);
	cz++; return roots; }
	// Each root found is divided out by polyDivision, so the next polySolve works one degree
	// lower, and a linear remainder is then solved directly.
	roots[cz] = polySolve(aAr);
	double[] aroot = roots[cz]; cz++;
	aAr = polyDivision(aAr,aroot); } 
	return roots;}
	}



	/**
	 * Magnitude of 3 * p(aR) / p'(aR), three times the size of the Newton step at aR.
	 */
	public static double polyConverge(double[][] aAr, double[] aR) {
		double conv = 0; double[] pz = new double[2]; double[] dpz = new double[2];
		int la = aAr.length;
		double[][] aTemp = new double[la][2];
		for(int i = 0;i<la;i++) {aTemp[i] = aAr[i];}
		double[][] dTemp = polyDiffer(aTemp);
		pz = polyCalc(aTemp, aR);
		pz = compScale(pz, 3); dpz = polyCalc(dTemp, aR);
		conv = compMag(compDiv(pz, dpz));
		return conv;}


	/**
	 * Each part of tr is scaled by its own uniform value in [0, 1), and one of four sign patterns
	 * is chosen from Math.random; (7, 7) might become (-3.1, 5.4). The result is a new array.
	 */
	public static double[] ranSeed(double[] tr) {
		double rs[] = {0,0};
		Random rand0 = new Random();
		double ran0 = rand0.nextDouble();
		Random rand1 = new Random();
		double ran1 = rand1.nextDouble();
		switch((int) floor(4 * random())){
		case 0: rs[0] =  tr[0] * ran0; rs[1] =  tr[1] * ran1;
		break;
		case 1: rs[0] = -tr[0] * ran0;	rs[1] =  tr[1] * ran1;
		break;
		case 2: rs[0] =  tr[0] * ran0;	rs[1] = -tr[1] * ran1;
		break;
		case 3: rs[0] = -tr[0] * ran0;	rs[1] = -tr[1] * ran1;
		break;
		default : break;
		}
		return rs; }













	/**
	 * Accepts only the ASCII digits 0 to 9.
	 */
	public static boolean isInt(char c) {
		return  c == '0' || c == '1' || c == '2' || c == '3' || c == '4' ||
				c == '5' || c == '6' || c == '7' || c == '8' ||c == '9' ;}

	public static String algebrTrim(String s) {
		String sTr = "";
		// A leading + lets every term, the first included, match the sign-led patterns below.
		if(s.charAt(0) == 's' || s.charAt(0) == '(') {s = "+".concat(s);}
		String[] st0 = {"+s","+1s","+(1)s","+(+1)s","-(-1)s"};
		String[] st1 = {"-s","-1s","+(-1)s","-(+1)s"};
		String[] st2 = {"+js","+(j)s","-(-j)s","+j1s","+(j1)s","+(+j1)s","-(-j1)s","+1js","+(1j)s","-(-1j)s"};
		String[] st3 = {"-js","-(j)s","+(-j)s","-j1s","-(j1)s","-(+j1)s","+(-j1)s","-1js","-(1j)s","+(-1j)s"};
		String[] st4 = {"+j)"};      String[] st5 = {"-j)","+j-)"};	  String[] st6 = {"-j"};
		String st7[] = {"--","++"};
		String st8[] = {"-+","+-"};
		int c = 0;
		if(s.charAt(0) == 's') { sTr = "(1)";}
		// A trailing s or j gets a 1, so a final s reads as s1 and a final j as j1.
		if(s.charAt(s.length()-1) == 's' || s.charAt(s.length()-1) == 'j') { 
			s = s.concat(String.valueOf('1'));	}
		// Spaces are dropped and i is read as j.
		while(c < s.length()) {
			if(s.charAt(c) == ' ') {c++;
			} else {
				if(s.charAt(c) == 'i') {

					sTr = sTr.concat(String.valueOf('j'));c++;
				} else {  sTr = sTr.concat(String.valueOf(s.charAt(c))); c++;	}}}
		StringBuilder stb = new StringBuilder(sTr);
		// Each table is applied in order, rescanning from the start until no match is left: unit
		// coefficients become explicit, +s as +(+1+j0)s, -s as +(-1+j0)s, and bare j terms as
		// +(0+j+1)s or +(0+j-1)s. No replacement contains its own pattern, so each loop ends.
		for(int k= 0; k< st0.length;k++) {
			while(sTr.contains(st0[k])) {
				int st = sTr.indexOf(st0[k]); int en =  sTr.indexOf(st0[k])+st0[k].length();	
				stb.replace(st, en, "+(+1+j0)s");  sTr = stb.toString();
				stb = new StringBuilder(sTr); }
		}
		for(int k= 0; k< st1.length;k++) {
			while(sTr.contains(st1[k])) {
				int st = sTr.indexOf(st1[k]); int en =  sTr.indexOf(st1[k])+st1[k].length();
				stb.replace(st, en, "+(-1+j0)s");  sTr = stb.toString();
				stb = new StringBuilder(sTr); }}
		for(int k= 0; k< st2.length;k++) {
			while(sTr.contains(st2[k])) {
				int st = sTr.indexOf(st2[k]); int en =  sTr.indexOf(st2[k])+st2[k].length();
				stb.replace(st, en, "+(0+j+1)s");  sTr = stb.toString();
				stb = new StringBuilder(sTr); }}
		for(int k= 0; k< st3.length;k++) {
			while(sTr.contains(st3[k])) {
				int st = sTr.indexOf(st3[k]); 
				int en =  sTr.indexOf(st3[k])+ st3[k].length();
				stb.replace(st, en, "+(0+j-1)s");
				sTr = stb.toString();
				stb = new StringBuilder(sTr);
				}}	
		for(int k= 0; k< st4.length;k++) {
			while(sTr.contains(st4[k])) {
				 int st = sTr.indexOf(st4[k]); int en =  sTr.indexOf(st4[k])+st4[k].length();
			stb.replace(st, en, "+j+1)");  sTr = stb.toString();
			stb = new StringBuilder(sTr); }} 
		for(int k= 0; k< st5.length;k++) {
			while(sTr.contains(st5[k])) {
				int st = sTr.indexOf(st5[k]); int en =  sTr.indexOf(st5[k])+st5[k].length();
				stb.replace(st, en, "+j-1)"); 
				sTr = stb.toString();
				stb = new StringBuilder(sTr); } }  
		// -j becomes +j-, so the sign of an imaginary part moves behind j; 1-j2 becomes 1+j-2, the
		// form parsArray splits.
		for(int k= 0; k< st6.length;k++) {
			while(sTr.contains(st6[k])) {
				int st = sTr.indexOf(st6[k]); int en =  sTr.indexOf(st6[k])+st6[k].length();
				stb.replace(st, en, "+j-");  sTr = stb.toString();
			stb = new StringBuilder(sTr); }}
		// Doubled signs collapse: -- and ++ to +, then -+ and +- to -.
		for(int k= 0; k< st7.length;k++) {
			while(sTr.contains(st7[k])) {
				int st = sTr.indexOf(st7[k]); int en =  sTr.indexOf(st7[k])+st7[k].length();
				stb.replace(st, en, "+"); sTr = stb.toString();
			stb = new StringBuilder(sTr); }} 
		for(int k= 0; k< st8.length;k++) {
			while(sTr.contains(st8[k])) {
				int st = sTr.indexOf(st8[k]); int en =  sTr.indexOf(st8[k])+st8[k].length();
				stb.replace(st, en, "-"); sTr = stb.toString();
			stb = new StringBuilder(sTr); }}
		return sTr;}

	/**
	 * Splits the normalized expression into one coefficient string per power, highest first;
	 * s3-4s2+5s-2 gives +(+1+j0), -4, +5 and the constant -2. Terms must come in falling powers,
	 * and a skipped power gets +(0+j0).
	 */
	public static String[] makeArray(String s) {

		String sTr = algebrTrim(s);
		sTr = algebrTrim(sTr);
		int deGree = 0;
		int c = 0; int d = 0; int m = 0; int len = 0;
		String tail = ""; boolean hasTail = false;
		// Counts s characters, one per term that carries a power.
		while (c < sTr.length()) {
			if (sTr.charAt(c) == 's')  {len++;}
			c++;	}		System.out.println(sTr.length()+" true  "+len);
		c = 0;
		// Walks to just past the last s and its power digits; anything after that is the constant
		// term, kept as tail.
		while (c < sTr.length() && len > 0) {
			if (sTr.charAt(c) == 's') {
				c++;len--; String po = ""; 
				if (isInt(sTr.charAt(c))) { 
					do {po = po.concat(String.valueOf(sTr.charAt(c))); 	c++;}
					while(c < sTr.length() && isInt(sTr.charAt(c)));	}}
			if (len == 0) {break;}
			c++;        }			len = c;
			if (len < sTr.length()) {
				hasTail = true; tail = sTr.substring(len);
				sTr =  sTr.substring(0,len);}
			// A final s with no power is written as s1.
			if (sTr.endsWith("s")) {sTr = sTr.concat("1");}
			System.out.println(sTr+"    tail    "+tail);
			d = 0;c = 0;
			// Finds the highest power m, which sets the array length to m + 1.
			while (c < sTr.length()) {
				if(sTr.charAt(c) == 's') {c++; 
					String po ="";		if (isInt(sTr.charAt(c))) { 
						do {po = po.concat(String.valueOf(sTr.charAt(c))); 	c++;}
						while(c < sTr.length() && isInt(sTr.charAt(c)));		}
					deGree = Integer.parseInt(po);		if (deGree > m) {m = deGree;}  d++; 	    }
				c++;		}			c = 0;
			int[] deG = new int[m+1]; 	for (int k = 0; k < m+1; k++) {deG[k] = 0;} 
			String [] stAr = new String[m+1];	for (int k = 0; k < m+1; k++) {stAr[k] = "";}
			String conAr = "";						int cd = 0;
			int mc = m;
			// Collects the text before each s as that term's coefficient and reads its power;
			// powers skipped between terms get +(0+j0), and after the last term the remaining
			// powers down to 0 are filled the same way.
			while (cd < m+1 ) {		while (sTr.charAt(c) != 's') {	stAr[cd] = stAr[cd].concat(String.valueOf(sTr.charAt(c))); c++;}
			conAr = conAr.concat(stAr[cd]); String po ="";		String aR = stAr[cd]; c++;	if (isInt(sTr.charAt(c))) { 
				do {po = po.concat(String.valueOf(sTr.charAt(c))); 	c++;}
				while(c < sTr.length() && isInt(sTr.charAt(c)));	}
			deGree = Integer.parseInt(po);
			while (mc != deGree) {deG[cd] = mc;stAr[cd] = "+(0+j0)"; cd++; mc--;  } 
			deG[cd] = deGree;	stAr[cd] = aR;						cd++; mc--;
			if (c > sTr.length()-1) { while (mc >= 0) {deG[cd] = mc;stAr[cd] = "+(0+j0)"; cd++; mc--;}   break;}  }
			// The constant tail replaces the zero filler in the last slot.
			if (hasTail) {stAr[m] = tail;}
			for(int k = 0;k<m+1;k++) {System.out.println(stAr[k]+" here "+deG[k]);}
			return stAr;}
	
	/**
	 * Turns each coefficient string into {real, imaginary}. A leading +( or -( sets a sign for
	 * both parts and its brackets are removed, a string without j gets +j0, and one starting with
	 * +j gets a real part of 0.
	 */
	public static double[][] parsArray(String s) {String[] inSt = makeArray(s);
	double [][] ar=new double[inSt.length][2];
	int len = inSt.length; int [] signFlag = new int[len];
	int c = 0;	double val[] = {0,0}; 
	while (c < len) {
		String st = inSt[c];
		if (st.charAt(0)=='-' && st.charAt(1)=='(') {signFlag[c] = -1; st = st.substring(2,st.length()-1);}
		else if (st.charAt(0)=='+' && st.charAt(1)=='(') {signFlag[c] = 1;st = st.substring(2,st.length()-1);}
		else {System.err.println("error");} boolean im=false;
		for (int k = 0; k < st.length(); k++) {if (st.charAt(k)=='j') {im = true;break;} }
		// A coefficient with no j gets +j0, so 5 reads as 5+j0.
		if (!im) {st = st.concat("+j0");	}
		if (st.charAt(0)=='+' && st.charAt(1)=='j') {st="0".concat(st);}	
		inSt[c] = st;
		c++;}
	c = 0; int sn = 0;
	double a0 [] = {0,0};
	double a1 [] = {0,0}; 	double a [] = {0,0};
	while (c < len) {		String st = inSt[c];
	// Splitting on j leaves the real part with the joining sign at its end, which is cut off,
	// while the imaginary sign follows j: 3+j-2 gives 3 and -2. An empty real part reads as 0.
	String str[] = {"",""};			str = st.split("j");	
	if (str[0].length()>0) {str[0] = str[0].substring(0, str[0].length()-1);}else {str[0] = "0";}
	int ls[] = {0,0};
	for (int h = 0; h < 2; h++) {ls[h] = str[h].length();}
	for (int h = 0; h < 2; h++) {
		// A part wrapped in brackets loses them; one with only an opening bracket loses just that.
		if(str[h].charAt(0) == '(') {
			if(str[h].charAt(ls[h]-1) != ')') {
				str[h] = str[h].substring(1);}
			else { str[h]=str[h].substring(1,ls[h]-1);
			}	}
	}

	for (int h = 0; h < 2; h++) {
		// A fraction such as 1/2 is divided out to 0.5.
		if (str[h].contains("/")) {
			String strD[]= {"",""};
			strD = str[h].split("/");
			a0[h] =  Double.valueOf(strD[0]);
			a1[h] =  Double.valueOf(strD[1]);
			a[h] = a0[h]/a1[h];}
	}
	// A -( prefix negates both parts; the four branches differ only in which part came from a
	// fraction.
	if(signFlag[c] == -1) {
		if(str[0].contains("/") && !str[1].contains("/")) {ar[c][0] = -a[0];ar[c][1] = -Double.valueOf(str[1]);}
		else if(!str[0].contains("/") && str[1].contains("/")) { ar[c][0] = -Double.valueOf(str[0]);ar[c][1] = -a[1];}
		else if(str[0].contains("/") && str[1].contains("/")) {ar[c][0] = -a[0];ar[c][1] = -a[1];
		} else {ar[c][0]=-Double.valueOf(str[0]);ar[c][1]=-Double.valueOf(str[1]);}	
	} else {
		if(str[0].contains("/") && !str[1].contains("/")) {ar[c][0] = a[0];ar[c][1] = Double.valueOf(str[1]);
		} else if(!str[0].contains("/") && str[1].contains("/")) { ar[c][0] = Double.valueOf(str[0]);ar[c][1] = a[1];
		} else if(str[0].contains("/") && str[1].contains("/")) {ar[c][0] = a[0];ar[c][1] = a[1];
		} else {	ar[c][0] = Double.valueOf(str[0]);	ar[c][1] = Double.valueOf(str[1]);	}
	}
	System.out.println(ar[c][0]+", "+ar[c][1]);
	c++;
	}

	return ar; }


	
	/**
	 * Reorders roots with the real ones first, then conjugate pairs matched within tolerance, and
	 * leaves unused rows as zeros. For 2, 1+j, 1-j the real 2 goes first; at h = 1 the pair is
	 * found while cb = 1 already reaches la - 2, so 1+j and its computed conjugate fill the last
	 * rows and the search stops.
	 */
	public static double[][] sortConj(double[][] aAr) {
		int la = aAr.length; double p = 1/getPrecision(); double[][] aTemp = new double[la][2];
		for (int i = 0; i < la; i++) {aTemp[i] = aAr[i];} 
		double[][] bTemp = new double[la][2];
		for (int i = 0; i < la; i++) {for (int m = 0; m < 2; m++) {	bTemp[i][m] = 0; } }
		int ca = 0; int cb = 0;
		// A root counts as real when its imaginary part is within 1/prec.
		while (ca < la) {if (abs(compImag(aTemp[ca])) <= p) {bTemp[cb] = aTemp[ca];cb++;}ca++;}
		System.out.println("cb "+cb); ca = 0;
		boolean brFlag = false;
		for (int h = 0; h < la - 1; h++) {
			ca = h+1;
			for (int k = ca; k < la; k++) {
				if (abs(compImag(aTemp[h])) > p && compIsConj(aTemp[h], aTemp[k])) {System.out.println(h+")  k)"+k);
					// Once only two rows remain, the root and its computed conjugate fill them and
					// the search ends, instead of copying aTemp[k].
					if (cb >= la -2) {bTemp[cb] = aTemp[h]; cb++; bTemp[cb] = compConj(aTemp[h]);
					cb++; brFlag = true; break; 	}
					bTemp[cb] = aTemp[h]; cb++;
					bTemp[cb] = aTemp[k]; cb++;}}
			if (brFlag) {break;}}
		return bTemp;}






	public static void main(String[] args) {

		// Runs on the AWT event dispatch thread; with no argument only the usage line is printed.
		EventQueue.invokeLater(new Runnable() {public void run() {
			if(args.length == 0) {System.out.println("Usage: java -cp target/classes mileza.DoubleCalculator \"s3-4s2+5s-2\""); return;}
			// polyRoots bumps the shared n on every call, so factors leaves room past it.
			eqAr = parsArray(args[0]); factors = new double[n + 4 * eqAr.length][][];
			// Roots are trimmed before printing, so 2.9999999 shows as 3.
			double[][] roots = polyTrim(polyRoots(eqAr));
			for(int k = 0; k < roots.length; k++) {System.out.println("root:  "+roots[k][0]+" +j "+roots[k][1]);}
			// Factors are searched only when polyHasRepeat finds a repeat; each stored slot is a
			// monic linear factor, so f[1] is the constant c of s + c.
			if(polyHasRepeat(eqAr)) {polyRepeat(eqAr);
				for(double[][] f : factors) {if(f != null) {double[] a = compTrim(f[1]); System.out.println("factor:  s + ("+a[0]+" +j "+a[1]+")");}}}
		}});}

}
