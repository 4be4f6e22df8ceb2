/*
 * Constants interface holding two kinds of strings: names with the "a_sdk_" prefix for SDK
 * activity, dialog and float layouts, and literal text such as messages, a log tag, a path
 * fragment, web addresses and underlined HTML labels. Classes read the fields directly. JumpKit
 * shows no_bf as its toast when the buff app is missing.
 */
package com.game.sdk.util;

public interface StringKit {

	/**
	 * The field names begin with yxf_ but the values begin with a_sdk_, so any lookup by name sees
	 * the value, not the field name.
	 */
	public static final String yxf_activity_float_webview = "a_sdk_activity_float_webview";
	public static final String yxf_activity_forget_chose = "a_sdk_activity_forget_chose";
	public static final String yxf_activity_forget_chose_pwd = "a_sdk_activity_forget_chose_pwd";
	public static final String yxf_activity_forget_chose_pwd_phone = "a_sdk_activity_forget_chose_pwd_phone";
	public static final String yxf_activity_getinfo = "a_sdk_activity_getinfo";
	public static final String yxf_activity_login_phone = "a_sdk_activity_login_phone";
	public static final String yxf_activity_login_pwd = "a_sdk_activity_login_pwd";
	public static final String yxf_dialog_choose_exit = "a_sdk_dialog_choose_exit";
	public static final String yxf_dialog_downapk = "a_sdk_dialog_downapk";
	public static final String yxf_dialog_downing = "a_sdk_dialog_downing";
	public static final String yxf_dialog_loading = "a_sdk_dialog_loading";
	public static final String yxf_dialog_login_anim = "a_sdk_dialog_login_anim";
	public static final String yxf_dialog_popup = "a_sdk_dialog_popup";
	public static final String yxf_dialog_popup_message = "a_sdk_dialog_popup_message";
	public static final String yxf_dialog_request_permission = "a_sdk_dialog_request_permission";
	public static final String yxf_dialog_safe_exit = "a_sdk_dialog_safe_exit";
	public static final String yxf_dialog_vertify_voice = "a_sdk_dialog_vertify_voice";
	public static final String yxf_dialog_voucher_anim = "a_sdk_dialog_voucher_anim";
	public static final String yxf_edit_list = "a_sdk_edit_list";
	public static final String yxf_edit_list_item = "a_sdk_edit_list_item";
	public static final String yxf_float_layout = "a_sdk_float_layout";
	public static final String yxf_float_tip_hide_dialog = "a_sdk_float_tip_hide_dialog";
	public static final String yxf_float_tip_hide_layout = "a_sdk_float_tip_hide_layout";
	public static final String yxf_float_tip_order = "a_sdk_float_tip_order";
	/**
	 * From here on, the values are literal text used as is, not layout names.
	 */
	public static final String tips_login = "该账号可用于登录所有应用游戏fan账号系统的游戏，为了您的账号安全请尽快";
	public static final String djv_log = "游戏FanSDK-Log";
	public static final String sdk_time_name = "游戏Fan-SDK-";
	public static final String djv = "游戏fan： ";
	public static final String account_s = "/游戏Fan/账号/";
	/**
	 * open_bf and no_bf are messages about the buff app. openBuffApp in JumpKit toasts no_bf when
	 * isBuffAvailable returns false.
	 */
	public static final String open_bf = "无法打开buff应用游戏详情界面";
	public static final String no_bf = "没有安装buff应用app";
	/**
	 * Plain web addresses. jump_potocol uses http and jump_privacy_prot uses https.
	 */
	public static final String jump_potocol = "http://hybrid.app-host.example/#/potocol";
	public static final String jump_privacy_prot = "https://share.partner-app.example/#/protocol/privacyAgreement";
	/**
	 * HTML fragments that wrap the agreement titles in u tags, so they show underlined only where
	 * the text is parsed as HTML.
	 */
	public static final String html_privacy_prot = "<u>《隐私协议》</u>";
	public static final String html_prot = "<u>《游戏fan用户服务协议》</u>";

}
