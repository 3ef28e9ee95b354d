/*
 * Holds the integer resource identifiers for the app's drawable resources, one public static final
 * int per drawable name, so code can pass a name-checked constant to Android resource calls
 * instead of looking a drawable up by string. Every value shares the same upper 16 bits, 0x7f08.
 * The values rise in declaration order, which follows the alphabetical order of the names. No
 * state is kept and no logic runs; callers read the fields directly without creating an instance.
 */
package com.tornerel.picture;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and all access goes through its static fields.
 */
public final class R$drawable {
   
   /**
    * An Android resource ID packs three parts into one int. For 0x7f080007, id >>> 24 gives 0x7f,
    * the package; (id >>> 16) & 0xFF gives 0x08, the resource type shared by every field here; and
    * id & 0xFFFF gives 7, the entry index within that type.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
   
   /**
    * These fields are compile-time constants, so javac copies their values into every class that
    * reads them. A changed value here reaches callers only after they are recompiled too.
    */
   public static final int abc_action_bar_item_background_material = 0x7f080008;
   
   public static final int abc_btn_borderless_material = 0x7f080009;
   
   public static final int abc_btn_check_material = 0x7f08000a;
   
   public static final int abc_btn_check_material_anim = 0x7f08000b;
   
   /**
    * Entries for one control sit next to each other because the entry index follows name order:
    * abc_btn_check_material through abc_btn_check_to_on_mtrl_015 run from 0x7f08000a to
    * 0x7f08000d, four consecutive values.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
   
   public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
   
   public static final int abc_btn_colored_material = 0x7f08000e;
   
   public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
   
   public static final int abc_btn_radio_material = 0x7f080010;
   
   public static final int abc_btn_radio_material_anim = 0x7f080011;
   
   public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
   
   public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
   
   public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
   
   public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
   
   public static final int abc_cab_background_internal_bg = 0x7f080016;
   
   public static final int abc_cab_background_top_material = 0x7f080017;
   
   public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
   
   public static final int abc_control_background_material = 0x7f080019;
   
   public static final int abc_dialog_material_background = 0x7f08001a;
   
   public static final int abc_edit_text_material = 0x7f08001b;
   
   public static final int abc_ic_ab_back_material = 0x7f08001c;
   
   public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
   
   public static final int abc_ic_clear_material = 0x7f08001e;
   
   public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
   
   public static final int abc_ic_go_search_api_material = 0x7f080020;
   
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
   
   public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
   
   public static final int abc_ic_menu_overflow_material = 0x7f080023;
   
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
   
   public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
   
   public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
   
   public static final int abc_ic_search_api_material = 0x7f080027;
   
   public static final int abc_ic_voice_search_api_material = 0x7f080028;
   
   public static final int abc_item_background_holo_dark = 0x7f080029;
   
   public static final int abc_item_background_holo_light = 0x7f08002a;
   
   public static final int abc_list_divider_material = 0x7f08002b;
   
   public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
   
   public static final int abc_list_focused_holo = 0x7f08002d;
   
   public static final int abc_list_longpressed_holo = 0x7f08002e;
   
   public static final int abc_list_pressed_holo_dark = 0x7f08002f;
   
   public static final int abc_list_pressed_holo_light = 0x7f080030;
   
   public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
   
   public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
   
   public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
   
   public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
   
   public static final int abc_list_selector_holo_dark = 0x7f080035;
   
   public static final int abc_list_selector_holo_light = 0x7f080036;
   
   public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
   
   public static final int abc_popup_background_mtrl_mult = 0x7f080038;
   
   public static final int abc_ratingbar_indicator_material = 0x7f080039;
   
   public static final int abc_ratingbar_material = 0x7f08003a;
   
   public static final int abc_ratingbar_small_material = 0x7f08003b;
   
   public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
   
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
   
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
   
   public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
   
   public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
   
   public static final int abc_seekbar_thumb_material = 0x7f080041;
   
   public static final int abc_seekbar_tick_mark_material = 0x7f080042;
   
   public static final int abc_seekbar_track_material = 0x7f080043;
   
   public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
   
   public static final int abc_spinner_textfield_background_material = 0x7f080045;
   
   /**
    * These values are what platform calls such as Resources.getDrawable or
    * View.setBackgroundResource take. All R constants are plain ints, so passing a field from
    * another resource class by mistake still compiles, and only the 0x08 type byte shared by this
    * class marks a value as one of these.
    */
   public static final int abc_switch_thumb_material = 0x7f080048;
   
   public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
   
   public static final int abc_tab_indicator_material = 0x7f08004a;
   
   public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
   
   public static final int abc_text_cursor_material = 0x7f08004c;
   
   public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
   
   public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
   
   public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
   
   public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
   
   public static final int abc_textfield_search_material = 0x7f080054;
   
   public static final int abc_vector_test = 0x7f080055;
   
   /**
    * avd_hide_password decodes to entry 0x56, that is 86, and avd_show_password follows it at 87.
    */
   public static final int avd_hide_password = 0x7f080056;
   
   public static final int avd_show_password = 0x7f080057;
   
   public static final int bg_dialog_update_version = 0x7f080069;
   
   public static final int bg_drawable_large = 0x7f08006b;
   
   public static final int bg_photo_picker = 0x7f08006f;
   
   public static final int bg_progress_loading = 0x7f080070;
   
   public static final int bg_progress_update = 0x7f080071;
   
   public static final int bg_splash = 0x7f080073;
   
   public static final int bga_banner_point_disabled = 0x7f080075;
   
   public static final int bga_banner_point_enabled = 0x7f080076;
   
   public static final int bga_banner_selector_point_hollow = 0x7f080077;
   
   public static final int bga_banner_selector_point_solid = 0x7f080078;
   
   public static final int brvah_sample_footer_loading = 0x7f08007a;
   
   public static final int brvah_sample_footer_loading_progress = 0x7f08007b;
   
   public static final int btn_camera_picker = 0x7f08007d;
   
   public static final int btn_checkbox_checked_mtrl = 0x7f08007e;
   
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;
   
   public static final int btn_checkbox_unchecked_mtrl = 0x7f080080;
   
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;
   
   public static final int btn_flash = 0x7f080084;
   
   public static final int btn_photo_picker = 0x7f080087;
   
   public static final int btn_photo_select = 0x7f080088;
   
   public static final int btn_public_actionbar = 0x7f080089;
   
   public static final int btn_radio_off_mtrl = 0x7f08008a;
   
   public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008b;
   
   public static final int btn_radio_on_mtrl = 0x7f08008c;
   
   public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008d;
   
   /**
    * Callers refer to dafault_indexBar_background by this exact spelling, so renaming it means
    * changing every such reference at the same time. A lookup through Resources.getIdentifier goes
    * by the resource's own name, not by this field.
    */
   public static final int dafault_indexBar_background = 0x7f08008f;
   
   public static final int design_bottom_navigation_item_background = 0x7f080090;
   
   public static final int design_fab_background = 0x7f080091;
   
   public static final int design_ic_visibility = 0x7f080092;
   
   public static final int design_ic_visibility_off = 0x7f080093;
   
   public static final int design_password_eye = 0x7f080094;
   
   public static final int design_snackbar_background = 0x7f080095;
   
   public static final int empty_bg_5radius_stroke_white = 0x7f080096;
   
   public static final int ic_mtrl_chip_checked_black = 0x7f08009f;
   
   public static final int ic_mtrl_chip_checked_circle = 0x7f0800a0;
   
   public static final int ic_mtrl_chip_close_circle = 0x7f0800a1;
   
   public static final int indexable_bg_center_overlay = 0x7f0800a6;
   
   public static final int indexable_bg_md_overlay = 0x7f0800a7;
   
   public static final int mtrl_snackbar_background = 0x7f0800b1;
   
   public static final int mtrl_tabs_default_indicator = 0x7f0800b2;
   
   public static final int navigation_empty_icon = 0x7f0800b3;
   
   public static final int notification_action_background = 0x7f0800b5;
   
   public static final int notification_bg = 0x7f0800b6;
   
   public static final int notification_bg_low = 0x7f0800b7;
   
   public static final int notification_bg_low_normal = 0x7f0800b8;
   
   public static final int notification_bg_low_pressed = 0x7f0800b9;
   
   public static final int notification_bg_normal = 0x7f0800ba;
   
   public static final int notification_bg_normal_pressed = 0x7f0800bb;
   
   public static final int notification_icon_background = 0x7f0800bc;
   
   public static final int notification_template_icon_bg = 0x7f0800bd;
   
   public static final int notification_template_icon_low_bg = 0x7f0800be;
   
   public static final int notification_tile_bg = 0x7f0800bf;
   
   public static final int notify_panel_notification_icon_bg = 0x7f0800c0;
   
   /**
    * rt_loading is 0x7f080112, whose entry part 0x112 is 274. That is past 0xFF, which is why the
    * entry index needs the full low 16 bits rather than one byte.
    */
   public static final int rt_loading = 0x7f080112;
   
   public static final int shap_city_gray_4 = 0x7f08011b;
   
   public static final int tooltip_frame_dark = 0x7f08011c;
   
   /**
    * tooltip_frame_light, at 0x7f08011d, holds the highest value in the class; tooltip_frame_dark,
    * one below it at 0x7f08011c, comes just before it in name order.
    */
   public static final int tooltip_frame_light = 0x7f08011d;
   
   /**
    * The empty private constructor stops code outside the class from creating an instance, which
    * would hold no data since every field is static.
    */
   private R$drawable() {
   }
}
