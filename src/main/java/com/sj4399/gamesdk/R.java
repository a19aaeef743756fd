package com.sj4399.gamesdk;

public final class R {
    public static final class color {
        public static final int yj_color_white=0x7f050000;
        public static final int yj_score_bg_color=0x7f050001;
        public static final int yj_score_text_black=0x7f050003;
        public static final int yj_score_text_blue=0x7f050005;
        public static final int yj_score_text_gray=0x7f050004;
        public static final int yj_score_text_orange=0x7f050002;
    }
    public static final class dimen {
        public static final int yj_fontsize_20=0x7f060007;
        public static final int yj_fontsize_22=0x7f060008;
        public static final int yj_fontsize_34=0x7f060009;
        public static final int yj_list_footer_height=0x7f060005;
        public static final int yj_list_footer_padding=0x7f060006;
        public static final int yj_list_header_height=0x7f060004;
        public static final int yj_padding_10=0x7f060001;
        public static final int yj_padding_20=0x7f060002;
        public static final int yj_score_margin_20=0x7f060000;
        public static final int yj_view_height=0x7f060003;
    }
    public static final class drawable {
        public static final int yj_actionbar_bg=0x7f020058;
        public static final int yj_actionbar_btn=0x7f020059;
        public static final int yj_actionbar_btn_back=0x7f02005a;
        public static final int yj_actionbar_btn_back_nor=0x7f02005b;
        public static final int yj_actionbar_btn_back_pressed=0x7f02005c;
        public static final int yj_actionbar_btn_bg=0x7f02005d;
        public static final int yj_actionbar_btn_bg_press=0x7f02005e;
        public static final int yj_actionbar_btn_more=0x7f02005f;
        public static final int yj_actionbar_btn_more_nor=0x7f020060;
        public static final int yj_actionbar_btn_more_pressed=0x7f020061;
        public static final int yj_arrow_down=0x7f020062;
        public static final int yj_arrow_up=0x7f020063;
        public static final int yj_bbs_normal=0x7f020064;
        public static final int yj_bbs_pressed=0x7f020065;
        public static final int yj_dlg_close_normal=0x7f020066;
        public static final int yj_float_left_bg=0x7f020067;
        public static final int yj_float_right_bg=0x7f020068;
        public static final int yj_hidden_normal=0x7f020069;
        public static final int yj_hidden_press=0x7f02006a;
        public static final int yj_ic_default_user_bg=0x7f02006b;
        public static final int yj_ic_default_user_img=0x7f02006c;
        public static final int yj_logo_normal=0x7f02006d;
        public static final int yj_logo_pressed=0x7f02006e;
        public static final int yj_person_normal=0x7f02006f;
        public static final int yj_person_pressed=0x7f020070;
        public static final int yj_pop_btn_bg=0x7f020071;
        public static final int yj_pop_btn_bg_press=0x7f020072;
        public static final int yj_pop_list_bg=0x7f020073;
        public static final int yj_pop_list_divier=0x7f020074;
        public static final int yj_progress=0x7f020075;
        public static final int yj_ranking_item_default=0x7f020076;
        public static final int yj_ranking_item_first=0x7f020077;
        public static final int yj_ranking_item_second=0x7f020078;
        public static final int yj_ranking_item_third=0x7f020079;
        public static final int yj_ranking_list_item_bg_nor=0x7f02007a;
        public static final int yj_ranking_list_item_bg_pressed=0x7f02007b;
        public static final int yj_ranking_my_bg=0x7f02007c;
        public static final int yj_ranking_network_error=0x7f02007d;
        public static final int yj_ranking_tip_bg=0x7f02007e;
        public static final int yj_ranking_tip_close=0x7f02007f;
        public static final int yj_ranking_tip_close_nor=0x7f020080;
        public static final int yj_ranking_tip_close_press=0x7f020081;
        public static final int yj_refresh_progress=0x7f020082;
        public static final int yj_score_btn_bg_continue=0x7f020083;
        public static final int yj_score_btn_bg_ranking=0x7f020084;
        public static final int yj_score_btn_continue_nor=0x7f020085;
        public static final int yj_score_btn_continue_pressed=0x7f020086;
        public static final int yj_score_btn_ranking_nor=0x7f020087;
        public static final int yj_score_btn_ranking_pressed=0x7f020088;
        public static final int yj_score_ic_newrecord=0x7f020089;
        public static final int yj_score_toast_err=0x7f02008a;
        public static final int yj_score_toast_error_bg=0x7f02008b;
        public static final int yj_score_toast_right_bg=0x7f02008c;
        public static final int yj_toast_bg=0x7f02008d;
    }
    public static final class id {
        public static final int footer_arrow=0x7f0a0072;
        public static final int footer_hint_text=0x7f0a0071;
        public static final int footer_progressbar=0x7f0a0070;
        public static final int header_arrow=0x7f0a0075;
        public static final int header_content=0x7f0a0073;
        public static final int header_hint_text=0x7f0a0076;
        public static final int header_progressbar=0x7f0a0074;
        public static final int message=0x7f0a009c;
        public static final int yj_action_bar=0x7f0a007b;
        public static final int yj_action_left_txt=0x7f0a006c;
        public static final int yj_actionbar_btn_more=0x7f0a006d;
        public static final int yj_actionbar_left=0x7f0a006a;
        public static final int yj_actionbar_left_iv_back=0x7f0a006b;
        public static final int yj_err_iv=0x7f0a0083;
        public static final int yj_err_msg=0x7f0a0084;
        public static final int yj_my_img_user=0x7f0a0077;
        public static final int yj_my_txt_name=0x7f0a0079;
        public static final int yj_my_txt_rank=0x7f0a0078;
        public static final int yj_my_txt_score=0x7f0a007a;
        public static final int yj_nearby_img_user=0x7f0a007f;
        public static final int yj_nearby_list=0x7f0a007e;
        public static final int yj_nearby_network_error=0x7f0a007d;
        public static final int yj_nearby_no_data=0x7f0a007c;
        public static final int yj_nearby_txt_distance=0x7f0a0080;
        public static final int yj_nearby_txt_score=0x7f0a0082;
        public static final int yj_nearby_txt_username=0x7f0a0081;
        public static final int yj_nodata_text1=0x7f0a0085;
        public static final int yj_nodata_text2=0x7f0a0086;
        public static final int yj_pop_txt_gamecenter=0x7f0a006f;
        public static final int yj_pop_txt_nearby=0x7f0a006e;
        public static final int yj_ranking_img_user=0x7f0a0090;
        public static final int yj_ranking_list=0x7f0a008c;
        public static final int yj_ranking_list_ll_rank=0x7f0a008e;
        public static final int yj_ranking_list_txt_rank=0x7f0a008f;
        public static final int yj_ranking_list_txt_score=0x7f0a0092;
        public static final int yj_ranking_list_txt_username=0x7f0a0091;
        public static final int yj_ranking_my=0x7f0a008d;
        public static final int yj_ranking_network_error=0x7f0a008b;
        public static final int yj_ranking_no_data=0x7f0a008a;
        public static final int yj_ranking_tip=0x7f0a0087;
        public static final int yj_ranking_tip_close=0x7f0a0089;
        public static final int yj_ranking_tip_txt=0x7f0a0088;
        public static final int yj_score_btn_continue=0x7f0a0098;
        public static final int yj_score_btn_ranking=0x7f0a0099;
        public static final int yj_score_img_user_container=0x7f0a009a;
        public static final int yj_score_iv_newrecord=0x7f0a0093;
        public static final int yj_score_txt_current=0x7f0a0094;
        public static final int yj_score_txt_history=0x7f0a0096;
        public static final int yj_score_txt_msg=0x7f0a009b;
        public static final int yj_score_txt_rank=0x7f0a0097;
        public static final int yj_score_txt_scorename=0x7f0a0095;
    }
    public static final class layout {
        public static final int yj_actionbar=0x7f030003;
        public static final int yj_actionbar_more=0x7f030004;
        public static final int yj_list_footer=0x7f030005;
        public static final int yj_list_header=0x7f030006;
        public static final int yj_my_rank=0x7f030007;
        public static final int yj_nearby_layout=0x7f030008;
        public static final int yj_nearby_list_item=0x7f030009;
        public static final int yj_network_error=0x7f03000a;
        public static final int yj_nodata=0x7f03000b;
        public static final int yj_ranking_layout=0x7f03000c;
        public static final int yj_ranking_list_item=0x7f03000d;
        public static final int yj_score_layout=0x7f03000e;
        public static final int yj_score_toast=0x7f03000f;
        public static final int yj_score_toast_error=0x7f030010;
        public static final int yj_toast=0x7f030011;
    }
    public static final class string {
        public static final int yj_footer_hint_load_normal=0x7f070008;
        public static final int yj_footer_hint_load_ready=0x7f070009;
        public static final int yj_header_hint_refresh_loading=0x7f070007;
        public static final int yj_header_hint_refresh_normal=0x7f070005;
        public static final int yj_header_hint_refresh_ready=0x7f070006;
        public static final int yj_rank_me=0x7f070010;
        public static final int yj_str_continue=0x7f070000;
        public static final int yj_str_gamecenter=0x7f070004;
        public static final int yj_str_leaderboard=0x7f070002;
        public static final int yj_str_nearby=0x7f070003;
        public static final int yj_str_network_error=0x7f07000b;
        public static final int yj_str_no_nearbyplayer=0x7f07000e;
        public static final int yj_str_no_network=0x7f07000a;
        public static final int yj_str_nodata=0x7f07000c;
        public static final int yj_str_nodata2=0x7f07000d;
        public static final int yj_str_score_submit_error=0x7f07000f;
        public static final int yj_str_show_ranking=0x7f070001;
    }
    public static final class xml {
        public static final int yj_score_conf=0x7f040001;
    }
}
