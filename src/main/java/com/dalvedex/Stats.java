/*
 * Fits a least-squares line y = rc + amx·x to the x and y values one box gives for the selected
 * data rows. It makes one pass to build the sums, derives the slope and intercept, and makes a
 * second pass over the same rows to get the standard error of estimate. The intercept, slope and
 * error come back in one shared static array.
 */
package com.dalvedex;

public class Stats {

    /**
     * Shared result buffer: each call overwrites and returns this same array, so a caller that
     * keeps an earlier result sees it change on the next call.
     */
    public static float[] abc = new float[3];  // rc,amx,see

    static public float[] REGRESS(int iBox) {
        int i, k, kount;
        float sy, sx, sxy, sxx, syy, rc, amx, bmx;
        float sd, cv, see, wres, ths, rs;

        sy = 0.0f;
        sx = 0.0f;
        sxy = 0.0f;
        sxx = 0.0f;
        syy = 0.0f;
        rs = 0.0f;
        kount = 0;
        for (i = 0; i < DataReader.NRs; i++) {
            // Takes every row when globalRegress is set, otherwise only rows whose Z1 flag is 1;
            // the residual loop below must use the same test.
            if ((Class9.globalRegress) || (((Integer) DataReader.Z1.get(i)) == 1)) {
                float xx = Class9.box[iBox].getXv(i, 1);
                float yy = Class9.box[iBox].getYv(i, 2);

                sy = sy + yy;
                sx = sx + xx;
                sxy = sxy + xx * yy;
                sxx = sxx + xx * xx;
                syy = syy + yy * yy;
                kount = kount + 1;
            }
        }

        ths = sx / kount;
        bmx = sy / kount;
        // When the x values barely vary, as when all are equal, the denominator is near zero, so
        // the slope is set to the marker 9999 instead.
        if (Math.abs(sxx - kount * ths * ths) < 0.001) {
            amx = 9999.0f;
        } else {
            // Slope is (Σxy − n·x̄·ȳ)/(Σx² − n·x̄²); for x=1,2,3 and y=2,4,6 this gives
            // (28−24)/(14−12)=2, and rc = 4 − 2·2 = 0.
            amx = (sxy - (kount * ths * bmx)) / (sxx - kount * ths * ths);
        }

        rc = bmx - amx * ths;
        sd = (float) Math.sqrt((syy - (kount * bmx * bmx)) / kount);
        if (Math.abs(bmx) > 0.00001) {
            cv = sd / bmx;
        } else {
            cv = 0.00001f;
        }

        // residuals over the same rows as the sums
        for (k = 0; k < DataReader.NRs; k++) {
            if ((Class9.globalRegress) || (((Integer) DataReader.Z1.get(k)) == 1)) {
                float xx = Class9.box[iBox].getXv(k, 1);
                float yy = Class9.box[iBox].getYv(k, 2);
                wres = yy - (rc + amx * xx);
                rs = rs + wres * wres;
            }
        }

        // Divides by n−2 degrees of freedom, because the intercept and slope were both estimated
        // from the same rows.
        see = (float) Math.sqrt(rs / (kount - 2));
        abc[0] = rc;
        abc[1] = amx;
        abc[2] = see;
        return abc;
    }

}
