package com.dormelin.weeye;

/**
 * Holds drawable ids as compile-time constants. Java copies each value into every class that uses
 * it, so changing a value here has no effect on a caller until that caller is recompiled. Being
 * constants, they can also appear in annotation arguments and switch case labels, where a plain
 * field read would not compile.
 */
public final class R2 {

    /**
     * Names are listed in ascending character order, and each value is exactly one more than the
     * one above it. The block runs from 0x1476 to 0x1615, which is 416 entries with no gaps and no
     * repeats. Adding or removing a name anywhere shifts the value of every name after it.
     */
    public static final class drawable {
        /**
         * The numbered series here, 1 through 7, sit on adjacent values, 0x1476 to 0x147c. That
         * adjacency lasts only while no name sorts between them.
         */
        public static final int ic_baby_quick_entrance_small_p_1=0x1476;
        public static final int ic_baby_quick_entrance_small_p_2=0x1477;
        public static final int ic_baby_quick_entrance_small_p_3=0x1478;
        public static final int ic_baby_quick_entrance_small_p_4=0x1479;
        public static final int ic_baby_quick_entrance_small_p_5=0x147a;
        public static final int ic_baby_quick_entrance_small_p_6=0x147b;
        public static final int ic_baby_quick_entrance_small_p_7=0x147c;
        public static final int ic_baby_selected=0x147d;
        public static final int ic_baby_sitter_camera=0x147e;
        public static final int ic_baby_sleep=0x147f;
        public static final int ic_baby_sleep_down=0x1480;
        public static final int ic_baby_sleep_move=0x1481;
        public static final int ic_baby_snap_p=0x1482;
        public static final int ic_baby_time_album=0x1483;
        public static final int ic_baby_time_album_big=0x1484;
        public static final int ic_baby_unselected=0x1485;
        /**
         * The ic_baby_wifi_ series, 0x1486 to 0x1489, and the ic_baby_wifi_l_ series, 0x148a to
         * 0x148d, are separate runs. They are ordered by full name, not by the trailing number.
         */
        public static final int ic_baby_wifi_1=0x1486;
        public static final int ic_baby_wifi_2=0x1487;
        public static final int ic_baby_wifi_3=0x1488;
        public static final int ic_baby_wifi_4=0x1489;
        public static final int ic_baby_wifi_l_1=0x148a;
        public static final int ic_baby_wifi_l_2=0x148b;
        public static final int ic_baby_wifi_l_3=0x148c;
        public static final int ic_baby_wifi_l_4=0x148d;
        public static final int ic_back=0x148e;
        public static final int ic_back_n=0x148f;
        public static final int ic_back_p=0x1490;
        public static final int ic_back_w=0x1491;
        public static final int ic_back_white_n_d=0x1492;
        public static final int ic_banner_discounts_delete=0x1493;
        public static final int ic_battery_loading=0x1494;
        public static final int ic_battery_lock=0x1495;
        public static final int ic_battery_lock_loading=0x1496;
        public static final int ic_bell=0x1497;
        public static final int ic_bg_alarm_msg_tip_dialog=0x1498;
        public static final int ic_bg_alarm_msg_tip_dialog_1=0x1499;
        public static final int ic_bg_camera_preview=0x149a;
        public static final int ic_bg_feedback_tip_dialog=0x149b;
        public static final int ic_bg_no_sd=0x149c;
        public static final int ic_bg_nvr_main=0x149d;
        public static final int ic_bg_siren_arenti=0x149e;
        public static final int ic_big_screen_white=0x149f;
        public static final int ic_black_reset=0x14a0;
        public static final int ic_bone=0x14a1;
        public static final int ic_bottom_select_view_checked=0x14a2;
        public static final int ic_bottom_sheet_close=0x14a3;
        public static final int ic_bottom_tab_new=0x14a4;
        public static final int ic_brower=0x14a5;
        public static final int ic_bt_more=0x14a6;
        public static final int ic_bt_no_find_device=0x14a7;
        public static final int ic_bt_phone=0x14a8;
        public static final int ic_bt_scan=0x14a9;
        public static final int ic_bt_scanning=0x14aa;
        public static final int ic_btn_calendar=0x14ab;
        public static final int ic_btn_combine_white=0x14ac;
        public static final int ic_btn_full_screen_grey=0x14ad;
        public static final int ic_btn_full_screen_white=0x14ae;
        public static final int ic_btn_intercom_white=0x14af;
        public static final int ic_btn_play_mode_grey=0x14b0;
        public static final int ic_btn_play_mode_land_white=0x14b1;
        public static final int ic_btn_play_mode_white=0x14b2;
        /**
         * Each value must stay unique within the block. Two names sharing a value would make a
         * switch over them fail to compile with a duplicate case label.
         */
        public static final int ic_btn_play_start=0x14b3;
        public static final int ic_btn_record_grey=0x14b4;
        public static final int ic_btn_record_red=0x14b5;
        public static final int ic_btn_record_red_grey=0x14b6;
        public static final int ic_btn_record_white=0x14b7;
        public static final int ic_btn_sn=0x14b8;
        public static final int ic_btn_sn_black=0x14b9;
        public static final int ic_btn_sn_dark=0x14ba;
        public static final int ic_btn_sn_light=0x14bb;
        public static final int ic_btn_snap_grey=0x14bc;
        public static final int ic_btn_snap_white=0x14bd;
        public static final int ic_btn_split_white=0x14be;
        public static final int ic_btn_voice_close=0x14bf;
        public static final int ic_btn_voice_close_grey=0x14c0;
        public static final int ic_btn_voice_mute=0x14c1;
        public static final int ic_btn_voice_open=0x14c2;
        public static final int ic_btn_voice_open_grey=0x14c3;
        public static final int ic_btn_window_small=0x14c4;
        public static final int ic_burger=0x14c5;
        public static final int ic_ca_baby_left=0x14c6;
        public static final int ic_ca_left=0x14c7;
        public static final int ic_cal_left_h=0x14c8;
        public static final int ic_cal_right_h=0x14c9;
        public static final int ic_cal_right_n=0x14ca;
        public static final int ic_calendar_baby_p=0x14cb;
        public static final int ic_calendar_d=0x14cc;
        public static final int ic_calendar_d_arenti=0x14cd;
        public static final int ic_calendar_l_d=0x14ce;
        public static final int ic_calendar_l_d_small=0x14cf;
        public static final int ic_calendar_l_n=0x14d0;
        public static final int ic_calendar_l_n_small=0x14d1;
        public static final int ic_calendar_l_p=0x14d2;
        public static final int ic_calendar_l_p_small=0x14d3;
        public static final int ic_calendar_n=0x14d4;
        public static final int ic_calendar_n_arenti=0x14d5;
        public static final int ic_calendar_new_d=0x14d6;
        public static final int ic_calendar_new_n=0x14d7;
        public static final int ic_calendar_new_p=0x14d8;
        public static final int ic_calendar_next_n=0x14d9;
        public static final int ic_calendar_next_p=0x14da;
        public static final int ic_calendar_next_white=0x14db;
        public static final int ic_calendar_p=0x14dc;
        public static final int ic_calendar_p_arenti=0x14dd;
        public static final int ic_calendar_pair_d=0x14de;
        public static final int ic_calendar_pair_p=0x14df;
        public static final int ic_calendar_previous_n=0x14e0;
        public static final int ic_calendar_previous_p=0x14e1;
        public static final int ic_calendar_previous_white=0x14e2;
        public static final int ic_calendar_w=0x14e3;
        public static final int ic_calendar_y=0x14e4;
        public static final int ic_call_accepted=0x14e5;
        public static final int ic_call_answer=0x14e6;
        public static final int ic_call_answer_low=0x14e7;
        public static final int ic_call_answer_video=0x14e8;
        public static final int ic_call_answer_video_low=0x14e9;
        public static final int ic_call_decline=0x14ea;
        public static final int ic_call_decline_low=0x14eb;
        public static final int ic_call_not_accepted=0x14ec;
        public static final int ic_camera=0x14ed;
        /**
         * The ordering is by the whole name, so the sim1 and sim2 entries alternate within each
         * number. For example, 0x14ee is 1_sim1 and 0x14ef is 1_sim2, while 2_sim1 only follows at
         * 0x14f0.
         */
        public static final int ic_camera_4g_1_sim1=0x14ee;
        public static final int ic_camera_4g_1_sim2=0x14ef;
        public static final int ic_camera_4g_2_sim1=0x14f0;
        public static final int ic_camera_4g_2_sim2=0x14f1;
        public static final int ic_camera_4g_3_sim1=0x14f2;
        public static final int ic_camera_4g_3_sim2=0x14f3;
        public static final int ic_camera_4g_4_sim1=0x14f4;
        public static final int ic_camera_4g_4_sim2=0x14f5;
        public static final int ic_camera_add=0x14f6;
        /**
         * Names without a number suffix sort ahead of the numbered ones. For example,
         * ic_camera_list_msg_n at 0x14f7 precedes ic_camera_list_msg_n_2 at 0x14f8.
         */
        public static final int ic_camera_list_msg_n=0x14f7;
        public static final int ic_camera_list_msg_n_2=0x14f8;
        public static final int ic_camera_list_msg_n_3=0x14f9;
        public static final int ic_camera_list_msg_p=0x14fa;
        public static final int ic_camera_list_msg_p_2=0x14fb;
        public static final int ic_camera_list_msg_p_3=0x14fc;
        public static final int ic_camera_list_msg_red_n_2=0x14fd;
        public static final int ic_camera_list_msg_red_n_3=0x14fe;
        public static final int ic_camera_list_msg_red_p_2=0x14ff;
        public static final int ic_camera_list_msg_red_p_3=0x1500;
        public static final int ic_camera_off_line=0x1501;
        public static final int ic_camera_play=0x1502;
        public static final int ic_camera_play_live=0x1503;
        public static final int ic_camera_play_live_new=0x1504;
        public static final int ic_camera_playback=0x1505;
        public static final int ic_camera_playback_event_date_arrow=0x1506;
        public static final int ic_camera_playback_event_date_arrow_d=0x1507;
        public static final int ic_camera_playback_event_date_arrow_p=0x1508;
        public static final int ic_camera_playback_event_select=0x1509;
        public static final int ic_camera_playback_event_select_d=0x150a;
        public static final int ic_camera_playback_event_selected=0x150b;
        public static final int ic_camera_playback_event_selected_d=0x150c;
        public static final int ic_camera_playback_event_switch2_ruler=0x150d;
        public static final int ic_camera_playback_event_switch2_ruler2=0x150e;
        public static final int ic_camera_playback_event_switch_ruler=0x150f;
        public static final int ic_camera_playback_event_switch_ruler2=0x1510;
        public static final int ic_camera_playback_event_switch_ruler2_d=0x1511;
        public static final int ic_camera_playback_event_switch_ruler_d=0x1512;
        public static final int ic_camera_static_blue=0x1513;
        /**
         * The five-step series runs 0x1514 to 0x1518. It is a separate set of values from the
         * four-step ic_baby_wifi_ series further up.
         */
        public static final int ic_camera_wifi_1=0x1514;
        public static final int ic_camera_wifi_2=0x1515;
        public static final int ic_camera_wifi_3=0x1516;
        public static final int ic_camera_wifi_4=0x1517;
        public static final int ic_camera_wifi_5=0x1518;
        public static final int ic_can_baby_right=0x1519;
        public static final int ic_can_right=0x151a;
        public static final int ic_capture_face_n=0x151b;
        public static final int ic_car=0x151c;
        public static final int ic_card_arrow_right=0x151d;
        public static final int ic_charm_d=0x151e;
        public static final int ic_charm_n=0x151f;
        public static final int ic_charm_p=0x1520;
        public static final int ic_charm_small_n=0x1521;
        public static final int ic_charm_w=0x1522;
        public static final int ic_check_cloud_d=0x1523;
        public static final int ic_check_cloud_n=0x1524;
        public static final int ic_check_cloud_p=0x1525;
        public static final int ic_check_mid_n=0x1526;
        public static final int ic_check_mid_p=0x1527;
        public static final int ic_checkbox_circle_big_n=0x1528;
        public static final int ic_checkbox_circle_big_p=0x1529;
        public static final int ic_checkbox_circle_mid_n=0x152a;
        public static final int ic_checkbox_circle_mid_p=0x152b;
        public static final int ic_checkbox_circle_small_n=0x152c;
        public static final int ic_checkbox_circle_small_new_n=0x152d;
        public static final int ic_checkbox_circle_small_new_p=0x152e;
        public static final int ic_checkbox_circle_small_p=0x152f;
        public static final int ic_checkbox_square_n=0x1530;
        public static final int ic_checkbox_square_p=0x1531;
        public static final int ic_clock_black_24dp=0x1532;
        public static final int ic_close=0x1533;
        public static final int ic_close2=0x1534;
        public static final int ic_close3=0x1535;
        public static final int ic_close_camera_baby_n=0x1536;
        public static final int ic_close_camera_baby_p=0x1537;
        public static final int ic_close_camera_d=0x1538;
        public static final int ic_close_camera_n=0x1539;
        public static final int ic_close_camera_p=0x153a;
        public static final int ic_close_camera_small_d=0x153b;
        public static final int ic_close_camera_small_n=0x153c;
        public static final int ic_close_camera_small_p=0x153d;
        public static final int ic_close_new_card=0x153e;
        public static final int ic_close_voice_new_n=0x153f;
        public static final int ic_cloud_active_2=0x1540;
        public static final int ic_cloud_active_3=0x1541;
        public static final int ic_cloud_add=0x1542;
        public static final int ic_cloud_add_disa=0x1543;
        public static final int ic_cloud_alarm_type_image=0x1544;
        public static final int ic_cloud_backup=0x1545;
        public static final int ic_cloud_backup_main=0x1546;
        public static final int ic_cloud_circulate=0x1547;
        public static final int ic_cloud_circulate_mian=0x1548;
        public static final int ic_cloud_control=0x1549;
        public static final int ic_cloud_control_baby_n=0x154a;
        public static final int ic_cloud_control_baby_p=0x154b;
        public static final int ic_cloud_control_back=0x154c;
        public static final int ic_cloud_control_back_arenti=0x154d;
        public static final int ic_cloud_control_back_n=0x154e;
        public static final int ic_cloud_control_d=0x154f;
        public static final int ic_cloud_control_d_arenti=0x1550;
        public static final int ic_cloud_control_d_s=0x1551;
        public static final int ic_cloud_control_l_d=0x1552;
        public static final int ic_cloud_control_l_d_small=0x1553;
        public static final int ic_cloud_control_l_n=0x1554;
        public static final int ic_cloud_control_l_n_small=0x1555;
        public static final int ic_cloud_control_l_p=0x1556;
        public static final int ic_cloud_control_l_p_small=0x1557;
        public static final int ic_cloud_control_l_white_small_d=0x1558;
        public static final int ic_cloud_control_l_white_small_n=0x1559;
        public static final int ic_cloud_control_l_white_small_p=0x155a;
        public static final int ic_cloud_control_n=0x155b;
        public static final int ic_cloud_control_n_arenti=0x155c;
        public static final int ic_cloud_control_n_s=0x155d;
        public static final int ic_cloud_control_p=0x155e;
        public static final int ic_cloud_control_p_arenti=0x155f;
        public static final int ic_cloud_control_p_s=0x1560;
        public static final int ic_cloud_control_w=0x1561;
        public static final int ic_cloud_diamond=0x1562;
        public static final int ic_cloud_dis=0x1563;
        public static final int ic_cloud_disabled=0x1564;
        public static final int ic_cloud_enabled=0x1565;
        public static final int ic_cloud_entry_alarm=0x1566;
        public static final int ic_cloud_entry_backups=0x1567;
        public static final int ic_cloud_entry_preview_delete=0x1568;
        public static final int ic_cloud_entry_safe=0x1569;
        public static final int ic_cloud_fire=0x156a;
        public static final int ic_cloud_get_cloud_guide=0x156b;
        public static final int ic_cloud_gift=0x156c;
        public static final int ic_cloud_gray=0x156d;
        public static final int ic_cloud_hint=0x156e;
        public static final int ic_cloud_inactive_2=0x156f;
        public static final int ic_cloud_inactive_3=0x1570;
        public static final int ic_cloud_item_delete=0x1571;
        public static final int ic_cloud_large=0x1572;
        public static final int ic_cloud_message_video_pause=0x1573;
        public static final int ic_cloud_message_video_play=0x1574;
        public static final int ic_cloud_minus=0x1575;
        public static final int ic_cloud_minus_disa=0x1576;
        public static final int ic_cloud_p_2=0x1577;
        public static final int ic_cloud_p_3=0x1578;
        public static final int ic_cloud_pic=0x1579;
        public static final int ic_cloud_question=0x157a;
        /**
         * The seven entries occupy 0x157b to 0x1581 in order. Any name inserted between
         * ic_cloud_rights_1 and ic_cloud_rights_7 would break that run.
         */
        public static final int ic_cloud_rights_1=0x157b;
        public static final int ic_cloud_rights_2=0x157c;
        public static final int ic_cloud_rights_3=0x157d;
        public static final int ic_cloud_rights_4=0x157e;
        public static final int ic_cloud_rights_5=0x157f;
        public static final int ic_cloud_rights_6=0x1580;
        public static final int ic_cloud_rights_7=0x1581;
        public static final int ic_cloud_rt_record=0x1582;
        public static final int ic_cloud_rt_record_main=0x1583;
        public static final int ic_cloud_run=0x1584;
        public static final int ic_cloud_selected=0x1585;
        /**
         * This name differs from the one above only by its trailing underscore, and it has its own
         * value. A shorter name sorts before any longer name that starts with it, so 0x1585 comes
         * before 0x1586.
         */
        public static final int ic_cloud_selected_=0x1586;
        public static final int ic_cloud_setting=0x1587;
        public static final int ic_cloud_short_video_backward_bottom=0x1588;
        public static final int ic_cloud_short_video_forward_bottom=0x1589;
        public static final int ic_cloud_short_video_more=0x158a;
        public static final int ic_cloud_short_video_pause_bottom=0x158b;
        public static final int ic_cloud_short_video_play_bottom=0x158c;
        public static final int ic_cloud_short_video_voice_close=0x158d;
        public static final int ic_cloud_short_video_voice_open=0x158e;
        public static final int ic_cloud_storage=0x158f;
        public static final int ic_cloud_unlimited_storage=0x1590;
        public static final int ic_copy=0x1591;
        public static final int ic_copy_black=0x1592;
        public static final int ic_copy_s=0x1593;
        public static final int ic_create_home=0x1594;
        public static final int ic_custom_to_email=0x1595;
        public static final int ic_custom_to_email_red_dot=0x1596;
        public static final int ic_customer_head_img=0x1597;
        public static final int ic_customer_solve_already_select=0x1598;
        public static final int ic_customer_solve_un_select=0x1599;
        public static final int ic_customer_to_bottom=0x159a;
        public static final int ic_customer_unsolve_already_select=0x159b;
        public static final int ic_customer_unsolve_un_select=0x159c;
        /**
         * Sorting compares characters, not numbers. That is why "30day" at 0x159d precedes "3day"
         * at 0x159e: '0' sorts before 'd'.
         */
        public static final int ic_cycle_30day=0x159d;
        public static final int ic_cycle_3day=0x159e;
        public static final int ic_cycle_7day=0x159f;
        public static final int ic_cyclical_cyclical=0x15a0;
        public static final int ic_cyclical_single=0x15a1;
        public static final int ic_cyclical_suiji=0x15a2;
        public static final int ic_data_free=0x15a3;
        public static final int ic_data_migration=0x15a4;
        public static final int ic_default_ipc=0x15a5;
        public static final int ic_default_n=0x15a6;
        public static final int ic_default_nvr_channel=0x15a7;
        public static final int ic_delete=0x15a8;
        public static final int ic_delete_black=0x15a9;
        public static final int ic_delete_cloud_d_arenti=0x15aa;
        public static final int ic_delete_cloud_n_arenti=0x15ab;
        public static final int ic_delete_device_image=0x15ac;
        public static final int ic_delete_message_p=0x15ad;
        public static final int ic_delete_n=0x15ae;
        public static final int ic_delete_p=0x15af;
        public static final int ic_delete_red=0x15b0;
        /**
         * The suffixes _0 and _1 are part of the name only. The two values, 0x15b1 and 0x15b2, are
         * no more tied to those digits than any other pair of neighbours.
         */
        public static final int ic_delete_trash_can_0=0x15b1;
        public static final int ic_delete_trash_can_1=0x15b2;
        public static final int ic_delete_video_d=0x15b3;
        public static final int ic_delete_video_d_arenti=0x15b4;
        public static final int ic_delete_video_n=0x15b5;
        public static final int ic_delete_video_n_arenti=0x15b6;
        public static final int ic_delete_video_new_d=0x15b7;
        public static final int ic_delete_video_new_n=0x15b8;
        public static final int ic_delete_video_new_p=0x15b9;
        public static final int ic_delete_video_p=0x15ba;
        /**
         * Longer names follow shorter ones that they start with. So ic_delete_video_small_d_d at
         * 0x15bc sits right after ic_delete_video_small_d at 0x15bb, ahead of the _n entries.
         */
        public static final int ic_delete_video_small_d=0x15bb;
        public static final int ic_delete_video_small_d_d=0x15bc;
        public static final int ic_delete_video_small_n=0x15bd;
        public static final int ic_delete_video_small_n_d=0x15be;
        public static final int ic_delete_video_small_p=0x15bf;
        public static final int ic_delete_video_w=0x15c0;
        public static final int ic_delete_w=0x15c1;
        public static final int ic_delete_wifi=0x15c2;
        public static final int ic_devcice_info=0x15c3;
        public static final int ic_device_4g_camera_guide_four=0x15c4;
        public static final int ic_device_4g_camera_guide_four_plug=0x15c5;
        public static final int ic_device_4g_camera_guide_one=0x15c6;
        public static final int ic_device_4g_camera_guide_power=0x15c7;
        public static final int ic_device_4g_camera_guide_two=0x15c8;
        public static final int ic_device_4g_camera_guide_two_plug=0x15c9;
        /**
         * The double underscore sorts this name ahead of ic_device_add_room. In character order
         * '_' comes before every lowercase letter.
         */
        public static final int ic_device__guide_sunshine=0x15ca;
        public static final int ic_device_add_room=0x15cb;
        public static final int ic_device_album_d=0x15cc;
        public static final int ic_device_album_n=0x15cd;
        public static final int ic_device_album_p=0x15ce;
        public static final int ic_device_album_pet_d=0x15cf;
        public static final int ic_device_album_pet_n=0x15d0;
        public static final int ic_device_album_pet_p=0x15d1;
        public static final int ic_device_baby_camera=0x15d2;
        public static final int ic_device_baby_camera_guide_one=0x15d3;
        public static final int ic_device_baby_camera_guide_two=0x15d4;
        public static final int ic_device_battery_camera=0x15d5;
        /**
         * The numbered entries guide1 to guide6 sort before guide_one and guide_two, because
         * digits come before '_' in character order.
         */
        public static final int ic_device_bell_camera_guide1=0x15d6;
        public static final int ic_device_bell_camera_guide2=0x15d7;
        public static final int ic_device_bell_camera_guide3=0x15d8;
        public static final int ic_device_bell_camera_guide4=0x15d9;
        public static final int ic_device_bell_camera_guide5=0x15da;
        public static final int ic_device_bell_camera_guide6=0x15db;
        public static final int ic_device_bell_camera_guide_one=0x15dc;
        public static final int ic_device_bell_camera_guide_two=0x15dd;
        public static final int ic_device_bulb_camera=0x15de;
        public static final int ic_device_camera=0x15df;
        public static final int ic_device_chime=0x15e0;
        public static final int ic_device_doorbell=0x15e1;
        public static final int ic_device_edit_name=0x15e2;
        public static final int ic_device_features_5g=0x15e3;
        public static final int ic_device_features_bt=0x15e4;
        public static final int ic_device_features_wire=0x15e5;
        public static final int ic_device_flight_camera=0x15e6;
        public static final int ic_device_jingle4_guide_first=0x15e7;
        public static final int ic_device_jingle4_guide_second=0x15e8;
        public static final int ic_device_jingle4_guide_third=0x15e9;
        public static final int ic_device_light_camera_guide_one=0x15ea;
        public static final int ic_device_light_camera_guide_two=0x15eb;
        public static final int ic_device_list_operation=0x15ec;
        public static final int ic_device_lock=0x15ed;
        public static final int ic_device_lock_fingerprint=0x15ee;
        public static final int ic_device_low_power_camera_guide_four=0x15ef;
        public static final int ic_device_low_power_camera_guide_one=0x15f0;
        public static final int ic_device_low_power_camera_guide_pir=0x15f1;
        public static final int ic_device_low_power_camera_guide_power=0x15f2;
        public static final int ic_device_low_power_camera_guide_two=0x15f3;
        public static final int ic_device_msg_video_play=0x15f4;
        public static final int ic_device_n=0x15f5;
        public static final int ic_device_no_share=0x15f6;
        public static final int ic_device_p=0x15f7;
        public static final int ic_device_power_plug_camera_guide_one=0x15f8;
        public static final int ic_device_power_plug_camera_guide_two=0x15f9;
        public static final int ic_device_scan_code_please=0x15fa;
        public static final int ic_device_share=0x15fb;
        /**
         * Within this series the order follows the text of each suffix. Gaps in the numbering,
         * such as no 1_1 and no 5_2, take no value, so each listed name still gets the next
         * consecutive id.
         */
        public static final int ic_device_type_0_0=0x15fc;
        public static final int ic_device_type_0_1=0x15fd;
        public static final int ic_device_type_0_2=0x15fe;
        public static final int ic_device_type_1_0=0x15ff;
        /**
         * This entry sorts after 1_0 and before 2_0 because the text is compared character by
         * character, not by numeric value. Its value, 0x1600, directly follows 0x15ff.
         */
        public static final int ic_device_type_1_81=0x1600;
        public static final int ic_device_type_2_0=0x1601;
        public static final int ic_device_type_2_1=0x1602;
        public static final int ic_device_type_3_0=0x1603;
        public static final int ic_device_type_3_1=0x1604;
        public static final int ic_device_type_4_0=0x1605;
        public static final int ic_device_type_4_1=0x1606;
        public static final int ic_device_type_5_0=0x1607;
        public static final int ic_device_type_5_1=0x1608;
        public static final int ic_device_type_5_3=0x1609;
        public static final int ic_device_type_6_0=0x160a;
        public static final int ic_device_type_6_1=0x160b;
        public static final int ic_device_type_6_2=0x160c;
        public static final int ic_device_type_6_3=0x160d;
        public static final int ic_device_type_6_4=0x160e;
        public static final int ic_device_type_6_5=0x160f;
        public static final int ic_device_type_6_6=0x1610;
        public static final int ic_device_type_6_7=0x1611;
        public static final int ic_device_type_6_8=0x1612;
        /**
         * Named entries come after the numbered ic_device_type_ ones, since lowercase letters sort
         * after digits.
         */
        public static final int ic_device_type_hunting=0x1613;
        public static final int ic_device_type_jingle=0x1614;
        /**
         * This is the last value in the block at 0x1615. A name sorting after it would take 0x1616
         * without shifting any earlier value.
         */
        public static final int ic_device_type_jingle_pic_door_bell=0x1615;
    }

}
