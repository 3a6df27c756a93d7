/*
 * Shows a feedback form with a title line and a content box, and submits both through
 * ULAccountTask once neither is empty. onCreate inflates the layout, reads the title and type
 * extras, then binds views. That order matters because bindViews puts the title extra into the
 * header text. Two text watchers copy the fields into titleValue and contentValue, and commit
 * checks those copies rather than the views. On success it sets result code 1000 with a commit
 * flag of true and finishes; closing by the button sends no result data.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.norrovia.module.sdk.ULAccountTask;
import cn.norrovia.utils.ULResUtil;
import cn.norrovia.utils.ULStringUtil;
import cn.norrovia.utils.ULTool;

public class ULFeedbackActivity extends Activity {
    /**
     * Feedback category passed as is to submitFeedback; readIntent overwrites the empty default,
     * and getStringExtra yields null when the caller gave no type extra.
     */
    private String type = "";
    private String title = "";

    private ImageView close;
    private TextView titleText;
    private EditText editTitle, editContent;
    /**
     * Kept in step with the fields by the watchers in bindViews; starts empty, so submitting
     * before any typing shows the both-empty prompt.
     */
    private String titleValue = "";
    private String contentValue = "";

    /**
     * 读取传入的参数
     */
    private void readIntent() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
    }

    private void bindViews() {
        //获取控件
        close = findViewById(ULResUtil.getId(this, "ul_feedback_btn_quit"));
        titleText = findViewById(ULResUtil.getId(this, "ul_feedback_title"));
        titleText.setText(title);
        editTitle = findViewById(ULResUtil.getId(this, "ul_feedback_edit_title"));
        editContent = findViewById(ULResUtil.getId(this, "ul_feedback_edit_content"));

        //绑定事件
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        editTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                titleValue = editable.toString();
            }
        });
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contentValue = editable.toString();
            }
        });

    }

    public void close(View v) {
        finish();
    }

    public void commit(View v) {
        // Checks are ordered so the combined prompt wins when both are empty; TextUtils.isEmpty
        // only tests for null or zero length, so a title of three spaces counts as filled in.
        if (TextUtils.isEmpty(titleValue) && TextUtils.isEmpty(contentValue)) {
            ULTool.showToast(this, ULStringUtil.getString(this, "ul_please_input_title_and_content", "请输入标题和内容"));
        } else if (TextUtils.isEmpty(titleValue)) {
            ULTool.showToast(this, ULStringUtil.getString(this, "ul_please_input_title", "请输入标题"));
        } else if (TextUtils.isEmpty(contentValue)) {
            ULTool.showToast(this, ULStringUtil.getString(this, "ul_please_input_content", "请输入内容"));
        } else {
            ULAccountTask.submitFeedback(type, titleValue, contentValue);
            ULTool.showToast(this, ULStringUtil.getString(this, "ul_commit_successfully", "提交成功"));
            // The success toast follows the submitFeedback call directly, since no outcome from
            // that call is checked here; the caller then receives result code 1000 with extra
            // commit=true.
            Intent i = new Intent();
            i.putExtra("commit", true);
            setResult(1000, i);
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ULResUtil.getLayout(this, "ul_activity_feedback"));
        readIntent();
        bindViews();
    }
}
