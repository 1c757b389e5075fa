/*
 * Gathers the fixed text values this package's code can share by name instead of retyping
 * literals: several hundred public static String fields, most declared final and set from
 * camelCase or snake_case literals, plus two precompiled regular expressions and a day length in
 * milliseconds. Callers read the fields directly, as PGDATACONSTS.CHECKPOINT, and no member refers
 * to another, so there is no call order to keep. Java treats a final String set from a literal as
 * a constant expression, so classes that read one keep the value they were built with; after
 * changing a value, rebuild every class that uses it. String equality and map lookups are
 * case-sensitive, so constants whose values differ only by case or underscores name separate
 * entries.
 */
package com.valdevia.pgdata;

import java.util.regex.Pattern;

/**
 * The class is not declared final, yet its only constructor is private, so no class outside this
 * file can subclass it, because a subclass constructor has to call a superclass constructor it can
 * reach.
 */
public class PGDATACONSTS {
    /**
     * As the only constructor and private, it lets instances come only from code inside this
     * class, and nothing here creates one; every field is static, so an instance would carry no
     * state of its own anyway.
     */
    private PGDATACONSTS	(){

    }
    /**
     * Holds the same text as M_WARNINGS further down, so either constant reaches one entry;
     * WARNING and M_WARNING pair up the same way in the singular, while the singular and plural
     * texts stay separate entries.
     */
    public static final String WARNINGS = "warnings";
    public static final String WARNING = "warning";
    /**
     * Snake_case, while the sanctions values right after it are camelCase; the style changes from
     * entry to entry across the class, so a value cannot be derived from its constant name and has
     * to be copied exactly wherever the same text is expected.
     */
    public static final String PAYMENT_TOKEN = "payment_token";
    /**
     * Each sanctions screening entry from here on is its own literal rather than built from a
     * shared prefix, so renaming one leaves the others as they are; the snake_case
     * SANCTIONS_SCREENING further down holds sanctions_screening, a different string from every
     * camelCase sanctions value here.
     */
    public static final String SANCTIONS_SCREENING_SCORE = "sanctionsScreeningScore";
	public static final String SANCTIONS_SCREENING_EXECUTED_TIMESTAMP = "sanctionsScreeningExecutedTimestamp";
	public static final String SANCTIONS_SCREENING_REQUIRED_TIMESTAMP = "sanctionsScreeningRequiredTimestamp";
	public static final String IS_SANCTIONS_SCREENING_REQUIRED = "isSanctionsScreeningRequired";
	public static final String IS_SANCTIONS_SCREENING_EXECUTED = "isSanctionsScreeningExecuted";
	public static final String LAST_DOMAIN_VERIFICATION_RESULT = "lastDomainVerificationResult";
	public static final String SANCTIONS_REVIEW_TYPE = "sanctionsReviewType";
	public static final String SANCTIONS_REVIEW_DATE = "sanctionsReviewDate";
	public static final String COMPANY_INCORPORATION_DATE = "companyIncorporationDate";
	public static final String JURISDICTION = "jurisdiction";
	public static final String COMPANY_REGISTRATION_NUMBER = "companyRegistrationNumber";
	public static final String DOCUMENT_NUMBER = "documentNumber";
    public static final String SANCTIONS_SCREENING_DATA = "sanctionsScreeningData";
	public static final String VERIFICATION_SCORE = "verificationScore";
	public static final String VERIFICATION_VENDOR = "verificationVendor";
	public static final String VERIFICATION_STATUS = "verificationStatus";
	public static final String DOCUMENT_TYPE = "documentType";
    /**
     * This and the next field hold only a setting name in camelCase, not any key material;
     * whatever reads the setting has to use the same spelling, including the capital K.
     */
    public static final String AWS_ACCESS_KEY = "awsAccessKey";
    public static final String AWS_SECRET_KEY = "awsSecretKey";
    /**
     * Uppercase text, as is NO_SESSION_ID on the next line, whereas NO_DEVICE_ID further down is
     * lowercase no_device_id; a check for a missing identifier has to compare against the constant
     * for that identifier, since equals treats no_user_id and NO_USER_ID as different.
     */
    public static final String NO_USER_ID = "NO_USER_ID";
    public static final String NO_SESSION_ID = "NO_SESSION_ID";
    public static final String GET_TOTAL_BYTES = "getTotalBytes";
    public static final String STORAGE_SIZE = "storageSize";
    /**
     * Lowercase and without a trailing space, unlike TOKEN_PREFIX, which is Bearer followed by a
     * space; a case-sensitive equals between bearer and Bearer returns false, so the two constants
     * are not interchangeable.
     */
    public static final String BEARER = "bearer";
    /**
     * These is_new_device texts are snake_case; is_new_device_for_register_user does not start
     * with is_new_device_for_user, so a prefix match on the latter misses it, while a prefix match
     * on is_new_device finds all three entries.
     */
    public static final String IS_NEW_DEVICE_FOR_REGISTER_USER = "is_new_device_for_register_user";
    public static final String IS_NEW_DEVICE_FOR_USER = "is_new_device_for_user";
    public static final String IS_NEW_DEVICE = "is_new_device";
    public static final String IS_USER_VERIFIED_BY_TIME = "is_user_verified_by_time";
    public static final String IS_DEVICE_VERIFIED_BY_TIME = "is_device_verified_by_time";
    public static final String IS_CARD_ID_VERIFIED_BY_TIME = "is_card_id_verified_by_time";
    public static final String VERIFIED_BY_TIME = "verified_by_time";
    /**
     * The text is last_user_info_change_ts, with info before change, while
     * IS_LAST_USER_CHANGE_INFO further down holds is_last_user_change_info with change before
     * info, so neither text can be formed from the other by adding or removing a prefix.
     */
    public static final String LAST_USER_INFO_CHANGE_TS = "last_user_info_change_ts";
    public static final String PACKAGE_NAME = "packageName";
    public static final String VIDEO_COUNT = "videoCount";
    public static final String IMAGES_COUNT = "imagesCount";
    public static final String STORE_PACKAGE = "storePackage";
    public static final String INSTALL_NON_MARKER_APPS = "installNonMarkerApps";
    public static final String INSTALL_UNKNOWN_SOURCE = "installUnknownSource";
    public static final String CALL_DURATION = "callDuration";
    /**
     * idSession is camelCase, while SESSION, SESSION_ID and NEW_SESSION hold session, session_id
     * and new_session; idSession and session_id share no text, so each constant reaches its own
     * entry.
     */
    public static final String ID_SESSION = "idSession";
    public static final String NEW_SESSION = "new_session";
    public static final String APP_UUID = "app_uuid";
    public static final String VM_RESULT = "vm_result";
    /**
     * The text reads count_past_30days_trx, in a different word order from the constant name; the
     * stored text is what counts, so code matching this entry must use count_past_30days_trx
     * exactly.
     */
    public static final String PATS_30_DAYS_TRXS = "count_past_30days_trx";
    public static final String SANCTIONS_SCREENING = "sanctions_screening";
    public static final String MILLISECONDS_SINCE_FIRST_TIME_IN_CHANNEL = "milliseconds_since_first_time_in_channel";
    /**
     * registrationDate is camelCase, whereas the bank registration entries further down hold
     * registration_timestamp and milliseconds_since_registration; none of the three texts is
     * shared, so each names its own entry.
     */
    public static final String REGISTRATION_DATE = "registrationDate";
    /**
     * Keeps the bankAccount prefix in its text, as does the account number on the next line, while
     * BANK_ACCOUNT_BVN further down is just bvn, so a search by the bankAccount prefix would not
     * find that one.
     */
    public static final String BANK_ACCOUNT_BSB = "bankAccountBsb";
	public static final String BANK_ACCOUNT_NUMBER = "bankAccountNumber";
    /**
     * compare_list and score_list are snake_case, while COMPARE_DATA_TYPE_LIST and
     * COMPARE_DATA_TYPE further down are camelCase compareDataTypeList and compareDataType, so the
     * compare texts share no common prefix.
     */
    public static final String COMPARE_LIST = "compare_list";
    public static final String SCORE_LIST = "score_list";
    public static final String SWIPE_MODEL = "swipe_model";
    public static final String ONBOARDING = "onboarding";
    public static final String TRANSITION_DEVICE_ID = "transition_device_id";
    public static final String SESSION = "session";
    public static final String DISTINCT_PAYEES = "distinct_payees";
    public static final String TRANSACTION_TYPE = "transactionType";
    public static final String COUNT_LOGIN_FAILS = "count_login_fails";
    public static final String DTMF_TONE_TYPE_WHEN_DIALING = "dtmfToneTypeWhenDialing";
    public static final String DTMF_TONE_WHEN_DIALING = "dtmfToneWhenDialing";
    public static final String ENCRYPTED_BIO = "encrypted_bio";
    public static final String FIRST_LOGIN_ON_SESSION = "first_login_on_session";
    public static final String ENABLE_INPUT_METHOD = "enableInputMethod";
    public static final String R_XY_IND = "r_xy_ind";
	public static final String EXPERIMENTAL_ATTRIBUTES_COLLECTION = "experimentalAttributesCollection";
    public static final String FIRST_USED_IP_TS = "firstUsedIPTS";
    public static final String PROFILE_LOGIN_TRANSACTION_TIME = "profileLoginTransactionTime";
    public static final String PRIVACY_SETTING_RESULT = "privacy_setting_result";
    public static final String PRIVACY_SETTING_RESET = "privacySettingReset";
    public static final String SMALL_SYSTEM_FONT_SIZE = "smallSystemFontSize";
    public static final String IP_DATA = "ip_data";
    public static final String PHONE_COUNT = "phoneCount";
    public static final String COUNTRY_ISO = "countryIso";
    public static final String FONT_COUNT = "fontCount";
    public static final String TEXT_SHOW_PASSWORD = "textShowPassword";
    public static final String ACCESSIBILITY_ENABLED = "accessibilityEnabled";
    public static final String ACCESSIBILITY_SPEAK_PASSWORD = "accessibilitySpeakPassword";
    public static final String AUTO_TIME = "autoTime";
    public static final String AUTO_TIME_ZONE = "autoTimeZone";
    public static final String BOOT_COUNT = "bootCount";
    public static final String CURRENT_USER = "current_user";
    public static final String DATA_ROAMING = "dataRoaming";
    public static final String DESTINATION_ID = "destinationId";
    /**
     * Stripping prev_ from prev_os on the next line gives os, the text of OS, but stripping it
     * from prev_browser gives browser, which no constant here holds; BROWSER_NAME is browserName.
     */
    public static final String PREV_BROWSER = "prev_browser";
    public static final String PREV_OS = "prev_os";
    public static final String DEVELOPER_OPTIONS = "developerOptions";
    public static final String ANIMATOR_DURATION_SCALE = "animatorDurationScale";
    public static final String DEVICE_PROVISIONED = "deviceProvisioned";
    public static final String INSTALL_KEYBOARDS = "installKeyboards";
    public static final String IS_ENRICHED = "isEnriched";
    /**
     * The text is the bare word id, identical to ID further down, so an entry written through one
     * constant is read back through the other.
     */
    public static final String EVENT_ID = "id";
    /**
     * One word, failover, with no underscore, although the constant name splits it into two words.
     */
    public static final String FAIL_OVER = "failover";
    public static final String HAPTIC_FEEDBACK_ENABLE = "hapticFeedbackEnable";
    public static final String LANGUAGE = "language";
    public static final String MAXMIND_RISK_JSON = "maxmind_risk_json";
    public static final String MAXMIND_SCORE = "risk_score";
    public static final String MUTE_STREAMS_AFFECTED = "muteStreamsAffected";
    public static final String NETWORK_TYPE = "networkType";
    public static final String NOTIFICATION_SOUND = "notificationSound";
    public static final String PROXIMITY_STATE = "proximityState";
    public static final String SCREEN_BRIGHTNESS = "screenBrightness";
    public static final String SCREEN_BRIGHTNESS_MODE = "screenBrightnessMode";
    public static final String SCREEN_OFF_TIMEOUT = "screenOffTimeout";
    public static final String SOUND_EFFECTS_ENABLED = "soundEffectsEnabled";
    public static final String STAY_ON_WHILE_PLUGGED_IN = "stayOnWhilePluggedIn";
    public static final String USB_MASS_STORAGE_ENABLED = "usbMassStorageEnabled";
    public static final String VIBRATE_WHEN_RINGING = "vibrateWhenRinging";
    public static final String VOICE_SERVICE_STATE = "voiceServiceState";
    public static final String WIFI_SLEEP_POLICY = "wifiSleepPolicy";
    public static final String RINGTONE = "ringtone";
    public static final String ISSUER = "issuer";
    public static final String SUSPICIOUS_COUNT = "suspicious_count";
    public static final String COMPARE_DATA_TYPE_LIST = "compareDataTypeList";
    public static final String MERCHANT = "merchant";
    public static final String SUM_AMOUNT = "sum_amount";
    /**
     * The stored text is securityPath, which does not spell the constant's name; data written
     * through this constant carries securityPath, so anything reading it without this constant
     * must use that exact text.
     */
    public static final String SECURITY_PATCH = "securityPath";
    /**
     * userId here, user_id in USER_ID, userID in the field named userID and userIDs in USER_IDS
     * are four distinct strings; a lookup with the wrong one finds nothing, as Map.get returns
     * null, rather than raising an error.
     */
    public static final String USERID = "userId";
    public static final String IS_HIGH_RISK = "is_high_risk";
    public static final String AUTHENTICATION_METHOD = "authenticationMethod";
    public static final String LIST_VERSION = "listVersion";
    public static final String MIN_AMOUNT = "min_amount";
    public static final String MAX_TRACE_DATA = "max_trace_data";
    public static final String LABEL_FONT_SIZE = "labelFontSize";
    public static final String EVENT_LIST = "eventList";
    /**
     * Spells time_stamp as two words; TIMESTAMP holds timeStamp and two other constants hold
     * timestamp, so the timestamp spellings in this class are not interchangeable.
     */
    public static final String EVENT_TIME_STAMP = "event_time_stamp";
    public static final String USER_IP_LIST = "user_ip_list";
    public static final String DEFAULT_GROUP = "default_group";
    public static final String ACCOUNT_CONTACTS_LIST = "account_contacts_list";
    public static final String FONT_SCALE = "fontScale";
    public static final String USER_HISTORY = "user_history";
    public static final String COLLECT_TIME = "collectTime";
    public static final String DEMO_DATA = "demo_data";
    public static final String MAC_ADDR = "macAddr";
    public static final String NUM_SWIPES = "num_swipes";
    public static final String SIMILARITIES = "similarities";
    public static final String HIGH_ROLLER_GROUP = "high_roller_group";
    public static final String RISK_LEVEL = "risk_level";
    /**
     * jaccard_contacts_score shares the jaccard_ prefix with jaccard_bluetooth_score and
     * jaccard_index further down; these three are the only texts in the class with that prefix.
     */
    public static final String JACCARD_CONTACTS_SCORE = "jaccard_contacts_score";
    /**
     * The aggregation entries come in a grid of four periods, weekly, hourly, window and monthly,
     * each with a plain, an incoming_ and an outgoing_ text, twelve in all; every one is a full
     * literal, so adding a period means adding three declarations.
     */
    public static final String WEEKLY_TRANSACTION_AGGREGATION = "weekly_transaction_aggregation";
    public static final String INCOMING_WEEKLY_TRANSACTION_AGGREGATION = "incoming_weekly_transaction_aggregation";
    public static final String OUTGOING_WEEKLY_TRANSACTION_AGGREGATION = "outgoing_weekly_transaction_aggregation";
    public static final String HOURLY_TRANSACTION_AGGREGATION = "hourly_transaction_aggregation";
    public static final String OUTGOING_HOURLY_TRANSACTION_AGGREGATION = "outgoing_hourly_transaction_aggregation";
    public static final String INCOMING_HOURLY_TRANSACTION_AGGREGATION = "incoming_hourly_transaction_aggregation";
    public static final String WINDOW_TRANSACTION_AGGREGATION = "window_transaction_aggregation";
    public static final String INCOMING_WINDOW_TRANSACTION_AGGREGATION = "incoming_window_transaction_aggregation";
    public static final String OUTGOING_WINDOW_TRANSACTION_AGGREGATION = "outgoing_window_transaction_aggregation";
    public static final String MONTHLY_TRANSACTION_AGGREGATION = "monthly_transaction_aggregation";
    public static final String INCOMING_MONTHLY_TRANSACTION_AGGREGATION = "incoming_monthly_transaction_aggregation";
    public static final String OUTGOING_MONTHLY_TRANSACTION_AGGREGATION = "outgoing_monthly_transaction_aggregation";
    public static final String MAXMIND_LATITUDE = "maxmindLatitude";
    public static final String MAXMIND_LONGITUDE = "maxmindLongitude";
    public static final String TOKEN_ID = "tokenId";
    public static final String CUR_TYPE = "curType";
    public static final String WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON = "wifiNetworksAvailableNotificationOn";
    public static final String JACCARD_BLUETOOTH_SCORE = "jaccard_bluetooth_score";
    /**
     * Uppercase, as are OK, FAIL, STOP, UNKNOWN, BALANCE_CHECK and STATEMENT_VIEW, which sets them
     * apart from the camelCase and snake_case names; equals treats none and NONE as different
     * strings.
     */
    public static final String NONE = "NONE";
    public static final String KYC_VERIFIED = "isKYCVerified";
    public static final String PAYMENT_METHOD_TYPE = "paymentMethod";
    public static final String MERCHANTNAME = "merchantName";
    public static final String USER_NAME = "userName";
    public static final String DEFAULT_INPUT_METHOD = "defaultInputMethod";
    public static final String IS_ROOTED = "isRooted";
    public static final String TRANSACTION_UPDATE = "transactionUpdate";
    /**
     * dormantUserSessionTimePassedInDays and dormantUserInactivityDays further down are separate
     * camelCase texts; their endings differ, InDays and Days, so neither is the other with a
     * suffix added.
     */
    public static final String DORMANT_USER_SESSION_TIME_PASSED_IN_DAYS = "dormantUserSessionTimePassedInDays";
    public static final String CURRENT_SSID = "currentSSID";
    public static final String SENSORS_DATA = "sensorsData";
    public static final String SSIDS = "ssids";
    public static final String MULTIPLIER = "multiplier";
    public static final String NO_DEVICE_ID = "no_device_id";
    public static final String SAFE_USERS = "safe_users";
    public static final String FAMILY_NAMES = "familyNames";
    public static final String FIRST_NAME = "firstName";
    public static final String GROUP_IDENTIFIER_LEVEL_1 = "groupIdentifierLevel1";
    public static final String BLUETOOTH_LIST = "bluetoothList";
    public static final String BLUETOOTH_NEW_LIST = "bluetoothNewList";
    public static final String SCORE = "score";
    public static final String PHONE_USER = "phoneUser";
    public static final String JACCARD_INDEX = "jaccard_index";
    public static final String AVERAGE = "average";
    /**
     * The daily constant holds plain stddev_amount with no period in the text, while the monthly
     * one on the next line holds sddev_amount_monthly, spelled sddev; STDDEV_TRANSACTION_DAILY and
     * STDDEV_TRANSACTION_MONTHLY keep the stddev spelling, so the amount and transaction texts do
     * not share one stem.
     */
    public static final String STDDEV_AMOUNT_DAILY = "stddev_amount";
    public static final String STDDEV_AMOUNT_MONTHLY = "sddev_amount_monthly";
    public static final String COUNTRY = "country";
    public static final String LAST_NAME = "lastName";
    public static final String IDENTITY_CHECK_SCORE = "identity_check_score";
    public static final String BUILD_ID = "buildId";
    public static final String PRODUCT = "product";
    public static final String USER_AGENT = "userAgent";
    /**
     * Four texts here concern VPN: vpn_result, vpn, is_vpn and isVpnActive; only the last is
     * camelCase, so it is missed by a search on the snake_case forms.
     */
    public static final String VPN_RESULT = "vpn_result";
    public static final String SCANOVATE_URL = "scanovateURL";
    public static final String IS_WHITELISTED = "is_whitelisted";
    public static final String TITLE = "title";
    public static final String VERSION = "version";
    public static final String ANDROID_VERSION = "androidVersion";
    /**
     * eventListHeader, eventListTSHeader and eventListTS keep TS in capitals inside camelCase;
     * SENSOR_HEADER, SENSOR_TSHEADER and SENSORS_TS follow the same shape with sensorHeader,
     * sensorTSHeader and sensorsTS, the last using the plural sensors.
     */
    public static final String EVENT_LIST_HEADER = "eventListHeader";
    public static final String EVENT_LIST_TSHEADER = "eventListTSHeader";
    public static final String EVENT_LIST_TS = "eventListTS";
    public static final String SIM_DATA = "sim_data";
    public static final String SIM_OPERATOR = "simOperator";
    public static final String COMPARE_DATA_TYPE = "compareDataType";
    public static final String TOTAL_TRANSACTIONS = "total_transactions";
    public static final String TOTAL_AVG_TRANSACTION = "total_avg_transaction";
    public static final String MAX_AMOUNT = "max_amount";
    public static final String AVG_AMOUNT = "avg_amount";
    public static final String STDDEV_TRANSACTION_DAILY = "stddev_transaction_daily";
    /**
     * Not an entry name but a delimiter, a single comma. If a list is joined with it and later
     * split on it, an element that itself contains a comma comes back as extra parts: joining the
     * two elements x,y and z gives x,y,z, which splits into three parts.
     */
    public static final String LOCATIONS_HISTORY_SEPARATOR = ",";
    public static final String ORIGINAL_AMOUNT = "originalAmount";
    public static final String ORIGINAL_CUR_TYPE = "originalCurType";
    /**
     * The M_ prefix does not show in the text: this holds billing_address, while BILLING_ADDRESS
     * further down holds billingAddress, so they name different entries; M_IP_ADDRESS and
     * IP_ADDRESS differ the same way, but M_WARNING, M_WARNINGS and M_LOCATION equal their
     * unprefixed partners.
     */
    public static final String M_BILLING_ADDRESS = "billing_address";
    public static final String IS_LAST_USER_CHANGE_INFO = "is_last_user_change_info";
    public static final String SIGNATURE = "signature";
    public static final String FIRST_TIMESTAMP = "first_timestamp";
    /**
     * The constant names say age and ts, but the texts are milliseconds_since_registration and
     * registration_timestamp; SYSTEM_REGISTRATION_AGE and SYSTEM_REGISTRATION_TS further down keep
     * age and ts in their texts.
     */
    public static final String BANK_REGISTRATION_AGE = "milliseconds_since_registration";
    public static final String BANK_REGISTRATION_TS = "registration_timestamp";
    public static final String ENABLE_BIO_COLLECTION = "enable_bio_collection";
    public static final String IS_BIO_MATURE = "is_bio_mature";
    /**
     * The text drops the is_ the constant name starts with:
     * first_transaction_on_login_already_executed.
     */
    public static final String IS_FIRST_TRANSACTION_ON_LOGIN_ALREADY_EXECUTED = "first_transaction_on_login_already_executed";
    public static final String CHECKPOINT_ADDITIONAL_DATA = "checkpoint_additional_data";
    public static final String OS_VERSION = "osVersion";
    public static final String NEW_DESTINATIONS_WITHIN_SESSION = "newDestinationsForThisSession";
    public static final String SYSTEM_REGISTRATION_AGE = "system_registration_age";
    public static final String SYSTEM_REGISTRATION_TS = "system_registration_ts";
    public static final String FIRST_TIME_IN_CHANNEL_TIMESTAMP = "first_time_in_channel_timestamp";
    public static final String CHANNEL_ID = "channel_id";
    public static final String CHANNEL = "channel";
    public static final String MAXMINDIP = "maxmindip";
    public static final String MAXMINDIP_SCORE = "maxmindip_score";
    public static final String MAXMINDIP_JSON = "maxmindip_json";
    public static final String VPN = "vpn";
    public static final String REASONS = "reasons";
    /**
     * checkpoint_data and checkpoint_type are snake_case, yet CHECKPOINT_STATUS further down is
     * camelCase checkpointStatus, so a startsWith check on checkpoint_ misses it.
     */
    public static final String CHECKPOINT_DATA = "checkpoint_data";
    public static final String CHECKPOINT_TYPE = "checkpoint_type";
    public static final String SDK_VERSION = "sdk_version";
    public static final String ML_MODELS_DATA = "ml_models_data";
    public static final String APP_KEY = "app_key";
    public static final String TOTAL_AMOUNT = "total_amount";
    public static final String RISK_DATA = "risk_data";
    public static final String M_LOCATION = "location";
    public static final String IDFA = "idfa";
    public static final String STATUS = "status";
    /**
     * Spelled geocide_merchant; GEOCODE_BILLING and GEOCODE_SHIPPING further down share the
     * geocide_ text, so all three match one another on that prefix but none starts with geocode_.
     */
    public static final String GEOCODE_MERCHANT = "geocide_merchant";
    /**
     * Holds the same risk_score text as an earlier constant, so both reach one entry; in a map
     * keyed by these strings, a value put under either replaces the value put under the other.
     */
    public static final String RISK_SCORE = "risk_score";
    public static final String COMMENT = "comment";
    public static final String REGION = "region";
    /**
     * Holds the name of the standard Java system property, not a separator:
     * System.getProperty(LINE_SEPARATOR) gives the platform's line break, a single newline on
     * Linux, while using the constant itself as text inserts the words line.separator.
     */
    public static final String LINE_SEPARATOR = "line.separator";
    public static final String SIGNED_RISK = "signedRisk";
    public static final String IMAGES = "images";
    public static final String COOKIES = "cookies";
    public static final String SENSORS_TS = "sensorsTS";
    /**
     * The text is aVSResultCode, lowercase a followed by capital VS, so it equals neither
     * AVSResultCode nor avsResultCode.
     */
    public static final String AVS_RESULT_CODE = "aVSResultCode";
    public static final String ACQUIRER_RESPONSE_CODE = "acquirerResponseCode";
    public static final String CARD_TOKEN = "card_token";
    /**
     * A path rather than an entry name, starting with a slash and carrying a 1.0 segment; joined
     * to a base address that already ends with a slash, it yields a doubled slash before web, so
     * whatever builds the full address has to account for the leading slash.
     */
    public static final String AUTH_LOGIN_URL = "/web/1.0/authenticate";
    public static final String COOKIE = "cookie";
    public static final String CPU_ABI2 = "cpuAbi2";
    public static final String ACCOUNT_LINKAGE = "account_linkage";
    /**
     * Same location text as M_LOCATION, so either constant reaches one entry.
     */
    public static final String LOCATION = "location";
    public static final String REMIDER_DETAILS = "reminderDetails";
    public static final String CALANDER_DETAILS = "calendarDetails";
    /**
     * Declared without final, as are the next field and DAY_MS: these are plain static variables
     * read each time they are used, any code can reassign them and so change the text for every
     * later reader in the same JVM, and they cannot serve as switch case labels.
     */
    public static String TRANSACTION_HISTORY = "transaction_history";
    /**
     * Singular checkpoint_history, while CHECKPOINTS_HISTORY further down holds the plural
     * checkpoints_history; they are separate entries.
     */
    public static String CHECKPOINT_HISTORY = "checkpoint_history";
    public static final String CALL_DATE = "callDate";
    public static final String CALL_TYPE = "callType";
    public static final String CREDIT_CARD_DETAIL = "creditCardDetail";
    public static final String SRC_COUNTRY = "sourceCountry";
    public static final String DST_COUNTRY = "destinationCountry";
    /**
     * PascalCase, as are TouchSize and the TouchVelocity, TouchIntraTime and TouchEntireDeltaX
     * texts further down, unlike most names in the class.
     */
    public static final String DELTA_X = "DeltaX";
    /**
     * This and the next constant hold the identical text TouchSize, so either one reaches the same
     * entry.
     */
    public static final String TOUCH_SIZE1 = "TouchSize";
    public static final String TOUCH_SIZE = "TouchSize";
    /**
     * The _LIST in the constant names is not in the texts, which are just speed and distance;
     * SPEED_MEAN and DISTANCE_MEAN further down add _mean instead.
     */
    public static final String SPEED_LIST = "speed";
    public static final String DISTANCE_LIST = "distance";
    /**
     * merchant_name here and merchantName in MERCHANTNAME are different strings, so each reaches
     * its own entry; MERCHANT holds plain merchant, a third text.
     */
    public static final String MERCHANT_NAME = "merchant_name";
    public static final String MAXMIND = "maxmind";
    public static final String IS_LANDSCAPE = "isLandscape";
    public static final String IS_PROXIMIT_MONITORING_ENABLED = "isProximityMonitoringEnabled";
    public static final String IS_GENERATING_DEVICE_OREINTATION_NOTIFICATIONS = "isGeneratingDeviceOrientationNotifications";
    public static final String IS_BATTERY_MONITORING_ENABLED = "isBatteryMonitoringEnabled";
    public static final String IS_AIRPLANE_MODE = "isAirplaneMode";
    public static final String IS_CLOSE_CAPTION_DISPLAY_ENABLED = "isClosedCaptionDisplayEnabled";
    public static final String IS_VALID_INTERFACE_ORIENTATION = "isValidInterfaceOrientation";
    public static final String IS_SUSPICIOUS_UNKNOWN_ACTIVITY = "isSuspiciousUnknownActivity";
    public static final String ENABLE_CRASH_EYE = "enable_crash_eye";
    public static final String BLUETOOTH_ADDRESS = "bluetoothAddress";
    public static final String INCLUDE_CONFIG_IN_RESPONSE = "include_config_in_response";
    public static final String PREVIEW_SDK = "previewSdk";
    public static final String POSTAL_CODE = "postalCode";
    public static final String RULES_LIST = "rules_list";
    public static final String TAGS = "tags";
    public static final String EVENT_TYPE = "event_type";
    public static final String EVENT_ACTION = "event_action";
    public static final String RINGTONES = "ringtones";
    public static final String DEVICEID = "deviceId";
    public static final String CALL_LOGS= "callLogs";
    /**
     * Nine short snake_case sensor texts follow, three prefixes each with an x, y and z suffix;
     * appending the axis letter to the prefix gives exactly these texts, for example lin_acc_ plus
     * y gives lin_acc_y.
     */
    public static final String SENSOR_LIN_ACC_X= "lin_acc_x";
    public static final String SENSOR_LIN_ACC_Y= "lin_acc_y";
    public static final String SENSOR_LIN_ACC_Z= "lin_acc_z";
    public static final String SENSOR_GRA_X= "gra_x";
    public static final String SENSOR_GRA_Y= "gra_y";
    public static final String SENSOR_GRA_Z= "gra_z";
    public static final String SENSOR_GYR_UNC_X= "gyr_unc_x";
    public static final String SENSOR_GYR_UNC_Y= "gyr_unc_y";
    public static final String SENSOR_GYR_UNC_Z= "gyr_unc_z";
    public static final String EVENT_PRESSURE = "pressure";
    public static final String EXTERNAL_ONBOARDING_SCORE = "externalOnboardingScore";
    public static final String FILE_DETAILS = "fileDetails";
    public static final String SCREEN_LISTENER_TYPE = "screenListenerType";
    public static final String DENSITY = "density";
    public static final String DENSITY_DPI = "densityDpi";
    public static final String XDPI = "xdpi";
    public static final String YDPI = "ydpi";
    public static final String SCALED_DENSITY = "scaledDensity";
    public static final String ORIENTATION = "orientation";
    public static final String SCREEN_SIZE = "screenSize";
    /**
     * The text is devices_list_per_user, longer than the constant name, while DEVICE_USERS_LIST on
     * the next line holds device_users_list as its name suggests.
     */
    public static final String DEVICES_LIST = "devices_list_per_user";
    public static final String DEVICE_USERS_LIST = "device_users_list";
    public static final String SERIAL = "serial";
    public static final String KEYS = "keys";
    /**
     * Shares the threeDSResponse prefix with the ECI and Status texts further down; a startsWith
     * check on threeDSResponse selects exactly these three in this class.
     */
    public static final String THREE_DS_RESPONSE_ENROLLED = "threeDSResponseEnrolled";
    public static final String POS_ENTRY_MODE = "POSEntryMode";
    public static final String PAYMENT = "payment";
    public static final String COMBINE = "combine";
    public static final String SCREEN_LISTENER = "screen_listener";
    public static final String FACE_RECOGNITION = "face_recognition";
    public static final String FACE_ID = "face_id";
    public static final String TRANSACTION_DIRECTION_PROPERTY ="direction";
    public static final String CARD_TRANSACTION = "cardTransaction";
    public static final String VERSION_NAME = "versionName";
    public static final String FAIL = "FAIL";
    public static final String OK = "OK";
    public static final String  SUSPICIOUS_REQUEST = "suspicious_request";
    public static final String IMAGE = "image";
    /**
     * The event coordinate texts are the single letters x and y and the word size, so the same
     * texts can appear as field names in unrelated structures; these constants identify a field
     * only together with the object it sits in.
     */
    public static final String EVENT_X = "x";
    public static final String EVENT_Y = "y";
    public static final String EVENT_SIZE = "size";
    public static final String ACTION = "action";
    public static final String NETWORK_COUNTRY_ISO = "networkCountryIso";
    public static final String SENSOR_HEADER = "sensorHeader";
    public static final String DEVICE = "device";
    public static final String DEVICE_INFO = "device_info";
    public static final String NETWORK_OPERATOR_NAME = "networkOperatorName";
    public static final String IMSI = "imsi";
    public static final String HAS_ICC_CARD = "hasIccCard";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String MODEL = "model";
    /**
     * Unlike the names around it, the text begins with a dot, matching the usual extension of Java
     * properties files.
     */
    public static final String PROPERTIES = ".properties";
    public static final String OS = "os";
    public static final String FRAUD_TYPE_IDS ="fraud_type_ids";
    public static final String CHECKPOINT = "checkpoint";
    public static final String IS_COMPARE ="isCompare";
    public static final String CARD_ID = "cardId";
    public static final String LAST_FOUR_DIGIT = "lastFourDigit";
    public static final String ENRICHMENT_TYPE = "enrichment_type";
    public static final String RESPONSE = "response";
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String USER_FULL_NAME ="userFullName";
    public static final String BANK_ACCOUNT_FULLNAME = "bankAccountFullname";
    public static final String APP_RUN_MODE = "app_run_mode";
    public static final String CHALLENGE_METHODS = "challenge_methods";
    public static final String USER_ID = "user_id";
    public static final String CHECKPOINT_RISK_RESPONSE = "checkpoint_risk_response";
    public static final String CHECKPOINT_SCREENS_LIST = "checkpoint_screens_list";
    public static final String TERMINAL_ID = "terminalId";
    public static final String MERCHANT_ID = "merchantId";
    public static final String AMOUNT = "amount";;
    public static final String DECLINE = "decline";
    public static final String ACQUIRER_RESPONSE_MESSAGE = "acquirerResponseMessage";
    public static final String CVV_CHECK_RESULT = "cvvCheckResult";
    public static final String THREE_DS_RESPONSE_ECI = "threeDSResponseECI";
    public static final String THREE_DS_RESPONSE_STATUS = "threeDSResponseStatus";
    public static final String GEOIP = "geoip";
    public static final String USER_IDS = "userIDs";
    public static final String SAFE_REQUEST = "safe_request";
    public static final String REQUEST_IDS = "requestIDs";
    /**
     * requestID with a capital D; REQUEST_IDS is requestIDs, and a constant further down holds
     * requestId with a lowercase d, so the three are separate entries.
     */
    public static final String REQUEST_ID = "requestID";
    public static final String DECLINE_REASON_CODE = "declineReasonCode";
    public static final String DECLINE_REASON_MESSAGE = "declineReasonMessage";
    public static final String USER_ADDRESS = "user_address";
    public static final String TERMINAL_LOCATION = "terminalLocation";
    public static final String EVENT_UPDATE = "event_update";;
    public static final String CURRENCY = "currency";
    /**
     * btAddress and the btName on the next line are short forms, while BLUETOOTH_ADDRESS holds
     * bluetoothAddress, so the two address texts reach different entries.
     */
    public static final String BT_ADDRESS = "btAddress";
    public static final String BT_NAME = "btName";
    public static final String EKATA = "ekata";
    public static final String POS_COUNTRY = "POSCountry";
    public static final String IMAGE_BYTES = "image_bytes";
    public static final String EMAIL_VERIFICATION_INFO = "email_verification_info";
    /**
     * Deprecated only makes the compiler warn where the field is used; the value still works, and
     * formatting the matching period template with 15m reproduces it.
     */
    @Deprecated
    public static final String TRANSACTIONS_15M_COUNT = "transactions_15m_count";
    @Deprecated
    public static final String TRANSACTIONS_12H_COUNT = "transactions_12h_count";
    @Deprecated
    public static final String TRANSACTIONS_24H_COUNT = "transactions_24h_count";
    /**
     * A template with one %s: String.format with the argument 15m gives transactions_15m_count,
     * the text of the deprecated TRANSACTIONS_15M_COUNT, so data written either way lands under
     * one entry.
     */
    public static final String TRANSACTIONS_PERIOD_COUNT = "transactions_%s_count";
    @Deprecated
    public static final String TRANSACTIONS_15M_SUM_AMOUNT = "transactions_15m_sum_amount";
    /**
     * Formatting with 12h gives transactions_12h_sum_amount, the same text as the deprecated
     * TRANSACTIONS_12H_SUM_AMOUNT.
     */
    public static final String TRANSACTIONS_PERIOD_SUM_AMOUNT = "transactions_%s_sum_amount";
    @Deprecated
    public static final String TRANSACTIONS_12H_SUM_AMOUNT = "transactions_12h_sum_amount";
    @Deprecated
    public static final String TRANSACTIONS_24H_SUM_AMOUNT = "transactions_24h_sum_amount";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_15M_COUNT = "transactions_type_15m_count";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_12H_COUNT = "transactions_type_12h_count";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_24H_COUNT = "transactions_type_24h_count";
    /**
     * Formatting with 24h gives transactions_type_24h_count, the same text as the deprecated
     * TRANSACTIONS_TYPE_24H_COUNT.
     */
    public static final String TRANSACTIONS_TYPE_PERIOD_COUNT = "transactions_type_%s_count";
    /**
     * Unlike the templates around it, this text has no %s and names one fixed entry; passing it to
     * String.format with a period argument returns it unchanged, since String.format ignores extra
     * arguments.
     */
    public static final String TRANSACTIONS_COUNT = "transactions_count";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_15M_SUM_AMOUNT = "transactions_type_15m_sum_amount";
    /**
     * Formatting with 15m gives transactions_type_15m_sum_amount, the same text as the deprecated
     * TRANSACTIONS_TYPE_15M_SUM_AMOUNT.
     */
    public static final String TRANSACTIONS_TYPE_PERIOD_SUM_AMOUNT = "transactions_type_%s_sum_amount";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_12H_SUM_AMOUNT = "transactions_type_12h_sum_amount";
    @Deprecated
    public static final String TRANSACTIONS_TYPE_24H_SUM_AMOUNT = "transactions_type_24h_sum_amount";
    public static final String EKATA_JSON = "ekata_json";
    public static final String EKATA_SCORE = "ekata_score";
    public static final String KEYS_DATA = "keys_data";
    public static final String MCC = "mcc";
    public static final String IS_EMULATOR = "isEmulator";
    public static final String AUTH_MESSAGE = "authMessage";
    /**
     * third_party_risk_results and third_party_result_score are snake_case, while the thirdParty
     * account and bank texts further down are camelCase, so the two groups share no prefix text.
     */
    public static final String THIRD_PARTY_RISK_RESULTS = "third_party_risk_results";
    public static final String THIRD_PARTY_RESULT_SCORE = "third_party_result_score";
    public static final String NATIONALITY = "nationality";
    public static final String REGIONS = "regions";
    /**
     * The five level_ texts here share that prefix, and a startsWith check on level_ selects
     * exactly these five in this class.
     */
    public static final String LEVEL_PG_MANAGER = "level_pg_manager";
    public static final String LEVEL_SENDING_DATA = "level_sending_data";
    public static final String LEVEL_EXCEPTION = "level_exception";
    public static final String LEVEL_CONNECTION_EXCEPTION = "level_connection_exception";
    public static final String LEVEL_FACE_VERIFICATION_DATA = "level_face_verification_data";

    public static final String AUTH_EXCEPTION = "authException";
    public static final String ERROR_LOG = "error_log";
    public static final String CROSS_PLATFORM_TYPE = "cross_platform_type";
    public static final String CROSS_PLATFORM_VERSION = "cross_platform_version";
    public static final String SCREEN_HEIGHT = "screenHeight";
    public static final String SCREEN_WIDTH = "screenWidth";
    public static final String CACHED_SDK_DATA = "cached_sdk_data";
    public static final String DEVICE_USERS = "device_users";
    public static final String WINDOW_USERS = "window_users";
    public static final String USER_DATA = "user_data";
    public static final String DEVICE_DATA = "device_data";
    public static final String WIFI_NETWORKS = "wifi_networks";
    /**
     * error_stack, error_type and error_timestamp share the error_ prefix with the error_code,
     * error_message and error_log texts declared earlier.
     */
    public static final String ERROR_STACK = "error_stack";
    public static final String ERROR_TYPE = "error_type";
    public static final String ERROR_TIMESTAMP = "error_timestamp";
    /**
     * Singular account and plural accounts are separate entries, and ACCOUNTS_COUNT holds
     * accountsCount in camelCase rather than accounts_count.
     */
    public static final String ACCOUNT = "account";
    public static final String ACCOUNTS = "accounts";
    public static final String IMAGE_STR = "image_str";
    public static final String CODENAME = "codename";
    public static final String ID = "id";
    public static final String BRAND = "brand";
    public static final String BOARD = "board";
    public static final String BOOTLOADER = "bootloader";
    public static final String BUILD_DISPLAY = "buildDisplay";
    public static final String BUILD_UNKNOWN = "buildUnknown";
    public static final String BUILD_HOST = "buildHost";
    public static final String HARDWARE = "hardware";
    public static final String INCREMENTAL = "incremental";
    public static final String KIND_MODEL = "kindModel";
    public static final String MANUFACTURER = "manufacturer";
    public static final String RADIO_VERSION = "radioVersion";
    public static final String TIME = "time";
    public static final String TYPE = "type";
    public static final String USER = "user";
    public static final String ROW_ID = "rowid";
    public static final String HASH_CODE = "hashCode";
    public static final String DORMANT_USER_INACTIVITY_DAYS = "dormantUserInactivityDays";
    public static final String FUNDS_REMAINING =  "funds_remaining";
    public static final String BALANCE = "balance";
    public static final String WHITELIST_DATA = "whitelist_data";
    public static final String BALANCE_CHECK = "BALANCE_CHECK";
    public static final String USER_TYPE = "userType";
    public static final String RAM_SIZE = "ramSize";
    public static final String ENABLE_CRASH_LOGGING  = "enableCrashLogging";
    public static final String ENABLE_ERROR_LOGGING  = "enableErrorLogging";
    public static final String NETWORK_OPERATOR = "networkOperator";
    public static final String LATITUDE = "latitude";
    public static final String LATITUDE_NORTH = "latitude_north";
    public static final String LATITUDE_SOUTH = "latitude_south";
    public static final String LONGITUDE = "longitude";
    /**
     * The text is longitude_ease, so it does not follow the direction word its three partners use,
     * latitude_north, latitude_south and longitude_west; appending a direction to longitude_ gives
     * longitude_east, which does not equal this value.
     */
    public static final String LONGITUDE_EAST = "longitude_ease";
    public static final String LONGITUDE_WEST = "longitude_west";
    public static final String SESSION_UPDATE_COUNT = "session_update_count";
    /**
     * Computed in int arithmetic as 24 × 60 × 1000 × 60 = 86,400,000 before widening to long,
     * which fits below the int limit of 2,147,483,647; the same product for 30 days,
     * 2,592,000,000, would overflow int before the widening unless one factor were a long.
     */
    public static long DAY_MS = 24 * 60 *1000 * 60;
    public static final String IGNORE_PERMISSIONS = "ignorePermissions";
    public static final String LOCATION_MODE = "locationMode";
    public static final String TIME_12_24 = "time_12_24";
    public static final String DATE_FORMAT = "dateFormat";
    public static final String FULL_ACCURACY = "fullAccuracy";
    public static final String PERMISSIONS = "permissions";
    public static final String ASKED_PERMISSIONS = "askedPermissions";
    public static final String TERMINAL = "terminal";
    public static final String TRANSACTION = "transaction";
    public static final String FILE_NAME = "fileName";
    public static final String FACTORY_RESET_TIME = "factoryResetTime";
    public static final String SIGNAL_TYPE = "signal_type";
    public static final String CREDENTIAL_TYPE = "credential_type";
    public static final String DEVICE_COUNTRY = "deviceCountry";
    public static final String STDDEV_TRANSACTION_MONTHLY = "stddev_transaction_monthly";
    /**
     * The text includes transaction, which the constant name leaves out, and
     * USER_TRANSACTION_AGGREGATION further down is user_transaction_aggregation, so the received
     * form inserts received after user rather than adding a suffix.
     */
    public static final String USER_RECEIVED_AGGREGATION = "user_received_transaction_aggregation";
    public static final String TOTAL_TRANSACTIONS_MONTHLY = "total_transactions_monthly";
    public static final String TOTAL_AMOUNT_MONTHLY = "total_amount_monthly";
    /**
     * The text, total_transactions_avg_monthly, cannot be made by appending _monthly to
     * TOTAL_AVG_TRANSACTION's total_avg_transaction, unlike total_transactions_monthly and
     * total_amount_monthly just above, which are their base texts plus _monthly.
     */
    public static final String TOTAL_AVG_TRANSACTION_MONTHLY = "total_transactions_avg_monthly";
    public static final String TOTAL_AMOUNT_AVG_MONTHLY = "total_amount_avg_monthly";
    public static final String TOTAL_AVG_DAILY = "total_avg_daily";
    public static final String STDDEV_TRANSACTION_SINGLE = "stddev_transaction_single";
    public static final String USER_TRANSACTION_AGGREGATION = "user_transaction_aggregation";
    public static final String CREDIT_CARD = "credit_card";
    public static final String TOPIC_TYPE = "topic_type";
    public static final String STATE = "state";
    public static final String IN_APP_PURCHASE= "inAppPurchase";
    public static final String WIFI_NETWORK_ID= "wifiNetworkID";
    public static final String SERVICE_APP_INFO= "serviceAppInfo";
    public static final String USER_INTERFACE_IDIOM= "userInterfaceIdiom";
    public static final String CURRENT_DECREASING_REASONS= "current_decreasing_reasons";
    public static final String CURRENT_INCREASING_REASONS= "current_increasing_reasons";
    public static final String CURRENT_MONTH_AGGREGATION = "current_month_aggregation";
    public static final String IS_PORTRAIT = "isPortrait";
    public static final String TOUCH_VELOCITY = "TouchVelocity";
    public static final String TOUCH_INTRA_TIME = "TouchIntraTime";
    public static final String TOUCH_ENTIRE_DELTA_X = "TouchEntireDeltaX";
    public static final String FRAUDSTER = "fraudster";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String USER_EMAIL = "userEmail";
    public static final String IS_MOCK = "isMock";
    public static final String IS_FLAT = "isFlat";
    public static final String IS_FREE = "is_free";
    public static final String SESSION_AGE = "sessionAge";
    public static final String BATTERY_STATE = "batteryState";
    public static final String BATTERY_LEVEL = "batteryLevel";
    public static final String BATTERY_TEMPERATURE = "batteryTemperature";
    public static final String MONTH_EXPIRY_DATE = "monthExpiryDate";
    public static final String YEAR_EXPIRY_DATE = "yearExpiryDate";
    /**
     * Four user_object_ counter and date texts share that prefix, and a startsWith check on
     * user_object_ selects exactly these four in this class.
     */
    public static final String USER_OBJECT_DAYS_WITH_CHECKPOINT_COUNTER = "user_object_days_with_checkpoint_counter";
    public static final String USER_OBJECT_CHECKPOINT_LAST_DATE = "user_object_checkpoint_last_date";
    public static final String USER_OBJECT_OVERRIDE_COUNTER = "user_object_override_counter";
    public static final String USER_OBJECT_TRANSITION_CHECKPOINT_COUNTER = "user_object_transition_checkpoint_counter";
    public static final String SCREEN_ID = "screenId";
    public static final String TRACING_MANAGER = "tracing_manager";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_ID = "group_id";
    public static final String SESSION_ID = "session_id";
    public static final String SLOT = "slot";
    public static final String LAST_TIMESTAMP = "last_timestamp";
    public static final String CHECKPOINTS_HISTORY = "checkpoints_history";
    public static final String ENTITIES_HISTORY = "entities_history";
    public static final String SERVER_TIMESTAMP = "server_timestamp";
	public static final String USER_ROTATION = "userRotation";
	public static final String DEVICE_MODEL = "device_model";
	/**
	 * Three boot count texts exist, bootCount, device_boot_count and user_model_boot_count, in two
	 * different styles, so each reaches its own entry.
	 */
	public static final String DEVICE_BOOT_COUNT = "device_boot_count";
    public static final String USER_MODEL_BOOT_COUNT = "user_model_boot_count";
    public static final String IS_EMBEDDED = "isEmbedded";
	public static final String DEVICE_MILLISECOND_IN_SYSTEM = "device_millisecond_in_system";
	public static final String LAST_CHECK_POINT = "last_checkpoint";
    public static final String BUTTON_FONT_SIZE = "buttonFontSize";
    public static final String IS_PREPAID = "is_prepaid";
    public static final String IS_MONO_AUDIO_ENABLED = "isMonoAudioEnabled";
    public static final String IS_INVERT_COLORS_ENABLED = "isInvertColorsEnabled";
    public static final String IS_VPN_ACTIVE = "isVpnActive";
    public static final String IS_GUIDE_ACCESS_ENABLED = "isGuidedAccessEnabled";
    public static final String LAST_LOGIN_SCORE = "last_login_score";
    public static final String LAST_LOGIN_RISK_LEVEL = "last_login_risk_level";
    public static final String SPEED_MEAN = "speed_mean";
    public static final String RXY_MEAN = "rxy_mean";
    public static final String TIMEOUT_CONNECTION = "timeout_connection";
    public static final String EMAIL_SCORE = "email_score";
    public static final String GEOIP_SCORE = "geoip_score";
    public static final String TELESIGN_SCORE = "telesign_score";
    public static final String INTERVAL_TIME_TO_COMPARE = "intervalTimeToCompare";
    public static final String BLUETOOTH_SCAN_MODE = "bluetoothScanMode";
    public static final String DEFAULT_TIME_ZONE = "defaultTimeZone";
    public static final String RESTART_COEFFICIENT_THREAD_SDK = "restart_coefficient_thread_sdk";
    /**
     * Capitals sit inside snake_case here, restart_Time_Ms_thread_sdk, while the coefficient text
     * just above is all lowercase; lookups have to keep the capital T and M.
     */
    public static final String RESTART_TIME_MS_THREAD_SDK = "restart_Time_Ms_thread_sdk";
    /**
     * The tag_ texts from here to the GPS altitude are fourteen in all and the only ones in the
     * class with that prefix; the owner name text is spelled tag_camara_owner_name, and that
     * spelling is what stored data carries.
     */
    public static final String TAG_MODEL = "tag_model";
    public static final String TAG_MAKE = "tag_make";
    public static final String TAG_CAMARA_OWNER_NAME = "tag_camara_owner_name";
    public static final String TAG_BODY_SERIAL_NUMBER = "tag_body_serial_number";
    public static final String TAG_LENS_SERIAL_NUMBER = "tag_lens_serial_number";
    public static final String TAG_X_RESOLUTION = "tag_x_resolution";
    public static final String TAG_Y_RESOLUTION = "tag_y_resolution";
    public static final String TAG_EXPOSURE_PROGRAM = "tag_exposure_program";
    public static final String TAG_DATETIME_ORIGINAL = "tag_datetime_original";
    public static final String TAG_GPS_LATITUDE_REF = "tag_gps_latitude_ref";
    public static final String TAG_GPS_LONGITUDE = "tag_gps_longitude";
    public static final String TAG_GPS_LATITUDE = "tag_gps_latitude";
    public static final String TAG_GPS_LONGITUDE_REF = "tag_gps_longitude_ref";
    public static final String TAG_GPS_ALTITUDE = "tag_gps_altitude";
    public static final String SESSION_TIMEOUT ="sessionTimeout";
    public static final String USER_DENIED_TRANSACTIONS_COUNT_IN_TIME_WINDOW ="userDeniedTransactionsCountInTimeWindow";
    /**
     * The text carries the is prefix the constant name leaves out, as do the email and device
     * texts that follow and isKYCVerified, which keeps KYC in capitals.
     */
    public static final String PHONE_VERIFIED = "isPhoneUserVerified";
    public static final String EMAIL_VERIFIED ="isEmailVerified";
    public static final String DEVICE_VERIFIED = "isDeviceVerified";
    public static final String USER_HIGH_RISK_PERIOD_TRACKER = "userHighRiskPeriodTracker";
    public static final String DEVICE_HIGH_RISK_PERIOD_TRACKER = "deviceHighRiskPeriodTracker";
    public static final String PROCESSOR = "processor";
    public static final String LAST_CHANGE_PASSWORD_TIME = "lastChangePasswordTime";
    public static final String SYSTEM_AVAILABLE_FEATURES_COUNT ="systemAvailableFeaturesCount";
    public static final String SYSTEM_SHARED_LIBRARY_NAMES_COUNT ="systemSharedLibraryNamesCount";
    public static final String IS_JAIL_BREAK = "isJailbreak";
    public static final String IS_DEMO_EXPIRE = "is_demo_expire";
    public static final String INTERNET_CONNECT_TYPE_CHANGE ="internetConnectTypeChange";
    public static final String INTERNET_CONNECT_TYPE ="internetConnectType";
    public static final String FINGER_PRINT_JS_REQUEST_ID = "requestId";
    /**
     * timestamp is the same text as SCREEN_TIMESTAMP, so both constants reach one entry, while
     * TIMESTAMP holds timeStamp and stays separate.
     */
    public static final String FINGER_PRINT_JS_TIMESTAMP = "timestamp";
    public static final String FINGER_PRINT_JS_VISITOR_ID = "visitorId";
    public static final String FINGERPRINT = "fingerprint";
    public static final String ALLOWS_GEOLOCATION_ORIGINS = "allowsGeolocationOrigins";
    public static final String LOCATIONS_HISTORY = "locations_history";
    public static final String CHECKPOINT_STATUS = "checkpointStatus";
    public static final String HEADER = "header";
    /**
     * one_time_ is shared by the user, device and transaction texts here and by no other text in
     * the class.
     */
    public static final String ONE_TIME_USER_ENRICHMENT = "one_time_user_enrichment";
    public static final String ONE_TIME_DEVICE_ENRICHMENT = "one_time_device_enrichment";
    public static final String ONE_TIME_TRANSACTION_ENRICHMENT = "one_time_transaction_enrichment";
    public static final String IS_TTY_MODE_SUPPORTED = "isTtyModeSupported";
    public static final String IS_VOICE_CAPABLE = "isVoiceCapable";
    public static final String IS_MULTITASKING_SUPPORTED = "isMultitaskingSupported";
    /**
     * ipAddress here, ip_address, ip_addr, ip, ip_data and ip_list are six separate strings, so
     * each constant reaches its own entry.
     */
    public static final String IP_ADDRESS = "ipAddress";
    public static final String IS_HEARING_AID_COMPATIBILITY_SUPPORTED = "isHearingAidCompatibilitySupported";
    /**
     * These two texts start with a capital I, IsDevice and IsUser, as does IsIncognitoBrowser
     * below, while the other is flags begin with a lowercase is; the tracker texts they build on,
     * userHighRiskPeriodTracker and deviceHighRiskPeriodTracker, start lowercase, so the flags are
     * not those texts with a prefix added.
     */
    public static final String IS_DEVICE_HIGH_RISK_PERIOD_TRACKER_CALCULATION_DISABLED = "IsDeviceHighRiskPeriodTrackerCalculationDisabled";
    public static final String IS_USER_HIGH_RISK_PERIOD_TRACKER_CALCULATION_DISABLED = "IsUserHighRiskPeriodTrackerCalculationDisabled";
    public static final String IS_TOR = "is_tor";
    public static final String IS_PROXY = "is_proxy";
    public static final String IS_SUSPICIOUS_MOUSE_ACTIVITY = "isSuspiciousMouseActivity";
    public static final String IS_SUSPICIOUS_BROADCAST_ACTIVITY = "isSuspiciousBroadcastActivity";
    public static final String IS_NULL_ACCOUNT_NAME = "isNullAccountName";
    public static final String IS_BLUETOOTH_DISCOVERY = "isBluetoothDiscovery";
    public static final String INCOGNITO_MODE = "IsIncognitoBrowser";
    public static final String IS_HUMAN = "is_human";
    public static final String ENGINE_FEATURES = "engine_features";
    /**
     * A field named in camelCase like a local variable, holding userID; it is still a static
     * constant reached as PGDATACONSTS.userID.
     */
    public static final String userID = "userID";
    public static final String WIFI_DEVICE_INFO = "wifiDeviceInfo";
    public static final String COLLECTION_ID = "collection_id";
    public static final String FEATURE_STATS = "featureStats";
    public static final String CALL_STATE = "callState";
    public static final String BILLING_ADDRESS_COORDINATES = "billingAddressCoordinates";
    public static final String SHIPPING_ADDRESS_COORDINATES = "shippingAddressCoordinates";
    public static final String MERCHANT_ADDRESS_COORDINATES = "merchantAddressCoordinates";
    public static final String POS_TYPE = "POSType";
    public static final String M_WARNING = "warning";
    public static final String M_WARNINGS = "warnings";
    public static final String M_IP_ADDRESS = "ip_address";
    /**
     * transactionStatus and transactionStatusReason are camelCase, while STATUS and STATUS_REASON
     * hold status and status_reason, so the reason texts differ in style as well as in prefix.
     */
    public static final String TRX_STATUS = "transactionStatus";
    public static final String TRX_STATUS_REASON = "transactionStatusReason";
    public static final String FACE_RECOGNITION_URL = "faceRecognitionUrl";
    public static final String FACE_VERIFICATION_IMAGE_URL = "faceVerificationImageUrl";
    public static final String FACE_VERIFICATION_DELAY = "face_verification_delay";
    public static final String SUPPORTED_32_BIT_ABIS = "supported32BitAbis";
    public static final String SUPPORTED_64_BIT_ABIS = "supported64BitAbis";
    public static final String CPU_ABI = "cpuAbi";
    public static final String SYSTEM_NAME = "systemName";
    public static final String STDV = "stdv";
    public static final String EMULATOR_DATA = "emulatorData";
    public static final String CPU_TEMPERATURE = "cpuTemperature";
    public static final String STATEMENT_VIEW = "STATEMENT_VIEW";


    public static final String BIO_DATA = "bio_data";
    public static final String IDENTIFIER = "identifier";
    /**
     * Same text as SCREEN_LISTENER_TYPE, so both constants reach one entry.
     */
    public static final String SCREEN_TYPE = "screenListenerType";
    public static final String SCREEN_TIMESTAMP = "timestamp";
    public static final String MERCHANT_DETAILS = "merchant_details";
    public static final String TRX_MODE = "transactionMode";
    public static final String TRANSACTION_DESCRIPTION = "transactionDescription";
    public static final String TRANSACTION_ID = "transactionID";
    /**
     * device_id here and deviceId in DEVICEID are separate strings, one snake_case and one
     * camelCase.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String AUTHORIZATION_RESPONSE = "authorizationResponse";
    public static final String WEB_DEVICE= "web_device";
    public static final String WEB_SESSION = "web_session";
    /**
     * Seven characters, the trailing space included: taking the substring from
     * TOKEN_PREFIX.length() of the header Bearer abc leaves abc, whereas startsWith with the
     * lowercase BEARER would not match that header.
     */
    public static final String TOKEN_PREFIX = "Bearer ";
    public static final String WEB_PARAMS = "web_params";
    public static final String TIMESTAMP = "timeStamp";

    public static final String API_TYPE = "api_type";
    /**
     * The issuer and audience are fixed literals, and the next two fields give the type text JWT
     * and the header name Authorization, the standard HTTP header for credentials; equals against
     * these is exact, so a differently cased issuer would not equal TOKEN_ISSUER.
     */
    public static final String TOKEN_ISSUER = "sample-web-server";
    public static final String TOKEN_AUDIENCE = "portal-app";
    public static final String TOKEN_TYPE = "JWT";
    public static final String TOKEN_HEADER = "Authorization";
    /**
     * PascalCase EnrichmentConfig, unlike the snake_case enrichment_type and enrichment_activity
     * texts elsewhere in the class.
     */
    public static final String ENRICHMENT_CONFIG = "EnrichmentConfig";
    public static final String IS_FIRST_TRAN_FOR_DESTINATION = "isFirstTranForDestination";
    public static final String ENFORCE_AUTO_BLOCK = "enforce_auto_block";
    public static final String ENFORCE_AUTO_CHALLENGE = "enforce_auto_challenge";
    public static final String FACE_CONFIGURATION = "face_configuration";
    public static final String IOS_VERSION = "iosVersion";
    public static final String ACCELEROMETER_ROTATION = "accelerometerRotation";
    public static final String ACCEPT_LANGUAGE = "acceptLanguage";
    public static final String ACCOUNTS_COUNT = "accountsCount";
    public static final String ACCOUNT_NUMBER_MAP = "accountNumberMap";
    public static final String ACCOUNT_STATUS = "accountStatus";
    public static final String ACCOUNT_STATUS_UPDATED_AT = "accountStatusUpdatedAt";
    public static final String ACCOUNT_STATUS_UPDATED_BY = "accountStatusUpdatedBy";
    public static final String ACCOUNT_TYPE = "accountType";
    public static final String ACCURACY = "accuracy";
    public static final String ACTION_ID = "actionId";
    public static final String ACTION_TYPE = "actionType";
    public static final String ACTIVE_MONTHS = "active_months";
    public static final String ACTIVE_TIME = "active_time";
    public static final String ACTIVITY_MAP = "activity_map";
    public static final String ADB_ENABLED = "adbEnabled";
    public static final String ADDITIONAL_DATA = "additionalData";
    public static final String ADDITIONAL_INFO = "additional_info";
    public static final String ADDRESS_LINE_1 = "addressLine1";
    public static final String ADDRESS_LINE_2 = "addressLine2";
    public static final String ADMIN_PORTAL_USER = "adminPortalUser";
    public static final String ALTITUDE = "altitude";
    public static final String APPS = "apps";
    public static final String APPS_COUNT = "appsCount";
    public static final String ATO_DEVICE_USER_DATA = "ato_device_user_data";
    public static final String AVAILABLE_LOCALES = "availableLocales";
    public static final String AVAILABLE_LOCALES_COUNT = "availableLocalesCount";
    public static final String BANK_ACCOUNT_BVN = "bvn";
    public static final String BANK_ACCOUNT_DETAILS = "bankAccountDetails";
    public static final String BANK_TRANSACTION_TYPE = "bankTransactionType";
    public static final String BASE_OS = "baseOS";
    public static final String BILLING_ADDRESS = "billingAddress";
    public static final String BIN = "bin";
    public static final String BIO_EXIF = "bio_exif";
    public static final String BIO_SENSOR_EVENT_DATA = "bio_sensor_event_data";
    public static final String BIRTH_DATE = "birthDate";
    public static final String BOT_RESULT = "bot_result";
    public static final String BROWSER_NAME = "browserName";
    public static final String CALL_LOG_COUNT = "callLogCount";
    public static final String CARD_META_DATA = "cardMetadata";
    public static final String CAUSE = "cause";
    public static final String CHARGEBACK_DATA = "chargeback_data";
    public static final String CITY = "city";
    public static final String CODE = "code";
    public static final String CONTACTS = "contacts";
    public static final String CONTACTS_COUNT = "contactsCount";
    /**
     * The constant name says date, yet the text is db_creation_time, and the text is what any
     * stored entry carries.
     */
    public static final String CREATION_DATE = "db_creation_time";
    public static final String CURRENT_RULES_LIST = "current_rules_list";
    public static final String DECREASING_REASONS = "decreasing_reasons";
    public static final String DEVICE_FINGERPRINT = "device_fingerprint";
    public static final String DEVICE_HISTORY = "device_history";
    public static final String DEVICE_NAME = "deviceName";
    public static final String DEVICE_PROTOCOL = "device_protocol";
    public static final String DEVICE_TRANSACTION_AGGREGATION = "device_transaction_aggregation";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String DISTANCE_MEAN = "distance_mean";
    public static final String EMAIL = "email";
    public static final String EMAIL_FIRST_SEEN = "emailFirstSeen";
    public static final String EMPLOYEE = "employee";
    public static final String ENRICHMENT_ACTIVITY = "enrichment_activity";
    public static final String EXTERNAL_STORAGE_EXIST = "externalStorageExist";
    public static final String E_SIM_INFO = "eSimInfo";
    public static final String FACE_DETAILS = "faceDetails";
    public static final String FACE_VERIFICATION = "face_verification";
    public static final String FILE_TIMESTAMP = "fileTimestamp";
    /**
     * first_seen is snake_case, while EMAIL_FIRST_SEEN holds camelCase emailFirstSeen, so the two
     * share no suffix text.
     */
    public static final String FIRST_SEEN = "first_seen";
    public static final String FONT_FOR_NAME = "fontForName";
    public static final String FROM_GOOGLE_PLAY = "fromGooglePlay";
    public static final String FULL_NAME_ON_CARD = "fullNameOnCard";
    public static final String GEOCODE_BILLING = "geocide_billing";
    public static final String GEOCODE_SHIPPING = "geocide_shipping";
    public static final String GEOIP_JSON = "geoip_json";
    public static final String GPS_MEASUREMENT_2D = "gps_measurement_2D";
    public static final String GPS_MEASUREMENT_3D = "gps_measurement_3D";
    public static final String GPS_MEASUREMENT_INTERRUPTED = "gps_measurement_interrupted";
    public static final String IMEI = "imei";
    /**
     * increasing_reasons and decreasing_reasons have current versions in
     * current_increasing_reasons and current_decreasing_reasons, and current_rules_list likewise
     * adds current_ to rules_list, so in these three the current text is the plain text with
     * current_ in front.
     */
    public static final String INCREASING_REASONS = "increasing_reasons";
    public static final String IOS_RADIO_ACCESS_TECHNOLOGY = "iOSRadioAccessTechnology";
    public static final String IP = "ip";
    public static final String IP_ADDR = "ip_addr";
    public static final String IP_LESS_THAN_15_MINS = "ipLessThan15Mins";
    /**
     * The text is ipLessThan24Hours, stating hours while the constant name states a day; the other
     * three recency texts, ipLessThan15Mins, ipLessThan1Hour and ipLessThan7Days, match their
     * names.
     */
    public static final String IP_LESS_THAN_1_DAY = "ipLessThan24Hours";
    public static final String IP_LESS_THAN_1_HOUR = "ipLessThan1Hour";
    public static final String IP_LESS_THAN_7_DAYS = "ipLessThan7Days";
    public static final String IP_LIST = "ip_list";
    public static final String ISSUER_NUMBER = "issuer_number";
    public static final String IS_ACCOUNT_LINKED = "is_account_linked";
    public static final String IS_ENROLMENT = "is_enrolment";
    public static final String IS_IN_CONTACT = "isInContact";
    public static final String IS_IN_FRAUD_COLLECTION = "is_in_fraud_collection";
    public static final String IS_KNOWN_DEVICE = "is_known_device";
    public static final String IS_KNOWN_USER = "is_known_user";
    public static final String IS_NETWORK_ROAMING = "isNetworkRoaming";
    public static final String IS_SAFE_MODE = "isSafeMode";
    public static final String IS_SESSION_MODIFY = "isSessionModify";
    public static final String IS_TRAN_OFF_HOURS = "isTranOffHours";
    public static final String IS_VALID = "is_valid";
    public static final String IS_VIRTUAL = "is_virtual";
    public static final String IS_VOICE_OVER_RUNING = "isVoiceOverRunning";
    public static final String IS_VPN = "is_vpn";
    public static final String IS_WORLD_PHONE = "isWorldPhone";
    public static final String MERCHANT_ADDRESS = "merchant_address";
    public static final String MERCHANT_CODE = "merchant_code";
    public static final String MODE_RINGER_STREAM_AFFECTED = "modeRingerStreamAffected";
    public static final String OVERRIDE = "override";
    public static final String POS_CODE = "POSCode";
    public static final String POS_DETAILS = "POSDetails";
    /**
     * Uppercase MCC, while the constant MCC earlier holds lowercase mcc, so they are separate
     * entries; the other POS_ constants here keep POS in their texts, POSCode, POSDetails and
     * POSName, but this one does not.
     */
    public static final String POS_MCC = "MCC";
    public static final String POS_NAME = "POSName";
    public static final String RECOGNITION_RESPONSE = "recognition_response";
    public static final String RISK = "risk";
    public static final String RXY_LIST = "rxy_list";
    public static final String SCAN_CREDIT_CARD = "scan_credit_card";
    /**
     * Plural listeners in the text; SCREEN_LISTENER holds screen_listener, so adding _list to it
     * gives screen_listener_list, which is not this value.
     */
    public static final String SCREEN_LISTENER_LIST = "screen_listeners_list";
    public static final String SENSOR_TSHEADER = "sensorTSHeader";
    public static final String SERIAL_BUILD = "serialBuild";
    public static final String SETTINGS_DATA = "settings_data";
    public static final String SHIPPING_ADDRESS = "shippingAddress";
    public static final String SIM_OPERATOR_NAME = "simOperatorName";
    public static final String SIM_STATE = "simState";
    public static final String SPEED_IND = "speed_ind";
    /**
     * The text begins with a digit, 1_speed_ind, and puts 1_ in front of SPEED_IND's speed_ind, so
     * a prefix search for speed_ finds SPEED_IND but not this one.
     */
    public static final String SPEED_IND1 = "1_speed_ind";
    public static final String SSIDS_COUNT = "ssidsCount";
    public static final String STATUS_REASON = "status_reason";
    public static final String STOP = "STOP";
    public static final String SYSTEM_LOCALE = "systemLocale";
    /**
     * The tampering texts share no prefix: tampering_info for the object, the generic word result
     * and camelCase anomalyScore; result names a field only together with the object it sits in.
     */
    public static final String TAMPERING_OBJECT = "tampering_info";
    public static final String TAMPERING_RESULT = "result";
    public static final String TAMPERING_SCORE = "anomalyScore";
    public static final String TELESIGN = "telesign";
    public static final String TELESIGN_JSON = "telesign_json";
    public static final String TERMINAL_TYPE = "terminalType";
    public static final String THIRD_PARTY_ACCOUNT_NAME = "thirdPartyAccountName";
    public static final String THIRD_PARTY_ACCOUNT_NUMBER = "thirdPartyAccountNumber";
    public static final String THIRD_PARTY_ACCOUNT_TYPE = "thirdPartyAccountType";
    public static final String THIRD_PARTY_BANK_CODE = "thirdPartyBankCode";
    public static final String THRESHOLD = "threshold";
    public static final String TIME_DELAY_DEVICE = "timeDelayDevice";
    public static final String TIME_DELAY_LOCATION = "timeDelayLocation";
    public static final String TIME_DELAY_SIGNAL = "timeDelaySignal";
    public static final String TIME_SESSION = "timeSession";
    /**
     * Six window texts here, transaction_15m to transaction_30d, use singular transaction, unlike
     * the transactions_ period templates, so formatting TRANSACTIONS_PERIOD_COUNT with 15m gives
     * transactions_15m_count, not transaction_15m.
     */
    public static final String TRANSACTION_12H = "transaction_12h";
    public static final String TRANSACTION_15M = "transaction_15m";
    public static final String TRANSACTION_1H = "transaction_1h";
    public static final String TRANSACTION_1W = "transaction_1w";
    public static final String TRANSACTION_24H = "transaction_24h";
    public static final String TRANSACTION_30D = "transaction_30d";
    public static final String TRX_DETAILS = "transactionDetails";
    /**
     * Bare uuid, while APP_UUID holds app_uuid, so the two reach separate entries.
     */
    public static final String UUID = "uuid";
    // Six-digit issuer identification number
    public static final Pattern IIN_PATTERN = Pattern.compile("^[0-9]{6}$");
    public static final Pattern EMAIL_PATTERN = Pattern.compile("^\\s*?(.+)@(.+?)\\s*$");
}
