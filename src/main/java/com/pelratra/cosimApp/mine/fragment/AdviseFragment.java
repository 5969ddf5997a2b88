/*
 * Drives a feedback form made of three category radio buttons and a text box capped at 140
 * characters, with a label that counts down the characters left. One AdviseEvent, created in
 * initView, is reused: each category change or text change updates it and posts it again on the
 * default EventBus. Every post therefore carries both the latest category code and the latest
 * content. The listeners registered in initData use that event, so it must exist before they fire.
 */
package com.pelratra.cosimApp.mine.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.mine.eventbus.AdviseEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈
 */
public class AdviseFragment extends BaseFragment {

    @BindView(R.id.rb_question)
    RadioButton rbQuestion;
    @BindView(R.id.rb_product)
    RadioButton rbProduct;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_show_str)
    TextView tvShowStr;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_email)
    EditText edtEmail;

    /**
     * Category code sent with the event: "1", "2" or "3" for the three radio buttons. It starts as
     * "1", the code for rbQuestion.
     */
    private String msg = "1";
    private CharSequence temp;//输入框当前文本
    private int maxnum = 140;//设定EditText最大输入字符数量
    private int selectionStart;//EditText中光标的位置
    private int selectionEnd;//EditText中光标的结束位置

    public static AdviseFragment newInstance() {
        AdviseFragment adviseFragment = new AdviseFragment();
        return adviseFragment;
    }

    /**
     * The same instance is posted every time, so subscribers see the state as it stands, not a
     * snapshot.
     */
    private AdviseEvent event;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_advise;
    }

    @Override
    public void initView(View view) {
        event = new AdviseEvent();
    }

    @Override
    public void initData() {
        // Turns the checked button into a category code. An unknown id leaves msg unchanged and
        // still posts the event.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == rbQuestion.getId()) {
                    msg = "1";
                    event.setMsg(msg);
                } else if (checkedId == rbProduct.getId()) {
                    msg = "2";
                } else if (checkedId == rbNew.getId()) {
                    msg = "3";
                }
                LogUtils.i("mmmsssggg",msg);
                event.setMsg(msg);
                EventBus.getDefault().post(event);
            }
        });


        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is set before any trimming. Typing a 141st character shows -1 at
                // first. The trimming below then calls setText, which runs this watcher again with
                // 140 characters and shows 0.
                int number = maxnum - s.length();
                tvShowStr.setText("还可以输入" + number + "个字");
                selectionStart = edtInput.getSelectionStart();
                selectionEnd = edtInput.getSelectionEnd();
                // 超出最大字数时删除光标前的字符
                if (temp.length() > maxnum) {
                    // Removes the character just before the cursor. With the cursor at 141, this
                    // deletes the range 140 to 141.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    edtInput.setText(s);
                    edtInput.setSelection(tempSelection);
                }
                // Sends the whole text on every change, so subscribers get one event per
                // keystroke.
                event.setContent(edtInput.getText().toString());
                EventBus.getDefault().post(event);
            }
        });
    }
}
