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

import cn.nekocode.meepo.b.b;
import cn.nekocode.meepo.b.c;
import cn.nekocode.meepo.b.k;

import java.util.ArrayList;

/**
 * Each method opens the Activity named in its annotation, and each annotated parameter is passed
 * as an extra under the given key, so these key strings must match what the target Activity reads.
 */
public interface ActivityRouter {
    @c(a = MainActivity.class) boolean openMain(@NonNull Context context);

    @c(a = LoginActivity.class) void openLogin(@NonNull Context context);

    @c(a = RoomSearchActivity.class) void openRoomSearch(@NonNull Context context, @b(a = "entry") int entry);

    @c(a = MovieDetailActivity.class) void openMovieDetail(@NonNull Context context, @b(a = "movie_id") String movieId);

    @c(a = MovieDetailActivity.class)
    void openMovieDetailWithEntry(@NonNull Context context, @b(a = "movie_id") String movieId, @b(a = "entry") int entry);

    @c(a = CheckCodeActivity.class) void openCheckCode(@NonNull Context context, @b(a = "mobile") @NonNull String mobile, @b(a = "county_code") @NonNull String county_code);

    @c(a = CouponActivity.class) void openCoupon(@NonNull Context context, @b(a = "movie_id") String movieId, @b(a = "coupon_id") String couponId, @b(a = "orderType") int orderType);

    @c(a = BindMobileActivity.class) void openBindMobile(@NonNull Context context, @b(a = "openid") @NonNull String openid, @b(a = "accessToken") @NonNull String accessToken, @b(a = "unionid") @NonNull String unionid, @b(a = "platform") @NonNull String platform);

    @c(a = ImageBrowseActivity.class) void openImageBrowse(@NonNull Context context, @b(a = "movie_media") @NonNull ArrayList<Media> movie_media, @b(a = "movie_detail_index") @NonNull int index, @b(a = "movie_name") @NonNull String name);

    @c(a = UpdateMobileActivity.class) void openUpdateMobile(@NonNull Context context, @b(a = "user") @NonNull User userInfoExtraVO);

    @c(a = SearchResultActivity.class) void openSearchResult(@NonNull Context context, @b(a = "keyword") @NonNull String keyword, @b(a = "entry") int entry);

    @c(a = MyOrderActivity.class) void openMyOrder(@NonNull Context context, @b(a = "mobile") @NonNull String mobile, @b(a = "showId") @NonNull String showId);

    @c(a = MyCouponActivity.class) void openMyCoupon(@NonNull Context context);

    @c(a = SettingTagsActivity.class) void openSettingTags(@NonNull Context context, @b(a = "tagType") @NonNull int tagType);

    @c(a = UpdateUsernameActivity.class) void openUpdateUsername(@NonNull Context context, @b(a = "user") @NonNull User userInfoExtraVO);

    @c(a = UpdateSignActivity.class) void openUpdateSign(@NonNull Context context, @b(a = "user") @NonNull User userInfoExtraVO);

    @c(a = RoomSearchResultActivity.class) void openRoomSearchResult(@NonNull Context context, @b(a = "keyword") @NonNull String keyword);

    @c(a = WalletOrderDetailActivity.class) void openWalletOrderDetail(@NonNull Context context, @b(a = "orderid") @NonNull String orderid, @b(a = "entry") @NonNull int entry);

    @c(a = InBalanceListActivity.class) void openInBalanceList(@NonNull Context context, @b(a = "WalletInfo") @NonNull WalletInfo walletInfo);

    @c(a = OutBalanceListActivity.class) void openOutBalanceList(@NonNull Context context, @b(a = "WalletInfo") @NonNull WalletInfo walletInfo);

    @c(a = PersonalHomePageActivity.class) void openPersonalHomePage(@NonNull Context context, @b(a = "userId") @NonNull String userId);

    @c(a = MemberListActivity.class) void openMemberList(@NonNull Context context, @b(a = "roomId") @NonNull String roomId, @b(a = "username") @NonNull String username);

    @c(a = MyCameraActivity.class) void openMyCamera(@NonNull Context context);

    @c(a = CustomTagActivity.class) void openCustomTag(@NonNull Context context, @b(a = "tagType") @NonNull int tagType);

    @c(a = OrderDetailActivity.class) void openOrderDetail(@NonNull Context context, @b(a = "orderid") @NonNull String orderid);

    @c(a = CommentDetailActivity.class) void openCommentDetail(@NonNull Context context, @b(a = "subjectId") @NonNull String subjectId, @b(a = "commentId") @NonNull int commentId);

    @c(a = InvitationCodeActivity.class) void openInvitationCode(@NonNull Context context, @b(a = "mobile") @NonNull String mobile, @b(a = "county_code") @NonNull String county_code);

    @c(a = MyDateActivity.class) void openMyDate(@NonNull Context context);

    @c(a = BrowserActivity.class) void openBrowser(@NonNull Context context, @b(a = "browser_uri") @NonNull String browserUri);

    @c(a = SendFileActivity.class) void openSendFile(@NonNull Context context, @b(a = "imagePath") @NonNull String imagePath, @b(a = "fileType") @NonNull int fileType);

    @c(a = MyCollectActivity.class) void openMyCollect(@NonNull Context context);

    @c(a = LargePictureActivity.class) void openLargePicture(@NonNull Context context, @b(a = "browser_uri") @NonNull String browserUri);

    @c(a = SettingActivity.class) void openSetting(@NonNull Context context);

    @c(a = ChatActivity.class) void openChat(@NonNull Context context, @b(a = "user") @NonNull String user);

    @c(a = DateCreationActivity.class) void openDateCreation(@NonNull Context context);

    @c(a = DateDetailActivity_1.class) void openDateDetail(@NonNull Context context, @b(a = "date") @NonNull String date);

    @c(a = DateConditionActivity.class) void openDateCondition(@NonNull Context context);

    @c(a = CouponMovieActivity.class) void openCouponMovie(@NonNull Context context, @b(a = "couponCode") String couponCode);

    @c(a = UserManagerActivity.class) void openUserManager(@NonNull Context context);

    @c(a = CashProgressActivity.class) void openCashProgress(@NonNull Context context, @b(a = "withDrawId") @NonNull String withDrawId);

    @c(a = LoginBindActivity.class) void openLoginBind(@NonNull Context context);

    @c(a = DateSelectListActivity.class) void openDateSelectList(@NonNull Context context, @b(a = "date") @NonNull String date);

    @c(a = AccountSafeActivity.class) void openAccountSafe(@NonNull Context context);

    @c(a = SubjectDetailActivity.class) void openSubjectDetail(@NonNull Context context, @b(a = "subjectId") @NonNull String subjectId);

    @c(a = DateMemberListActivity.class) void openDateMemberList(@NonNull Context context, @b(a = "voappoint") @NonNull VOAppoint voAppoint, @b(a = "date_status") @NonNull int status, @b(a = "date_chose_position") @NonNull int position);

    @c(a = AboutMeActivity.class) void openAboutMe(@NonNull Context context);

    @c(a = MovieHistoryActivity.class) void openMovieHistory(@NonNull Context context);

    @c(a = OpenRoomActivity.class) void openCreateRoom(@NonNull Context context);

    @c(a = SelectRoomMovieActivity.class) void openSelectRoomMovie(@NonNull Context context);

    @c(a = MyRoomActivity.class) void openMyRoom(@NonNull Context context);

    @c(a = CouponCenterActivity.class) void openCouponCenter(@NonNull Context context);

    @c(a = CouponRecordActivity.class) void openCouponRecord(@NonNull Context context);

    @c(a = MyWalletActivity.class) void openMyWallet(@NonNull Context context);

    @c(a = CashRecordActivity.class) void openCashRecord(@NonNull Context context);

    @c(a = DateSelectCinemaActivity.class)
    void openDateSelectCinema(@NonNull Context context, @b(a = "date_time") long date_time, @k int requestCode, @b(a = "movie") @NonNull Movie movie);

    @c(a = DateSelectMovieActivity1.class) void openDateSelectMovie(@NonNull Context context, @b(a = "time") long time);

    @c(a = OrderActivity.class) void openOrder(@NonNull Context context, @b(a = "movie") @NonNull Bundle movie);

    @c(a = SubjectCreateActivity.class) void openSubjectCreate(@NonNull Context context, @b(a = "subject") @NonNull HomeSubject data);

    @c(a = PlayMediaActivity.class) void openPlayMedia(@NonNull Context context, @b(a = "resource") @NonNull HomeSubject resource, @b(a = "mediaType") @NonNull int mediaType);

    @c(a = RoomSpaceActivity.class) void openRoomSpace(@NonNull Context context, @b(a = "movie") @NonNull Movie movie, @b(a = "Presentations") @NonNull Presentations presentations, @b(a = "playRoom") @NonNull boolean playRoom);

    @c(a = VerifiedActivity.class) void openVerified(@NonNull Context context);

    @c(a = IdcardActivity.class) void openIdcard(@NonNull Context context);

    @c(a = BankListActivity.class) void openBankList(@NonNull Context context);

    @c(a = CompleteInfoActivity.class) void openCompleteInfo(@NonNull Context context);

    @c(a = IceBreakingActivity.class) void openIceBreaking(@NonNull Context context);

    @c(a = MovieVaultActivity.class) void openMovieVault(@NonNull Context context, @b(a = "sort") int sort, @b(a = "pay") int pay, @b(a = "enter") int enter, @b(a = "arg_func_type") int type);

    @c(a = SearchActivity.class) void openSearch(@NonNull Context context, @b(a = "entry") int entry, @b(a = "couponCode") String couponCode);

    @c(a = MyAttentionActivity.class) void openMyAttention(@NonNull Context context, @b(a = "attention") @NonNull int attention);

    /**
     * The pay count is passed as a double extra under "payCount".
     */
    @c(a = CashActivity.class) void openCash(@NonNull Context context, @b(a = "payCount") @NonNull double payCount);

    @c(a = BlackListActivity.class) void openBlackList(@NonNull Context context);

    @c(a = ReportActivity.class) void openReport(@NonNull Context context);

    @c(a = DateActivity.class) void openDate(@NonNull Context context);

    @c(a = SelectLocationActivity.class) void openSelectLocation(@NonNull Context context);

}
