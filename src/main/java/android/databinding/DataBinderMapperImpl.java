/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap
 * inflated views, and maps binding-variable ids to names. getDataBinder switches on a layout id,
 * checks that the root view's tag is exactly "layout/<layout name>_0", and builds the matching
 * binding around that view. getLayoutId runs the reverse lookup, from such a tag string back to
 * the layout id, and for each of its tags getDataBinder has a case that accepts it.
 * convertBrIdToString reads a one-entry static table held in InnerBrLookup. The class keeps no
 * instance state, so calls need no particular order and one instance can serve any number of them.
 */
package android.databinding;

import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityAboutMeBinding;
import app.pridedex.android.social.databinding.ActivityAccountSafeBinding;
import app.pridedex.android.social.databinding.ActivityBigImageBinding;
import app.pridedex.android.social.databinding.ActivityBindMobileBinding;
import app.pridedex.android.social.databinding.ActivityBrowserBinding;
import app.pridedex.android.social.databinding.ActivityCashBinding;
import app.pridedex.android.social.databinding.ActivityCashProgressBinding;
import app.pridedex.android.social.databinding.ActivityCashRecordBinding;
import app.pridedex.android.social.databinding.ActivityChatBinding;
import app.pridedex.android.social.databinding.ActivityCheckCodeBinding;
import app.pridedex.android.social.databinding.ActivityCouponBinding;
import app.pridedex.android.social.databinding.ActivityCouponCenterBinding;
import app.pridedex.android.social.databinding.ActivityCouponRecordBinding;
import app.pridedex.android.social.databinding.ActivityDateCreationBinding;
import app.pridedex.android.social.databinding.ActivityDateDetailBinding;
import app.pridedex.android.social.databinding.ActivityDateMemberListBinding;
import app.pridedex.android.social.databinding.ActivityDateSelectCinemaBinding;
import app.pridedex.android.social.databinding.ActivityDateSelectMovieBinding;
import app.pridedex.android.social.databinding.ActivityIdcardBinding;
import app.pridedex.android.social.databinding.ActivityInBalanceListBinding;
import app.pridedex.android.social.databinding.ActivityLoginBindBinding;
import app.pridedex.android.social.databinding.ActivityLoginBinding;
import app.pridedex.android.social.databinding.ActivityMainBinding;
import app.pridedex.android.social.databinding.ActivityMessageSettingBinding;
import app.pridedex.android.social.databinding.ActivityMovieDetailBinding;
import app.pridedex.android.social.databinding.ActivityMovieHistoryBinding;
import app.pridedex.android.social.databinding.ActivityMovieVaultBinding;
import app.pridedex.android.social.databinding.ActivityMyAttentionBinding;
import app.pridedex.android.social.databinding.ActivityMyCouponBinding;
import app.pridedex.android.social.databinding.ActivityMyInfomationBinding;
import app.pridedex.android.social.databinding.ActivityMyOrderBinding;
import app.pridedex.android.social.databinding.ActivityMyWalletBinding;
import app.pridedex.android.social.databinding.ActivityOpenRoomBinding;
import app.pridedex.android.social.databinding.ActivityOrderBinding;
import app.pridedex.android.social.databinding.ActivityOrderDetailBinding;
import app.pridedex.android.social.databinding.ActivityOutBalanceListBinding;
import app.pridedex.android.social.databinding.ActivityPersonalHomepageBinding;
import app.pridedex.android.social.databinding.ActivityPrivacySettingBinding;
import app.pridedex.android.social.databinding.ActivityRapTicketBinding;
import app.pridedex.android.social.databinding.ActivityRoomSearchResultBinding;
import app.pridedex.android.social.databinding.ActivitySearchBinding;
import app.pridedex.android.social.databinding.ActivitySearchResultBinding;
import app.pridedex.android.social.databinding.ActivitySelectRoomMovieBinding;
import app.pridedex.android.social.databinding.ActivitySplashBinding;
import app.pridedex.android.social.databinding.ActivityUpdateHeadBinding;
import app.pridedex.android.social.databinding.ActivityUpdateMobileBinding;
import app.pridedex.android.social.databinding.ActivityUpdateSignBinding;
import app.pridedex.android.social.databinding.ActivityUpdateUsernameBinding;
import app.pridedex.android.social.databinding.ActivityUserManagerBinding;
import app.pridedex.android.social.databinding.ActivityVerifiedBinding;
import app.pridedex.android.social.databinding.ActivityWalletOrderDetailBinding;
import app.pridedex.android.social.databinding.ActiviyMyCollectBinding;
import app.pridedex.android.social.databinding.AnchorInfoBinding;
import app.pridedex.android.social.databinding.CardItemBinding;
import app.pridedex.android.social.databinding.CommentDetailBinding;
import app.pridedex.android.social.databinding.CommentItemBinding;
import app.pridedex.android.social.databinding.CouponSelectBinding;
import app.pridedex.android.social.databinding.DeleteDialogBinding;
import app.pridedex.android.social.databinding.DialogConfirmBinding;
import app.pridedex.android.social.databinding.DialogDateSuccessBinding;
import app.pridedex.android.social.databinding.DualListBinding;
import app.pridedex.android.social.databinding.ExitAppBinding;
import app.pridedex.android.social.databinding.FansItemBinding;
import app.pridedex.android.social.databinding.FeedDetailBinding;
import app.pridedex.android.social.databinding.FilterBinding;
import app.pridedex.android.social.databinding.FragmentDatesBinding;
import app.pridedex.android.social.databinding.FragmentHomePageBinding;
import app.pridedex.android.social.databinding.FragmentMovieDetailBinding;
import app.pridedex.android.social.databinding.FragmentMovieHistoryBinding;
import app.pridedex.android.social.databinding.FragmentMovieHomeBinding;
import app.pridedex.android.social.databinding.FragmentMovieHomeListBinding;
import app.pridedex.android.social.databinding.FragmentMovieHomeSwitchBinding;
import app.pridedex.android.social.databinding.FragmentMovieListBinding;
import app.pridedex.android.social.databinding.FragmentMyAppointBinding;
import app.pridedex.android.social.databinding.FragmentMyCouponBinding;
import app.pridedex.android.social.databinding.FragmentSquareBinding;
import app.pridedex.android.social.databinding.FragmentWaitOrderBinding;
import app.pridedex.android.social.databinding.FrameLayoutBinding;
import app.pridedex.android.social.databinding.FrameRecyclerBinding;
import app.pridedex.android.social.databinding.GenderPickerBinding;
import app.pridedex.android.social.databinding.HeaderHistoryBinding;
import app.pridedex.android.social.databinding.IconLayoutBinding;
import app.pridedex.android.social.databinding.IconTextItemBinding;
import app.pridedex.android.social.databinding.IncludeEmptyBinding;
import app.pridedex.android.social.databinding.InputTipBinding;
import app.pridedex.android.social.databinding.InvitationBinding;
import app.pridedex.android.social.databinding.ItemAccountSafeBinding;
import app.pridedex.android.social.databinding.ItemAppointCommenBinding;
import app.pridedex.android.social.databinding.ItemCashRecordBinding;
import app.pridedex.android.social.databinding.ItemChatBinding;
import app.pridedex.android.social.databinding.ItemChatMeBinding;
import app.pridedex.android.social.databinding.ItemChatOtherBinding;
import app.pridedex.android.social.databinding.ItemChatRoomBinding;
import app.pridedex.android.social.databinding.ItemChatRoomMeBinding;
import app.pridedex.android.social.databinding.ItemChatRoomOtherBinding;
import app.pridedex.android.social.databinding.ItemColumnBinding;
import app.pridedex.android.social.databinding.ItemCountryCodeBinding;
import app.pridedex.android.social.databinding.ItemCouponRecordBinding;
import app.pridedex.android.social.databinding.ItemCrossBoardBinding;
import app.pridedex.android.social.databinding.ItemDateBinding;
import app.pridedex.android.social.databinding.ItemDateCinemaBinding;
import app.pridedex.android.social.databinding.ItemDateInnerAvatarBinding;
import app.pridedex.android.social.databinding.ItemDateMemberBinding;
import app.pridedex.android.social.databinding.ItemDateMovieBinding;
import app.pridedex.android.social.databinding.ItemHistorySearchBinding;
import app.pridedex.android.social.databinding.ItemHorizontalMovieListBinding;
import app.pridedex.android.social.databinding.ItemHotSearchBinding;
import app.pridedex.android.social.databinding.ItemInBalanceBinding;
import app.pridedex.android.social.databinding.ItemKeyboardBinding;
import app.pridedex.android.social.databinding.ItemLaunchAppointBinding;
import app.pridedex.android.social.databinding.ItemMeHotBinding;
import app.pridedex.android.social.databinding.ItemMeSettingBinding;
import app.pridedex.android.social.databinding.ItemMhRecommendDetailBinding;
import app.pridedex.android.social.databinding.ItemMovieDetailBinding;
import app.pridedex.android.social.databinding.ItemMovieHistoryBinding;
import app.pridedex.android.social.databinding.ItemMovieHomeBinding;
import app.pridedex.android.social.databinding.ItemMovieHomeHeaderBinding;
import app.pridedex.android.social.databinding.ItemMovieHomeListBinding;
import app.pridedex.android.social.databinding.ItemMovieListBinding;
import app.pridedex.android.social.databinding.ItemMovieSpecialBinding;
import app.pridedex.android.social.databinding.ItemMyAttentionBinding;
import app.pridedex.android.social.databinding.ItemMyOrderBinding;
import app.pridedex.android.social.databinding.ItemPayInputBinding;
import app.pridedex.android.social.databinding.ItemProfileHotMovieBinding;
import app.pridedex.android.social.databinding.ItemPwdInputBinding;
import app.pridedex.android.social.databinding.ItemRoomBinding;
import app.pridedex.android.social.databinding.ItemRoomDetailMembersBinding;
import app.pridedex.android.social.databinding.ItemSearchBarBinding;
import app.pridedex.android.social.databinding.ItemSearchWordBinding;
import app.pridedex.android.social.databinding.ItemSignAppointBinding;
import app.pridedex.android.social.databinding.ItemSpecialPictureBinding;
import app.pridedex.android.social.databinding.ItemSquareListBinding;
import app.pridedex.android.social.databinding.ItemTextBinding;
import app.pridedex.android.social.databinding.ItemVaultItmesBinding;
import app.pridedex.android.social.databinding.ItemVaultResultDetailBinding;
import app.pridedex.android.social.databinding.LabelsBinding2;
import app.pridedex.android.social.databinding.LabelsBinding;
import app.pridedex.android.social.databinding.LiveRoomBinding;
import app.pridedex.android.social.databinding.LocationSearchBinding;
import app.pridedex.android.social.databinding.LocationSelectBinding;
import app.pridedex.android.social.databinding.MainTabsBinding;
import app.pridedex.android.social.databinding.MovieCardBinding2;
import app.pridedex.android.social.databinding.MovieCommentBinding2;
import app.pridedex.android.social.databinding.MovieCommentBinding;
import app.pridedex.android.social.databinding.MovieDetailBinding3;
import app.pridedex.android.social.databinding.MovieDetailBinding5;
import app.pridedex.android.social.databinding.MovieDetailBinding;
import app.pridedex.android.social.databinding.MovieShowBinding;
import app.pridedex.android.social.databinding.ParentFrameWithToolbarBinding;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.databinding.PayMethodBinding;
import app.pridedex.android.social.databinding.PhotoPickerItemBinding;
import app.pridedex.android.social.databinding.PictureItemBinding2;
import app.pridedex.android.social.databinding.PictureItemBinding;
import app.pridedex.android.social.databinding.PostDetailBinding;
import app.pridedex.android.social.databinding.PostForwardBinding;
import app.pridedex.android.social.databinding.PraiseItemBinding;
import app.pridedex.android.social.databinding.PrivacySettingsBinding2;
import app.pridedex.android.social.databinding.ProfileBinding;
import app.pridedex.android.social.databinding.ProfileItemBinding;
import app.pridedex.android.social.databinding.RecentlyAllBinding;
import app.pridedex.android.social.databinding.ReportBinding;
import app.pridedex.android.social.databinding.RoomCardBinding;
import app.pridedex.android.social.databinding.ScrollRecyclerBinding;
import app.pridedex.android.social.databinding.SettingTagsBinding;
import app.pridedex.android.social.databinding.SimpleTextViewBinding;
import app.pridedex.android.social.databinding.SingleLayoutBinding;
import app.pridedex.android.social.databinding.SingleTextBinding2;
import app.pridedex.android.social.databinding.SingleTextBinding3;
import app.pridedex.android.social.databinding.SlidingTabBinding;
import app.pridedex.android.social.databinding.SubjectBinding;
import app.pridedex.android.social.databinding.SubjectCommentBinding;
import app.pridedex.android.social.databinding.SubjectTipBinding;
import app.pridedex.android.social.databinding.SwipeViewPagerBinding;
import app.pridedex.android.social.databinding.TabCashBinding;
import app.pridedex.android.social.databinding.TabHomeItemBinding;
import app.pridedex.android.social.databinding.TabItemCouponBinding;
import app.pridedex.android.social.databinding.TabLeftBinding;
import app.pridedex.android.social.databinding.TabRightBinding;
import app.pridedex.android.social.databinding.TagEditBinding;
import app.pridedex.android.social.databinding.TipDialogBinding;
import app.pridedex.android.social.databinding.UserFunsItemBinding;
import app.pridedex.android.social.databinding.UserProfileBinding;
import app.pridedex.android.social.databinding.VideoCardBinding;
import app.pridedex.android.social.databinding.ViewBannerBinding;
import app.pridedex.android.social.databinding.ViewClassifyBinding;
import app.pridedex.android.social.databinding.ViewLoadingBinding;
import app.pridedex.android.social.databinding.ViewMovieDetailBinding;
import app.pridedex.android.social.databinding.ViewMovieDetailPosterBinding;
import app.pridedex.android.social.databinding.ViewSearchBarBinding;
import app.pridedex.android.social.databinding.WindowAddressBinding;
import app.pridedex.android.social.databinding.WindowCouponDetailBinding;
import app.pridedex.android.social.databinding.WindowLiveTimeBinding;
import app.pridedex.android.social.databinding.WindowPayBinding;
import app.pridedex.android.social.databinding.WindowPayCodeBinding;
import app.pridedex.android.social.databinding.WindowSquerDetailBinding;

/**
 * Package-private subclass of the library's DataBinderMapper, so only code in the
 * android.databinding package can name it directly. It declares no fields: every answer comes from
 * a switch over constants or from the static table in InnerBrLookup. Adding a layout therefore
 * means editing both switches and the import list together. A layout that appears in only one
 * switch gives a tag that resolves to an id getDataBinder answers with null, or an id whose tag
 * getLayoutId answers with 0.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Nothing needs to be set up, because all three lookups read constants or a static table. Any
   * two instances therefore behave the same, and creating one has no side effects.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding for a layout inflated with a single root view. Each case follows one
   * pattern: throw RuntimeException if the tag is null, return a new binding if the tag equals
   * "layout/<name>_0", and otherwise throw IllegalArgumentException. Every case ends in a return
   * or a throw, so no case falls through into the next. A layout id with no case reaches the final
   * return null instead of an exception. The int switch compiles only because each R.layout value
   * is a compile-time constant, and Java rejects duplicate case labels, so each layout id can
   * appear at most once.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag is read once here and shared by every case. It is typed Object, so any value set
    // through View.setTag can arrive. A non-String tag such as an Integer fails the equals test in
    // its case and ends in IllegalArgumentException. A null view throws NullPointerException at
    // this call, before any layout id is examined.
    final Object tag = view.getTag();
    // The order of the cases has no effect on the result, since an int switch jumps straight to
    // the matching constant. The class returned in a case need not carry the layout's name
    // (activity_imagebrowse yields SwipeViewPagerBinding), so read the case rather than inferring
    // the class from the layout name when casting the result.
    switch(layoutId) {
      // Worked path: with layoutId R.layout.activity_about_me and a view tagged
      // "layout/activity_about_me_0", the call returns an ActivityAboutMeBinding built from the
      // given component and view. The same call with the tag "layout/activity_about_me_1" skips
      // the return and throws IllegalArgumentException naming that tag.
      case  R.layout.activity_about_me:
      // The null check runs before the equals test so that a view with no tag is reported as a
      // RuntimeException with its own message. Without it, equals would simply return false for
      // null and the call would end in the less specific invalid-tag exception on the line after
      // the if.
      if (tag == null) throw new RuntimeException("view must have a tag");
      // The constant string is the receiver of equals, so a null or non-String tag never throws
      // here. Only an exact, case-sensitive match of the whole string passes;
      // "Layout/activity_about_me_0" or a tag with trailing spaces fails.
      if ("layout/activity_about_me_0".equals(tag)) {
        // The binding is built from the caller's bindingComponent and the root view, and this
        // method keeps no reference to it. Two calls with the same view and id therefore return
        // two distinct binding objects.
        return new ActivityAboutMeBinding(bindingComponent, view);
      }
      // Reaching this line means the tag was non-null but not the expected string. The message
      // joins the layout name and the received tag. For example, passing a view tagged
      // "layout/activity_main_0" with this id gives "The tag for activity_about_me is invalid.
      // Received: layout/activity_main_0".
      throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      // activity_account_safe and item_account_safe are separate layouts with separate tags. A
      // view tagged "layout/item_account_safe_0" passed with R.layout.activity_account_safe fails
      // here and throws, rather than being given either binding.
      case  R.layout.activity_account_safe:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_account_safe_0".equals(tag)) {
        return new ActivityAccountSafeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      case  R.layout.activity_big_image:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_big_image_0".equals(tag)) {
        return new ActivityBigImageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_big_image is invalid. Received: " + tag);
      // The id passed in must be the one the view was inflated from. The tag only confirms that
      // id; it never selects a different case, so a right tag with a wrong id still throws.
      case  R.layout.activity_bind_mobile:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_bind_mobile_0".equals(tag)) {
        return new ActivityBindMobileBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      case  R.layout.activity_browser:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_browser_0".equals(tag)) {
        return new ActivityBrowserBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      // Matching is whole-string, not by prefix. "layout/activity_cash_progress_0" and
      // "layout/activity_cash_record_0" both start with "layout/activity_cash" but fail this case,
      // and each is accepted only by its own case below.
      case  R.layout.activity_cash:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_cash_0".equals(tag)) {
        return new ActivityCashBinding(bindingComponent, view);
      }
      // Example: a view carrying an Integer tag of 7, passed with R.layout.activity_cash, passes
      // the null check, fails equals, and produces "The tag for activity_cash is invalid.
      // Received: 7", because string concatenation calls the tag's toString.
      throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      case  R.layout.activity_cash_progress:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_cash_progress_0".equals(tag)) {
        return new ActivityCashProgressBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_cash_progress is invalid. Received: " + tag);
      case  R.layout.activity_cash_record:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_cash_record_0".equals(tag)) {
        return new ActivityCashRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
      // activity_chat and the item_chat layouts further down are distinct ids with distinct
      // bindings. A view inflated from item_chat cannot be bound through this case even though the
      // names overlap.
      case  R.layout.activity_chat:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_chat_0".equals(tag)) {
        return new ActivityChatBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      case  R.layout.activity_check_code:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_check_code_0".equals(tag)) {
        return new ActivityCheckCodeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
      // The coupon layouts (activity_coupon, activity_coupon_center, activity_coupon_record,
      // activity_my_coupon, fragment_my_coupon, item_coupon, item_coupon_record, tab_item_coupon,
      // window_coupon_detail) each have their own case. Because the tag comparison is exact, none
      // of them can stand in for another.
      case  R.layout.activity_coupon:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_coupon_0".equals(tag)) {
        return new ActivityCouponBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      case  R.layout.activity_coupon_center:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_coupon_center_0".equals(tag)) {
        return new ActivityCouponCenterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_coupon_center is invalid. Received: " + tag);
      case  R.layout.activity_coupon_record:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_coupon_record_0".equals(tag)) {
        return new ActivityCouponRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_coupon_record is invalid. Received: " + tag);
      case  R.layout.activity_date_creation:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_creation_0".equals(tag)) {
        return new ActivityDateCreationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_creation is invalid. Received: " + tag);
      // activity_date_detail has a sibling, activity_date_detail1, handled near the end of this
      // switch. The two tags differ only by the digit before "_0", yet
      // "layout/activity_date_detail1_0" fails this case and this case's tag fails that one.
      case  R.layout.activity_date_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_detail_0".equals(tag)) {
        return new ActivityDateDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_detail is invalid. Received: " + tag);
      case  R.layout.activity_date_member_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_member_list_0".equals(tag)) {
        return new ActivityDateMemberListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_member_list is invalid. Received: " + tag);
      case  R.layout.activity_date_select_cinema:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_select_cinema_0".equals(tag)) {
        return new ActivityDateSelectCinemaBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_select_cinema is invalid. Received: " + tag);
      case  R.layout.activity_date_select_movie:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_select_movie_0".equals(tag)) {
        return new ActivityDateSelectMovieBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_select_movie is invalid. Received: " + tag);
      // A case with a missing or misspelled tag string would reject every correctly tagged view
      // for this layout. The string must stay exactly "layout/" plus the layout name plus "_0".
      case  R.layout.activity_idcard:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_idcard_0".equals(tag)) {
        return new ActivityIdcardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
      // The binding built for activity_imagebrowse is SwipeViewPagerBinding, not a class named
      // after the layout. Callers casting the result must use that class, and a cast to any other
      // binding type would fail at run time with ClassCastException.
      case  R.layout.activity_imagebrowse:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_imagebrowse_0".equals(tag)) {
        return new SwipeViewPagerBinding(bindingComponent, view);
      }
      // Example: a view inflated from activity_main but passed with R.layout.activity_imagebrowse
      // carries "layout/activity_main_0". It reaches this throw with "The tag for
      // activity_imagebrowse is invalid. Received: layout/activity_main_0", and no
      // SwipeViewPagerBinding is built.
      throw new IllegalArgumentException("The tag for activity_imagebrowse is invalid. Received: " + tag);
      case  R.layout.activity_in_balance_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_in_balance_list_0".equals(tag)) {
        return new ActivityInBalanceListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_in_balance_list is invalid. Received: " + tag);
      // activity_login and activity_login_bind are separate entries. The tag
      // "layout/activity_login_bind_0" does not satisfy this case, because equals compares the
      // whole string.
      case  R.layout.activity_login:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  R.layout.activity_login_bind:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_login_bind_0".equals(tag)) {
        return new ActivityLoginBindBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      // Worked path: R.layout.activity_main with tag "layout/activity_main_0" returns an
      // ActivityMainBinding. The same view passed with R.layout.activity_splash reaches the
      // activity_splash case and throws there, because its tag names activity_main.
      case  R.layout.activity_main:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_main_0".equals(tag)) {
        return new ActivityMainBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  R.layout.activity_message_setting:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_message_setting_0".equals(tag)) {
        return new ActivityMessageSettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      // activity_movie_detail is one of several movie-detail layouts (activity_movie_detail1,
      // fragment_movie_detail, item_movie_detail, view_movie_detail, view_movie_detail_poster),
      // each with its own id, tag and binding class. Changing one case leaves the others
      // untouched.
      case  R.layout.activity_movie_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_movie_detail_0".equals(tag)) {
        return new ActivityMovieDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
      case  R.layout.activity_movie_history:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_movie_history_0".equals(tag)) {
        return new ActivityMovieHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_movie_history is invalid. Received: " + tag);
      case  R.layout.activity_movie_vault:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_movie_vault_0".equals(tag)) {
        return new ActivityMovieVaultBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_movie_vault is invalid. Received: " + tag);
      case  R.layout.activity_my_attention:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_my_attention_0".equals(tag)) {
        return new ActivityMyAttentionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
      case  R.layout.activity_my_coupon:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_my_coupon_0".equals(tag)) {
        return new ActivityMyCouponBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      // The layout name inside the tag is spelled exactly as the resource, activity_my_infomation,
      // and the check compares against that spelling. Renaming the resource requires changing the
      // tag string, the error message, and the matching entry in getLayoutId together.
      case  R.layout.activity_my_infomation:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_my_infomation_0".equals(tag)) {
        return new ActivityMyInfomationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_infomation is invalid. Received: " + tag);
      case  R.layout.activity_my_order:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_my_order_0".equals(tag)) {
        return new ActivityMyOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      case  R.layout.activity_my_wallet:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_my_wallet_0".equals(tag)) {
        return new ActivityMyWalletBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      case  R.layout.activity_open_room:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_open_room_0".equals(tag)) {
        return new ActivityOpenRoomBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_open_room is invalid. Received: " + tag);
      case  R.layout.activity_order:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_order_0".equals(tag)) {
        return new ActivityOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      case  R.layout.activity_order_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_order_detail_0".equals(tag)) {
        return new ActivityOrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  R.layout.activity_out_balance_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_out_balance_list_0".equals(tag)) {
        return new ActivityOutBalanceListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_out_balance_list is invalid. Received: " + tag);
      // activity_personal_homepage is paired with ActivityPersonalHomepageBinding, while
      // activity_personal_homepage1 further down builds UserProfileBinding. The two ids are not
      // interchangeable, even though both layouts share most of their name.
      case  R.layout.activity_personal_homepage:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_personal_homepage_0".equals(tag)) {
        return new ActivityPersonalHomepageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
      case  R.layout.activity_privacy_setting:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_privacy_setting_0".equals(tag)) {
        return new ActivityPrivacySettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      case  R.layout.activity_rap_ticket:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_rap_ticket_0".equals(tag)) {
        return new ActivityRapTicketBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_rap_ticket is invalid. Received: " + tag);
      // activity_room_detail builds a LiveRoomBinding. The tag still names the layout
      // ("layout/activity_room_detail_0"), never the binding class, so tags and binding class
      // names are independent.
      case  R.layout.activity_room_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_room_detail_0".equals(tag)) {
        return new LiveRoomBinding(bindingComponent, view);
      }
      // Example: if the root view of activity_room_detail carried "layout/activity_room_detail_1",
      // this line would throw "The tag for activity_room_detail is invalid. Received:
      // layout/activity_room_detail_1". Only the "_0" form is recognized for this layout, as for
      // every case in this switch.
      throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
      case  R.layout.activity_room_search_result:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_room_search_result_0".equals(tag)) {
        return new ActivityRoomSearchResultBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_room_search_result is invalid. Received: " + tag);
      case  R.layout.activity_search:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_search_0".equals(tag)) {
        return new ActivitySearchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case  R.layout.activity_search_result:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_search_result_0".equals(tag)) {
        return new ActivitySearchResultBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      case  R.layout.activity_select_room_movie:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_select_room_movie_0".equals(tag)) {
        return new ActivitySelectRoomMovieBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_room_movie is invalid. Received: " + tag);
      case  R.layout.activity_splash:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  R.layout.activity_update_head:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_update_head_0".equals(tag)) {
        return new ActivityUpdateHeadBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
      case  R.layout.activity_update_mobile:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_update_mobile_0".equals(tag)) {
        return new ActivityUpdateMobileBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_update_mobile is invalid. Received: " + tag);
      case  R.layout.activity_update_sign:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_update_sign_0".equals(tag)) {
        return new ActivityUpdateSignBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_update_sign is invalid. Received: " + tag);
      case  R.layout.activity_update_username:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_update_username_0".equals(tag)) {
        return new ActivityUpdateUsernameBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
      case  R.layout.activity_user_manager:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_user_manager_0".equals(tag)) {
        return new ActivityUserManagerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      case  R.layout.activity_verified:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_verified_0".equals(tag)) {
        return new ActivityVerifiedBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
      case  R.layout.activity_wallet_order_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_wallet_order_detail_0".equals(tag)) {
        return new ActivityWalletOrderDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_wallet_order_detail is invalid. Received: " + tag);
      // The case, the tag and the message all use the resource spelling activiy_my_collect. A
      // caller must pass R.layout.activiy_my_collect for the view to be accepted.
      case  R.layout.activiy_my_collect:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activiy_my_collect_0".equals(tag)) {
        return new ActiviyMyCollectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activiy_my_collect is invalid. Received: " + tag);
      // dialog_date_success here and window_date_success further down are separate layouts. The
      // first builds DialogDateSuccessBinding and the second TipDialogBinding, and each rejects
      // the other's tag.
      case  R.layout.dialog_date_success:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/dialog_date_success_0".equals(tag)) {
        return new DialogDateSuccessBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_date_success is invalid. Received: " + tag);
      case  R.layout.fragment_dates:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_dates_0".equals(tag)) {
        return new FragmentDatesBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dates is invalid. Received: " + tag);
      case  R.layout.fragment_movie_history:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_history_0".equals(tag)) {
        return new FragmentMovieHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_history is invalid. Received: " + tag);
      case  R.layout.fragment_movie_home:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_home_0".equals(tag)) {
        return new FragmentMovieHomeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_home is invalid. Received: " + tag);
      case  R.layout.fragment_movie_home_switch:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_home_switch_0".equals(tag)) {
        return new FragmentMovieHomeSwitchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_home_switch is invalid. Received: " + tag);
      case  R.layout.fragment_movie_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_list_0".equals(tag)) {
        return new FragmentMovieListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_list is invalid. Received: " + tag);
      case  R.layout.fragment_my_appoint:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_my_appoint_0".equals(tag)) {
        return new FragmentMyAppointBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_my_appoint is invalid. Received: " + tag);
      case  R.layout.fragment_my_coupon:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_my_coupon_0".equals(tag)) {
        return new FragmentMyCouponBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
      // fragment_profile builds ProfileBinding. The class name drops the "fragment_" part of the
      // layout name, so look the class up here rather than deriving it from the layout.
      case  R.layout.fragment_profile:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_profile_0".equals(tag)) {
        return new ProfileBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      // fragment_room yields MainTabsBinding, a class name unrelated to the layout's name. Code
      // receiving the result for this id must cast to MainTabsBinding.
      case  R.layout.fragment_room:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_room_0".equals(tag)) {
        return new MainTabsBinding(bindingComponent, view);
      }
      // Example: a tagless root view passed with R.layout.fragment_room never gets here. The null
      // check two lines above throws RuntimeException "view must have a tag" first, so this
      // message only ever reports a non-null tag.
      throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
      case  R.layout.fragment_square:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_square_0".equals(tag)) {
        return new FragmentSquareBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      case  R.layout.fragment_wait_order:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_wait_order_0".equals(tag)) {
        return new FragmentWaitOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
      case  R.layout.header_history:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/header_history_0".equals(tag)) {
        return new HeaderHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for header_history is invalid. Received: " + tag);
      case  R.layout.include_empty:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/include_empty_0".equals(tag)) {
        return new IncludeEmptyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for include_empty is invalid. Received: " + tag);
      case  R.layout.input_tip:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/input_tip_0".equals(tag)) {
        return new InputTipBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for input_tip is invalid. Received: " + tag);
      case  R.layout.item_account_safe:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_account_safe_0".equals(tag)) {
        return new ItemAccountSafeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_account_safe is invalid. Received: " + tag);
      case  R.layout.item_appoint_commen:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_appoint_commen_0".equals(tag)) {
        return new ItemAppointCommenBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_appoint_commen is invalid. Received: " + tag);
      // item_camera builds PhotoPickerItemBinding. Because the tag names the layout and not the
      // class, searching for "item_camera" finds this case, but searching for the class name finds
      // only the return below.
      case  R.layout.item_camera:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_camera_0".equals(tag)) {
        return new PhotoPickerItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      case  R.layout.item_cash_record:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_cash_record_0".equals(tag)) {
        return new ItemCashRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_cash_record is invalid. Received: " + tag);
      // The chat item layouts (item_chat, item_chat_me, item_chat_other, item_chat_room,
      // item_chat_room_me, item_chat_room_other) each need their own id. A view inflated from
      // item_chat_me passed with R.layout.item_chat_other throws at the item_chat_other case's
      // invalid-tag line.
      case  R.layout.item_chat:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_0".equals(tag)) {
        return new ItemChatBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      case  R.layout.item_chat_me:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_me_0".equals(tag)) {
        return new ItemChatMeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_me is invalid. Received: " + tag);
      case  R.layout.item_chat_other:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_other_0".equals(tag)) {
        return new ItemChatOtherBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_other is invalid. Received: " + tag);
      case  R.layout.item_chat_room:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_room_0".equals(tag)) {
        return new ItemChatRoomBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room is invalid. Received: " + tag);
      case  R.layout.item_chat_room_me:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_room_me_0".equals(tag)) {
        return new ItemChatRoomMeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_me is invalid. Received: " + tag);
      case  R.layout.item_chat_room_other:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_chat_room_other_0".equals(tag)) {
        return new ItemChatRoomOtherBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_other is invalid. Received: " + tag);
      case  R.layout.item_column:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_column_0".equals(tag)) {
        return new ItemColumnBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      case  R.layout.item_country_code:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_country_code_0".equals(tag)) {
        return new ItemCountryCodeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      // item_coupon builds CouponSelectBinding, while item_coupon_record and tab_item_coupon build
      // classes that do carry their layout names. Each coupon-related id must be matched with its
      // own class when casting.
      case  R.layout.item_coupon:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_coupon_0".equals(tag)) {
        return new CouponSelectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      case  R.layout.item_coupon_record:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_coupon_record_0".equals(tag)) {
        return new ItemCouponRecordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon_record is invalid. Received: " + tag);
      case  R.layout.item_cross_board:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_cross_board_0".equals(tag)) {
        return new ItemCrossBoardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_cross_board is invalid. Received: " + tag);
      // The item_date family (item_date, item_date_cinema, item_date_inner_avatar,
      // item_date_member, item_date_movie, and item_date_special further down) is matched one id
      // at a time. "layout/item_date_cinema_0" does not satisfy this case, because equals is not a
      // prefix test.
      case  R.layout.item_date:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_0".equals(tag)) {
        return new ItemDateBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      case  R.layout.item_date_cinema:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_cinema_0".equals(tag)) {
        return new ItemDateCinemaBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date_cinema is invalid. Received: " + tag);
      case  R.layout.item_date_inner_avatar:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_inner_avatar_0".equals(tag)) {
        return new ItemDateInnerAvatarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date_inner_avatar is invalid. Received: " + tag);
      case  R.layout.item_date_member:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_member_0".equals(tag)) {
        return new ItemDateMemberBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date_member is invalid. Received: " + tag);
      case  R.layout.item_date_movie:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_movie_0".equals(tag)) {
        return new ItemDateMovieBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date_movie is invalid. Received: " + tag);
      case  R.layout.item_history_search:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_history_search_0".equals(tag)) {
        return new ItemHistorySearchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_history_search is invalid. Received: " + tag);
      case  R.layout.item_horizontal_movie_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_horizontal_movie_list_0".equals(tag)) {
        return new ItemHorizontalMovieListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_horizontal_movie_list is invalid. Received: " + tag);
      case  R.layout.item_hot_search:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_hot_search_0".equals(tag)) {
        return new ItemHotSearchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      case  R.layout.item_in_balance:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_in_balance_0".equals(tag)) {
        return new ItemInBalanceBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_in_balance is invalid. Received: " + tag);
      // A returned binding is a new object around an existing view. Calling this again for the
      // same keyboard item view yields a second binding, so a caller that needs one binding per
      // view must keep the first one itself.
      case  R.layout.item_keyboard:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_keyboard_0".equals(tag)) {
        return new ItemKeyboardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_keyboard is invalid. Received: " + tag);
      case  R.layout.item_launch_appoint:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_launch_appoint_0".equals(tag)) {
        return new ItemLaunchAppointBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_launch_appoint is invalid. Received: " + tag);
      case  R.layout.item_me_hot:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_me_hot_0".equals(tag)) {
        return new ItemMeHotBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_me_hot is invalid. Received: " + tag);
      case  R.layout.item_me_setting:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_me_setting_0".equals(tag)) {
        return new ItemMeSettingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_me_setting is invalid. Received: " + tag);
      case  R.layout.item_mh_recommend_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_mh_recommend_detail_0".equals(tag)) {
        return new ItemMhRecommendDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_mh_recommend_detail is invalid. Received: " + tag);
      case  R.layout.item_movie_history:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_history_0".equals(tag)) {
        return new ItemMovieHistoryBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_history is invalid. Received: " + tag);
      case  R.layout.item_movie_home:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_home_0".equals(tag)) {
        return new ItemMovieHomeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_home is invalid. Received: " + tag);
      case  R.layout.item_movie_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_list_0".equals(tag)) {
        return new ItemMovieListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
      case  R.layout.item_movie_special:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_special_0".equals(tag)) {
        return new ItemMovieSpecialBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_special is invalid. Received: " + tag);
      case  R.layout.item_my_attention:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_my_attention_0".equals(tag)) {
        return new ItemMyAttentionBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_my_attention is invalid. Received: " + tag);
      case  R.layout.item_my_order:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_my_order_0".equals(tag)) {
        return new ItemMyOrderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      case  R.layout.item_pay_input:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_pay_input_0".equals(tag)) {
        return new ItemPayInputBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_pay_input is invalid. Received: " + tag);
      case  R.layout.item_profile_hot_movie:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_profile_hot_movie_0".equals(tag)) {
        return new ItemProfileHotMovieBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_profile_hot_movie is invalid. Received: " + tag);
      case  R.layout.item_pwd_input:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_pwd_input_0".equals(tag)) {
        return new ItemPwdInputBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_pwd_input is invalid. Received: " + tag);
      // item_room here builds ItemRoomBinding, while item_room1 further down builds
      // RoomCardBinding. The "1" is part of the layout name, so the two tags "layout/item_room_0"
      // and "layout/item_room1_0" never match each other's case.
      case  R.layout.item_room:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_room_0".equals(tag)) {
        return new ItemRoomBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
      case  R.layout.item_room_detail_members:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_room_detail_members_0".equals(tag)) {
        return new ItemRoomDetailMembersBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_room_detail_members is invalid. Received: " + tag);
      case  R.layout.item_search_bar:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_search_bar_0".equals(tag)) {
        return new ItemSearchBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_search_bar is invalid. Received: " + tag);
      case  R.layout.item_search_word:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_search_word_0".equals(tag)) {
        return new ItemSearchWordBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
      case  R.layout.item_sign_appoint:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_sign_appoint_0".equals(tag)) {
        return new ItemSignAppointBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_sign_appoint is invalid. Received: " + tag);
      // item_special_inner builds MovieCardBinding2, while item_special_picture just below builds
      // ItemSpecialPictureBinding. Similar layout names do not imply related binding classes.
      case  R.layout.item_special_inner:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_special_inner_0".equals(tag)) {
        return new MovieCardBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_special_inner is invalid. Received: " + tag);
      case  R.layout.item_special_picture:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_special_picture_0".equals(tag)) {
        return new ItemSpecialPictureBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_special_picture is invalid. Received: " + tag);
      case  R.layout.item_square_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_square_list_0".equals(tag)) {
        return new ItemSquareListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_square_list is invalid. Received: " + tag);
      // item_user_manager builds ProfileItemBinding, whereas activity_user_manager above builds
      // ActivityUserManagerBinding. The item and the activity layout are distinct entries with
      // distinct classes.
      case  R.layout.item_user_manager:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_user_manager_0".equals(tag)) {
        return new ProfileItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_user_manager is invalid. Received: " + tag);
      case  R.layout.item_vault_itmes:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_vault_itmes_0".equals(tag)) {
        return new ItemVaultItmesBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_vault_itmes is invalid. Received: " + tag);
      case  R.layout.item_vault_result_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_vault_result_detail_0".equals(tag)) {
        return new ItemVaultResultDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_vault_result_detail is invalid. Received: " + tag);
      // The three parent_ layouts (parent_frame_with_toolbar, parent_recyclerview,
      // parent_recyclerview_with_toolbar) are separate cases.
      // "layout/parent_recyclerview_with_toolbar_0" fails the parent_recyclerview case because
      // equals compares the full string.
      case  R.layout.parent_frame_with_toolbar:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/parent_frame_with_toolbar_0".equals(tag)) {
        return new ParentFrameWithToolbarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for parent_frame_with_toolbar is invalid. Received: " + tag);
      case  R.layout.parent_recyclerview:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/parent_recyclerview_0".equals(tag)) {
        return new ParentRecyclerviewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for parent_recyclerview is invalid. Received: " + tag);
      case  R.layout.parent_recyclerview_with_toolbar:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/parent_recyclerview_with_toolbar_0".equals(tag)) {
        return new ParentRecyclerviewWithToolbarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for parent_recyclerview_with_toolbar is invalid. Received: " + tag);
      case  R.layout.tab_cash:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/tab_cash_0".equals(tag)) {
        return new TabCashBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_cash is invalid. Received: " + tag);
      case  R.layout.tab_home_item:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/tab_home_item_0".equals(tag)) {
        return new TabHomeItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_home_item is invalid. Received: " + tag);
      case  R.layout.tab_item_coupon:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/tab_item_coupon_0".equals(tag)) {
        return new TabItemCouponBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_item_coupon is invalid. Received: " + tag);
      case  R.layout.tab_left:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/tab_left_0".equals(tag)) {
        return new TabLeftBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_left is invalid. Received: " + tag);
      case  R.layout.tab_right:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/tab_right_0".equals(tag)) {
        return new TabRightBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for tab_right is invalid. Received: " + tag);
      case  R.layout.view_banner:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_banner_0".equals(tag)) {
        return new ViewBannerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      case  R.layout.view_classify:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_classify_0".equals(tag)) {
        return new ViewClassifyBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_classify is invalid. Received: " + tag);
      case  R.layout.view_loading:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_loading_0".equals(tag)) {
        return new ViewLoadingBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      case  R.layout.view_movie_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_movie_detail_0".equals(tag)) {
        return new ViewMovieDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_movie_detail is invalid. Received: " + tag);
      case  R.layout.view_movie_detail_poster:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_movie_detail_poster_0".equals(tag)) {
        return new ViewMovieDetailPosterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_movie_detail_poster is invalid. Received: " + tag);
      case  R.layout.view_search_bar:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_search_bar_0".equals(tag)) {
        return new ViewSearchBarBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
      case  R.layout.window_coupon_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_coupon_detail_0".equals(tag)) {
        return new WindowCouponDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_coupon_detail is invalid. Received: " + tag);
      // window_date_success builds TipDialogBinding. It is a different id from
      // dialog_date_success, so a view from one layout passed with the other's id throws
      // IllegalArgumentException.
      case  R.layout.window_date_success:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_date_success_0".equals(tag)) {
        return new TipDialogBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_date_success is invalid. Received: " + tag);
      // window_gender builds GenderPickerBinding. The window_ prefix in the layout name has no
      // counterpart in the class name.
      case  R.layout.window_gender:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_gender_0".equals(tag)) {
        return new GenderPickerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_gender is invalid. Received: " + tag);
      case  R.layout.window_live_time:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_live_time_0".equals(tag)) {
        return new WindowLiveTimeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_live_time is invalid. Received: " + tag);
      // window_pay here builds WindowPayBinding and window_pay1 further down builds
      // PayMethodBinding. A view tagged "layout/window_pay1_0" passed with R.layout.window_pay
      // throws at this case.
      case  R.layout.window_pay:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_pay_0".equals(tag)) {
        return new WindowPayBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_pay is invalid. Received: " + tag);
      case  R.layout.window_pay_code:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_pay_code_0".equals(tag)) {
        return new WindowPayCodeBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_pay_code is invalid. Received: " + tag);
      // common_recycler builds DualListBinding. The position of this case among the window_
      // layouts has no effect, since case order never matters in this switch.
      case  R.layout.common_recycler:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/common_recycler_0".equals(tag)) {
        return new DualListBinding(bindingComponent, view);
      }
      // Example: a view tagged "layout/parent_recyclerview_0" passed with R.layout.common_recycler
      // fails the equals test and produces "The tag for common_recycler is invalid. Received:
      // layout/parent_recyclerview_0".
      throw new IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
      case  R.layout.window_address:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_address_0".equals(tag)) {
        return new WindowAddressBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_address is invalid. Received: " + tag);
      case  R.layout.window_squer_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_squer_detail_0".equals(tag)) {
        return new WindowSquerDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_squer_detail is invalid. Received: " + tag);
      // activity_date_detail1 builds MovieDetailBinding5, while activity_date_detail earlier
      // builds ActivityDateDetailBinding. Passing a view tagged "layout/activity_date_detail_0"
      // with this id throws, because the digit is part of the name checked by equals.
      case  R.layout.activity_date_detail1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_detail1_0".equals(tag)) {
        return new MovieDetailBinding5(bindingComponent, view);
      }
      // Reaching this throw with "Received: layout/activity_date_detail_0" shows that the view was
      // inflated from the sibling layout, not from activity_date_detail1, since that is the tag
      // the sibling case accepts.
      throw new IllegalArgumentException("The tag for activity_date_detail1 is invalid. Received: " + tag);
      // activity_invitation_code builds InvitationBinding. The tag keeps the full layout name even
      // though the class name drops most of it.
      case  R.layout.activity_invitation_code:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_invitation_code_0".equals(tag)) {
        return new InvitationBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      // activity_large_picture builds PictureItemBinding, and fragment_large_picture further down
      // builds PictureItemBinding2. The two similar classes belong to different layout ids and
      // tags.
      case  R.layout.activity_large_picture:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_large_picture_0".equals(tag)) {
        return new PictureItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_large_picture is invalid. Received: " + tag);
      // activity_movie_detail1 builds MovieDetailBinding, while activity_movie_detail earlier
      // builds ActivityMovieDetailBinding. The class with the plainer name belongs to the layout
      // with the trailing digit, so check this case before casting.
      case  R.layout.activity_movie_detail1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_movie_detail1_0".equals(tag)) {
        return new MovieDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_movie_detail1 is invalid. Received: " + tag);
      // activity_personal_homepage1 builds UserProfileBinding. Its tag
      // "layout/activity_personal_homepage1_0" is rejected by the activity_personal_homepage case,
      // and the reverse also holds.
      case  R.layout.activity_personal_homepage1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_personal_homepage1_0".equals(tag)) {
        return new UserProfileBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_personal_homepage1 is invalid. Received: " + tag);
      // activity_personal_more builds PrivacySettingsBinding2, a different class from
      // ActivityPrivacySettingBinding, which belongs to activity_privacy_setting. The similar
      // class names do not make the two layouts interchangeable.
      case  R.layout.activity_personal_more:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_personal_more_0".equals(tag)) {
        return new PrivacySettingsBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_personal_more is invalid. Received: " + tag);
      // activity_setting builds ExitAppBinding, and activity_setting_tags on the next case builds
      // SettingTagsBinding. The shorter tag "layout/activity_setting_0" is not a prefix match for
      // the longer one, and neither is accepted by the other's case.
      case  R.layout.activity_setting:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_setting_0".equals(tag)) {
        return new ExitAppBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case  R.layout.activity_setting_tags:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_setting_tags_0".equals(tag)) {
        return new SettingTagsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting_tags is invalid. Received: " + tag);
      // bg_item_select_location builds SingleLayoutBinding, item_select_location builds
      // LocationSelectBinding, and activity_select_location builds LocationSearchBinding. These
      // are three distinct ids and tags with three distinct classes.
      case  R.layout.bg_item_select_location:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/bg_item_select_location_0".equals(tag)) {
        return new SingleLayoutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for bg_item_select_location is invalid. Received: " + tag);
      // The layout named content builds FrameLayoutBinding, and its tag is the short
      // "layout/content_0". Any other tag, such as "content_0" without the "layout/" part, fails
      // the equals test.
      case  R.layout.content:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/content_0".equals(tag)) {
        return new FrameLayoutBinding(bindingComponent, view);
      }
      // Example: a view tagged "content_0" passed with R.layout.content gives "The tag for content
      // is invalid. Received: content_0". The "layout/" part is required.
      throw new IllegalArgumentException("The tag for content is invalid. Received: " + tag);
      // fragment_headwall builds ScrollRecyclerBinding. Casting the result to a class named after
      // the layout would not match the class this case actually returns.
      case  R.layout.fragment_headwall:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_headwall_0".equals(tag)) {
        return new ScrollRecyclerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_headwall is invalid. Received: " + tag);
      case  R.layout.fragment_home_page:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_home_page_0".equals(tag)) {
        return new FragmentHomePageBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      // fragment_large_picture builds PictureItemBinding2, the counterpart of the
      // PictureItemBinding returned for activity_large_picture. A caller must pass the id the view
      // was really inflated from to get the right one.
      case  R.layout.fragment_large_picture:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_large_picture_0".equals(tag)) {
        return new PictureItemBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_large_picture is invalid. Received: " + tag);
      case  R.layout.fragment_movie_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_detail_0".equals(tag)) {
        return new FragmentMovieDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
      case  R.layout.fragment_movie_home_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_movie_home_list_0".equals(tag)) {
        return new FragmentMovieHomeListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_movie_home_list is invalid. Received: " + tag);
      // fragment_my_camera builds RecentlyAllBinding, while item_camera earlier builds
      // PhotoPickerItemBinding. The shared word in the layout names does not carry over to the
      // classes.
      case  R.layout.fragment_my_camera:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_my_camera_0".equals(tag)) {
        return new RecentlyAllBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_my_camera is invalid. Received: " + tag);
      // The subject layouts each map to their own class: fragment_subject to SubjectBinding,
      // include_subject_tab to SlidingTabBinding, include_subject_tip to SubjectTipBinding,
      // item_subject to FeedDetailBinding, and activity_subject_detail to SubjectCommentBinding.
      // These are separate cases and are not grouped in this switch.
      case  R.layout.fragment_subject:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/fragment_subject_0".equals(tag)) {
        return new SubjectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
      case  R.layout.include_subject_tab:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/include_subject_tab_0".equals(tag)) {
        return new SlidingTabBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for include_subject_tab is invalid. Received: " + tag);
      // include_subject_tip builds SubjectTipBinding, and item_subject_tip further down builds
      // IconTextItemBinding. Both layout names end in subject_tip, but their tags differ in the
      // part before it, so neither case accepts the other's view.
      case  R.layout.include_subject_tip:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/include_subject_tip_0".equals(tag)) {
        return new SubjectTipBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for include_subject_tip is invalid. Received: " + tag);
      // item_black_list builds FansItemBinding. The tag still names item_black_list, so tags
      // cannot be used to find a layout by its binding class name.
      case  R.layout.item_black_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_black_list_0".equals(tag)) {
        return new FansItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      // item_comment builds CommentItemBinding, and item_comment_detail on the next case builds
      // CommentDetailBinding. "layout/item_comment_detail_0" fails this case, because the
      // comparison covers the whole string.
      case  R.layout.item_comment:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_comment_0".equals(tag)) {
        return new CommentItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      case  R.layout.item_comment_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_comment_detail_0".equals(tag)) {
        return new CommentDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      // item_date_special builds MovieCommentBinding, while item_sign_appoint1 further down builds
      // MovieCommentBinding2. These are unrelated ids, so the two result types must not be assumed
      // to come from the same layout.
      case  R.layout.item_date_special:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_date_special_0".equals(tag)) {
        return new MovieCommentBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_date_special is invalid. Received: " + tag);
      // item_home_tags builds LabelsBinding, and item_setting_tags further down builds
      // LabelsBinding2. Each class is tied to exactly one layout id here.
      case  R.layout.item_home_tags:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_home_tags_0".equals(tag)) {
        return new LabelsBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_home_tags is invalid. Received: " + tag);
      case  R.layout.item_ice_breaking:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_ice_breaking_0".equals(tag)) {
        return new SimpleTextViewBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_ice_breaking is invalid. Received: " + tag);
      // item_input_function builds CardItemBinding. This case and the next, item_launch_appoint1,
      // show that neighbouring cases may return unrelated classes.
      case  R.layout.item_input_function:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_input_function_0".equals(tag)) {
        return new CardItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_input_function is invalid. Received: " + tag);
      // item_launch_appoint1 builds MovieShowBinding, while item_launch_appoint earlier builds
      // ItemLaunchAppointBinding. The trailing digit separates the two tags, so each view must be
      // passed with its own id.
      case  R.layout.item_launch_appoint1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_launch_appoint1_0".equals(tag)) {
        return new MovieShowBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_launch_appoint1 is invalid. Received: " + tag);
      case  R.layout.item_movie_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_detail_0".equals(tag)) {
        return new ItemMovieDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_detail is invalid. Received: " + tag);
      // item_movie_home1 builds MovieDetailBinding3, while item_movie_home earlier builds
      // ItemMovieHomeBinding. item_movie_home_header and item_movie_home_list below are yet other
      // ids, and their tags do not satisfy this case.
      case  R.layout.item_movie_home1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_home1_0".equals(tag)) {
        return new MovieDetailBinding3(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_home1 is invalid. Received: " + tag);
      case  R.layout.item_movie_home_header:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_home_header_0".equals(tag)) {
        return new ItemMovieHomeHeaderBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_home_header is invalid. Received: " + tag);
      case  R.layout.item_movie_home_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_movie_home_list_0".equals(tag)) {
        return new ItemMovieHomeListBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_movie_home_list is invalid. Received: " + tag);
      // item_report builds ItemTextBinding. activity_report at the end of this switch builds
      // ReportBinding, so the report-named layouts are matched to different classes.
      case  R.layout.item_report:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_report_0".equals(tag)) {
        return new ItemTextBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      // item_room1 builds RoomCardBinding, distinct from the ItemRoomBinding returned for
      // item_room. "layout/item_room_0" reaches this case's throw if passed with
      // R.layout.item_room1.
      case  R.layout.item_room1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_room1_0".equals(tag)) {
        return new RoomCardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_room1 is invalid. Received: " + tag);
      case  R.layout.item_select_location:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_select_location_0".equals(tag)) {
        return new LocationSelectBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_select_location is invalid. Received: " + tag);
      // item_send_file builds UserFunsItemBinding. As elsewhere, only the exact tag
      // "layout/item_send_file_0" is accepted, whatever the class is called.
      case  R.layout.item_send_file:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_send_file_0".equals(tag)) {
        return new UserFunsItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_send_file is invalid. Received: " + tag);
      case  R.layout.item_setting_tags:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_setting_tags_0".equals(tag)) {
        return new LabelsBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_setting_tags is invalid. Received: " + tag);
      // item_sign_appoint1 builds MovieCommentBinding2, while item_sign_appoint earlier builds
      // ItemSignAppointBinding. A view tagged "layout/item_sign_appoint_0" passed with this id
      // throws.
      case  R.layout.item_sign_appoint1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_sign_appoint1_0".equals(tag)) {
        return new MovieCommentBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_sign_appoint1 is invalid. Received: " + tag);
      case  R.layout.item_subject:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_subject_0".equals(tag)) {
        return new FeedDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
      // item_subject_comment_detail builds PraiseItemBinding and item_subject_input_view builds
      // IconLayoutBinding. Neither class name reflects its layout, so these cases are the only
      // place the pairing is recorded.
      case  R.layout.item_subject_comment_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_subject_comment_detail_0".equals(tag)) {
        return new PraiseItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_subject_comment_detail is invalid. Received: " + tag);
      case  R.layout.item_subject_input_view:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_subject_input_view_0".equals(tag)) {
        return new IconLayoutBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_subject_input_view is invalid. Received: " + tag);
      case  R.layout.item_subject_tip:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/item_subject_tip_0".equals(tag)) {
        return new IconTextItemBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_subject_tip is invalid. Received: " + tag);
      // view_forword builds VideoCardBinding. The tag, the message and the R.layout constant all
      // use the spelling view_forword, and they must change together if the resource is renamed.
      case  R.layout.view_forword:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_forword_0".equals(tag)) {
        return new VideoCardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_forword is invalid. Received: " + tag);
      // view_room_detail_anchor builds AnchorInfoBinding. It is a different id from
      // activity_room_detail, which builds LiveRoomBinding, even though both names mention
      // room_detail.
      case  R.layout.view_room_detail_anchor:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/view_room_detail_anchor_0".equals(tag)) {
        return new AnchorInfoBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_room_detail_anchor is invalid. Received: " + tag);
      // window_commen builds DialogConfirmBinding and window_delete_date builds
      // DeleteDialogBinding. Each window layout is checked independently against its own tag.
      case  R.layout.window_commen:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_commen_0".equals(tag)) {
        return new DialogConfirmBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_commen is invalid. Received: " + tag);
      case  R.layout.window_delete_date:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_delete_date_0".equals(tag)) {
        return new DeleteDialogBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_delete_date is invalid. Received: " + tag);
      // window_item_list builds SingleTextBinding2 and window_subject_filter builds
      // SingleTextBinding3. The numbered class names are separate types, and each belongs to one
      // layout id.
      case  R.layout.window_item_list:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_item_list_0".equals(tag)) {
        return new SingleTextBinding2(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_item_list is invalid. Received: " + tag);
      // window_pay1 builds PayMethodBinding. A view tagged "layout/window_pay_0" passed here
      // throws, and so does a view tagged "layout/window_pay1_0" passed with R.layout.window_pay.
      case  R.layout.window_pay1:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_pay1_0".equals(tag)) {
        return new PayMethodBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_pay1 is invalid. Received: " + tag);
      // window_subject_alltab builds FrameRecyclerBinding. Like every case in this switch, it
      // accepts only its own "_0" tag and throws for any other non-null tag.
      case  R.layout.window_subject_alltab:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_subject_alltab_0".equals(tag)) {
        return new FrameRecyclerBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_subject_alltab is invalid. Received: " + tag);
      case  R.layout.window_subject_filter:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/window_subject_filter_0".equals(tag)) {
        return new SingleTextBinding3(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for window_subject_filter is invalid. Received: " + tag);
      // activity_custom_tag builds TagEditBinding. The case order near the end of the switch
      // (custom tag, comment detail, date condition, report, select location, subject create,
      // subject detail) has no bearing on which case is taken.
      case  R.layout.activity_custom_tag:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_custom_tag_0".equals(tag)) {
        return new TagEditBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_custom_tag is invalid. Received: " + tag);
      case  R.layout.activity_comment_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_comment_detail_0".equals(tag)) {
        return new PostDetailBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      // activity_date_condition builds FilterBinding. This tag does not match the
      // activity_date_creation or activity_date_detail cases, because the names differ after
      // "activity_date_".
      case  R.layout.activity_date_condition:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_date_condition_0".equals(tag)) {
        return new FilterBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_date_condition is invalid. Received: " + tag);
      case  R.layout.activity_report:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_report_0".equals(tag)) {
        return new ReportBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      // activity_select_location builds LocationSearchBinding. This is the third select-location
      // layout, and its tag "layout/activity_select_location_0" is accepted only by this case.
      case  R.layout.activity_select_location:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_select_location_0".equals(tag)) {
        return new LocationSearchBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      // activity_subject_create builds PostForwardBinding, and activity_subject_detail on the next
      // case builds SubjectCommentBinding. activity_comment_detail, two cases up, builds
      // PostDetailBinding.
      case  R.layout.activity_subject_create:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_subject_create_0".equals(tag)) {
        return new PostForwardBinding(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_subject_create is invalid. Received: " + tag);
      case  R.layout.activity_subject_detail:
      if (tag == null) throw new RuntimeException("view must have a tag");
      if ("layout/activity_subject_detail_0".equals(tag)) {
        return new SubjectCommentBinding(bindingComponent, view);
      }
      // The final throw of the switch has the same meaning as all the others: the id was
      // recognized and the tag was present but wrong. For example, a view tagged
      // "layout/activity_subject_create_0" passed with R.layout.activity_subject_detail reports
      // "Received: layout/activity_subject_create_0".
      throw new IllegalArgumentException("The tag for activity_subject_detail is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches none of the cases, for example 0, a framework layout id,
    // or an app layout that has no case here. No exception is thrown on this path, so the caller
    // must handle a null result.
    return null;
  }
  
  /**
   * Overload for layouts bound over several root views at once. It returns null for every
   * argument, including layout ids that the single-view overload handles. A caller using this path
   * gets no binding and must deal with null.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The views array and layoutId are never read, so a null array or an empty array gives the
    // same null result as any other input.
    return null;
  }
  
  /**
   * Reverse of getDataBinder: turns a root-view tag into the layout id that getDataBinder expects.
   * Example: "layout/activity_cash_0" returns R.layout.activity_cash, and passing that id back
   * with a view carrying the same tag produces an ActivityCashBinding. Any string not listed, such
   * as "layout/activity_cash" without the suffix or "layout/activity_cash_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the String switch below, because switching on a null String throws
    // NullPointerException in Java. With this check, a null tag returns the same 0 as an unknown
    // one.
    if (tag == null) {
      return 0;
    }
    // A String switch selects by hash code and then equals, so matching is exact and
    // case-sensitive, and the order of the entries does not matter. This order differs from
    // getDataBinder's, which has no effect. Java rejects duplicate string labels, so each tag maps
    // to one id.
    switch(tag) {
      // Each entry returns the id of the layout named inside the tag. That id is the one whose
      // case in getDataBinder checks the very same string, so the tag-to-id and id-to-binding
      // steps line up.
      case "layout/activity_message_setting_0":
        return  R.layout.activity_message_setting;
      case "layout/activity_cash_progress_0":
        return  R.layout.activity_cash_progress;
      case "layout/include_empty_0":
        return  R.layout.include_empty;
      case "layout/activity_personal_homepage_0":
        return  R.layout.activity_personal_homepage;
      // "layout/activity_room_detail_0" returns R.layout.activity_room_detail. Passing that id to
      // getDataBinder builds a LiveRoomBinding, so the class is reached only through the id and
      // never named by the tag.
      case "layout/activity_room_detail_0":
        return  R.layout.activity_room_detail;
      case "layout/item_keyboard_0":
        return  R.layout.item_keyboard;
      case "layout/item_chat_room_me_0":
        return  R.layout.item_chat_room_me;
      // "layout/activity_imagebrowse_0" returns R.layout.activity_imagebrowse. Its getDataBinder
      // case builds SwipeViewPagerBinding, the same pairing described there.
      case "layout/activity_imagebrowse_0":
        return  R.layout.activity_imagebrowse;
      case "layout/item_chat_other_0":
        return  R.layout.item_chat_other;
      case "layout/activity_out_balance_list_0":
        return  R.layout.activity_out_balance_list;
      case "layout/activity_privacy_setting_0":
        return  R.layout.activity_privacy_setting;
      // "layout/dialog_date_success_0" and "layout/window_date_success_0" (listed further down)
      // return two different ids. A tag from one layout never yields the other's id.
      case "layout/dialog_date_success_0":
        return  R.layout.dialog_date_success;
      case "layout/item_vault_itmes_0":
        return  R.layout.item_vault_itmes;
      case "layout/fragment_movie_home_0":
        return  R.layout.fragment_movie_home;
      case "layout/view_movie_detail_poster_0":
        return  R.layout.view_movie_detail_poster;
      case "layout/activity_order_0":
        return  R.layout.activity_order;
      case "layout/item_chat_0":
        return  R.layout.item_chat;
      case "layout/fragment_movie_list_0":
        return  R.layout.fragment_movie_list;
      case "layout/item_profile_hot_movie_0":
        return  R.layout.item_profile_hot_movie;
      case "layout/item_date_0":
        return  R.layout.item_date;
      case "layout/activity_account_safe_0":
        return  R.layout.activity_account_safe;
      case "layout/item_appoint_commen_0":
        return  R.layout.item_appoint_commen;
      case "layout/parent_recyclerview_with_toolbar_0":
        return  R.layout.parent_recyclerview_with_toolbar;
      case "layout/fragment_wait_order_0":
        return  R.layout.fragment_wait_order;
      case "layout/item_movie_home_0":
        return  R.layout.item_movie_home;
      case "layout/item_chat_room_other_0":
        return  R.layout.item_chat_room_other;
      case "layout/activity_room_search_result_0":
        return  R.layout.activity_room_search_result;
      case "layout/activity_in_balance_list_0":
        return  R.layout.activity_in_balance_list;
      case "layout/window_coupon_detail_0":
        return  R.layout.window_coupon_detail;
      case "layout/item_hot_search_0":
        return  R.layout.item_hot_search;
      case "layout/item_movie_list_0":
        return  R.layout.item_movie_list;
      case "layout/item_me_hot_0":
        return  R.layout.item_me_hot;
      case "layout/activity_verified_0":
        return  R.layout.activity_verified;
      case "layout/activity_user_manager_0":
        return  R.layout.activity_user_manager;
      case "layout/tab_cash_0":
        return  R.layout.tab_cash;
      case "layout/item_room_0":
        return  R.layout.item_room;
      case "layout/activity_search_result_0":
        return  R.layout.activity_search_result;
      case "layout/activity_login_bind_0":
        return  R.layout.activity_login_bind;
      case "layout/item_movie_history_0":
        return  R.layout.item_movie_history;
      case "layout/fragment_movie_home_switch_0":
        return  R.layout.fragment_movie_home_switch;
      case "layout/item_account_safe_0":
        return  R.layout.item_account_safe;
      case "layout/activity_coupon_0":
        return  R.layout.activity_coupon;
      case "layout/activity_movie_history_0":
        return  R.layout.activity_movie_history;
      case "layout/item_search_word_0":
        return  R.layout.item_search_word;
      case "layout/tab_left_0":
        return  R.layout.tab_left;
      case "layout/item_mh_recommend_detail_0":
        return  R.layout.item_mh_recommend_detail;
      case "layout/activity_update_head_0":
        return  R.layout.activity_update_head;
      case "layout/item_column_0":
        return  R.layout.item_column;
      case "layout/activity_check_code_0":
        return  R.layout.activity_check_code;
      // "layout/item_user_manager_0" returns R.layout.item_user_manager. getDataBinder turns that
      // id into a ProfileItemBinding, not a class named after the layout.
      case "layout/item_user_manager_0":
        return  R.layout.item_user_manager;
      case "layout/activity_idcard_0":
        return  R.layout.activity_idcard;
      case "layout/header_history_0":
        return  R.layout.header_history;
      case "layout/item_chat_room_0":
        return  R.layout.item_chat_room;
      case "layout/view_banner_0":
        return  R.layout.view_banner;
      case "layout/input_tip_0":
        return  R.layout.input_tip;
      case "layout/item_date_inner_avatar_0":
        return  R.layout.item_date_inner_avatar;
      // "layout/fragment_room_0" returns R.layout.fragment_room, whose binding in getDataBinder is
      // MainTabsBinding.
      case "layout/fragment_room_0":
        return  R.layout.fragment_room;
      case "layout/item_coupon_0":
        return  R.layout.item_coupon;
      case "layout/activity_my_coupon_0":
        return  R.layout.activity_my_coupon;
      case "layout/fragment_my_appoint_0":
        return  R.layout.fragment_my_appoint;
      case "layout/activity_update_sign_0":
        return  R.layout.activity_update_sign;
      case "layout/tab_item_coupon_0":
        return  R.layout.tab_item_coupon;
      case "layout/item_camera_0":
        return  R.layout.item_camera;
      case "layout/activity_bind_mobile_0":
        return  R.layout.activity_bind_mobile;
      case "layout/activity_big_image_0":
        return  R.layout.activity_big_image;
      case "layout/window_address_0":
        return  R.layout.window_address;
      case "layout/fragment_my_coupon_0":
        return  R.layout.fragment_my_coupon;
      // Here "layout/window_date_success_0" returns R.layout.window_date_success. It is distinct
      // from the dialog_date_success entry above, and each id is checked against its own tag in
      // getDataBinder.
      case "layout/window_date_success_0":
        return  R.layout.window_date_success;
      case "layout/item_country_code_0":
        return  R.layout.item_country_code;
      case "layout/activity_select_room_movie_0":
        return  R.layout.activity_select_room_movie;
      case "layout/item_movie_special_0":
        return  R.layout.item_movie_special;
      case "layout/item_square_list_0":
        return  R.layout.item_square_list;
      case "layout/view_classify_0":
        return  R.layout.view_classify;
      case "layout/item_pwd_input_0":
        return  R.layout.item_pwd_input;
      case "layout/item_in_balance_0":
        return  R.layout.item_in_balance;
      case "layout/activity_login_0":
        return  R.layout.activity_login;
      case "layout/item_date_cinema_0":
        return  R.layout.item_date_cinema;
      case "layout/activity_movie_vault_0":
        return  R.layout.activity_movie_vault;
      case "layout/activity_my_attention_0":
        return  R.layout.activity_my_attention;
      case "layout/activity_my_wallet_0":
        return  R.layout.activity_my_wallet;
      case "layout/activity_my_infomation_0":
        return  R.layout.activity_my_infomation;
      case "layout/activity_open_room_0":
        return  R.layout.activity_open_room;
      case "layout/activity_date_creation_0":
        return  R.layout.activity_date_creation;
      case "layout/activity_search_0":
        return  R.layout.activity_search;
      case "layout/fragment_dates_0":
        return  R.layout.fragment_dates;
      case "layout/item_coupon_record_0":
        return  R.layout.item_coupon_record;
      case "layout/parent_recyclerview_0":
        return  R.layout.parent_recyclerview;
      case "layout/window_live_time_0":
        return  R.layout.window_live_time;
      case "layout/activity_cash_0":
        return  R.layout.activity_cash;
      case "layout/activity_chat_0":
        return  R.layout.activity_chat;
      case "layout/activity_rap_ticket_0":
        return  R.layout.activity_rap_ticket;
      case "layout/item_room_detail_members_0":
        return  R.layout.item_room_detail_members;
      case "layout/item_special_inner_0":
        return  R.layout.item_special_inner;
      case "layout/activity_date_select_cinema_0":
        return  R.layout.activity_date_select_cinema;
      case "layout/item_sign_appoint_0":
        return  R.layout.item_sign_appoint;
      case "layout/activity_coupon_center_0":
        return  R.layout.activity_coupon_center;
      case "layout/item_my_attention_0":
        return  R.layout.item_my_attention;
      case "layout/activity_coupon_record_0":
        return  R.layout.activity_coupon_record;
      case "layout/item_me_setting_0":
        return  R.layout.item_me_setting;
      case "layout/item_pay_input_0":
        return  R.layout.item_pay_input;
      case "layout/activity_browser_0":
        return  R.layout.activity_browser;
      case "layout/activity_main_0":
        return  R.layout.activity_main;
      case "layout/activiy_my_collect_0":
        return  R.layout.activiy_my_collect;
      case "layout/parent_frame_with_toolbar_0":
        return  R.layout.parent_frame_with_toolbar;
      case "layout/item_search_bar_0":
        return  R.layout.item_search_bar;
      case "layout/view_movie_detail_0":
        return  R.layout.view_movie_detail;
      // "layout/common_recycler_0" returns R.layout.common_recycler, the id whose getDataBinder
      // case builds DualListBinding.
      case "layout/common_recycler_0":
        return  R.layout.common_recycler;
      case "layout/item_date_member_0":
        return  R.layout.item_date_member;
      case "layout/item_my_order_0":
        return  R.layout.item_my_order;
      case "layout/activity_date_member_list_0":
        return  R.layout.activity_date_member_list;
      case "layout/window_pay_code_0":
        return  R.layout.window_pay_code;
      // "layout/window_pay_0" returns R.layout.window_pay, and "layout/window_pay1_0" further down
      // returns R.layout.window_pay1. The digit is part of the layout name, so the two tags map to
      // different ids.
      case "layout/window_pay_0":
        return  R.layout.window_pay;
      case "layout/activity_date_select_movie_0":
        return  R.layout.activity_date_select_movie;
      case "layout/fragment_square_0":
        return  R.layout.fragment_square;
      case "layout/activity_about_me_0":
        return  R.layout.activity_about_me;
      case "layout/window_squer_detail_0":
        return  R.layout.window_squer_detail;
      case "layout/item_special_picture_0":
        return  R.layout.item_special_picture;
      case "layout/item_history_search_0":
        return  R.layout.item_history_search;
      case "layout/activity_movie_detail_0":
        return  R.layout.activity_movie_detail;
      case "layout/activity_cash_record_0":
        return  R.layout.activity_cash_record;
      case "layout/view_loading_0":
        return  R.layout.view_loading;
      case "layout/activity_my_order_0":
        return  R.layout.activity_my_order;
      case "layout/activity_wallet_order_detail_0":
        return  R.layout.activity_wallet_order_detail;
      case "layout/activity_update_username_0":
        return  R.layout.activity_update_username;
      case "layout/item_chat_me_0":
        return  R.layout.item_chat_me;
      case "layout/item_vault_result_detail_0":
        return  R.layout.item_vault_result_detail;
      case "layout/tab_home_item_0":
        return  R.layout.tab_home_item;
      case "layout/activity_update_mobile_0":
        return  R.layout.activity_update_mobile;
      case "layout/activity_date_detail_0":
        return  R.layout.activity_date_detail;
      case "layout/activity_order_detail_0":
        return  R.layout.activity_order_detail;
      case "layout/activity_splash_0":
        return  R.layout.activity_splash;
      case "layout/view_search_bar_0":
        return  R.layout.view_search_bar;
      case "layout/fragment_movie_history_0":
        return  R.layout.fragment_movie_history;
      case "layout/tab_right_0":
        return  R.layout.tab_right;
      case "layout/window_gender_0":
        return  R.layout.window_gender;
      case "layout/fragment_profile_0":
        return  R.layout.fragment_profile;
      case "layout/item_horizontal_movie_list_0":
        return  R.layout.item_horizontal_movie_list;
      case "layout/item_launch_appoint_0":
        return  R.layout.item_launch_appoint;
      case "layout/item_cash_record_0":
        return  R.layout.item_cash_record;
      case "layout/item_date_movie_0":
        return  R.layout.item_date_movie;
      case "layout/item_cross_board_0":
        return  R.layout.item_cross_board;
      // "layout/activity_date_detail1_0" returns R.layout.activity_date_detail1, not
      // R.layout.activity_date_detail. The entry for "layout/activity_date_detail_0" above handles
      // the other layout.
      case "layout/activity_date_detail1_0":
        return  R.layout.activity_date_detail1;
      case "layout/activity_invitation_code_0":
        return  R.layout.activity_invitation_code;
      case "layout/activity_large_picture_0":
        return  R.layout.activity_large_picture;
      // "layout/activity_movie_detail1_0" returns R.layout.activity_movie_detail1, whose
      // getDataBinder case builds MovieDetailBinding. "layout/activity_movie_detail_0" returns a
      // different id, bound to ActivityMovieDetailBinding.
      case "layout/activity_movie_detail1_0":
        return  R.layout.activity_movie_detail1;
      case "layout/activity_personal_homepage1_0":
        return  R.layout.activity_personal_homepage1;
      case "layout/activity_personal_more_0":
        return  R.layout.activity_personal_more;
      case "layout/activity_setting_0":
        return  R.layout.activity_setting;
      case "layout/activity_setting_tags_0":
        return  R.layout.activity_setting_tags;
      case "layout/bg_item_select_location_0":
        return  R.layout.bg_item_select_location;
      // "layout/content_0" returns R.layout.content. A bare "content_0" has no entry and falls
      // through to return 0.
      case "layout/content_0":
        return  R.layout.content;
      case "layout/fragment_headwall_0":
        return  R.layout.fragment_headwall;
      case "layout/fragment_home_page_0":
        return  R.layout.fragment_home_page;
      case "layout/fragment_large_picture_0":
        return  R.layout.fragment_large_picture;
      case "layout/fragment_movie_detail_0":
        return  R.layout.fragment_movie_detail;
      case "layout/fragment_movie_home_list_0":
        return  R.layout.fragment_movie_home_list;
      case "layout/fragment_my_camera_0":
        return  R.layout.fragment_my_camera;
      case "layout/fragment_subject_0":
        return  R.layout.fragment_subject;
      case "layout/include_subject_tab_0":
        return  R.layout.include_subject_tab;
      case "layout/include_subject_tip_0":
        return  R.layout.include_subject_tip;
      case "layout/item_black_list_0":
        return  R.layout.item_black_list;
      case "layout/item_comment_0":
        return  R.layout.item_comment;
      case "layout/item_comment_detail_0":
        return  R.layout.item_comment_detail;
      case "layout/item_date_special_0":
        return  R.layout.item_date_special;
      case "layout/item_home_tags_0":
        return  R.layout.item_home_tags;
      case "layout/item_ice_breaking_0":
        return  R.layout.item_ice_breaking;
      case "layout/item_input_function_0":
        return  R.layout.item_input_function;
      case "layout/item_launch_appoint1_0":
        return  R.layout.item_launch_appoint1;
      case "layout/item_movie_detail_0":
        return  R.layout.item_movie_detail;
      case "layout/item_movie_home1_0":
        return  R.layout.item_movie_home1;
      case "layout/item_movie_home_header_0":
        return  R.layout.item_movie_home_header;
      case "layout/item_movie_home_list_0":
        return  R.layout.item_movie_home_list;
      case "layout/item_report_0":
        return  R.layout.item_report;
      // "layout/item_room1_0" returns R.layout.item_room1 (RoomCardBinding in getDataBinder).
      // "layout/item_room_0" above returns R.layout.item_room (ItemRoomBinding).
      case "layout/item_room1_0":
        return  R.layout.item_room1;
      case "layout/item_select_location_0":
        return  R.layout.item_select_location;
      case "layout/item_send_file_0":
        return  R.layout.item_send_file;
      case "layout/item_setting_tags_0":
        return  R.layout.item_setting_tags;
      case "layout/item_sign_appoint1_0":
        return  R.layout.item_sign_appoint1;
      case "layout/item_subject_0":
        return  R.layout.item_subject;
      case "layout/item_subject_comment_detail_0":
        return  R.layout.item_subject_comment_detail;
      case "layout/item_subject_input_view_0":
        return  R.layout.item_subject_input_view;
      case "layout/item_subject_tip_0":
        return  R.layout.item_subject_tip;
      case "layout/view_forword_0":
        return  R.layout.view_forword;
      case "layout/view_room_detail_anchor_0":
        return  R.layout.view_room_detail_anchor;
      case "layout/window_commen_0":
        return  R.layout.window_commen;
      case "layout/window_delete_date_0":
        return  R.layout.window_delete_date;
      case "layout/window_item_list_0":
        return  R.layout.window_item_list;
      // "layout/window_pay1_0" returns R.layout.window_pay1, whose binding in getDataBinder is
      // PayMethodBinding.
      case "layout/window_pay1_0":
        return  R.layout.window_pay1;
      case "layout/window_subject_alltab_0":
        return  R.layout.window_subject_alltab;
      case "layout/window_subject_filter_0":
        return  R.layout.window_subject_filter;
      case "layout/activity_custom_tag_0":
        return  R.layout.activity_custom_tag;
      case "layout/activity_comment_detail_0":
        return  R.layout.activity_comment_detail;
      case "layout/activity_date_condition_0":
        return  R.layout.activity_date_condition;
      case "layout/activity_report_0":
        return  R.layout.activity_report;
      case "layout/activity_select_location_0":
        return  R.layout.activity_select_location;
      case "layout/activity_subject_create_0":
        return  R.layout.activity_subject_create;
      // Last entry. A new layout added to getDataBinder needs a matching entry here with the
      // identical tag string; without it, a lookup of that tag returns 0.
      case "layout/activity_subject_detail_0":
        return  R.layout.activity_subject_detail;
    }
    // No entry matched, so 0 is returned. Android never assigns 0 as a resource id, so callers can
    // treat 0 as "no layout for this tag". The same value comes back for the null tag above.
    return 0;
  }
  
  /**
   * Converts a binding-variable id to its name using the static table in InnerBrLookup. Example: 0
   * returns "_all". Any other id returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys loads that nested class and runs its static block,
    // so the table is filled before this read. A negative id behaves like any other absent key and
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  /**
   * Holder class for the id-to-name table. Java initializes a class on first use of its static
   * field, so the table is built only when convertBrIdToString first runs, and class
   * initialization makes it visible to any thread that reads it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to values without boxing them. The initial capacity of 1 fits the
     * single entry put below, and the array grows if more entries are added.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);
    
    static {
      // Id 0 is the only entry, named "_all". Every other id passed to convertBrIdToString has no
      // name here and returns null.
      sKeys.put(0, "_all");
    }
  }
}
