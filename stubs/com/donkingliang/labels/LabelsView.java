// Stand-in for LabelsView: text labels flowing in rows, with click and selection by select type (app:selectType).
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    private final int margin;
    private final List<Object> labelData = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spacing is fixed at 8dp between labels and between rows, where the real view reads it
        // from its wordMargin and lineMargin attributes.
        margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("selectType".equals(attrs.getAttributeName(i))) {
                selectType = SelectType.values()[attrs.getAttributeIntValue(i, 1) - 1];
            }
        }
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            // Labels are plain TextViews, without the text color, size, background or padding the
            // real view applies from its label attributes.
            TextView label = new TextView(getContext());
            T data = labels.get(i);
            int position = i;
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> onLabelClicked(label, data, position));
            labelData.add(data);
            addView(label);
        }
    }

    private void onLabelClicked(TextView label, Object data, int position) {
        if (clickListener != null) {
            clickListener.onLabelClick(label, data, position);
        }
        boolean selected = label.isSelected();
        if (selectType == SelectType.NONE || (selected && selectType == SelectType.SINGLE_IRREVOCABLY)) {
            return;
        }
        if (!selected && selectType != SelectType.MULTI) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != label && getChildAt(i).isSelected()) {
                    getChildAt(i).setSelected(false);
                    notifySelectChange((TextView) getChildAt(i), false, i);
                }
            }
        }
        label.setSelected(!selected);
        notifySelectChange(label, !selected, position);
    }

    private void notifySelectChange(TextView label, boolean selected, int position) {
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labelData.get(position), selected, position);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + margin;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + margin;
            width = Math.max(width, x - margin);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + margin;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + margin;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
