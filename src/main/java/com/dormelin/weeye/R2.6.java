package com.dormelin.weeye;

/**
 * Holds int constants only, grouped in nested classes such as string. The class is final, so it
 * cannot be subclassed. Every field is a compile-time constant, so code that reads one gets the
 * number copied in when it is compiled. Changing a value here has no effect on such code until it
 * is compiled again.
 */
public final class R2 {
    /**
     * The lower-case nested name is legal Java and does not clash with java.lang.String, because
     * names are case-sensitive. Callers write R2.string.device_pwd. Constant expressions like
     * these may be used as switch case labels and annotation arguments.
     */
    public static final class string {

        /**
         * Values rise by exactly one per entry, from 0x4bb7 (19383) here to 0x4d73 (19827) on the
         * last entry. That is 444 steps, so 445 distinct ints. Because none repeat, a switch over
         * any mix of them compiles without duplicate-label errors.
         */
        public static final int device_help_offline_desc_3=0x4bb7;
        public static final int device_help_offline_feedback=0x4bb8;
        public static final int device_help_offline_title_1=0x4bb9;
        public static final int device_help_offline_title_2=0x4bba;
        public static final int device_help_offline_title_3=0x4bbb;
        public static final int device_help_offline_title_4=0x4bbc;
        public static final int device_hide_view=0x4bbd;
        public static final int device_history_hot_route=0x4bbe;
        public static final int device_history_route=0x4bbf;
        public static final int device_hold_2s_deadlock=0x4bc0;
        public static final int device_hold_2s_unlock_deadlock=0x4bc1;
        public static final int device_hold_to_lock=0x4bc2;
        public static final int device_hold_to_unlock=0x4bc3;
        public static final int device_home_all_device=0x4bc4;
        public static final int device_home_ask_help=0x4bc5;
        public static final int device_home_backyard=0x4bc6;
        public static final int device_home_bathroom=0x4bc7;
        public static final int device_home_bedroom=0x4bc8;
        public static final int device_home_cant_search=0x4bc9;
        public static final int device_home_children_room=0x4bca;
        public static final int device_home_cloakroom=0x4bcb;
        public static final int device_home_default_name_android=0x4bcc;
        public static final int device_home_door=0x4bcd;
        public static final int device_home_garden=0x4bce;
        public static final int device_home_grid_view=0x4bcf;
        public static final int device_home_guest_bedroom=0x4bd0;
        public static final int device_home_kitchen=0x4bd1;
        public static final int device_home_list_view=0x4bd2;
        public static final int device_home_master_bathroom=0x4bd3;
        public static final int device_home_offline=0x4bd4;
        public static final int device_home_outdoor=0x4bd5;
        public static final int device_home_page_search=0x4bd6;
        public static final int device_home_parking=0x4bd7;
        public static final int device_home_public_bathroom=0x4bd8;
        public static final int device_home_search_device=0x4bd9;
        public static final int device_home_shared_device_received=0x4bda;
        public static final int device_home_storage_room=0x4bdb;
        public static final int device_home_tap_wake=0x4bdc;
        public static final int device_home_title=0x4bdd;
        public static final int device_home_unallocated_device=0x4bde;
        public static final int device_home_wake=0x4bdf;
        public static final int device_humidity_range=0x4be0;
        public static final int device_humiture_alarm=0x4be1;
        public static final int device_humiture_alarm1=0x4be2;
        public static final int device_humiture_alarm_detial=0x4be3;
        public static final int device_hunt_not_remove_sd=0x4be4;
        public static final int device_hunt_shooting_in=0x4be5;
        /**
         * Digits sort below letters, so "3_seconds" and "5_min" come before "auto_day". A
         * two-digit prefix such as "10_..." would land before "3_...".
         */
        public static final int device_hunt_task_3_seconds=0x4be6;
        public static final int device_hunt_task_5_min=0x4be7;
        public static final int device_hunt_task_auto_day=0x4be8;
        public static final int device_hunt_task_auto_hours=0x4be9;
        public static final int device_hunt_task_auto_min=0x4bea;
        public static final int device_hunt_task_auto_second=0x4beb;
        public static final int device_hunt_task_duplicated=0x4bec;
        public static final int device_hunt_task_end_time=0x4bed;
        public static final int device_hunt_task_estimated_video_size=0x4bee;
        public static final int device_hunt_task_exceed_5_minutes=0x4bef;
        public static final int device_hunt_task_name_empty=0x4bf0;
        public static final int device_hunt_task_newly_shot_infor_1=0x4bf1;
        public static final int device_hunt_task_newly_shot_infor_2=0x4bf2;
        public static final int device_hunt_task_shooting_interval=0x4bf3;
        public static final int device_hunt_task_start_time_reset=0x4bf4;
        public static final int device_hunt_task_video_size=0x4bf5;
        public static final int device_hunt_weather_service_not_enabled=0x4bf6;
        /**
         * Entries follow byte (ASCII) order of their names, not dictionary order.
         * "device_hunt_weather..." comes before "device_hunting_camera" because '_' (0x5F) sorts
         * below 'i'.
         */
        public static final int device_hunting_camera=0x4bf7;
        public static final int device_hunting_camera_add=0x4bf8;
        public static final int device_iccid_title=0x4bf9;
        public static final int device_init_complete=0x4bfa;
        public static final int device_init_complete_detail=0x4bfb;
        public static final int device_intelligent_vision=0x4bfc;
        public static final int device_interval_time=0x4bfd;
        public static final int device_ip_address=0x4bfe;
        public static final int device_jing4_pair=0x4bff;
        /**
         * 0x4bff plus one is 0x4c00. The low byte wraps and the next byte steps, so this is still
         * the plain next value in the run.
         */
        public static final int device_jingle_add=0x4c00;
        public static final int device_jingle_add_device_wireless_click=0x4c01;
        public static final int device_jingle_association=0x4c02;
        public static final int device_jingle_doorbell_powered=0x4c03;
        public static final int device_jingle_doorbell_press=0x4c04;
        public static final int device_jingle_keep_router=0x4c05;
        public static final int device_jingle_ringtone_off=0x4c06;
        public static final int device_jingle_ringtone_on=0x4c07;
        public static final int device_jingle_unbind_device=0x4c08;
        public static final int device_jingle_unbind_subdevice=0x4c09;
        /**
         * In byte order, "device_len_switch" precedes "device_lens_off" because '_' sorts below
         * 's'.
         */
        public static final int device_len_switch=0x4c0a;
        public static final int device_lens_off=0x4c0b;
        public static final int device_lens_off_desc=0x4c0c;
        public static final int device_lens_on=0x4c0d;
        public static final int device_lens_on_desc=0x4c0e;
        /**
         * Upper-case letters sort below lower-case in byte order. So all "lightSet" names (0x4c0f
         * to 0x4c11) come before "lightset" at 0x4c12, even though "timerdetail" would come before
         * "to" when case is ignored.
         */
        public static final int device_lightSet_motion_from=0x4c0f;
        public static final int device_lightSet_motion_schedule_turn=0x4c10;
        public static final int device_lightSet_motion_to=0x4c11;
        public static final int device_lightset_motion_timerdetail=0x4c12;
        public static final int device_linkage_calibration=0x4c13;
        public static final int device_live_streaming=0x4c14;
        public static final int device_load_fail=0x4c15;
        public static final int device_local_palyback=0x4c16;
        public static final int device_location_warning=0x4c17;

        /**
         * The blank line above is not a gap in the numbers. 0x4c17 is followed directly by 0x4c18.
         * This block of sixteen names runs from 0x4c18 to 0x4c27.
         */
        public static final int device_lock_access_pwd_please=0x4c18;
        public static final int device_lock_add_admin_please=0x4c19;
        public static final int device_lock_auth=0x4c1a;
        public static final int device_lock_finger=0x4c1b;
        public static final int device_lock_iccard=0x4c1c;
        public static final int device_lock_indoor_btn=0x4c1d;
        public static final int device_lock_key=0x4c1e;
        public static final int device_lock_local_operation=0x4c1f;
        public static final int device_lock_log_auto=0x4c20;
        public static final int device_lock_not_calibrated=0x4c21;
        public static final int device_lock_outdoor_btn=0x4c22;
        public static final int device_lock_password_tips_1=0x4c23;
        public static final int device_lock_password_tips_2=0x4c24;
        public static final int device_lock_smart=0x4c25;
        public static final int device_lock_time=0x4c26;
        public static final int device_lock_voice_tips=0x4c27;

        /**
         * Numbering carries on from 0x4c27 with no gap. Blank lines in this class never mark
         * skipped values.
         */
        public static final int device_long_press_sort=0x4c28;
        public static final int device_long_time_no_eating=0x4c29;
        public static final int device_long_to_lock=0x4c2a;
        public static final int device_long_to_unlock=0x4c2b;
        public static final int device_low_battery_no_update=0x4c2c;
        public static final int device_low_power_camera=0x4c2d;
        public static final int device_low_power_reminder=0x4c2e;
        public static final int device_low_power_reminder_1=0x4c2f;
        public static final int device_low_power_reminder_3=0x4c30;
        public static final int device_lowest_temperature=0x4c31;
        public static final int device_male=0x4c32;
        public static final int device_management=0x4c33;

        public static final int device_manual_calibration=0x4c34;
        public static final int device_manual_tracking=0x4c35;
        public static final int device_maximum_humidity=0x4c36;
        public static final int device_maximum_temperature=0x4c37;
        public static final int device_message_logging=0x4c38;
        public static final int device_message_share_failure=0x4c39;
        public static final int device_message_share_request=0x4c3a;
        public static final int device_message_share_sucess=0x4c3b;
        public static final int device_minimum_humidity=0x4c3c;
        public static final int device_mobile_lens_tracks_target=0x4c3d;
        public static final int device_modify_photo_task=0x4c3e;
        public static final int device_moving_camera=0x4c3f;
        public static final int device_msg_pwd_error=0x4c40;
        public static final int device_msg_pwd_not_authorization=0x4c41;
        /**
         * "multiPreview" sorts before "multiple" because 'P' (0x50) is below 'p' (0x70).
         */
        public static final int device_multiPreview_guideTool=0x4c42;
        public static final int device_multiple_screens_select=0x4c43;
        public static final int device_network_error=0x4c44;
        public static final int device_network_reconnect=0x4c45;
        public static final int device_new_version=0x4c46;
        public static final int device_new_version_experience=0x4c47;
        public static final int device_nickname_length_limit=0x4c48;
        public static final int device_night_vision_enhancement=0x4c49;
        public static final int device_ninepoint_screen=0x4c4a;
        public static final int device_no=0x4c4b;
        public static final int device_no_apn=0x4c4c;
        public static final int device_no_apn_auto=0x4c4d;
        public static final int device_no_areas=0x4c4e;
        public static final int device_no_devices_available=0x4c4f;
        public static final int device_no_disk=0x4c50;
        public static final int device_no_face_detection=0x4c51;
        public static final int device_no_feeding_notice=0x4c52;
        public static final int device_no_feeding_plan=0x4c53;
        public static final int device_no_fingerprint=0x4c54;
        public static final int device_no_palmvein=0x4c55;
        public static final int device_no_sleep_data=0x4c56;
        public static final int device_no_songs=0x4c57;
        public static final int device_no_support_code=0x4c58;
        public static final int device_not_add=0x4c59;
        public static final int device_not_bound_service_alert=0x4c5a;
        public static final int device_not_set_yet=0x4c5b;
        public static final int device_not_setting=0x4c5c;
        public static final int device_not_support_this_activation_code=0x4c5d;
        public static final int device_not_turn_on_light=0x4c5e;
        public static final int device_nrv_network_set=0x4c5f;
        public static final int device_null=0x4c60;
        public static final int device_nvr_connect=0x4c61;
        public static final int device_nvr_no_wifi=0x4c62;
        public static final int device_nvr_remove=0x4c63;
        public static final int device_occupied=0x4c64;
        public static final int device_old_pwd=0x4c65;
        public static final int device_old_pwd_error=0x4c66;
        public static final int device_old_version=0x4c67;
        public static final int device_one_click_view=0x4c68;
        public static final int device_open_hardware_acceleration=0x4c69;
        public static final int device_open_pip=0x4c6a;
        public static final int device_operation_failed=0x4c6b;
        public static final int device_other_sport_tip=0x4c6c;
        public static final int device_over_distance_sensitivity=0x4c6d;
        public static final int device_owner_add_admin=0x4c6e;
        public static final int device_owner_calibrate_first=0x4c6f;
        public static final int device_owner_subscription_required=0x4c70;
        public static final int device_package_transfer_tip=0x4c71;
        public static final int device_pair=0x4c72;
        public static final int device_palm_vein=0x4c73;
        public static final int device_palmvein_add_success=0x4c74;
        public static final int device_palmvein_alias_exists=0x4c75;
        public static final int device_palmvein_already_exists=0x4c76;
        public static final int device_palmvein_detection_normal=0x4c77;
        public static final int device_palmvein_entry_failed=0x4c78;
        public static final int device_palmvein_entry_timeout=0x4c79;
        public static final int device_palmvein_full=0x4c7a;
        public static final int device_palmvein_locked=0x4c7b;
        public static final int device_palmvein_name=0x4c7c;
        public static final int device_palmvein_not_detected=0x4c7d;
        public static final int device_palmvein_not_exist=0x4c7e;
        public static final int device_palmvein_not_inserted=0x4c7f;
        /**
         * The seven palmvein guidance entries from scan_guide to too_right are contiguous, 0x4c80
         * to 0x4c86. An offset taken from scan_guide holds only while no new name falls between
         * them in byte order.
         */
        public static final int device_palmvein_scan_guide=0x4c80;
        public static final int device_palmvein_too_close=0x4c81;
        public static final int device_palmvein_too_far=0x4c82;
        public static final int device_palmvein_too_high=0x4c83;
        public static final int device_palmvein_too_left=0x4c84;
        public static final int device_palmvein_too_low=0x4c85;
        public static final int device_palmvein_too_right=0x4c86;
        public static final int device_patrol_max_data=0x4c87;
        public static final int device_patrol_no_same_time=0x4c88;
        public static final int device_patrol_one_click=0x4c89;
        public static final int device_patrol_regular=0x4c8a;
        public static final int device_permissions_device_perm=0x4c8b;
        public static final int device_permissions_only_available=0x4c8c;
        public static final int device_permissions_ptz_control=0x4c8d;
        public static final int device_permissions_setting=0x4c8e;
        public static final int device_permissions_setting_detail=0x4c8f;
        public static final int device_permissions_switch_light=0x4c90;
        public static final int device_permissions_to_settingtext=0x4c91;
        public static final int device_permissions_video_intercom=0x4c92;
        public static final int device_pet_bird_call=0x4c93;
        public static final int device_pet_camera=0x4c94;
        public static final int device_pet_circular_mode=0x4c95;
        public static final int device_pet_custom_mode=0x4c96;
        public static final int device_pet_detection=0x4c97;
        public static final int device_pet_detection_desc=0x4c98;
        public static final int device_pet_detection_off_tips=0x4c99;
        public static final int device_pet_diary=0x4c9a;
        public static final int device_pet_feeder=0x4c9b;
        public static final int device_pet_feeder2=0x4c9c;
        public static final int device_pet_female_cat_call=0x4c9d;
        public static final int device_pet_kibble_call=0x4c9e;
        public static final int device_pet_kitten_call=0x4c9f;
        public static final int device_pet_laser=0x4ca0;
        public static final int device_pet_left_right_mode=0x4ca1;
        public static final int device_pet_light=0x4ca2;
        public static final int device_pet_manually_mode=0x4ca3;
        public static final int device_pet_recognition=0x4ca4;
        public static final int device_pet_up_down_mode=0x4ca5;
        public static final int device_pet_weight=0x4ca6;
        public static final int device_pet_work_mode_alone=0x4ca7;
        public static final int device_pet_work_mode_alone_des=0x4ca8;
        public static final int device_pet_work_mode_and=0x4ca9;
        public static final int device_pet_work_mode_and_des=0x4caa;
        public static final int device_pet_work_mode_home=0x4cab;
        public static final int device_pet_work_mode_home_des=0x4cac;
        public static final int device_phone_album=0x4cad;
        public static final int device_photo_bell=0x4cae;
        public static final int device_photography_content_coverage=0x4caf;
        public static final int device_photography_details=0x4cb0;
        public static final int device_photography_estimated_duration=0x4cb1;
        public static final int device_photography_plug_in=0x4cb2;
        public static final int device_photography_set_time=0x4cb3;
        public static final int device_photography_task_tips=0x4cb4;
        public static final int device_pin_btn=0x4cb5;

        /**
         * Numbering is unbroken across this blank line: 0x4cb5 is followed by 0x4cb6.
         */
        public static final int device_plan_update=0x4cb6;
        public static final int device_plan_update_sending=0x4cb7;
        public static final int device_play_auto=0x4cb8;
        public static final int device_play_music_need_sd=0x4cb9;
        public static final int device_play_video_common_fps=0x4cba;
        public static final int device_play_video_low_fps=0x4cbb;
        public static final int device_playback_calendar=0x4cbc;

        public static final int device_please_enter_sim_to_phone=0x4cbd;
        public static final int device_please_enter_sim_to_phone_detail=0x4cbe;
        public static final int device_please_input_task_name=0x4cbf;
        public static final int device_point_can_drag=0x4cc0;
        public static final int device_power_plug=0x4cc1;
        public static final int device_power_plug_camera=0x4cc2;
        public static final int device_power_warning=0x4cc3;
        public static final int device_press_reset_once=0x4cc4;

        /**
         * Numbering is unbroken here too: 0x4cc4 is followed by 0x4cc5. Grouping by blank lines is
         * visual only.
         */
        public static final int device_preview=0x4cc5;
        public static final int device_preview_5mp=0x4cc6;
        public static final int device_preview_dry=0x4cc7;
        public static final int device_preview_exit_minimalist_intro=0x4cc8;
        public static final int device_preview_exit_minimalist_tip=0x4cc9;
        public static final int device_preview_fahrenheit=0x4cca;
        public static final int device_preview_fhd=0x4ccb;
        public static final int device_preview_fhd2=0x4ccc;
        public static final int device_preview_flight_light=0x4ccd;
        public static final int device_preview_hd=0x4cce;
        public static final int device_preview_history=0x4ccf;
        public static final int device_preview_humid=0x4cd0;
        public static final int device_preview_humidity=0x4cd1;
        public static final int device_preview_light_switch=0x4cd2;
        public static final int device_preview_minimalist_mode=0x4cd3;
        public static final int device_preview_mode=0x4cd4;
        public static final int device_preview_moderate=0x4cd5;
        public static final int device_preview_open_minimalist_mode=0x4cd6;
        public static final int device_preview_picture_settings=0x4cd7;
        public static final int device_preview_qhd=0x4cd8;
        public static final int device_preview_rather_cold=0x4cd9;
        public static final int device_preview_rather_heat=0x4cda;
        public static final int device_preview_rec=0x4cdb;
        public static final int device_preview_rec_voice=0x4cdc;
        public static final int device_preview_record_voice=0x4cdd;
        public static final int device_preview_resolution_change=0x4cde;
        public static final int device_preview_sd=0x4cdf;
        public static final int device_preview_send_voice=0x4ce0;
        public static final int device_preview_sleep=0x4ce1;
        public static final int device_preview_sleep_explain=0x4ce2;
        public static final int device_preview_style=0x4ce3;
        public static final int device_preview_style_selection=0x4ce4;
        public static final int device_preview_style_switch=0x4ce5;
        public static final int device_preview_suitable=0x4ce6;
        public static final int device_preview_temperature=0x4ce7;
        public static final int device_preview_uhd=0x4ce8;
        public static final int device_preview_view_playback_intro=0x4ce9;
        public static final int device_preview_wifi=0x4cea;
        public static final int device_privacy_schedule=0x4ceb;
        public static final int device_privacy_schedule_desc=0x4cec;
        public static final int device_prtp_exit_tip=0x4ced;
        public static final int device_prtp_exit_tip1=0x4cee;
        public static final int device_prtp_exit_tip2=0x4cef;
        public static final int device_prtp_language_switch_tip=0x4cf0;
        public static final int device_prtp_transfer_tip=0x4cf1;
        public static final int device_prtp_transfer_tip1=0x4cf2;
        public static final int device_prtp_version_upgrade=0x4cf3;
        public static final int device_prtp_version_upgrade_tip=0x4cf4;
        public static final int device_prtp_wifi_disconnect=0x4cf5;
        public static final int device_ptz_auto=0x4cf6;
        public static final int device_ptz_auto_des=0x4cf7;
        public static final int device_ptz_battery_limit=0x4cf8;
        public static final int device_ptz_mode=0x4cf9;
        /**
         * The "_des" entries sit between the modes, so mode_1, mode_2 and mode_3 are 0x4cfa,
         * 0x4cfc and 0x4cfe, a stride of two. Code stepping from one mode id to the next by one
         * would land on a description.
         */
        public static final int device_ptz_mode_1=0x4cfa;
        public static final int device_ptz_mode_1_des=0x4cfb;
        public static final int device_ptz_mode_2=0x4cfc;
        public static final int device_ptz_mode_2_des=0x4cfd;
        public static final int device_ptz_mode_3=0x4cfe;
        public static final int device_ptz_mode_3_des=0x4cff;
        /**
         * 0x4cff plus one is 0x4d00. This is the next value, not the start of a new range.
         */
        public static final int device_ptz_multiple=0x4d00;
        public static final int device_purchase_cloud=0x4d01;
        public static final int device_pwd=0x4d02;
        public static final int device_pwd_error5=0x4d03;
        public static final int device_receive_fail=0x4d04;
        public static final int device_rechange=0x4d05;
        public static final int device_recharge_w=0x4d06;
        public static final int device_recharge_w2=0x4d07;
        public static final int device_record_fail=0x4d08;
        public static final int device_record_toggle=0x4d09;
        public static final int device_relay_detection=0x4d0a;
        public static final int device_relay_detection_des1=0x4d0b;
        public static final int device_relay_detection_des2=0x4d0c;
        public static final int device_relay_function_tip=0x4d0d;
        public static final int device_relay_pair=0x4d0e;
        public static final int device_relay_pair_des1=0x4d0f;
        public static final int device_relay_pair_des2=0x4d10;
        public static final int device_relay_pair_des3=0x4d11;
        public static final int device_remoteWakeup_setting_success_tip=0x4d12;
        public static final int device_remoteWakeup_setting_tip=0x4d13;
        public static final int device_remove_delete_data=0x4d14;
        public static final int device_remove_preserve_data=0x4d15;
        public static final int device_repair=0x4d16;
        public static final int device_reset_15s=0x4d17;
        public static final int device_reset_5s=0x4d18;
        public static final int device_reset_add=0x4d19;
        public static final int device_reset_add_2=0x4d1a;
        public static final int device_reset_new_pwd=0x4d1b;
        public static final int device_reset_pwd=0x4d1c;
        public static final int device_restore=0x4d1d;
        public static final int device_restore_default=0x4d1e;
        public static final int device_ring_chime_remind=0x4d1f;
        public static final int device_rotate_to_place=0x4d20;
        public static final int device_rth_getFail=0x4d21;
        public static final int device_save_code_tip=0x4d22;
        public static final int device_scan_code=0x4d23;
        public static final int device_scan_code_add_device_no_code=0x4d24;
        public static final int device_scan_login_title=0x4d25;
        public static final int device_scene=0x4d26;
        public static final int device_scene_name=0x4d27;
        public static final int device_scramble_passcode=0x4d28;
        public static final int device_sd=0x4d29;
        public static final int device_sd_unknown=0x4d2a;
        /**
         * Status 0 to 8 are nine consecutive ints, 0x4d2b to 0x4d33, so status n sits at 0x4d2b +
         * n; for example, status 5 is 0x4d30. A name like "device_sdcard_status_10" would sort
         * between _1 and _2 in byte order. That would break any mapping that adds n to the first
         * id.
         */
        public static final int device_sdcard_status_0=0x4d2b;
        public static final int device_sdcard_status_1=0x4d2c;
        public static final int device_sdcard_status_2=0x4d2d;
        public static final int device_sdcard_status_3=0x4d2e;
        public static final int device_sdcard_status_4=0x4d2f;
        public static final int device_sdcard_status_5=0x4d30;
        public static final int device_sdcard_status_6=0x4d31;
        public static final int device_sdcard_status_7=0x4d32;
        public static final int device_sdcard_status_8=0x4d33;
        public static final int device_security_storage=0x4d34;
        public static final int device_select_time_slot=0x4d35;
        public static final int device_service_basic_cloud_storage=0x4d36;
        public static final int device_service_basic_cloud_storage_tip=0x4d37;
        public static final int device_service_picture_to_video_opened_explain=0x4d38;
        public static final int device_service_picture_to_video_tip=0x4d39;
        public static final int device_set_4g_apn=0x4d3a;
        public static final int device_set_ai_ex=0x4d3b;
        public static final int device_set_ai_ex_des=0x4d3c;
        public static final int device_set_ai_ex_first_des=0x4d3d;
        public static final int device_set_ai_ex_second_des=0x4d3e;
        public static final int device_set_ai_ex_tip=0x4d3f;
        public static final int device_set_notice=0x4d40;
        public static final int device_set_palmvein_name=0x4d41;
        public static final int device_set_pwd=0x4d42;
        public static final int device_seting_chime_last_health=0x4d43;
        public static final int device_seting_chime_mac_address=0x4d44;
        public static final int device_seting_chime_reconnect=0x4d45;
        public static final int device_seting_chime_sighnal=0x4d46;
        public static final int device_seting_chime_status=0x4d47;
        /**
         * "12_hour" precedes "24_hour" because names are compared character by character, and '1'
         * is below '2'.
         */
        public static final int device_setting_12_hour_clock=0x4d48;
        public static final int device_setting_24_hour_clock=0x4d49;
        public static final int device_setting_4g_signal_low_alert_tip=0x4d4a;
        public static final int device_setting_4g_signal_strength=0x4d4b;
        /**
         * "GoogleHome" (capital 'G', 0x47) sorts before "_intelligent" ('_', 0x5F). That in turn
         * sorts before "add" (lower-case 'a'), which explains the order of the next three entries.
         */
        public static final int device_setting_GoogleHome_des=0x4d4c;
        public static final int device_setting_GoogleHome_guide=0x4d4d;
        public static final int device_setting__intelligent_detection_des=0x4d4e;
        public static final int device_setting_add_monitoring_period=0x4d4f;
        public static final int device_setting_add_teast_path=0x4d50;
        public static final int device_setting_add_time_period=0x4d51;
        public static final int device_setting_advanced=0x4d52;
        public static final int device_setting_advanced_service=0x4d53;
        public static final int device_setting_ai_image_detection=0x4d54;
        public static final int device_setting_ai_sound_detection=0x4d55;
        public static final int device_setting_ai_tip1=0x4d56;
        public static final int device_setting_ai_tip2=0x4d57;
        public static final int device_setting_ai_tip3=0x4d58;
        public static final int device_setting_ai_track=0x4d59;
        public static final int device_setting_alarm_aov_workmode_pfm_warning=0x4d5a;
        public static final int device_setting_alarm_aov_workmode_ptm_warning=0x4d5b;
        public static final int device_setting_alarm_area=0x4d5c;
        public static final int device_setting_alarm_choose_time=0x4d5d;
        public static final int device_setting_alarm_duration=0x4d5e;
        public static final int device_setting_alarm_feq=0x4d5f;
        public static final int device_setting_alarm_hold=0x4d60;
        public static final int device_setting_alarm_human_roi=0x4d61;
        public static final int device_setting_alarm_human_roi_tip=0x4d62;
        public static final int device_setting_alarm_method=0x4d63;
        public static final int device_setting_alarm_plan=0x4d64;
        public static final int device_setting_alarm_roi=0x4d65;
        public static final int device_setting_alarm_workmode_ai_des=0x4d66;
        public static final int device_setting_alarm_workmode_custom=0x4d67;
        public static final int device_setting_alarm_workmode_custom_desc=0x4d68;
        public static final int device_setting_alarm_workmode_desc=0x4d69;
        public static final int device_setting_alarm_workmode_human_open_tip=0x4d6a;
        public static final int device_setting_alarm_workmode_human_tip=0x4d6b;
        public static final int device_setting_alarm_workmode_human_tip2=0x4d6c;
        public static final int device_setting_alarm_workmode_mode=0x4d6d;
        public static final int device_setting_alarm_workmode_performance=0x4d6e;
        public static final int device_setting_alarm_workmode_pfm_desc=0x4d6f;
        public static final int device_setting_alarm_workmode_pfm_desc2=0x4d70;
        public static final int device_setting_alarm_workmode_pfm_warning=0x4d71;
        public static final int device_setting_alarm_workmode_plug=0x4d72;
        /**
         * This last entry is 0x4d73. Keeping the run gap-free and in byte order means an entry
         * inserted anywhere above moves every later value up by one. Any code compiled against the
         * old numbers would then keep the stale ones until recompiled.
         */
        public static final int device_setting_alarm_workmode_plug_des=0x4d73;
    }


}
