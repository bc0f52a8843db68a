/*
 * Shows the settings list and handles its rows and the exit button. initView measures the cache
 * folder and builds one SettingItem per description. The click listener then maps a row's position
 * to an action, so the position constants must follow the order of descriptions. Clearing the
 * cache asks for confirmation, deletes the folder and updates that row's subtitle in place.
 * StateSaver state is restored in onCreate and saved in onSaveInstanceState.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ExitAppBinding;
import app.pridedex.android.social.ui.profile.adapter.ProfileItemAdapter;
import app.pridedex.android.social.ui.profile.item.SettingItem;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.FileUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.evernote.android.state.StateSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    private ExitAppBinding mBinding;
    private final String TAG = "Setting";
    /**
     * Row positions, matching the index order of descriptions.
     */
    private static final int USER_SAFE = 0;
    private static final int CLEAR_CACHE = 1;
    private static final int BLACK_ROOM = 2;
    private static final int CUSTOM_CENTER = 3;
    private static final int ABOUT_ME = 4;
    private ProfileItemAdapter adapter;
    private final String[] descriptions = {"账号与安全", "清除缓存", "黑名单", "客服中心", "关于我们"};
    /**
     * Text shown as the cache row's subtitle. "0M" means there is nothing to clear, and it is set
     * again after a successful clear.
     */
    private String cacheSize = "0M";
    private File cacheDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initToolBar();
        mBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.dark));
        // initView creates adapter, so it must run before the click listener is set.
        initView();
        adapter.setItemClickListener((item, view, position) -> {
            switch (position) {
                case USER_SAFE:
                    getActivityRouter().openAccountSafe(SettingActivity.this);
                    break;
                case CLEAR_CACHE:
                    // The confirmation dialog appears only when the size text is not exactly "0M".
                    if (!cacheSize.equals("0M")) {
                        new SweetAlertDialog(SettingActivity.this)
                                .setTitleText("清除缓存")
                                .setContentText("您确定要清除这" + cacheSize + "缓存吗？").setCancelText("取消").setConfirmText("确定")
                                .setConfirmClickListener(sweetAlertDialog -> {
                                    sweetAlertDialog.dismissWithAnimation();
                                    String message = "清理失败！";
                                    // On failure the size and subtitle stay as they were, so the
                                    // user can try again.
                                    if (FileUtils.deleteRecursively(cacheDir)) {
                                        message = "成功清理" + cacheSize + "缓存";
                                        cacheSize = "0M";
                                        ((SettingItem) item).setSubtitle(cacheSize);
                                        // Refreshes only this row, with the item as payload,
                                        // instead of the whole list.
                                        adapter.notifyItemChanged(position, item);
                                    }
                                    showTextToast(message);
                                }).show();
                    }
                    break;
                case BLACK_ROOM:
                    getActivityRouter().openBlackList(SettingActivity.this);
                    break;
                case CUSTOM_CENTER:
                    // This row has no click action; it only shows its subtitle.
                    break;
                case ABOUT_ME:
                    getActivityRouter().openAboutMe(SettingActivity.this);
                    break;
            }
        });
        mBinding.exitText.setOnClickListener(v -> exit());
    }

    private void initToolBar() {
        mBinding.toolbar.setTitle("设置");
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        File file = getExternalCacheDir();
        // The cache folder is the zm subfolder of the external cache directory, and its size is
        // read once when the screen opens.
        cacheDir = new File(file, "/zm");
        cacheSize = FileUtils.getFileSize(cacheDir.getAbsolutePath());
        List<SettingItem> list = new ArrayList<>();
        for (int i = 0; i < descriptions.length; i++) {
            // The cache row carries the measured size as its subtitle and the customer-service row
            // a fixed contact subtitle; the other rows show only a title.
            if (i == 1) {
                list.add(new SettingItem("清除缓存", cacheSize, 10));
            } else if (i == 2) {
                list.add(new SettingItem(descriptions[i]));
            } else if (i == 3) {
                list.add(new SettingItem(descriptions[i], "support@service.example"));
            } else {
                list.add(new SettingItem(descriptions[i]));
            }
        }
        adapter = new ProfileItemAdapter(list, 1);
        mBinding.parentRecycler.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.parentRecycler.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(1,
                ContextCompat.getColor(this, R.color.dark_grey_two),
                getResources().getDimensionPixelSize(R.dimen.d1),
                0,
                0,
                false);
        mBinding.parentRecycler.recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restoreInstanceState call in onCreate, so annotated fields survive
        // recreation.
        StateSaver.saveInstanceState(this, outState);
    }
}
