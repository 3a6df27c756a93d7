/*
 * Stand-in for the vivo union SDK (a vendor SDK, not part of this project): result of a data load.
 */
package com.vivo.unionsdk.data;

public interface DataLoadListener {
    void onDataLoadFailed(DataLoadError error);

    void onDataLoadSucceeded(LoadResult result);
}
