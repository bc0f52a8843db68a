/*
 * Shows and edits a user's profile tags of one type. loadData fetches the selected, custom and
 * available tag groups from the tag service. The selected and custom groups fill two label views,
 * and each available group becomes a list item. Toggling a tag in the list adds it to or removes
 * it from the first selected group, up to totalCount tags, and the save button sends every
 * selected id. Clicking a custom label opens a confirm popup that deletes the tag, and a delete or
 * bus event 19 resets the list and reloads.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.ResTags;
import app.pridedex.android.social.backend.model.Tag;
import app.pridedex.android.social.backend.model.Tags;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.DialogConfirmBinding;
import app.pridedex.android.social.databinding.SettingTagsBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.profile.item.SettingTagsItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.BasePopupWindow;

import com.donkingliang.labels.LabelsView;
import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cn.nekocode.items.view.ItemEvent;

public class SettingTagsActivity extends BaseActivity {

    public static final int EVENT_SELECT_TAG = 0;
    private static final String TAG = "SettingTagsActivity";
    private SettingTagsBinding mBinding;
    private DialogConfirmBinding windowCommenBinding;
    private BasePopupWindow popWindow;
    private SettingTagsItemsAdapter adapter;
    private int tagType = 1;//1,个人标签，2，电影标签
    /**
     * Groups of selected tags. Toggles edit only the first group, so the loaded list must hold at
     * least one entry.
     */
    private List<Tags> selectedTags = new ArrayList<>();
    /**
     * Groups of custom tags from the last load. Label clicks index into the first group by label
     * position.
     */
    private List<Tags> customTags = new ArrayList<>();
    /**
     * Cap on selected tags, counted across all groups of selectedTags and checked before each add.
     */
    private int totalCount = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // The later setContentView replaces this layout as the screen's content, so this binding's
        // root stays detached and is later shown as the delete confirmation popup's view.
        windowCommenBinding = DataBindingUtil.setContentView(this, R.layout.window_commen);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_tags);
        // Read before setRecyclerView, which picks the title from it, and before loadData, which
        // sends it to the service.
        tagType = getIntent().getIntExtra("tagType", 1);
        // Order matters: setEvent adds a listener to the adapter that setRecyclerView creates, and
        // loadData fills that same adapter.
        setRecyclerView();
        setEvent();
        loadData();

    }

    private void loadData() {
        // Requests the tags of tagType for the current user's gender. Results arrive on the main
        // thread, and the request is disposed with the activity.
        getZmServices()
                .getTagService()
                .getProfileTags("1.0.0.3", tagType, PridedexApplicationLike.getmUserInfo().getUser().getUserGender())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<ResTags>(this) {
                    @Override
                    protected void onSuccess(ResTags resTags) {
                        if (resTags != null) {
                            // Replaces both lists with the response's, so later toggles and
                            // deletions work on what the server returned.
                            selectedTags = resTags.getSelectedTags();
                            customTags = resTags.getCustomTags();
                            setLabels(mBinding.firstTagSection.labelsView, resTags.getSelectedTags());
                            setLabels(mBinding.secondTagSection.labelsView, resTags.getCustomTags());
                            // The list is cleared and rebuilt with one item per available group,
                            // so repeated loads do not duplicate items.
                            adapter.getItems().clear();
                            for (Tags tags : resTags.getTags()) {
                                adapter.getItems().add(adapter.createTagsItem(tags));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }

    private void setEvent() {
        mBinding.toolbar.setEndText(getString(R.string.save));
        mBinding.toolbar.getEndTv().setOnClickListener(v -> {
            // Only the group list is checked here. saveTags also rejects an empty id array, which
            // groups holding no tags would produce.
            if (selectedTags.isEmpty()) {
                showTextToast("请选择标签");
                return;
            }
            saveTags(filterTagIds(selectedTags));
        });
        adapter.addListener(new SettingTagsItemsAdapter.ItemListener() {
            @Override
            public void onTagsBind(@NonNull ItemEvent<Tags> item) {
                super.onTagsBind(item);
                // What 0 marks a tag toggle. The extra map carries the tag, its new state under
                // isSelect, and the label view.
                if (item.getWhat() == 0) {
                    boolean isSelect = (boolean) ((HashMap) item.getExtra()).get("isSelect");
                    Tag tag = (Tag) ((HashMap) item.getExtra()).get("tag");
                    // Example: with 15 tags already selected, picking a tag not in the first group
                    // clears its label's selected state and adds nothing. A tag already in that
                    // group still goes on to addTag.
                    if (isSelect) {
                        // Over the limit: undo the selection of a tag that is not yet chosen
                        if (filter(selectedTags).size() >= totalCount && !selectedTags.get(0).isHasTag(tag)) {
                            ((TextView) ((HashMap) item.getExtra()).get("label")).setSelected(false);
                        } else {
                            selectedTags.get(0).addTag(tag);
                        }
                    } else {
                        // Deselecting removes the tag from the first group without any limit
                        // check.
                        selectedTags.get(0).removieTag(tag);
                    }
                    // Both label views are redrawn after every toggle, including a refused one.
                    setLabels(mBinding.firstTagSection.labelsView, selectedTags);
                    setLabels(mBinding.secondTagSection.labelsView, customTags);
                }
            }
        });
        mBinding.addButton.setOnClickListener(v -> getActivityRouter().openCustomTag(this, tagType));

        mBinding.secondTagSection.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Maps the clicked label to a tag by its position in the first custom group.
                // setLabels flattens all custom groups, so positions line up only for that first
                // group's tags.
                Tag tag = customTags.get(0).getTag().get(position);
                // A new popup is built on each click and kept in popWindow, so the cancel button
                // and a successful delete can dismiss it.
                popWindow = new BasePopupWindow.Builder(SettingTagsActivity.this)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setContentView(windowCommenBinding.getRoot())
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .setBackgroundAlpha(0.5f)
                        .build()
                        .showAtLocation(R.layout.activity_setting_tags, Gravity.CENTER, 0, 0);

                // Listeners are reassigned on each click, so confirm deletes the most recently
                // clicked tag.
                windowCommenBinding.confirm.setOnClickListener(v -> {
                    deleteTag(tag.getId() + "");
                });
                windowCommenBinding.cancel.setOnClickListener(v -> popWindow.dismiss());
            }
        });

    }

    /**
     * Sends the ids for tagType. On success it stores the tags, posts event 19 and closes the
     * screen.
     */
    private void saveTags(String[] tags) {
        if (tags == null || tags.length == 0) {
            showTextToast("请选择标签");
            return;
        }
        getZmServices()
                .getTagService()
                .saveTags("1.0.0.3", tags, tagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<ResTags>(this) {
                    @Override
                    protected void onSuccess(ResTags resTags) {
                        if (resTags != null) {
                            showTextToast("保存成功");
                            // Stores the first returned selected group's tags under tagType, so
                            // the response must hold at least one group.
                            PridedexApplicationLike.getmUserInfo().setTag(tagType, resTags.getSelectedTags().get(0).getTag());
                            RxBus.get().post(new BusEvent(19));
                            finish();
                        }
                    }
                }.getObserver());
    }

    //删除标签
    private void deleteTag(String tag) {
        getZmServices()
                .getTagService()
                .deleteTag("1.0.0.3", tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.autoDisposable())
                .subscribe(new ResponseObserver<ResTags>(this) {
                    @Override
                    protected void onSuccess(ResTags resTags) {
                        if (resTags != null) {
                            // Resets the list and reloads so the deleted tag leaves both the
                            // labels and the list. Event 19 also reaches receiveAddTagEvent on
                            // this screen.
                            PridedexApplicationLike.getmUserInfo().setTag(tagType, resTags.getSelectedTags().get(0).getTag());
                            RxBus.get().post(new BusEvent(20));
                            RxBus.get().post(new BusEvent(19));
                            setRecyclerView();
                            loadData();
                            showTextToast("已删除标签");
                            popWindow.dismiss();
                        }
                    }
                }.getObserver());
    }


    /**
     * Shows the tags of all groups flattened into one label list. Every label gets the selected
     * background and white text whatever its state, and shows the tag's getDec text.
     */
    private void setLabels(LabelsView labelsView, List<Tags> tags) {
        labelsView.setLabels(filter(tags), new LabelsView.LabelTextProvider<Tag>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Tag data) {
                label.setBackground(getResources().getDrawable(R.drawable.label_bg_select));
                label.setTextColor(getResources().getColor(R.color.white));
                return data.getDec();
            }
        });
    }


    /**
     * Example: groups [[3, 7], [9]] give {"3", "7", "9"}. Null or empty input gives an empty
     * array, which saveTags rejects.
     */
    private String[] filterTagIds(List<Tags> tags) {
        if (tags == null || tags.isEmpty()) {
            return new String[]{};
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            Tags tagsBean = tags.get(i);
            for (int j = 0; j < tagsBean.getTag().size(); j++) {
                strings.add(tagsBean.getTag().get(j).getId() + "");
            }
        }
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Flattens groups into one list in group order. Null or empty input yields a new empty list,
     * so callers never get null.
     */
    private List<Tag> filter(List<Tags> tags) {
        List<Tag> list = null;
        if (tags == null || tags.isEmpty()) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                List<Tag> tag = tags.get(i).getTag();
                for (int j = 0; j < tag.size(); j++) {
                    list.add(tag.get(j));
                }
            }
        }
        return list;
    }

    /**
     * Keeps the first adapter, with setEvent's listener, for the list that loadData refills. Each
     * call also adds one more divider decoration.
     */
    private void setRecyclerView() {
        if (adapter == null) adapter = new SettingTagsItemsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        setSupportActionBar(mBinding.toolbar);
        // Any tagType other than 1 gets the second title.
        setTitle(tagType == 1 ? "设置个人标签" : "设置电影标签");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1,
                ContextCompat.getColor(this, R.color.charcoal_grey_two),
                ScreenUtils.dpToPx(this, 1.0F), ScreenUtils.dpToPx(this, 20.0F), ScreenUtils.dpToPx(this, 20.0F), false);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.secondTagSection.tvTitle.setText("自定义标签：");
        // Neither label view selects labels on tap, so they only display. Custom labels still
        // react through the click listener set in setEvent.
        mBinding.secondTagSection.labelsView.setSelectType(LabelsView.SelectType.NONE);
        mBinding.firstTagSection.labelsView.setSelectType(LabelsView.SelectType.NONE);

    }

    /**
     * Resets and reloads when event 19 arrives, including the one this screen posts after a
     * delete. Other event types are ignored.
     */
    @Subscribe
    public void receiveAddTagEvent(BusEvent event) {
        switch (event.getType()) {
            case 19:
                setRecyclerView();
                loadData();
                break;
        }
    }

}
