package app.pridedex.android.social;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.Media;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Presentations;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.ui.date.DateConditionActivity;
import app.pridedex.android.social.ui.date.DateCreationActivity;
import app.pridedex.android.social.ui.date.DateDetailActivity_1;
import app.pridedex.android.social.ui.date.DateMemberListActivity;
import app.pridedex.android.social.ui.date.DateSelectCinemaActivity;
import app.pridedex.android.social.ui.date.DateSelectListActivity;
import app.pridedex.android.social.ui.date.DateSelectMovieActivity1;
import app.pridedex.android.social.ui.home.BrowserActivity;
import app.pridedex.android.social.ui.home.CompleteInfoActivity;
import app.pridedex.android.social.ui.home.CouponActivity;
import app.pridedex.android.social.ui.home.IceBreakingActivity;
import app.pridedex.android.social.ui.home.ImageBrowseActivity;
import app.pridedex.android.social.ui.home.InvitationCodeActivity;
import app.pridedex.android.social.ui.home.LargePictureActivity;
import app.pridedex.android.social.ui.home.MainActivity;
import app.pridedex.android.social.ui.home.PlayMediaActivity;
import app.pridedex.android.social.ui.movie.MovieDetailActivity;
import app.pridedex.android.social.ui.movie.MovieHistoryActivity;
import app.pridedex.android.social.ui.movie.OrderActivity;
import app.pridedex.android.social.ui.movie.OrderDetailActivity;
import app.pridedex.android.social.ui.movie.RoomSpaceActivity;
import app.pridedex.android.social.ui.profile.BankListActivity;
import app.pridedex.android.social.ui.profile.ChatActivity;
import app.pridedex.android.social.ui.profile.CouponCenterActivity;
import app.pridedex.android.social.ui.profile.CouponMovieActivity;
import app.pridedex.android.social.ui.profile.CouponRecordActivity;
import app.pridedex.android.social.ui.profile.CustomTagActivity;
import app.pridedex.android.social.ui.profile.IdcardActivity;
import app.pridedex.android.social.ui.profile.MyAttentionActivity;
import app.pridedex.android.social.ui.profile.MyCameraActivity;
import app.pridedex.android.social.ui.profile.MyCollectActivity;
import app.pridedex.android.social.ui.profile.MyCouponActivity;
import app.pridedex.android.social.ui.profile.MyDateActivity;
import app.pridedex.android.social.ui.profile.MyOrderActivity;
import app.pridedex.android.social.ui.profile.MyRoomActivity;
import app.pridedex.android.social.ui.profile.MyWalletActivity;
import app.pridedex.android.social.ui.profile.PersonalHomePageActivity;
import app.pridedex.android.social.ui.profile.SettingActivity;
import app.pridedex.android.social.ui.profile.SettingTagsActivity;
import app.pridedex.android.social.ui.profile.UpdateMobileActivity;
import app.pridedex.android.social.ui.profile.UpdateSignActivity;
import app.pridedex.android.social.ui.profile.UpdateUsernameActivity;
import app.pridedex.android.social.ui.profile.UserManagerActivity;
import app.pridedex.android.social.ui.profile.VerifiedActivity;
import app.pridedex.android.social.ui.profile.settings.AboutMeActivity;
import app.pridedex.android.social.ui.profile.settings.AccountSafeActivity;
import app.pridedex.android.social.ui.profile.wallet.CashActivity;
import app.pridedex.android.social.ui.profile.wallet.CashProgressActivity;
import app.pridedex.android.social.ui.profile.wallet.CashRecordActivity;
import app.pridedex.android.social.ui.profile.wallet.InBalanceListActivity;
import app.pridedex.android.social.ui.profile.wallet.OutBalanceListActivity;
import app.pridedex.android.social.ui.profile.wallet.WalletOrderDetailActivity;
import app.pridedex.android.social.ui.room.MemberListActivity;
import app.pridedex.android.social.ui.room.OpenRoomActivity;
import app.pridedex.android.social.ui.room.RoomSearchResultActivity;
import app.pridedex.android.social.ui.room.SelectRoomMovieActivity;
import app.pridedex.android.social.ui.search.RoomSearchActivity;
import app.pridedex.android.social.ui.search.SearchActivity;
import app.pridedex.android.social.ui.search.SearchResultActivity;
import app.pridedex.android.social.ui.subject.BlackListActivity;
import app.pridedex.android.social.ui.subject.CommentDetailActivity;
import app.pridedex.android.social.ui.subject.DateActivity;
import app.pridedex.android.social.ui.subject.ReportActivity;
import app.pridedex.android.social.ui.subject.SelectLocationActivity;
import app.pridedex.android.social.ui.subject.SendFileActivity;
import app.pridedex.android.social.ui.subject.SubjectCreateActivity;
import app.pridedex.android.social.ui.subject.SubjectDetailActivity;
import app.pridedex.android.social.ui.user.BindMobileActivity;
import app.pridedex.android.social.ui.user.CheckCodeActivity;
import app.pridedex.android.social.ui.user.LoginActivity;
import app.pridedex.android.social.ui.user.LoginBindActivity;
import app.pridedex.android.social.ui.vault.MovieVaultActivity;

import cn.nekocode.meepo.annotation.BundleParam;
import cn.nekocode.meepo.annotation.Clazz;
import cn.nekocode.meepo.annotation.RequestCodeParam;

import java.util.ArrayList;

public interface ActivityRouter {
    /**
     * This is the only launcher here that returns a boolean rather than void, and it passes no
     * extras.
     */
    @Clazz(MainActivity.class) boolean openMain(@NonNull Context context);

    @Clazz(LoginActivity.class) void openLogin(@NonNull Context context);

    /**
     * entry is stored as a plain int. The same key is also used by openMovieDetailWithEntry,
     * openSearchResult, openWalletOrderDetail and openSearch, and each target reads it on its own.
     */
    @Clazz(RoomSearchActivity.class) void openRoomSearch(@NonNull Context context, @BundleParam("entry") int entry);

    /**
     * This targets the same activity as openMovieDetailWithEntry but sends no entry extra.
     * MovieDetailActivity therefore has to cope with that key being absent; an int read with a
     * default value gets the default.
     */
    @Clazz(MovieDetailActivity.class) void openMovieDetail(@NonNull Context context, @BundleParam("movie_id") String movieId);

    /**
     * Use this variant when the detail screen must know the int under entry.
     */
    @Clazz(MovieDetailActivity.class)
    void openMovieDetailWithEntry(@NonNull Context context, @BundleParam("movie_id") String movieId, @BundleParam("entry") int entry);

    /**
     * The key is spelled county_code, and InvitationCodeActivity (openInvitationCode) is sent the
     * same mobile and county_code pair.
     */
    @Clazz(CheckCodeActivity.class) void openCheckCode(@NonNull Context context, @BundleParam("mobile") @NonNull String mobile, @BundleParam("county_code") @NonNull String county_code);

    @Clazz(CouponActivity.class) void openCoupon(@NonNull Context context, @BundleParam("movie_id") String movieId, @BundleParam("coupon_id") String couponId, @BundleParam("orderType") int orderType);

    /**
     * All four strings are required, and their keys mix cases (openid, accessToken, unionid,
     * platform). BindMobileActivity must read each key with exactly this spelling.
     */
    @Clazz(BindMobileActivity.class) void openBindMobile(@NonNull Context context, @BundleParam("openid") @NonNull String openid, @BundleParam("accessToken") @NonNull String accessToken, @BundleParam("unionid") @NonNull String unionid, @BundleParam("platform") @NonNull String platform);

    /**
     * The whole Media list travels inside the intent, so it counts toward Android's limit on
     * intent size. Media must be a type a Bundle can hold. The index goes under
     * movie_detail_index, not under a key named index.
     */
    @Clazz(ImageBrowseActivity.class) void openImageBrowse(@NonNull Context context, @BundleParam("movie_media") @NonNull ArrayList<Media> movie_media, @BundleParam("movie_detail_index") @NonNull int index, @BundleParam("movie_name") @NonNull String name);

    /**
     * A whole User object goes under key user, as it does for openUpdateUsername and
     * openUpdateSign. It must therefore be storable in a Bundle.
     */
    @Clazz(UpdateMobileActivity.class) void openUpdateMobile(@NonNull Context context, @BundleParam("user") @NonNull User userInfoExtraVO);

    @Clazz(SearchResultActivity.class) void openSearchResult(@NonNull Context context, @BundleParam("keyword") @NonNull String keyword, @BundleParam("entry") int entry);

    /**
     * Sends both mobile and showId as required strings.
     */
    @Clazz(MyOrderActivity.class) void openMyOrder(@NonNull Context context, @BundleParam("mobile") @NonNull String mobile, @BundleParam("showId") @NonNull String showId);

    @Clazz(MyCouponActivity.class) void openMyCoupon(@NonNull Context context);

    @Clazz(SettingTagsActivity.class) void openSettingTags(@NonNull Context context, @BundleParam("tagType") @NonNull int tagType);

    @Clazz(UpdateUsernameActivity.class) void openUpdateUsername(@NonNull Context context, @BundleParam("user") @NonNull User userInfoExtraVO);

    @Clazz(UpdateSignActivity.class) void openUpdateSign(@NonNull Context context, @BundleParam("user") @NonNull User userInfoExtraVO);

    /**
     * Only a keyword is sent, with no entry, unlike openSearchResult.
     */
    @Clazz(RoomSearchResultActivity.class) void openRoomSearchResult(@NonNull Context context, @BundleParam("keyword") @NonNull String keyword);

    /**
     * The orderid key is lowercase, and OrderDetailActivity (openOrderDetail) uses the same
     * spelling.
     */
    @Clazz(WalletOrderDetailActivity.class) void openWalletOrderDetail(@NonNull Context context, @BundleParam("orderid") @NonNull String orderid, @BundleParam("entry") @NonNull int entry);

    /**
     * The key is the capitalised WalletInfo, and openOutBalanceList uses it too. Both screens
     * receive the same wallet object.
     */
    @Clazz(InBalanceListActivity.class) void openInBalanceList(@NonNull Context context, @BundleParam("WalletInfo") @NonNull WalletInfo walletInfo);

    @Clazz(OutBalanceListActivity.class) void openOutBalanceList(@NonNull Context context, @BundleParam("WalletInfo") @NonNull WalletInfo walletInfo);

    @Clazz(PersonalHomePageActivity.class) void openPersonalHomePage(@NonNull Context context, @BundleParam("userId") @NonNull String userId);

    /**
     * roomId and username are both required strings.
     */
    @Clazz(MemberListActivity.class) void openMemberList(@NonNull Context context, @BundleParam("roomId") @NonNull String roomId, @BundleParam("username") @NonNull String username);

    @Clazz(MyCameraActivity.class) void openMyCamera(@NonNull Context context);

    @Clazz(CustomTagActivity.class) void openCustomTag(@NonNull Context context, @BundleParam("tagType") @NonNull int tagType);

    @Clazz(OrderDetailActivity.class) void openOrderDetail(@NonNull Context context, @BundleParam("orderid") @NonNull String orderid);

    /**
     * subjectId is a String while commentId is an int. The receiver must read each with the
     * matching type.
     */
    @Clazz(CommentDetailActivity.class) void openCommentDetail(@NonNull Context context, @BundleParam("subjectId") @NonNull String subjectId, @BundleParam("commentId") @NonNull int commentId);

    @Clazz(InvitationCodeActivity.class) void openInvitationCode(@NonNull Context context, @BundleParam("mobile") @NonNull String mobile, @BundleParam("county_code") @NonNull String county_code);

    @Clazz(MyDateActivity.class) void openMyDate(@NonNull Context context);

    /**
     * The browser_uri key is shared with openLargePicture, so either screen can be handed the same
     * string.
     */
    @Clazz(BrowserActivity.class) void openBrowser(@NonNull Context context, @BundleParam("browser_uri") @NonNull String browserUri);

    /**
     * imagePath is a String and fileType is an int.
     */
    @Clazz(SendFileActivity.class) void openSendFile(@NonNull Context context, @BundleParam("imagePath") @NonNull String imagePath, @BundleParam("fileType") @NonNull int fileType);

    @Clazz(MyCollectActivity.class) void openMyCollect(@NonNull Context context);

    @Clazz(LargePictureActivity.class) void openLargePicture(@NonNull Context context, @BundleParam("browser_uri") @NonNull String browserUri);

    @Clazz(SettingActivity.class) void openSetting(@NonNull Context context);

    /**
     * Here the key user carries a String, while the update screens get a User object under the
     * same key. Each receiver must read the type it is actually given.
     */
    @Clazz(ChatActivity.class) void openChat(@NonNull Context context, @BundleParam("user") @NonNull String user);

    @Clazz(DateCreationActivity.class) void openDateCreation(@NonNull Context context);

    /**
     * The key date carries a String, and openDateSelectList uses the same key and type.
     */
    @Clazz(DateDetailActivity_1.class) void openDateDetail(@NonNull Context context, @BundleParam("date") @NonNull String date);

    @Clazz(DateConditionActivity.class) void openDateCondition(@NonNull Context context);

    /**
     * couponCode is optional, and openSearch sends an optional string under the same key.
     */
    @Clazz(CouponMovieActivity.class) void openCouponMovie(@NonNull Context context, @BundleParam("couponCode") String couponCode);

    @Clazz(UserManagerActivity.class) void openUserManager(@NonNull Context context);

    /**
     * The key uses the mixed case withDrawId.
     */
    @Clazz(CashProgressActivity.class) void openCashProgress(@NonNull Context context, @BundleParam("withDrawId") @NonNull String withDrawId);

    @Clazz(LoginBindActivity.class) void openLoginBind(@NonNull Context context);

    @Clazz(DateSelectListActivity.class) void openDateSelectList(@NonNull Context context, @BundleParam("date") @NonNull String date);

    @Clazz(AccountSafeActivity.class) void openAccountSafe(@NonNull Context context);

    @Clazz(SubjectDetailActivity.class) void openSubjectDetail(@NonNull Context context, @BundleParam("subjectId") @NonNull String subjectId);

    /**
     * Three extras are sent: the VOAppoint object under voappoint, and two ints under date_status
     * and date_chose_position.
     */
    @Clazz(DateMemberListActivity.class) void openDateMemberList(@NonNull Context context, @BundleParam("voappoint") @NonNull VOAppoint voAppoint, @BundleParam("date_status") @NonNull int status, @BundleParam("date_chose_position") @NonNull int position);

    @Clazz(AboutMeActivity.class) void openAboutMe(@NonNull Context context);

    @Clazz(MovieHistoryActivity.class) void openMovieHistory(@NonNull Context context);

    /**
     * This overload sends no extras, so OpenRoomActivity must handle movie, Presentations and
     * playRoom all being absent.
     */
    @Clazz(OpenRoomActivity.class) void openCreateRoom(@NonNull Context context);

    @Clazz(OpenRoomActivity.class) void openCreateRoom(@NonNull Context context, @BundleParam("movie") @NonNull Movie movie, @BundleParam("Presentations") Presentations presentations, @BundleParam("playRoom") boolean playRoom);

    @Clazz(SelectRoomMovieActivity.class) void openSelectRoomMovie(@NonNull Context context);

    @Clazz(MyRoomActivity.class) void openMyRoom(@NonNull Context context);

    @Clazz(CouponCenterActivity.class) void openCouponCenter(@NonNull Context context);

    @Clazz(CouponRecordActivity.class) void openCouponRecord(@NonNull Context context);

    @Clazz(MyWalletActivity.class) void openMyWallet(@NonNull Context context);

    @Clazz(CashRecordActivity.class) void openCashRecord(@NonNull Context context);

    @Clazz(DateSelectCinemaActivity.class)
    void openDateSelectCinema(@NonNull Context context, @BundleParam("date_time") long date_time, @RequestCodeParam int requestCode, @BundleParam("movie") @NonNull Movie movie);

    /**
     * The long is keyed time here, not date_time as in openDateSelectCinema.
     */
    @Clazz(DateSelectMovieActivity1.class) void openDateSelectMovie(@NonNull Context context, @BundleParam("time") long time);

    /**
     * A whole Bundle is nested under key movie. OrderActivity gets a Bundle there, not a Movie
     * object as other movie keys carry.
     */
    @Clazz(OrderActivity.class) void openOrder(@NonNull Context context, @BundleParam("movie") @NonNull Bundle movie);

    /**
     * The HomeSubject goes under subject here, while openPlayMedia puts the same type under
     * resource.
     */
    @Clazz(SubjectCreateActivity.class) void openSubjectCreate(@NonNull Context context, @BundleParam("subject") @NonNull HomeSubject data);

    /**
     * mediaType is an int sent alongside the HomeSubject.
     */
    @Clazz(PlayMediaActivity.class) void openPlayMedia(@NonNull Context context, @BundleParam("resource") @NonNull HomeSubject resource, @BundleParam("mediaType") @NonNull int mediaType);

    /**
     * All three extras are required, and the keys match the second openCreateRoom overload.
     */
    @Clazz(RoomSpaceActivity.class) void openRoomSpace(@NonNull Context context, @BundleParam("movie") @NonNull Movie movie, @BundleParam("Presentations") @NonNull Presentations presentations, @BundleParam("playRoom") @NonNull boolean playRoom);

    @Clazz(VerifiedActivity.class) void openVerified(@NonNull Context context);

    @Clazz(IdcardActivity.class) void openIdcard(@NonNull Context context);

    @Clazz(BankListActivity.class) void openBankList(@NonNull Context context);

    @Clazz(CompleteInfoActivity.class) void openCompleteInfo(@NonNull Context context);

    @Clazz(IceBreakingActivity.class) void openIceBreaking(@NonNull Context context);

    /**
     * Four int extras are sent under sort, pay, enter and arg_func_type. Note that enter is not
     * the entry key used by other screens.
     */
    @Clazz(MovieVaultActivity.class) void openMovieVault(@NonNull Context context, @BundleParam("sort") int sort, @BundleParam("pay") int pay, @BundleParam("enter") int enter, @BundleParam("arg_func_type") int type);

    /**
     * The entry int and the optional couponCode string go to the search screen together.
     */
    @Clazz(SearchActivity.class) void openSearch(@NonNull Context context, @BundleParam("entry") int entry, @BundleParam("couponCode") String couponCode);

    /**
     * A single int is sent under attention.
     */
    @Clazz(MyAttentionActivity.class) void openMyAttention(@NonNull Context context, @BundleParam("attention") @NonNull int attention);

    /**
     * payCount is a double, so the receiver must read it as a double; an int or float read would
     * not return it.
     */
    @Clazz(CashActivity.class) void openCash(@NonNull Context context, @BundleParam("payCount") @NonNull double payCount);

    @Clazz(BlackListActivity.class) void openBlackList(@NonNull Context context);

    @Clazz(ReportActivity.class) void openReport(@NonNull Context context);

    @Clazz(DateActivity.class) void openDate(@NonNull Context context);

    @Clazz(SelectLocationActivity.class) void openSelectLocation(@NonNull Context context);

}
