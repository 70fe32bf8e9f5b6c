/*
 * Maps this module's Android layout resources to data-binding classes, so the data binding runtime
 * can build a binding object from an inflated view. A layout resource id is first turned into a
 * small local id from 1 to 55 through a static sparse table. getDataBinder then checks that the
 * root view carries a tag, picks one of two switch helpers by that local id, and the helper builds
 * the matching binding only if the tag string matches exactly. getLayoutId runs the reverse path,
 * from a tag string back to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. All tables are static and filled during class initialization, and no method
 * writes to them afterwards.
 */
package com.talsaro.macrotellectlink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.databinding.ActivityAboutBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityBlueToothBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityCourseListBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityCoursePlayBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityCoursePrepareBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityCourseTrainingHistoryBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityHistoryBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityMainPageBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityMyAlbumActivtyBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityPatientDetectBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivityQuestionnaireHistoryBindingImpl;
import com.talsaro.macrotellectlink.databinding.ActivitySettingBindingImpl;
import com.talsaro.macrotellectlink.databinding.ChangeModePopupWindowLayoutBindingImpl;
import com.talsaro.macrotellectlink.databinding.FragmentBluetoothBindingImpl;
import com.talsaro.macrotellectlink.databinding.FragmentLesssonBindingImpl;
import com.talsaro.macrotellectlink.databinding.FragmentMineLayoutBindingImpl;
import com.talsaro.macrotellectlink.databinding.FragmentPatientDetectBindingImpl;
import com.talsaro.macrotellectlink.databinding.FragmentQuestionnaireBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemAgeSpinnerBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemBleDevicesBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemCourseListBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemDialogReasonBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemLessonBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemMusicListBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemPatientBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemPatientDetectBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemPatientRecordBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemPatientSongBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemQuestionnaireHistoryBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemReasonBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemRecordTagBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemSpeedListBindingImpl;
import com.talsaro.macrotellectlink.databinding.ItemTrainingHistoryBindingImpl;
import com.talsaro.macrotellectlink.databinding.LayoutPageOnFailedBindingImpl;
import com.talsaro.macrotellectlink.databinding.LayoutPageOnSearchingBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroActivityAlbumMainBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroActivityMainBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroActivityWelcomeBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroFragmentAlbumDetailBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroFragmentAlbumListBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroItemAlbumBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroItemMusicBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroItemTypeDataBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroMyFragmentAlbumDetailBindingImpl;
import com.talsaro.macrotellectlink.databinding.MacroMyFragmentAlbumListBindingImpl;
import com.talsaro.macrotellectlink.databinding.MyMacroItemAlbumBindingImpl;
import com.talsaro.macrotellectlink.databinding.PageQuestionnaireEndBindingImpl;
import com.talsaro.macrotellectlink.databinding.PageQuestionnaireMidBindingImpl;
import com.talsaro.macrotellectlink.databinding.PageQuestionnaireStartBindingImpl;
import com.talsaro.macrotellectlink.databinding.PatientAddFragmentBindingImpl;
import com.talsaro.macrotellectlink.databinding.PatientInfoFragmentBindingImpl;
import com.talsaro.macrotellectlink.databinding.PatientListFragmentBindingImpl;
import com.talsaro.macrotellectlink.databinding.PatientMainActivityBindingImpl;
import com.talsaro.macrotellectlink.databinding.PatientMusicRecordFragmentBindingImpl;
import com.talsaro.macrotellectlink.databinding.SpeedListDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same; all lookups go through the static
 * tables below. It answers only for the 55 layouts listed here and returns null for any other
 * layout, while collectDependencies returns further mappers alongside it.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local ids run from 1 to 55 with no gaps, in alphabetical order of the layout name. Zero is
   * never assigned, and getDataBinder relies on that: SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not one of these. Renumbering must keep ids positive and dense,
   * because the (id - 1) / 50 split in getDataBinder chooses the helper from the value.
   */
  private final static int LAYOUT_ACTIVITYABOUT = 1;
  private final static int LAYOUT_ACTIVITYBLUETOOTH = 2;
  private final static int LAYOUT_ACTIVITYCOURSELIST = 3;
  private final static int LAYOUT_ACTIVITYCOURSEPLAY = 4;
  private final static int LAYOUT_ACTIVITYCOURSEPREPARE = 5;
  private final static int LAYOUT_ACTIVITYCOURSETRAININGHISTORY = 6;
  private final static int LAYOUT_ACTIVITYHISTORY = 7;
  private final static int LAYOUT_ACTIVITYMAINPAGE = 8;
  private final static int LAYOUT_ACTIVITYMYALBUMACTIVTY = 9;
  private final static int LAYOUT_ACTIVITYPATIENTDETECT = 10;
  private final static int LAYOUT_ACTIVITYQUESTIONNAIREHISTORY = 11;
  private final static int LAYOUT_ACTIVITYSETTING = 12;
  private final static int LAYOUT_CHANGEMODEPOPUPWINDOWLAYOUT = 13;
  private final static int LAYOUT_FRAGMENTBLUETOOTH = 14;
  private final static int LAYOUT_FRAGMENTLESSSON = 15;
  private final static int LAYOUT_FRAGMENTMINELAYOUT = 16;
  private final static int LAYOUT_FRAGMENTPATIENTDETECT = 17;
  private final static int LAYOUT_FRAGMENTQUESTIONNAIRE = 18;
  private final static int LAYOUT_ITEMAGESPINNER = 19;
  private final static int LAYOUT_ITEMBLEDEVICES = 20;
  private final static int LAYOUT_ITEMCOURSELIST = 21;
  private final static int LAYOUT_ITEMDIALOGREASON = 22;
  private final static int LAYOUT_ITEMLESSON = 23;
  private final static int LAYOUT_ITEMMUSICLIST = 24;
  private final static int LAYOUT_ITEMPATIENT = 25;
  private final static int LAYOUT_ITEMPATIENTDETECT = 26;
  private final static int LAYOUT_ITEMPATIENTRECORD = 27;
  private final static int LAYOUT_ITEMPATIENTSONG = 28;
  private final static int LAYOUT_ITEMQUESTIONNAIREHISTORY = 29;
  private final static int LAYOUT_ITEMREASON = 30;
  private final static int LAYOUT_ITEMRECORDTAG = 31;
  private final static int LAYOUT_ITEMSPEEDLIST = 32;
  private final static int LAYOUT_ITEMTRAININGHISTORY = 33;
  private final static int LAYOUT_LAYOUTPAGEONFAILED = 34;
  private final static int LAYOUT_LAYOUTPAGEONSEARCHING = 35;
  private final static int LAYOUT_MACROACTIVITYALBUMMAIN = 36;
  private final static int LAYOUT_MACROACTIVITYMAIN = 37;
  private final static int LAYOUT_MACROACTIVITYWELCOME = 38;
  private final static int LAYOUT_MACROFRAGMENTALBUMDETAIL = 39;
  private final static int LAYOUT_MACROFRAGMENTALBUMLIST = 40;
  private final static int LAYOUT_MACROITEMALBUM = 41;
  private final static int LAYOUT_MACROITEMMUSIC = 42;
  private final static int LAYOUT_MACROITEMTYPEDATA = 43;
  private final static int LAYOUT_MACROMYFRAGMENTALBUMDETAIL = 44;
  private final static int LAYOUT_MACROMYFRAGMENTALBUMLIST = 45;
  private final static int LAYOUT_MYMACROITEMALBUM = 46;
  private final static int LAYOUT_PAGEQUESTIONNAIREEND = 47;
  private final static int LAYOUT_PAGEQUESTIONNAIREMID = 48;
  private final static int LAYOUT_PAGEQUESTIONNAIRESTART = 49;
  private final static int LAYOUT_PATIENTADDFRAGMENT = 50;
  private final static int LAYOUT_PATIENTINFOFRAGMENT = 51;
  private final static int LAYOUT_PATIENTLISTFRAGMENT = 52;
  private final static int LAYOUT_PATIENTMAINACTIVITY = 53;
  private final static int LAYOUT_PATIENTMUSICRECORDFRAGMENT = 54;
  /**
   * This is the highest local id, so the second helper holds only ids 51 to 55. A new id 56 would
   * still go to helper 1, since (56 - 1) / 50 = 1; only ids of 101 and above would need a third
   * helper and a third branch in getDataBinder.
   */
  private final static int LAYOUT_SPEEDLISTDIALOG = 55;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the 55 passed in is the
   * initial capacity and equals the number of puts in the static block. A lookup is a binary
   * search over int keys with no boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs a resource id with its local constant, and the order of the puts does not
    // affect lookup. If two puts used the same resource id, the later value would replace the
    // earlier one, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_tooth, LAYOUT_ACTIVITYBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_play, LAYOUT_ACTIVITYCOURSEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_prepare, LAYOUT_ACTIVITYCOURSEPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_training_history, LAYOUT_ACTIVITYCOURSETRAININGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_album_activty, LAYOUT_ACTIVITYMYALBUMACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_detect, LAYOUT_ACTIVITYPATIENTDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_history, LAYOUT_ACTIVITYQUESTIONNAIREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_mode_popup_window_layout, LAYOUT_CHANGEMODEPOPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth, LAYOUT_FRAGMENTBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lessson, LAYOUT_FRAGMENTLESSSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_detect, LAYOUT_FRAGMENTPATIENTDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_spinner, LAYOUT_ITEMAGESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble_devices, LAYOUT_ITEMBLEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_reason, LAYOUT_ITEMDIALOGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_list, LAYOUT_ITEMMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient, LAYOUT_ITEMPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_detect, LAYOUT_ITEMPATIENTDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_record, LAYOUT_ITEMPATIENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_patient_song, LAYOUT_ITEMPATIENTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_history, LAYOUT_ITEMQUESTIONNAIREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_tag, LAYOUT_ITEMRECORDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed_list, LAYOUT_ITEMSPEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_history, LAYOUT_ITEMTRAININGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_on_failed, LAYOUT_LAYOUTPAGEONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_on_searching, LAYOUT_LAYOUTPAGEONSEARCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_activity_album_main, LAYOUT_MACROACTIVITYALBUMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_activity_main, LAYOUT_MACROACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_activity_welcome, LAYOUT_MACROACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_fragment_album_detail, LAYOUT_MACROFRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_fragment_album_list, LAYOUT_MACROFRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_item_album, LAYOUT_MACROITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_item_music, LAYOUT_MACROITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_item_type_data, LAYOUT_MACROITEMTYPEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_my_fragment_album_detail, LAYOUT_MACROMYFRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.macro_my_fragment_album_list, LAYOUT_MACROMYFRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_macro_item_album, LAYOUT_MYMACROITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_questionnaire_end, LAYOUT_PAGEQUESTIONNAIREEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_questionnaire_mid, LAYOUT_PAGEQUESTIONNAIREMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_questionnaire_start, LAYOUT_PAGEQUESTIONNAIRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_add_fragment, LAYOUT_PATIENTADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_info_fragment, LAYOUT_PATIENTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_list_fragment, LAYOUT_PATIENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_main_activity, LAYOUT_PATIENTMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_music_record_fragment, LAYOUT_PATIENTMUSICRECORDFRAGMENT);
    // This is the last of 55 entries. A layout that is given a constant and a switch case but no
    // put here would never be found: getDataBinder would read 0 and return null instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_list_dialog, LAYOUT_SPEEDLISTDIALOG);
  }

  /**
   * Builds the binding for local ids 1 to 50. A case accepts the view only when its tag is exactly
   * the layout path with a _0 suffix, and then constructs the matching BindingImpl from the
   * component and the root view. Otherwise it throws IllegalArgumentException naming the layout
   * and the tag received. An id with no case falls through to return null. getDataBinder has
   * already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is over the local id read from INTERNAL_LAYOUT_ID_LOOKUP, so each case label must
    // be the same constant its layout was put under in the static block.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply fails the match and cannot cause a ClassCastException; only an exactly
        // equal String passes. For example, a tag of layout/activity_about_1 is rejected.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls with
          // the same view return two separate binding objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known layout with a wrong tag is an error, not a null result, because the view and the
        // requested layout disagree. The message carries the received tag, which shows the
        // mismatch.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUETOOTH: {
        if ("layout/activity_blue_tooth_0".equals(tag)) {
          return new ActivityBlueToothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_tooth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new ActivityCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPLAY: {
        if ("layout/activity_course_play_0".equals(tag)) {
          return new ActivityCoursePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEPREPARE: {
        if ("layout/activity_course_prepare_0".equals(tag)) {
          return new ActivityCoursePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETRAININGHISTORY: {
        if ("layout/activity_course_training_history_0".equals(tag)) {
          return new ActivityCourseTrainingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_training_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPAGE: {
        if ("layout/activity_main_page_0".equals(tag)) {
          return new ActivityMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYALBUMACTIVTY: {
        // The layout name is used exactly as it is spelled in the resources. The tag literal, the
        // R.layout name and the constant must all share that spelling, or the match fails.
        if ("layout/activity_my_album_activty_0".equals(tag)) {
          return new ActivityMyAlbumActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_album_activty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATIENTDETECT: {
        if ("layout/activity_patient_detect_0".equals(tag)) {
          return new ActivityPatientDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIREHISTORY: {
        if ("layout/activity_questionnaire_history_0".equals(tag)) {
          return new ActivityQuestionnaireHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEMODEPOPUPWINDOWLAYOUT: {
        if ("layout/change_mode_popup_window_layout_0".equals(tag)) {
          return new ChangeModePopupWindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_mode_popup_window_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTH: {
        if ("layout/fragment_bluetooth_0".equals(tag)) {
          return new FragmentBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLESSSON: {
        if ("layout/fragment_lessson_0".equals(tag)) {
          return new FragmentLesssonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessson is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELAYOUT: {
        if ("layout/fragment_mine_layout_0".equals(tag)) {
          return new FragmentMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATIENTDETECT: {
        if ("layout/fragment_patient_detect_0".equals(tag)) {
          return new FragmentPatientDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_patient_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIRE: {
        if ("layout/fragment_questionnaire_0".equals(tag)) {
          return new FragmentQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGESPINNER: {
        if ("layout/item_age_spinner_0".equals(tag)) {
          return new ItemAgeSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_age_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLEDEVICES: {
        if ("layout/item_ble_devices_0".equals(tag)) {
          return new ItemBleDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new ItemCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGREASON: {
        if ("layout/item_dialog_reason_0".equals(tag)) {
          return new ItemDialogReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLESSON: {
        if ("layout/item_lesson_0".equals(tag)) {
          return new ItemLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICLIST: {
        if ("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENT: {
        if ("layout/item_patient_0".equals(tag)) {
          return new ItemPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTDETECT: {
        if ("layout/item_patient_detect_0".equals(tag)) {
          return new ItemPatientDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTRECORD: {
        if ("layout/item_patient_record_0".equals(tag)) {
          return new ItemPatientRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATIENTSONG: {
        if ("layout/item_patient_song_0".equals(tag)) {
          return new ItemPatientSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_patient_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONNAIREHISTORY: {
        if ("layout/item_questionnaire_history_0".equals(tag)) {
          return new ItemQuestionnaireHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREASON: {
        if ("layout/item_reason_0".equals(tag)) {
          return new ItemReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDTAG: {
        if ("layout/item_record_tag_0".equals(tag)) {
          return new ItemRecordTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPEEDLIST: {
        if ("layout/item_speed_list_0".equals(tag)) {
          return new ItemSpeedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAININGHISTORY: {
        if ("layout/item_training_history_0".equals(tag)) {
          return new ItemTrainingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEONFAILED: {
        if ("layout/layout_page_on_failed_0".equals(tag)) {
          return new LayoutPageOnFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_on_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEONSEARCHING: {
        if ("layout/layout_page_on_searching_0".equals(tag)) {
          return new LayoutPageOnSearchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_page_on_searching is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROACTIVITYALBUMMAIN: {
        if ("layout/macro_activity_album_main_0".equals(tag)) {
          return new MacroActivityAlbumMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_activity_album_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROACTIVITYMAIN: {
        if ("layout/macro_activity_main_0".equals(tag)) {
          return new MacroActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROACTIVITYWELCOME: {
        if ("layout/macro_activity_welcome_0".equals(tag)) {
          return new MacroActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROFRAGMENTALBUMDETAIL: {
        if ("layout/macro_fragment_album_detail_0".equals(tag)) {
          return new MacroFragmentAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_fragment_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROFRAGMENTALBUMLIST: {
        if ("layout/macro_fragment_album_list_0".equals(tag)) {
          return new MacroFragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_fragment_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROITEMALBUM: {
        if ("layout/macro_item_album_0".equals(tag)) {
          return new MacroItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROITEMMUSIC: {
        if ("layout/macro_item_music_0".equals(tag)) {
          return new MacroItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROITEMTYPEDATA: {
        if ("layout/macro_item_type_data_0".equals(tag)) {
          return new MacroItemTypeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_item_type_data is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROMYFRAGMENTALBUMDETAIL: {
        if ("layout/macro_my_fragment_album_detail_0".equals(tag)) {
          return new MacroMyFragmentAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_my_fragment_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MACROMYFRAGMENTALBUMLIST: {
        if ("layout/macro_my_fragment_album_list_0".equals(tag)) {
          return new MacroMyFragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for macro_my_fragment_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMACROITEMALBUM: {
        if ("layout/my_macro_item_album_0".equals(tag)) {
          return new MyMacroItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_macro_item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEQUESTIONNAIREEND: {
        if ("layout/page_questionnaire_end_0".equals(tag)) {
          return new PageQuestionnaireEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_questionnaire_end is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEQUESTIONNAIREMID: {
        if ("layout/page_questionnaire_mid_0".equals(tag)) {
          return new PageQuestionnaireMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_questionnaire_mid is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEQUESTIONNAIRESTART: {
        if ("layout/page_questionnaire_start_0".equals(tag)) {
          return new PageQuestionnaireStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_questionnaire_start is invalid. Received: " + tag);
      }
      // patient_add_fragment, at local id 50, is the last id this helper covers, since (50 - 1) /
      // 50 = 0. patient_info_fragment, the next name alphabetically, opens helper 1.
      case  LAYOUT_PATIENTADDFRAGMENT: {
        if ("layout/patient_add_fragment_0".equals(tag)) {
          return new PatientAddFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_add_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, such as 51 to 55. getDataBinder never sends those
    // ids here, so this line covers only ids that are missing from the switch.
    return null;
  }

  /**
   * Follows the same pattern as helper 0 for local ids 51 to 55, the ones for which (id - 1) / 50
   * equals 1. A layout given an id in this range must have its case here and not in helper 0, or
   * the dispatcher returns null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 gives (51 - 1) / 50 = 1, which is why this first case sits in the second helper.
      case  LAYOUT_PATIENTINFOFRAGMENT: {
        if ("layout/patient_info_fragment_0".equals(tag)) {
          return new PatientInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTLISTFRAGMENT: {
        if ("layout/patient_list_fragment_0".equals(tag)) {
          return new PatientListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTMAINACTIVITY: {
        if ("layout/patient_main_activity_0".equals(tag)) {
          return new PatientMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTMUSICRECORDFRAGMENT: {
        if ("layout/patient_music_record_fragment_0".equals(tag)) {
          return new PatientMusicRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_music_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDLISTDIALOG: {
        if ("layout/speed_list_dialog_0".equals(tag)) {
          return new SpeedListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_list_dialog is invalid. Received: " + tag);
      }
    }
    // Returned for any id without a case here, which includes 1 to 50 if one of them is passed in
    // directly.
    return null;
  }

  /**
   * Turns one inflated root view into its binding. The steps are: resource id to local id, the
   * null-tag check, the choice of helper by block of 50, then the helper's own tag check and
   * construction. Returns null when the layout is not in this table, and throws when the layout is
   * known but the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not a key, so a layout not listed in
    // the static block yields 0 and the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is in this table, and the tag is checked only then; an
    // untagged view of an unknown layout gets null, not an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it with the expected path.
      // The null check below runs before any helper is called, so the helpers never see a null
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, which is distinct from the
        // IllegalArgumentException a helper throws for a tag that is present but does not match.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both go to
      // helper 0; id 51 gives 50 / 50 = 1 and id 55 gives 54 / 50 = 1, so both go to helper 1.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout, and also for a methodIndex of 2 or more, which no current id
    // can produce because the highest id is 55.
    return null;
  }

  /**
   * Multi-view variant of the DataBinderMapper API. It has no construction branch, so for every
   * layout it either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The conditions are evaluated left to right and stop at the first false one: a null or empty
    // array, or a layout not in the table, skips the tag check. Only the first view's tag is
    // tested, and the tags of views after index 0 are never read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null is returned in every case that does not throw, including for layouts that are in the
    // table.
    return null;
  }

  /**
   * Reverses the helpers' tag check: a tag string such as layout/item_lesson_0 maps back to
   * R.layout.item_lesson. Returns 0 for a null or unknown tag, which is the same not-found value
   * getDataBinder reads from its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids touching InnerLayoutIdLookup, so a null tag never triggers that
    // class's initialization and the filling of its map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the holder class. By Java's class-initialization rules,
    // its static block runs once and completes before any thread can use the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an absent key. Testing for null before the implicit unboxing avoids the
    // NullPointerException that returning tmpVal directly would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding variable id; for example, 12 returns data and 44
   * returns viewModel. An id outside 0 to 46 is not a key, SparseArray.get returns null for it,
   * and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call triggers InnerBrLookup's static block and builds its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the seven modules and libraries listed below. Each call builds a new
   * list with new mapper instances, so a caller can keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of adds below, so the list never has to grow. Adding a
    // dependency means adding a line and raising this number to keep them equal.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The list keeps the order of the adds, with the androidx base-adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.dravitro.module.account.DataBinderMapperImpl());
    result.add(new com.dravitro.module.base.DataBinderMapperImpl());
    result.add(new com.dravitro.module.webview.DataBinderMapperImpl());
    result.add(new com.dravitro.module_third_bugly.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to variable-name table. The ids are dense from 0 to 46, and the capacity of 47
   * matches that count.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer binding-variable ids and values are their names. convertBrIdToString is
     * the only reader of this table in this class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 is _all, the name data binding gives to the id that stands for every property at
      // once. The remaining names are in alphabetical order except vm, which comes last at 46.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "agreementAgreeState");
      sKeys.put(4, "authInfo");
      sKeys.put(5, "bean");
      sKeys.put(6, "classes");
      sKeys.put(7, "confirmEnable");
      sKeys.put(8, "confirmNewPassword");
      sKeys.put(9, "course");
      sKeys.put(10, "createInfo");
      sKeys.put(11, "currentPage");
      sKeys.put(12, "data");
      sKeys.put(13, "department");
      sKeys.put(14, "device");
      sKeys.put(15, "face");
      sKeys.put(16, "fragment");
      sKeys.put(17, "itemPosition");
      sKeys.put(18, "lesson");
      sKeys.put(19, "loginInfo");
      sKeys.put(20, "loginType");
      sKeys.put(21, "modifyInfo");
      sKeys.put(22, "musicViewModel");
      sKeys.put(23, "name");
      sKeys.put(24, "newPassword");
      sKeys.put(25, "oldPassword");
      sKeys.put(26, "password");
      sKeys.put(27, "passwordOrVerifyCode");
      sKeys.put(28, "phone");
      sKeys.put(29, "phoneNum");
      sKeys.put(30, "phoneOrSchoolNum");
      sKeys.put(31, "position");
      sKeys.put(32, "schoolInfo");
      sKeys.put(33, "securityInfo");
      sKeys.put(34, "sex");
      sKeys.put(35, "size");
      sKeys.put(36, "speedBean");
      sKeys.put(37, "speedListDialogModel");
      sKeys.put(38, "student");
      sKeys.put(39, "studentNum");
      sKeys.put(40, "typeName");
      sKeys.put(41, "userOrgRoleStyleBean");
      sKeys.put(42, "userProcotolViewModel");
      sKeys.put(43, "verifyCode");
      sKeys.put(44, "viewModel");
      sKeys.put(45, "weChat");
      // vm is the one entry placed after weChat. The ids only need to be unique keys here; a
      // repeated id would replace the earlier name.
      sKeys.put(46, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Because it is a separate static nested class,
   * its map is built on first use and not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 55 is an initial capacity hint, not a limit. HashMap grows as entries are added, so the
     * map holds all 55 tags either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Keys must match the literals the helpers compare against character for character,
      // including the _0 suffix. If one of them drifted, getLayoutId would resolve a tag that
      // getDataBinder then rejects, or the other way round.
      sKeys.put("layout/activity_about_0", com.talsaro.macrotellectlink.R.layout.activity_about);
      sKeys.put("layout/activity_blue_tooth_0", com.talsaro.macrotellectlink.R.layout.activity_blue_tooth);
      sKeys.put("layout/activity_course_list_0", com.talsaro.macrotellectlink.R.layout.activity_course_list);
      sKeys.put("layout/activity_course_play_0", com.talsaro.macrotellectlink.R.layout.activity_course_play);
      sKeys.put("layout/activity_course_prepare_0", com.talsaro.macrotellectlink.R.layout.activity_course_prepare);
      sKeys.put("layout/activity_course_training_history_0", com.talsaro.macrotellectlink.R.layout.activity_course_training_history);
      sKeys.put("layout/activity_history_0", com.talsaro.macrotellectlink.R.layout.activity_history);
      sKeys.put("layout/activity_main_page_0", com.talsaro.macrotellectlink.R.layout.activity_main_page);
      sKeys.put("layout/activity_my_album_activty_0", com.talsaro.macrotellectlink.R.layout.activity_my_album_activty);
      sKeys.put("layout/activity_patient_detect_0", com.talsaro.macrotellectlink.R.layout.activity_patient_detect);
      sKeys.put("layout/activity_questionnaire_history_0", com.talsaro.macrotellectlink.R.layout.activity_questionnaire_history);
      sKeys.put("layout/activity_setting_0", com.talsaro.macrotellectlink.R.layout.activity_setting);
      sKeys.put("layout/change_mode_popup_window_layout_0", com.talsaro.macrotellectlink.R.layout.change_mode_popup_window_layout);
      sKeys.put("layout/fragment_bluetooth_0", com.talsaro.macrotellectlink.R.layout.fragment_bluetooth);
      sKeys.put("layout/fragment_lessson_0", com.talsaro.macrotellectlink.R.layout.fragment_lessson);
      sKeys.put("layout/fragment_mine_layout_0", com.talsaro.macrotellectlink.R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_patient_detect_0", com.talsaro.macrotellectlink.R.layout.fragment_patient_detect);
      sKeys.put("layout/fragment_questionnaire_0", com.talsaro.macrotellectlink.R.layout.fragment_questionnaire);
      sKeys.put("layout/item_age_spinner_0", com.talsaro.macrotellectlink.R.layout.item_age_spinner);
      sKeys.put("layout/item_ble_devices_0", com.talsaro.macrotellectlink.R.layout.item_ble_devices);
      sKeys.put("layout/item_course_list_0", com.talsaro.macrotellectlink.R.layout.item_course_list);
      sKeys.put("layout/item_dialog_reason_0", com.talsaro.macrotellectlink.R.layout.item_dialog_reason);
      sKeys.put("layout/item_lesson_0", com.talsaro.macrotellectlink.R.layout.item_lesson);
      sKeys.put("layout/item_music_list_0", com.talsaro.macrotellectlink.R.layout.item_music_list);
      sKeys.put("layout/item_patient_0", com.talsaro.macrotellectlink.R.layout.item_patient);
      sKeys.put("layout/item_patient_detect_0", com.talsaro.macrotellectlink.R.layout.item_patient_detect);
      sKeys.put("layout/item_patient_record_0", com.talsaro.macrotellectlink.R.layout.item_patient_record);
      sKeys.put("layout/item_patient_song_0", com.talsaro.macrotellectlink.R.layout.item_patient_song);
      sKeys.put("layout/item_questionnaire_history_0", com.talsaro.macrotellectlink.R.layout.item_questionnaire_history);
      sKeys.put("layout/item_reason_0", com.talsaro.macrotellectlink.R.layout.item_reason);
      sKeys.put("layout/item_record_tag_0", com.talsaro.macrotellectlink.R.layout.item_record_tag);
      sKeys.put("layout/item_speed_list_0", com.talsaro.macrotellectlink.R.layout.item_speed_list);
      sKeys.put("layout/item_training_history_0", com.talsaro.macrotellectlink.R.layout.item_training_history);
      sKeys.put("layout/layout_page_on_failed_0", com.talsaro.macrotellectlink.R.layout.layout_page_on_failed);
      sKeys.put("layout/layout_page_on_searching_0", com.talsaro.macrotellectlink.R.layout.layout_page_on_searching);
      sKeys.put("layout/macro_activity_album_main_0", com.talsaro.macrotellectlink.R.layout.macro_activity_album_main);
      sKeys.put("layout/macro_activity_main_0", com.talsaro.macrotellectlink.R.layout.macro_activity_main);
      sKeys.put("layout/macro_activity_welcome_0", com.talsaro.macrotellectlink.R.layout.macro_activity_welcome);
      sKeys.put("layout/macro_fragment_album_detail_0", com.talsaro.macrotellectlink.R.layout.macro_fragment_album_detail);
      sKeys.put("layout/macro_fragment_album_list_0", com.talsaro.macrotellectlink.R.layout.macro_fragment_album_list);
      sKeys.put("layout/macro_item_album_0", com.talsaro.macrotellectlink.R.layout.macro_item_album);
      sKeys.put("layout/macro_item_music_0", com.talsaro.macrotellectlink.R.layout.macro_item_music);
      sKeys.put("layout/macro_item_type_data_0", com.talsaro.macrotellectlink.R.layout.macro_item_type_data);
      sKeys.put("layout/macro_my_fragment_album_detail_0", com.talsaro.macrotellectlink.R.layout.macro_my_fragment_album_detail);
      sKeys.put("layout/macro_my_fragment_album_list_0", com.talsaro.macrotellectlink.R.layout.macro_my_fragment_album_list);
      sKeys.put("layout/my_macro_item_album_0", com.talsaro.macrotellectlink.R.layout.my_macro_item_album);
      sKeys.put("layout/page_questionnaire_end_0", com.talsaro.macrotellectlink.R.layout.page_questionnaire_end);
      sKeys.put("layout/page_questionnaire_mid_0", com.talsaro.macrotellectlink.R.layout.page_questionnaire_mid);
      sKeys.put("layout/page_questionnaire_start_0", com.talsaro.macrotellectlink.R.layout.page_questionnaire_start);
      sKeys.put("layout/patient_add_fragment_0", com.talsaro.macrotellectlink.R.layout.patient_add_fragment);
      sKeys.put("layout/patient_info_fragment_0", com.talsaro.macrotellectlink.R.layout.patient_info_fragment);
      sKeys.put("layout/patient_list_fragment_0", com.talsaro.macrotellectlink.R.layout.patient_list_fragment);
      sKeys.put("layout/patient_main_activity_0", com.talsaro.macrotellectlink.R.layout.patient_main_activity);
      sKeys.put("layout/patient_music_record_fragment_0", com.talsaro.macrotellectlink.R.layout.patient_music_record_fragment);
      // This is the last of 55 tags. Every R.layout value here is also a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a resource id resolved from a tag here is recognised by
      // getDataBinder.
      sKeys.put("layout/speed_list_dialog_0", com.talsaro.macrotellectlink.R.layout.speed_list_dialog);
    }
  }
}
