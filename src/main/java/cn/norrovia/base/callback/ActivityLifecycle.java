/*
 * Declares the Activity callbacks an implementor can receive: the lifecycle steps from onCreate
 * with its saved-state Bundle to onDestroy and onRestart, plus touch events, results from started
 * activities and back presses, each with the arguments of the matching Activity method.
 */
package cn.norrovia.base.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public interface ActivityLifecycle {


    /**
     * 执行Activity的onCreate生命周期
     */
    void onCreate(Bundle bundle);

    /**
     * 执行Activity的onStart生命周期
     */
    void onStart();

    /**
     * 执行Activity的onTouch事件
     */
    void onTouch(MotionEvent event);

    /**
     * 执行Activity的onActivityResult生命周期
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 执行Activity的onPause生命周期
     */
    void onPause();

    /**
     * 执行Activity的onStop生命周期
     */
    void onStop();

    /**
     * 执行Activity的onDestroy生命周期
     */
    void onDestroy();

    /**
     * 执行Activity的onRestart生命周期
     */
    void onRestart();

    /**
     * 执行Activity的onBackPressed事件
     */
    void onBackPressed();
}
