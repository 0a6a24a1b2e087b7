// Stand-in for the maker's image-edit library (com.stark.imgedit): a 3x3 matrix made from Matrix's nine values
// (row by row), with its inverse.
package com.stark.imgedit.utils;

public class Matrix3 {

    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    /** The inverse matrix. */
    public Matrix3 inverseMatrix() {
        float c00 = v[4] * v[8] - v[5] * v[7];
        float c01 = v[5] * v[6] - v[3] * v[8];
        float c02 = v[3] * v[7] - v[4] * v[6];
        float det = v[0] * c00 + v[1] * c01 + v[2] * c02;
        return new Matrix3(new float[]{
                c00 / det, (v[2] * v[7] - v[1] * v[8]) / det, (v[1] * v[5] - v[2] * v[4]) / det,
                c01 / det, (v[0] * v[8] - v[2] * v[6]) / det, (v[2] * v[3] - v[0] * v[5]) / det,
                c02 / det, (v[1] * v[6] - v[0] * v[7]) / det, (v[0] * v[4] - v[1] * v[3]) / det});
    }

    /** The nine values, row by row. */
    public float[] getValues() {
        return v.clone();
    }
}
