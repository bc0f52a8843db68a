/*
 * Renders one chat-room list entry in one of four layouts, chosen by the item's position code: own
 * message, other's message, system tip or welcome notice. Each show method makes exactly one of
 * the four sections visible and hides the rest, so a recycled row never shows two at once. Text
 * and voice bodies share one path: text goes through the emoji helper, and voice shows its length
 * and posts a play request on RxBus. Avatars are fetched per bind through the activity's user
 * service. setActivity and, for highlighting, setCurrentUserId must be called before binding.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ItemChatRoomBinding;
import app.pridedex.android.social.backend.model.UserInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.event.MessageEvent;
import app.pridedex.android.social.ui.profile.message.MessageItem;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.util.SpanUtils;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.RxBus;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChatRoomItemView extends RecyclerViewItemView<MessageItem> {

    private ItemChatRoomBinding binding;
    /**
     * Needed for the service call in loadAvatar and for the drawables in showOtherMessage; if it
     * is null, binding throws and the exception is swallowed.
     */
    private BaseActivity activity;
    /**
     * Starts as "" so the equals check in showOtherMessage has a non-null value to compare against
     * before a real id is set.
     */
    private String currentUserId = "";

    public ChatRoomItemView setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_room, parent, false);
        return binding.getRoot();
    }

    public ChatRoomItemView setActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public void onBindData(@NonNull MessageItem item) {
        if (null != item) {
            // Any exception from the show methods is caught and ignored, so the row keeps whatever
            // visibilities were already set. A position code outside 0 to 3 changes nothing and
            // leaves the recycled row as it was.
            try {
                // 0: own message, 1: other's message, 2: system tip, 3: welcome notice
                if (item.getPosition() == 0){
                    showSelfMessage(item);

                }else if (item.getPosition() == 1){
                    showOtherMessage(item);
                }else if (item.getPosition() == 2){
                    showSystemNotice();
                }else if (item.getPosition() == 3){
                    showWelcomeMessage(item);
                }
            }catch (Exception e){

            }

        }

    }

    private void showWelcomeMessage(MessageItem item) {


        binding.chatRoomMe.getRoot().setVisibility(View.GONE);
        binding.chatRoomOther.getRoot().setVisibility(View.GONE);
        binding.tipView.setVisibility(View.GONE);
        binding.tipComeInLayout.setVisibility(View.VISIBLE);

        binding.tipComeInLayout.setVisibility(View.VISIBLE);
        // The item's text is placed inside the welcome sentence and also passed as the part to
        // highlight, in a color picked afresh on each bind.
        binding.comeInView.setText(SpanUtils.highlightMatches(PridedexApplicationLike.getAppContext(),
                "欢迎" + item.getText() + "进入赏评房间", item.getText(),
               randomColor(), 0, 0));

    }

    private void showSystemNotice() {
        // The tip view is only shown; no text from the item is set on it.
        binding.chatRoomMe.getRoot().setVisibility(View.GONE);
        binding.chatRoomOther.getRoot().setVisibility(View.GONE);
        binding.tipView.setVisibility(View.VISIBLE);
        binding.tipComeInLayout.setVisibility(View.GONE);
    }

    private void showSelfMessage(MessageItem item) {
        binding.chatRoomMe.getRoot().setVisibility(View.VISIBLE);
        binding.chatRoomOther.getRoot().setVisibility(View.GONE);
        binding.tipView.setVisibility(View.GONE);
        binding.tipComeInLayout.setVisibility(View.GONE);
        // A body that is neither text nor voice leaves tvText and viewVoice as they were last
        // bound.
        if (item.getMessage().getBody() instanceof EMTextMessageBody) {
            binding.chatRoomMe.tvText.setVisibility(View.VISIBLE);
            binding.chatRoomMe.viewVoice.setVisibility(View.GONE);
            com.tb.emoji.EmojiUtil.fitEmojiText(binding.chatRoomMe.tvText, ((EMTextMessageBody) item.getMessage().getBody()).getMessage(), PridedexApplicationLike.getAppContext());
        } else if (item.getMessage().getBody() instanceof EMVoiceMessageBody) {
            binding.chatRoomMe.tvText.setVisibility(View.GONE);
            binding.chatRoomMe.viewVoice.setVisibility(View.VISIBLE);
            // The voice length is shown followed by a ” mark, e.g. 5 shows as 5”.
            binding.chatRoomMe.tvCount.setText(((EMVoiceMessageBody) item.getMessage().getBody()).getLength() + "”");
            setVoiceClickListener(binding.chatRoomMe.viewVoice, (EMVoiceMessageBody) item.getMessage().getBody(), binding.chatRoomMe.ivPlay, binding.chatRoomMe.imageBg);
        }
        loadAvatar(binding.chatRoomMe.ivHead, item.getExtra());
    }

    private void showOtherMessage(MessageItem item) {
        binding.chatRoomMe.getRoot().setVisibility(View.GONE);
        binding.chatRoomOther.getRoot().setVisibility(View.VISIBLE);
        binding.tipView.setVisibility(View.GONE);
        binding.tipComeInLayout.setVisibility(View.GONE);
        if (item.getMessage().getBody() instanceof EMTextMessageBody) {
            binding.chatRoomOther.tvText.setVisibility(View.VISIBLE);
            binding.chatRoomOther.viewVoice.setVisibility(View.GONE);
            com.tb.emoji.EmojiUtil.fitEmojiText(binding.chatRoomOther.tvText, ((EMTextMessageBody) item.getMessage().getBody()).getMessage(), PridedexApplicationLike.getAppContext());
        } else if (item.getMessage().getBody() instanceof EMVoiceMessageBody) {
            binding.chatRoomOther.tvText.setVisibility(View.GONE);
            binding.chatRoomOther.viewVoice.setVisibility(View.VISIBLE);
            binding.chatRoomOther.tvCount.setText(((EMVoiceMessageBody) item.getMessage().getBody()).getLength() + "”");
            setVoiceClickListener(binding.chatRoomOther.viewVoice, (EMVoiceMessageBody) item.getMessage().getBody(), binding.chatRoomOther.ivPlay, binding.chatRoomOther.imageBg);
        }
        loadAvatar(binding.chatRoomOther.ivHead, item.getExtra());

        // The sender id in getExtra is compared with currentUserId; a match gets the blue bubble
        // and white_two text, otherwise the normal bubble and bluey_grey text. A null extra throws
        // and is caught in onBindData.
        if (item.getExtra().equals(currentUserId)) {
            binding.chatRoomOther.tvText.setBackground(activity.getDrawable(R.drawable.bg_room_left_blue));
            binding.chatRoomOther.tvText.setTextColor(activity.getResources().getColor(R.color.white_two));
        } else {
            binding.chatRoomOther.tvText.setBackground(activity.getDrawable(R.drawable.bg_room_left_normal));
            binding.chatRoomOther.tvText.setTextColor(activity.getResources().getColor(R.color.bluey_grey));
        }
    }

    /**
     * Issues a network request on every bind; a reply is ignored if the row has since been bound
     * to another user id.
     */
    private void loadAvatar(final SimpleDraweeView avatar, String userId) {
        // The id is stored as the tag so the reply can be matched to this bind.
        avatar.setTag(userId);
        activity
                .getZmServices()
                .getUserService()
                .getChatUserInfo("1.0.0.3", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UserInfo>(activity) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // The comparison is by reference, so a reply is used only if the tag is
                        // still the same String instance; an equal string from a later bind counts
                        // as a different id.
                        if (avatar.getTag() != userId) {
                            return;
                        }
                        if (userInfo != null && userInfo.getUser() != null) {
                            avatar.setImageURI(userInfo.getUser().getUserHeadimgurlResource());
                            // Tapping the other-side avatar posts MessageEvent 0 with the fetched
                            // user's id.
                            binding.chatRoomOther.ivHead.setOnClickListener(view -> RxBus.get().post(new MessageEvent(0, userInfo.getUser().getUserId())));


                        }
                    }
                }.getObserver());
    }

    /**
     * The click packs the play icon, the body and the background image under the keys "image",
     * "body" and "imageBg", and posts them as MessageEvent 4. Whatever handles event 4 must look
     * up these exact keys.
     */
    private void setVoiceClickListener(View v, EMVoiceMessageBody voiceMessageBody, ImageView imageView, ImageView icon) {
        v.setOnClickListener(view -> {
            Map<String, Object> params = new HashMap<>();
            params.put("image", imageView);
            params.put("body", voiceMessageBody);
            params.put("imageBg", icon);
            MessageEvent messageEvent = new MessageEvent(4, params);
            RxBus.get().post(messageEvent);
        });
    }

    private int randomColor() {
        int[] colors = new int[]{Color.RED, Color.YELLOW, Color.BLUE, Color.GREEN, Color.CYAN, Color.BLACK, Color.DKGRAY};
        // Math.random()*10 gives an int from 0 to 9, and mod 7 maps it onto the seven colors. So
        // 7, 8 and 9 fold onto RED, YELLOW and BLUE, which come up twice as often as the others.
        return colors[(int) (Math.random() * 10) % colors.length];
    }

}
