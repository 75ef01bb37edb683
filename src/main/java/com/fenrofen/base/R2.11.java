package com.fenrofen.base;

/**
 * Holds only nested classes of int constants, grouped by resource type. Every field is static
 * final and set from a literal, so each one is a compile-time constant. Code can use it where Java
 * demands a constant, such as an annotation value or a switch case label. The compiler also copies
 * the number itself into every class that reads the field. Changing a value here therefore reaches
 * only callers that are compiled again; already compiled code keeps the old number. The class is
 * final, so nothing can subclass it and add or hide fields.
 */
public final class R2 {

	/**
	 * Drawable entries, named exactly as in their Javadoc, listed in alphabetical order with
	 * values climbing in hex. The first is 0x185e and the last is 0x1a0e, which is 0x1b0 = 432
	 * steps apart. Values must stay distinct within this class. Two names sharing one number would
	 * make switch case labels that use both fail to compile as duplicates, and would make the two
	 * names indistinguishable everywhere else. A new entry needs its own number. Renumbering an
	 * existing entry silently changes what already compiled callers refer to, since they carry the
	 * old literal.
	 */
	public static final class drawable {

		/** ic_pet_plan_delete * @resType drawable */
		public static final int ic_pet_plan_delete=0x185e;
		/** ic_pet_plan_edit * @resType drawable */
		public static final int ic_pet_plan_edit=0x185f;
		/** ic_pet_plan_tip * @resType drawable */
		public static final int ic_pet_plan_tip=0x1860;
		/** ic_pet_plan_update * @resType drawable */
		public static final int ic_pet_plan_update=0x1861;
		/** ic_pet_pointer * @resType drawable */
		public static final int ic_pet_pointer=0x1862;
		/** ic_pet_ptz_left * @resType drawable */
		public static final int ic_pet_ptz_left=0x1863;
		/** ic_pet_ptz_left2 * @resType drawable */
		public static final int ic_pet_ptz_left2=0x1864;
		/** ic_pet_ptz_left_d_pressed * @resType drawable */
		public static final int ic_pet_ptz_left_d_pressed=0x1865;
		/** ic_pet_ptz_left_down * @resType drawable */
		public static final int ic_pet_ptz_left_down=0x1866;
		/** ic_pet_ptz_right * @resType drawable */
		public static final int ic_pet_ptz_right=0x1867;
		/** ic_pet_ptz_right2 * @resType drawable */
		public static final int ic_pet_ptz_right2=0x1868;
		/** ic_pet_ptz_right_d_pressed * @resType drawable */
		public static final int ic_pet_ptz_right_d_pressed=0x1869;
		/** ic_pet_ptz_right_down * @resType drawable */
		public static final int ic_pet_ptz_right_down=0x186a;
		/** ic_pet_rgd_cat * @resType drawable */
		public static final int ic_pet_rgd_cat=0x186b;
		/** ic_pet_rgd_little * @resType drawable */
		public static final int ic_pet_rgd_little=0x186c;
		/** ic_pet_rgd_more * @resType drawable */
		public static final int ic_pet_rgd_more=0x186d;
		/** ic_pet_rgd_paw * @resType drawable */
		public static final int ic_pet_rgd_paw=0x186e;
		/** ic_pet_selected * @resType drawable */
		public static final int ic_pet_selected=0x186f;
		/** ic_pet_selected2 * @resType drawable */
		public static final int ic_pet_selected2=0x1870;
		/** ic_pet_set * @resType drawable */
		public static final int ic_pet_set=0x1871;
		/** ic_pet_sound_playing * @resType drawable */
		public static final int ic_pet_sound_playing=0x1872;
		/** ic_pet_sound_stop * @resType drawable */
		public static final int ic_pet_sound_stop=0x1873;
		/** ic_pet_speaker * @resType drawable */
		public static final int ic_pet_speaker=0x1874;
		/** ic_pet_speaker_d * @resType drawable */
		public static final int ic_pet_speaker_d=0x1875;
		/** ic_pet_speaker_d_d * @resType drawable */
		public static final int ic_pet_speaker_d_d=0x1876;
		/** ic_pet_time_album * @resType drawable */
		public static final int ic_pet_time_album=0x1877;
		/** ic_pet_time_album_pressed * @resType drawable */
		public static final int ic_pet_time_album_pressed=0x1878;
		/** ic_pet_time_album_unenabled * @resType drawable */
		public static final int ic_pet_time_album_unenabled=0x1879;
		/** ic_pet_timing_feed * @resType drawable */
		public static final int ic_pet_timing_feed=0x187a;
		/** ic_pet_timing_feed2 * @resType drawable */
		public static final int ic_pet_timing_feed2=0x187b;
		/** ic_pet_timing_feed_d * @resType drawable */
		public static final int ic_pet_timing_feed_d=0x187c;
		/** ic_pet_timing_feed_n * @resType drawable */
		public static final int ic_pet_timing_feed_n=0x187d;
		/** ic_pet_timing_feed_p * @resType drawable */
		public static final int ic_pet_timing_feed_p=0x187e;
		/** ic_pet_timing_feed_pressed * @resType drawable */
		public static final int ic_pet_timing_feed_pressed=0x187f;
		/** ic_pet_timing_feed_unenabled * @resType drawable */
		public static final int ic_pet_timing_feed_unenabled=0x1880;
		/** ic_pet_timing_tease * @resType drawable */
		public static final int ic_pet_timing_tease=0x1881;
		/** ic_pet_timing_tease_pressed * @resType drawable */
		public static final int ic_pet_timing_tease_pressed=0x1882;
		/** ic_pet_timing_teased_unenabled * @resType drawable */
		public static final int ic_pet_timing_teased_unenabled=0x1883;
		/** ic_pet_tip * @resType drawable */
		public static final int ic_pet_tip=0x1884;
		/** ic_pet_tip_close * @resType drawable */
		public static final int ic_pet_tip_close=0x1885;
		/** ic_pet_today_data * @resType drawable */
		public static final int ic_pet_today_data=0x1886;
		/** ic_pet_type_cat * @resType drawable */
		public static final int ic_pet_type_cat=0x1887;
		/** ic_pet_type_dog * @resType drawable */
		public static final int ic_pet_type_dog=0x1888;
		/** ic_pet_unselected * @resType drawable */
		public static final int ic_pet_unselected=0x1889;
		/** ic_pet_unselected2 * @resType drawable */
		public static final int ic_pet_unselected2=0x188a;
		/** ic_pet_warning * @resType drawable */
		public static final int ic_pet_warning=0x188b;
		/** ic_pet_warning2 * @resType drawable */
		public static final int ic_pet_warning2=0x188c;
		/** ic_pet_watch_plate_d * @resType drawable */
		public static final int ic_pet_watch_plate_d=0x188d;
		/** ic_pet_watch_plate_n * @resType drawable */
		public static final int ic_pet_watch_plate_n=0x188e;
		/** ic_pet_watch_plate_p * @resType drawable */
		public static final int ic_pet_watch_plate_p=0x188f;
		/** ic_picture_video_d * @resType drawable */
		public static final int ic_picture_video_d=0x1890;
		/** ic_picture_video_n * @resType drawable */
		public static final int ic_picture_video_n=0x1891;
		/** ic_picture_video_p * @resType drawable */
		public static final int ic_picture_video_p=0x1892;
		/** ic_picture_video_small_d * @resType drawable */
		public static final int ic_picture_video_small_d=0x1893;
		/** ic_picture_video_small_d_d * @resType drawable */
		public static final int ic_picture_video_small_d_d=0x1894;
		/** ic_picture_video_small_n * @resType drawable */
		public static final int ic_picture_video_small_n=0x1895;
		/** ic_picture_video_small_n_d * @resType drawable */
		public static final int ic_picture_video_small_n_d=0x1896;
		/** ic_picture_video_small_p * @resType drawable */
		public static final int ic_picture_video_small_p=0x1897;
		/** ic_picture_video_w * @resType drawable */
		public static final int ic_picture_video_w=0x1898;
		/** ic_picture_video_y * @resType drawable */
		public static final int ic_picture_video_y=0x1899;
		/** ic_pip_switch_off * @resType drawable */
		public static final int ic_pip_switch_off=0x189a;
		/** ic_pip_switch_on * @resType drawable */
		public static final int ic_pip_switch_on=0x189b;
		/** ic_pir_baby_p * @resType drawable */
		public static final int ic_pir_baby_p=0x189c;
		/** ic_pir_bg * @resType drawable */
		public static final int ic_pir_bg=0x189d;
		/** ic_pir_d * @resType drawable */
		public static final int ic_pir_d=0x189e;
		/** ic_pir_n * @resType drawable */
		public static final int ic_pir_n=0x189f;
		/** ic_pir_p * @resType drawable */
		public static final int ic_pir_p=0x18a0;
		/** ic_pir_person * @resType drawable */
		public static final int ic_pir_person=0x18a1;
		/** ic_pir_small_n * @resType drawable */
		public static final int ic_pir_small_n=0x18a2;
		/** ic_play_anin * @resType drawable */
		public static final int ic_play_anin=0x18a3;
		/** ic_play_anin_baby * @resType drawable */
		public static final int ic_play_anin_baby=0x18a4;
		/** ic_play_back_cloud_d * @resType drawable */
		public static final int ic_play_back_cloud_d=0x18a5;
		/** ic_play_back_cloud_d_d * @resType drawable */
		public static final int ic_play_back_cloud_d_d=0x18a6;
		/** ic_play_back_cloud_n * @resType drawable */
		public static final int ic_play_back_cloud_n=0x18a7;
		/** ic_play_back_cloud_n_d * @resType drawable */
		public static final int ic_play_back_cloud_n_d=0x18a8;
		/** ic_play_back_cloud_p * @resType drawable */
		public static final int ic_play_back_cloud_p=0x18a9;
		/** ic_play_back_d * @resType drawable */
		public static final int ic_play_back_d=0x18aa;
		/** ic_play_back_lock_n * @resType drawable */
		public static final int ic_play_back_lock_n=0x18ab;
		/** ic_play_back_new_d * @resType drawable */
		public static final int ic_play_back_new_d=0x18ac;
		/** ic_play_back_new_n * @resType drawable */
		public static final int ic_play_back_new_n=0x18ad;
		/** ic_play_back_new_p * @resType drawable */
		public static final int ic_play_back_new_p=0x18ae;
		/** ic_play_back_p * @resType drawable */
		public static final int ic_play_back_p=0x18af;
		/** ic_play_back_pet_d * @resType drawable */
		public static final int ic_play_back_pet_d=0x18b0;
		/** ic_play_back_pet_n * @resType drawable */
		public static final int ic_play_back_pet_n=0x18b1;
		/** ic_play_back_pet_p * @resType drawable */
		public static final int ic_play_back_pet_p=0x18b2;
		/** ic_play_back_sd_d * @resType drawable */
		public static final int ic_play_back_sd_d=0x18b3;
		/** ic_play_back_sd_d_d * @resType drawable */
		public static final int ic_play_back_sd_d_d=0x18b4;
		/** ic_play_back_sd_n * @resType drawable */
		public static final int ic_play_back_sd_n=0x18b5;
		/** ic_play_back_sd_n_d * @resType drawable */
		public static final int ic_play_back_sd_n_d=0x18b6;
		/** ic_play_back_sd_p * @resType drawable */
		public static final int ic_play_back_sd_p=0x18b7;
		/** ic_play_n * @resType drawable */
		public static final int ic_play_n=0x18b8;
		/** ic_play_no_sd * @resType drawable */
		public static final int ic_play_no_sd=0x18b9;
		/** ic_play_p * @resType drawable */
		public static final int ic_play_p=0x18ba;
		/** ic_play_short_video_failed * @resType drawable */
		public static final int ic_play_short_video_failed=0x18bb;
		/** ic_play_sound * @resType drawable */
		public static final int ic_play_sound=0x18bc;
		/** ic_play_sound_play * @resType drawable */
		public static final int ic_play_sound_play=0x18bd;
		/** ic_play_status_n * @resType drawable */
		public static final int ic_play_status_n=0x18be;
		/** ic_playback * @resType drawable */
		public static final int ic_playback=0x18bf;
		/** ic_playback_n * @resType drawable */
		public static final int ic_playback_n=0x18c0;
		/** ic_playback_p * @resType drawable */
		public static final int ic_playback_p=0x18c1;
		/** ic_playback_pressed * @resType drawable */
		public static final int ic_playback_pressed=0x18c2;
		/** ic_playback_unenabled * @resType drawable */
		public static final int ic_playback_unenabled=0x18c3;
		/** ic_playing_loading * @resType drawable */
		public static final int ic_playing_loading=0x18c4;
		/** ic_pop_time * @resType drawable */
		public static final int ic_pop_time=0x18c5;
		/** ic_power_protection * @resType drawable */
		public static final int ic_power_protection=0x18c6;
		/** ic_prefabrication_point_d * @resType drawable */
		public static final int ic_prefabrication_point_d=0x18c7;
		/** ic_prefabrication_point_n * @resType drawable */
		public static final int ic_prefabrication_point_n=0x18c8;
		/** ic_prefabrication_point_p * @resType drawable */
		public static final int ic_prefabrication_point_p=0x18c9;
		/** ic_prefabrication_point_small_d * @resType drawable */
		public static final int ic_prefabrication_point_small_d=0x18ca;
		/** ic_prefabrication_point_small_n * @resType drawable */
		public static final int ic_prefabrication_point_small_n=0x18cb;
		/** ic_prefabrication_point_small_p * @resType drawable */
		public static final int ic_prefabrication_point_small_p=0x18cc;
		/** ic_prefabrication_point_w * @resType drawable */
		public static final int ic_prefabrication_point_w=0x18cd;
		/** ic_preset_index_delet * @resType drawable */
		public static final int ic_preset_index_delet=0x18ce;
		/** ic_preset_index_select * @resType drawable */
		public static final int ic_preset_index_select=0x18cf;
		/** ic_preset_index_unselect * @resType drawable */
		public static final int ic_preset_index_unselect=0x18d0;
		/** ic_preset_position * @resType drawable */
		public static final int ic_preset_position=0x18d1;
		/** ic_preset_position_delete * @resType drawable */
		public static final int ic_preset_position_delete=0x18d2;
		/** ic_preset_w * @resType drawable */
		public static final int ic_preset_w=0x18d3;
		/** ic_preview_camera_close_dark_grey * @resType drawable */
		public static final int ic_preview_camera_close_dark_grey=0x18d4;
		/** ic_preview_camera_open_dark_grey * @resType drawable */
		public static final int ic_preview_camera_open_dark_grey=0x18d5;
		/** ic_preview_camrea * @resType drawable */
		public static final int ic_preview_camrea=0x18d6;
		/** ic_preview_l_back * @resType drawable */
		public static final int ic_preview_l_back=0x18d7;
		/** ic_preview_land_1 * @resType drawable */
		public static final int ic_preview_land_1=0x18d8;
		/** ic_preview_land_2 * @resType drawable */
		public static final int ic_preview_land_2=0x18d9;
		/** ic_preview_loading * @resType drawable */
		public static final int ic_preview_loading=0x18da;
		/** ic_preview_location_dark_grey * @resType drawable */
		public static final int ic_preview_location_dark_grey=0x18db;
		/** ic_preview_time_dark_grey * @resType drawable */
		public static final int ic_preview_time_dark_grey=0x18dc;
		/** ic_pri_set_d * @resType drawable */
		public static final int ic_pri_set_d=0x18dd;
		/** ic_progress * @resType drawable */
		public static final int ic_progress=0x18de;
		/** ic_progress_main_color * @resType drawable */
		public static final int ic_progress_main_color=0x18df;
		/** ic_pronunciation_baby_2_l_n * @resType drawable */
		public static final int ic_pronunciation_baby_2_l_n=0x18e0;
		/** ic_pronunciation_baby_2_l_p * @resType drawable */
		public static final int ic_pronunciation_baby_2_l_p=0x18e1;
		/** ic_pronunciation_baby_n * @resType drawable */
		public static final int ic_pronunciation_baby_n=0x18e2;
		/** ic_pronunciation_baby_p * @resType drawable */
		public static final int ic_pronunciation_baby_p=0x18e3;
		/** ic_pronunciation_d * @resType drawable */
		public static final int ic_pronunciation_d=0x18e4;
		/** ic_pronunciation_feed_l_d * @resType drawable */
		public static final int ic_pronunciation_feed_l_d=0x18e5;
		/** ic_pronunciation_feed_l_p * @resType drawable */
		public static final int ic_pronunciation_feed_l_p=0x18e6;
		/** ic_pronunciation_l_d * @resType drawable */
		public static final int ic_pronunciation_l_d=0x18e7;
		/** ic_pronunciation_l_n * @resType drawable */
		public static final int ic_pronunciation_l_n=0x18e8;
		/** ic_pronunciation_l_p * @resType drawable */
		public static final int ic_pronunciation_l_p=0x18e9;
		/** ic_pronunciation_n * @resType drawable */
		public static final int ic_pronunciation_n=0x18ea;
		/** ic_pronunciation_new_d * @resType drawable */
		public static final int ic_pronunciation_new_d=0x18eb;
		/** ic_pronunciation_new_n * @resType drawable */
		public static final int ic_pronunciation_new_n=0x18ec;
		/** ic_pronunciation_new_p * @resType drawable */
		public static final int ic_pronunciation_new_p=0x18ed;
		/** ic_pronunciation_p * @resType drawable */
		public static final int ic_pronunciation_p=0x18ee;
		/** ic_pronunciation_small_d * @resType drawable */
		public static final int ic_pronunciation_small_d=0x18ef;
		/** ic_pronunciation_small_d_d * @resType drawable */
		public static final int ic_pronunciation_small_d_d=0x18f0;
		/** ic_pronunciation_small_l_d * @resType drawable */
		public static final int ic_pronunciation_small_l_d=0x18f1;
		/** ic_pronunciation_small_l_n * @resType drawable */
		public static final int ic_pronunciation_small_l_n=0x18f2;
		/** ic_pronunciation_small_l_p * @resType drawable */
		public static final int ic_pronunciation_small_l_p=0x18f3;
		/** ic_pronunciation_small_n * @resType drawable */
		public static final int ic_pronunciation_small_n=0x18f4;
		/** ic_pronunciation_small_n_d * @resType drawable */
		public static final int ic_pronunciation_small_n_d=0x18f5;
		/** ic_pronunciation_small_p * @resType drawable */
		public static final int ic_pronunciation_small_p=0x18f6;
		/** ic_pronunciation_w * @resType drawable */
		public static final int ic_pronunciation_w=0x18f7;
		/** ic_pronunciation_y * @resType drawable */
		public static final int ic_pronunciation_y=0x18f8;
		/** ic_proper_order * @resType drawable */
		public static final int ic_proper_order=0x18f9;
		/** ic_proper_order_dark * @resType drawable */
		public static final int ic_proper_order_dark=0x18fa;
		/** ic_proper_order_new * @resType drawable */
		public static final int ic_proper_order_new=0x18fb;
		/** ic_pt * @resType drawable */
		public static final int ic_pt=0x18fc;
		/** ic_ptz_l_d * @resType drawable */
		public static final int ic_ptz_l_d=0x18fd;
		/** ic_ptz_l_n * @resType drawable */
		public static final int ic_ptz_l_n=0x18fe;
		/** ic_ptz_l_p * @resType drawable */
		public static final int ic_ptz_l_p=0x18ff;
		/** ic_ptz_right * @resType drawable */
		public static final int ic_ptz_right=0x1900;
		/** ic_ptz_right_baby * @resType drawable */
		public static final int ic_ptz_right_baby=0x1901;
		/** ic_ptz_right_s * @resType drawable */
		public static final int ic_ptz_right_s=0x1902;
		/** ic_pull_down * @resType drawable */
		public static final int ic_pull_down=0x1903;
		/** ic_pull_up * @resType drawable */
		public static final int ic_pull_up=0x1904;
		/** ic_push_sound * @resType drawable */
		public static final int ic_push_sound=0x1905;
		/** ic_pwd_wifi * @resType drawable */
		public static final int ic_pwd_wifi=0x1906;
		/** ic_qr_code_green * @resType drawable */
		public static final int ic_qr_code_green=0x1907;
		/** ic_qr_refresh * @resType drawable */
		public static final int ic_qr_refresh=0x1908;
		/** ic_question_blue * @resType drawable */
		public static final int ic_question_blue=0x1909;
		/** ic_question_line * @resType drawable */
		public static final int ic_question_line=0x190a;
		/** ic_question_tran * @resType drawable */
		public static final int ic_question_tran=0x190b;
		/** ic_quick_reply_d * @resType drawable */
		public static final int ic_quick_reply_d=0x190c;
		/** ic_quick_reply_n * @resType drawable */
		public static final int ic_quick_reply_n=0x190d;
		/** ic_quick_reply_p * @resType drawable */
		public static final int ic_quick_reply_p=0x190e;
		/** ic_quick_reply_small_d * @resType drawable */
		public static final int ic_quick_reply_small_d=0x190f;
		/** ic_quick_reply_small_n * @resType drawable */
		public static final int ic_quick_reply_small_n=0x1910;
		/** ic_quick_reply_small_p * @resType drawable */
		public static final int ic_quick_reply_small_p=0x1911;
		/** ic_quick_reply_w * @resType drawable */
		public static final int ic_quick_reply_w=0x1912;
		/** ic_random_n * @resType drawable */
		public static final int ic_random_n=0x1913;
		/** ic_random_p * @resType drawable */
		public static final int ic_random_p=0x1914;
		/** ic_rec_video_baby_l_p * @resType drawable */
		public static final int ic_rec_video_baby_l_p=0x1915;
		/** ic_rec_video_baby_n * @resType drawable */
		public static final int ic_rec_video_baby_n=0x1916;
		/** ic_rec_video_baby_p * @resType drawable */
		public static final int ic_rec_video_baby_p=0x1917;
		/** ic_rec_video_baby_p_2 * @resType drawable */
		public static final int ic_rec_video_baby_p_2=0x1918;
		/** ic_rec_video_d * @resType drawable */
		public static final int ic_rec_video_d=0x1919;
		/** ic_rec_video_l_d * @resType drawable */
		public static final int ic_rec_video_l_d=0x191a;
		/** ic_rec_video_l_d_new * @resType drawable */
		public static final int ic_rec_video_l_d_new=0x191b;
		/** ic_rec_video_l_n * @resType drawable */
		public static final int ic_rec_video_l_n=0x191c;
		/** ic_rec_video_l_p * @resType drawable */
		public static final int ic_rec_video_l_p=0x191d;
		/** ic_rec_video_l_p_new * @resType drawable */
		public static final int ic_rec_video_l_p_new=0x191e;
		/** ic_rec_video_n * @resType drawable */
		public static final int ic_rec_video_n=0x191f;
		/** ic_rec_video_new * @resType drawable */
		public static final int ic_rec_video_new=0x1920;
		/** ic_rec_video_new_d * @resType drawable */
		public static final int ic_rec_video_new_d=0x1921;
		/** ic_rec_video_new_new_d * @resType drawable */
		public static final int ic_rec_video_new_new_d=0x1922;
		/** ic_rec_video_new_new_n * @resType drawable */
		public static final int ic_rec_video_new_new_n=0x1923;
		/** ic_rec_video_new_new_p * @resType drawable */
		public static final int ic_rec_video_new_new_p=0x1924;
		/** ic_rec_video_new_p * @resType drawable */
		public static final int ic_rec_video_new_p=0x1925;
		/** ic_rec_video_p * @resType drawable */
		public static final int ic_rec_video_p=0x1926;
		/** ic_rec_video_pet_d * @resType drawable */
		public static final int ic_rec_video_pet_d=0x1927;
		/** ic_rec_video_pet_n * @resType drawable */
		public static final int ic_rec_video_pet_n=0x1928;
		/** ic_rec_video_pet_p * @resType drawable */
		public static final int ic_rec_video_pet_p=0x1929;
		/** ic_rec_video_small_d * @resType drawable */
		public static final int ic_rec_video_small_d=0x192a;
		/** ic_rec_video_small_d_d * @resType drawable */
		public static final int ic_rec_video_small_d_d=0x192b;
		/** ic_rec_video_small_l_d * @resType drawable */
		public static final int ic_rec_video_small_l_d=0x192c;
		/** ic_rec_video_small_l_n * @resType drawable */
		public static final int ic_rec_video_small_l_n=0x192d;
		/** ic_rec_video_small_l_p * @resType drawable */
		public static final int ic_rec_video_small_l_p=0x192e;
		/** ic_rec_video_small_n * @resType drawable */
		public static final int ic_rec_video_small_n=0x192f;
		/** ic_rec_video_small_n_d * @resType drawable */
		public static final int ic_rec_video_small_n_d=0x1930;
		/** ic_rec_video_small_p * @resType drawable */
		public static final int ic_rec_video_small_p=0x1931;
		/** ic_rec_video_small_p_d * @resType drawable */
		public static final int ic_rec_video_small_p_d=0x1932;
		/** ic_rec_video_w * @resType drawable */
		public static final int ic_rec_video_w=0x1933;
		/** ic_rec_video_y * @resType drawable */
		public static final int ic_rec_video_y=0x1934;
		/** ic_record * @resType drawable */
		public static final int ic_record=0x1935;
		/** ic_record_baby_2_l_n * @resType drawable */
		public static final int ic_record_baby_2_l_n=0x1936;
		/** ic_record_baby_2_l_p * @resType drawable */
		public static final int ic_record_baby_2_l_p=0x1937;
		/** ic_record_feed_l_d * @resType drawable */
		public static final int ic_record_feed_l_d=0x1938;
		/** ic_record_feed_l_p * @resType drawable */
		public static final int ic_record_feed_l_p=0x1939;
		/** ic_record_home_n * @resType drawable */
		public static final int ic_record_home_n=0x193a;
		/** ic_record_home_p * @resType drawable */
		public static final int ic_record_home_p=0x193b;
		/** ic_record_p_d * @resType drawable */
		public static final int ic_record_p_d=0x193c;
		/** ic_record_p_n * @resType drawable */
		public static final int ic_record_p_n=0x193d;
		/** ic_record_p_p * @resType drawable */
		public static final int ic_record_p_p=0x193e;
		/** ic_record_pressed * @resType drawable */
		public static final int ic_record_pressed=0x193f;
		/** ic_record_unenabled * @resType drawable */
		public static final int ic_record_unenabled=0x1940;
		/** ic_record_white_small_p_d * @resType drawable */
		public static final int ic_record_white_small_p_d=0x1941;
		/** ic_record_white_small_p_n * @resType drawable */
		public static final int ic_record_white_small_p_n=0x1942;
		/** ic_record_white_small_p_p * @resType drawable */
		public static final int ic_record_white_small_p_p=0x1943;
		/** ic_red_btn_camera_setting_3 * @resType drawable */
		public static final int ic_red_btn_camera_setting_3=0x1944;
		/** ic_red_delete * @resType drawable */
		public static final int ic_red_delete=0x1945;
		/** ic_red_sim_card * @resType drawable */
		public static final int ic_red_sim_card=0x1946;
		/** ic_reduce_p_d * @resType drawable */
		public static final int ic_reduce_p_d=0x1947;
		/** ic_reduce_p_n * @resType drawable */
		public static final int ic_reduce_p_n=0x1948;
		/** ic_refresh_wifi_list * @resType drawable */
		public static final int ic_refresh_wifi_list=0x1949;
		/** ic_relay_d * @resType drawable */
		public static final int ic_relay_d=0x194a;
		/** ic_relay_jingle * @resType drawable */
		public static final int ic_relay_jingle=0x194b;
		/** ic_relay_manage * @resType drawable */
		public static final int ic_relay_manage=0x194c;
		/** ic_relay_n * @resType drawable */
		public static final int ic_relay_n=0x194d;
		/** ic_relay_p * @resType drawable */
		public static final int ic_relay_p=0x194e;
		/** ic_remove_distribute * @resType drawable */
		public static final int ic_remove_distribute=0x194f;
		/** ic_report_baby_cry * @resType drawable */
		public static final int ic_report_baby_cry=0x1950;
		/** ic_report_baby_down * @resType drawable */
		public static final int ic_report_baby_down=0x1951;
		/** ic_report_baby_move * @resType drawable */
		public static final int ic_report_baby_move=0x1952;
		/** ic_report_baby_sleep * @resType drawable */
		public static final int ic_report_baby_sleep=0x1953;
		/** ic_reset_status * @resType drawable */
		public static final int ic_reset_status=0x1954;
		/** ic_resolution * @resType drawable */
		public static final int ic_resolution=0x1955;
		/** ic_resolution_pressed * @resType drawable */
		public static final int ic_resolution_pressed=0x1956;
		/** ic_resolution_selected * @resType drawable */
		public static final int ic_resolution_selected=0x1957;
		/** ic_resolution_unenabled * @resType drawable */
		public static final int ic_resolution_unenabled=0x1958;
		/** ic_reverse_order * @resType drawable */
		public static final int ic_reverse_order=0x1959;
		/** ic_reverse_order_dark * @resType drawable */
		public static final int ic_reverse_order_dark=0x195a;
		/** ic_reverse_order_new * @resType drawable */
		public static final int ic_reverse_order_new=0x195b;
		/** ic_rgb_light_d * @resType drawable */
		public static final int ic_rgb_light_d=0x195c;
		/** ic_rgb_light_off * @resType drawable */
		public static final int ic_rgb_light_off=0x195d;
		/** ic_rgb_light_on * @resType drawable */
		public static final int ic_rgb_light_on=0x195e;
		/** ic_rgb_light_small_d * @resType drawable */
		public static final int ic_rgb_light_small_d=0x195f;
		/** ic_rgb_light_small_off * @resType drawable */
		public static final int ic_rgb_light_small_off=0x1960;
		/** ic_rgb_light_small_on * @resType drawable */
		public static final int ic_rgb_light_small_on=0x1961;
		/** ic_right_arrow_10 * @resType drawable */
		public static final int ic_right_arrow_10=0x1962;
		/** ic_right_arrow_n * @resType drawable */
		public static final int ic_right_arrow_n=0x1963;
		/** ic_right_health_n * @resType drawable */
		public static final int ic_right_health_n=0x1964;
		/** ic_right_health_p * @resType drawable */
		public static final int ic_right_health_p=0x1965;
		/** ic_ring_red_no * @resType drawable */
		public static final int ic_ring_red_no=0x1966;
		/** ic_roi_back * @resType drawable */
		public static final int ic_roi_back=0x1967;
		/** ic_router_wifi_5g * @resType drawable */
		public static final int ic_router_wifi_5g=0x1968;
		/** ic_router_wifi_no_5g * @resType drawable */
		public static final int ic_router_wifi_no_5g=0x1969;
		/** ic_ruler_point_green * @resType drawable */
		public static final int ic_ruler_point_green=0x196a;
		/** ic_ruler_point_red * @resType drawable */
		public static final int ic_ruler_point_red=0x196b;
		/** ic_scale * @resType drawable */
		public static final int ic_scale=0x196c;
		/** ic_scale_2 * @resType drawable */
		public static final int ic_scale_2=0x196d;
		/** ic_scale_6 * @resType drawable */
		public static final int ic_scale_6=0x196e;
		/** ic_scam_add_nvr * @resType drawable */
		public static final int ic_scam_add_nvr=0x196f;
		/** ic_scan_guide * @resType drawable */
		public static final int ic_scan_guide=0x1970;
		/** ic_screenshots * @resType drawable */
		public static final int ic_screenshots=0x1971;
		/** ic_screenshots_pressed * @resType drawable */
		public static final int ic_screenshots_pressed=0x1972;
		/** ic_screenshots_unenabled * @resType drawable */
		public static final int ic_screenshots_unenabled=0x1973;
		/** ic_sd_play_choose * @resType drawable */
		public static final int ic_sd_play_choose=0x1974;
		/** ic_search * @resType drawable */
		public static final int ic_search=0x1975;
		/** ic_search_bt_loading * @resType drawable */
		public static final int ic_search_bt_loading=0x1976;
		/** ic_search_example_0 * @resType drawable */
		public static final int ic_search_example_0=0x1977;
		/** ic_search_example_1 * @resType drawable */
		public static final int ic_search_example_1=0x1978;
		/** ic_search_example_2 * @resType drawable */
		public static final int ic_search_example_2=0x1979;
		/** ic_search_example_3 * @resType drawable */
		public static final int ic_search_example_3=0x197a;
		/** ic_searching_wifi * @resType drawable */
		public static final int ic_searching_wifi=0x197b;
		/** ic_see_help_tip_blue_red * @resType drawable */
		public static final int ic_see_help_tip_blue_red=0x197c;
		/** ic_see_help_tip_two_four * @resType drawable */
		public static final int ic_see_help_tip_two_four=0x197d;
		/** ic_see_help_tip_two_one * @resType drawable */
		public static final int ic_see_help_tip_two_one=0x197e;
		/** ic_see_help_tip_two_three * @resType drawable */
		public static final int ic_see_help_tip_two_three=0x197f;
		/** ic_see_help_tip_two_two * @resType drawable */
		public static final int ic_see_help_tip_two_two=0x1980;
		/** ic_seek_baby_music * @resType drawable */
		public static final int ic_seek_baby_music=0x1981;
		/** ic_seek_n * @resType drawable */
		public static final int ic_seek_n=0x1982;
		/** ic_seek_p * @resType drawable */
		public static final int ic_seek_p=0x1983;
		/** ic_select_add_to_base * @resType drawable */
		public static final int ic_select_add_to_base=0x1984;
		/** ic_select_add_to_user * @resType drawable */
		public static final int ic_select_add_to_user=0x1985;
		/** ic_select_new * @resType drawable */
		public static final int ic_select_new=0x1986;
		/** ic_select_sim_type * @resType drawable */
		public static final int ic_select_sim_type=0x1987;
		/** ic_select_wifi_list * @resType drawable */
		public static final int ic_select_wifi_list=0x1988;
		/** ic_serach_blue_sign * @resType drawable */
		public static final int ic_serach_blue_sign=0x1989;
		/** ic_serach_iccid * @resType drawable */
		public static final int ic_serach_iccid=0x198a;
		/** ic_service_package_n * @resType drawable */
		public static final int ic_service_package_n=0x198b;
		/** ic_service_package_p_0 * @resType drawable */
		public static final int ic_service_package_p_0=0x198c;
		/** ic_service_package_p_1 * @resType drawable */
		public static final int ic_service_package_p_1=0x198d;
		/** ic_service_package_p_2 * @resType drawable */
		public static final int ic_service_package_p_2=0x198e;
		/** ic_set_ai_setting * @resType drawable */
		public static final int ic_set_ai_setting=0x198f;
		/** ic_set_alarm * @resType drawable */
		public static final int ic_set_alarm=0x1990;
		/** ic_set_alarm_push * @resType drawable */
		public static final int ic_set_alarm_push=0x1991;
		/** ic_set_alarm_setting * @resType drawable */
		public static final int ic_set_alarm_setting=0x1992;
		/** ic_set_allow_be_find * @resType drawable */
		public static final int ic_set_allow_be_find=0x1993;
		/** ic_set_anazon_echo * @resType drawable */
		public static final int ic_set_anazon_echo=0x1994;
		/** ic_set_anti_interference * @resType drawable */
		public static final int ic_set_anti_interference=0x1995;
		/** ic_set_batery_manager * @resType drawable */
		public static final int ic_set_batery_manager=0x1996;
		/** ic_set_bind_device * @resType drawable */
		public static final int ic_set_bind_device=0x1997;
		/** ic_set_call_us * @resType drawable */
		public static final int ic_set_call_us=0x1998;
		/** ic_set_card_share * @resType drawable */
		public static final int ic_set_card_share=0x1999;
		/** ic_set_cloud_service * @resType drawable */
		public static final int ic_set_cloud_service=0x199a;
		/** ic_set_common * @resType drawable */
		public static final int ic_set_common=0x199b;
		/** ic_set_devcie_qrcode * @resType drawable */
		public static final int ic_set_devcie_qrcode=0x199c;
		/** ic_set_device_setting_speed * @resType drawable */
		public static final int ic_set_device_setting_speed=0x199d;
		/** ic_set_device_version * @resType drawable */
		public static final int ic_set_device_version=0x199e;
		/** ic_set_google_home * @resType drawable */
		public static final int ic_set_google_home=0x199f;
		/** ic_set_guide * @resType drawable */
		public static final int ic_set_guide=0x19a0;
		/** ic_set_human_frame * @resType drawable */
		public static final int ic_set_human_frame=0x19a1;
		/** ic_set_human_track * @resType drawable */
		public static final int ic_set_human_track=0x19a2;
		/** ic_set_img_setting * @resType drawable */
		public static final int ic_set_img_setting=0x19a3;
		/** ic_set_jingle_ring_setting * @resType drawable */
		public static final int ic_set_jingle_ring_setting=0x19a4;
		/** ic_set_light * @resType drawable */
		public static final int ic_set_light=0x19a5;
		/** ic_set_light_plan * @resType drawable */
		public static final int ic_set_light_plan=0x19a6;
		/** ic_set_light_setting * @resType drawable */
		public static final int ic_set_light_setting=0x19a7;
		/** ic_set_light_sun * @resType drawable */
		public static final int ic_set_light_sun=0x19a8;
		/** ic_set_light_sun_1 * @resType drawable */
		public static final int ic_set_light_sun_1=0x19a9;
		/** ic_set_light_sun_2 * @resType drawable */
		public static final int ic_set_light_sun_2=0x19aa;
		/** ic_set_light_sun_3 * @resType drawable */
		public static final int ic_set_light_sun_3=0x19ab;
		/** ic_set_light_sun_4 * @resType drawable */
		public static final int ic_set_light_sun_4=0x19ac;
		/** ic_set_light_sun_5 * @resType drawable */
		public static final int ic_set_light_sun_5=0x19ad;
		/** ic_set_link_light * @resType drawable */
		public static final int ic_set_link_light=0x19ae;
		/** ic_set_location * @resType drawable */
		public static final int ic_set_location=0x19af;
		/** ic_set_lock_setting * @resType drawable */
		public static final int ic_set_lock_setting=0x19b0;
		/** ic_set_lock_setting_top * @resType drawable */
		public static final int ic_set_lock_setting_top=0x19b1;
		/** ic_set_master_speaker * @resType drawable */
		public static final int ic_set_master_speaker=0x19b2;
		/** ic_set_move * @resType drawable */
		public static final int ic_set_move=0x19b3;
		/** ic_set_night_light_setting * @resType drawable */
		public static final int ic_set_night_light_setting=0x19b4;
		/** ic_set_not_disturb * @resType drawable */
		public static final int ic_set_not_disturb=0x19b5;
		/** ic_set_on_off * @resType drawable */
		public static final int ic_set_on_off=0x19b6;
		/** ic_set_onvif_service * @resType drawable */
		public static final int ic_set_onvif_service=0x19b7;
		/** ic_set_photo * @resType drawable */
		public static final int ic_set_photo=0x19b8;
		/** ic_set_privacy * @resType drawable */
		public static final int ic_set_privacy=0x19b9;
		/** ic_set_ptz_calibration * @resType drawable */
		public static final int ic_set_ptz_calibration=0x19ba;
		/** ic_set_real_time_live * @resType drawable */
		public static final int ic_set_real_time_live=0x19bb;
		/** ic_set_real_time_live_top * @resType drawable */
		public static final int ic_set_real_time_live_top=0x19bc;
		/** ic_set_record_manager * @resType drawable */
		public static final int ic_set_record_manager=0x19bd;
		/** ic_set_ring_setting * @resType drawable */
		public static final int ic_set_ring_setting=0x19be;
		/** ic_set_safe_pwd * @resType drawable */
		public static final int ic_set_safe_pwd=0x19bf;
		/** ic_set_sd * @resType drawable */
		public static final int ic_set_sd=0x19c0;
		/** ic_set_secret_setting * @resType drawable */
		public static final int ic_set_secret_setting=0x19c1;
		/** ic_set_share * @resType drawable */
		public static final int ic_set_share=0x19c2;
		/** ic_set_sound_set * @resType drawable */
		public static final int ic_set_sound_set=0x19c3;
		/** ic_set_sound_setting * @resType drawable */
		public static final int ic_set_sound_setting=0x19c4;
		/** ic_set_storage_management * @resType drawable */
		public static final int ic_set_storage_management=0x19c5;
		/** ic_set_sysytem * @resType drawable */
		public static final int ic_set_sysytem=0x19c6;
		/** ic_set_takephoto * @resType drawable */
		public static final int ic_set_takephoto=0x19c7;
		/** ic_set_temperature_unit * @resType drawable */
		public static final int ic_set_temperature_unit=0x19c8;
		/** ic_set_time_setting * @resType drawable */
		public static final int ic_set_time_setting=0x19c9;
		/** ic_set_traffic_manager * @resType drawable */
		public static final int ic_set_traffic_manager=0x19ca;
		/** ic_set_user_manage * @resType drawable */
		public static final int ic_set_user_manage=0x19cb;
		/** ic_set_user_manage_top * @resType drawable */
		public static final int ic_set_user_manage_top=0x19cc;
		/** ic_set_video_entry * @resType drawable */
		public static final int ic_set_video_entry=0x19cd;
		/** ic_set_web_service * @resType drawable */
		public static final int ic_set_web_service=0x19ce;
		/** ic_set_wifi * @resType drawable */
		public static final int ic_set_wifi=0x19cf;
		/** ic_set_work_mode * @resType drawable */
		public static final int ic_set_work_mode=0x19d0;
		/** ic_set_work_mode_line * @resType drawable */
		public static final int ic_set_work_mode_line=0x19d1;
		/** ic_setting_add_channel_guide * @resType drawable */
		public static final int ic_setting_add_channel_guide=0x19d2;
		/** ic_setting_add_channel_guide_top * @resType drawable */
		public static final int ic_setting_add_channel_guide_top=0x19d3;
		/** ic_setting_advanced_setting * @resType drawable */
		public static final int ic_setting_advanced_setting=0x19d4;
		/** ic_setting_advanced_setting_t * @resType drawable */
		public static final int ic_setting_advanced_setting_t=0x19d5;
		/** ic_setting_ai_service * @resType drawable */
		public static final int ic_setting_ai_service=0x19d6;
		/** ic_setting_ai_service_t * @resType drawable */
		public static final int ic_setting_ai_service_t=0x19d7;
		/** ic_setting_alarm_manage * @resType drawable */
		public static final int ic_setting_alarm_manage=0x19d8;
		/** ic_setting_alarm_manage_t * @resType drawable */
		public static final int ic_setting_alarm_manage_t=0x19d9;
		/** ic_setting_alarm_push_d * @resType drawable */
		public static final int ic_setting_alarm_push_d=0x19da;
		/** ic_setting_anti_interference * @resType drawable */
		public static final int ic_setting_anti_interference=0x19db;
		/** ic_setting_anti_interference_top * @resType drawable */
		public static final int ic_setting_anti_interference_top=0x19dc;
		/** ic_setting_baby_watch * @resType drawable */
		public static final int ic_setting_baby_watch=0x19dd;
		/** ic_setting_baby_watch_t * @resType drawable */
		public static final int ic_setting_baby_watch_t=0x19de;
		/** ic_setting_battery * @resType drawable */
		public static final int ic_setting_battery=0x19df;
		/** ic_setting_battery_t * @resType drawable */
		public static final int ic_setting_battery_t=0x19e0;
		/** ic_setting_cloud * @resType drawable */
		public static final int ic_setting_cloud=0x19e1;
		/** ic_setting_cloud_service * @resType drawable */
		public static final int ic_setting_cloud_service=0x19e2;
		/** ic_setting_cloud_service_t * @resType drawable */
		public static final int ic_setting_cloud_service_t=0x19e3;
		/** ic_setting_common_setting * @resType drawable */
		public static final int ic_setting_common_setting=0x19e4;
		/** ic_setting_common_setting_t * @resType drawable */
		public static final int ic_setting_common_setting_t=0x19e5;
		/** ic_setting_customer * @resType drawable */
		public static final int ic_setting_customer=0x19e6;
		/** ic_setting_customer_2 * @resType drawable */
		public static final int ic_setting_customer_2=0x19e7;
		/** ic_setting_customer_2_p * @resType drawable */
		public static final int ic_setting_customer_2_p=0x19e8;
		/** ic_setting_customer_baby * @resType drawable */
		public static final int ic_setting_customer_baby=0x19e9;
		/** ic_setting_customer_w * @resType drawable */
		public static final int ic_setting_customer_w=0x19ea;
		/** ic_setting_data_plan * @resType drawable */
		public static final int ic_setting_data_plan=0x19eb;
		/** ic_setting_data_plan_t * @resType drawable */
		public static final int ic_setting_data_plan_t=0x19ec;
		/** ic_setting_desiccant_setting * @resType drawable */
		public static final int ic_setting_desiccant_setting=0x19ed;
		/** ic_setting_feed * @resType drawable */
		public static final int ic_setting_feed=0x19ee;
		/** ic_setting_host_message * @resType drawable */
		public static final int ic_setting_host_message=0x19ef;
		/** ic_setting_host_message_t * @resType drawable */
		public static final int ic_setting_host_message_t=0x19f0;
		/** ic_setting_image_setting * @resType drawable */
		public static final int ic_setting_image_setting=0x19f1;
		/** ic_setting_image_setting_t * @resType drawable */
		public static final int ic_setting_image_setting_t=0x19f2;
		/** ic_setting_ip_ble * @resType drawable */
		public static final int ic_setting_ip_ble=0x19f3;
		/** ic_setting_ip_net * @resType drawable */
		public static final int ic_setting_ip_net=0x19f4;
		/** ic_setting_jingle_do_not_disturb * @resType drawable */
		public static final int ic_setting_jingle_do_not_disturb=0x19f5;
		/** ic_setting_led_status * @resType drawable */
		public static final int ic_setting_led_status=0x19f6;
		/** ic_setting_led_status_top * @resType drawable */
		public static final int ic_setting_led_status_top=0x19f7;
		/** ic_setting_light_setting * @resType drawable */
		public static final int ic_setting_light_setting=0x19f8;
		/** ic_setting_light_setting_t * @resType drawable */
		public static final int ic_setting_light_setting_t=0x19f9;
		/** ic_setting_more * @resType drawable */
		public static final int ic_setting_more=0x19fa;
		/** ic_setting_notice * @resType drawable */
		public static final int ic_setting_notice=0x19fb;
		/** ic_setting_notice_t * @resType drawable */
		public static final int ic_setting_notice_t=0x19fc;
		/** ic_setting_nvr_sound * @resType drawable */
		public static final int ic_setting_nvr_sound=0x19fd;
		/** ic_setting_nvr_sound_top * @resType drawable */
		public static final int ic_setting_nvr_sound_top=0x19fe;
		/** ic_setting_pet_feed * @resType drawable */
		public static final int ic_setting_pet_feed=0x19ff;
		/** ic_setting_pet_feed_t * @resType drawable */
		public static final int ic_setting_pet_feed_t=0x1a00;
		/** ic_setting_pet_food * @resType drawable */
		public static final int ic_setting_pet_food=0x1a01;
		/** ic_setting_pet_food_t * @resType drawable */
		public static final int ic_setting_pet_food_t=0x1a02;
		/** ic_setting_pet_info * @resType drawable */
		public static final int ic_setting_pet_info=0x1a03;
		/** ic_setting_pet_info_t * @resType drawable */
		public static final int ic_setting_pet_info_t=0x1a04;
		/** ic_setting_pet_packet * @resType drawable */
		public static final int ic_setting_pet_packet=0x1a05;
		/** ic_setting_pet_packet_t * @resType drawable */
		public static final int ic_setting_pet_packet_t=0x1a06;
		/** ic_setting_pet_wifi_fence * @resType drawable */
		public static final int ic_setting_pet_wifi_fence=0x1a07;
		/** ic_setting_pet_wifi_fence_t * @resType drawable */
		public static final int ic_setting_pet_wifi_fence_t=0x1a08;
		/** ic_setting_photo_t * @resType drawable */
		public static final int ic_setting_photo_t=0x1a09;
		/** ic_setting_pir * @resType drawable */
		public static final int ic_setting_pir=0x1a0a;
		/** ic_setting_pir_t * @resType drawable */
		public static final int ic_setting_pir_t=0x1a0b;
		/** ic_setting_ptz_setting * @resType drawable */
		public static final int ic_setting_ptz_setting=0x1a0c;
		/** ic_setting_ptz_setting_t * @resType drawable */
		public static final int ic_setting_ptz_setting_t=0x1a0d;
		/** ic_setting_qr_code * @resType drawable */
		public static final int ic_setting_qr_code=0x1a0e;
		
	}
}
