/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): why a data load failed.
 */
package com.vivo.unionsdk.data;

public class DataLoadError {
    private final int code;
    private final String msg;

    public DataLoadError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "DataLoadError{code=" + code + ", msg=" + msg + "}";
    }
}
