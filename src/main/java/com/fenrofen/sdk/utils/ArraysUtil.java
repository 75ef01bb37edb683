package com.fenrofen.sdk.utils;

public class ArraysUtil {

    /** Reverses the array in place and returns it. */
    public static double[] reverse(double[] array) {
        for (int i = 0, j = array.length - 1; i < j; i++, j--) {
            double t = array[i];
            array[i] = array[j];
            array[j] = t;
        }
        return array;
    }
}
