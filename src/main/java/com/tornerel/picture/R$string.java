/*
 * Maps each string resource name to the int identifier that Android text lookups take. The text
 * itself is resolved at run time for the current configuration and is not stored here. Fields
 * follow sorted name order, and the private constructor leaves the class as a plain namespace of
 * constants.
 */
package com.tornerel.picture;

public final class R$string {
    /**
     * Values rise with the sorted field names but not always by one. For example, 2131820570 here
     * is followed by 2131820573 at apk_close, so no code should compute an identifier by adding an
     * offset to another one.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * Like every field here, these are static final ints. Callers compiled against them keep the
     * inlined number, so any change needs all users rebuilt together.
     */
    public static final int apk_close = 2131820573;
    public static final int apk_exit = 2131820574;
    public static final int apk_next_time = 2131820575;
    public static final int apk_update = 2131820576;
    public static final int apk_update_version = 2131820577;
    public static final int app_name = 2131820578;
    public static final int appbar_scrolling_view_behavior = 2131820579;
    public static final int bottom_sheet_behavior = 2131820580;
    public static final int brvah_app_name = 2131820581;
    public static final int brvah_load_end = 2131820582;
    public static final int brvah_load_failed = 2131820583;
    public static final int brvah_loading = 2131820584;
    /**
     * Some names use camelCase while most use underscores. A reference must match the exact
     * spelling, because the field name is the resource name.
     */
    public static final int cameraFlashAuto = 2131820612;
    public static final int cameraFlashClose = 2131820613;
    public static final int cameraFlashOpen = 2131820614;
    public static final int cameraManual = 2131820615;
    public static final int cameraMinTimes = 2131820616;
    public static final int cameraPer = 2131820617;
    public static final int cameraPerDes = 2131820618;
    public static final int cameraPhoto = 2131820619;
    public static final int cameraToast = 2131820620;
    public static final int character_counter_content_description = 2131820622;
    public static final int character_counter_pattern = 2131820623;
    public static final int fab_transformation_scrim_behavior = 2131820650;
    public static final int fab_transformation_sheet_behavior = 2131820651;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820653;
    public static final int mtrl_chip_close_icon_content_description = 2131820728;
    /**
     * notSupportFlash and notSupportFrontCamera sort here because field order is by name, not by
     * feature. Nearby camera entries can sit far apart in this list.
     */
    public static final int notSupportFlash = 2131820730;
    public static final int notSupportFrontCamera = 2131820731;
    public static final int password_toggle_content_description = 2131820733;
    public static final int path_password_eye = 2131820734;
    public static final int path_password_eye_mask_strike_through = 2131820735;
    public static final int path_password_eye_mask_visible = 2131820736;
    public static final int path_password_strike_through = 2131820737;
    public static final int picker_all_image = 2131820739;
    public static final int picker_complete = 2131820740;
    public static final int picker_select = 2131820741;
    public static final int picker_select_max = 2131820742;
    public static final int search_menu_title = 2131820804;
    /**
     * The srl_header and srl_footer fields form two parallel sets with pulling, release,
     * refreshing, loading, finish and failed entries. The header set adds secondary and update,
     * and the footer set adds nothing. Code that picks one by state has to allow for those extra
     * header entries.
     */
    public static final int srl_component_falsify = 2131820807;
    public static final int srl_content_empty = 2131820808;
    public static final int srl_footer_failed = 2131820809;
    public static final int srl_footer_finish = 2131820810;
    public static final int srl_footer_loading = 2131820811;
    public static final int srl_footer_nothing = 2131820812;
    public static final int srl_footer_pulling = 2131820813;
    public static final int srl_footer_refreshing = 2131820814;
    public static final int srl_footer_release = 2131820815;
    public static final int srl_header_failed = 2131820816;
    public static final int srl_header_finish = 2131820817;
    public static final int srl_header_loading = 2131820818;
    public static final int srl_header_pulling = 2131820819;
    public static final int srl_header_refreshing = 2131820820;
    public static final int srl_header_release = 2131820821;
    public static final int srl_header_secondary = 2131820822;
    public static final int srl_header_update = 2131820823;
    public static final int status_bar_notification_info_overflow = 2131820824;
    /**
     * takePhotoError is the last field and holds the largest value in the class, 2131820829.
     */
    public static final int takePhotoError = 2131820829;

    /**
     * The private constructor stops instances being made, so the fields can only be reached
     * statically through the class name.
     */
    private R$string() {
    }
}
