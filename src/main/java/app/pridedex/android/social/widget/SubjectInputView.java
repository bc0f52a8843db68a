/*
 * An input bar with a one-row grid of icon buttons, an emoji container, and location and
 * visibility labels. init inflates the layout, adds one adapter item per icon id and routes item
 * events to the keyboard, the emoji panel and a SubjectCallback set through setmInputEvent.
 * setInputView must supply the EditText before the keyboard calls do anything; touching that
 * EditText hides the emoji panel. setEmojiView places the emoji fragment into the container, and
 * tapping the location label reports its text to the callback.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.subject.callback.SubjectCallback;
import app.pridedex.android.social.ui.subject.item.SubjectInputItemsAdapter;
import app.pridedex.android.social.util.KeyboardUtil;

import cn.nekocode.items.view.ItemEvent;

import com.tb.emoji.FaceFragment;

public class SubjectInputView extends LinearLayout {

    private EditText inputEditText;
    private FrameLayout emojiContainer;
    private TextView locationView, stateView;

    private SubjectCallback inputListener;

    /**
     * Icon resource ids in display order; the array's length also sets the grid's span count.
     */
    private Integer iconResIds[] = new Integer[]{
            R.drawable.s_icon_comments_keyboard,
            R.drawable.s_icon_comments_emoji,
            R.drawable.s_icon_comments_image,
            R.drawable.s_icon_comments_topic
    };

    /**
     * The callback may stay null; every call site checks it first.
     */
    public void setmInputEvent(SubjectCallback mInputEvent) {
        this.inputListener = mInputEvent;
    }

    public SubjectInputView(Context context) {
        super(context);
        init(context);
    }

    public SubjectInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubjectInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_subject_input, this);

        RecyclerView inputRecycleView = (RecyclerView) findViewById(R.id.subject_input);
        emojiContainer = (FrameLayout) findViewById(R.id.emoji_view);
        locationView = (TextView) findViewById(R.id.tv_location);
        stateView = (TextView) findViewById(R.id.tv_subject_state);

        SubjectInputItemsAdapter inputAdapter = new SubjectInputItemsAdapter();
        // With the span count equal to the number of icons, all of the icons fit in a single row.
        inputRecycleView.setLayoutManager(
                new GridLayoutManager(context, iconResIds.length));
        inputRecycleView.setAdapter(inputAdapter);

        for (Integer icon : iconResIds) {
            inputAdapter.getItems().add(inputAdapter.createItem(icon));
        }

        inputAdapter.addListener(new SubjectInputItemsAdapter.InputItemListener() {
            @Override
            public void onEvent(@NonNull ItemEvent<Integer> event) {
                // Only events of type 0 are handled; any other type is ignored.
                switch (event.getWhat()) {
                    case 0:
                        switch (event.getData()) {
                            // Value 0 hides both the keyboard and the emoji panel.
                            case 0:
                                hideKeyboard();
                                hideEmojiView();
                                break;
                            case 1:
                                // Value 1 shows the keyboard and the emoji panel together.
                                showKeyboard();
                                showEmojiView();
                                break;
                            case 2:
                                // Values 2 and 3 both show the keyboard and hide the emoji panel;
                                // they differ only in calling onCancel or onRefresh on the
                                // callback.
                                showKeyboard();
                                hideEmojiView();
                                if(inputListener!=null){
                                    inputListener.onCancel();
                                }
                                break;
                            case 3:
                                showKeyboard();
                                hideEmojiView();
                                if(inputListener!=null){
                                    inputListener.onRefresh();
                                }
                                break;
                        }
                        break;
                }

            }
        });


        // Passes the label's current text, which may be the fixed prompt that setLacation shows
        // for an empty site.
        locationView.setOnClickListener(v -> {
            if(inputListener!=null){
                inputListener.onSelect(locationView.getText().toString());
            }
        });

    }


    /**
     * Also makes the label visible; a null or empty site is replaced with a fixed prompt string.
     */
    public void setLacation(String site) {
        locationView.setVisibility(VISIBLE);
        if (site == null || site.length() == 0) {
            site = "你在哪？";
        }
        locationView.setText(site);
    }

    /**
     * Only state 1 shows the public text; every other value, including 0 or negatives, shows the
     * not-public text.
     */
    public void setSubjectState(int state) {
        stateView.setVisibility(VISIBLE);
        if(state==1){
            stateView.setText("公开");
        }else{
            stateView.setText("不公开");
        }
    }

    public void showEmojiView() {
        emojiContainer.setVisibility(VISIBLE);
    }

    public void hideEmojiView() {
        emojiContainer.setVisibility(GONE);
    }


    public void setInputView(EditText inputView) {
        inputEditText = inputView;
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and the
        // cursor as usual.
        inputEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SubjectInputView.this.onInputTouched();
                return false;
            }
        });
    }


    public void hideKeyboard() {
        // Does nothing until setInputView has supplied an EditText; the same holds for
        // showKeyboard.
        if (inputEditText != null) {
            KeyboardUtil.hideKeyboard(inputEditText);
        }
    }

    public void showKeyboard() {
        if (inputEditText != null) {
            KeyboardUtil.showKeyboard(inputEditText);
        }
    }


    /**
     * Puts a new fragment in the container each call, in place of any there.
     */
    public void setEmojiView(BaseActivity baseActivity) {
        // The replace targets R.id.emoji_view through the activity's fragment manager, so this
        // view must sit inside that activity's layout; commit() applies the change asynchronously.
        FaceFragment faceFragment = FaceFragment.Instance();
        baseActivity.getSupportFragmentManager().beginTransaction().replace(R.id.emoji_view, faceFragment).commit();

    }

    /**
     * Runs on every touch of the EditText, so the keyboard takes the emoji panel's place.
     */
    public void onInputTouched() {
        hideEmojiView();
    }

}
