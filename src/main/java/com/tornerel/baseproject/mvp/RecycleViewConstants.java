/*
 * Integer codes for a list adapter's status: empty, loading or failed.
 */
package com.tornerel.baseproject.mvp;

public class RecycleViewConstants {
    public interface AdapterStatus {
        int EMPTY = 0;
        int LOADING = 1;
        int FAILED = 2;
    }
}
