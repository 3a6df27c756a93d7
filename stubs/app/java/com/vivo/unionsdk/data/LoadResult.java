/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): a loaded list.
 */
package com.vivo.unionsdk.data;

import java.util.List;

public class LoadResult {
    private final List<?> list;

    public LoadResult(List<?> list) {
        this.list = list;
    }

    public List<?> getList() {
        return list;
    }
}
