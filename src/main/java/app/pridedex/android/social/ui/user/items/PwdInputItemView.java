/*
 * Shows one slot of a password entry row in a RecyclerView. It displays the bound string, or an
 * underline when that string is empty.
 */
package app.pridedex.android.social.ui.user.items;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemPwdInputBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

/**
 * 密码输入框
 */

public class PwdInputItemView extends RecyclerViewItemView<String> {

  private ItemPwdInputBinding binding;

    // 创建条目视图
    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // Kept in a field so onBindData can reach this row's views.
      binding = DataBindingUtil.inflate(inflater, R.layout.item_pwd_input, parent, false);
      return binding.getRoot();
    }

    // 有输入时显示内容并隐藏下划线，否则显示下划线
    @Override
    public void onBindData(@NonNull String password) {
      // A null or empty string only shows the underline. tvInput is written only when there is
      // text.
      if (password == null||password.isEmpty()) {
        binding.underline.setVisibility(View.VISIBLE);
      }else {
        binding.tvInput.setText(""+password);
        binding.underline.setVisibility(View.INVISIBLE);
      }
    }
}
