/*
 * Maps Android layout resource ids to the data-binding classes of this module and turns an
 * inflated root view into its binding object. A layout id is first turned into a small index from
 * 1 to 112 through layoutIndexById. getDataBinder then switches on that index, checks that the
 * root view's tag is the one expected string of the form layout/ plus the layout name plus _0, and
 * constructs the matching binding from the given component and view. LayoutTags holds the reverse
 * table from tag string to layout id for getLayoutId, and BrIds maps bindable ids to names for
 * convertBrIdToString. The index table, the switch and the tag table must list the same layouts
 * under the same names, or lookups in one direction stop agreeing with the other.
 */
package com.obsadex.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsadex.play.databinding.ActivityAboutBindingImpl;
import com.obsadex.play.databinding.ActivityAboutCopyBindingImpl;
import com.obsadex.play.databinding.ActivityBindMobileBindingImpl;
import com.obsadex.play.databinding.ActivityChartBindingImpl;
import com.obsadex.play.databinding.ActivityCheckMobileBindingImpl;
import com.obsadex.play.databinding.ActivityContactServiceBindingImpl;
import com.obsadex.play.databinding.ActivityFeatureRankBindingImpl;
import com.obsadex.play.databinding.ActivityFeedbackBindingImpl;
import com.obsadex.play.databinding.ActivityFeedbackCopyBindingImpl;
import com.obsadex.play.databinding.ActivityHomeRankingBindingImpl;
import com.obsadex.play.databinding.ActivityHomeSelectBindingImpl;
import com.obsadex.play.databinding.ActivityHomeSheetBindingImpl;
import com.obsadex.play.databinding.ActivityLoginBindingImpl;
import com.obsadex.play.databinding.ActivityMainBindingImpl;
import com.obsadex.play.databinding.ActivityMyMusicListBindingImpl;
import com.obsadex.play.databinding.ActivityMySearchBindingImpl;
import com.obsadex.play.databinding.ActivityPersonBindingImpl;
import com.obsadex.play.databinding.ActivityPlayMusicBindingImpl;
import com.obsadex.play.databinding.ActivityPlaylistDetailBindingImpl;
import com.obsadex.play.databinding.ActivityPublicPlayListBindingImpl;
import com.obsadex.play.databinding.ActivityRecentlyPlayListBindingImpl;
import com.obsadex.play.databinding.ActivityRedPacketBindingImpl;
import com.obsadex.play.databinding.ActivityRedPacketRuleBindingImpl;
import com.obsadex.play.databinding.ActivitySearchBindingImpl;
import com.obsadex.play.databinding.ActivitySetBindingImpl;
import com.obsadex.play.databinding.ActivitySetPasswordBindingImpl;
import com.obsadex.play.databinding.ActivitySetWykBindingImpl;
import com.obsadex.play.databinding.ActivitySheetBindingImpl;
import com.obsadex.play.databinding.ActivitySmsLoginBindingImpl;
import com.obsadex.play.databinding.ActivitySplashBindingImpl;
import com.obsadex.play.databinding.ActivityTeenageBindingImpl;
import com.obsadex.play.databinding.ActivityTeenageLockScreenBindingImpl;
import com.obsadex.play.databinding.ActivityTeenagePasswordBindingImpl;
import com.obsadex.play.databinding.ActivityTimerBindingImpl;
import com.obsadex.play.databinding.ActivityWebviewBindingImpl;
import com.obsadex.play.databinding.ActivityWebviewCopyBindingImpl;
import com.obsadex.play.databinding.DialogAgreementStrictModeBindingImpl;
import com.obsadex.play.databinding.DialogAvatarBindingImpl;
import com.obsadex.play.databinding.DialogBottomAddToSheetBindingImpl;
import com.obsadex.play.databinding.DialogCommonListBindingImpl;
import com.obsadex.play.databinding.DialogCommonUpdateInfoBindingImpl;
import com.obsadex.play.databinding.DialogCreateRingBellBindingImpl;
import com.obsadex.play.databinding.DialogNicknameBindingImpl;
import com.obsadex.play.databinding.DialogRejectPermissionTipsBindingImpl;
import com.obsadex.play.databinding.DialogSexBindingImpl;
import com.obsadex.play.databinding.DialogYinsiConfirmBindingImpl;
import com.obsadex.play.databinding.DialogYinsiNewBindingImpl;
import com.obsadex.play.databinding.FlowItemLayoutBindingImpl;
import com.obsadex.play.databinding.FragmentBottomBarBindingImpl;
import com.obsadex.play.databinding.FragmentDemoBindingImpl;
import com.obsadex.play.databinding.FragmentDialogContactPermissionsBindingImpl;
import com.obsadex.play.databinding.FragmentDialogRingBillBindingImpl;
import com.obsadex.play.databinding.FragmentDialogRingListBindingImpl;
import com.obsadex.play.databinding.FragmentDialogSetRingBindingImpl;
import com.obsadex.play.databinding.FragmentDialogSetTimerBindingImpl;
import com.obsadex.play.databinding.FragmentFeaturedRankBindingImpl;
import com.obsadex.play.databinding.FragmentFrHomeBindingImpl;
import com.obsadex.play.databinding.FragmentHomeBindingImpl;
import com.obsadex.play.databinding.FragmentHomeCopyBindingImpl;
import com.obsadex.play.databinding.FragmentHomeWykBindingImpl;
import com.obsadex.play.databinding.FragmentKnowlageBindingImpl;
import com.obsadex.play.databinding.FragmentLocalBindingImpl;
import com.obsadex.play.databinding.FragmentLocalListBindingImpl;
import com.obsadex.play.databinding.FragmentLocalMusicBindingImpl;
import com.obsadex.play.databinding.FragmentLyricBindingImpl;
import com.obsadex.play.databinding.FragmentMemberDialogCopyBindingImpl;
import com.obsadex.play.databinding.FragmentMineBindingImpl;
import com.obsadex.play.databinding.FragmentMineCopyBindingImpl;
import com.obsadex.play.databinding.FragmentMineWykBindingImpl;
import com.obsadex.play.databinding.FragmentMusicBindingImpl;
import com.obsadex.play.databinding.FragmentMyMusicBindingImpl;
import com.obsadex.play.databinding.FragmentNewHomeBindingImpl;
import com.obsadex.play.databinding.FragmentNewsBindingImpl;
import com.obsadex.play.databinding.FragmentPlaylistsBindingImpl;
import com.obsadex.play.databinding.FragmentRankListBindingImpl;
import com.obsadex.play.databinding.FragmentRankListItemBindingImpl;
import com.obsadex.play.databinding.FragmentRingBillBindingImpl;
import com.obsadex.play.databinding.FragmentSearchRecommendBindingImpl;
import com.obsadex.play.databinding.FragmentSearchResultBindingImpl;
import com.obsadex.play.databinding.HomeTabLayoutBindingImpl;
import com.obsadex.play.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.obsadex.play.databinding.IncludeTitleBarBindingImpl;
import com.obsadex.play.databinding.IndexTapBindingImpl;
import com.obsadex.play.databinding.ItemAgreementBindingImpl;
import com.obsadex.play.databinding.ItemBannerBindingImpl;
import com.obsadex.play.databinding.ItemBellListBindingImpl;
import com.obsadex.play.databinding.ItemFeaturedRankLayoutBindingImpl;
import com.obsadex.play.databinding.ItemHistoryBindingImpl;
import com.obsadex.play.databinding.ItemHomeFragmentBindingImpl;
import com.obsadex.play.databinding.ItemHomeLayoutBindingImpl;
import com.obsadex.play.databinding.ItemLocalLayoutBindingImpl;
import com.obsadex.play.databinding.ItemMoreSheetBindingImpl;
import com.obsadex.play.databinding.ItemMusicNewsItemFirstBindingImpl;
import com.obsadex.play.databinding.ItemMusicNewsItemSecondBindingImpl;
import com.obsadex.play.databinding.ItemMusicNewsListBindingImpl;
import com.obsadex.play.databinding.ItemMyMusicListBindingImpl;
import com.obsadex.play.databinding.ItemMySearchBindingImpl;
import com.obsadex.play.databinding.ItemNewBindingImpl;
import com.obsadex.play.databinding.ItemRecentlyPlayBindingImpl;
import com.obsadex.play.databinding.ItemRingBellBindingImpl;
import com.obsadex.play.databinding.ItemRingListBindingImpl;
import com.obsadex.play.databinding.ItemSearchDiscoveredBindingImpl;
import com.obsadex.play.databinding.ItemSearchRingBindingImpl;
import com.obsadex.play.databinding.ItemSelectedLayoutBindingImpl;
import com.obsadex.play.databinding.ItemSetTimerBindingImpl;
import com.obsadex.play.databinding.ItemSimpleListTextBindingImpl;
import com.obsadex.play.databinding.ItemWplayRankLayoutBindingImpl;
import com.obsadex.play.databinding.LayoutEmptyViewBindingImpl;
import com.obsadex.play.databinding.MoreBottomSheetDialogBindingImpl;
import com.obsadex.play.databinding.PageMusicBindingImpl;
import com.obsadex.play.databinding.PlayBottomSheetDialogBindingImpl;
import com.obsadex.play.databinding.ToolViewBindingImpl;
import com.hnjmkj.freeplay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once during class initialization,
 * and afterwards each method only reads the tables, so one instance or many behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case labels used in getDataBinder. The
   * capacity of 112 equals the number of put calls below, so the array does not grow while the
   * static block fills it. Values start at 1 because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(112);

  static {
    // Each put pairs one layout id with one index, and index N must match case N in getDataBinder,
    // which builds that layout's binding. No index may repeat. If the same id were put twice,
    // SparseIntArray would keep only the later index and the earlier case could never be reached.
    // Example: R.layout.activity_about is stored with 1, so getDataBinder(c, v,
    // R.layout.activity_about) switches to case 1. A new layout needs a put with the next free
    // index (113), a matching case and a LayoutTags entry.
    layoutIndexById.put(R.layout.activity_about, 1);
    // activity_about_copy gets its own index, 2, instead of sharing 1 with activity_about. The two
    // layouts have separate ids, separate tags and separate binding classes, and no lookup here
    // uses one as a fallback for the other.
    layoutIndexById.put(R.layout.activity_about_copy, 2);
    layoutIndexById.put(R.layout.activity_bind_mobile, 3);
    layoutIndexById.put(R.layout.activity_chart, 4);
    layoutIndexById.put(R.layout.activity_check_mobile, 5);
    layoutIndexById.put(R.layout.activity_contact_service, 6);
    layoutIndexById.put(R.layout.activity_feature_rank, 7);
    layoutIndexById.put(R.layout.activity_feedback, 8);
    layoutIndexById.put(R.layout.activity_feedback_copy, 9);
    layoutIndexById.put(R.layout.activity_home_ranking, 10);
    layoutIndexById.put(R.layout.activity_home_select, 11);
    layoutIndexById.put(R.layout.activity_home_sheet, 12);
    layoutIndexById.put(R.layout.activity_login, 13);
    // This key comes from com.cssq.base.R, not the app R, while the binding built for it in case
    // 14 is com.obsadex.play.databinding.ActivityMainBindingImpl. LayoutTags must use the same
    // com.cssq.base.R id, or getLayoutId and this table will disagree about which id the tag
    // names.
    layoutIndexById.put(com.cssq.base.R.layout.activity_main, 14);
    // Indices continue at 15 straight after the com.cssq.base.R entry at 14. The numbering runs
    // across both R classes without a gap, so the case labels stay a plain sequence from 1 to 112.
    layoutIndexById.put(R.layout.activity_my_music_list, 15);
    layoutIndexById.put(R.layout.activity_my_search, 16);
    layoutIndexById.put(R.layout.activity_person, 17);
    layoutIndexById.put(R.layout.activity_play_music, 18);
    layoutIndexById.put(R.layout.activity_playlist_detail, 19);
    layoutIndexById.put(R.layout.activity_public_play_list, 20);
    layoutIndexById.put(R.layout.activity_recently_play_list, 21);
    // Like activity_main, the two red packet layouts are keyed by com.cssq.base.R ids. Their
    // LayoutTags entries also use com.cssq.base.R, so getLayoutId("layout/activity_red_packet_0")
    // yields the same id this put stores, and passing that id back to getDataBinder lands on case
    // 22.
    layoutIndexById.put(com.cssq.base.R.layout.activity_red_packet, 22);
    // activity_red_packet_rule is its own key with index 23. A view inflated from it and passed
    // with its own id never reaches case 22, even though activity_red_packet is a prefix of its
    // name.
    layoutIndexById.put(com.cssq.base.R.layout.activity_red_packet_rule, 23);
    layoutIndexById.put(R.layout.activity_search, 24);
    // activity_set, activity_set_password and activity_set_wyk take 25, 26 and 27. These are
    // independent integer keys, so the shared name prefix plays no part in this lookup. Case 25
    // rejects the longer tags by exact string comparison.
    layoutIndexById.put(R.layout.activity_set, 25);
    layoutIndexById.put(R.layout.activity_set_password, 26);
    layoutIndexById.put(R.layout.activity_set_wyk, 27);
    layoutIndexById.put(R.layout.activity_sheet, 28);
    layoutIndexById.put(R.layout.activity_sms_login, 29);
    layoutIndexById.put(R.layout.activity_splash, 30);
    layoutIndexById.put(R.layout.activity_teenage, 31);
    layoutIndexById.put(R.layout.activity_teenage_lock_screen, 32);
    layoutIndexById.put(R.layout.activity_teenage_password, 33);
    layoutIndexById.put(R.layout.activity_timer, 34);
    layoutIndexById.put(R.layout.activity_webview, 35);
    layoutIndexById.put(R.layout.activity_webview_copy, 36);
    // The whole table runs in alphabetical order of layout name: the activity_ layouts, then
    // dialog_, flow_, fragment_ and the rest, ending at tool_view. That order carries no meaning
    // of its own. Only the one-to-one pairing of each index with its case label is relied on.
    layoutIndexById.put(R.layout.dialog_agreement_strict_mode, 37);
    layoutIndexById.put(R.layout.dialog_avatar, 38);
    layoutIndexById.put(R.layout.dialog_bottom_add_to_sheet, 39);
    layoutIndexById.put(R.layout.dialog_common_list, 40);
    layoutIndexById.put(R.layout.dialog_common_update_info, 41);
    layoutIndexById.put(R.layout.dialog_create_ring_bell, 42);
    layoutIndexById.put(R.layout.dialog_nickname, 43);
    layoutIndexById.put(R.layout.dialog_reject_permission_tips, 44);
    layoutIndexById.put(R.layout.dialog_sex, 45);
    layoutIndexById.put(R.layout.dialog_yinsi_confirm, 46);
    layoutIndexById.put(R.layout.dialog_yinsi_new, 47);
    layoutIndexById.put(R.layout.flow_item_layout, 48);
    layoutIndexById.put(R.layout.fragment_bottom_bar, 49);
    layoutIndexById.put(R.layout.fragment_demo, 50);
    layoutIndexById.put(R.layout.fragment_dialog_contact_permissions, 51);
    layoutIndexById.put(R.layout.fragment_dialog_ring_bill, 52);
    layoutIndexById.put(R.layout.fragment_dialog_ring_list, 53);
    layoutIndexById.put(R.layout.fragment_dialog_set_ring, 54);
    layoutIndexById.put(R.layout.fragment_dialog_set_timer, 55);
    layoutIndexById.put(R.layout.fragment_featured_rank, 56);
    layoutIndexById.put(R.layout.fragment_fr_home, 57);
    layoutIndexById.put(R.layout.fragment_home, 58);
    layoutIndexById.put(R.layout.fragment_home_copy, 59);
    layoutIndexById.put(R.layout.fragment_home_wyk, 60);
    layoutIndexById.put(R.layout.fragment_knowlage, 61);
    layoutIndexById.put(R.layout.fragment_local, 62);
    layoutIndexById.put(R.layout.fragment_local_list, 63);
    layoutIndexById.put(R.layout.fragment_local_music, 64);
    layoutIndexById.put(R.layout.fragment_lyric, 65);
    layoutIndexById.put(R.layout.fragment_member_dialog_copy, 66);
    layoutIndexById.put(R.layout.fragment_mine, 67);
    layoutIndexById.put(R.layout.fragment_mine_copy, 68);
    layoutIndexById.put(R.layout.fragment_mine_wyk, 69);
    layoutIndexById.put(R.layout.fragment_music, 70);
    layoutIndexById.put(R.layout.fragment_my_music, 71);
    layoutIndexById.put(R.layout.fragment_new_home, 72);
    layoutIndexById.put(R.layout.fragment_news, 73);
    layoutIndexById.put(R.layout.fragment_playlists, 74);
    layoutIndexById.put(R.layout.fragment_rank_list, 75);
    layoutIndexById.put(R.layout.fragment_rank_list_item, 76);
    layoutIndexById.put(R.layout.fragment_ring_bill, 77);
    layoutIndexById.put(R.layout.fragment_search_recommend, 78);
    layoutIndexById.put(R.layout.fragment_search_result, 79);
    layoutIndexById.put(R.layout.home_tab_layout, 80);
    layoutIndexById.put(R.layout.include_splash_layout_loading, 81);
    layoutIndexById.put(R.layout.include_title_bar, 82);
    layoutIndexById.put(R.layout.index_tap, 83);
    layoutIndexById.put(R.layout.item_agreement, 84);
    layoutIndexById.put(R.layout.item_banner, 85);
    layoutIndexById.put(R.layout.item_bell_list, 86);
    layoutIndexById.put(R.layout.item_featured_rank_layout, 87);
    layoutIndexById.put(R.layout.item_history, 88);
    layoutIndexById.put(R.layout.item_home_fragment, 89);
    layoutIndexById.put(R.layout.item_home_layout, 90);
    layoutIndexById.put(R.layout.item_local_layout, 91);
    layoutIndexById.put(R.layout.item_more_sheet, 92);
    layoutIndexById.put(R.layout.item_music_news_item_first, 93);
    layoutIndexById.put(R.layout.item_music_news_item_second, 94);
    layoutIndexById.put(R.layout.item_music_news_list, 95);
    layoutIndexById.put(R.layout.item_my_music_list, 96);
    layoutIndexById.put(R.layout.item_my_search, 97);
    layoutIndexById.put(R.layout.item_new, 98);
    layoutIndexById.put(R.layout.item_recently_play, 99);
    layoutIndexById.put(R.layout.item_ring_bell, 100);
    layoutIndexById.put(R.layout.item_ring_list, 101);
    layoutIndexById.put(R.layout.item_search_discovered, 102);
    layoutIndexById.put(R.layout.item_search_ring, 103);
    layoutIndexById.put(R.layout.item_selected_layout, 104);
    layoutIndexById.put(R.layout.item_set_timer, 105);
    layoutIndexById.put(R.layout.item_simple_list_text, 106);
    layoutIndexById.put(R.layout.item_wplay_rank_layout, 107);
    layoutIndexById.put(R.layout.layout_empty_view, 108);
    layoutIndexById.put(R.layout.more_bottom_sheet_dialog, 109);
    layoutIndexById.put(R.layout.page_music, 110);
    layoutIndexById.put(R.layout.play_bottom_sheet_dialog, 111);
    // 112 is the highest index stored and the highest case label. The table holds exactly 112
    // entries, which matches the capacity passed to the constructor.
    layoutIndexById.put(R.layout.tool_view, 112);
  }

  /**
   * Builds the binding for a single root view. The layout id picks an index and the index picks a
   * case. The case compares the view's tag with one expected string, then either constructs that
   * layout's binding from component and view or throws. The component argument is handed to the
   * binding constructor as received. The method returns null only when the id is not in
   * layoutIndexById, which tells the caller that this mapper has no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get binary-searches its sorted keys and returns 0 when layoutId is absent. An
    // id of a layout not listed in the static block therefore comes back as 0, not as an
    // exception.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Zero is never stored as an index, so this one test separates known layouts (1 to 112) from
    // unknown ones. An unknown id skips the tag check entirely and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // Reads the view's plain tag, not a keyed tag. Each case compares it against its
      // layout/..._0 literal, so a view whose tag was replaced by other code after inflation fails
      // the check below.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is rejected with a RuntimeException before the
      // switch, so no case ever compares against null. An unknown layout with no tag never reaches
      // here and simply yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every label from 1 to 112 has a block that either returns a new binding or throws, so no
      // block falls through into the next one. A new case must keep that shape. A block ending
      // without return or throw would run the following case's check against the wrong tag.
      switch(localizedLayoutId) {
        // Matching uses String.equals on the literal, so a tag of any other type, or a String that
        // differs by one character, fails. Example: the tag "layout/activity_about_0" returns an
        // ActivityAboutBindingImpl. The tag "layout/activity_about_copy_0" on a view passed with
        // R.layout.activity_about throws here, because the copy layout has its own index 2 and its
        // own case.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which calls the tag's toString. For a view tagged
          // "layout/activity_about_1", the text ends in "Received: layout/activity_about_1".
          // IllegalArgumentException is unchecked, so callers are not forced to catch it.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_about_copy_0".equals(tag)) {
            return new ActivityAboutCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_copy is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        // Full path for one layout: getDataBinder(component, view, R.layout.activity_chart) reads
        // index 4, finds a non-null tag and switches here. With the tag "layout/activity_chart_0",
        // a new ActivityChartBindingImpl is returned. With "layout/activity_check_mobile_0", the
        // same call throws, naming activity_chart and the received tag.
        case  4: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_check_mobile_0".equals(tag)) {
            return new ActivityCheckMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ActivityContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_feature_rank_0".equals(tag)) {
            return new ActivityFeatureRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_rank is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_feedback_copy_0".equals(tag)) {
            return new ActivityFeedbackCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_copy is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_home_ranking_0".equals(tag)) {
            return new ActivityHomeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_ranking is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_home_select_0".equals(tag)) {
            return new ActivityHomeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_select is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_home_sheet_0".equals(tag)) {
            return new ActivityHomeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_sheet is invalid. Received: " + tag);
        }
        // activity_login (13) and activity_sms_login (29) differ by a prefix. Because the
        // comparison is equals and not endsWith or contains, a view tagged
        // layout/activity_sms_login_0 sent with the activity_login id throws here instead of being
        // bound as the wrong class.
        case  13: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // ActivityMainBindingImpl comes from this package's databinding classes while its key is a
        // com.cssq.base.R id. The switch sees only the index, so which R class supplied the id
        // makes no difference once the lookup has produced 14.
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_my_music_list_0".equals(tag)) {
            return new ActivityMyMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_music_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_my_search_0".equals(tag)) {
            return new ActivityMySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_search is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_play_music_0".equals(tag)) {
            return new ActivityPlayMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_playlist_detail_0".equals(tag)) {
            return new ActivityPlaylistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_public_play_list_0".equals(tag)) {
            return new ActivityPublicPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_play_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_recently_play_list_0".equals(tag)) {
            return new ActivityRecentlyPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_play_list is invalid. Received: " + tag);
        }
        // Reached through the com.cssq.base.R id stored with 22. From here on the path is the same
        // as for any app layout: one tag literal, then one constructor or one exception.
        case  22: {
          if ("layout/activity_red_packet_0".equals(tag)) {
            return new ActivityRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_red_packet_rule_0".equals(tag)) {
            return new ActivityRedPacketRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_rule is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // The comparison is whole-string equality, not a prefix test. A view tagged
        // layout/activity_set_password_0 that is passed with R.layout.activity_set reaches this
        // case and throws, because "layout/activity_set_0" differs from that tag right after
        // activity_set.
        case  25: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_set_wyk_0".equals(tag)) {
            return new ActivitySetWykBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wyk is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_sheet_0".equals(tag)) {
            return new ActivitySheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sheet is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Cases 31 to 33 share the activity_teenage prefix. A view tagged
        // layout/activity_teenage_password_0 that reaches case 31 fails equals and throws. It
        // binds only when the caller passes the activity_teenage_password id, which maps to 33.
        case  31: {
          if ("layout/activity_teenage_0".equals(tag)) {
            return new ActivityTeenageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_teenage_lock_screen_0".equals(tag)) {
            return new ActivityTeenageLockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_lock_screen is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_teenage_password_0".equals(tag)) {
            return new ActivityTeenagePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_password is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new ActivityTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Each _copy layout has its own index, tag and binding class. Case 36 accepts only
        // layout/activity_webview_copy_0, so a view inflated from activity_webview cannot be bound
        // through this index, and the reverse holds for case 35.
        case  36: {
          if ("layout/activity_webview_copy_0".equals(tag)) {
            return new ActivityWebviewCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_copy is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_bottom_add_to_sheet_0".equals(tag)) {
            return new DialogBottomAddToSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_add_to_sheet is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/dialog_create_ring_bell_0".equals(tag)) {
            return new DialogCreateRingBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/dialog_nickname_0".equals(tag)) {
            return new DialogNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/dialog_reject_permission_tips_0".equals(tag)) {
            return new DialogRejectPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/dialog_sex_0".equals(tag)) {
            return new DialogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_bottom_bar_0".equals(tag)) {
            return new FragmentBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_demo_0".equals(tag)) {
            return new FragmentDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
            return new FragmentDialogContactPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
            return new FragmentDialogRingBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
            return new FragmentDialogRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
            return new FragmentDialogSetRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
            return new FragmentDialogSetTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_featured_rank_0".equals(tag)) {
            return new FragmentFeaturedRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured_rank is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_fr_home_0".equals(tag)) {
            return new FragmentFrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_home is invalid. Received: " + tag);
        }
        // fragment_home, fragment_home_copy and fragment_home_wyk (58 to 60) each construct their
        // own binding class. Passing the wrong id for a view gives an IllegalArgumentException
        // here, not a binding of the wrong type, because the constructor runs only after the tag
        // matches.
        case  58: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_home_copy_0".equals(tag)) {
            return new FragmentHomeCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_copy is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_home_wyk_0".equals(tag)) {
            return new FragmentHomeWykBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_wyk is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_knowlage_0".equals(tag)) {
            return new FragmentKnowlageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowlage is invalid. Received: " + tag);
        }
        // The constructor runs only after the tag check. When this case throws, no
        // FragmentLocalBindingImpl has been created for the view. The same holds for
        // fragment_local_list and fragment_local_music in cases 63 and 64.
        case  62: {
          if ("layout/fragment_local_0".equals(tag)) {
            return new FragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_local_list_0".equals(tag)) {
            return new FragmentLocalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_list is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_local_music_0".equals(tag)) {
            return new FragmentLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_lyric_0".equals(tag)) {
            return new FragmentLyricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lyric is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_member_dialog_copy_0".equals(tag)) {
            return new FragmentMemberDialogCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_dialog_copy is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_mine_copy_0".equals(tag)) {
            return new FragmentMineCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_copy is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_mine_wyk_0".equals(tag)) {
            return new FragmentMineWykBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_wyk is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_my_music_0".equals(tag)) {
            return new FragmentMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_music is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_playlists_0".equals(tag)) {
            return new FragmentPlaylistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        // fragment_rank_list_item sits at 76, one after fragment_rank_list at 75. Its tag differs
        // from case 75's only by the _item part, and exact equality tells the two apart.
        case  76: {
          if ("layout/fragment_rank_list_item_0".equals(tag)) {
            return new FragmentRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_ring_bill_0".equals(tag)) {
            return new FragmentRingBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new FragmentSearchRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/home_tab_layout_0".equals(tag)) {
            return new HomeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/index_tap_0".equals(tag)) {
            return new IndexTapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_tap is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/item_bell_list_0".equals(tag)) {
            return new ItemBellListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/item_featured_rank_layout_0".equals(tag)) {
            return new ItemFeaturedRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_featured_rank_layout is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/item_home_fragment_0".equals(tag)) {
            return new ItemHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/item_home_layout_0".equals(tag)) {
            return new ItemHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/item_local_layout_0".equals(tag)) {
            return new ItemLocalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_layout is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/item_more_sheet_0".equals(tag)) {
            return new ItemMoreSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
        }
        // item_music_news_item_first and item_music_news_item_second (93 and 94) share every
        // character up to the last word. Each case still needs its own full literal, and swapping
        // the two literals would bind every view of one layout with the other's class.
        case  93: {
          if ("layout/item_music_news_item_first_0".equals(tag)) {
            return new ItemMusicNewsItemFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_news_item_first is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/item_music_news_item_second_0".equals(tag)) {
            return new ItemMusicNewsItemSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_news_item_second is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/item_music_news_list_0".equals(tag)) {
            return new ItemMusicNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_news_list is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/item_my_music_list_0".equals(tag)) {
            return new ItemMyMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_music_list is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/item_my_search_0".equals(tag)) {
            return new ItemMySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_search is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/item_new_0".equals(tag)) {
            return new ItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/item_recently_play_0".equals(tag)) {
            return new ItemRecentlyPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_play is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/item_ring_bell_0".equals(tag)) {
            return new ItemRingBellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/item_ring_list_0".equals(tag)) {
            return new ItemRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_search_discovered_0".equals(tag)) {
            return new ItemSearchDiscoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/item_search_ring_0".equals(tag)) {
            return new ItemSearchRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_selected_layout_0".equals(tag)) {
            return new ItemSelectedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_layout is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_set_timer_0".equals(tag)) {
            return new ItemSetTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_simple_list_text_0".equals(tag)) {
            return new ItemSimpleListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_wplay_rank_layout_0".equals(tag)) {
            return new ItemWplayRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wplay_rank_layout is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
            return new MoreBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/page_music_0".equals(tag)) {
            return new PageMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_music is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
            return new PlayBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        // This is the last case. An index above 112 would match no label and drop to return null,
        // but the static table never stores one.
        case  112: {
          if ("layout/tool_view_0".equals(tag)) {
            return new ToolViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIndexById. Every stored index, 1 to 112, has a
    // case that returns or throws. The view and its tag are not examined on this path.
    return null;
  }

  /**
   * Entry point for bindings that span several root views. It returns null for every input. A null
   * or empty array returns at once, an unknown layout id returns after the lookup, and a known id
   * returns after the tag check. Its only other outcome is the RuntimeException for a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read. An empty array therefore yields null instead of an
    // ArrayIndexOutOfBoundsException, and a null array yields null instead of a
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. 0 means the id is not listed here, and the tag
    // check is skipped.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into the layout id it
   * names, using LayoutTags. Example: getLayoutId("layout/activity_chart_0") returns
   * R.layout.activity_chart. Passing that id to getDataBinder with a view carrying the same tag
   * lands in case 4 and builds an ActivityChartBindingImpl. Returns 0 for a null tag or any string
   * not in the table, and 0 is not a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but none is stored, so a null tag would also miss and give 0
    // without this line. The early return does it without touching LayoutTags, so its static block
    // is not run for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTags.idByTag runs the nested class's static block. The 112 tag
    // entries are therefore built on the first non-null lookup, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = LayoutTags.idByTag.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through BrIds. Only id 0 is registered, as "_all". So
   * convertBrIdToString(0) returns "_all", and any other id, such as 1 or -1, returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.namesById.get(localId);
  }

  /**
   * Returns a new mutable list on every call, holding three newly created mapper instances in the
   * order below. Layout ids for which this class returns null can be handled by these mappers
   * instead. Adding a module that carries its own bindings means adding its mapper here and
   * raising the capacity to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is also
    // the name of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same full-name form for the other two mappers. A bare DataBinderMapperImpl here would
    // resolve to this class and would list it as its own dependency.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cssq.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable-property ids for convertBrIdToString. As a nested static class it
   * is initialized on the first access to namesById, not when the outer class loads.
   */
  private static class BrIds {
    /**
     * Capacity 1 matches the single put in the static block.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      // The only entry is key 0 with the name _all. Every other key is absent and reads back as
      // null.
      namesById.put(0, "_all");
    }
  }

  /**
   * Each key is exactly the literal one case in getDataBinder compares against. Each value is the
   * layout id that layoutIndexById maps to that case's index. Keeping all three tables in step is
   * what lets getLayoutId(tag), followed by getDataBinder(component, view, id), reach the binding
   * for that tag.
   */
  private static class LayoutTags {
    /**
     * HashMap(112) rounds its table up to 128 slots. With the default load factor of 0.75 the
     * resize threshold is 96, so filling in 112 entries resizes the table once, to 256 slots,
     * inside the static block. Lookups afterwards are not affected.
     */
    static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(112);

    static {
      // Entries follow the same alphabetical order as the index table, one line per index, so
      // entry k (counting from 1) belongs to case k. A missing or misspelled key here makes
      // getLayoutId return 0 for that tag, even though getDataBinder would still accept it.
      idByTag.put("layout/activity_about_0", R.layout.activity_about);
      idByTag.put("layout/activity_about_copy_0", R.layout.activity_about_copy);
      idByTag.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      idByTag.put("layout/activity_chart_0", R.layout.activity_chart);
      idByTag.put("layout/activity_check_mobile_0", R.layout.activity_check_mobile);
      idByTag.put("layout/activity_contact_service_0", R.layout.activity_contact_service);
      idByTag.put("layout/activity_feature_rank_0", R.layout.activity_feature_rank);
      idByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      idByTag.put("layout/activity_feedback_copy_0", R.layout.activity_feedback_copy);
      idByTag.put("layout/activity_home_ranking_0", R.layout.activity_home_ranking);
      idByTag.put("layout/activity_home_select_0", R.layout.activity_home_select);
      idByTag.put("layout/activity_home_sheet_0", R.layout.activity_home_sheet);
      idByTag.put("layout/activity_login_0", R.layout.activity_login);
      // Uses com.cssq.base.R, the same R class as the put for index 14. If the two came from
      // different R classes, getLayoutId would return an id that layoutIndexById lacks, and
      // getDataBinder would return null instead of building ActivityMainBindingImpl.
      idByTag.put("layout/activity_main_0", com.cssq.base.R.layout.activity_main);
      idByTag.put("layout/activity_my_music_list_0", R.layout.activity_my_music_list);
      idByTag.put("layout/activity_my_search_0", R.layout.activity_my_search);
      idByTag.put("layout/activity_person_0", R.layout.activity_person);
      idByTag.put("layout/activity_play_music_0", R.layout.activity_play_music);
      idByTag.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
      idByTag.put("layout/activity_public_play_list_0", R.layout.activity_public_play_list);
      idByTag.put("layout/activity_recently_play_list_0", R.layout.activity_recently_play_list);
      // Both red packet tags resolve to com.cssq.base.R ids, which are the keys stored with
      // indices 22 and 23.
      idByTag.put("layout/activity_red_packet_0", com.cssq.base.R.layout.activity_red_packet);
      idByTag.put("layout/activity_red_packet_rule_0", com.cssq.base.R.layout.activity_red_packet_rule);
      idByTag.put("layout/activity_search_0", R.layout.activity_search);
      idByTag.put("layout/activity_set_0", R.layout.activity_set);
      idByTag.put("layout/activity_set_password_0", R.layout.activity_set_password);
      idByTag.put("layout/activity_set_wyk_0", R.layout.activity_set_wyk);
      idByTag.put("layout/activity_sheet_0", R.layout.activity_sheet);
      idByTag.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      idByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      idByTag.put("layout/activity_teenage_0", R.layout.activity_teenage);
      idByTag.put("layout/activity_teenage_lock_screen_0", R.layout.activity_teenage_lock_screen);
      idByTag.put("layout/activity_teenage_password_0", R.layout.activity_teenage_password);
      idByTag.put("layout/activity_timer_0", R.layout.activity_timer);
      idByTag.put("layout/activity_webview_0", R.layout.activity_webview);
      idByTag.put("layout/activity_webview_copy_0", R.layout.activity_webview_copy);
      idByTag.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      idByTag.put("layout/dialog_avatar_0", R.layout.dialog_avatar);
      idByTag.put("layout/dialog_bottom_add_to_sheet_0", R.layout.dialog_bottom_add_to_sheet);
      idByTag.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      idByTag.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      idByTag.put("layout/dialog_create_ring_bell_0", R.layout.dialog_create_ring_bell);
      idByTag.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      idByTag.put("layout/dialog_reject_permission_tips_0", R.layout.dialog_reject_permission_tips);
      idByTag.put("layout/dialog_sex_0", R.layout.dialog_sex);
      idByTag.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      idByTag.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      idByTag.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      idByTag.put("layout/fragment_bottom_bar_0", R.layout.fragment_bottom_bar);
      idByTag.put("layout/fragment_demo_0", R.layout.fragment_demo);
      idByTag.put("layout/fragment_dialog_contact_permissions_0", R.layout.fragment_dialog_contact_permissions);
      idByTag.put("layout/fragment_dialog_ring_bill_0", R.layout.fragment_dialog_ring_bill);
      idByTag.put("layout/fragment_dialog_ring_list_0", R.layout.fragment_dialog_ring_list);
      idByTag.put("layout/fragment_dialog_set_ring_0", R.layout.fragment_dialog_set_ring);
      idByTag.put("layout/fragment_dialog_set_timer_0", R.layout.fragment_dialog_set_timer);
      idByTag.put("layout/fragment_featured_rank_0", R.layout.fragment_featured_rank);
      idByTag.put("layout/fragment_fr_home_0", R.layout.fragment_fr_home);
      idByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      idByTag.put("layout/fragment_home_copy_0", R.layout.fragment_home_copy);
      idByTag.put("layout/fragment_home_wyk_0", R.layout.fragment_home_wyk);
      idByTag.put("layout/fragment_knowlage_0", R.layout.fragment_knowlage);
      idByTag.put("layout/fragment_local_0", R.layout.fragment_local);
      idByTag.put("layout/fragment_local_list_0", R.layout.fragment_local_list);
      idByTag.put("layout/fragment_local_music_0", R.layout.fragment_local_music);
      idByTag.put("layout/fragment_lyric_0", R.layout.fragment_lyric);
      idByTag.put("layout/fragment_member_dialog_copy_0", R.layout.fragment_member_dialog_copy);
      idByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      idByTag.put("layout/fragment_mine_copy_0", R.layout.fragment_mine_copy);
      idByTag.put("layout/fragment_mine_wyk_0", R.layout.fragment_mine_wyk);
      idByTag.put("layout/fragment_music_0", R.layout.fragment_music);
      idByTag.put("layout/fragment_my_music_0", R.layout.fragment_my_music);
      idByTag.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      idByTag.put("layout/fragment_news_0", R.layout.fragment_news);
      idByTag.put("layout/fragment_playlists_0", R.layout.fragment_playlists);
      idByTag.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      // Separate key from fragment_rank_list above. HashMap matches the whole string, so the
      // shorter tag never returns this layout's id.
      idByTag.put("layout/fragment_rank_list_item_0", R.layout.fragment_rank_list_item);
      idByTag.put("layout/fragment_ring_bill_0", R.layout.fragment_ring_bill);
      idByTag.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      idByTag.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      idByTag.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      idByTag.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      idByTag.put("layout/include_title_bar_0", R.layout.include_title_bar);
      idByTag.put("layout/index_tap_0", R.layout.index_tap);
      idByTag.put("layout/item_agreement_0", R.layout.item_agreement);
      idByTag.put("layout/item_banner_0", R.layout.item_banner);
      idByTag.put("layout/item_bell_list_0", R.layout.item_bell_list);
      idByTag.put("layout/item_featured_rank_layout_0", R.layout.item_featured_rank_layout);
      idByTag.put("layout/item_history_0", R.layout.item_history);
      idByTag.put("layout/item_home_fragment_0", R.layout.item_home_fragment);
      idByTag.put("layout/item_home_layout_0", R.layout.item_home_layout);
      idByTag.put("layout/item_local_layout_0", R.layout.item_local_layout);
      idByTag.put("layout/item_more_sheet_0", R.layout.item_more_sheet);
      idByTag.put("layout/item_music_news_item_first_0", R.layout.item_music_news_item_first);
      idByTag.put("layout/item_music_news_item_second_0", R.layout.item_music_news_item_second);
      idByTag.put("layout/item_music_news_list_0", R.layout.item_music_news_list);
      idByTag.put("layout/item_my_music_list_0", R.layout.item_my_music_list);
      idByTag.put("layout/item_my_search_0", R.layout.item_my_search);
      idByTag.put("layout/item_new_0", R.layout.item_new);
      idByTag.put("layout/item_recently_play_0", R.layout.item_recently_play);
      idByTag.put("layout/item_ring_bell_0", R.layout.item_ring_bell);
      idByTag.put("layout/item_ring_list_0", R.layout.item_ring_list);
      idByTag.put("layout/item_search_discovered_0", R.layout.item_search_discovered);
      idByTag.put("layout/item_search_ring_0", R.layout.item_search_ring);
      idByTag.put("layout/item_selected_layout_0", R.layout.item_selected_layout);
      idByTag.put("layout/item_set_timer_0", R.layout.item_set_timer);
      idByTag.put("layout/item_simple_list_text_0", R.layout.item_simple_list_text);
      idByTag.put("layout/item_wplay_rank_layout_0", R.layout.item_wplay_rank_layout);
      idByTag.put("layout/layout_empty_view_0", R.layout.layout_empty_view);
      idByTag.put("layout/more_bottom_sheet_dialog_0", R.layout.more_bottom_sheet_dialog);
      idByTag.put("layout/page_music_0", R.layout.page_music);
      idByTag.put("layout/play_bottom_sheet_dialog_0", R.layout.play_bottom_sheet_dialog);
      // The last of the 112 entries. Its value, R.layout.tool_view, is the key stored with index
      // 112, so getLayoutId("layout/tool_view_0") followed by getDataBinder lands in the final
      // case and builds a ToolViewBindingImpl.
      idByTag.put("layout/tool_view_0", R.layout.tool_view);
    }
  }
}
