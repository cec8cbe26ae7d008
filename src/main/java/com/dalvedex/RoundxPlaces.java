package com.dalvedex;

public class RoundxPlaces {

    // rounds half up to the given number of decimals, e.g. 12.345 to 1 place gives 12.3
    public static float Round(float value, int places) {
        double scale = Math.pow(10, places);
        return (float) (Math.round(value * scale) / scale);
    }
}
