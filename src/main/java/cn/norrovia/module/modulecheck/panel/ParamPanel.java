/*
 * Builds a debug panel that lists the web activity's parameter strings, one per line, under a
 * close button. The view is built once and cached in panelView. Later createView calls only
 * refresh the text from ULWebActivity.getParamList and return the same view, so each opening shows
 * the current parameters.
 */
package cn.norrovia.module.modulecheck.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norrovia.base.ULWebActivity;
import cn.norrovia.module.modulecheck.ViewFactory;

import java.util.List;

public class ParamPanel extends BasePanel {
    private TextView paramText;

    private View panelView;

    private void showParams() {
        List<String> paramList = ULWebActivity.getParamList();
        StringBuilder content = new StringBuilder();
        // An empty list leaves the text empty rather than keeping the placeholder, because
        // showParams runs right after the placeholder is set.
        for (String s : paramList) {
            content.append(s).append("\n");
        }

        paramText.setText(content);
    }

    @Override
    public View createView(Activity activity) {
        if (panelView != null) {
            showParams();
            return panelView;
        }

        LinearLayout baseLayout = ViewFactory.createBaseLayout(activity);

        LinearLayout row1 = ViewFactory.createRow(activity);
        Button close = ViewFactory.createButton(activity, "关闭");
        row1.addView(close);

        paramText = ViewFactory.createTextView(activity, "这里显示参数配置信息", ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.0F);
        showParams();

        baseLayout.addView(row1);
        baseLayout.addView(paramText);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanel(panelView);
            }
        });
        panelView = baseLayout;
        return panelView;
    }
}
