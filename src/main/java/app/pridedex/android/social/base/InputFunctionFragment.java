/*
 * Builds its whole view in code: a RecyclerView laid out as a four-column grid and backed by one
 * adapter that is created together with the fragment.
 */
package app.pridedex.android.social.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.items.InputFunctionItemsAdapter;

/**
 * The chat input's function panel: a grid of InputFunction tiles.
 */
public class InputFunctionFragment extends BaseFragment {
    /**
     * The adapter is a field rather than being made in onCreateView, so it lives as long as the
     * fragment and is reused if the view is recreated.
     */
    private final InputFunctionItemsAdapter adapter = new InputFunctionItemsAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Sets four tiles per row; changing this number changes how many tiles fit across the
        // panel.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
