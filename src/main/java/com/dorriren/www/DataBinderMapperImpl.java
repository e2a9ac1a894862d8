/*
 * Connects this app's layout resources to their generated binding classes for the data binding
 * framework. A static SparseIntArray turns each R.layout id into a local index from 1 to 27;
 * getDataBinder switches on that index, checks the root view's tag against the one expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse trip from
 * tag string to R.layout id, and convertBrIdToString turns BR ids into property names.
 * collectDependencies hands back two further mapper instances to be consulted alongside this one.
 */
package com.dorriren.www;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.databinding.ActivityAboutUsBindingImpl;
import com.dorriren.www.databinding.ActivityAgreementBindingImpl;
import com.dorriren.www.databinding.ActivityAudioPlayer2BindingImpl;
import com.dorriren.www.databinding.ActivityAudioPlayerBindingImpl;
import com.dorriren.www.databinding.ActivityBookListBindingImpl;
import com.dorriren.www.databinding.ActivityBookPageBindingImpl;
import com.dorriren.www.databinding.ActivityChangePhoneBindingImpl;
import com.dorriren.www.databinding.ActivityChangePwdBindingImpl;
import com.dorriren.www.databinding.ActivityChangeUserInfoBindingImpl;
import com.dorriren.www.databinding.ActivityHomeBindingImpl;
import com.dorriren.www.databinding.ActivityLoginBindingImpl;
import com.dorriren.www.databinding.ActivityMyCollectionBindingImpl;
import com.dorriren.www.databinding.ActivityOldContactUsBindingImpl;
import com.dorriren.www.databinding.ActivityOrderBindingImpl;
import com.dorriren.www.databinding.ActivityPageBindingImpl;
import com.dorriren.www.databinding.ActivityPaySuccessBindingImpl;
import com.dorriren.www.databinding.ActivityQuestionListBindingImpl;
import com.dorriren.www.databinding.ActivityRegisterBindingImpl;
import com.dorriren.www.databinding.ActivitySelectBirthdayBindingImpl;
import com.dorriren.www.databinding.ActivitySelectPayBindingImpl;
import com.dorriren.www.databinding.ActivitySettingBindingImpl;
import com.dorriren.www.databinding.ActivitySplashBindingImpl;
import com.dorriren.www.databinding.ActivityTeacherInfoBindingImpl;
import com.dorriren.www.databinding.ActivityTestScoreBindingImpl;
import com.dorriren.www.databinding.ActivityUserCenterBindingImpl;
import com.dorriren.www.databinding.ActivityVideoBookBindingImpl;
import com.dorriren.www.databinding.ActivityVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYAUDIOPLAYER2 = 4;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 5;

  private static final int LAYOUT_ACTIVITYBOOKPAGE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEUSERINFO = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYOLDCONTACTUS = 13;

  private static final int LAYOUT_ACTIVITYORDER = 14;

  private static final int LAYOUT_ACTIVITYPAGE = 15;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSELECTBIRTHDAY = 19;

  private static final int LAYOUT_ACTIVITYSELECTPAY = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTEACHERINFO = 23;

  private static final int LAYOUT_ACTIVITYTESTSCORE = 24;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 25;

  private static final int LAYOUT_ACTIVITYVIDEOBOOK = 26;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 27;

  /**
   * Capacity 27 matches the 27 put calls below, so the array never has to grow; keys are R.layout
   * ids and values are the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout needs three entries kept in step: a put here, a case in getDataBinder and a tag
    // in InnerLayoutIdLookup; if the case is missing, the index falls through the switch and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player2, LAYOUT_ACTIVITYAUDIOPLAYER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_page, LAYOUT_ACTIVITYBOOKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_user_info, LAYOUT_ACTIVITYCHANGEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_contact_us, LAYOUT_ACTIVITYOLDCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_page, LAYOUT_ACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_birthday, LAYOUT_ACTIVITYSELECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pay, LAYOUT_ACTIVITYSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_info, LAYOUT_ACTIVITYTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_score, LAYOUT_ACTIVITYTESTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_book, LAYOUT_ACTIVITYVIDEOBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layout id not registered in the static block, which sends the call straight
    // to the null return without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is the only way to confirm the view came from the expected layout, so a missing
      // tag throws instead of quietly returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch: an index with no case leaves the switch and reaches the null return at
      // the end.
      switch(localizedLayoutId) {
        // Only the "_0" tag is accepted for each layout; any other suffix or string reaches the
        // throw, and calling equals on the literal means a non-String tag just fails the match.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates "known layout, wrong tag" from
          // "unknown layout", and the message carries the received value for diagnosis.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          if ("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        // Index 4 is distinct from activity_audio_player's index 3; the two tags differ only by
        // the "2", so each case builds only its own binding class.
        case  LAYOUT_ACTIVITYAUDIOPLAYER2: {
          if ("layout/activity_audio_player2_0".equals(tag)) {
            return new ActivityAudioPlayer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIST: {
          if ("layout/activity_book_list_0".equals(tag)) {
            return new ActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKPAGE: {
          if ("layout/activity_book_page_0".equals(tag)) {
            return new ActivityBookPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERINFO: {
          if ("layout/activity_change_user_info_0".equals(tag)) {
            return new ActivityChangeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDCONTACTUS: {
          if ("layout/activity_old_contact_us_0".equals(tag)) {
            return new ActivityOldContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGE: {
          if ("layout/activity_page_0".equals(tag)) {
            return new ActivityPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if ("layout/activity_question_list_0".equals(tag)) {
            return new ActivityQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBIRTHDAY: {
          if ("layout/activity_select_birthday_0".equals(tag)) {
            return new ActivitySelectBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAY: {
          if ("layout/activity_select_pay_0".equals(tag)) {
            return new ActivitySelectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERINFO: {
          if ("layout/activity_teacher_info_0".equals(tag)) {
            return new ActivityTeacherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSCORE: {
          if ("layout/activity_test_score_0".equals(tag)) {
            return new ActivityTestScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOBOOK: {
          if ("layout/activity_video_book_0".equals(tag)) {
            return new ActivityVideoBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          // Last case; the order of cases has no effect, since each index matches exactly one of
          // them.
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; a registered id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array can't cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a registered layout with a correctly tagged first view ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find no entry here; the early check returns 0 without a lookup
    // or forcing InnerLayoutIdLookup to load.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below; each call builds new instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static initializer the first time sKeys is read, so the table
   * is built on the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys must follow BR's constants; a BR id added without an entry here converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "view");
    }
  }

  /**
   * Same holder pattern, so this table is built only when getLayoutId first looks up a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 27 rounds up to a 32-slot table with a resize threshold of 24 at
     * the default load factor of 0.75, so adding all 27 entries triggers one resize to 64 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are the same literals getDataBinder compares tags against, and values are the
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag accepted there resolves
      // here to the same layout and back.
      sKeys.put("layout/activity_about_us_0", com.dorriren.www.R.layout.activity_about_us);
      sKeys.put("layout/activity_agreement_0", com.dorriren.www.R.layout.activity_agreement);
      sKeys.put("layout/activity_audio_player_0", com.dorriren.www.R.layout.activity_audio_player);
      sKeys.put("layout/activity_audio_player2_0", com.dorriren.www.R.layout.activity_audio_player2);
      sKeys.put("layout/activity_book_list_0", com.dorriren.www.R.layout.activity_book_list);
      sKeys.put("layout/activity_book_page_0", com.dorriren.www.R.layout.activity_book_page);
      sKeys.put("layout/activity_change_phone_0", com.dorriren.www.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_pwd_0", com.dorriren.www.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_change_user_info_0", com.dorriren.www.R.layout.activity_change_user_info);
      sKeys.put("layout/activity_home_0", com.dorriren.www.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.dorriren.www.R.layout.activity_login);
      sKeys.put("layout/activity_my_collection_0", com.dorriren.www.R.layout.activity_my_collection);
      sKeys.put("layout/activity_old_contact_us_0", com.dorriren.www.R.layout.activity_old_contact_us);
      sKeys.put("layout/activity_order_0", com.dorriren.www.R.layout.activity_order);
      sKeys.put("layout/activity_page_0", com.dorriren.www.R.layout.activity_page);
      sKeys.put("layout/activity_pay_success_0", com.dorriren.www.R.layout.activity_pay_success);
      sKeys.put("layout/activity_question_list_0", com.dorriren.www.R.layout.activity_question_list);
      sKeys.put("layout/activity_register_0", com.dorriren.www.R.layout.activity_register);
      sKeys.put("layout/activity_select_birthday_0", com.dorriren.www.R.layout.activity_select_birthday);
      sKeys.put("layout/activity_select_pay_0", com.dorriren.www.R.layout.activity_select_pay);
      sKeys.put("layout/activity_setting_0", com.dorriren.www.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.dorriren.www.R.layout.activity_splash);
      sKeys.put("layout/activity_teacher_info_0", com.dorriren.www.R.layout.activity_teacher_info);
      sKeys.put("layout/activity_test_score_0", com.dorriren.www.R.layout.activity_test_score);
      sKeys.put("layout/activity_user_center_0", com.dorriren.www.R.layout.activity_user_center);
      sKeys.put("layout/activity_video_book_0", com.dorriren.www.R.layout.activity_video_book);
      sKeys.put("layout/activity_video_player_0", com.dorriren.www.R.layout.activity_video_player);
    }
  }
}
