/*
 * A horizontally scrolling row of text labels, built on RecyclerView, in which a tapped label
 * becomes the highlighted one. Every constructor runs initView to install a horizontal
 * LinearLayoutManager. setAdapter(String[]) then wraps the array in an inner adapter that inflates
 * one item layout per label. The adapter draws position 0 highlighted (18sp, bold, underline
 * shown) and every other position plain (15sp, normal weight, underline gone). A click highlights
 * the tapped label and returns the label held in selectedView to the plain style; that field lives
 * on the adapter and survives rebinds.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;

public class HorizontalScrollBar extends RecyclerView {


    /**
     * Kept from construction so that setAdapter can pass it to each new LabelAdapter.
     */
    private Context mContext;

    public HorizontalScrollBar(Context context) {
        super(context);
        initView(context);
    }

    public HorizontalScrollBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HorizontalScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this after super, so the list always lays its items out left to
     * right.
     */
    private void initView(Context context) {
        this.mContext = context;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    /**
     * Builds a new LabelAdapter on each call, so the previous adapter and its remembered selection
     * are dropped; the array itself is stored by reference, not copied.
     */
    public void setAdapter(String[] items) {
        LabelAdapter labelAdapter = new LabelAdapter(mContext, items);
        setAdapter(labelAdapter);
    }

    /**
     * A raw Adapter, so onBindViewHolder must cast the holder; the cast holds because
     * onCreateViewHolder returns only LabelViewHolder instances.
     */
    private class LabelAdapter extends RecyclerView.Adapter {

        /**
         * The constructor overwrites this default with the array it is given.
         */
        private String[] labels = new String[0];

        private Context context;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is passed along but not used, since every label shares one item layout.
            return inflateItem(parent, viewType);
        }

        public LabelAdapter(Context context, String[] items) {
            this.context = context;
            this.labels = items;
        }

        @NonNull
        public LabelViewHolder inflateItem(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the item view to itself when it lays
            // the item out.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_scroll_bar, parent, false);
            return new LabelViewHolder(itemView);
        }

        /**
         * The label that was last tapped; it is null until the first click.
         */
        private TextView selectedView;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LabelViewHolder labelViewHolder = (LabelViewHolder) holder;

            labelViewHolder.label.setText(labels[position]);

            // Both branches set size, weight and underline in full, because a recycled holder
            // still carries the style from the position it showed before.
            if (position == 0) {
                labelViewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                labelViewHolder.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                labelViewHolder.underline.setVisibility(View.VISIBLE);
            } else {
                labelViewHolder.label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                labelViewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                labelViewHolder.underline.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so it always captures the holder's current
            // label.
            labelViewHolder.label.setOnClickListener(view -> {

                labelViewHolder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                labelViewHolder.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                labelViewHolder.underline.setVisibility(View.VISIBLE);


                // The previous label gets normal weight at 15sp and loses its underline, which sits
                // beside it in the same row.
                if (selectedView != null) {
                    selectedView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    selectedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((View) selectedView.getParent()).findViewById(R.id.under_line).setVisibility(View.GONE);
                }
                // Remembered so that the next click can return this label to the plain style.
                selectedView = labelViewHolder.label;
            });

        }

        @Override
        public int getItemCount() {
            // One item per label, so an empty array shows an empty row.
            return labels.length;

        }

        private class LabelViewHolder extends RecyclerView.ViewHolder {

            public TextView label;
            public CardView underline;

            /**
             * under_line is the same id that the click handler looks up through the previous
             * label's parent to hide its underline.
             */
            public LabelViewHolder(View v) {
                super(v);
                label = (TextView) v.findViewById(R.id.tv_label);
                underline = (CardView) v.findViewById(R.id.under_line);
            }
        }
    }

}
