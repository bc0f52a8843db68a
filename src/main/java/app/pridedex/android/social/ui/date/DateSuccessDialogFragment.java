/*
 * Shows the date-success layout in an AlertDialog with a transparent window background, closed by
 * its own close button. newInstance creates it with no arguments. onCreateDialog inflates the
 * layout, wires the button to dismiss, and turns off cancelling on outside touches.
 */
package app.pridedex.android.social.ui.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.DialogDateSuccessBinding;

public class DateSuccessDialogFragment extends DialogFragment {

  private DialogDateSuccessBinding mBinding;

  public static DateSuccessDialogFragment newInstance() {
    return new DateSuccessDialogFragment();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    // Inflated with no parent and not attached, so setView alone puts it into the dialog.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_date_success, null, false);
    Dialog dialog = builder.setView(mBinding.getRoot()).create();
    mBinding.btnClose.setOnClickListener(view -> {
      dismiss();
    });
    // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    // Touching outside no longer closes the dialog; the close button or back key still do.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}
