/*
 * Inflates the square tab's layout through data binding and returns its root, with no data loading
 * or click handling.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FragmentSquareBinding;
import app.pridedex.android.social.base.BaseFragment;

public class SquareFragment extends BaseFragment {


    /**
     * Holds the binding for the fragment's life; no other code in this class reads it.
     */
    private FragmentSquareBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_square, container, false);

        return mBinding.getRoot();
    }
}
