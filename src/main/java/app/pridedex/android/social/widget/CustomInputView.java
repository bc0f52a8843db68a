package app.pridedex.android.social.widget;

import android.content.Context;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.InputFunctionFragment;
import app.pridedex.android.social.callback.ChatInputListener;
import app.pridedex.android.social.util.KeyboardUtil;

import com.tb.emoji.FaceFragment;

/**
 * Chat input bar that switches among text, voice recording, emoji and function panels.
 */
public class CustomInputView extends LinearLayout implements View.OnClickListener {

    private EditText inputEdit;
    private View recordButton;
    private View sendVoiceView;
    private View emotionButton;
    private View addInputButton;
    private View addFunctionButton;
    private FrameLayout functionContainer;
    private Context context;
    private View emojiView;
    private BaseActivity activity;
    private ChatInputListener inputListener;
    /**
     * While true, typing swaps the function button and the send button; see updateButtons.
     */
    private boolean autoToggleEnabled = true;

    public CustomInputView(Context context) {
        super(context);
        init(context);
    }

    public CustomInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.input_tip, this);
        this.recordButton = findViewById(R.id.iv_record);
        this.sendVoiceView = findViewById(R.id.tv_send_voice);
        this.emotionButton = findViewById(R.id.iv_emotion);
        this.inputEdit = (EditText) findViewById(R.id.et_input);
        this.addInputButton = findViewById(R.id.iv_add_input);
        this.addFunctionButton = findViewById(R.id.iv_add_function);
        this.functionContainer = (FrameLayout) findViewById(R.id.view_input_function);
        this.emojiView = findViewById(R.id.view_emoji);

        setupInput();
        bindListeners();
    }

    private void setupInput() {
        inputEdit.setHintTextColor(this.getResources().getColor(R.color.white));
        inputEdit.clearFocus();
        // Sets the starting button state from the current text, since the watcher fires only on
        // later changes.
        updateButtons(inputEdit);
    }

    private void bindListeners() {
        recordButton.setOnClickListener(this);
        emotionButton.setOnClickListener(this);

        addInputButton.setOnClickListener(this);
        addFunctionButton.setOnClickListener(this);
        functionContainer.setOnClickListener(this);

        inputEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the EditText still handles the touch and shows the keyboard.
                hideFunctionViews();
                return false;
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (autoToggleEnabled) {
                    updateButtons(inputEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_record:
                // The selected state is the toggle: selected means voice mode, with the send-voice
                // view shown and the emoji button hidden.
                recordButton.setSelected(!recordButton.isSelected());
                if (recordButton.isSelected()) {
                    sendVoiceView.setVisibility(VISIBLE);
                    recordButton.setBackground(getResources().getDrawable(R.drawable.ic_enter_appreciation));
                    emotionButton.setVisibility(GONE);
                } else {
                    sendVoiceView.setVisibility(GONE);
                    recordButton.setBackground(getResources().getDrawable(R.drawable.ic_voice_issue));
                    emotionButton.setVisibility(VISIBLE);
                }
                break;
            case R.id.iv_emotion:
                if (inputListener != null) {
                    inputListener.onEmotionClick();
                }
                emojiView.setVisibility(VISIBLE);
                functionContainer.setVisibility(GONE);
                KeyboardUtil.hideKeyboard(emotionButton);
                break;
            case R.id.iv_add_input:
                String addTxt = inputEdit.getText().toString().trim();
                // The trimmed text is sent only when non-empty and a listener exists; the field is
                // cleared in every case.
                if (addTxt != null && !addTxt.isEmpty() && inputListener != null) {
                    inputListener.onSendText(addTxt);
                    KeyboardUtil.hideKeyboard(inputEdit);
                }
                inputEdit.setText("");
                break;
            case R.id.iv_add_function:
                // The selected state tracks whether the function panel is open, and the listener
                // receives that new state.
                addFunctionButton.setSelected(!addFunctionButton.isSelected());
                if (addFunctionButton.isSelected()) {
                    functionContainer.setVisibility(VISIBLE);
                } else {
                    functionContainer.setVisibility(GONE);
                }
                if (inputListener != null) {
                    inputListener.onFunctionToggle(addFunctionButton.isSelected());
                }
                emojiView.setVisibility(GONE);
                break;
        }
    }


    public void hideFunctionViews() {
        functionContainer.setVisibility(GONE);
        emojiView.setVisibility(GONE);
    }


    /**
     * Clears the text and closes the panels, e.g. after a message was sent.
     */
    public void reset() {
        inputEdit.setText("");
        addFunctionButton.setSelected(false);
        hideFunctionViews();
    }

    public EditText getEtInput() {
        return inputEdit;
    }


    /**
     * The listener is rebuilt on every touch event; the caller's voiceRecordView decides whether
     * the touch is consumed.
     */
    public void bindVoiceRecord(VoiceRecordView voiceRecordView) {
        setRecordVisible(true);
        sendVoiceView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return voiceRecordView.handleTouch(v, event, new VoiceRecordView.RecordListener() {
                    @Override
                    public void onRecordFinished(String filePath, int length) {
                        if (inputListener != null) {
                            inputListener.onVoiceRecorded(filePath, length);
                        }
                    }
                });
            }
        });
    }

    public void setHintText(String nickname) {
        inputEdit.setHint("回复" + nickname + "：");
    }

    public void setRecordVisible(boolean visible) {
        if (visible) {
            recordButton.setVisibility(VISIBLE);
        } else {
            recordButton.setVisibility(GONE);
        }
    }

    /**
     * Enables or disables switching between the function and send buttons as the text changes.
     */
    public void setAutoToggleEnabled(boolean enabled) {
        // Sets the button state directly when called; after that, typing changes it only while the
        // flag is true.
        this.autoToggleEnabled = enabled;
        if (enabled) {
            addFunctionButton.setVisibility(VISIBLE);
            addInputButton.setVisibility(GONE);
        } else {
            addFunctionButton.setVisibility(GONE);
            addInputButton.setVisibility(VISIBLE);
        }
    }

    private void updateButtons(EditText text) {
        if (text.getText().toString().trim().isEmpty()) {
            addFunctionButton.setVisibility(VISIBLE);
            // INVISIBLE, not GONE, so the two buttons keep their space and the layout does not
            // shift while typing.
            addInputButton.setVisibility(INVISIBLE);
        } else {
            addFunctionButton.setVisibility(INVISIBLE);
            addInputButton.setVisibility(VISIBLE);
        }
    }

    public IBinder getInputWindowToken() {
        return inputEdit.getWindowToken();
    }

    public void setInputListener(ChatInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Call once per activity: each call puts a fresh emoji and function fragment into the
     * containers, in place of any there.
     */
    public void setActivityContext(BaseActivity activity) {
        this.activity = activity;

        FaceFragment faceFragment = FaceFragment.Instance();
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.view_emoji, faceFragment).commit();
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.view_input_function, new InputFunctionFragment()).commit();
    }
}
