/*
 * Wraps a native detector. The integer state goes to `activate`, and the returned map is unpacked
 * into a label and an index array.
 */
package com.telviren.innovation.ai.cv;

import java.util.HashMap;

public class Core {

    public static long[] values;

    public static final class Result {
        public String label;
        public int[] indices;
    }

    public static native HashMap<Integer, Object> activate(int[] state);

    public static Result detect(int[] state) {
        // Key 0 must hold a String and key 1 an int array, or the casts throw. A null map gives a
        // null result.
        HashMap<Integer, Object> hashResult = activate(state);
        if (hashResult != null) {
            Core.Result objRet = new Core.Result();
            objRet.label = (String) hashResult.get(0);
            objRet.indices = (int[]) hashResult.get(1);
            return objRet;
        }
        return null;
    }
}
