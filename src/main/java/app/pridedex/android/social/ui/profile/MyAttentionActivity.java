/*
 * Hosts a MyAttentionFragment under a toolbar, passing on the list type from the launching intent
 * and titling the toolbar by it.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentFrameWithToolbarBinding;
import app.pridedex.android.social.ui.profile.fragment.MyAttentionFragment;

/**
 * Users I follow ("attention" 1) or my fans (2), shown by MyAttentionFragment.
 */
public class MyAttentionActivity extends BaseActivity {
    private ParentFrameWithToolbarBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_frame_with_toolbar);
        // With no extra the type defaults to TYPE_MY_ATTENTION, and any value other than
        // TYPE_MY_ATTENTION gets the fans title.
        int attention = getIntent().getIntExtra(MyAttentionFragment.KEY, MyAttentionFragment.TYPE_MY_ATTENTION);
        mBinding.toolbar.setTitle(attention == MyAttentionFragment.TYPE_MY_ATTENTION ? "我的关注" : "我的粉丝");
        setSupportActionBar(mBinding.toolbar);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one with its arguments, and adding again would stack a second
        // copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(MyAttentionFragment.KEY, attention);
            MyAttentionFragment fragment = new MyAttentionFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
