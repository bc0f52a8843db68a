/*
 * Routes emoji-picker events from FaceFragment into the text field of a CustomInputView. A view
 * must be attached through setmCustomInputView first; until then both callbacks do nothing.
 * Picking an emoji inserts its content at the cursor, and deleting simulates a delete key press.
 * Both paths end by running EmojiSpanner over the whole field text.
 */
package app.pridedex.android.social.ui.home;

import android.text.Editable;
import android.view.KeyEvent;

import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.widget.CustomInputView;

import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiSpanner;
import com.tb.emoji.FaceFragment;

import java.io.IOException;

public class InputActivity extends BaseActivity implements FaceFragment.OnEmojiClickListener {
    private CustomInputView mCustomInputView;

    public void setmCustomInputView(CustomInputView customInputView) {
        this.mCustomInputView = customInputView;
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (mCustomInputView != null) {
            if (emoji != null) {
                int index = mCustomInputView.getEtInput().getSelectionStart();
                Editable editable = mCustomInputView.getEtInput().getEditableText();
                // A negative selection start means there is no cursor position, so the emoji is
                // appended at the end instead.
                if (index < 0) {
                    editable.append(emoji.getContent());
                } else {
                    editable.insert(index, emoji.getContent());
                }
            }

            displayTextView();
        }
    }

    @Override
    public void onEmojiDelete() {
        if (mCustomInputView != null) {
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            mCustomInputView.getEtInput().onKeyDown(KeyEvent.KEYCODE_DEL, event);
            displayTextView();
        }
    }

    private void displayTextView() {
        try {
            EmojiSpanner.handleEmojiText(mCustomInputView.getEtInput(), mCustomInputView.getEtInput().getText().toString(), this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
