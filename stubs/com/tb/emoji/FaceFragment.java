// Stand-in for the tb emoji module's FaceFragment: a grid of Unicode emojis and a delete key.
package com.tb.emoji;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

public class FaceFragment extends Fragment {
    private static final int[] EMOJIS = {0x1F600, 0x1F602, 0x1F60A, 0x1F60D, 0x1F618, 0x1F61C, 0x1F622, 0x1F620, 0x1F44D, 0x1F44F, 0x2764};
    private static final String DELETE = "\u232B";
    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnEmojiClickListener) {
            listener = (OnEmojiClickListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> keys = new ArrayList<>();
        for (int codePoint : EMOJIS) {
            keys.add(new String(Character.toChars(codePoint)));
        }
        keys.add(DELETE);
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(6);
        grid.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, keys));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (DELETE.equals(keys.get(position))) {
                listener.onEmojiDelete();
            } else {
                listener.onEmojiClick(new Emoji(keys.get(position)));
            }
        });
        return grid;
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }
}
