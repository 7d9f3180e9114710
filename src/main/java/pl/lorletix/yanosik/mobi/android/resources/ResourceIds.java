package pl.lorletix.yanosik.mobi.android.resources;

/**
 * View ids of the application's layouts.
 */
public final class ResourceIds {
  /**
   * Every field with an initializer, like this one, is a compile-time constant. javac copies its
   * number into each class that reads it, so changing the value has no effect in those classes
   * until they are recompiled. Constants like these can also be used as switch case labels and
   * annotation values. Reading one from another class does not trigger initialization of
   * ResourceIds.
   */
  public static final int about_buttons = 2131689604;

  /**
   * This is a blank final, and it must receive exactly one assignment in the static block at the
   * end of the class. Leaving that assignment out, or adding a second one, is a compile error. It
   * is not a constant variable, so `case ResourceIds.about_changeLog:` does not compile. Its
   * value, 2131689603, is read at run time and not copied into callers.
   */
  public static final int about_changeLog;

  /**
   * The about_ values form one unbroken run from 2131689593 (about_title) to 2131689604
   * (about_buttons), yet some are inline constants and some are assigned in the static block. Only
   * the declaration decides whether a field is a constant; its prefix does not. The one value in
   * that run that is not about_ is 2131689601, which is send_report.
   */
  public static final int about_copyright = 2131689600;

  public static final int about_licence = 2131689602;

  public static final int about_mapData = 2131689598;

  public static final int about_mapDataLastActualization;

  public static final int about_title;

  public static final int about_version;

  public static final int about_versionFullName;

  public static final int about_yanosikEmail;

  public static final int about_yanosikSite = 2131689596;

  public static final int actionBarScanner = 2131690282;

  public static final int action_bar = 2131689564;

  /**
   * At 2131689472 this is the smallest value in the class. The largest is geocode_menu_delete at
   * 2131691434. Every field, inline or static-block, falls in that range, so no id here is 0 or
   * negative.
   */
  public static final int action_bar_activity_content = 2131689472;

  public static final int action_bar_container = 2131689563;

  public static final int action_bar_root = 2131689559;

  public static final int action_bar_spinner = 2131689473;

  public static final int action_bar_subtitle = 2131689546;

  public static final int action_bar_title = 2131689545;

  public static final int action_context_bar = 2131689565;

  public static final int action_menu_divider = 2131689474;

  public static final int action_menu_presenter = 2131689475;

  public static final int action_mode_bar = 2131689561;

  public static final int action_mode_bar_stub = 2131689560;

  public static final int action_mode_close_button = 2131689547;

  /**
   * This id is distinct from action_bar (2131689564). It is 2131689605 and is set in the static
   * block, so it cannot be used as a case label, while action_bar can.
   */
  public static final int actionbar;

  public static final int actionbar_backButton;

  public static final int actionbar_calendar_view = 2131689583;

  public static final int actionbar_closeTimeoutIndicator;

  public static final int actionbar_extraButton;

  public static final int actionbar_extraView = 2131689584;

  public static final int actionbar_logo = 2131689588;

  public static final int actionbar_menuButton = 2131689587;

  public static final int actionbar_next;

  public static final int actionbar_prev;

  public static final int actionbar_select_all = 2131689581;

  public static final int actionbar_separator = 2131689579;

  public static final int actionbar_title;

  public static final int activity_chooser_view_content = 2131689548;

  public static final int activity_geocode_button_layout;

  public static final int activity_geocode_button_layout_collapsed;

  public static final int activity_main = 2131689901;

  public static final int activity_statistics_obd_frame;

  public static final int activity_statistics_obd_progress;

  public static final int activity_thanks_root;

  /**
   * The three rows take consecutive values 2131690372, 2131690373 and 2131690374, in the order
   * first, second, third.
   */
  public static final int addpoi_firstRow = 2131690372;

  public static final int addpoi_secondRow = 2131690373;

  public static final int addpoi_thirdRow = 2131690374;

  public static final int adjust_height = 2131689518;

  public static final int adjust_width = 2131689519;

  public static final int ads_alert_arrow;

  public static final int ads_alert_arrow_layout;

  public static final int ads_alert_banner;

  public static final int ads_alert_distance;

  public static final int ads_alert_image;

  public static final int ads_alert_root;

  public static final int alpha = 2131689499;

  public static final int alphaNumeric = 2131689500;

  public static final int always = 2131689523;

  public static final int animation_view;

  public static final int autorun_checkbox;

  public static final int autorun_layout;

  public static final int autorun_text = 2131689628;

  public static final int autostop_age = 2131689643;

  public static final int autostop_amountOfMoney;

  public static final int autostop_amountOfMoneyContainer;

  public static final int autostop_avatar = 2131689640;

  public static final int autostop_btn_currentLocation;

  public static final int autostop_buttonsLayout;

  public static final int autostop_call = 2131690816;

  public static final int autostop_city;

  /**
   * This id is separate from autostop_closeBtn (2131690814). The two names differ only by their
   * suffix.
   */
  public static final int autostop_close = 2131689646;

  public static final int autostop_closeBtn = 2131690814;

  public static final int autostop_description = 2131689644;

  public static final int autostop_destinationLayout = 2131690810;

  /**
   * Two Facebook button ids exist side by side: autostop_facebookBtn is 2131690815, and
   * autostop_facebook_btn is 2131689645. They are different views, so pick by exact name.
   */
  public static final int autostop_facebookBtn = 2131690815;

  public static final int autostop_facebook_btn = 2131689645;

  public static final int autostop_image = 2131690633;

  public static final int autostop_info = 2131689639;

  public static final int autostop_listEmpty;

  public static final int autostop_loading = 2131689638;

  public static final int autostop_name = 2131689641;

  public static final int autostop_nick = 2131689642;

  public static final int autostop_peopleCount;

  public static final int autostop_peopleCountContainer;

  public static final int autostop_progressBar_currentLocation = 2131690920;

  public static final int autostop_progressView;

  /**
   * The five stars run consecutively from 2131690926 to 2131690930, so star n is 2131690925 + n.
   * The value 2131690925 itself is ratingThumbsContainer, so stepping below star1 lands on another
   * view. Code that adds an offset to star1 depends on this exact run.
   */
  public static final int autostop_ratingStar1 = 2131690926;

  public static final int autostop_ratingStar2 = 2131690927;

  public static final int autostop_ratingStar3 = 2131690928;

  public static final int autostop_ratingStar4 = 2131690929;

  public static final int autostop_ratingStar5 = 2131690930;

  public static final int autostop_saveButton;

  public static final int autostop_searchLayout;

  public static final int autostop_street = 2131690812;

  public static final int autostop_title;

  public static final int autostop_track_details = 2131689637;

  public static final int autostop_tracksList;

  public static final int autostop_tripDate;

  public static final int autostop_tripFrom;

  public static final int autostop_tripIcon = 2131690917;

  public static final int autostop_tripTime;

  public static final int autostop_tripTo;

  public static final int autostop_username;

  public static final int axis_y_unit;

  public static final int aztec_capture_preview_view = 2131689648;

  public static final int back_container;

  public static final int background_layout_button1;

  public static final int background_layout_button2;

  public static final int background_layout_buttons;

  public static final int background_root;

  public static final int bar = 2131690755;

  public static final int bar_benefia_container;

  public static final int bar_benefia_detail_logo = 2131690961;

  /**
   * From bar_benefia_detail_text_container at 2131690956, the values run text1, text2,
   * discount_progress, discount_progress_text, and then logo at 2131690961. The two
   * discount_progress ids sit in the static block.
   */
  public static final int bar_benefia_detail_text1 = 2131690957;

  public static final int bar_benefia_detail_text2 = 2131690958;

  public static final int bar_benefia_detail_text_container = 2131690956;

  public static final int bar_benefia_discount_progress;

  public static final int bar_benefia_discount_progress_text;

  public static final int bar_benefia_dummy_margin;

  public static final int bar_info_icon;

  public static final int bar_info_points;

  public static final int bar_info_result_img;

  public static final int bar_info_result_text;

  public static final int bar_info_title;

  public static final int beginning = 2131689515;

  public static final int benefia_info_accept_rules_lorletix_benefia_checkbox;

  public static final int benefia_info_accept_rules_lorletix_benefia_container;

  public static final int benefia_info_accept_rules_lorletix_benefia_text;

  public static final int benefia_info_accept_rules_lorletix_checkbox;

  public static final int benefia_info_accept_rules_lorletix_container;

  public static final int benefia_info_accept_rules_lorletix_text;

  public static final int benefia_info_discount;

  public static final int benefia_info_discount_container;

  public static final int benefia_info_more;

  public static final int benefia_info_poll_count;

  public static final int benefia_info_poll_progress;

  public static final int benefia_info_refresh_valuation_button;

  public static final int benefia_info_scan_header;

  public static final int benefia_info_section_poi;

  public static final int benefia_info_user_km;

  public static final int benefia_info_valuation_button;

  public static final int benefia_summary_button;

  public static final int benefia_summary_container;

  public static final int benefia_title = 2131689800;

  public static final int benefia_wait_layout;

  public static final int benefia_webview;

  public static final int benefia_widget_button;

  public static final int benefia_widget_poll_count;

  public static final int benefia_widget_poll_progress;

  public static final int beta_test_button_close;

  public static final int blue = 2131689497;

  /**
   * The bluetooth delay row runs header 2131690089, seekbar 2131690090,
   * preferences_bluetooth_demo_button 2131690091, then value 2131690092. Only the header is an
   * inline constant.
   */
  public static final int bluetooth_delay_header = 2131690089;

  public static final int bluetooth_delay_seekbar;

  public static final int bluetooth_delay_value;

  public static final int bottom = 2131689493;

  public static final int box_count = 2131689538;

  public static final int btn_navi;

  public static final int btn_next;

  public static final int btn_recommend;

  public static final int btn_report;

  public static final int btn_search;

  public static final int bubbleTextLayout = 2131690967;

  public static final int bubble_discount_text;

  public static final int bubble_image;

  public static final int bubble_text;

  public static final int button = 2131689539;

  public static final int button1 = 2131689585;

  public static final int button2 = 2131689586;

  public static final int buttonIcon = 2131690969;

  public static final int buttonPanel = 2131690419;

  public static final int buttonText = 2131690970;

  public static final int button_cancel;

  public static final int button_export;

  public static final int button_import;

  public static final int button_login;

  public static final int button_new_folder;

  public static final int button_ok;

  public static final int button_registration = 2131690285;

  public static final int button_retry;

  public static final int button_up;

  public static final int buttons = 2131690559;

  public static final int buttonsContainer = 2131689820;

  public static final int calendar_view;

  public static final int cameraPreview;

  public static final int car_add_info_button_container;

  public static final int car_add_info_button_text;

  public static final int car_add_info_check_cuk_rules_checkbox;

  public static final int car_add_info_check_cuk_rules_container;

  public static final int car_add_info_check_cuk_rules_text;

  public static final int car_add_info_check_lorletix_rules_checkbox;

  public static final int car_add_info_check_lorletix_rules_container;

  public static final int car_add_info_check_lorletix_rules_text;

  public static final int car_add_info_check_oc_checkbox;

  public static final int car_add_info_check_oc_container;

  public static final int car_add_info_cuk_desc;

  public static final int car_add_info_cuk_details_container;

  public static final int car_add_info_cuk_details_separator;

  public static final int car_add_info_cuk_insurer_spinnner;

  public static final int car_add_info_cuk_license_spinnner;

  public static final int car_add_info_desc;

  public static final int car_add_info_scan_container;

  public static final int car_add_info_title;

  public static final int car_add_info_title_2 = 2131691067;

  public static final int car_details_add_button = 2131690977;

  public static final int car_details_add_button_container;

  public static final int car_details_buttons_two_pane_container;

  public static final int car_details_compare_container;

  public static final int car_details_cuk_button = 2131690979;

  public static final int car_details_cuk_button_container;

  public static final int car_details_cuk_container;

  public static final int car_details_engine = 2131690667;

  public static final int car_details_engine_power_container = 2131691002;

  public static final int car_details_engine_power_progress;

  public static final int car_details_engine_power_text = 2131691003;

  public static final int car_details_engine_power_to_mass_container = 2131691005;

  public static final int car_details_engine_power_to_mass_progress;

  public static final int car_details_engine_power_to_mass_text = 2131691006;

  /**
   * These are blocks of three: container n, text n+1, progress n+2. Engine size starts at
   * 2131690999, engine power at 2131691002, power-to-mass at 2131691005 and year at 2131691008. In
   * each block the container and text are inline constants, while every _progress field is
   * assigned in the static block.
   */
  public static final int car_details_engine_size_container = 2131690999;

  public static final int car_details_engine_size_progress;

  public static final int car_details_engine_size_text = 2131691000;

  public static final int car_details_fuel;

  public static final int car_details_info_model_container;

  public static final int car_details_inspection;

  public static final int car_details_inspection_progerss;

  public static final int car_details_inspection_warning;

  public static final int car_details_inspection_warning_container;

  /**
   * Both warning groups run container, exclamation, warning. Inspection is 2131691253, 2131691254
   * and 2131691255. Insurance is 2131691256, 2131691257 and 2131691258. Only the _exclamation ids
   * are inline constants.
   */
  public static final int car_details_inspection_warning_exclamation = 2131691254;

  public static final int car_details_insurance;

  public static final int car_details_insurance_progerss;

  public static final int car_details_insurance_warning;

  public static final int car_details_insurance_warning_container;

  public static final int car_details_insurance_warning_exclamation = 2131691257;

  public static final int car_details_model;

  public static final int car_details_plates = 2131690665;

  /**
   * The value order is min 2131691269, progress 2131691270, max 2131691271, current 2131691272.
   * That is not min, current, max, so the names cannot be turned into offsets by assuming that
   * order.
   */
  public static final int car_details_progress;

  public static final int car_details_progress_current;

  public static final int car_details_progress_max;

  public static final int car_details_progress_min;

  public static final int car_details_separator = 2131691262;

  public static final int car_details_stats_unknown;

  public static final int car_details_title;

  public static final int car_details_title_compare = 2131690997;

  public static final int car_details_warning_container;

  /**
   * This id (2131690666) is different from car_details_year_text (2131691009) and from
   * car_details_year_container (2131691008).
   */
  public static final int car_details_year = 2131690666;

  public static final int car_details_year_container = 2131691008;

  public static final int car_details_year_progress;

  public static final int car_details_year_text = 2131691009;

  public static final int car_manage_button_remove;

  public static final int car_manage_scroll = 2131689690;

  public static final int car_scan_button_abort = 2131689647;

  public static final int car_scan_info_header = 2131689786;

  public static final int card_progress_bar;

  public static final int card_progress_container;

  public static final int card_progress_text;

  public static final int carpark_hours_content;

  public static final int carpark_hours_title = 2131689692;

  public static final int carpark_paymentApps;

  public static final int carpark_paymentStandard = 2131691012;

  public static final int carpark_payment_title;

  public static final int carpark_price_content;

  public static final int carpark_price_title = 2131689694;

  public static final int carpark_zone_title;

  public static final int center = 2131689542;

  public static final int center_layout;

  public static final int changeMap_coords;

  public static final int changeMap_descriptionText;

  public static final int changeMap_emailText;

  public static final int changeMap_placeText;

  public static final int changeMap_progressBack;

  public static final int changeMap_progressFront;

  public static final int changeMap_sendButton = 2131689698;

  public static final int changesMap_notifyButton = 2131690732;

  public static final int chart = 2131689990;

  public static final int check = 2131689944;

  /**
   * Java names are case-sensitive, so checkBox (2131691128) and checkbox (2131689556) are two
   * different ids. Changing the case of a reference silently switches to the other view.
   */
  public static final int checkBox = 2131691128;

  public static final int checkBox_profiles;

  public static final int checkBox_rules;

  public static final int checkBox_user_settings;

  public static final int checkbox = 2131689556;

  public static final int checkbox_close = 2131690525;

  public static final int checkbox_text = 2131690526;

  /**
   * This identifier contains a non-ASCII letter, which Java allows. Every file that names it must
   * be compiled with a source encoding that decodes the letter the same way, for example UTF-8 on
   * both sides. Otherwise the compile fails, or the spelled name no longer matches this field. A
   * lookup of the name as a string, such as through reflection, must use the same characters.
   */
  public static final int chytry_wypełniacz = 2131691409;

  public static final int circle_layout_left = 2131690752;

  public static final int circle_layout_right = 2131690757;

  public static final int circle_left = 2131690753;

  public static final int circle_right = 2131690759;

  public static final int close_app = 2131689711;

  public static final int close_auto_check_box;

  public static final int close_background = 2131689712;

  public static final int close_close_question_text = 2131689708;

  public static final int close_nothing = 2131689710;

  /**
   * The three entries sit three apart: cloudie_first 2131690734, cloudie_second 2131690737,
   * cloudie_third 2131690740. Each is followed by a text view and then an image view, for example
   * textView31 at 2131690735 and imageView21 at 2131690736. The container cloudies is 2131690733.
   */
  public static final int cloudie_first = 2131690734;

  public static final int cloudie_second = 2131690737;

  public static final int cloudie_third = 2131690740;

  public static final int cloudies = 2131690733;

  public static final int collapseActionView = 2131689524;

  public static final int com_facebook_body_frame = 2131690377;

  public static final int com_facebook_button_xout = 2131690379;

  public static final int com_facebook_fragment_container = 2131690375;

  public static final int com_facebook_login_activity_progress_bar = 2131690376;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131690381;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131690380;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131690378;

  public static final int command_name = 2131690661;

  public static final int command_value = 2131690662;

  public static final int connection_cancel_button;

  public static final int connection_helpdesk_button;

  public static final int container;

  public static final int content_layout = 2131690558;

  public static final int cool_temp = 2131691426;

  public static final int coolant_temp_label = 2131690789;

  public static final int creditCard = 2131689501;

  public static final int cukList_distance;

  public static final int cukList_logo = 2131690612;

  public static final int cukList_text_2;

  public static final int cukList_text_3;

  /**
   * cukList_text_2 through cukList_text_5 are consecutive, 2131690614 to 2131690617. Only text_4
   * and text_5 are inline constants; text_2 and text_3 come from the static block.
   */
  public static final int cukList_text_4 = 2131690616;

  public static final int cukList_text_5 = 2131690617;

  public static final int cuk_accept_rules_lorletix_cuk_container = 2131690516;

  public static final int cuk_check_button;

  public static final int cuk_check_button_container;

  public static final int cuk_check_button_image = 2131690983;

  public static final int cuk_check_button_text = 2131690984;

  public static final int cuk_check_details_container = 2131690993;

  public static final int cuk_check_details_date = 2131690992;

  public static final int cuk_contact_frame_container;

  public static final int cuk_container;

  public static final int cuk_detail_animate_container;

  public static final int cuk_detail_container;

  public static final int cuk_detail_container_exclamation_container;

  public static final int cuk_detail_container_exclamation_icon = 2131689716;

  public static final int cuk_detail_container_exclamation_oc;

  public static final int cuk_detail_container_exclamation_oc_progress;

  public static final int cuk_detail_container_exclamation_oc_text;

  public static final int cuk_detail_container_exclamation_text;

  public static final int cuk_detail_dont_remind_checkbox;

  public static final int cuk_detail_email;

  public static final int cuk_detail_email_checkbox;

  public static final int cuk_detail_email_checkbox_container;

  public static final int cuk_detail_extra_container;

  public static final int cuk_detail_title_text;

  public static final int cuk_offer_text = 2131690986;

  public static final int cuk_price_text = 2131690987;

  public static final int cuk_price_text_asterix = 2131690988;

  public static final int cuk_refresh_container = 2131690994;

  public static final int cuk_refresh_icon = 2131690991;

  public static final int cuk_refresh_icon_container = 2131690995;

  public static final int cuk_refresh_progressbar = 2131690990;

  public static final int cuk_result_animation_container;

  public static final int cuk_result_buttons_container = 2131691048;

  public static final int cuk_result_call_button;

  public static final int cuk_result_call_request_button;

  public static final int cuk_result_car_title;

  public static final int cuk_result_contact_container;

  public static final int cuk_result_container = 2131690985;

  public static final int cuk_result_error_container;

  public static final int cuk_result_frame_container;

  public static final int cuk_result_leave_number_edittext;

  public static final int cuk_result_leave_number_progress;

  public static final int cuk_result_leave_number_send;

  public static final int cuk_result_logo_container = 2131691046;

  public static final int cuk_result_main_container;

  public static final int cuk_result_navi_button;

  public static final int cuk_result_navi_container;

  public static final int cuk_result_navi_distance;

  public static final int cuk_result_phone_back;

  public static final int cuk_result_phone_back_bar = 2131691056;

  public static final int cuk_result_phone_container;

  public static final int cuk_result_price_container;

  public static final int cuk_result_price_text;

  public static final int cuk_result_refresh_container;

  public static final int cuk_result_refresh_ic;

  public static final int cuk_result_refresh_progress;

  public static final int cuk_result_wait_container;

  public static final int cuk_scrollview = 2131689785;

  public static final int cuk_wait_container = 2131690981;

  public static final int custom = 2131689502;

  public static final int customize_save_button;

  public static final int customize_save_container;

  public static final int dangerIcon;

  public static final int dangerLayout;

  public static final int dangerName;

  public static final int dangerNotifyLayout;

  public static final int dashboard_nav_container;

  public static final int data_from;

  public static final int date = 2131689503;

  public static final int dateTitle = 2131690717;

  public static final int days_container = 2131690721;

  public static final int decor_content_parent = 2131689562;

  public static final int default_activity_button = 2131689551;

  public static final int deleteButton = 2131691073;

  public static final int description_dvr = 2131689870;

  public static final int destination_actionbar = 2131689814;

  public static final int destination_expandableList;

  public static final int destination_header = 2131689707;

  public static final int destination_mainLayout = 2131689706;

  public static final int device_address = 2131690610;

  public static final int device_name = 2131690609;

  public static final int device_rssi = 2131690611;

  public static final int dialog = 2131689532;

  public static final int dialogButtonOK;

  public static final int dialogNegativeButton = 2131690561;

  public static final int dialogNeutralButton = 2131690562;

  /**
   * The value order is positive 2131690560, negative 2131690561, neutral 2131690562. It differs
   * from the usual positive, neutral, negative listing, so offsets from one button to another
   * follow this order.
   */
  public static final int dialogPositiveButton = 2131690560;

  public static final int dialog_amount_money;

  public static final int dialog_autoclose_closeButton;

  public static final int dialog_autoclose_closeTimeoutIndicator;

  public static final int dialog_autoclose_dummy_left = 2131690390;

  public static final int dialog_autoclose_dummy_right = 2131690392;

  public static final int dialog_autoclose_view_container;

  public static final int dialog_autoconfigure_close;

  public static final int dialog_autoconfigure_container;

  public static final int dialog_autoconfigure_desc;

  public static final int dialog_autoconfigure_extra;

  public static final int dialog_autoconfigure_imageview;

  public static final int dialog_autoconfigure_no;

  public static final int dialog_autoconfigure_yes;

  public static final int dialog_files = 2131690405;

  public static final int dialog_group_close;

  public static final int dialog_group_details_container;

  public static final int dialog_group_details_container_button;

  public static final int dialog_group_details_container_description;

  public static final int dialog_group_details_container_points;

  public static final int dialog_group_list_container;

  public static final int dialog_group_ranking;

  public static final int dialog_group_title;

  public static final int dialog_info = 2131690564;

  /**
   * Each dialog_layout_ id is followed by its text_ id at +1. For play that is 2131690478 and
   * 2131690479, for delete 2131690482 and 2131690483, and for rename 2131690485 and 2131690486.
   */
  public static final int dialog_layout_delete = 2131690482;

  public static final int dialog_layout_play = 2131690478;

  public static final int dialog_layout_rename = 2131690485;

  public static final int dialog_more_info = 2131689726;

  public static final int dialog_oc_leave_number_container = 2131691059;

  public static final int dialog_oc_phone_number_send_container = 2131691060;

  public static final int dialog_panel_buttons = 2131690409;

  public static final int dialog_panel_rename = 2131690496;

  public static final int dialog_people_count;

  public static final int dialog_root = 2131690563;

  public static final int dialog_section_poi_gamification_container = 2131690499;

  public static final int dialog_section_poi_image = 2131690500;

  public static final int dialog_section_poi_progress;

  /**
   * The container (2131690501) is an inline constant. dialog_section_poi_progress, one higher at
   * 2131690502, is assigned in the static block, so only the container can be a case label.
   */
  public static final int dialog_section_poi_progress_container = 2131690501;

  public static final int dialog_simple_button_cancel;

  public static final int dialog_simple_button_ok;

  public static final int dialog_simple_desc;

  public static final int dialog_simple_title;

  public static final int dialog_speed_limits;

  public static final int dialog_speed_limits_root;

  public static final int dialog_speed_limits_scroll = 2131690532;

  public static final int dialog_trackName;

  public static final int dialog_track_chooser_save;

  public static final int dialog_track_chooser_show;

  public static final int disableHome = 2131689486;

  public static final int divider = 2131689688;

  public static final int domainName = 2131689504;

  public static final int drawer = 2131689747;

  public static final int drawer_layout;

  public static final int driveDetect_checkbox;

  public static final int driveDetect_layout;

  public static final int driveDetect_text = 2131689631;

  public static final int dropdown = 2131689533;

  /**
   * The numbers in these names do not follow their values. dvr_button1 is 2131691119, dvr_button2
   * is 2131691121 and dvr_button3 is 2131691105. The ids in between, 2131691120 and 2131691122,
   * are dvr_panel_sep11 and dvr_panel_sep111.
   */
  public static final int dvr_button1 = 2131691119;

  public static final int dvr_button2 = 2131691121;

  public static final int dvr_button3 = 2131691105;

  public static final int dvr_button_facebook;

  public static final int dvr_button_preview;

  public static final int dvr_button_record;

  public static final int dvr_button_save;

  public static final int dvr_button_share;

  /**
   * The panel buttons are not consecutive either: 2131691097, 2131691100 and 2131691104.
   */
  public static final int dvr_panel_button1 = 2131691097;

  public static final int dvr_panel_button2 = 2131691100;

  public static final int dvr_panel_button3 = 2131691104;

  public static final int dvr_panel_image_mic = 2131691078;

  public static final int dvr_panel_image_rec = 2131691077;

  /**
   * dvr_panel_image_sep11 (2131691099) and dvr_panel_sep11 (2131691120) are distinct ids. The same
   * holds for dvr_panel_image_sep111 (2131691079) and dvr_panel_sep111 (2131691122).
   */
  public static final int dvr_panel_image_sep11 = 2131691099;

  public static final int dvr_panel_image_sep111 = 2131691079;

  public static final int dvr_panel_image_sep2 = 2131691083;

  public static final int dvr_panel_image_sep3 = 2131691087;

  public static final int dvr_panel_image_sepwww111 = 2131691103;

  public static final int dvr_panel_record = 2131691080;

  public static final int dvr_panel_save = 2131691084;

  public static final int dvr_panel_sep11 = 2131691120;

  public static final int dvr_panel_sep111 = 2131691122;

  public static final int dvr_panel_settings = 2131691088;

  public static final int dvr_preferences_profiles;

  public static final int dvr_preferences_profiles_text;

  public static final int dvr_preferences_quality_resolution;

  public static final int dvr_preferences_record_quality_text = 2131690141;

  public static final int dvr_preferences_record_resolution;

  public static final int dvr_preferences_record_resolution_text = 2131690138;

  public static final int dvr_preferences_save_min;

  public static final int dvr_preferences_save_min_text = 2131690148;

  public static final int dvr_preferences_user_sett_text;

  public static final int dvr_preview_panel_picture = 2131691113;

  public static final int dymek_strzalka = 2131690744;

  public static final int editTextDescriptionVideo;

  public static final int editTextNameVideo;

  public static final int editText_file = 2131690497;

  public static final int editText_name;

  public static final int edit_query = 2131689566;

  public static final int efektywnosc_silnika_pole = 2131690004;

  public static final int email = 2131689505;

  public static final int emptyList;

  public static final int end = 2131689516;

  public static final int error_container;

  public static final int et_recommend_nick;

  public static final int et_registration_email;

  public static final int et_search;

  public static final int expand_activities_button = 2131689549;

  public static final int expand_collapse = 2131689476;

  public static final int expandable_text = 2131689477;

  public static final int expanded_menu = 2131689555;

  public static final int extra_layout;

  public static final int fail_big_bar = 2131690761;

  public static final int fake_layout = 2131690762;

  public static final int fb_login_button;

  public static final int first_step = 2131690743;

  public static final int followButton = 2131689850;

  public static final int footer_refresh_button;

  public static final int footer_refresh_container;

  public static final int footer_refresh_progress;

  public static final int forwardButton = 2131689830;

  public static final int fragment_obd_track_list;

  public static final int fragment_obd_track_list_button;

  public static final int frame_container;

  /**
   * Each friend takes three consecutive values in the order root, avatar, nick, and starts at
   * 2131691362 + 3 × (n − 1). So friend_3 is 2131691368 and friend_3_nick is 2131691370. The next
   * value, 2131691371, is friends_more, which is assigned in the static block.
   */
  public static final int friend_1 = 2131691362;

  public static final int friend_1_avatar = 2131691363;

  public static final int friend_1_nick = 2131691364;

  public static final int friend_2 = 2131691365;

  public static final int friend_2_avatar = 2131691366;

  public static final int friend_2_nick = 2131691367;

  public static final int friend_3 = 2131691368;

  public static final int friend_3_avatar = 2131691369;

  public static final int friend_3_nick = 2131691370;

  public static final int friends_more;

  public static final int fvinfo_button_edit;

  public static final int fvinfo_button_new;

  public static final int fvinfo_city;

  public static final int fvinfo_input_city;

  public static final int fvinfo_input_name;

  public static final int fvinfo_input_nip;

  public static final int fvinfo_input_postal_code;

  public static final int fvinfo_input_registration_plate;

  public static final int fvinfo_input_street;

  public static final int fvinfo_list;

  public static final int fvinfo_name;

  public static final int fvinfo_nip;

  public static final int fvinfo_registration_plate;

  public static final int fvinfo_remove_button;

  public static final int fvinfo_street;

  public static final int gamification_achievement_extra;

  public static final int gamification_achievement_icon;

  public static final int gamification_achievement_title;

  public static final int gamification_achievement_type_title;

  public static final int gamification_achievements_list;

  public static final int gamification_achievements_share_button;

  public static final int gamification_badges_container;

  public static final int gamification_container = 2131691299;

  public static final int gamification_dialog_achievement_description;

  public static final int gamification_dialog_achievement_icon;

  public static final int gamification_dialog_achievement_name;

  public static final int gamification_dialog_message_fb;

  public static final int gamification_dialog_separator;

  public static final int gamification_dialog_share_button;

  public static final int gamification_dialog_title;

  public static final int gamification_level_icon;

  public static final int gamification_next_level_icon;

  public static final int gamification_next_level_info;

  public static final int gamification_point_caption;

  public static final int gamification_point_icon;

  public static final int gamification_point_number;

  public static final int gamification_points_container;

  public static final int gamification_profile_container;

  public static final int gamification_progress;

  public static final int gamification_progress_info;

  public static final int gamification_progress_textview;

  public static final int gamification_progressview;

  public static final int gamification_ranking_container;

  public static final int gamification_rankingpointview;

  public static final int gamification_rankingview;

  public static final int gamification_section_checkbox;

  public static final int gamification_section_city_editText;

  public static final int gamification_section_email_progress;

  public static final int gamification_section_email_send;

  public static final int gamification_section_name_editText;

  public static final int gamification_section_name_spinner;

  public static final int gamification_section_poi_button;

  public static final int gamification_section_poi_button_text;

  public static final int gamification_section_poi_container;

  public static final int gamification_section_poi_progress;

  /**
   * The container (2131691316) is an inline constant. gamification_section_poi_progress, at
   * 2131691317, is assigned in the static block.
   */
  public static final int gamification_section_poi_progress_container = 2131691316;

  public static final int gamification_section_poi_text_extra;

  public static final int gamification_section_poi_title;

  public static final int gamification_section_postcode_editText;

  public static final int gamification_section_rules_description;

  public static final int gamification_section_street_editText;

  public static final int gamification_single_achievements;

  public static final int gamification_single_achievements_scrollview;

  public static final int gamification_start_more;

  public static final int gamification_start_points_count;

  public static final int gamification_start_points_progress;

  public static final int gamification_start_points_suffix;

  public static final int gamification_start_title = 2131689809;

  public static final int gamification_summary_container = 2131689790;

  public static final int gamification_summary_divider = 2131689795;

  public static final int gamification_summary_gift_image;

  public static final int gamification_summary_more;

  public static final int gamification_summary_points_count;

  public static final int gamification_summary_points_suffix;

  public static final int gamification_summary_thanks_count;

  public static final int gamification_summary_thanks_text;

  public static final int gamification_summary_title = 2131689791;

  public static final int geocodeContainer = 2131689827;

  /**
   * The numbered geocodeList_text_ ids are not in value order. text_1 is 2131690653, text_2 is
   * 2131690650, text_3 is 2131690649, text_4 is 2131690655 and text_5 is 2131690654. Any lookup
   * that computes them from text_1 plus an offset reaches the wrong views, so they must be named
   * one by one.
   */
  public static final int geocodeList_arrow;

  public static final int geocodeList_autocompleteLayout;

  public static final int geocodeList_distance;

  public static final int geocodeList_infoLayout = 2131690647;

  public static final int geocodeList_poiType;

  public static final int geocodeList_text_1;

  public static final int geocodeList_text_2;

  public static final int geocodeList_text_3;

  public static final int geocodeList_text_4;

  public static final int geocodeList_text_5;

  public static final int geocodeResult_infoPanel;

  public static final int geocode_clearEdit;

  public static final int geocode_description;

  public static final int geocode_edit;

  public static final int geocode_error;

  public static final int geocode_favourites;

  public static final int geocode_favouritesEdit;

  public static final int geocode_ferry;

  public static final int geocode_header;

  public static final int geocode_header_icon;

  public static final int geocode_header_text;

  public static final int geocode_image;

  public static final int geocode_listView = 2131689824;

  public static final int geocode_listViewLayout = 2131689823;

  public static final int geocode_menu_delete = 2131691434;

  public static final int geocode_menu_edit = 2131689822;

  public static final int geocode_menu_export;

  public static final int geocode_menuwra_edit = 2131689828;

  public static final int geocode_menuwra_search = 2131689831;

  public static final int geocode_progress;

  public static final int geocode_roadTypeLayout = 2131689833;

  public static final int geocode_routeTypeList;

  public static final int geocode_routeTypeText = 2131689834;

  public static final int geocode_shortcut;

  public static final int geocode_shortcut_name;

  public static final int geocode_similar;

  /**
   * Unlike the geocodeList_text_ ids, geocode_text1 to geocode_text5 run consecutively from
   * 2131689749 to 2131689753.
   */
  public static final int geocode_text1;

  public static final int geocode_text2;

  public static final int geocode_text3;

  public static final int geocode_text4;

  public static final int geocode_text5;

  public static final int geocode_text_error;

  public static final int geocode_tollRoad;

  public static final int geocode_voiceSearch;

  public static final int go_to_onboardcomputer;

  public static final int gpsStatus_image;

  public static final int gpsStatus_settings = 2131689851;

  public static final int gpsStatus_text = 2131689853;

  public static final int green = 2131689498;

  public static final int guide_bottomText;

  public static final int guide_exitNumber;

  public static final int guide_guideImage;

  public static final int guide_mainGuideLayout;

  public static final int guide_nextGuideImage;

  public static final int guide_nextGuideLayout;

  public static final int guide_progress;

  public static final int guide_routeNumber;

  public static final int guides_list;

  public static final int header = 2131689616;

  public static final int highway_button_close;

  public static final int highway_emergency_logo;

  public static final int highway_header;

  public static final int highway_info;

  public static final int highway_logo;

  public static final int highway_sign;

  /**
   * The four survey ids run 2131689860 to 2131689863. They directly follow
   * highway_survey_linear_layout at 2131689859.
   */
  public static final int highway_survey_1;

  public static final int highway_survey_2;

  public static final int highway_survey_3;

  public static final int highway_survey_4;

  public static final int highway_survey_linear_layout = 2131689859;

  public static final int home = 2131689478;

  public static final int homeAsUp = 2131689487;

  public static final int hybrid = 2131689520;

  public static final int icon = 2131689553;

  public static final int ifRoom = 2131689525;

  public static final int image = 2131689550;

  public static final int image2 = 2131690520;

  public static final int imageIcon;

  public static final int imageVideo;

  /**
   * Numbered generic names such as imageView, textView, linearLayout and include carry no order.
   * textView1 is 2131691098 while textView2 is 2131689934, and imageView1 is 2131689760 while
   * imageView2 is 2131691066.
   */
  public static final int imageView = 2131689677;

  public static final int imageView1 = 2131689760;

  public static final int imageView15 = 2131691336;

  public static final int imageView16 = 2131691408;

  public static final int imageView17 = 2131691410;

  public static final int imageView18 = 2131691415;

  public static final int imageView2 = 2131691066;

  public static final int imageView20 = 2131691414;

  public static final int imageView21 = 2131690736;

  public static final int imageView22 = 2131690739;

  public static final int imageView23 = 2131690742;

  public static final int imageView3 = 2131691034;

  public static final int imageView4 = 2131690877;

  public static final int imageView5 = 2131691047;

  public static final int imageView7 = 2131691051;

  public static final int imageView_close = 2131690407;

  public static final int imageView_icon2 = 2131690480;

  public static final int imageView_icon22 = 2131690484;

  public static final int imageView_icon3 = 2131690487;

  public static final int imageView_sep1 = 2131690477;

  public static final int imageView_sep2 = 2131690481;

  public static final int imageView_sep3 = 2131690408;

  public static final int imageYanosik = 2131690890;

  public static final int image_file = 2131691126;

  public static final int image_poi;

  public static final int include = 2131689996;

  public static final int include2 = 2131689625;

  public static final int include3 = 2131691419;

  public static final int info;

  public static final int info_cloudie_textview;

  public static final int informButton_image;

  public static final int informButton_root;

  public static final int informButton_text;

  public static final int inline = 2131689541;

  public static final int ipAddress = 2131689506;

  public static final int itemsCol1;

  public static final int itemsCol2;

  public static final int iten_city_spinner_count;

  public static final int iten_city_spinner_name;

  public static final int iv_banner;

  public static final int iv_orlen_heart;

  /**
   * lane_ and line_ ids interleave. lane_n is 2131691230 + 2 × (n − 1), and line_n is lane_n + 1.
   * So lane_3 is 2131691234, line_3 is 2131691235, and lane_5 ends the run at 2131691238. The
   * value just before it, 2131691229, is poiAlert_icon, and the one just after, 2131691239, is
   * user_rating_container.
   */
  public static final int lane_1 = 2131691230;

  public static final int lane_2 = 2131691232;

  public static final int lane_3 = 2131691234;

  public static final int lane_4 = 2131691236;

  public static final int lane_5 = 2131691238;

  public static final int large = 2131689543;

  public static final int last_recommendations;

  public static final int layout = 2131689868;

  public static final int layout_background = 2131691095;

  public static final int layout_default_screen;

  public static final int layout_dvr_buttons;

  public static final int layout_dvr_profiles;

  public static final int layout_dvr_record;

  public static final int layout_dvr_save;

  public static final int layout_dvr_sdcard;

  public static final int layout_dvr_sdcard_folder;

  public static final int layout_dvr_sdcard_space = 2131690088;

  public static final int layout_dvr_sdcard_space_saved = 2131690155;

  public static final int layout_dvr_shutter_sound = 2131690121;

  public static final int layout_dvr_sound = 2131690105;

  public static final int layout_dvr_user_settings;

  public static final int layout_lector_change;

  public static final int layout_map_color_scheme;

  public static final int layout_map_full_screen;

  public static final int layout_panel_header = 2131691076;

  public static final int layout_preferences_dvr_yan;

  public static final int layout_preview_background = 2131691108;

  public static final int layout_preview_background1 = 2131691109;

  public static final int layout_save_background = 2131691115;

  public static final int layout_save_background1 = 2131691116;

  public static final int layout_save_title = 2131691110;

  public static final int layout_sound_audio_channel;

  public static final int layout_surfaceview = 2131691092;

  public static final int left = 2131689494;

  public static final int left_button = 2131690716;

  /**
   * Each line_ id sits between two lane_ ids. See lane_1 for the formula.
   */
  public static final int line_1 = 2131691231;

  public static final int line_2 = 2131691233;

  public static final int line_3 = 2131691235;

  public static final int line_4 = 2131691237;

  public static final int linearLayout = 2131691300;

  public static final int linearLayout2 = 2131690955;

  public static final int linearLayout3 = 2131690954;

  public static final int linearLayout4 = 2131691065;

  public static final int linearLayout5 = 2131689801;

  public static final int linearLayout6 = 2131689804;

  public static final int listGeocodeChild_button;

  public static final int listGeocodeChild_buttonDelete;

  public static final int listGeocodeChild_buttonDown;

  public static final int listGeocodeChild_buttonEdit;

  public static final int listGeocodeChild_buttonShortcut;

  public static final int listGeocodeChild_buttonShowOnMap;

  public static final int listGeocodeChild_buttonUp;

  public static final int listGeocodeChild_buttonsMap;

  public static final int listGeocodeChild_buttonsRearrange;

  public static final int listGeocodeChild_image;

  /**
   * listGeocodeChild_text1 to listGeocodeChild_text4 are consecutive, 2131690620 to 2131690623,
   * and follow listGeocodeChild_image at 2131690619.
   */
  public static final int listGeocodeChild_text1;

  public static final int listGeocodeChild_text2;

  public static final int listGeocodeChild_text3;

  public static final int listGeocodeChild_text4;

  public static final int listGeocodeGroup_count;

  public static final int listGeocodeGroup_image;

  public static final int listGeocodeGroup_margin = 2131690635;

  public static final int listGeocodeGroup_name;

  public static final int listMenu_extraData;

  public static final int listMenu_forward = 2131690671;

  public static final int listMenu_groupName;

  public static final int listMenu_image;

  public static final int listMenu_margin = 2131690673;

  public static final int listMenu_name;

  public static final int listMenu_separator = 2131690668;

  public static final int listMenu_stat;

  public static final int listMode = 2131689483;

  public static final int listView_files;

  public static final int listView_text = 2131690284;

  public static final int list_guide_directions = 2131690656;

  public static final int list_guide_distance;

  public static final int list_guide_image;

  public static final int list_guide_road_number;

  public static final int list_guide_text;

  public static final int list_item = 2131689552;

  public static final int list_message_container;

  public static final int list_message_title;

  public static final int list_setting_forward = 2131690708;

  public static final int list_setting_image;

  public static final int list_setting_name;

  public static final int list_trip_acceptButton;

  public static final int list_trip_acceptButtonLayout = 2131690590;

  public static final int list_trip_cancelButton;

  public static final int list_trip_message_count;

  public static final int list_trip_removeButton;

  public static final int load = 2131691424;

  public static final int load_label = 2131690786;

  public static final int loading;

  public static final int lv_search;

  public static final int main = 2131689899;

  public static final int main_banner;

  public static final int main_dvr_layout = 2131691091;

  public static final int main_leftLayout = 2131690804;

  public static final int main_poiButtons;

  public static final int main_poi_buttons_layout;

  public static final int main_root;

  public static final int main_sysBar = 2131689880;

  public static final int main_sysInfo;

  public static final int map = 2131689848;

  public static final int mapSource;

  public static final int map_2dModeButton = 2131691154;

  public static final int map_backgroundSpeed = 2131691166;

  public static final int map_banner = 2131689885;

  public static final int map_buttons;

  public static final int map_center;

  public static final int map_changesButton;

  public static final int map_compassButton = 2131691152;

  public static final int map_endNavi;

  public static final int map_favouriteButton;

  public static final int map_mapInfo;

  public static final int map_mapInfoText;

  public static final int map_mapView;

  public static final int map_menuLayout;

  public static final int map_menuPager;

  public static final int map_naviButton;

  public static final int map_naviButtonLayout;

  public static final int map_naviGuideButton;

  public static final int map_naviStatsLayout;

  public static final int map_naviStatsTextLayout;

  public static final int map_navigateToButton;

  public static final int map_navigateToLayout;

  public static final int map_navistats_distance;

  public static final int map_navistats_distanceKm = 2131691177;

  public static final int map_navistats_hh = 2131691176;

  public static final int map_navistats_layout = 2131691175;

  public static final int map_navistats_text;

  public static final int map_navistats_time;

  public static final int map_nightModeButton = 2131691153;

  public static final int map_notifyButton;

  public static final int map_preferencesButton = 2131691151;

  public static final int map_settings;

  public static final int map_shortcutButton;

  public static final int map_speed = 2131689888;

  public static final int map_speedView;

  public static final int map_stats;

  public static final int map_top_bar_container;

  public static final int map_trafficInfoButton = 2131691155;

  public static final int map_viewButtons = 2131691156;

  public static final int map_zoomIn;

  public static final int map_zoomOut;

  public static final int marker_label;

  public static final int marker_layout;

  public static final int mediacontroller_progress = 2131689766;

  public static final int menu_appTitle;

  public static final int menu_sysInfo = 2131690722;

  public static final int menu_userInfo = 2131690724;

  public static final int messageInfo_closeButton;

  public static final int messageInfo_margin = 2131689904;

  public static final int messageInfo_messageNumber;

  public static final int messageInfo_readButton;

  public static final int messageInfo_title;

  public static final int messageInfo_titleLayout = 2131689905;

  public static final int message_date;

  public static final int message_dateTime = 2131690677;

  public static final int message_image;

  public static final int message_progress;

  public static final int message_time;

  public static final int message_title;

  public static final int message_webView;

  public static final int messagesPager;

  public static final int messages_listView;

  public static final int messages_noMessagesView;

  public static final int messages_separator;

  public static final int messenger_send_button = 2131690731;

  public static final int middle = 2131689517;

  public static final int middle_mark;

  public static final int minimap_minimapView;

  public static final int minimap_progressBar;

  public static final int minimap_zoomIn;

  public static final int minimap_zoomOut;

  /**
   * This root id is spelled nSys_root (2131691183), while the two ids right after it, 2131691184
   * and 2131691185, are named noSys_. A search for noSys_ does not find it.
   */
  public static final int nSys_root = 2131691183;

  public static final int never = 2131689526;

  public static final int newPoi_addPoiButton = 2131689932;

  public static final int newPoi_descriptionText;

  public static final int newPoi_emailText;

  public static final int newPoi_gpsInfo;

  public static final int newPoi_nameText;

  public static final int newPoi_preview;

  public static final int newPoi_previewLayout;

  public static final int newPoi_progress1;

  public static final int newPoi_progress2;

  public static final int newPoi_rating;

  public static final int newPoi_statusText;

  public static final int new_messages_number;

  public static final int new_messages_number_layout = 2131691213;

  public static final int new_poi_dialog_checkbox;

  public static final int nextButton;

  public static final int next_file = 2131689764;

  /**
   * noGps_ values run root 2131691178, gps 2131691179, noGpsInf 2131691180, satellites 2131691181,
   * satellitesCount 2131691182. They are all inline constants.
   */
  public static final int noGps_gps = 2131691179;

  public static final int noGps_noGpsInf = 2131691180;

  public static final int noGps_root = 2131691178;

  public static final int noGps_satellites = 2131691181;

  public static final int noGps_satellitesCount = 2131691182;

  public static final int noSys_noSysInf = 2131691185;

  public static final int noSys_sys = 2131691184;

  public static final int no_recommendations;

  public static final int nocheck = 2131689507;

  public static final int none = 2131689488;

  public static final int normal = 2131689484;

  public static final int notes_listView = 2131689981;

  public static final int numeric = 2131689508;

  public static final int numericRange = 2131689509;

  public static final int obd_about_yanosik_connect_layout = 2131691420;

  public static final int obd_button_what_is_negative;

  public static final int obd_button_what_is_positive;

  public static final int obd_chart;

  public static final int obd_chart_data = 2131689995;

  public static final int obd_chart_speed_date_textview = 2131689992;

  public static final int obd_chart_title;

  public static final int obd_connection_imageview_bluetooth;

  public static final int obd_connection_refresh_connection;

  public static final int obd_connection_textview_step_second_bluetooth;

  public static final int obd_dashboard_tile_image;

  public static final int obd_dashboard_tile_max;

  public static final int obd_dashboard_tile_min;

  public static final int obd_dashboard_tile_progress;

  public static final int obd_dashboard_tile_progress_container = 2131690778;

  public static final int obd_dashboard_tile_value;

  public static final int obd_dashboard_tile_value_title;

  public static final int obd_dashboard_tile_value_unit;

  public static final int obd_info;

  public static final int obd_live_tiles_container = 2131689866;

  public static final int obd_live_tiles_table;

  public static final int obd_load_textview = 2131691341;

  /**
   * In this group each checkbox is its row's id + 1. For example, air intake temp has row
   * 2131690457 and checkbox 2131690458. Three rows break the _layout naming. The fuel pressure row
   * is obd_multichoose_fuel_pressure (2131690467), the speed row is obd_multichoose_speed
   * (2131690453), and the barometric row ends in _leyout (2131690465). A search for _layout misses
   * all three. The intake map row is obd_multichoose_imap_layout (2131690459), but its checkbox is
   * obd_multichoose_intake_imap_checkbox (2131690460).
   */
  public static final int obd_multichoose_air_intake_temp_checkbox = 2131690458;

  public static final int obd_multichoose_air_intake_temp_layout = 2131690457;

  public static final int obd_multichoose_ambient_air_temp_checkbox = 2131690470;

  public static final int obd_multichoose_ambient_air_temp_layout = 2131690469;

  public static final int obd_multichoose_barometric_press_checkbox = 2131690466;

  public static final int obd_multichoose_barometric_press_leyout = 2131690465;

  public static final int obd_multichoose_coolant_temp_checkbox = 2131690472;

  public static final int obd_multichoose_coolant_temp_layout = 2131690471;

  public static final int obd_multichoose_fuel_level_checkbox = 2131690464;

  public static final int obd_multichoose_fuel_level_layout = 2131690463;

  public static final int obd_multichoose_fuel_pressure = 2131690467;

  public static final int obd_multichoose_fuel_pressure_checkbox = 2131690468;

  public static final int obd_multichoose_imap_layout = 2131690459;

  public static final int obd_multichoose_intake_imap_checkbox = 2131690460;

  public static final int obd_multichoose_load_checkbox = 2131690448;

  public static final int obd_multichoose_load_layout = 2131690447;

  public static final int obd_multichoose_maf_checkbox = 2131690456;

  public static final int obd_multichoose_maf_layout = 2131690455;

  public static final int obd_multichoose_negative_button = 2131690474;

  /**
   * The positive button comes before the negative one in value: 2131690473, then 2131690474.
   */
  public static final int obd_multichoose_positive_button = 2131690473;

  public static final int obd_multichoose_rpms_checkbox = 2131690450;

  public static final int obd_multichoose_rpms_layout = 2131690449;

  public static final int obd_multichoose_runtime_checkbox = 2131690462;

  public static final int obd_multichoose_runtime_layout = 2131690461;

  public static final int obd_multichoose_speed = 2131690453;

  public static final int obd_multichoose_speed_checkbox = 2131690454;

  public static final int obd_multichoose_throttle_checkbox = 2131690452;

  public static final int obd_multichoose_throttle_layout = 2131690451;

  public static final int obd_my_track_calendarview = 2131689998;

  public static final int obd_my_track_search = 2131689999;

  public static final int obd_my_tracks_response = 2131690000;

  public static final int obd_next_step_button_disabled;

  public static final int obd_next_step_button_enabled;

  public static final int obd_pic = 2131690756;

  public static final int obd_progress_bar = 2131690001;

  public static final int obd_real_time_data = 2131689994;

  public static final int obd_rpms_textview = 2131691339;

  public static final int obd_shift_chart_left;

  public static final int obd_shift_chart_right;

  public static final int obd_speed_textview = 2131691343;

  public static final int obd_total_time_textview = 2131691337;

  public static final int obd_tracks_listview = 2131690002;

  public static final int obd_widget_load_layout = 2131691340;

  public static final int obd_widget_max_speed_layout = 2131691342;

  public static final int obd_widget_parameters_button = 2131691334;

  /**
   * Each widget tile gives its layout first and its text view at +1. For example, rpms is
   * 2131691338 and 2131691339. The exception is total time: its layout is 2131691335 and its text
   * view 2131691337, with imageView15 at 2131691336 between them.
   */
  public static final int obd_widget_parameters_layout = 2131691333;

  public static final int obd_widget_rpms_layout = 2131691338;

  public static final int obd_widget_total_time_layout = 2131691335;

  public static final int open_graph = 2131689535;

  public static final int orlen_heart = 2131690729;

  public static final int orlen_navigate;

  public static final int page = 2131689536;

  public static final int pane;

  public static final int pane1 = 2131690299;

  public static final int pane2 = 2131690303;

  public static final int panel = 2131689882;

  public static final int panel_closeTimeoutIndicator;

  public static final int panel_dvr;

  public static final int panel_files = 2131689754;

  public static final int panel_player_main = 2131689757;

  public static final int panel_record = 2131691074;

  public static final int panel_video = 2131689758;

  public static final int panel_video_controller = 2131689761;

  public static final int params = 2131691422;

  public static final int parentPanel = 2131690418;

  public static final int pause = 2131689763;

  public static final int paymentApp;

  public static final int personFullName = 2131689510;

  public static final int personName = 2131689511;

  public static final int phone = 2131689512;

  public static final int phoneNumber;

  public static final int phoneNumberText;

  public static final int phone_pic = 2131690751;

  public static final int playButton = 2131691070;

  public static final int poiAlertActivity_banner = 2131690021;

  public static final int poiAlertActivity_bigBanner = 2131690023;

  public static final int poiAlertActivity_bigImage = 2131690024;

  public static final int poiAlertActivity_image;

  public static final int poiAlert_arrow;

  public static final int poiAlert_autostopButtons = 2131690845;

  public static final int poiAlert_autostopExtraInfo = 2131690824;

  public static final int poiAlert_autostopLayout;

  public static final int poiAlert_background = 2131690867;

  public static final int poiAlert_buttonTopLeft;

  public static final int poiAlert_buttonTopLeftCollapsed;

  public static final int poiAlert_buttonTopRight;

  public static final int poiAlert_buttons;

  public static final int poiAlert_cancel;

  public static final int poiAlert_close;

  /**
   * This id (2131690844) is distinct from poiAlert_closeTimeutIndicator (2131690951), whose name
   * differs by one letter. It is also distinct from poiAlert_nextCloseTimeoutIndicator
   * (2131690856). All three are assigned in the static block.
   */
  public static final int poiAlert_closeTimeoutIndicator;

  /**
   * This is not the same view as poiAlert_closeTimeoutIndicator. Here the value is 2131690951,
   * against 2131690844.
   */
  public static final int poiAlert_closeTimeutIndicator;

  public static final int poiAlert_confirm;

  public static final int poiAlert_contentRoot = 2131690862;

  public static final int poiAlert_danger;

  public static final int poiAlert_danger_layout = 2131690946;

  public static final int poiAlert_distance;

  public static final int poiAlert_distanceContainer = 2131690819;

  public static final int poiAlert_icon = 2131691229;

  public static final int poiAlert_image;

  public static final int poiAlert_imageApp;

  public static final int poiAlert_imageRight;

  public static final int poiAlert_image_cancel;

  public static final int poiAlert_inspection;

  public static final int poiAlert_inspection_layout = 2131690948;

  public static final int poiAlert_lastNotify;

  public static final int poiAlert_layoutTop1;

  public static final int poiAlert_layoutTop2;

  public static final int poiAlert_layoutTop3 = 2131690868;

  public static final int poiAlert_layout_scroll;

  public static final int poiAlert_layout_speed_camera_layout = 2131690939;

  public static final int poiAlert_layout_undercover = 2131690971;

  public static final int poiAlert_mobile_speed_camera;

  public static final int poiAlert_mobile_speed_camera_layout = 2131690941;

  public static final int poiAlert_nearestPoi;

  public static final int poiAlert_nearestPoi_app;

  public static final int poiAlert_nextArrow;

  public static final int poiAlert_nextCloseTimeoutIndicator;

  public static final int poiAlert_nextDistance;

  public static final int poiAlert_nextImage;

  /**
   * The three next-POI views are consecutive, 2131690848 to 2131690850, and directly follow
   * poiAlert_nextPois at 2131690847.
   */
  public static final int poiAlert_nextPoi1View;

  public static final int poiAlert_nextPoi2View;

  public static final int poiAlert_nextPoi3View;

  public static final int poiAlert_nextPois = 2131690847;

  public static final int poiAlert_nextRootLayout;

  public static final int poiAlert_nextSpeedLimit;

  /**
   * This id (2131690828) is distinct from poiAlert_normalButtonss (2131691227). The names differ
   * by one trailing letter.
   */
  public static final int poiAlert_normalButtons = 2131690828;

  public static final int poiAlert_normalButtonss = 2131691227;

  public static final int poiAlert_notify_speed;

  public static final int poiAlert_notify_text;

  public static final int poiAlert_open = 2131691228;

  public static final int poiAlert_patrol;

  public static final int poiAlert_patrol_layout = 2131690943;

  public static final int poiAlert_poiLayout = 2131690833;

  public static final int poiAlert_poiLayout2 = 2131690808;

  /**
   * These five stars are a separate run, 2131690685 to 2131690689, from autostop_ratingStar1 to
   * autostop_ratingStar5. Unlike those, they are assigned in the static block, so they cannot be
   * case labels.
   */
  public static final int poiAlert_ratingStar1;

  public static final int poiAlert_ratingStar2;

  public static final int poiAlert_ratingStar3;

  public static final int poiAlert_ratingStar4;

  public static final int poiAlert_ratingStar5;

  public static final int poiAlert_root;

  public static final int poiAlert_rootTop1 = 2131690832;

  public static final int poiAlert_rootTop2;

  public static final int poiAlert_sectionButtons;

  public static final int poiAlert_sectionLayout;

  public static final int poiAlert_sectonText;

  public static final int poiAlert_speedLimit;

  public static final int poiAlert_speed_c = 2131690972;

  public static final int poiAlert_speed_camera;

  public static final int poiAlert_text_i = 2131690936;

  public static final int poiAlert_text_speed_c = 2131690973;

  public static final int poiAlert_topBar;

  public static final int poiAlert_undercoverButtons = 2131690874;

  public static final int poiAlert_unit;

  public static final int poiAlert_userImage = 2131690838;

  public static final int poiAlert_userLayout;

  public static final int poiAlert_userName;

  public static final int poiButton_image;

  public static final int poiButton_name;

  public static final int poiButton_root = 2131691132;

  public static final int poiButton_stats;

  public static final int poiButtons_accident;

  public static final int poiButtons_bottomLayout = 2131691197;

  public static final int poiButtons_centerLayout = 2131691201;

  public static final int poiButtons_inspection;

  public static final int poiButtons_mobileSpeedCam;

  public static final int poiButtons_navi;

  public static final int poiButtons_patrol;

  public static final int poiButtons_root = 2131691139;

  public static final int poiButtons_speedCam;

  public static final int poiButtons_top = 2131691117;

  public static final int poiButtons_topLayout = 2131691118;

  public static final int poiCancel_cancelButton;

  public static final int poiCancel_rootLayout = 2131690488;

  public static final int poiCancel_thx = 2131690490;

  public static final int poiCancel_time;

  public static final int poiCancel_toast = 2131690489;

  public static final int poiInfo_autostopButtons = 2131690604;

  public static final int poiInfo_autostopExtraInfo;

  public static final int poiInfo_close = 2131690028;

  public static final int poiInfo_margin = 2131690025;

  public static final int poiInfo_navigateToPoi = 2131690027;

  public static final int poiInfo_progressBar;

  public static final int poiInfo_undo = 2131690029;

  public static final int poiInfo_webview;

  public static final int poiItem_amountOfMoney;

  public static final int poiItem_arrow;

  public static final int poiItem_callBtn;

  public static final int poiItem_city;

  public static final int poiItem_distance;

  public static final int poiItem_facebookBtn;

  public static final int poiItem_image;

  public static final int poiItem_name;

  public static final int poiItem_nick;

  public static final int poiItem_peopleCount;

  public static final int poiItem_peopleCountContainer;

  public static final int poiItem_poiName;

  public static final int poiItem_time;

  public static final int poiItem_timeText;

  public static final int poiItem_timeValue;

  public static final int poiItem_userView;

  public static final int poiList_listView;

  public static final int poiNotify_background = 2131690872;

  public static final int poiNotify_layoutTop1 = 2131690870;

  public static final int poiNotify_layoutTop2 = 2131690871;

  public static final int poiNotify_poiButtons = 2131690873;

  public static final int poiNotify_root = 2131690869;

  public static final int poiRating;

  public static final int poiTypeText;

  public static final int poibuttons_buttonCancel = 2131690035;

  public static final int poibuttons_buttonStart = 2131690034;

  public static final int poibuttons_buttonsLayout = 2131690033;

  public static final int poibuttons_warning = 2131690032;

  public static final int preferences_accident;

  public static final int preferences_accidentLayout = 2131690165;

  public static final int preferences_accident_header = 2131690166;

  public static final int preferences_accident_subheader = 2131690168;

  /**
   * This group's subheader is named _suubheader (2131690184), as is
   * preferences_extendedInform_suubheader (2131690192). A search for _subheader does not find
   * either one.
   */
  public static final int preferences_actionPoiInform;

  public static final int preferences_actionPoiInformLayout = 2131690181;

  public static final int preferences_actionPoiInform_header = 2131690182;

  public static final int preferences_actionPoiInform_suubheader = 2131690184;

  public static final int preferences_app_autorun;

  public static final int preferences_app_autorunSeparator;

  public static final int preferences_app_autorun_header = 2131690056;

  public static final int preferences_app_autorun_layout;

  public static final int preferences_app_autorun_subheader = 2131690058;

  public static final int preferences_app_closeLayout;

  public static final int preferences_app_closeSeparator;

  public static final int preferences_app_close_without_check;

  public static final int preferences_app_close_without_check_header = 2131690046;

  public static final int preferences_app_close_without_check_subheader = 2131690048;

  public static final int preferences_app_default_screen;

  public static final int preferences_app_default_screen_separator;

  public static final int preferences_app_drive_detec_separator;

  public static final int preferences_app_drive_detect_layout;

  public static final int preferences_app_gps_reset_button;

  public static final int preferences_app_gps_reset_header;

  public static final int preferences_app_gps_reset_subheader = 2131690069;

  public static final int preferences_app_icon_color_scheme;

  public static final int preferences_app_map_rotation_auto;

  /**
   * The check is an inline constant (2131690039). The radio group and its buttons are set in the
   * static block in the value order radioGroup 2131690040, auto 2131690041, portrait 2131690042,
   * landscape 2131690043.
   */
  public static final int preferences_app_map_rotation_check = 2131690039;

  public static final int preferences_app_map_rotation_landscape;

  public static final int preferences_app_map_rotation_portrait;

  public static final int preferences_app_map_rotation_radioGroup;

  public static final int preferences_app_notifySeparator;

  public static final int preferences_app_notify_view_check;

  public static final int preferences_app_notify_view_description = 2131690053;

  public static final int preferences_app_notify_view_layout;

  public static final int preferences_app_notify_view_text = 2131690051;

  public static final int preferences_app_save_battery_check;

  public static final int preferences_app_save_battery_check_header = 2131690064;

  public static final int preferences_app_save_battery_check_subheader = 2131690066;

  public static final int preferences_autoclose_speakerphone_question = 2131690083;

  public static final int preferences_autorun_speakerphone_question = 2131690081;

  public static final int preferences_bluetooth_autostart_devices_listview;

  public static final int preferences_bluetooth_demo_button;

  public static final int preferences_bluetooth_devices_options;

  public static final int preferences_bluetooth_speakerphone_device_list_button;

  public static final int preferences_bluetooth_speakerphone_device_list_description = 2131690087;

  public static final int preferences_bluetooth_speakerphone_device_list_header = 2131690085;

  public static final int preferences_danger;

  public static final int preferences_dangerLayout = 2131690161;

  public static final int preferences_danger_header = 2131690162;

  public static final int preferences_danger_subheader = 2131690164;

  public static final int preferences_developer_gunshot_check;

  public static final int preferences_developer_gunshot_check_header = 2131690093;

  public static final int preferences_developer_gunshot_check_subheader = 2131690095;

  public static final int preferences_developer_message_type_check;

  public static final int preferences_developer_message_type_check_header = 2131690099;

  public static final int preferences_developer_message_type_check_subheader = 2131690101;

  public static final int preferences_developer_simulator;

  public static final int preferences_developer_simulator_header = 2131690102;

  public static final int preferences_developer_simulator_subheader = 2131690104;

  public static final int preferences_developer_sound_off_check;

  public static final int preferences_developer_sound_off_check_header = 2131690096;

  public static final int preferences_developer_sound_off_check_subheader = 2131690098;

  public static final int preferences_drive_detect;

  public static final int preferences_drive_detect_header = 2131690061;

  public static final int preferences_drive_detect_subheader = 2131690063;

  public static final int preferences_dvr_record_record_check;

  public static final int preferences_dvr_record_save_check;

  public static final int preferences_dvr_record_sound_check;

  public static final int preferences_dvr_sdcard_check;

  public static final int preferences_dvr_sdcard_folder_button;

  public static final int preferences_extendedInform;

  public static final int preferences_extendedInformLayout;

  public static final int preferences_extendedInform_header = 2131690190;

  public static final int preferences_extendedInform_suubheader = 2131690192;

  public static final int preferences_list;

  public static final int preferences_mainLayout = 2131690037;

  public static final int preferences_map_auto_center_check;

  public static final int preferences_map_auto_center_check_header = 2131690202;

  public static final int preferences_map_auto_center_check_subheader = 2131690204;

  public static final int preferences_map_auto_mode_check;

  public static final int preferences_map_auto_mode_check_header = 2131690196;

  public static final int preferences_map_auto_mode_check_subheader = 2131690198;

  public static final int preferences_map_auto_zoom_check;

  public static final int preferences_map_auto_zoom_check_header = 2131690199;

  public static final int preferences_map_auto_zoom_check_subheader = 2131690201;

  public static final int preferences_map_color_scheme;

  public static final int preferences_map_full_screen_check;

  public static final int preferences_map_full_screen_check_header = 2131690206;

  public static final int preferences_map_full_screen_check_subheader = 2131690208;

  public static final int preferences_map_speed_limit_check;

  public static final int preferences_map_speed_limit_header = 2131690213;

  public static final int preferences_map_speed_limit_subheader = 2131690215;

  public static final int preferences_map_traffic_color_check;

  public static final int preferences_map_traffic_color_header = 2131690210;

  public static final int preferences_map_traffic_color_subheader = 2131690211;

  public static final int preferences_memory_delete_check;

  public static final int preferences_memory_delete_header = 2131690216;

  public static final int preferences_memory_delete_subheader = 2131690218;

  public static final int preferences_navi_ferry_check;

  public static final int preferences_navi_ferry_header = 2131690223;

  public static final int preferences_navi_ferry_subheader = 2131690225;

  /**
   * The route type values run radioGroup 2131690219, quickest 2131690220, recommended 2131690221.
   */
  public static final int preferences_navi_road_type_quickest;

  public static final int preferences_navi_road_type_recommended;

  public static final int preferences_navi_route_type_radioGroup;

  public static final int preferences_navi_time_mode;

  /**
   * Three similarly named toll headers exist, and each is its own id.
   * preferences_navi_toll_check_header is 2131690116, preferences_navi_toll_road_check_header is
   * 2131690106, and preferences_toll_road_check_header is 2131690111. Each one's subheader lies
   * two above it: 2131690118, 2131690108 and 2131690113.
   */
  public static final int preferences_navi_toll_check_header = 2131690116;

  public static final int preferences_navi_toll_check_subheader = 2131690118;

  public static final int preferences_navi_toll_road_check;

  public static final int preferences_navi_toll_road_check_header = 2131690106;

  public static final int preferences_navi_toll_road_check_subheader = 2131690108;

  public static final int preferences_navi_traffic_check_subheader = 2131690230;

  public static final int preferences_navi_traffic_visibility_check;

  public static final int preferences_navi_traffic_visibility_check_header = 2131690229;

  public static final int preferences_navi_voice_message_check;

  public static final int preferences_navi_voice_message_check_header = 2131690226;

  public static final int preferences_navi_voice_message_check_subheader = 2131690228;

  public static final int preferences_phone_call_off_check;

  public static final int preferences_phone_call_off_check_subheader = 2131690271;

  public static final int preferences_phone_call_off_header = 2131690269;

  public static final int preferences_phone_call_off_layout;

  public static final int preferences_poi_on_road_check = 2131690233;

  public static final int preferences_poi_on_road_check_header = 2131690232;

  public static final int preferences_poi_on_road_check_subheader = 2131690234;

  public static final int preferences_roadWorks;

  public static final int preferences_roadWorksLayout = 2131690169;

  public static final int preferences_roadWorks_header = 2131690170;

  public static final int preferences_roadWorks_subheader = 2131690172;

  public static final int preferences_rotationLayout;

  /**
   * The screen-mode radio values run normal 2131690236, part_dim 2131690237, part_dim_description
   * 2131690238, full_dim 2131690239, full_dim_description 2131690240. The buttons and their
   * descriptions are interleaved rather than grouped.
   */
  public static final int preferences_screen_mode_full_dim;

  public static final int preferences_screen_mode_full_dim_description = 2131690240;

  public static final int preferences_screen_mode_keayguard_header = 2131690247;

  public static final int preferences_screen_mode_keayguard_more;

  public static final int preferences_screen_mode_keayguard_subheader = 2131690249;

  public static final int preferences_screen_mode_normal;

  public static final int preferences_screen_mode_part_dim;

  public static final int preferences_screen_mode_part_dim_description = 2131690238;

  public static final int preferences_screen_mode_part_dim_directions_header = 2131690244;

  public static final int preferences_screen_mode_part_dim_directions_subheader = 2131690246;

  public static final int preferences_screen_mode_part_dim_more_navi;

  public static final int preferences_screen_mode_part_dim_more_poi;

  public static final int preferences_screen_mode_part_dim_more_poi_header = 2131690241;

  public static final int preferences_screen_mode_part_dim_more_poi_subheader = 2131690243;

  public static final int preferences_sdcard_check_header = 2131690131;

  public static final int preferences_sdcard_check_subheader = 2131690133;

  public static final int preferences_sdcard_folder_check_header = 2131690127;

  public static final int preferences_sdcard_folder_check_subheader = 2131690129;

  public static final int preferences_sdcard_space_header_saved = 2131690156;

  public static final int preferences_sdcard_space_header_temp = 2131690151;

  /**
   * The temp block runs header, seekBar, value at 2131690151, 2131690152 and 2131690153. The saved
   * block runs header, seekBar, value at 2131690156, 2131690157 and 2131690158. Between the two
   * blocks sit separator_dvr_sdcard_space_saved (2131690154) and layout_dvr_sdcard_space_saved
   * (2131690155).
   */
  public static final int preferences_sdcard_space_saved;

  public static final int preferences_sdcard_space_seekBar_saved;

  public static final int preferences_sdcard_space_seekBar_temp;

  public static final int preferences_sdcard_space_temp;

  public static final int preferences_sound_audio_channel;

  public static final int preferences_sound_channel_title = 2131690251;

  public static final int preferences_sound_connection_error_check;

  public static final int preferences_sound_connection_error_check_header = 2131690272;

  public static final int preferences_sound_connection_error_check_subheader = 2131690274;

  public static final int preferences_sound_demo_button;

  public static final int preferences_sound_demo_title = 2131690254;

  public static final int preferences_sound_lector_change;

  public static final int preferences_sound_mute_check;

  public static final int preferences_sound_mute_check_header = 2131690279;

  public static final int preferences_sound_mute_check_layout;

  public static final int preferences_sound_mute_check_subheader = 2131690281;

  public static final int preferences_sound_no_gps_check;

  public static final int preferences_sound_no_gps_check_header = 2131690275;

  public static final int preferences_sound_no_gps_check_subheader = 2131690277;

  public static final int preferences_sound_poi_beep_check;

  public static final int preferences_sound_poi_beep_header = 2131690259;

  public static final int preferences_sound_poi_beep_subheader = 2131690261;

  public static final int preferences_sound_poi_double_beep_check;

  public static final int preferences_sound_poi_double_beep_check_header = 2131690262;

  public static final int preferences_sound_poi_double_beep_check_subheader = 2131690264;

  public static final int preferences_sound_speakerphone_autoclose_check;

  public static final int preferences_sound_speakerphone_autorun_check;

  public static final int preferences_sound_speakerphone_check;

  public static final int preferences_sound_speakerphone_check_header = 2131690074;

  public static final int preferences_sound_speakerphone_check_subheader = 2131690076;

  public static final int preferences_sound_speakerphone_session_check;

  public static final int preferences_sound_speakerphone_session_check_header = 2131690077;

  public static final int preferences_sound_speakerphone_session_check_subheader = 2131690079;

  public static final int preferences_sound_speed_limits_exceed_header = 2131690265;

  public static final int preferences_speed_camera;

  public static final int preferences_speed_camera_header = 2131690178;

  public static final int preferences_speed_camera_layout = 2131690177;

  public static final int preferences_speed_camera_subheader = 2131690180;

  public static final int preferences_speed_limits_exceed_check;

  public static final int preferences_speed_limits_exceed_check_subheader = 2131690267;

  public static final int preferences_stoppedVehicle;

  public static final int preferences_stoppedVehicleLayout = 2131690185;

  public static final int preferences_stoppedVehicle_header = 2131690186;

  public static final int preferences_stoppedVehicle_subheader = 2131690188;

  public static final int preferences_toll_road_check_header = 2131690111;

  public static final int preferences_toll_road_check_subheader = 2131690113;

  public static final int preferences_undercover;

  public static final int preferences_undercover_header = 2131690174;

  public static final int preferences_undercover_layout = 2131690173;

  public static final int preferences_undercover_subheader = 2131690176;

  public static final int prev_file = 2131689762;

  public static final int preview_picture = 2131691114;

  /**
   * progressBar (2131689928) and progressbar (2131689611) differ only in case and are separate
   * ids. progressbar is assigned in the static block.
   */
  public static final int progressBar = 2131689928;

  public static final int progress_circular = 2131689479;

  public static final int progress_horizontal = 2131689480;

  public static final int progressbar;

  public static final int progressbar_container;

  public static final int przesuwnik = 2131690760;

  public static final int radio = 2131689558;

  public static final int ratingStarsContainer = 2131690727;

  public static final int ratingThumbsContainer = 2131690925;

  public static final int recommend_info_container;

  public static final int recommend_info_progress;

  public static final int recommend_info_text;

  public static final int recommend_input_container;

  public static final int recommend_pager;

  public static final int recommend_rank_container;

  public static final int recommend_rank_container_seprator;

  public static final int recommend_rank_diff;

  public static final int recommend_rank_type;

  public static final int recommend_rank_value;

  public static final int recommend_recommendations_container = 2131691356;

  public static final int recommend_recommends_label;

  public static final int recommend_recommends_value;

  public static final int recommend_statistics_container;

  public static final int refresh_button;

  public static final int refresh_progress;

  public static final int refreshing_progressbar;

  public static final int regexp = 2131689513;

  public static final int registration_button;

  public static final int relativeLayout = 2131690989;

  public static final int relativeLayout2 = 2131690900;

  public static final int restaurant_discount;

  public static final int right = 2131689495;

  public static final int right_button = 2131690718;

  public static final int right_layout = 2131691263;

  public static final int right_layout_one = 2131691266;

  public static final int rootBubble;

  public static final int rootLayout;

  public static final int routePoi_city;

  public static final int routePoi_container;

  public static final int routePoi_distance;

  public static final int routePoi_icon;

  public static final int routePoi_name;

  public static final int routePoi_rating;

  public static final int routePoi_typeIcon;

  public static final int row_1;

  public static final int row_2;

  public static final int row_3;

  public static final int row_obd_error_text;

  public static final int row_obd_track_end_place;

  public static final int row_obd_track_start_place;

  public static final int row_obd_track_start_time;

  public static final int row_obd_track_time;

  public static final int rpm_label = 2131690787;

  public static final int rpms = 2131691425;

  public static final int satellite = 2131689521;

  public static final int saveButton = 2131691072;

  public static final int save_button_close = 2131691112;

  public static final int save_settings_button = 2131689626;

  public static final int scroll;

  public static final int scrollView1 = 2131689699;

  public static final int scrollView4 = 2131690446;

  public static final int scrollView5 = 2131689997;

  public static final int search_badge = 2131689568;

  public static final int search_bar = 2131689567;

  public static final int search_button = 2131689569;

  public static final int search_close_btn = 2131689574;

  public static final int search_edit_frame = 2131689570;

  public static final int search_go_btn = 2131689576;

  public static final int search_mag_icon = 2131689571;

  public static final int search_plate = 2131689572;

  public static final int search_src_text = 2131689573;

  public static final int search_voice_btn = 2131689577;

  public static final int second_step = 2131690745;

  public static final int section_button_get_ticket;

  public static final int section_close;

  public static final int section_poi_title;

  public static final int section_share_button;

  public static final int section_text_description_extra_1;

  public static final int section_text_description_extra_2;

  public static final int section_text_description_extra_3;

  public static final int section_text_description_extra_4;

  public static final int selected = 2131691433;

  public static final int send_report = 2131689601;

  public static final int separator_dvr_login = 2131690159;

  public static final int separator_dvr_quality = 2131690140;

  public static final int separator_dvr_resolution = 2131690134;

  public static final int separator_dvr_save;

  public static final int separator_dvr_save_min = 2131690147;

  public static final int separator_dvr_sdcard = 2131690120;

  public static final int separator_dvr_sdcard_space_saved = 2131690154;

  public static final int separator_dvr_sdcard_space_temp = 2131690150;

  public static final int separator_dvr_shutter_camera = 2131690125;

  public static final int separator_dvr_sound;

  public static final int separator_map_color_scheme;

  public static final int separator_map_full_screen;

  public static final int separator_sound_audio_channel;

  public static final int separator_sound_lector_change;

  public static final int settings_list;

  public static final int shareButton = 2131691071;

  /**
   * share_button (2131690524) and shareButton (2131691071) are separate ids.
   */
  public static final int share_button = 2131690524;

  public static final int share_section_text_description = 2131690522;

  public static final int share_section_text_description_extra_2 = 2131690523;

  public static final int share_section_title = 2131690521;

  public static final int shortcut = 2131689557;

  public static final int shortcut_dialog_button_cancel;

  public static final int shortcut_dialog_button_ok;

  public static final int shortcut_editText;

  public static final int showCustom = 2131689489;

  public static final int showHome = 2131689490;

  public static final int showTitle = 2131689491;

  public static final int shutter_camera_check;

  public static final int shutter_camera_header = 2131690122;

  public static final int shutter_camera_subheader = 2131690124;

  public static final int signboard_button_close;

  public static final int signboard_header;

  public static final int signboard_image;

  public static final int signboard_message;

  public static final int signboard_message_next;

  public static final int signboard_time_title;

  public static final int signboard_time_value;

  public static final int simulator_buttons;

  public static final int simulator_date;

  public static final int simulator_decrease_speed;

  public static final int simulator_distance;

  public static final int simulator_icon;

  public static final int simulator_increase_speed;

  public static final int simulator_info;

  public static final int simulator_launchBtn;

  public static final int simulator_name;

  public static final int simulator_progress;

  public static final int simulator_refreshBtn;

  public static final int simulator_reverseOrder;

  public static final int simulator_trackDistance;

  public static final int simulator_trackList;

  public static final int simulator_trackName;

  public static final int simulator_trackNumber;

  public static final int small = 2131689544;

  public static final int small_left_bar = 2131690754;

  public static final int small_right_bar = 2131690758;

  public static final int spb_interpolator_accelerate = 2131689528;

  public static final int spb_interpolator_acceleratedecelerate = 2131689529;

  public static final int spb_interpolator_decelerate = 2131689530;

  public static final int spb_interpolator_linear = 2131689531;

  public static final int speed = 2131691423;

  public static final int speedLimitTv;

  public static final int speedLimitView = 2131690888;

  public static final int speed_label = 2131690788;

  public static final int speed_unit = 2131691207;

  public static final int speed_value = 2131691206;

  public static final int split_action_bar = 2131689481;

  /**
   * Declaration order here is textual (100, 110, 120, 140, 20, …), not numeric. The values follow
   * the numeric order 20, 30, …, 120, 140, starting at 2131690534. So spped_limit_60 is 2131690534
   * + 4 = 2131690538, and spped_limit_140 follows spped_limit_120 at 2131690545. The three values
   * just below, 2131690531 to 2131690533, belong to the dialog_speed_limits_ ids. All twelve are
   * assigned in the static block.
   */
  public static final int spped_limit_100;

  public static final int spped_limit_110;

  public static final int spped_limit_120;

  public static final int spped_limit_140;

  public static final int spped_limit_20;

  public static final int spped_limit_30;

  public static final int spped_limit_40;

  public static final int spped_limit_50;

  public static final int spped_limit_60;

  public static final int spped_limit_70;

  public static final int spped_limit_80;

  public static final int spped_limit_90;

  public static final int standard = 2131689540;

  public static final int state_icon;

  public static final int state_text;

  public static final int static_layout = 2131690750;

  public static final int statistics_chartView;

  public static final int statistics_kilometers;

  public static final int statistics_kilometers_title = 2131690795;

  public static final int statistics_save_divider = 2131690796;

  public static final int statistics_time;

  public static final int statistics_time_title = 2131690798;

  public static final int stats_avg_speed;

  public static final int stats_closeBtn;

  public static final int stats_distance;

  public static final int stats_listView;

  public static final int stats_time;

  public static final int submit_area = 2131689575;

  public static final int summaryMap_btnGuides = 2131690323;

  public static final int summaryMap_btnRouteEdit = 2131690324;

  public static final int summaryMap_buttons = 2131690321;

  public static final int surfaceView1;

  public static final int surfaceView_preview_view;

  public static final int sv_container;

  public static final int swipe_container;

  public static final int sysInfo_banner = 2131691221;

  public static final int sysInfo_buttons;

  public static final int sysInfo_diodesAndStat = 2131691209;

  public static final int sysInfo_distanceLayout;

  public static final int sysInfo_dvr;

  public static final int sysInfo_menu;

  public static final int sysInfo_noConnectionTextView;

  public static final int sysInfo_noConnectionView;

  public static final int sysInfo_poiArrow;

  public static final int sysInfo_poiDistanceText;

  public static final int sysInfo_poiDistanceUnit;

  public static final int sysInfo_poiImage;

  public static final int sysInfo_poiView;

  public static final int sysInfo_root = 2131691208;

  public static final int sysInfo_settingsButton;

  public static final int sysInfo_speed;

  public static final int tabMode = 2131689485;

  public static final int terrain = 2131689522;

  public static final int text;

  public static final int textMessage_content = 2131691226;

  public static final int textView = 2131690422;

  public static final int textView1 = 2131691098;

  public static final int textView12 = 2131690879;

  public static final int textView17 = 2131689991;

  public static final int textView2 = 2131689934;

  public static final int textView26 = 2131691411;

  public static final int textView27 = 2131691412;

  public static final int textView28 = 2131691416;

  public static final int textView29 = 2131691417;

  public static final int textView3 = 2131689654;

  public static final int textView31 = 2131690735;

  public static final int textView33 = 2131690738;

  public static final int textView35 = 2131690741;

  public static final int textView4 = 2131691111;

  public static final int textView5 = 2131689793;

  public static final int textView6 = 2131691037;

  public static final int textView8 = 2131690003;

  public static final int textView9 = 2131691058;

  public static final int textView_path;

  public static final int textView_preview = 2131691090;

  public static final int textView_record;

  public static final int textView_save = 2131691086;

  public static final int textView_title = 2131691075;

  public static final int textViewwwww1 = 2131691106;

  public static final int textVisssew1 = 2131691102;

  public static final int text_delete = 2131690483;

  public static final int text_dialog1 = 2131690406;

  public static final int text_name_file = 2131691127;

  public static final int text_name_poi;

  public static final int text_play = 2131690479;

  public static final int text_rename = 2131690486;

  public static final int text_rules;

  public static final int text_size_file = 2131691129;

  public static final int text_timeout = 2131691094;

  public static final int textmessage_buttonView = 2131690328;

  public static final int textmessage_closeBtn = 2131690330;

  public static final int textmessage_header;

  public static final int textmessage_icon;

  public static final int textmessage_main = 2131690325;

  public static final int textmessage_pageBtn;

  public static final int textmessage_scrollView = 2131690331;

  public static final int textmessage_text;

  public static final int textmessage_thanks_icon = 2131690335;

  public static final int thanks_date;

  public static final int thanks_divider;

  public static final int thanks_icon;

  public static final int thanks_in_month;

  public static final int thanks_in_month_label;

  public static final int thanks_list;

  public static final int thanks_messages;

  public static final int thanks_time;

  public static final int thanks_total;

  public static final int thanks_total_label;

  public static final int thanks_user;

  public static final int third_step = 2131690746;

  public static final int time = 2131689767;

  public static final int time_current = 2131689765;

  public static final int tip_text = 2131690382;

  public static final int title;

  public static final int title_dvr = 2131689869;

  public static final int title_layout = 2131690719;

  public static final int to = 2131689829;

  public static final int tooltip_bottomframe = 2131690896;

  public static final int tooltip_contentholder = 2131690893;

  public static final int tooltip_contenttv = 2131690894;

  public static final int tooltip_pointer_down = 2131690897;

  public static final int tooltip_pointer_up = 2131690892;

  public static final int tooltip_shadow = 2131690895;

  public static final int tooltip_topframe = 2131690891;

  public static final int top = 2131689496;

  public static final int topPanel = 2131690493;

  public static final int trackButton = 2131689849;

  public static final int track_amountOfMoney;

  public static final int track_buttonsAcceptLayout;

  public static final int track_buttonsLayout;

  public static final int track_buttonsProfileLayout;

  public static final int track_callButton;

  public static final int track_date;

  public static final int track_hour;

  public static final int track_people;

  public static final int track_profileButton;

  public static final int track_rateButton = 2131690585;

  public static final int track_route;

  public static final int track_userAsNick;

  public static final int track_userRating;

  public static final int track_userYNick = 2131690607;

  /**
   * trafficInfo_ (2131690340 to 2131690345) and traffic_info_ (2131690907 to 2131690913) are two
   * unrelated sets of ids despite the similar prefix.
   */
  public static final int trafficInfo_closeButton = 2131690343;

  public static final int trafficInfo_layout;

  public static final int trafficInfo_scroll = 2131690340;

  public static final int trafficInfo_textMapColor = 2131690341;

  public static final int trafficInfo_textNaviColor = 2131690344;

  public static final int trafficInfo_textSpeed = 2131690345;

  /**
   * Each traffic_info_ color entry runs layout_color, layout, color. For the first that is
   * 2131690907, 2131690908, 2131690909, and for the second 2131690910, 2131690911, 2131690912.
   * After them comes traffic_info_speed at 2131690913.
   */
  public static final int traffic_info_color_1;

  public static final int traffic_info_color_2;

  public static final int traffic_info_layout_1 = 2131690908;

  public static final int traffic_info_layout_2 = 2131690911;

  public static final int traffic_info_layout_color_1;

  public static final int traffic_info_layout_color_2;

  public static final int traffic_info_speed;

  public static final int transform_bar;

  public static final int trip_buttons;

  public static final int trouble_codes = 2131691427;

  public static final int turn_lanes;

  public static final int tv_achievement;

  public static final int tv_achievement_icon;

  public static final int tv_stats_online;

  public static final int tv_user_nick;

  public static final int tv_user_points;

  public static final int tv_user_rank;

  public static final int undercoverItemName;

  public static final int undercoverNotifyLayout;

  public static final int undercover_button_close;

  public static final int undercover_header = 2131690352;

  public static final int undercover_infoArrow;

  public static final int undercover_infoDistance;

  public static final int undercover_infoType;

  public static final int undercover_main = 2131690353;

  public static final int undercover_main_2 = 2131690354;

  public static final int undercover_name;

  public static final int unknown = 2131689537;

  public static final int up = 2131689482;

  public static final int useLogo = 2131689492;

  public static final int userInfo_avatar = 2131690725;

  public static final int userInfo_mainLayout = 2131689592;

  public static final int userInfo_nickValue = 2131690726;

  public static final int user_name;

  public static final int user_rating;

  /**
   * The five user_rating_ ids run 2131691240 to 2131691244, right after user_rating_container at
   * 2131691239. user_rating (2131691302) and user_rating_menu (2131690728) are not part of this
   * run.
   */
  public static final int user_rating_1;

  public static final int user_rating_2;

  public static final int user_rating_3;

  public static final int user_rating_4;

  public static final int user_rating_5;

  public static final int user_rating_container = 2131691239;

  public static final int user_rating_menu = 2131690728;

  public static final int value;

  public static final int videoView1 = 2131689759;

  public static final int view = 2131689993;

  public static final int view2 = 2131690403;

  public static final int view3 = 2131690901;

  public static final int view_achievement_row_icon;

  public static final int view_achievement_row_icon_2;

  public static final int view_achievement_row_points;

  public static final int view_achievement_row_separator;

  public static final int view_achievement_row_text;

  public static final int view_bluetooth_devices_list_address;

  public static final int view_bluetooth_devices_list_checkbox;

  public static final int view_bluetooth_devices_list_layout;

  public static final int view_bluetooth_devices_list_name;

  public static final int view_bubble;

  public static final int view_dvr_panel;

  public static final int view_files_panel = 2131689756;

  public static final int view_highway = 2131689881;

  public static final int view_list_files = 2131689755;

  public static final int view_map_grid_firstRow;

  public static final int view_map_grid_secondRow;

  public static final int view_map_grid_thirdRow;

  public static final int view_poi_buttons_landscape_layout = 2131689879;

  public static final int view_poi_buttons_layout = 2131691068;

  public static final int view_speed_limit_bubble;

  public static final int vitay_banner;

  public static final int vitay_banner_container;

  public static final int vitay_banner_image;

  public static final int vitay_barcode;

  public static final int vitay_button_remove_card;

  public static final int vitay_button_send;

  public static final int vitay_button_vote;

  public static final int vitay_card_incorrect;

  public static final int vitay_card_input;

  public static final int vitay_card_input_container;

  public static final int vitay_card_number;

  public static final int vitay_community_header;

  public static final int vitay_community_image;

  public static final int vitay_community_points;

  public static final int vitay_from_start;

  public static final int vitay_get_card;

  public static final int vitay_gift_image;

  public static final int vitay_last_month;

  public static final int vitay_register_container;

  public static final int vitay_terms;

  public static final int vitay_terms_checkbox;

  public static final int vitay_terms_link;

  public static final int vitay_this_month;

  public static final int vitay_this_month_left;

  public static final int vitay_warning = 2131690020;

  public static final int vitay_your_points;

  public static final int wait_layout;

  public static final int webInfo_actionbar = 2131690361;

  public static final int webInfo_progress;

  public static final int webInfo_rootView = 2131690360;

  public static final int webInfo_webView;

  public static final int webUrl = 2131689514;

  public static final int webView_buttonLayout = 2131690366;

  public static final int webView_closeButton;

  public static final int webView_goBackButton;

  public static final int webview_progressbar;

  public static final int webview_webview;

  public static final int week_layout = 2131690720;

  public static final int what_is_going_on_textview;

  public static final int widget_benefia_detail_button = 2131691249;

  public static final int widget_benefia_detail_text1 = 2131689805;

  public static final int widget_benefia_detail_text2;

  public static final int widget_benefia_discount_progress;

  public static final int widget_benefia_discount_progress_text;

  public static final int widget_benefia_image_banner;

  public static final int widget_button;

  public static final int widget_button_container;

  public static final int widget_button_customize;

  public static final int widget_button_dzieye_sie;

  public static final int widget_button_icon;

  public static final int widget_button_label_move_down = 2131691293;

  /**
   * In each of the three widget button controls, the container, button and label take consecutive
   * values. move_up is 2131691288 to 2131691290, move_down is 2131691291 to 2131691293, and
   * visibility is 2131691294 to 2131691296. Only the two move labels are inline constants.
   */
  public static final int widget_button_label_move_up = 2131691290;

  public static final int widget_button_label_visibility;

  public static final int widget_button_move_down;

  public static final int widget_button_move_down_container;

  public static final int widget_button_move_up;

  public static final int widget_button_move_up_container;

  public static final int widget_button_visibility;

  public static final int widget_button_visibility_container;

  public static final int widget_collapse;

  public static final int widget_content;

  public static final int widget_controls;

  public static final int widget_header;

  public static final int widget_header_container;

  public static final int widget_header_custom_view;

  public static final int widget_header_icon;

  public static final int widget_header_icon_text;

  public static final int widget_header_progressbar;

  public static final int widget_main;

  public static final int widget_statistics_advert_container;

  public static final int widget_statistics_chart_button;

  public static final int widget_statistics_obd_error_container;

  public static final int widget_statistics_obd_error_title;

  public static final int widget_statistics_obd_error_view_pager;

  public static final int widget_statistics_obd_error_view_pager_container;

  /**
   * The error pager values run container 2131691391, left arrow 2131691392, pager 2131691393,
   * right arrow 2131691394.
   */
  public static final int widget_statistics_obd_error_view_pager_left_arrow;

  public static final int widget_statistics_obd_error_view_pager_right_arrow;

  public static final int widget_statistics_obd_info_to_user;

  public static final int widget_statistics_obd_info_to_user_container;

  public static final int widget_statistics_obd_no_connecting;

  public static final int widget_statistics_obd_no_connecting_container;

  public static final int widget_statistics_tabLayout;

  public static final int widget_statistics_table;

  public static final int widget_statistics_tiles_container;

  public static final int widget_statistics_track_button;

  public static final int widget_statistics_viewPager;

  public static final int widgets;

  public static final int withText = 2131689527;

  public static final int wrap_content = 2131689534;

  public static final int x_view = 2131690763;

  static {
    // This block runs once, when ResourceIds is initialized. It gives every field declared above
    // without an initializer its single assignment. Each line stores a literal and reads no other
    // field, so the lines can be reordered freely and nothing here can throw. Reading any of these
    // fields from another class initializes ResourceIds first, so readers get the number assigned
    // here and never the default 0. A new blank final added above needs a line here, and a field
    // given an inline initializer must lose its line here, since assigning a final twice does not
    // compile.
    about_changeLog = 2131689603;
    about_mapDataLastActualization = 2131689599;
    about_title = 2131689593;
    about_version = 2131689594;
    about_versionFullName = 2131689595;
    about_yanosikEmail = 2131689597;
    actionbar = 2131689605;
    actionbar_backButton = 2131689578;
    actionbar_closeTimeoutIndicator = 2131689589;
    actionbar_extraButton = 2131689582;
    actionbar_next = 2131689591;
    actionbar_prev = 2131689590;
    actionbar_title = 2131689580;
    activity_geocode_button_layout = 2131689843;
    activity_geocode_button_layout_collapsed = 2131689836;
    activity_statistics_obd_frame = 2131690319;
    activity_statistics_obd_progress = 2131690320;
    activity_thanks_root = 2131690334;
    ads_alert_arrow = 2131690802;
    ads_alert_arrow_layout = 2131690801;
    ads_alert_banner = 2131690806;
    ads_alert_distance = 2131690803;
    ads_alert_image = 2131690800;
    ads_alert_root = 2131690799;
    animation_view = 2131690768;
    autorun_checkbox = 2131689629;
    autorun_layout = 2131689627;
    autostop_amountOfMoney = 2131690825;
    autostop_amountOfMoneyContainer = 2131690836;
    autostop_btn_currentLocation = 2131690919;
    autostop_buttonsLayout = 2131690370;
    autostop_city = 2131690811;
    autostop_listEmpty = 2131689634;
    autostop_peopleCount = 2131690827;
    autostop_peopleCountContainer = 2131690826;
    autostop_progressView = 2131689635;
    autostop_saveButton = 2131690371;
    autostop_searchLayout = 2131690369;
    autostop_title = 2131690593;
    autostop_tracksList = 2131689633;
    autostop_tripDate = 2131690922;
    autostop_tripFrom = 2131690918;
    autostop_tripTime = 2131690923;
    autostop_tripTo = 2131690921;
    autostop_username = 2131690634;
    axis_y_unit = 2131690316;
    back_container = 2131689608;
    background_layout_button1 = 2131690938;
    background_layout_button2 = 2131690945;
    background_layout_buttons = 2131690934;
    background_root = 2131690931;
    bar_benefia_container = 2131690898;
    bar_benefia_discount_progress = 2131690959;
    bar_benefia_discount_progress_text = 2131690960;
    bar_benefia_dummy_margin = 2131690899;
    bar_info_icon = 2131690903;
    bar_info_points = 2131690906;
    bar_info_result_img = 2131690904;
    bar_info_result_text = 2131690905;
    bar_info_title = 2131690902;
    benefia_info_accept_rules_lorletix_benefia_checkbox = 2131689664;
    benefia_info_accept_rules_lorletix_benefia_container = 2131689663;
    benefia_info_accept_rules_lorletix_benefia_text = 2131689665;
    benefia_info_accept_rules_lorletix_checkbox = 2131689661;
    benefia_info_accept_rules_lorletix_container = 2131689660;
    benefia_info_accept_rules_lorletix_text = 2131689662;
    benefia_info_discount = 2131689653;
    benefia_info_discount_container = 2131689652;
    benefia_info_more = 2131689649;
    benefia_info_poll_count = 2131689655;
    benefia_info_poll_progress = 2131689656;
    benefia_info_refresh_valuation_button = 2131689658;
    benefia_info_scan_header = 2131689657;
    benefia_info_section_poi = 2131689650;
    benefia_info_user_km = 2131689651;
    benefia_info_valuation_button = 2131689659;
    benefia_summary_button = 2131689807;
    benefia_summary_container = 2131689799;
    benefia_wait_layout = 2131689667;
    benefia_webview = 2131689666;
    benefia_widget_button = 2131691248;
    benefia_widget_poll_count = 2131691250;
    benefia_widget_poll_progress = 2131691251;
    beta_test_button_close = 2131690402;
    bluetooth_delay_seekbar = 2131690090;
    bluetooth_delay_value = 2131690092;
    btn_navi = 2131689737;
    btn_next = 2131691384;
    btn_recommend = 2131691374;
    btn_report = 2131689736;
    btn_search = 2131690924;
    bubble_discount_text = 2131690968;
    bubble_image = 2131690915;
    bubble_text = 2131690916;
    button_cancel = 2131690410;
    button_export = 2131690420;
    button_import = 2131690421;
    button_login = 2131690160;
    button_new_folder = 2131690427;
    button_ok = 2131690411;
    button_retry = 2131689610;
    button_up = 2131690428;
    calendar_view = 2131690552;
    cameraPreview = 2131690283;
    car_add_info_button_container = 2131689686;
    car_add_info_button_text = 2131689687;
    car_add_info_check_cuk_rules_checkbox = 2131689684;
    car_add_info_check_cuk_rules_container = 2131689683;
    car_add_info_check_cuk_rules_text = 2131689685;
    car_add_info_check_lorletix_rules_checkbox = 2131689681;
    car_add_info_check_lorletix_rules_container = 2131689680;
    car_add_info_check_lorletix_rules_text = 2131689682;
    car_add_info_check_oc_checkbox = 2131689679;
    car_add_info_check_oc_container = 2131689678;
    car_add_info_cuk_desc = 2131689673;
    car_add_info_cuk_details_container = 2131689671;
    car_add_info_cuk_details_separator = 2131689672;
    car_add_info_cuk_insurer_spinnner = 2131689675;
    car_add_info_cuk_license_spinnner = 2131689674;
    car_add_info_desc = 2131689670;
    car_add_info_scan_container = 2131689676;
    car_add_info_title = 2131689669;
    car_details_add_button_container = 2131690976;
    car_details_buttons_two_pane_container = 2131690975;
    car_details_compare_container = 2131690996;
    car_details_cuk_button_container = 2131690978;
    car_details_cuk_container = 2131691261;
    car_details_engine_power_progress = 2131691004;
    car_details_engine_power_to_mass_progress = 2131691007;
    car_details_engine_size_progress = 2131691001;
    car_details_fuel = 2131690974;
    car_details_info_model_container = 2131690663;
    car_details_inspection = 2131691264;
    car_details_inspection_progerss = 2131691265;
    car_details_inspection_warning = 2131691255;
    car_details_inspection_warning_container = 2131691253;
    car_details_insurance = 2131691267;
    car_details_insurance_progerss = 2131691268;
    car_details_insurance_warning = 2131691258;
    car_details_insurance_warning_container = 2131691256;
    car_details_model = 2131690664;
    car_details_progress = 2131691270;
    car_details_progress_current = 2131691272;
    car_details_progress_max = 2131691271;
    car_details_progress_min = 2131691269;
    car_details_stats_unknown = 2131691011;
    car_details_title = 2131691260;
    car_details_warning_container = 2131691252;
    car_details_year_progress = 2131691010;
    car_manage_button_remove = 2131689689;
    card_progress_bar = 2131691285;
    card_progress_container = 2131691284;
    card_progress_text = 2131691286;
    carpark_hours_content = 2131689693;
    carpark_paymentApps = 2131689697;
    carpark_payment_title = 2131689696;
    carpark_price_content = 2131689695;
    carpark_zone_title = 2131689691;
    center_layout = 2131690863;
    // The changeMap_ values set here run place, description, email, coords, progressBack,
    // progressFront, from 2131689700 to 2131689705. changeMap_sendButton is an inline constant at
    // 2131689698.
    changeMap_coords = 2131689703;
    changeMap_descriptionText = 2131689701;
    changeMap_emailText = 2131689702;
    changeMap_placeText = 2131689700;
    changeMap_progressBack = 2131689704;
    changeMap_progressFront = 2131689705;
    checkBox_profiles = 2131690144;
    checkBox_rules = 2131689945;
    checkBox_user_settings = 2131690136;
    close_auto_check_box = 2131689709;
    connection_cancel_button = 2131690774;
    connection_helpdesk_button = 2131690777;
    container = 2131689607;
    cukList_distance = 2131690613;
    cukList_text_2 = 2131690614;
    cukList_text_3 = 2131690615;
    cuk_check_button = 2131690982;
    cuk_check_button_container = 2131691259;
    cuk_contact_frame_container = 2131691044;
    cuk_container = 2131690980;
    cuk_detail_animate_container = 2131689713;
    cuk_detail_container = 2131689714;
    cuk_detail_container_exclamation_container = 2131689715;
    cuk_detail_container_exclamation_oc = 2131689718;
    cuk_detail_container_exclamation_oc_progress = 2131689720;
    cuk_detail_container_exclamation_oc_text = 2131689719;
    cuk_detail_container_exclamation_text = 2131689717;
    cuk_detail_dont_remind_checkbox = 2131689727;
    cuk_detail_email = 2131689725;
    cuk_detail_email_checkbox = 2131689724;
    cuk_detail_email_checkbox_container = 2131689723;
    cuk_detail_extra_container = 2131689722;
    cuk_detail_title_text = 2131689721;
    cuk_result_animation_container = 2131691042;
    cuk_result_call_button = 2131691049;
    cuk_result_call_request_button = 2131691050;
    cuk_result_car_title = 2131691033;
    cuk_result_contact_container = 2131691045;
    cuk_result_error_container = 2131691035;
    cuk_result_frame_container = 2131691043;
    cuk_result_leave_number_edittext = 2131691063;
    cuk_result_leave_number_progress = 2131691062;
    cuk_result_leave_number_send = 2131691061;
    cuk_result_main_container = 2131691032;
    cuk_result_navi_button = 2131691053;
    cuk_result_navi_container = 2131691052;
    cuk_result_navi_distance = 2131691054;
    cuk_result_phone_back = 2131691057;
    cuk_result_phone_container = 2131691055;
    cuk_result_price_container = 2131691036;
    cuk_result_price_text = 2131691038;
    cuk_result_refresh_container = 2131691039;
    cuk_result_refresh_ic = 2131691040;
    cuk_result_refresh_progress = 2131691041;
    cuk_result_wait_container = 2131691064;
    customize_save_button = 2131689743;
    customize_save_container = 2131689733;
    dangerIcon = 2131690388;
    dangerLayout = 2131690387;
    dangerName = 2131690389;
    dangerNotifyLayout = 2131689728;
    dashboard_nav_container = 2131689734;
    data_from = 2131690318;
    destination_expandableList = 2131689819;
    dialogButtonOK = 2131690426;
    dialog_amount_money = 2131690566;
    dialog_autoclose_closeButton = 2131690394;
    dialog_autoclose_closeTimeoutIndicator = 2131690393;
    dialog_autoclose_view_container = 2131690391;
    dialog_autoconfigure_close = 2131690396;
    dialog_autoconfigure_container = 2131690395;
    dialog_autoconfigure_desc = 2131690398;
    dialog_autoconfigure_extra = 2131690401;
    dialog_autoconfigure_imageview = 2131690397;
    dialog_autoconfigure_no = 2131690400;
    dialog_autoconfigure_yes = 2131690399;
    dialog_group_close = 2131690439;
    dialog_group_details_container = 2131690442;
    dialog_group_details_container_button = 2131690445;
    dialog_group_details_container_description = 2131690444;
    dialog_group_details_container_points = 2131690443;
    dialog_group_list_container = 2131690440;
    dialog_group_ranking = 2131690441;
    dialog_group_title = 2131690438;
    dialog_people_count = 2131690565;
    dialog_section_poi_progress = 2131690502;
    dialog_simple_button_cancel = 2131690530;
    dialog_simple_button_ok = 2131690529;
    dialog_simple_desc = 2131690528;
    dialog_simple_title = 2131690527;
    dialog_speed_limits = 2131690533;
    dialog_speed_limits_root = 2131690531;
    dialog_trackName = 2131690548;
    dialog_track_chooser_save = 2131690547;
    dialog_track_chooser_show = 2131690546;
    drawer_layout = 2131689731;
    driveDetect_checkbox = 2131689632;
    driveDetect_layout = 2131689630;
    dvr_button_facebook = 2131691101;
    dvr_button_preview = 2131691089;
    dvr_button_record = 2131691081;
    dvr_button_save = 2131691085;
    dvr_button_share = 2131691107;
    dvr_preferences_profiles = 2131690146;
    dvr_preferences_profiles_text = 2131690143;
    dvr_preferences_quality_resolution = 2131690142;
    dvr_preferences_record_resolution = 2131690139;
    dvr_preferences_save_min = 2131690149;
    dvr_preferences_user_sett_text = 2131690135;
    editTextDescriptionVideo = 2131690425;
    editTextNameVideo = 2131690423;
    editText_name = 2131690475;
    emptyList = 2131690347;
    error_container = 2131689609;
    et_recommend_nick = 2131691373;
    et_registration_email = 2131691383;
    et_search = 2131689735;
    extra_layout = 2131689892;
    fb_login_button = 2131689872;
    footer_refresh_button = 2131689745;
    footer_refresh_container = 2131689744;
    footer_refresh_progress = 2131689746;
    fragment_obd_track_list = 2131690554;
    fragment_obd_track_list_button = 2131690553;
    frame_container = 2131690749;
    friends_more = 2131691371;
    fvinfo_button_edit = 2131689775;
    fvinfo_button_new = 2131689769;
    fvinfo_city = 2131689772;
    fvinfo_input_city = 2131689780;
    fvinfo_input_name = 2131689776;
    fvinfo_input_nip = 2131689777;
    fvinfo_input_postal_code = 2131689779;
    fvinfo_input_registration_plate = 2131689781;
    fvinfo_input_street = 2131689778;
    fvinfo_list = 2131689768;
    fvinfo_name = 2131689770;
    fvinfo_nip = 2131689773;
    fvinfo_registration_plate = 2131689774;
    fvinfo_remove_button = 2131690618;
    fvinfo_street = 2131689771;
    gamification_achievement_extra = 2131691322;
    gamification_achievement_icon = 2131691321;
    gamification_achievement_title = 2131691323;
    gamification_achievement_type_title = 2131691327;
    gamification_achievements_list = 2131689783;
    gamification_achievements_share_button = 2131689784;
    gamification_badges_container = 2131691310;
    gamification_dialog_achievement_description = 2131690436;
    gamification_dialog_achievement_icon = 2131690434;
    gamification_dialog_achievement_name = 2131690435;
    gamification_dialog_message_fb = 2131690433;
    gamification_dialog_separator = 2131690432;
    gamification_dialog_share_button = 2131690437;
    gamification_dialog_title = 2131690431;
    gamification_level_icon = 2131691315;
    gamification_next_level_icon = 2131691330;
    gamification_next_level_info = 2131691332;
    gamification_point_caption = 2131691124;
    gamification_point_icon = 2131691123;
    gamification_point_number = 2131691125;
    gamification_points_container = 2131691305;
    gamification_profile_container = 2131691307;
    gamification_progress = 2131691308;
    gamification_progress_info = 2131691331;
    gamification_progress_textview = 2131691309;
    gamification_progressview = 2131689782;
    gamification_ranking_container = 2131689788;
    gamification_rankingpointview = 2131689787;
    gamification_rankingview = 2131689789;
    gamification_section_checkbox = 2131690517;
    gamification_section_city_editText = 2131690512;
    gamification_section_email_progress = 2131690515;
    gamification_section_email_send = 2131690514;
    gamification_section_name_editText = 2131690510;
    gamification_section_name_spinner = 2131690509;
    gamification_section_poi_button = 2131691319;
    gamification_section_poi_button_text = 2131691320;
    gamification_section_poi_container = 2131691313;
    gamification_section_poi_progress = 2131691317;
    gamification_section_poi_text_extra = 2131691318;
    gamification_section_poi_title = 2131691314;
    gamification_section_postcode_editText = 2131690513;
    gamification_section_rules_description = 2131690518;
    gamification_section_street_editText = 2131690511;
    gamification_single_achievements = 2131691312;
    gamification_single_achievements_scrollview = 2131691311;
    gamification_start_more = 2131689813;
    gamification_start_points_count = 2131689811;
    gamification_start_points_progress = 2131689810;
    gamification_start_points_suffix = 2131689812;
    gamification_summary_gift_image = 2131689808;
    gamification_summary_more = 2131689798;
    gamification_summary_points_count = 2131689792;
    gamification_summary_points_suffix = 2131689794;
    gamification_summary_thanks_count = 2131689796;
    gamification_summary_thanks_text = 2131689797;
    geocodeList_arrow = 2131690651;
    geocodeList_autocompleteLayout = 2131690646;
    geocodeList_distance = 2131690652;
    geocodeList_poiType = 2131690648;
    geocodeList_text_1 = 2131690653;
    geocodeList_text_2 = 2131690650;
    geocodeList_text_3 = 2131690649;
    geocodeList_text_4 = 2131690655;
    geocodeList_text_5 = 2131690654;
    geocodeResult_infoPanel = 2131689832;
    geocode_clearEdit = 2131689817;
    geocode_description = 2131689748;
    geocode_edit = 2131689815;
    geocode_error = 2131690643;
    geocode_favourites = 2131689839;
    geocode_favouritesEdit = 2131689840;
    geocode_ferry = 2131689838;
    geocode_header = 2131690640;
    geocode_header_icon = 2131690641;
    geocode_header_text = 2131690642;
    geocode_image = 2131690639;
    geocode_menu_export = 2131689826;
    geocode_progress = 2131689818;
    geocode_routeTypeList = 2131689835;
    geocode_shortcut = 2131689841;
    geocode_shortcut_name = 2131689842;
    geocode_similar = 2131690645;
    geocode_text1 = 2131689749;
    geocode_text2 = 2131689750;
    geocode_text3 = 2131689751;
    geocode_text4 = 2131689752;
    geocode_text5 = 2131689753;
    geocode_text_error = 2131690644;
    geocode_tollRoad = 2131689837;
    geocode_voiceSearch = 2131689816;
    go_to_onboardcomputer = 2131690776;
    gpsStatus_image = 2131689852;
    guide_bottomText = 2131691172;
    guide_exitNumber = 2131691174;
    guide_guideImage = 2131691171;
    guide_mainGuideLayout = 2131691170;
    guide_nextGuideImage = 2131691168;
    guide_nextGuideLayout = 2131691167;
    guide_progress = 2131691173;
    guide_routeNumber = 2131691169;
    guides_list = 2131689854;
    highway_button_close = 2131689865;
    highway_emergency_logo = 2131689864;
    highway_header = 2131689857;
    highway_info = 2131689858;
    highway_logo = 2131689855;
    highway_sign = 2131689856;
    highway_survey_1 = 2131689860;
    highway_survey_2 = 2131689861;
    highway_survey_3 = 2131689862;
    highway_survey_4 = 2131689863;
    imageIcon = 2131690494;
    imageVideo = 2131690424;
    image_poi = 2131691130;
    info = 2131689636;
    info_cloudie_textview = 2131690775;
    informButton_image = 2131690556;
    informButton_root = 2131690555;
    informButton_text = 2131690557;
    itemsCol1 = 2131689729;
    itemsCol2 = 2131689730;
    iten_city_spinner_count = 2131690568;
    iten_city_spinner_name = 2131690567;
    iv_banner = 2131691246;
    iv_orlen_heart = 2131691303;
    last_recommendations = 2131691360;
    layout_default_screen = 2131690072;
    layout_dvr_buttons = 2131691096;
    layout_dvr_profiles = 2131690145;
    layout_dvr_record = 2131690115;
    layout_dvr_save = 2131690110;
    layout_dvr_sdcard = 2131690130;
    layout_dvr_sdcard_folder = 2131690126;
    layout_dvr_user_settings = 2131690137;
    layout_lector_change = 2131690256;
    layout_map_color_scheme = 2131690193;
    layout_map_full_screen = 2131690205;
    layout_preferences_dvr_yan = 2131690119;
    layout_sound_audio_channel = 2131690250;
    listGeocodeChild_button = 2131690626;
    listGeocodeChild_buttonDelete = 2131690624;
    listGeocodeChild_buttonDown = 2131690632;
    listGeocodeChild_buttonEdit = 2131690629;
    listGeocodeChild_buttonShortcut = 2131690627;
    listGeocodeChild_buttonShowOnMap = 2131690628;
    listGeocodeChild_buttonUp = 2131690631;
    listGeocodeChild_buttonsMap = 2131690625;
    listGeocodeChild_buttonsRearrange = 2131690630;
    listGeocodeChild_image = 2131690619;
    listGeocodeChild_text1 = 2131690620;
    listGeocodeChild_text2 = 2131690621;
    listGeocodeChild_text3 = 2131690622;
    listGeocodeChild_text4 = 2131690623;
    listGeocodeGroup_count = 2131690638;
    listGeocodeGroup_image = 2131690637;
    listGeocodeGroup_name = 2131690636;
    listMenu_extraData = 2131690672;
    listMenu_groupName = 2131690674;
    listMenu_image = 2131690669;
    listMenu_name = 2131690670;
    listMenu_stat = 2131690675;
    listView_files = 2131690430;
    list_guide_distance = 2131690660;
    list_guide_image = 2131690657;
    list_guide_road_number = 2131690658;
    list_guide_text = 2131690659;
    list_message_container = 2131690573;
    list_message_title = 2131690574;
    list_setting_image = 2131690706;
    list_setting_name = 2131690707;
    list_trip_acceptButton = 2131690591;
    list_trip_cancelButton = 2131690592;
    list_trip_message_count = 2131690578;
    list_trip_removeButton = 2131690579;
    loading = 2131689739;
    lv_search = 2131689742;
    main_banner = 2131691140;
    main_poiButtons = 2131691142;
    main_poi_buttons_layout = 2131689877;
    main_root = 2131689874;
    main_sysInfo = 2131689875;
    mapSource = 2131689886;
    map_buttons = 2131689889;
    map_center = 2131691431;
    map_changesButton = 2131691145;
    map_endNavi = 2131689890;
    map_favouriteButton = 2131691144;
    map_mapInfo = 2131689893;
    map_mapInfoText = 2131689894;
    map_mapView = 2131689884;
    map_menuLayout = 2131689897;
    map_menuPager = 2131691150;
    map_naviButton = 2131691161;
    map_naviButtonLayout = 2131691162;
    map_naviGuideButton = 2131691163;
    map_naviStatsLayout = 2131690322;
    map_naviStatsTextLayout = 2131691164;
    map_navigateToButton = 2131691143;
    map_navigateToLayout = 2131689891;
    map_navistats_distance = 2131691160;
    map_navistats_text = 2131691165;
    map_navistats_time = 2131691159;
    map_notifyButton = 2131689900;
    map_settings = 2131691429;
    map_shortcutButton = 2131691146;
    map_speedView = 2131691158;
    map_stats = 2131691428;
    map_top_bar_container = 2131689898;
    map_zoomIn = 2131691430;
    map_zoomOut = 2131691432;
    marker_label = 2131690748;
    marker_layout = 2131690747;
    menu_appTitle = 2131690723;
    messageInfo_closeButton = 2131689909;
    messageInfo_messageNumber = 2131689907;
    messageInfo_readButton = 2131689908;
    messageInfo_title = 2131689906;
    message_date = 2131690679;
    message_image = 2131690678;
    message_progress = 2131689903;
    message_time = 2131690680;
    message_title = 2131690676;
    message_webView = 2131689902;
    messagesPager = 2131689910;
    messages_listView = 2131689911;
    messages_noMessagesView = 2131689913;
    messages_separator = 2131689912;
    middle_mark = 2131691273;
    minimap_minimapView = 2131690570;
    minimap_progressBar = 2131690571;
    minimap_zoomIn = 2131689914;
    minimap_zoomOut = 2131689915;
    newPoi_descriptionText = 2131689937;
    newPoi_emailText = 2131689938;
    newPoi_gpsInfo = 2131689939;
    newPoi_nameText = 2131689936;
    newPoi_preview = 2131689933;
    newPoi_previewLayout = 2131689931;
    newPoi_progress1 = 2131689940;
    newPoi_progress2 = 2131689941;
    newPoi_rating = 2131689935;
    newPoi_statusText = 2131689942;
    new_messages_number = 2131691214;
    new_poi_dialog_checkbox = 2131690476;
    nextButton = 2131689947;
    no_recommendations = 2131691361;
    obd_button_what_is_negative = 2131691413;
    obd_button_what_is_positive = 2131691418;
    obd_chart = 2131690315;
    obd_chart_title = 2131690313;
    obd_connection_imageview_bluetooth = 2131690764;
    obd_connection_refresh_connection = 2131690770;
    obd_connection_textview_step_second_bluetooth = 2131690765;
    obd_dashboard_tile_image = 2131690780;
    obd_dashboard_tile_max = 2131690782;
    obd_dashboard_tile_min = 2131690781;
    obd_dashboard_tile_progress = 2131690779;
    obd_dashboard_tile_value = 2131690783;
    obd_dashboard_tile_value_title = 2131690785;
    obd_dashboard_tile_value_unit = 2131690784;
    obd_info = 2131691421;
    obd_live_tiles_table = 2131689867;
    obd_next_step_button_disabled = 2131690766;
    obd_next_step_button_enabled = 2131690767;
    obd_shift_chart_left = 2131690312;
    obd_shift_chart_right = 2131690314;
    orlen_navigate = 2131689825;
    pane = 2131690298;
    panel_closeTimeoutIndicator = 2131690519;
    panel_dvr = 2131690805;
    paymentApp = 2131690572;
    phoneNumber = 2131691187;
    phoneNumberText = 2131691186;
    poiAlertActivity_image = 2131690022;
    poiAlert_arrow = 2131690818;
    poiAlert_autostopLayout = 2131690835;
    poiAlert_buttonTopLeft = 2131690822;
    poiAlert_buttonTopLeftCollapsed = 2131690846;
    poiAlert_buttonTopRight = 2131690817;
    poiAlert_buttons = 2131690813;
    poiAlert_cancel = 2131690831;
    poiAlert_close = 2131690829;
    poiAlert_closeTimeoutIndicator = 2131690844;
    // The one-letter-shorter name holds 2131690951. The value assigned to
    // poiAlert_closeTimeoutIndicator above is 2131690844.
    poiAlert_closeTimeutIndicator = 2131690951;
    poiAlert_confirm = 2131690830;
    poiAlert_danger = 2131690947;
    poiAlert_distance = 2131690820;
    poiAlert_image = 2131690823;
    poiAlert_imageApp = 2131690953;
    poiAlert_imageRight = 2131690866;
    poiAlert_image_cancel = 2131690935;
    poiAlert_inspection = 2131690949;
    poiAlert_lastNotify = 2131690840;
    poiAlert_layoutTop1 = 2131690807;
    poiAlert_layoutTop2 = 2131690860;
    poiAlert_layout_scroll = 2131690937;
    poiAlert_mobile_speed_camera = 2131690942;
    poiAlert_nearestPoi = 2131690952;
    poiAlert_nearestPoi_app = 2131690950;
    poiAlert_nextArrow = 2131690854;
    poiAlert_nextCloseTimeoutIndicator = 2131690856;
    poiAlert_nextDistance = 2131690855;
    poiAlert_nextImage = 2131690853;
    poiAlert_nextPoi1View = 2131690848;
    poiAlert_nextPoi2View = 2131690849;
    poiAlert_nextPoi3View = 2131690850;
    poiAlert_nextRootLayout = 2131690851;
    poiAlert_nextSpeedLimit = 2131690852;
    poiAlert_notify_speed = 2131690933;
    poiAlert_notify_text = 2131690932;
    poiAlert_patrol = 2131690944;
    poiAlert_ratingStar1 = 2131690685;
    poiAlert_ratingStar2 = 2131690686;
    poiAlert_ratingStar3 = 2131690687;
    poiAlert_ratingStar4 = 2131690688;
    poiAlert_ratingStar5 = 2131690689;
    poiAlert_root = 2131690861;
    poiAlert_rootTop2 = 2131690843;
    poiAlert_sectionButtons = 2131690864;
    poiAlert_sectionLayout = 2131690841;
    poiAlert_sectonText = 2131690842;
    poiAlert_speedLimit = 2131690834;
    poiAlert_speed_camera = 2131690940;
    poiAlert_topBar = 2131690809;
    poiAlert_unit = 2131690821;
    poiAlert_userLayout = 2131690837;
    poiAlert_userName = 2131690839;
    poiButton_image = 2131691191;
    poiButton_name = 2131691192;
    poiButton_stats = 2131691193;
    poiButtons_accident = 2131691198;
    poiButtons_inspection = 2131691199;
    poiButtons_mobileSpeedCam = 2131691195;
    poiButtons_navi = 2131691200;
    poiButtons_patrol = 2131691196;
    poiButtons_speedCam = 2131691194;
    poiCancel_cancelButton = 2131690492;
    poiCancel_time = 2131690491;
    poiInfo_autostopExtraInfo = 2131690602;
    poiInfo_progressBar = 2131690030;
    poiInfo_webview = 2131690026;
    poiItem_amountOfMoney = 2131690603;
    poiItem_arrow = 2131690596;
    poiItem_callBtn = 2131690606;
    poiItem_city = 2131690601;
    poiItem_distance = 2131690595;
    poiItem_facebookBtn = 2131690605;
    poiItem_image = 2131690594;
    poiItem_name = 2131690598;
    poiItem_nick = 2131690682;
    poiItem_peopleCount = 2131690600;
    poiItem_peopleCountContainer = 2131690599;
    poiItem_poiName = 2131690690;
    poiItem_time = 2131690683;
    poiItem_timeText = 2131690859;
    poiItem_timeValue = 2131690858;
    poiItem_userView = 2131690597;
    poiList_listView = 2131690031;
    poiRating = 2131690684;
    poiTypeText = 2131690495;
    preferences_accident = 2131690167;
    preferences_actionPoiInform = 2131690183;
    preferences_app_autorun = 2131690057;
    preferences_app_autorunSeparator = 2131690054;
    preferences_app_autorun_layout = 2131690055;
    preferences_app_closeLayout = 2131690045;
    preferences_app_closeSeparator = 2131690044;
    preferences_app_close_without_check = 2131690047;
    preferences_app_default_screen = 2131690073;
    preferences_app_default_screen_separator = 2131690071;
    preferences_app_drive_detec_separator = 2131690059;
    preferences_app_drive_detect_layout = 2131690060;
    preferences_app_gps_reset_button = 2131690068;
    preferences_app_gps_reset_header = 2131690067;
    preferences_app_icon_color_scheme = 2131690070;
    preferences_app_map_rotation_auto = 2131690041;
    preferences_app_map_rotation_landscape = 2131690043;
    preferences_app_map_rotation_portrait = 2131690042;
    preferences_app_map_rotation_radioGroup = 2131690040;
    preferences_app_notifySeparator = 2131690049;
    preferences_app_notify_view_check = 2131690052;
    preferences_app_notify_view_layout = 2131690050;
    preferences_app_save_battery_check = 2131690065;
    preferences_bluetooth_autostart_devices_listview = 2131689668;
    preferences_bluetooth_demo_button = 2131690091;
    preferences_bluetooth_devices_options = 2131690084;
    preferences_bluetooth_speakerphone_device_list_button = 2131690086;
    preferences_danger = 2131690163;
    preferences_developer_gunshot_check = 2131690094;
    preferences_developer_message_type_check = 2131690100;
    preferences_developer_simulator = 2131690103;
    preferences_developer_sound_off_check = 2131690097;
    preferences_drive_detect = 2131690062;
    preferences_dvr_record_record_check = 2131690117;
    preferences_dvr_record_save_check = 2131690112;
    preferences_dvr_record_sound_check = 2131690107;
    preferences_dvr_sdcard_check = 2131690132;
    preferences_dvr_sdcard_folder_button = 2131690128;
    preferences_extendedInform = 2131690191;
    preferences_extendedInformLayout = 2131690189;
    preferences_list = 2131690036;
    preferences_map_auto_center_check = 2131690203;
    preferences_map_auto_mode_check = 2131690197;
    preferences_map_auto_zoom_check = 2131690200;
    preferences_map_color_scheme = 2131690194;
    preferences_map_full_screen_check = 2131690207;
    preferences_map_speed_limit_check = 2131690214;
    preferences_map_traffic_color_check = 2131690212;
    preferences_memory_delete_check = 2131690217;
    preferences_navi_ferry_check = 2131690224;
    preferences_navi_road_type_quickest = 2131690220;
    preferences_navi_road_type_recommended = 2131690221;
    preferences_navi_route_type_radioGroup = 2131690219;
    preferences_navi_time_mode = 2131690235;
    preferences_navi_toll_road_check = 2131690222;
    preferences_navi_traffic_visibility_check = 2131690231;
    preferences_navi_voice_message_check = 2131690227;
    preferences_phone_call_off_check = 2131690270;
    preferences_phone_call_off_layout = 2131690268;
    preferences_roadWorks = 2131690171;
    preferences_rotationLayout = 2131690038;
    preferences_screen_mode_full_dim = 2131690239;
    preferences_screen_mode_keayguard_more = 2131690248;
    preferences_screen_mode_normal = 2131690236;
    preferences_screen_mode_part_dim = 2131690237;
    preferences_screen_mode_part_dim_more_navi = 2131690245;
    preferences_screen_mode_part_dim_more_poi = 2131690242;
    preferences_sdcard_space_saved = 2131690158;
    preferences_sdcard_space_seekBar_saved = 2131690157;
    preferences_sdcard_space_seekBar_temp = 2131690152;
    preferences_sdcard_space_temp = 2131690153;
    preferences_sound_audio_channel = 2131690252;
    preferences_sound_connection_error_check = 2131690273;
    preferences_sound_demo_button = 2131690253;
    preferences_sound_lector_change = 2131690257;
    preferences_sound_mute_check = 2131690280;
    preferences_sound_mute_check_layout = 2131690278;
    preferences_sound_no_gps_check = 2131690276;
    preferences_sound_poi_beep_check = 2131690260;
    preferences_sound_poi_double_beep_check = 2131690263;
    preferences_sound_speakerphone_autoclose_check = 2131690082;
    preferences_sound_speakerphone_autorun_check = 2131690080;
    preferences_sound_speakerphone_check = 2131690075;
    preferences_sound_speakerphone_session_check = 2131690078;
    preferences_speed_camera = 2131690179;
    preferences_speed_limits_exceed_check = 2131690266;
    preferences_stoppedVehicle = 2131690187;
    preferences_undercover = 2131690175;
    progressbar = 2131689611;
    progressbar_container = 2131691245;
    recommend_info_container = 2131691375;
    recommend_info_progress = 2131691377;
    recommend_info_text = 2131691376;
    recommend_input_container = 2131691372;
    recommend_pager = 2131691359;
    recommend_rank_container = 2131691358;
    recommend_rank_container_seprator = 2131691357;
    recommend_rank_diff = 2131691379;
    recommend_rank_type = 2131691380;
    recommend_rank_value = 2131691378;
    recommend_recommends_label = 2131691382;
    recommend_recommends_value = 2131691381;
    recommend_statistics_container = 2131691355;
    refresh_button = 2131689740;
    refresh_progress = 2131689741;
    refreshing_progressbar = 2131690771;
    registration_button = 2131689871;
    restaurant_discount = 2131690701;
    rootBubble = 2131690966;
    rootLayout = 2131690290;
    routePoi_city = 2131690700;
    routePoi_container = 2131690702;
    routePoi_distance = 2131690699;
    routePoi_icon = 2131690698;
    routePoi_name = 2131690704;
    routePoi_rating = 2131690705;
    routePoi_typeIcon = 2131690703;
    row_1 = 2131691324;
    row_2 = 2131691325;
    row_3 = 2131691326;
    row_obd_error_text = 2131690875;
    row_obd_track_end_place = 2131690880;
    row_obd_track_start_place = 2131689989;
    row_obd_track_start_time = 2131690876;
    row_obd_track_time = 2131690878;
    scroll = 2131689606;
    section_button_get_ticket = 2131690507;
    section_close = 2131690865;
    section_poi_title = 2131690498;
    section_share_button = 2131690508;
    section_text_description_extra_1 = 2131690503;
    section_text_description_extra_2 = 2131690504;
    section_text_description_extra_3 = 2131690505;
    section_text_description_extra_4 = 2131690506;
    separator_dvr_save = 2131690114;
    separator_dvr_sound = 2131690109;
    separator_map_color_scheme = 2131690195;
    separator_map_full_screen = 2131690209;
    separator_sound_audio_channel = 2131690255;
    separator_sound_lector_change = 2131690258;
    settings_list = 2131690730;
    shortcut_dialog_button_cancel = 2131690417;
    shortcut_dialog_button_ok = 2131690416;
    shortcut_editText = 2131690415;
    shutter_camera_check = 2131690123;
    signboard_button_close = 2131690297;
    signboard_header = 2131690292;
    signboard_image = 2131690291;
    signboard_message = 2131690293;
    signboard_message_next = 2131690294;
    signboard_time_title = 2131690295;
    signboard_time_value = 2131690296;
    simulator_buttons = 2131689896;
    simulator_date = 2131690307;
    simulator_decrease_speed = 2131690886;
    simulator_distance = 2131690306;
    simulator_icon = 2131690710;
    simulator_increase_speed = 2131690887;
    simulator_info = 2131690304;
    simulator_launchBtn = 2131690311;
    simulator_name = 2131690305;
    simulator_progress = 2131690309;
    simulator_refreshBtn = 2131690310;
    simulator_reverseOrder = 2131690300;
    simulator_trackDistance = 2131690308;
    simulator_trackList = 2131690302;
    simulator_trackName = 2131690709;
    simulator_trackNumber = 2131690711;
    speedLimitTv = 2131690889;
    // These twelve assignments, listed textually, cover 2131690534 to 2131690545 without gaps. See
    // the spped_limit_ declarations for the mapping.
    spped_limit_100 = 2131690542;
    spped_limit_110 = 2131690543;
    spped_limit_120 = 2131690544;
    spped_limit_140 = 2131690545;
    spped_limit_20 = 2131690534;
    spped_limit_30 = 2131690535;
    spped_limit_40 = 2131690536;
    spped_limit_50 = 2131690537;
    spped_limit_60 = 2131690538;
    spped_limit_70 = 2131690539;
    spped_limit_80 = 2131690540;
    spped_limit_90 = 2131690541;
    state_icon = 2131690772;
    state_text = 2131690773;
    statistics_chartView = 2131690404;
    statistics_kilometers = 2131690794;
    statistics_time = 2131690797;
    stats_avg_speed = 2131690338;
    stats_closeBtn = 2131690339;
    stats_distance = 2131690336;
    stats_listView = 2131690346;
    stats_time = 2131690337;
    surfaceView1 = 2131691069;
    surfaceView_preview_view = 2131691093;
    sv_container = 2131689732;
    swipe_container = 2131690301;
    sysInfo_buttons = 2131691210;
    sysInfo_distanceLayout = 2131691216;
    sysInfo_dvr = 2131691212;
    sysInfo_menu = 2131691211;
    sysInfo_noConnectionTextView = 2131691224;
    sysInfo_noConnectionView = 2131691223;
    sysInfo_poiArrow = 2131691215;
    sysInfo_poiDistanceText = 2131691217;
    sysInfo_poiDistanceUnit = 2131691218;
    sysInfo_poiImage = 2131691219;
    sysInfo_poiView = 2131691222;
    sysInfo_settingsButton = 2131691225;
    sysInfo_speed = 2131691220;
    text = 2131689943;
    textView_path = 2131690429;
    textView_record = 2131691082;
    text_name_poi = 2131691131;
    text_rules = 2131689946;
    textmessage_header = 2131690327;
    textmessage_icon = 2131690326;
    textmessage_pageBtn = 2131690329;
    textmessage_text = 2131690332;
    thanks_date = 2131690714;
    thanks_divider = 2131691406;
    thanks_icon = 2131690712;
    thanks_in_month = 2131691402;
    thanks_in_month_label = 2131691403;
    thanks_list = 2131690333;
    thanks_messages = 2131691407;
    thanks_time = 2131690715;
    thanks_total = 2131691404;
    thanks_total_label = 2131691405;
    thanks_user = 2131690713;
    title = 2131689554;
    track_amountOfMoney = 2131690583;
    track_buttonsAcceptLayout = 2131690589;
    track_buttonsLayout = 2131690584;
    track_buttonsProfileLayout = 2131690586;
    track_callButton = 2131690587;
    track_date = 2131690581;
    track_hour = 2131690582;
    track_people = 2131690576;
    track_profileButton = 2131690588;
    track_route = 2131690580;
    track_userAsNick = 2131690575;
    track_userRating = 2131690577;
    trafficInfo_layout = 2131690342;
    traffic_info_color_1 = 2131690909;
    traffic_info_color_2 = 2131690912;
    traffic_info_layout_color_1 = 2131690907;
    traffic_info_layout_color_2 = 2131690910;
    traffic_info_speed = 2131690913;
    transform_bar = 2131690317;
    trip_buttons = 2131690608;
    turn_lanes = 2131689887;
    tv_achievement = 2131691301;
    tv_achievement_icon = 2131691328;
    tv_stats_online = 2131691157;
    tv_user_nick = 2131691304;
    tv_user_points = 2131691306;
    tv_user_rank = 2131691329;
    undercoverItemName = 2131690914;
    undercoverNotifyLayout = 2131690359;
    undercover_button_close = 2131690355;
    undercover_infoArrow = 2131690357;
    undercover_infoDistance = 2131690358;
    undercover_infoType = 2131690356;
    undercover_name = 2131690857;
    user_name = 2131689873;
    user_rating = 2131691302;
    user_rating_1 = 2131691240;
    user_rating_2 = 2131691241;
    user_rating_3 = 2131691242;
    user_rating_4 = 2131691243;
    user_rating_5 = 2131691244;
    value = 2131690569;
    view_achievement_row_icon = 2131690881;
    view_achievement_row_icon_2 = 2131690884;
    view_achievement_row_points = 2131690883;
    view_achievement_row_separator = 2131690885;
    view_achievement_row_text = 2131690882;
    view_bluetooth_devices_list_address = 2131690964;
    view_bluetooth_devices_list_checkbox = 2131690965;
    view_bluetooth_devices_list_layout = 2131690962;
    view_bluetooth_devices_list_name = 2131690963;
    view_bubble = 2131689878;
    view_dvr_panel = 2131689883;
    view_map_grid_firstRow = 2131691147;
    view_map_grid_secondRow = 2131691148;
    view_map_grid_thirdRow = 2131691149;
    view_speed_limit_bubble = 2131689895;
    vitay_banner = 2131691354;
    vitay_banner_container = 2131691353;
    vitay_banner_image = 2131690018;
    vitay_barcode = 2131690005;
    vitay_button_remove_card = 2131690007;
    vitay_button_send = 2131691348;
    vitay_button_vote = 2131690012;
    vitay_card_incorrect = 2131691349;
    vitay_card_input = 2131691347;
    vitay_card_input_container = 2131691346;
    vitay_card_number = 2131690006;
    vitay_community_header = 2131690010;
    vitay_community_image = 2131690009;
    vitay_community_points = 2131690011;
    vitay_from_start = 2131690015;
    vitay_get_card = 2131691352;
    vitay_gift_image = 2131690016;
    vitay_last_month = 2131690014;
    vitay_register_container = 2131691345;
    vitay_terms = 2131690019;
    vitay_terms_checkbox = 2131691350;
    vitay_terms_link = 2131691351;
    vitay_this_month = 2131690013;
    vitay_this_month_left = 2131690017;
    vitay_your_points = 2131691344;
    wait_layout = 2131689612;
    webInfo_progress = 2131690363;
    webInfo_webView = 2131690362;
    webView_closeButton = 2131690368;
    webView_goBackButton = 2131690367;
    webview_progressbar = 2131690364;
    webview_webview = 2131690365;
    what_is_going_on_textview = 2131690769;
    widget_benefia_detail_text2 = 2131689806;
    widget_benefia_discount_progress = 2131689802;
    widget_benefia_discount_progress_text = 2131689803;
    widget_benefia_image_banner = 2131691247;
    widget_button = 2131691283;
    widget_button_container = 2131691282;
    widget_button_customize = 2131691297;
    widget_button_dzieye_sie = 2131691298;
    widget_button_icon = 2131690008;
    widget_button_label_visibility = 2131691296;
    widget_button_move_down = 2131691292;
    widget_button_move_down_container = 2131691291;
    widget_button_move_up = 2131691289;
    widget_button_move_up_container = 2131691288;
    widget_button_visibility = 2131691295;
    widget_button_visibility_container = 2131691294;
    widget_collapse = 2131691279;
    widget_content = 2131691281;
    widget_controls = 2131691287;
    widget_header = 2131691277;
    widget_header_container = 2131691275;
    widget_header_custom_view = 2131691276;
    widget_header_icon = 2131690998;
    widget_header_icon_text = 2131691278;
    widget_header_progressbar = 2131691280;
    widget_main = 2131691274;
    widget_statistics_advert_container = 2131691401;
    widget_statistics_chart_button = 2131691398;
    widget_statistics_obd_error_container = 2131691385;
    widget_statistics_obd_error_title = 2131691386;
    widget_statistics_obd_error_view_pager = 2131691393;
    widget_statistics_obd_error_view_pager_container = 2131691391;
    widget_statistics_obd_error_view_pager_left_arrow = 2131691392;
    widget_statistics_obd_error_view_pager_right_arrow = 2131691394;
    widget_statistics_obd_info_to_user = 2131691390;
    widget_statistics_obd_info_to_user_container = 2131691389;
    widget_statistics_obd_no_connecting = 2131691388;
    widget_statistics_obd_no_connecting_container = 2131691387;
    widget_statistics_tabLayout = 2131691395;
    widget_statistics_table = 2131691400;
    widget_statistics_tiles_container = 2131691399;
    widget_statistics_track_button = 2131691397;
    widget_statistics_viewPager = 2131691396;
    widgets = 2131689738;
  }
}
