/*
 * Builds the plain views of the module-check panels: a white vertical root filling its parent,
 * horizontal rows, buttons, and black text views sized through LinearLayout params.
 */
package cn.norrovia.module.modulecheck;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain views of the module-check panels.
 */
public class ViewFactory {
    public static LinearLayout createBaseLayout(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // These are plain ViewGroup params; a LinearLayout parent won't read a weight from them.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public static LinearLayout createRow(Activity activity) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    public static Button createButton(Activity activity, String text) {
        Button button = new Button(activity);
        button.setText(text);
        return button;
    }

    /**
     * Weight only takes effect inside a LinearLayout. For example, width 0 with weight 1 for two
     * views in a row gives each half the free space.
     */
    public static TextView createTextView(Activity activity, String text, int width, int height, float weight) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        return textView;
    }
}
