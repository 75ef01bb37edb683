/*
 * Holds a fixed table of named int constants, sorted into four nested holder classes: layout,
 * menu, plurals and string. No methods, state or call order are involved; other code only reads
 * these fields by name. Every field is a compile-time constant, so javac copies its number
 * straight into each class that uses it, and the field itself is not read at run time. Within each
 * group the names run in ascending character order, and the values go up by exactly one in that
 * same order. The four number ranges do not overlap, so no two fields in the whole class share a
 * value.
 */
package com.elvifen.module_add_device;

/**
 * The class is final and holds only static members, so nothing subclasses it and callers never
 * create an instance. Because every field is a constant expression, a caller can use these names
 * in switch case labels and annotation arguments. If a number here changes, every class that uses
 * it must also be recompiled, because each already holds its own copy of the old number.
 */
public final class R2 {
  /**
   * The layout group is the largest block. It has 341 entries running from 12368 to 12708 with no
   * gaps: the span 12708 - 12368 + 1 = 341 matches the field count exactly.
   */
  public static final class layout {
    /**
     * The first layout value is 12368, and each later field in this group is one more than the
     * field before it.
     */
    public static final int abc_action_bar_title_item=12368;

    public static final int abc_action_bar_up_container=12369;

    public static final int abc_action_bar_view_list_nav_layout=12370;

    public static final int abc_action_menu_item_layout=12371;

    public static final int abc_action_menu_layout=12372;

    public static final int abc_action_mode_bar=12373;

    public static final int abc_action_mode_close_item_material=12374;

    public static final int abc_activity_chooser_view=12375;

    public static final int abc_activity_chooser_view_list_item=12376;

    public static final int abc_alert_dialog_button_bar_material=12377;

    public static final int abc_alert_dialog_material=12378;

    public static final int abc_alert_dialog_title_material=12379;

    public static final int abc_cascading_menu_item_layout=12380;

    public static final int abc_dialog_title_material=12381;

    public static final int abc_expanded_menu_layout=12382;

    public static final int abc_list_menu_item_checkbox=12383;

    public static final int abc_list_menu_item_icon=12384;

    public static final int abc_list_menu_item_layout=12385;

    public static final int abc_list_menu_item_radio=12386;

    public static final int abc_popup_menu_header_item_layout=12387;

    public static final int abc_popup_menu_item_layout=12388;

    public static final int abc_screen_content_include=12389;

    public static final int abc_screen_simple=12390;

    public static final int abc_screen_simple_overlay_action_mode=12391;

    public static final int abc_screen_toolbar=12392;

    public static final int abc_search_dropdown_item_icons_2line=12393;

    public static final int abc_search_view=12394;

    public static final int abc_select_dialog_material=12395;

    public static final int abc_tooltip=12396;

    /**
     * The sequence carries on without a gap where the prefix changes. abc_tooltip is 12396 and
     * this field is 12397. Digits sort before letters in character order, so
     * activity_4g_pay_success comes before activity_about_us (12398).
     */
    public static final int activity_4g_pay_success=12397;

    public static final int activity_about_us=12398;

    public static final int activity_account=12399;

    public static final int activity_account_delete=12400;

    public static final int activity_account_more=12401;

    public static final int activity_account_not_exist_help=12402;

    public static final int activity_actionbar=12403;

    public static final int activity_actionbar_right=12404;

    public static final int activity_add_bt_help=12405;

    public static final int activity_add_camera_4g_help=12406;

    public static final int activity_add_camera_success=12407;

    public static final int activity_add_camera_wired_select_type=12408;

    public static final int activity_add_chimepro=12409;

    public static final int activity_add_device_get_wifi_list=12410;

    public static final int activity_add_device_set_room=12411;

    public static final int activity_add_device_set_room_new=12412;

    public static final int activity_add_lock_result=12413;

    public static final int activity_add_scene_main=12414;

    public static final int activity_add_scene_main_next=12415;

    public static final int activity_add_scene_select_smart=12416;

    public static final int activity_add_scene_select_smart_type=12417;

    public static final int activity_add_scene_time_delay=12418;

    public static final int activity_add_series_type_1=12419;

    public static final int activity_add_series_type_by_server=12420;

    public static final int activity_add_top_img=12421;

    public static final int activity_add_top_vp_img=12422;

    public static final int activity_add_wired=12423;

    public static final int activity_advanced_settings_2=12424;

    public static final int activity_album_select=12425;

    public static final int activity_apn_info=12426;

    public static final int activity_apn_info_select=12427;

    public static final int activity_app_debug=12428;

    public static final int activity_apsetting=12429;

    public static final int activity_arenti_main=12430;

    public static final int activity_basic_controls=12431;

    public static final int activity_basic_feature_2=12432;

    public static final int activity_battery_guide=12433;

    public static final int activity_battery_guide_lock=12434;

    public static final int activity_battery_lock=12435;

    public static final int activity_bell_call=12436;

    public static final int activity_bell_volume=12437;

    public static final int activity_bellccall_dialog=12438;

    public static final int activity_ble_device_and_wifi_scan=12439;

    public static final int activity_ble_scan_wifi=12440;

    public static final int activity_ble_search_device=12441;

    public static final int activity_browse=12442;

    public static final int activity_calibrate=12443;

    public static final int activity_camera4_ghelp_select_sim_type=12444;

    public static final int activity_camera_linkage=12445;

    public static final int activity_camera_setting_2=12446;

    public static final int activity_camera_setting_3=12447;

    public static final int activity_care_play=12448;

    public static final int activity_care_sleep=12449;

    public static final int activity_change_icon=12450;

    public static final int activity_chime_add_suit=12451;

    public static final int activity_chime_com_main=12452;

    public static final int activity_chime_input_sn=12453;

    public static final int activity_chime_main=12454;

    public static final int activity_chime_scancode=12455;

    public static final int activity_chimesetting_audio_alert=12456;

    public static final int activity_chimesetting_audio_main=12457;

    public static final int activity_chimesetting_devicehealth=12458;

    public static final int activity_chimesetting_main=12459;

    public static final int activity_chimesetting_network_check=12460;

    public static final int activity_chimesetting_network_config=12461;

    public static final int activity_chimesetting_ringsetting=12462;

    public static final int activity_chimesetting_ringsetting_motion=12463;

    public static final int activity_chimesetting_ringsetting_rings=12464;

    public static final int activity_chimesetting_sd_baseinfo=12465;

    public static final int activity_chimesetting_sd_format=12466;

    public static final int activity_chimesetting_sd_main=12467;

    public static final int activity_chimesetting_sd_recordsetting=12468;

    public static final int activity_chimesetting_sleepplan=12469;

    public static final int activity_chimesetting_snooze=12470;

    public static final int activity_chimesetting_version=12471;

    public static final int activity_choose_net_mode=12472;

    public static final int activity_clear_cache=12473;

    public static final int activity_cloud_info=12474;

    public static final int activity_cloud_order_pay=12475;

    public static final int activity_cloud_pay=12476;

    public static final int activity_cloud_pay_success=12477;

    public static final int activity_cloud_plan_2=12478;

    public static final int activity_cloud_status_2=12479;

    public static final int activity_config_wifi=12480;

    public static final int activity_connect=12481;

    public static final int activity_connect_device=12482;

    public static final int activity_customer_service=12483;

    public static final int activity_day_night=12484;

    public static final int activity_deal_iccidactivity=12485;

    public static final int activity_decibel_alarm=12486;

    public static final int activity_detection_alarm_2=12487;

    public static final int activity_detection_setting=12488;

    public static final int activity_device_help_camera=12489;

    public static final int activity_device_help_ver_code=12490;

    public static final int activity_device_info_2=12491;

    public static final int activity_device_name=12492;

    public static final int activity_device_offline_help=12493;

    public static final int activity_device_setting_share=12494;

    public static final int activity_device_share=12495;

    public static final int activity_device_share_message=12496;

    public static final int activity_device_share_new=12497;

    public static final int activity_device_share_type_new=12498;

    public static final int activity_device_upgrade=12499;

    /**
     * This value follows activity_device_upgrade (12499) by one. A name that is a prefix of
     * another name sorts first, so the plain name comes before the one ending in 2.
     */
    public static final int activity_device_upgrade2=12500;

    public static final int activity_device_version_2=12501;

    public static final int activity_device_version_3=12502;

    public static final int activity_devicehelp=12503;

    public static final int activity_distribution=12504;

    public static final int activity_distribution_light=12505;

    public static final int activity_done_install_bell=12506;

    public static final int activity_edit_chime_nickname=12507;

    public static final int activity_edit_nickname=12508;

    public static final int activity_extra_add=12509;

    public static final int activity_face_add=12510;

    public static final int activity_face_add_choose=12511;

    public static final int activity_face_image_preview=12512;

    public static final int activity_face_manage=12513;

    public static final int activity_face_recognition_choose=12514;

    public static final int activity_feedback=12515;

    public static final int activity_fingerprint_alais_edit=12516;

    public static final int activity_fingerprint_alias=12517;

    public static final int activity_fingerprint_collect=12518;

    public static final int activity_fingerprint_collect_prepare=12519;

    public static final int activity_fingerprint_collect_tip=12520;

    public static final int activity_fingerprint_list=12521;

    public static final int activity_fingerprint_result=12522;

    public static final int activity_force_change_password=12523;

    public static final int activity_forgot_password=12524;

    public static final int activity_fragment_content=12525;

    public static final int activity_general_setting=12526;

    public static final int activity_guide_right_place=12527;

    public static final int activity_help_and_feedback=12528;

    public static final int activity_history_device=12529;

    public static final int activity_hunt_ap=12530;

    public static final int activity_hunt_ble_search=12531;

    public static final int activity_hunt_connect=12532;

    public static final int activity_hunt_dev_link=12533;

    public static final int activity_hunt_scan=12534;

    public static final int activity_hunt_scan_code=12535;

    public static final int activity_hunt_update=12536;

    public static final int activity_hunting_play=12537;

    public static final int activity_image_select=12538;

    public static final int activity_image_setting=12539;

    public static final int activity_input_account=12540;

    public static final int activity_input_account_new=12541;

    public static final int activity_input_share_account=12542;

    public static final int activity_input_sn=12543;

    public static final int activity_installing_bell=12544;

    public static final int activity_intelligence_care=12545;

    public static final int activity_leave_message=12546;

    public static final int activity_light_manual_lighting_time=12547;

    public static final int activity_light_pir=12548;

    public static final int activity_light_schedule=12549;

    public static final int activity_light_setting=12550;

    public static final int activity_lighting_setting=12551;

    public static final int activity_local_recording=12552;

    public static final int activity_lock_add_guide=12553;

    public static final int activity_lock_manager_password=12554;

    public static final int activity_login_new=12555;

    /**
     * These three neighbours show the ordering rule on a suffix. The character 2 sorts before the
     * underscore, so activity_main (12556) comes before activity_main2 (12557), which comes before
     * activity_main_fragment (12558).
     */
    public static final int activity_main=12556;

    public static final int activity_main2=12557;

    public static final int activity_main_fragment=12558;

    public static final int activity_message_ai_summary=12559;

    public static final int activity_message_customer=12560;

    public static final int activity_message_search=12561;

    public static final int activity_message_setting=12562;

    public static final int activity_mfa=12563;

    public static final int activity_motion_2=12564;

    public static final int activity_multi_video=12565;

    public static final int activity_music=12566;

    public static final int activity_music_baby=12567;

    public static final int activity_my_qr_code=12568;

    public static final int activity_my_qr_code_new=12569;

    public static final int activity_my_setting_2=12570;

    public static final int activity_net_mode_video=12571;

    public static final int activity_network_diagnostic=12572;

    /**
     * Neighbouring values always differ by exactly one, so no free number lies between any two
     * fields. A new entry placed in name order would need numbers renumbered after it, and every
     * class that uses them would have to be recompiled.
     */
    public static final int activity_new_actionbar=12573;

    public static final int activity_new_actionbar_1=12574;

    public static final int activity_new_actionbar_transparent=12575;

    public static final int activity_new_ap_wifi_list=12576;

    public static final int activity_night_light_setting=12577;

    public static final int activity_no_find_code_help=12578;

    public static final int activity_no_find_num=12579;

    public static final int activity_no_glitterctivity=12580;

    public static final int activity_no_sense_ap_connect=12581;

    public static final int activity_nvr_remove_camera=12582;

    public static final int activity_online_help_select=12583;

    public static final int activity_onvif_setting=12584;

    public static final int activity_operation=12585;

    public static final int activity_packet=12586;

    public static final int activity_pager_image=12587;

    public static final int activity_pair_video_play=12588;

    public static final int activity_pair_video_play_back=12589;

    public static final int activity_palm_vein_alais_edit=12590;

    public static final int activity_palm_vein_alias=12591;

    public static final int activity_palm_vein_collect=12592;

    public static final int activity_palm_vein_collect_prepare=12593;

    public static final int activity_palm_vein_collect_tip=12594;

    public static final int activity_palm_vein_list=12595;

    public static final int activity_palm_vein_result=12596;

    public static final int activity_password=12597;

    public static final int activity_per_install_bell=12598;

    public static final int activity_pet_tease_set=12599;

    public static final int activity_pir_2=12600;

    public static final int activity_pir_double=12601;

    public static final int activity_play_core=12602;

    public static final int activity_play_video=12603;

    public static final int activity_playback_setting=12604;

    public static final int activity_polygon_roi=12605;

    public static final int activity_power_manage=12606;

    public static final int activity_power_on=12607;

    public static final int activity_power_saving_2=12608;

    public static final int activity_preview=12609;

    public static final int activity_preview_image=12610;

    public static final int activity_preview_video=12611;

    public static final int activity_problem_feedback=12612;

    public static final int activity_ptz_setting=12613;

    public static final int activity_qrcode=12614;

    public static final int activity_radio_signal=12615;

    public static final int activity_real_time_display=12616;

    public static final int activity_recording_duration=12617;

    public static final int activity_recording_interval=12618;

    public static final int activity_region=12619;

    public static final int activity_register=12620;

    public static final int activity_reset_dev_hunt=12621;

    public static final int activity_reset_device=12622;

    public static final int activity_ring_setting=12623;

    public static final int activity_roi=12624;

    public static final int activity_router_setting_question=12625;

    public static final int activity_scan_add_des=12626;

    public static final int activity_scan_add_device=12627;

    public static final int activity_scan_and_ble_add_device=12628;

    public static final int activity_scan_code4_ghelp=12629;

    public static final int activity_scan_code_result_show=12630;

    public static final int activity_scan_code_sim_error=12631;

    public static final int activity_scan_exchange=12632;

    public static final int activity_scan_help=12633;

    public static final int activity_scan_qr_code=12634;

    public static final int activity_scan_qr_help=12635;

    public static final int activity_scan_search_device_failed=12636;

    public static final int activity_scanning=12637;

    public static final int activity_scene_device_condition=12638;

    public static final int activity_scene_device_status=12639;

    public static final int activity_scene_edit=12640;

    public static final int activity_scene_log=12641;

    public static final int activity_scene_manage=12642;

    public static final int activity_scene_select_device=12643;

    public static final int activity_scene_set_device=12644;

    public static final int activity_scene_timing=12645;

    public static final int activity_scene_valid_time=12646;

    public static final int activity_screenshots=12647;

    public static final int activity_sd_card_2=12648;

    public static final int activity_search_contact=12649;

    public static final int activity_search_device=12650;

    public static final int activity_search_device_failed=12651;

    public static final int activity_see_help=12652;

    public static final int activity_see_help_4g=12653;

    public static final int activity_select_add_to_base=12654;

    public static final int activity_select_base=12655;

    public static final int activity_select_bell_type=12656;

    public static final int activity_select_visual_bell_type=12657;

    public static final int activity_senior_setting=12658;

    public static final int activity_set_server=12659;

    public static final int activity_setup_hint=12660;

    public static final int activity_share_device=12661;

    public static final int activity_short_video=12662;

    public static final int activity_sign_in=12663;

    public static final int activity_sign_up=12664;

    public static final int activity_sign_up_confirm=12665;

    public static final int activity_single_video_2=12666;

    public static final int activity_single_video_hunt=12667;

    public static final int activity_sleep_mode=12668;

    public static final int activity_sleep_time_add=12669;

    public static final int activity_sleep_time_list=12670;

    public static final int activity_smart_wifi=12671;

    public static final int activity_soothe_cry=12672;

    public static final int activity_sound_light_alarm=12673;

    public static final int activity_sound_setting=12674;

    public static final int activity_splash=12675;

    public static final int activity_system_alarm=12676;

    public static final int activity_temp_humidity=12677;

    public static final int activity_test=12678;

    public static final int activity_time_setting=12679;

    public static final int activity_timing_weekday=12680;

    public static final int activity_traffic_details=12681;

    public static final int activity_transfer_account=12682;

    public static final int activity_transfer_illustration=12683;

    public static final int activity_transfer_qrcode=12684;

    public static final int activity_transfer_receive=12685;

    public static final int activity_two_tab_actionbar=12686;

    public static final int activity_two_tab_actionbar2=12687;

    public static final int activity_ui_switch=12688;

    public static final int activity_update_device=12689;

    public static final int activity_user_policy=12690;

    public static final int activity_video_player=12691;

    public static final int activity_view_iot=12692;

    public static final int activity_voice_bell_call=12693;

    public static final int activity_voice_bell_setting=12694;

    public static final int activity_wake_up_time=12695;

    public static final int activity_warm_light_setting=12696;

    public static final int activity_wei_xin=12697;

    public static final int activity_wifi_list=12698;

    public static final int activity_wifi_list_new=12699;

    public static final int activity_wifi_sleep=12700;

    public static final int activity_wireless_chime_setting=12701;

    public static final int activity_word=12702;

    /**
     * The name moves from the activity_ prefix to add_ here, because "ac" sorts before "ad". The
     * value still steps by one, from 12702 to 12703.
     */
    public static final int add_camera_room_select_item=12703;

    public static final int add_device_select_pop=12704;

    public static final int bottom_dialog_alarm_manager=12705;

    public static final int bottom_dialog_baby_add_card=12706;

    public static final int bottom_dialog_baby_add_card_baby_watch=12707;

    /**
     * This is the last layout value, 12708. The next number used anywhere in the class is 13463 in
     * menu, so the 754 values in between (13463 - 12708 - 1) belong to no field here.
     */
    public static final int bottom_dialog_download_time=12708;

  }

  /**
   * The menu group is small and contiguous. The plurals group starts on the very next number after
   * it.
   */
  public static final class menu {
    /**
     * The menu values run from 13463 to 13467, which is five entries for five fields.
     */
    public static final int example_menu=13463;

    public static final int example_menu2=13464;

    public static final int menu_contextual_action_bar=13465;

    public static final int menu_main=13466;

    public static final int ucrop_menu_activity=13467;

  }

  /**
   * The plurals group picks up at 13468, one past the last menu value 13467, so the two groups
   * together form one unbroken run.
   */
  public static final class plurals {
    /**
     * The plurals group has 21 entries running from 13468 to 13488, which matches 13488 - 13468 +
     * 1 = 21.
     */
    public static final int com_jcminarro_philology_quantity_string=13468;

    public static final int joda_time_android_abbrev_in_num_days=13469;

    public static final int joda_time_android_abbrev_in_num_hours=13470;

    public static final int joda_time_android_abbrev_in_num_minutes=13471;

    public static final int joda_time_android_abbrev_in_num_seconds=13472;

    public static final int joda_time_android_abbrev_num_days_ago=13473;

    public static final int joda_time_android_abbrev_num_hours_ago=13474;

    public static final int joda_time_android_abbrev_num_minutes_ago=13475;

    public static final int joda_time_android_abbrev_num_seconds_ago=13476;

    public static final int joda_time_android_duration_hours=13477;

    public static final int joda_time_android_duration_minutes=13478;

    public static final int joda_time_android_duration_seconds=13479;

    public static final int joda_time_android_in_num_days=13480;

    public static final int joda_time_android_in_num_hours=13481;

    public static final int joda_time_android_in_num_minutes=13482;

    public static final int joda_time_android_in_num_seconds=13483;

    public static final int joda_time_android_num_days_ago=13484;

    public static final int joda_time_android_num_hours_ago=13485;

    public static final int joda_time_android_num_minutes_ago=13486;

    public static final int joda_time_android_num_seconds_ago=13487;

    /**
     * This is the last plurals value, 13488. It comes after the joda_ names because "m" sorts
     * after "j".
     */
    public static final int mtrl_badge_content_description=13488;

  }

  /**
   * The string group sits far above the other groups, in the range 18882 to 18968. It therefore
   * cannot clash with any layout, menu or plurals value in this class.
   */
  public static final class string {
    /**
     * The string group has 87 entries in a row, from 18882 to 18968, since 18968 - 18882 + 1 = 87.
     */
    public static final int user_or=18882;

    public static final int user_password=18883;

    public static final int user_phone=18884;

    public static final int user_phone_has_bind=18885;

    public static final int user_phone_verification_code_failed=18886;

    public static final int user_photo=18887;

    public static final int user_picture=18888;

    public static final int user_play_video_small_window=18889;

    public static final int user_play_video_small_window_des=18890;

    public static final int user_policy=18891;

    public static final int user_qrcode=18892;

    public static final int user_rate=18893;

    public static final int user_receive_message_pop_des=18894;

    public static final int user_recycle=18895;

    public static final int user_recycle_alert=18896;

    public static final int user_recycle_delete_des=18897;

    public static final int user_recycle_delete_title=18898;

    public static final int user_recycle_disable_title=18899;

    public static final int user_register=18900;

    public static final int user_register_no_email=18901;

    public static final int user_register_privacy_agreement=18902;

    public static final int user_register_protocol=18903;

    public static final int user_register_protocol_privacy=18904;

    public static final int user_register_tips=18905;

    public static final int user_remember_password=18906;

    public static final int user_reset_password=18907;

    public static final int user_send_code_account=18908;

    public static final int user_send_code_email=18909;

    public static final int user_send_code_email_wrong=18910;

    public static final int user_send_code_phone=18911;

    public static final int user_set_language=18912;

    public static final int user_setting_app_log=18913;

    public static final int user_setting_app_log_upload=18914;

    public static final int user_setting_local_log=18915;

    public static final int user_setting_local_log_desc=18916;

    public static final int user_setting_log_upload_tips=18917;

    public static final int user_sign_up_now=18918;

    public static final int user_sn=18919;

    public static final int user_sound=18920;

    public static final int user_sound_desc=18921;

    public static final int user_submit=18922;

    public static final int user_tel=18923;

    public static final int user_temporary_files=18924;

    public static final int user_temporary_files_des=18925;

    public static final int user_update_content=18926;

    public static final int user_verification_help_title=18927;

    public static final int user_verification_help_title_1=18928;

    public static final int user_verification_help_title_2=18929;

    public static final int user_verification_help_title_3=18930;

    public static final int user_verification_help_title_4=18931;

    public static final int user_verification_help_title_desc=18932;

    public static final int user_web=18933;

    public static final int user_write_feedback=18934;

    /**
     * The underscore sorts before the letter n, so every user_ name comes before username_text.
     * The value steps from 18934 to 18935 without a gap.
     */
    public static final int username_text=18935;

    public static final int verify_button_text=18936;

    public static final int video_loading_failed=18937;

    public static final int video_out_of_date=18938;

    public static final int video_play_state_1_desc=18939;

    public static final int video_play_state_2_desc=18940;

    public static final int video_speed_rate_select=18941;

    public static final int video_view_alarm_points=18942;

    /**
     * The four-digit number inside these names is part of the identifier only. It does not set the
     * field's value, which still follows the plain one-step sequence from 18943.
     */
    public static final int voice_0001_power_on=18943;

    public static final int voice_0002_reset_camera=18944;

    public static final int voice_0003_select_wireless_network=18945;

    public static final int voice_0004_qr_operation=18946;

    public static final int voice_0005_connecting=18947;

    /**
     * The names skip from 0005 to 0007, but the values do not. voice_0005_connecting is 18947 and
     * this field is 18948, so a number in a name cannot be used to work out a value.
     */
    public static final int voice_0007_select_hotspot=18948;

    public static final int voice_0008_press_bell_button=18949;

    public static final int voice_0009_chime_installed_tip=18950;

    public static final int voice_0010_turn_off_main_switch=18951;

    public static final int voice_0011_find_doorbell=18952;

    public static final int voice_0012_turn_on_main_switch=18953;

    public static final int voice_0013_shutcut_mechanical_chime=18954;

    public static final int voice_0014_find_controller=18955;

    public static final int voice_0015_connect_controller_mechanical_chime=18956;

    public static final int voice_0016_connect_controller_doorbell=18957;

    public static final int voice_0017_press_battery_camera_button=18958;

    public static final int voice_0018_press_camera_reset_button=18959;

    public static final int voice_0019_press_nvr_reset_button=18960;

    /**
     * The same holds here: voice_0019_press_nvr_reset_button is 18960 and this field, numbered
     * 0021 in its name, is 18961.
     */
    public static final int voice_0021_power_start_device=18961;

    public static final int voice_0022_base_network_cable=18962;

    public static final int web_scan_qrcode=18963;

    public static final int web_scan_qrcode_2=18964;

    public static final int welcome_to_the_app=18965;

    public static final int wifi_list_no_wanted=18966;

    public static final int wifi_no_pwd=18967;

    /**
     * This is the last value in the class, 18968, and the highest of all four groups.
     */
    public static final int wifi_signal_weak=18968;

  }

}
