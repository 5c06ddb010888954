/*
 * Finds the data binding class for one of this module's layouts. A layout resource id is first
 * turned into a local id from 1 to 57 through layoutIds. The root view's tag is then compared with
 * the expected "layout/<name>_0" string, and the binding for that case is built around the view.
 * getLayoutId runs the other way, from a tag string to a resource id, through a separate map, and
 * convertBrIdToString names one of four BR ids. All tables are static and filled once in static
 * initializers; after that every method only reads them, and collectDependencies adds the base
 * adapters library's mapper alongside this one.
 */
package com.zaltadex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAboutBinding;
import app.databinding.VideoCategoryListBinding;
import app.databinding.AgreementBinding;
import app.databinding.AgreementDialogBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.CategoryVideoItemBinding;
import app.databinding.ChargeDialogBinding;
import app.databinding.ChargeGuideBinding;
import app.databinding.ChargeHistoryItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogViewBinding;
import app.databinding.ConsumeItemBinding;
import app.databinding.DialogUpdateBinding;
import app.databinding.DramaItemBindingImpl;
import app.databinding.EditTitleBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FollowRecommendBinding;
import app.databinding.FollowVideoItemBinding;
import app.databinding.FourButtonsBinding;
import app.databinding.ImageBinding;
import app.databinding.ItemDrawerItemBinding;
import app.databinding.ItemVideoPlayBinding;
import app.databinding.LabelGridBinding;
import app.databinding.LogoLabelGridBinding;
import app.databinding.LoginBinding;
import app.databinding.MainTabBinding;
import app.databinding.MineBinding;
import app.databinding.PayViewBinding;
import app.databinding.PhoneBinding;
import app.databinding.PinInputBinding;
import app.databinding.PraiseVideoBindingImpl;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ConsumeListBinding;
import app.databinding.RefreshListStateBinding;
import app.databinding.RelativeRootBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignGoldDialogBinding;
import app.databinding.SignInBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SplashBinding;
import app.databinding.StatefulListPageBinding;
import app.databinding.StopFollowBinding;
import app.databinding.TheaterHeaderBinding;
import app.databinding.TheaterItemBinding;
import app.databinding.TheaterListItemBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.SmartPageBindingImpl;
import app.databinding.TwoLabelDialogBinding;
import app.databinding.UnlockDialogBinding;
import app.databinding.CoverStateBindingImpl;
import app.databinding.VideoHistoryItemBinding;
import app.databinding.WebPageBinding;
import app.databinding.WheelDialogBinding;
import app.databinding.WheelDialogSimpleBinding;

/**
 * Maps each layout resource id handled by this module to its binding class. Lookups go from the
 * resource id to a local id, then to a tag check, then to a constructor, so a new layout needs a
 * put below, a matching case in getDataBinder(View), and one in getDataBinder(View[]) if it may
 * hold several root views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids that the switch statements use.
   * The capacity of 57 matches the number of puts below, so the array never has to grow while the
   * static block runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(57);

  static {
    // Local ids run in steps of one from 1, in the same order as the switch cases and the tag map.
    // Each must be unique: a duplicate would send two layouts to one case, and that case's tag
    // check would then reject one of them with an IllegalArgumentException.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_account_cancel, 2);
    layoutIds.put(R.layout.activity_charge_list, 3);
    layoutIds.put(R.layout.activity_consume_list, 4);
    layoutIds.put(R.layout.activity_contact_us, 5);
    layoutIds.put(R.layout.activity_follow_list, 6);
    layoutIds.put(R.layout.activity_like_list, 7);
    layoutIds.put(R.layout.activity_login_sms, 8);
    layoutIds.put(R.layout.activity_login_tel, 9);
    layoutIds.put(R.layout.activity_main, 10);
    layoutIds.put(R.layout.activity_opinion, 11);
    layoutIds.put(R.layout.activity_play_video, 12);
    layoutIds.put(R.layout.activity_setting, 13);
    layoutIds.put(R.layout.activity_video_category_list, 14);
    layoutIds.put(R.layout.activity_video_history, 15);
    layoutIds.put(R.layout.activity_video_list, 16);
    layoutIds.put(R.layout.activity_web_view, 17);
    layoutIds.put(R.layout.activity_welcome, 18);
    layoutIds.put(R.layout.cover_state, 19);
    layoutIds.put(R.layout.dialog_agreement, 20);
    layoutIds.put(R.layout.dialog_cancel_pay, 21);
    layoutIds.put(R.layout.dialog_drama_list, 22);
    layoutIds.put(R.layout.dialog_follow_opt, 23);
    layoutIds.put(R.layout.dialog_pay_view, 24);
    layoutIds.put(R.layout.dialog_reward_video, 25);
    layoutIds.put(R.layout.dialog_sign_gold, 26);
    layoutIds.put(R.layout.dialog_update, 27);
    layoutIds.put(R.layout.dialog_user_cancel, 28);
    layoutIds.put(R.layout.dialog_user_switch, 29);
    layoutIds.put(R.layout.dialog_video_end, 30);
    layoutIds.put(R.layout.dialog_wheel, 31);
    layoutIds.put(R.layout.dialog_wheel_square, 32);
    layoutIds.put(R.layout.drama_list_item, 33);
    layoutIds.put(R.layout.fragment_follow, 34);
    layoutIds.put(R.layout.fragment_mine, 35);
    layoutIds.put(R.layout.fragment_theater, 36);
    layoutIds.put(R.layout.fragment_theater_list, 37);
    layoutIds.put(R.layout.item_category_list_video, 38);
    layoutIds.put(R.layout.item_charge_list, 39);
    layoutIds.put(R.layout.item_consume_list, 40);
    layoutIds.put(R.layout.item_drawer_item, 41);
    layoutIds.put(R.layout.item_editor_content, 42);
    layoutIds.put(R.layout.item_follow_list, 43);
    layoutIds.put(R.layout.item_follow_recommend, 44);
    layoutIds.put(R.layout.item_guide_des, 45);
    layoutIds.put(R.layout.item_like_list, 46);
    layoutIds.put(R.layout.item_recommend_logo, 47);
    layoutIds.put(R.layout.item_recommend_logo_content, 48);
    layoutIds.put(R.layout.item_recommend_pic, 49);
    layoutIds.put(R.layout.item_recommend_pic_content, 50);
    layoutIds.put(R.layout.item_theater_list_banner, 51);
    layoutIds.put(R.layout.item_theater_list_category, 52);
    layoutIds.put(R.layout.item_theater_list_video, 53);
    layoutIds.put(R.layout.item_video_frame, 54);
    layoutIds.put(R.layout.item_video_history, 55);
    layoutIds.put(R.layout.item_video_play, 56);
    // pay_view is the only entry with a case in both getDataBinder methods, so it is the only layout here
    // built from an array of root views.
    layoutIds.put(R.layout.pay_view, 57);
  }

  /**
   * Looks up the local id, requires a tag on the view, and then lets the case for that id either
   * build the binding or throw. The component argument is not passed to any constructor. Every
   * local id from 1 to 57 has a case in one of the two switches, so null comes back only for a
   * layout id absent from layoutIds.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 10 and goes to the MainTabBinding case; a resource id
    // from another module gives 0, and the method returns null without ever reading the view's
    // tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero is what SparseIntArray.get returns for a missing key, and no layout is stored under 0,
    // so this test alone separates known ids from unknown ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails for every known layout before any switch runs, so the caller gets a
      // RuntimeException here instead of the IllegalArgumentException that a wrong tag produces.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids 1..50
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string constant, so any tag object can be compared; a tag of
          // another type, such as an Integer, fails the check and reaches the throw instead of
          // causing a ClassCastException.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(view);
          }
          // The throw ends each case, so no case can fall through into the next one even though
          // none has a break.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_account_cancel_0".equals(tag)) {
            // The binding class need not share the layout's name, as here, where
            // activity_account_cancel builds AgreementBinding. When changing how a layout is
            // bound, find its case by the tag string, not by the class name.
            return new AgreementBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancel is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_charge_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_list is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_consume_list_0".equals(tag)) {
            return new ConsumeListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_consume_list is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new PhoneBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_follow_list_0".equals(tag)) {
            return new RecyclerPageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_list is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_like_list_0".equals(tag)) {
            return new SmartPageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_login_sms_0".equals(tag)) {
            return new PinInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_login_tel_0".equals(tag)) {
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_login_tel is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainTabBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_opinion_0".equals(tag)) {
            return new FeedbackBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_play_video_0".equals(tag)) {
            return new StatefulListPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_video_category_list_0".equals(tag)) {
            return new VideoCategoryListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_video_category_list is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/activity_video_history_0".equals(tag)) {
            return new RefreshListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_video_history is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new RefreshListStateBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new WebPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/cover_state_0".equals(tag)) {
            return new CoverStateBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for cover_state is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new AgreementDialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/dialog_cancel_pay_0".equals(tag)) {
            return new ChargeDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_pay is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/dialog_drama_list_0".equals(tag)) {
            return new TheaterHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_list is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/dialog_follow_opt_0".equals(tag)) {
            return new StopFollowBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_follow_opt is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/dialog_pay_view_0".equals(tag)) {
            // dialog_pay_view and pay_view are separate layouts. This one builds PayViewBinding
            // from one view, while pay_view, at local id 57, builds ChargeGuideBinding from a view
            // array.
            return new PayViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_view is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/dialog_reward_video_0".equals(tag)) {
            return new UnlockDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_video is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/dialog_sign_gold_0".equals(tag)) {
            return new SignGoldDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_gold is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/dialog_user_cancel_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_cancel is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/dialog_user_switch_0".equals(tag)) {
            return new ConfirmDialogViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_switch is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/dialog_video_end_0".equals(tag)) {
            return new TwoLabelDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_end is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/dialog_wheel_0".equals(tag)) {
            return new WheelDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/dialog_wheel_square_0".equals(tag)) {
            return new WheelDialogSimpleBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_wheel_square is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/drama_list_item_0".equals(tag)) {
            return new DramaItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for drama_list_item is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_follow_0".equals(tag)) {
            return new SignInBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new MineBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_theater_0".equals(tag)) {
            return new FollowRecommendBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/fragment_theater_list_0".equals(tag)) {
            return new RecyclerRefreshBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_list is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_category_list_video_0".equals(tag)) {
            return new CategoryVideoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_category_list_video is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_charge_list_0".equals(tag)) {
            return new ChargeHistoryItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_charge_list is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_consume_list_0".equals(tag)) {
            return new ConsumeItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_consume_list is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_drawer_item_0".equals(tag)) {
            return new ItemDrawerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_item is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_editor_content_0".equals(tag)) {
            return new EditTitleBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_editor_content is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_follow_list_0".equals(tag)) {
            return new FollowVideoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_follow_list is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_follow_recommend_0".equals(tag)) {
            return new TheaterItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_follow_recommend is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/item_guide_des_0".equals(tag)) {
            return new SingleTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_guide_des is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/item_like_list_0".equals(tag)) {
            return new PraiseVideoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/item_recommend_logo_0".equals(tag)) {
            return new LogoLabelGridBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_logo is invalid. Received: " + tag);
        }
        case  48: {
          if("layout/item_recommend_logo_content_0".equals(tag)) {
            return new RelativeRootBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_logo_content is invalid. Received: " + tag);
        }
        case  49: {
          if("layout/item_recommend_pic_0".equals(tag)) {
            return new LabelGridBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_pic is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/item_recommend_pic_content_0".equals(tag)) {
            return new ImageBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_pic_content is invalid. Received: " + tag);
        }
      }
      // Local ids 51..57
      switch(localizedLayoutId) {
        // Reached only when the first switch matched no case, since every case there returns or
        // throws. For ids 51 to 57, control passes through the first switch untouched and is
        // handled here.
        case  51: {
          if("layout/item_theater_list_banner_0".equals(tag)) {
            return new BannerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_theater_list_banner is invalid. Received: " + tag);
        }
        case  52: {
          if("layout/item_theater_list_category_0".equals(tag)) {
            return new FourButtonsBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_theater_list_category is invalid. Received: " + tag);
        }
        case  53: {
          if("layout/item_theater_list_video_0".equals(tag)) {
            return new TheaterListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_theater_list_video is invalid. Received: " + tag);
        }
        case  54: {
          if("layout/item_video_frame_0".equals(tag)) {
            return new EmptyFrameBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_video_frame is invalid. Received: " + tag);
        }
        case  55: {
          if("layout/item_video_history_0".equals(tag)) {
            return new VideoHistoryItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
        }
        case  56: {
          if("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  57: {
          // pay_view is accepted on both paths, so a single inflated root and a multi-root array
          // of the same layout give the same binding class.
          if("layout/pay_view_0".equals(tag)) {
            // The array always has length 1 here. getDataBinder(View[]) is the path that passes more
            // than one root.
            return new ChargeGuideBinding(new View[]{view});
          }
          throw new IllegalArgumentException("The tag for pay_view is invalid. Received: " + tag);
        }
      }
    }
    // Returning null rather than throwing lets a caller treat the layout as belonging to another
    // mapper, such as the one from collectDependencies.
    return null;
  }

  /**
   * Builds a binding from several root views. Only pay_view is accepted. Every other known layout
   * returns null here even though getDataBinder(View) can build it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so the views[0] read below is always in
    // range. A null array would throw NullPointerException at this length check.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in getDataBinder(View). An unknown id gives 0 and skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The tags on the remaining roots are not
      // looked at by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids 1 to 56 have no case here and fall through to the null return. A layout that
      // gains several roots needs its own case added to this switch.
      switch(localizedLayoutId) {
        case  57: {
          if("layout/pay_view_0".equals(tag)) {
            // The received array is passed on as it is, whereas the single-view method builds a
            // new one-element array for the same constructor.
            return new ChargeGuideBinding(views);
          }
          throw new IllegalArgumentException("The tag for pay_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for every layout id from other modules, because their lookup in layoutIds gives
    // 0.
    return null;
  }

  /**
   * Builds a new one-element list holding a new base adapters mapper on each call; no result is
   * cached in a field.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id for a root tag such as "layout/activity_main_0", or 0 when the tag names no
   * layout of this module. DataBindingUtil uses it to find the layout of an already inflated view.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. HashMap would accept null as a key,
    // but no null key is ever stored, so the result would be the same; the check just skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // Only exact strings match. Example: "layout/pay_view_0" gives R.layout.pay_view, while
    // "layout/pay_view_1" or "pay_view_0" gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing the Integer directly would throw NullPointerException for an unknown tag. The null
    // check turns a miss into 0, the same miss value that layoutIds.get uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The name of a BR id, for the messages of the data binding runtime; null for an unknown id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Reads the nested class's static table. That table is filled the first time InnerBrLookup is
    // used, not when DataBinderMapperImpl itself is loaded.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class, so its table is built on first access rather than together with the
   * outer class. It holds four entries, one for each BR field put below, and the capacity of 4
   * matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Names are stored exactly as the BR field names, so a message for BR.viewModel reads
      // "viewModel". A BR field added without a put here makes convertBrIdToString return null for
      // it.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.homeData, "homeData");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the tag strings for the same layouts that layoutIds holds by resource id. The two tables
   * must list exactly the same layouts: otherwise getLayoutId returns an id that getDataBinder
   * cannot build, or 0 for a layout that it can build. Like InnerBrLookup, this table is
   * initialized on first use, here the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 57 up to a table of 64 buckets with a threshold of 48 at the default 0.75
     * load factor. The 49th put therefore resizes the table to 128 buckets while this static block
     * runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against.
      // When a layout is renamed, its tag here, its string in the switch, and its put in layoutIds
      // must all change together.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_cancel_0", R.layout.activity_account_cancel);
      sKeys.put("layout/activity_charge_list_0", R.layout.activity_charge_list);
      sKeys.put("layout/activity_consume_list_0", R.layout.activity_consume_list);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_follow_list_0", R.layout.activity_follow_list);
      sKeys.put("layout/activity_like_list_0", R.layout.activity_like_list);
      sKeys.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
      sKeys.put("layout/activity_login_tel_0", R.layout.activity_login_tel);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_video_category_list_0", R.layout.activity_video_category_list);
      sKeys.put("layout/activity_video_history_0", R.layout.activity_video_history);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/cover_state_0", R.layout.cover_state);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_cancel_pay_0", R.layout.dialog_cancel_pay);
      sKeys.put("layout/dialog_drama_list_0", R.layout.dialog_drama_list);
      sKeys.put("layout/dialog_follow_opt_0", R.layout.dialog_follow_opt);
      sKeys.put("layout/dialog_pay_view_0", R.layout.dialog_pay_view);
      sKeys.put("layout/dialog_reward_video_0", R.layout.dialog_reward_video);
      sKeys.put("layout/dialog_sign_gold_0", R.layout.dialog_sign_gold);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_user_cancel_0", R.layout.dialog_user_cancel);
      sKeys.put("layout/dialog_user_switch_0", R.layout.dialog_user_switch);
      sKeys.put("layout/dialog_video_end_0", R.layout.dialog_video_end);
      sKeys.put("layout/dialog_wheel_0", R.layout.dialog_wheel);
      sKeys.put("layout/dialog_wheel_square_0", R.layout.dialog_wheel_square);
      sKeys.put("layout/drama_list_item_0", R.layout.drama_list_item);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_list_0", R.layout.fragment_theater_list);
      sKeys.put("layout/item_category_list_video_0", R.layout.item_category_list_video);
      sKeys.put("layout/item_charge_list_0", R.layout.item_charge_list);
      sKeys.put("layout/item_consume_list_0", R.layout.item_consume_list);
      sKeys.put("layout/item_drawer_item_0", R.layout.item_drawer_item);
      sKeys.put("layout/item_editor_content_0", R.layout.item_editor_content);
      sKeys.put("layout/item_follow_list_0", R.layout.item_follow_list);
      sKeys.put("layout/item_follow_recommend_0", R.layout.item_follow_recommend);
      sKeys.put("layout/item_guide_des_0", R.layout.item_guide_des);
      sKeys.put("layout/item_like_list_0", R.layout.item_like_list);
      sKeys.put("layout/item_recommend_logo_0", R.layout.item_recommend_logo);
      sKeys.put("layout/item_recommend_logo_content_0", R.layout.item_recommend_logo_content);
      sKeys.put("layout/item_recommend_pic_0", R.layout.item_recommend_pic);
      sKeys.put("layout/item_recommend_pic_content_0", R.layout.item_recommend_pic_content);
      sKeys.put("layout/item_theater_list_banner_0", R.layout.item_theater_list_banner);
      sKeys.put("layout/item_theater_list_category_0", R.layout.item_theater_list_category);
      sKeys.put("layout/item_theater_list_video_0", R.layout.item_theater_list_video);
      sKeys.put("layout/item_video_frame_0", R.layout.item_video_frame);
      sKeys.put("layout/item_video_history_0", R.layout.item_video_history);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      // pay_view appears here once, like every other layout, even though it may have several
      // roots. getLayoutId only needs the tag of the first root, and that is the tag
      // getDataBinder(View[]) checks.
      sKeys.put("layout/pay_view_0", R.layout.pay_view);
    }
  }
}
