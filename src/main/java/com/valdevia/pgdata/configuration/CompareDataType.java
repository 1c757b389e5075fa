/*
 * Lists the kinds of data that can be compared, as plain constants with no fields, constructors or
 * methods.
 */
package com.valdevia.pgdata.configuration;

public enum CompareDataType {
    PERMISSION,
    IS_VPN_ACTIVE,
    CURRENT_SSID,
    ADB_ENABLE,
    IS_SUSPICIOUS_MOUSE_ACTIVITY,
    IS_SUSPICIOUS_UNKNOWN_ACTIVITY,
    IS_SUSPICIOUS_BROADCAST_ACTIVITY,
    DEVELOPER_OPTIONS,
    IS_PRIVACY_SETTING_RESET,
    IS_INTERNET_CONNECT_TYPE_CHANGE,
    IS_AIRPLANE_MODE,
    IS_SAFE_MODE,
    /**
     * From here on, names switch from upper case to lower snake case, and Enum.valueOf and name()
     * use these exact case-sensitive spellings.
     */
    ua_string,
    webgl_fingerprint,
    language,
    fonts,
    inverted_colors,
    reduced_motion,
    reduced_transparency,
    dynamic_range,
    color_gamut,
    pointer,
    screen_height,
    screen_width,
    screen_avail_height,
    screen_avail_width,
    audio_base_latency,
    device_pixel_ratio,
    adblock,
    session_storage,
    local_storage,
    max_touch_points,
    ip_addr,
    is_vpn,
    is_proxy,
    vm,
    face_verification
}
