/*
 * Holds int string-resource ids as public static final fields. UpdateChecker passes dialog_message
 * and dialog_title to Resources.getString to build its remote-config defaults. Values ascend in
 * declaration order, with jumps between the name groups. The four dialog_ blank finals are set in
 * the static block, so unlike the rest they are not compile-time constants and are read from this
 * class once it has been initialized.
 */
package app.update;

public final class StringIds {

    /**
     * The abc_ entries run one apart from 2131755008 to 2131755027. They then jump to 2131755038
     * at abc_search_hint and continue one apart to 2131755046.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * app_name, at 2131755052, sits between the abc_ group and the common_ group. The common_
     * group then runs one apart from 2131755059 to 2131755076.
     */
    public static final int app_name = 2131755052;
    public static final int common_google_play_services_enable_button = 2131755059;
    public static final int common_google_play_services_enable_text = 2131755060;
    public static final int common_google_play_services_enable_title = 2131755061;
    public static final int common_google_play_services_install_button = 2131755062;
    public static final int common_google_play_services_install_text = 2131755063;
    public static final int common_google_play_services_install_title = 2131755064;
    public static final int common_google_play_services_notification_channel_name = 2131755065;
    public static final int common_google_play_services_notification_ticker = 2131755066;
    public static final int common_google_play_services_unknown_issue = 2131755067;
    public static final int common_google_play_services_unsupported_text = 2131755068;
    public static final int common_google_play_services_update_button = 2131755069;
    public static final int common_google_play_services_update_text = 2131755070;
    public static final int common_google_play_services_update_title = 2131755071;
    public static final int common_google_play_services_updating_text = 2131755072;
    public static final int common_google_play_services_wear_update_text = 2131755073;
    public static final int common_open_on_phone = 2131755074;
    public static final int common_signin_button_text = 2131755075;
    public static final int common_signin_button_text_long = 2131755076;
    /**
     * The dialog entries continue one apart from 2131755079. The four blank finals take 2131755080
     * to 2131755083 in the static block, and dont_show_again resumes the sequence at 2131755084.
     */
    public static final int dialog_continue_usingapp_button_title = 2131755079;
    /**
     * As a blank final this cannot be a switch case label. The getString(StringIds.dialog_message)
     * call in UpdateChecker reads it at run time, after this class has been initialized.
     */
    public static final int dialog_message;
    public static final int dialog_negative_button_title;
    public static final int dialog_positive_button_title;
    public static final int dialog_title;
    public static final int dont_show_again = 2131755084;
    public static final int ex_msg_dialog_choice_confirm = 2131755085;
    public static final int ex_msg_dialog_view_not_set = 2131755086;
    public static final int search_menu_title = 2131755136;
    public static final int status_bar_notification_info_overflow = 2131755137;

    /**
     * Explicit public no-argument constructor; since every member is static, an instance carries
     * no state.
     */
    public StringIds() {
    }

    static {
        // Each blank final must be assigned exactly once here, and deleting any of these lines is
        // a compile error. The values keep the sequence from 2131755079 to 2131755084 unbroken.
        dialog_message = 2131755080;
        dialog_negative_button_title = 2131755081;
        dialog_positive_button_title = 2131755082;
        dialog_title = 2131755083;
    }
}
