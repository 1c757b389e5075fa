/*
 * Holds one SDK or server event as a tree of typed blocks and converts it to and from org.json
 * objects. Both parsing constructors first run the no-arg constructor, which fills the core blocks
 * with empty objects. parseSdkData then replaces each block whose key is present, so a missing or
 * malformed block leaves the earlier value in place. getJson writes the blocks back under mostly
 * the same keys, while several fields have no JSON key at all and are reachable only through their
 * setters. processSessionModifications merges into this object only the values that a newer
 * event's session marks as changed, using two private helpers.
 */
package com.valdevia.pgdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.CheckPoint.BalanceCheck;
import com.valdevia.pgdata.CheckPoint.CheckPointPartialData;
import com.valdevia.pgdata.CheckPoint.CheckPointStatus;
import com.valdevia.pgdata.CheckPoint.CheckPointType;
import com.valdevia.pgdata.CheckPoint.ExternalCardTransaction;
import com.valdevia.pgdata.CheckPoint.PasswordChange;
import com.valdevia.pgdata.CheckPoint.StatementView;
import com.valdevia.pgdata.CheckPoint.TransactionUpdate;
import com.valdevia.pgdata.CheckPoint.ViewCardDetails;
import com.valdevia.pgdata.CheckPoint.respose.ServerResponse;
import com.valdevia.pgdata.configuration.CompareDataType;
import com.valdevia.pgdata.data.object.BioData;
import com.valdevia.pgdata.data.object.BioExif;
import com.valdevia.pgdata.data.object.BioSensorEventData;
import com.valdevia.pgdata.data.object.CheckPointAdditionalData;
import com.valdevia.pgdata.data.object.DeviceData;
import com.valdevia.pgdata.data.object.DeviceDataAggregatedDTO;
import com.valdevia.pgdata.data.object.FaceRecognitionData;
import com.valdevia.pgdata.data.object.FaceVerificationData;
import com.valdevia.pgdata.data.object.FlaggedUserCacheObj;
import com.valdevia.pgdata.data.object.JSONObjectSerializer;
import com.valdevia.pgdata.data.object.MobilePermission;
import com.valdevia.pgdata.data.object.RiskResponseData;
import com.valdevia.pgdata.data.object.Session;
import com.valdevia.pgdata.data.object.SettingData;
import com.valdevia.pgdata.data.object.SimData;
import com.valdevia.pgdata.data.object.UserData;
import com.valdevia.pgdata.data.object.UserDataAggregatedDTO;
import com.valdevia.pgdata.data.object.UserObjectTransition;
import com.valdevia.pgdata.server.DemoData;
import com.valdevia.pgdata.server.DeviceHistory;
import com.valdevia.pgdata.server.EnrichmentActivity;
import com.valdevia.pgdata.server.EventUpdateData;
import com.valdevia.pgdata.server.HeaderData;
import com.valdevia.pgdata.server.HighRollerGroup;
import com.valdevia.pgdata.server.KeysData;
import com.valdevia.pgdata.server.ResolutionData;
import com.valdevia.pgdata.server.SuspiciousListCount;
import com.valdevia.pgdata.server.UserDevice;
import com.valdevia.pgdata.server.UserDevices;
import com.valdevia.pgdata.server.UserHistory;
import com.valdevia.pgdata.server.UserLastIncomingTransaction;
import com.valdevia.pgdata.server.VerifiedByTimeData;
import com.valdevia.pgdata.server.WhitelistData;
import com.valdevia.pgdata.server.checkpoint.bean.GeneralBean;
import com.valdevia.pgdata.server.checkpoint.bean.LoginBean;
import com.valdevia.pgdata.server.checkpoint.bean.RegistrationBean;
import com.valdevia.pgdata.server.checkpoint.bean.TransactionBean;
import com.valdevia.pgdata.server.checkpoint.bean.UpdateUserInfoBean;
import com.valdevia.pgdata.server.enrichment.aggregation.UserActivityHoursAggregation;
import com.valdevia.pgdata.server.enrichment.history.CheckpointHistory;
import com.valdevia.pgdata.server.enums.EventType;
import com.valdevia.pgdata.server.enums.SignalType;
import com.valdevia.pgdata.server.logs.ErrorLogData;
import com.valdevia.pgdata.server.models.MlModelsData;
import com.valdevia.pgdata.server.thirdparty.ThirdPartyRiskResults;
import com.valdevia.pgdata.server.web.EnrichmentType;
import com.valdevia.pgdata.server.web.WebParams;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jackson leaves out null fields when it serializes this object. getJson is a separate,
 * hand-written path with its own null checks and key names, so the two outputs are not the same.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeneralSdkData implements PgData {
	/**
	 * Boot counters. parseSdkData reads them with a default of 0, and getJson always writes them.
	 */
	private Integer userModelBootCount;
	private Integer deviceBootCount;

	/**
	 * Parsed from the event, but getJson writes back only firstUsedIPTS. The two trackers start as
	 * false, and dormantUserInactivityDays is read with a null default.
	 */
	private Long firstUsedIPTS = null;
	private Boolean userHighRiskPeriodTracker = false;
	private Boolean deviceHighRiskPeriodTracker = false;
	private Integer dormantUserInactivityDays = null ;
	
	/**
	 * getJson writes requestId under the key requestID, and parseSdkData never reads it. userId
	 * acts as a lazy cache over keysData; see getUserId.
	 */
	private String requestId = null;
	private String userId = null;
	/**
	 * Primitive, so it defaults to false. getJson writes it only when it is true, so a stored
	 * false and a missing key parse back to the same value.
	 */
	private boolean isFirstTranForDest = false;

	
	/**
	 * Three-state flags in which null means the event said nothing. isKnownUser and isKnownDevice
	 * turn null into false, while getKnownUser and getKnownDevice return the raw value.
	 */
	private Boolean knownUser;
	private Boolean knownDevice;

	/**
	 * Free-form JSON kept as received. transient keeps it out of Java serialization, and the
	 * annotation names JSONObjectSerializer as the Jackson serializer for this property.
	 */
	@JsonSerialize(using = JSONObjectSerializer.class)
	private transient JSONObject additionalInfo;

	/**
	 * Event blocks, each tied to one JSON key in parseSdkData and getJson. Those created by the
	 * no-arg constructor stay non-null after construction unless a setter clears them.
	 */
	private BalanceCheck balanceCheck;
	private BioData bioData;
	private BioExif bioExif;
	private ErrorLogData errorLog;
	private BioSensorEventData bioSensorEventData;
	private CheckPointAdditionalData checkPointAdditionalData;
	private CheckpointHistory checkpointHistory;
	private ExternalCardTransaction debitCardTransactions;
	private DemoData demoData;
	private DeviceData deviceData;
	private DeviceHistory deviceHistory;
	private EventUpdateData eventUpdateData;
	private GeneralBean generalData;
	private HeaderData headerData;
	private HighRollerGroup highRollerGroup;
	/**
	 * Kept by reference as the raw nested object from the parsed JSON and written back unchanged.
	 */
	private JSONObject ipData;
	private KeysData keysData;
	private LoginBean loginData;
	private MlModelsData mlModelsData;
	private PasswordChange passwordChange;
	private RegistrationBean registrationData;
	/**
	 * Three fields share the ResolutionData type. They differ only in the key they are read from
	 * and written to: chargeback_data, safe_request and suspicious_request.
	 */
	private ResolutionData chargebackData;
	private RiskResponseData riskResultsData;
	private ResolutionData safeRequestData;
	private ResolutionData suspiciousRequest;
	private ServerResponse checkpointRiskResponse;
	private Session session;
	private SettingData settingData;
	private SimData simData;
	private StatementView statementView;
	private SuspiciousListCount suspiciousListCount;
	private ThirdPartyRiskResults thirdPartyRiskResults;
	private TransactionBean transactionData;
	private TransactionUpdate transactionUpdate;
	private UpdateUserInfoBean updateUserInfoData;
	private UserData userData;
	/**
	 * Read from last_checkpoint. An IllegalArgumentException from the UserDevice constructor is
	 * swallowed along with JSONException.
	 */
	private UserDevice lastCheckPoint;
	private UserHistory userHistory;
	private VerifiedByTimeData verifiedByTimeData;
	private FaceVerificationData faceVerificationData;
	private FaceRecognitionData faceRecognitionData;
	private WebParams webParams;
	private ViewCardDetails viewCardDetails;
	/**
	 * Boxed so that null can mean absent. parseSdkData reads isNewDeviceForUser with a default of
	 * false but reads isTranOffHours without one.
	 */
	private Boolean isNewDeviceForUser;
	private Boolean isTranOffHours;
	private WhitelistData whitelistData;
	/**
	 * flaggedUser and the five fields after it have no JSON key. They are filled only through
	 * setters, and getJson leaves them out.
	 */
	private FlaggedUserCacheObj flaggedUser;
	private UserObjectTransition userObjectTransition;
	private DeviceDataAggregatedDTO deviceDataAggregatedDto;
	private UserDataAggregatedDTO userDataAggregatedDto;
	private Long lastSessionTimestamp;
	private UserActivityHoursAggregation userActivityHoursAggregation;
	private List<TransactionBean> userLastTransactions;
	/**
	 * getJson writes this as last_user_info_change_ts, but parseSdkData does not read it.
	 */
	private Long lastUserInfoChangeTimestamp;
	private CrossPlatformVersion crossPlatformVersion;
	/**
	 * Both start at zero in the constructor and have no JSON key, so a parsed copy always begins
	 * with zero.
	 */
	private double userMaxOutboundApprovedAmountOfAllChannels;
	private int userTotalOutboundApprovedTransactionsOfAllChannels;
	/**
	 * Per-key maps set only through setters. Neither parseSdkData nor getJson touches them, so
	 * they stay null until assigned.
	 */
	private Map<String, List<Long>> channelsCheckpointsHistory;
	private Map<String, Map<Long, CheckPointPartialData>> channelsRecentCheckpoints;

	/**
	 * parseSdkData overwrites isAccountLinked on every parse, defaulting to false. version may
	 * come first from the keys block and then be replaced by the top-level key.
	 */
	private Boolean isAccountLinked;
	private String version;
	private String signature;
	/**
	 * Held in memory only. Neither parseSdkData nor getJson touches them, and setKeysData passes
	 * its tenant values to KeysData without copying them here.
	 */
	private String tenantName;
	private String tenantKey;
	private String imei;
	private String uuid;
	private UserLastIncomingTransaction userLastIncomingTransaction;
	private EnrichmentActivity enrichmentActivity;
	/**
	 * getJson writes this as enrichment_type, but parseSdkData does not read it back.
	 */
	private EnrichmentType enrichmentType;
	/**
	 * Starts as UNKNOWN and is replaced only when signal_type holds a valid enum name.
	 */
	private SignalType signalType;
	private CheckPointStatus checkPointStatus;
	/**
	 * Created empty by the constructor. It has no JSON key, so it is filled only through its
	 * setter.
	 */
	private UserDevices userDevicesHistory;
    /**
     * Kept by reference. updateWebSession edits it in place, including its nested browser and
     * ip_addr objects.
     */
    private JSONObject webSession;
    /**
     * Set to the construction time in milliseconds. It has no JSON key, so a parsed copy carries
     * the moment it was parsed rather than the time of the original event.
     */
    private long eventTimeStamp;

	/**
	 * Creates empty core blocks so that callers and processSessionModifications can use session,
	 * deviceData, userData, checkPointAdditionalData and the others without null checks.
	 * parseSdkData relies on these defaults whenever a key is absent or its block fails to parse.
	 */
	public GeneralSdkData() {
		super();
		this.session = new Session();
		this.checkPointAdditionalData = new CheckPointAdditionalData();
		this.deviceData = new DeviceData();
		this.simData = new SimData();
		this.userData = new UserData();
		this.keysData = new KeysData();
		this.checkpointHistory = new CheckpointHistory();
		this.headerData = new HeaderData();
		this.settingData = new SettingData();
		this.isAccountLinked = false;
		this.userLastIncomingTransaction = new UserLastIncomingTransaction();
		this.userMaxOutboundApprovedAmountOfAllChannels = 0;
		this.userTotalOutboundApprovedTransactionsOfAllChannels = 0;
		this.enrichmentActivity = new EnrichmentActivity();
		this.riskResultsData = new RiskResponseData();
		// The fallback signal type, kept when the JSON has no signal_type or holds a name the enum
		// does not know.
		this.signalType = SignalType.UNKNOWN;
		this.userDevicesHistory = new UserDevices();
        this.userHistory = new UserHistory();
		// Wall-clock time when the object is built, in milliseconds since the epoch.
		this.eventTimeStamp = System.currentTimeMillis();
	}

	/**
	 * A null string, or text that is not a JSON object, gives an object holding only the
	 * constructor defaults. A JSONException thrown part way through parseSdkData stops parsing,
	 * but the blocks parsed before it are kept.
	 */
	public GeneralSdkData(String request) {
		this();
		if (request == null)
			return;
		try {
			JSONObject json = new JSONObject(request);
			parseSdkData(json);
		} catch (JSONException e) {


		}
	}

	/**
	 * Unlike the String form, this constructor does not catch a JSONException thrown by an
	 * unguarded read in parseSdkData, so the exception reaches the caller.
	 */
	public GeneralSdkData(JSONObject json) {
		this();
		if (json == null)
			return;
		parseSdkData(json);

	}

	/**
	 * Reads the known keys in a fixed order. Most blocks have their own try, so one malformed
	 * block is skipped and its field keeps its previous value, usually the constructor default.
	 * The keys block depends on the order because it reads the transaction and device blocks
	 * parsed before it.
	 */
	@SneakyThrows
	private void parseSdkData(JSONObject json) {
		if (json == null)
			return;
		// Read first so that getUserId returns this value rather than falling back to the keys
		// block's user id.
		this.userId = PgDataUtils.getStringField(json, "user_id");
		if (json.has("checkpoint_additional_data")) {
			try {
				this.checkPointAdditionalData = new CheckPointAdditionalData(
						json.getJSONObject("checkpoint_additional_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("device_data")) {
			try {
				this.deviceData = new DeviceData(json.getJSONObject("device_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("sim_data")) {
			try {
				this.simData = new SimData(json.getJSONObject("sim_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("user_data")) {
			try {
				this.userData = new UserData(json.getJSONObject("user_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("web_params")) {
			try {
				this.webParams = new WebParams(json.getJSONObject("web_params"));
			} catch (JSONException e) {

			}

		}
		if (json.has("settings_data")) {
			try {
				this.settingData = new SettingData(json.getJSONObject("settings_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("bio_data")) {
			try {
				this.bioData = new BioData(json.getJSONObject("bio_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("header")) {
			try {
				this.headerData = new HeaderData(json.getJSONObject("header"));
			} catch (JSONException e) {

			}
		}
		if (json.has("risk_data")) {
			try {
				this.riskResultsData = new RiskResponseData(json.getJSONObject("risk_data"));
			} catch (JSONException e) {

			}
		}
		// The checkpoint-type blocks use the CheckPointType name as their key, and getJson writes
		// them under the same key.
		if (json.has(CheckPointType.TRANSACTION.toString())) {
			try {
				this.transactionData = new TransactionBean(json.getJSONObject(CheckPointType.TRANSACTION.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.GENERAL.toString())) {
			try {
				this.generalData = new GeneralBean(json.getJSONObject(CheckPointType.GENERAL.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.PASSWORD_CHANGE.toString())) {
			try {
				this.passwordChange = new PasswordChange(json.getJSONObject(CheckPointType.PASSWORD_CHANGE.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.VIEW_CARD_DETAILS.toString())) {
			try {
				this.viewCardDetails = new ViewCardDetails(
						json.getJSONObject(CheckPointType.VIEW_CARD_DETAILS.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.EXTERNAL_CARD_TRANSACTION.toString())) {
			try {
				this.debitCardTransactions = new ExternalCardTransaction(
						json.getJSONObject(CheckPointType.EXTERNAL_CARD_TRANSACTION.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.LOGIN.toString())) {
			try {
				this.loginData = new LoginBean(json.getJSONObject(CheckPointType.LOGIN.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.UPDATE_USER_INFO.toString())) {
			try {
				this.updateUserInfoData = new UpdateUserInfoBean(
						json.getJSONObject(CheckPointType.UPDATE_USER_INFO.toString()));
			} catch (JSONException e) {

			}
		}
		if (json.has(CheckPointType.REGISTER.toString())) {
			try {
				this.registrationData = new RegistrationBean(json.getJSONObject(CheckPointType.REGISTER.toString()));
			} catch (JSONException e) {

			}
		}
		// Both spellings are accepted. When both are present, the transaction_update block is read
		// second and wins. getJson writes only the transactionUpdate spelling.
		if (json.has("transactionUpdate")) {
			try {
				this.transactionUpdate = new TransactionUpdate(json.getJSONObject("transactionUpdate"));
			} catch (JSONException e) {

			}
		}

		if (json.has("transaction_update")) {
			try {
				this.transactionUpdate = new TransactionUpdate(json.getJSONObject("transaction_update"));
			} catch (JSONException e) {

			}
		}
		if (json.has("session")) {
			try {
				this.session = new Session(json.getJSONObject("session"));
			} catch (JSONException e) {

			}
		}
		if (json.has("error_log")) {
			try {
				this.errorLog = new ErrorLogData(json.getJSONObject("error_log"));
			} catch (JSONException e) {

			}
		}
		if (json.has("bio_sensor_event_data")) {
			try {
				this.bioSensorEventData = new BioSensorEventData(json.getJSONObject("bio_sensor_event_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("face_recognition")) {
			try {
				this.faceRecognitionData = new FaceRecognitionData(json.getJSONObject("face_recognition"));
			} catch (JSONException e) {

			}
		}
		if (json.has("face_verification")) {
			try {
				this.faceVerificationData = new FaceVerificationData(json.getJSONObject("face_verification"));
			} catch (JSONException e) {

			}
		}
		if (json.has("chargeback_data")) {
			try {
				this.chargebackData = new ResolutionData(json.getJSONObject("chargeback_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("suspicious_request")) {
			try {
				this.suspiciousRequest = new ResolutionData(json.getJSONObject("suspicious_request"));
			} catch (JSONException e) {

			}
		}
		if (json.has("safe_request")) {
			try {
				this.safeRequestData = new ResolutionData(json.getJSONObject("safe_request"));
			} catch (JSONException e) {

			}
		}
		if (json.has("whitelist_data")) {
			try {
				this.whitelistData = new WhitelistData(json.getJSONObject("whitelist_data"));
			} catch (JSONException e) {

			}
		}
		if (json.has("verified_by_time")) {
			try {
				this.verifiedByTimeData = new VerifiedByTimeData(json.getJSONObject("verified_by_time"));
			} catch (JSONException e) {

			}
		}
		if (json.has("user_history")) {
			try {
				this.userHistory = new UserHistory(json.getJSONObject("user_history"));
			} catch (JSONException e) {

			}
		}
		// The nested keys object is the one held inside the caller's JSON. Adding server_timestamp
		// here therefore adds that key to the caller's object as well.
		if (json.has("keys")) {
			try {
				JSONObject keys = json.getJSONObject("keys");
				// Without a server timestamp, take the collect time of the first available data block
				if (!keys.has("server_timestamp")) {
					// Example: when a transaction block was parsed, its time stamp is used even
					// though deviceData is also set. The order of this chain decides which time
					// wins.
					if (this.transactionData != null)
						keys.put("server_timestamp", this.transactionData.getTime_stamp());
					else if (this.deviceData != null)
						keys.put("server_timestamp", this.deviceData.getCollectTime());
					else if (this.simData != null)
						keys.put("server_timestamp", this.simData.collectTime);
					else if (this.userData != null)
						keys.put("server_timestamp", this.userData.getCollectTime());
					else if (this.settingData != null)
						keys.put("server_timestamp", this.settingData.getCollectTime());
					else
						keys.put("server_timestamp", System.currentTimeMillis());
				}
				// This version is provisional. The top-level version key, read near the end,
				// replaces it when present.
				this.version = PgDataUtils.getStringField(keys, "version");
				// Built from the keys object after any server_timestamp was added, so KeysData
				// always receives a timestamp.
				this.keysData = new KeysData(keys);
			} catch (JSONException e) {

			}
		}
		if (json.has("third_party_risk_results")) {
			try {
				this.thirdPartyRiskResults = new ThirdPartyRiskResults(json.getJSONObject("third_party_risk_results"));
			} catch (JSONException e) {

			}
		}
		if (json.has("checkpoint_risk_response")) {
			try {
				this.checkpointRiskResponse = new ServerResponse(json.getJSONObject("checkpoint_risk_response"));
			} catch (JSONException e) {

			}
		}
		if (json.has("suspicious_count")) {
			try {
				this.suspiciousListCount = new SuspiciousListCount(json.getJSONObject("suspicious_count"));
			} catch (JSONException e) {

			}
		}
		// device_users takes priority over device_history. Because getJson writes device_history,
		// a round trip comes back through the second key.
		if (json.has("device_users")) {
			try {
				this.deviceHistory = new DeviceHistory(json.getJSONObject("device_users"));
			} catch (JSONException e) {

			}
		}
		else if (json.has("device_history"))
		{
			try {
				this.deviceHistory = new DeviceHistory(json.getJSONObject("device_history"));
			} catch (JSONException e) {

			}
		}
		if (json.has("bio_exif")) {
			try {
				this.bioExif = new BioExif(json.getJSONObject("bio_exif"));
			} catch (JSONException e) {

			}
		}
		// The constant key takes priority over riskEngineContext, which is only consulted when the
		// constant key is absent. getJson writes only the constant key.
		if (json.has(PGDATACONSTS.CHECKPOINT_HISTORY)) {
			try {
				this.checkpointHistory = new CheckpointHistory(json.getJSONObject(PGDATACONSTS.CHECKPOINT_HISTORY));
			} catch (JSONException e) {

			}
		}
		else if (json.has("riskEngineContext")) {
			try {
				this.checkpointHistory = new CheckpointHistory(json.getJSONObject("riskEngineContext"));
			} catch (JSONException e) {

			}
		}
		if (json.has("demo_data")) {
			try {
				this.demoData = new DemoData(json.getJSONObject("demo_data"));
			} catch (JSONException e) {

			}

		}
		if (json.has("ml_models_data")) {
			try {
				this.mlModelsData = new MlModelsData(json.getJSONObject("ml_models_data"));
			} catch (JSONException e) {

			}

		}
		if (json.has("high_roller_group")) {
			try {
				this.highRollerGroup = new HighRollerGroup(json.getJSONObject("high_roller_group"));
			} catch (JSONException e) {

			}

		}
		if (json.has("event_update")) {
			try {
				this.eventUpdateData = new EventUpdateData(json.getJSONObject("event_update"));
			} catch (JSONException e) {

			}

		}
		if (json.has("enrichment_activity")) {
			try {
				this.enrichmentActivity = new EnrichmentActivity(json.getJSONObject("enrichment_activity"));
			} catch (JSONException e) {

			}

		}
		// An unknown name raises IllegalArgumentException, which is swallowed, so the UNKNOWN
		// default stays.
		if (json.has("signal_type")) {
			try {
				this.signalType = SignalType.valueOf(json.getString("signal_type"));
			} catch (JSONException | IllegalArgumentException e) {

			}
		}
		if (json.has("last_checkpoint")) {
			try {
				this.lastCheckPoint = new UserDevice(json.getJSONObject("last_checkpoint"));
			} catch (JSONException | IllegalArgumentException e) {

			}
		}
		// These reads have no local try. A key that is present but whose value is not a JSON
		// object throws JSONException out of this method and skips everything after it.
		if (json.has("web_session")) {
			this.webSession =  json.getJSONObject("web_session");
		}
		if (json.has("ip_data")) {
			this.ipData =  json.getJSONObject("ip_data");
		}
		// The uppercase keys match the ones getJson writes for these two blocks.
		if(json.has("BALANCE_CHECK"))
			this.balanceCheck = new BalanceCheck(json.getJSONObject("BALANCE_CHECK"));
		if(json.has("STATEMENT_VIEW"))
			this.statementView = new StatementView(json.getJSONObject("STATEMENT_VIEW"));
		if(json.has("cross_platform_version"))
			this.crossPlatformVersion = new CrossPlatformVersion(json.getJSONObject("cross_platform_version"));

		// The scalar reads below run on every parse. A key missing from the JSON sets the field to
		// the default passed in here, not to its earlier value.
		this.isAccountLinked = PgDataUtils.getBooleanField(json, "is_account_linked",false);
		// Passing this.version as the default keeps the value taken from the keys block when the
		// top level has no version key.
		this.version = PgDataUtils.getStringField(json, "version", this.version);
		this.signature = PgDataUtils.getStringField(json, "signature");
		this.imei = PgDataUtils.getStringField(json, "imei");
		this.uuid = PgDataUtils.getStringField(json, "uuid");
		this.additionalInfo = PgDataUtils.getJSONObjectField(json, "additional_info");
		// Read without a default, unlike the flags that follow. Their getters treat a null result
		// as false.
		this.knownDevice =  PgDataUtils.getBooleanField(json,"is_known_device");
		this.knownUser =  PgDataUtils.getBooleanField(json,"is_known_user");
		this.isNewDeviceForUser =  PgDataUtils.getBooleanField(json,"is_new_device_for_user",false);
		this.isFirstTranForDest =  PgDataUtils.getBooleanField(json,"isFirstTranForDestination",false);
		this.isTranOffHours =  PgDataUtils.getBooleanField(json,"isTranOffHours");
		this.deviceBootCount =  PgDataUtils.getIntField(json,"device_boot_count",0);
		this.userModelBootCount =  PgDataUtils.getIntField(json,"user_model_boot_count",0);
		this.firstUsedIPTS = PgDataUtils.getLongField(json,"firstUsedIPTS", null);
		this.deviceHighRiskPeriodTracker = PgDataUtils.getBooleanField(json, "deviceHighRiskPeriodTracker", false);
		this.userHighRiskPeriodTracker = PgDataUtils.getBooleanField(json, "userHighRiskPeriodTracker", false);
	// Read with a null default, so an absent key is distinguishable from zero.
	this.dormantUserInactivityDays =  PgDataUtils.getIntField(json,"dormantUserInactivityDays", null);
		// Left unchanged when the key is absent. Otherwise CheckPointStatus.fromValue maps the
		// string.
		if(json.has("checkpointStatus"))
			this.checkPointStatus =  CheckPointStatus.fromValue(json.optString("checkpointStatus",null));
	}

	/**
	 * Overload that builds a new RiskResponseData from raw JSON, replacing the empty block the
	 * constructor created.
	 */
	public void setRiskResultsData(JSONObject json) {
		this.riskResultsData = new RiskResponseData(json);
	}

	/**
	 * Carries the current channel into an incoming session that has none. Example: a new session
	 * with a null channel inherits the old session's channel. The argument must not be null.
	 */
	public void setSession(Session session) {
		if (session.getChannel() == null)
			session.setChannel(this.session.getChannel());
		this.session = session;
	}

	/**
	 * Replaces keysData wholesale. The cached userId field is not updated, so getUserId keeps
	 * returning an earlier non-null userId.
	 */
	public void setKeysData(String userId, CheckPointType checkPointType, String requestId, String tenantKey,
			String tenantName, EventType eventType, long timeStamp) {
		this.keysData = new KeysData(userId, checkPointType, requestId, tenantKey, tenantName, eventType, timeStamp);
	}
	
	/**
	 * Null, meaning unknown, reads as false.
	 */
	public boolean isIsNewDeviceForUser() {
		if (this.isNewDeviceForUser == null) {
			return false;
		}
		return isNewDeviceForUser;
	}

	/**
	 * Null reads as false. Use getIsTranOffHours to tell an absent value from an explicit false.
	 */
	public boolean isTranOffHours() {
		if (this.isTranOffHours == null) {
			return false;
		}
		return isTranOffHours;
	}

	/**
	 * Null reads as false.
	 */
	public boolean isKnownUser() {
		if (this.knownUser == null) {
			return false;
		}
		return knownUser;
	}

	/**
	 * Null reads as false.
	 */
	public boolean isKnownDevice() {
		if (this.knownDevice == null) {
			return false;
		}
		return knownDevice;
	}

	/**
	 * On the first call with userId null, takes the user id from keysData and caches it in the
	 * field. Later setKeysData calls do not refresh that cached value.
	 */
	public String getUserId() {
		if (userId == null && keysData != null) {
			userId = keysData.getUserId();
		}
		return userId;
	}

	/**
	 * Keeps the field and keysData in step. When keysData is null, only the field changes.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
		if (keysData != null)
			keysData.setUserId(userId);
	}

	/**
	 * Builds a fresh JSONObject on each call, adding each non-null block under the key
	 * parseSdkData reads, with the exceptions noted below. A JSONException stops the build and
	 * returns the keys added so far.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = new JSONObject();
		try {

			if (checkPointAdditionalData != null) {
				json.put("checkpoint_additional_data", checkPointAdditionalData.getJson());
			}
			if (deviceData != null) {
				json.put("device_data", deviceData.getJson());
			}
			if (simData != null) {
				json.put("sim_data", simData.getJson());
			}

			if (userData != null) {
				json.put("user_data", userData.getJson());
			}

			if (highRollerGroup != null) {
				json.put("high_roller_group", highRollerGroup.getJson());
			}
			if (settingData != null) {
				json.put("settings_data", settingData.getJson());
			}
			if (bioData != null) {
				json.put("bio_data", bioData.getJson());
			}
			if (keysData != null) {
				json.put("keys", keysData.getJson());
			}
			if (headerData != null) {
				json.put("header", headerData.getJson());
			}

			if (registrationData != null) {
				json.put(CheckPointType.REGISTER.toString(), registrationData.getJson());
			}

			if (generalData != null) {
				json.put(CheckPointType.GENERAL.toString(), generalData.getJson());
			}
			if (passwordChange != null) {
				json.put(CheckPointType.PASSWORD_CHANGE.toString(), passwordChange.getJson());
			}

			if (viewCardDetails != null) {
				json.put(CheckPointType.VIEW_CARD_DETAILS.toString(), viewCardDetails.getJson());
			}
			if (debitCardTransactions != null) {
				json.put(CheckPointType.EXTERNAL_CARD_TRANSACTION.toString(), debitCardTransactions.getJson());
			}
			if (loginData != null) {
				json.put(CheckPointType.LOGIN.toString(), loginData.getJson());
			}
			if (updateUserInfoData != null) {
				json.put(CheckPointType.UPDATE_USER_INFO.toString(), updateUserInfoData.getJson());
			}
			if (transactionData != null) {
				json.put(CheckPointType.TRANSACTION.toString(), transactionData.getJson());
			}

			if (transactionUpdate != null) {
				json.put("transactionUpdate", transactionUpdate.getJson());
			}
			// Written under requestID. parseSdkData does not read this key back.
			if (requestId != null) {
				json.put("requestID", requestId);
			}
			if (riskResultsData != null) {
				json.put("risk_data", riskResultsData.getJson());
			}
			if (session != null) {
				json.put("session", session.getJson());
			}
			if (errorLog != null) {
				json.put("error_log", errorLog.getJson());
			}
			if (bioSensorEventData != null) {
				json.put("bio_sensor_event_data", bioSensorEventData.getJson());
			}
			if (additionalInfo != null) {
				json.put("additional_info", additionalInfo);
			}
			if (faceRecognitionData != null) {
				json.put("face_recognition", faceRecognitionData.getJson());
			}
			if (faceVerificationData != null) {
				json.put("face_verification", faceVerificationData.getJson());
			}
			if (thirdPartyRiskResults != null) {
				json.put("third_party_risk_results", thirdPartyRiskResults.getJson());
			}
			if (checkpointRiskResponse != null) {
				json.put("checkpoint_risk_response", checkpointRiskResponse.getJson());
			}
			if (suspiciousListCount != null) {
				json.put("suspicious_count", suspiciousListCount.getJson());
			}
			if (deviceHistory != null) {
				json.put("device_history", deviceHistory.getJson());
			}
			if (bioExif != null) {
				json.put("bio_exif", bioExif.getJson());
			}
			if (checkpointHistory != null) {
				json.put(PGDATACONSTS.CHECKPOINT_HISTORY, checkpointHistory.getJson());
			}
			if (demoData != null) {
				json.put("demo_data", demoData.getJson());
			}
			if (mlModelsData != null) {
				json.put("ml_models_data", mlModelsData.getJson());
			}
			if (chargebackData != null) {
				json.put("chargeback_data", chargebackData.getJson());
			}
			if (suspiciousRequest != null) {
				json.put("suspicious_request", suspiciousRequest.getJson());
			}
			if (safeRequestData != null) {
				json.put("safe_request", safeRequestData.getJson());
			}
			if (whitelistData != null) {
				json.put("whitelist_data", whitelistData.getJson());
			}
			if (verifiedByTimeData != null) {
				json.put("verified_by_time", verifiedByTimeData.getJson());
			}
			if (webParams != null) {
				json.put("web_params", webParams.getJson());
			}
			if (eventUpdateData != null) {
				json.put("event_update", eventUpdateData.getJson());
			}
			if (userHistory != null) {
				json.put("user_history", userHistory.getJson());
			}
			if (enrichmentActivity != null) {
				json.put("enrichment_activity", enrichmentActivity.getJson());
			}
			// Written as the enum's string form. parseSdkData does not read enrichment_type.
			if (enrichmentType != null) {
				json.put("enrichment_type", enrichmentType.toString());
			}
			if (signalType != null) {
				json.put("signal_type", signalType.toString());
			}
		
			// Only a true value is written. A false value and a missing key both parse back as
			// false.
			if(isFirstTranForDest) {
				json.put("isFirstTranForDestination", isFirstTranForDest);
			}
			if (isTranOffHours != null) {
				json.put("isTranOffHours", isTranOffHours);
			}
			if(lastCheckPoint != null)
				json.put("last_checkpoint", lastCheckPoint.getJson());

			if (webSession != null) {				
				json.put("web_session",  webSession);
			}

			if(this.ipData != null) {
				json.put("ip_data", ipData);
			}
			if(this.balanceCheck != null)
				json.put("BALANCE_CHECK", balanceCheck.getJson());
			if(this.statementView != null)
				json.put("STATEMENT_VIEW", statementView.getJson());
			if(this.crossPlatformVersion != null)
				json.put("cross_platform_version", crossPlatformVersion.getJson());

			// These scalars are put without null checks. org.json removes the key when put
			// receives a null value, so, for example, a null knownUser leaves is_known_user out of
			// the output.
			json.put("is_account_linked", this.isAccountLinked);
			json.put("is_known_user", this.knownUser);
			json.put("is_new_device_for_user", this.isNewDeviceForUser);
			// Written for consumers only. parseSdkData does not read last_user_info_change_ts.
			json.put("last_user_info_change_ts", this.lastUserInfoChangeTimestamp);
			json.put("firstUsedIPTS",this.firstUsedIPTS);
			json.put("is_known_device", this.knownDevice);
			json.put("version", this.version);
			json.put("signature", this.signature);
			json.put("uuid", this.uuid);
			json.put("imei", this.imei);
			json.put("device_boot_count", this.deviceBootCount);
			json.put("user_model_boot_count", this.userModelBootCount);
			if(this.checkPointStatus != null) {
				json.put("checkpointStatus", this.checkPointStatus);
			}
		} catch (JSONException e) {
		}
		return json;
	}

	/**
	 * Merges selected values from data, a newer event, into this object. Nothing happens unless
	 * data's session is flagged as modified and lists at least one CompareDataType. Each listed
	 * type copies one value from data. The typed cases need a non-null checkPointAdditionalData on
	 * both objects.
	 */
	public void processSessionModifications(GeneralSdkData data) {
		if(data.session != null && data.session.isSessionModify() &&
				data.session.getCompareDataTypeList() != null && !data.session.getCompareDataTypeList().isEmpty()) {
			for(CompareDataType compareDataType : data.session.getCompareDataTypeList()){
				switch (compareDataType){
					// Copies the three permission lists first, because
					// processPermissionsModifications then walks data's permissions to decide
					// which dependent values to copy.
					case PERMISSION:
						this.checkPointAdditionalData.setPermissions(data.getCheckPointAdditionalData().getPermissions());
						this.checkPointAdditionalData.setIgnorePermissions(data.getCheckPointAdditionalData().getIgnorePermissions());
						this.checkPointAdditionalData.setAskedPermissions(data.getCheckPointAdditionalData().getAskedPermissions());
						processPermissionsModifications(data);
						break;
					case IS_VPN_ACTIVE:
						this.checkPointAdditionalData.setIsVpnActive(data.getCheckPointAdditionalData().getIsVpnActive());
						break;
					case CURRENT_SSID:
						this.checkPointAdditionalData.setCurrentSSID(data.getCheckPointAdditionalData().getCurrentSSID());
						break;
					// Stored as the string 1 or 0. Example: an incoming true becomes 1.
					case ADB_ENABLE:
						this.checkPointAdditionalData.setAdbEnabled(data.getCheckPointAdditionalData().getAdbEnabled() ? "1" : "0");
						break;
					case IS_SUSPICIOUS_MOUSE_ACTIVITY:
						this.checkPointAdditionalData.setIsSuspiciousMouseActivity(data.getCheckPointAdditionalData().getIsSuspiciousMouseActivity());
						break;
					case IS_SUSPICIOUS_UNKNOWN_ACTIVITY:
						this.checkPointAdditionalData.setIsSuspiciousUnknownActivity(data.getCheckPointAdditionalData().getIsSuspiciousUnknownActivity());
						break;
					case DEVELOPER_OPTIONS:
						this.checkPointAdditionalData.setDeveloperOptions(data.getCheckPointAdditionalData().getDeveloperOptions());
						break;
					case IS_AIRPLANE_MODE:
						this.checkPointAdditionalData.setIsAirplaneMode(data.getCheckPointAdditionalData().getIsAirplaneMode());
						break;
					case IS_SAFE_MODE:
						this.checkPointAdditionalData.setIsSafeMode(data.getCheckPointAdditionalData().getIsSafeMode());
						break;
					// The only case that also sets a changed marker besides copying the value.
					case IS_INTERNET_CONNECT_TYPE_CHANGE:
						this.checkPointAdditionalData.setInternetConnectType(data.getCheckPointAdditionalData().getInternetConnectType());
						this.checkPointAdditionalData.setInternetConnectTypeChanged(true);
						break;
                    // Only a non-null incoming block replaces the current one, so a flagged change
                    // without data keeps the existing value.
                    case face_verification:
                        if(data.getFaceVerificationData() != null){
                            this.setFaceVerificationData(data.getFaceVerificationData());
                        }
                        break;
					// Any other type is treated as the name of a web-session key. If this object
					// has no web session, the change is dropped.
					default:
						if(this.getWebSession() != null){
							updateWebSession(data, compareDataType.name());
						}
				}
			}
		}
	}

	// Copies the changed value at the top level, otherwise inside the nested "browser" and "ip_addr" objects
	@SneakyThrows
	private void updateWebSession(GeneralSdkData data, String compareDataType) {
		// Only this web session is checked for the top-level key. data's web session must also
		// hold it, because get throws JSONException otherwise, and SneakyThrows lets that
		// exception out.
		if(this.getWebSession().has(compareDataType)){
			this.getWebSession().put(compareDataType, data.getWebSession().get(compareDataType));
		}else{
			// Example: for a type named language that is absent at the top level but present in
			// data's browser object, only browser.language is copied. Both nested objects must
			// exist on both sides, or getJSONObject throws.
			String[] nestedKeys = {"browser", "ip_addr"};
			for(String nestedKey : nestedKeys){
				JSONObject targetObj = this.getWebSession().getJSONObject(nestedKey);
				JSONObject sourceObj = data.getWebSession().getJSONObject(nestedKey);
				if (sourceObj.has(compareDataType)) {
					targetObj.put(compareDataType, sourceObj.get(compareDataType));
				}
			}
		}
	}

	/**
	 * Walks data's permission list, which the PERMISSION case has just copied into this object,
	 * and copies the value each listed permission unlocks. Permissions without a case are ignored.
	 * The list must not be null.
	 */
	private void processPermissionsModifications(GeneralSdkData data) {
		for (MobilePermission mobilePermission : data.getCheckPointAdditionalData().getPermissions()) {
			switch (mobilePermission) {
				case READ_CONTACTS:
					// Copies data's contacts list into this object's userData, which the
					// constructor created.
					this.userData.setAccountContactsList((data.getUserData().getAccountContactsList()));
					break;
				case ACCESS_FINE_LOCATION:
					this.checkPointAdditionalData.setLocation(data.getCheckPointAdditionalData().getLocation());
					break;
				case IDFA:
					this.deviceData.setIdfa(data.getDeviceData().getIdfa());
					break;
			}
		}
	}

	/**
	 * Returns the stored object itself, so changes made by the caller also change what getJson
	 * writes.
	 */
	public JSONObject getAdditionalInfo() {
		return additionalInfo;
	}

	public BalanceCheck getBalanceCheck() {
		return balanceCheck;
	}

	public BioData getBioData() {
		return bioData;
	}

	public BioExif getBioExif() {
		return bioExif;
	}

	public BioSensorEventData getBioSensorEventData() {
		return bioSensorEventData;
	}

	public Map<String, List<Long>> getChannelsCheckpointsHistory() {
		return channelsCheckpointsHistory;
	}
	
	public Map<String, Map<Long, CheckPointPartialData>> getChannelsRecentCheckpoints() {
		return channelsRecentCheckpoints;
	}

	public ResolutionData getChargebackData() {
		return chargebackData;
	}

	/**
	 * Non-null after construction unless the setter replaces it. processSessionModifications
	 * relies on that for both objects.
	 */
	public CheckPointAdditionalData getCheckPointAdditionalData() {
		return checkPointAdditionalData;
	}

	public CheckPointStatus getCheckPointStatus() {
		return checkPointStatus;
	}

	public CheckpointHistory getCheckpointHistory() {
		return checkpointHistory;
	}

	public ServerResponse getCheckpointRiskResponse() {
		return checkpointRiskResponse;
	}

	public CrossPlatformVersion getCrossPlatformVersion() {
		return crossPlatformVersion;
	}

	public ExternalCardTransaction getDebitCardTransactions() {
		return debitCardTransactions;
	}

	public DemoData getDemoData() {
		return demoData;
	}

	public Integer getDeviceBootCount() {
		return deviceBootCount;
	}

	/**
	 * Read by processPermissionsModifications for the IDFA case.
	 */
	public DeviceData getDeviceData() {
		return deviceData;
	}

	public DeviceDataAggregatedDTO getDeviceDataAggregatedDto() {
		return deviceDataAggregatedDto;
	}

	public Boolean getDeviceHighRiskPeriodTracker() {
		return deviceHighRiskPeriodTracker;
	}

	public DeviceHistory getDeviceHistory() {
		return deviceHistory;
	}

	/**
	 * Null when the event had no such key.
	 */
	public Integer getDormantUserInactivityDays() {
		return dormantUserInactivityDays;
	}

	public EnrichmentActivity getEnrichmentActivity() {
		return enrichmentActivity;
	}

	public EnrichmentType getEnrichmentType() {
		return enrichmentType;
	}

	public ErrorLogData getErrorLog() {
		return errorLog;
	}

	/**
	 * Holds the construction time unless setEventTimeStamp replaced it.
	 */
	public long getEventTimeStamp() {
		return eventTimeStamp;
	}

	public EventUpdateData getEventUpdateData() {
		return eventUpdateData;
	}

	public FaceRecognitionData getFaceRecognitionData() {
		return faceRecognitionData;
	}

	public FaceVerificationData getFaceVerificationData() {
		return faceVerificationData;
	}

	/**
	 * Null when the event had no firstUsedIPTS. getJson then omits the key, because org.json drops
	 * null values.
	 */
	public Long getFirstUsedIPTS() {
		return firstUsedIPTS;
	}

	public FlaggedUserCacheObj getFlaggedUser() {
		return flaggedUser;
	}

	public GeneralBean getGeneralData() {
		return generalData;
	}

	public HeaderData getHeaderData() {
		return headerData;
	}

	public HighRollerGroup getHighRollerGroup() {
		return highRollerGroup;
	}

	public String getImei() {
		return imei;
	}

	public JSONObject getIpData() {
		return ipData;
	}

	public Boolean getIsAccountLinked() {
		return isAccountLinked;
	}

	/**
	 * Raw value, null included. isIsNewDeviceForUser gives the null-as-false view.
	 */
	public Boolean getIsNewDeviceForUser() {
		return isNewDeviceForUser;
	}

	/**
	 * Raw value, null included. isTranOffHours gives the null-as-false view.
	 */
	public Boolean getIsTranOffHours() {
		return isTranOffHours;
	}

	public KeysData getKeysData() {
		return keysData;
	}

	/**
	 * Raw value. isKnownDevice maps null to false.
	 */
	public Boolean getKnownDevice() {
		return knownDevice;
	}

	/**
	 * Raw value. isKnownUser maps null to false.
	 */
	public Boolean getKnownUser() {
		return knownUser;
	}

	public UserDevice getLastCheckPoint() {
		return lastCheckPoint;
	}

	public Long getLastSessionTimestamp() {
		return lastSessionTimestamp;
	}

	public Long getLastUserInfoChangeTimestamp() {
		return lastUserInfoChangeTimestamp;
	}

	public LoginBean getLoginData() {
		return loginData;
	}

	public MlModelsData getMlModelsData() {
		return mlModelsData;
	}

	public PasswordChange getPasswordChange() {
		return passwordChange;
	}

	public RegistrationBean getRegistrationData() {
		return registrationData;
	}

	public String getRequestId() {
		return requestId;
	}

	public RiskResponseData getRiskResultsData() {
		return riskResultsData;
	}

	public ResolutionData getSafeRequestData() {
		return safeRequestData;
	}

	/**
	 * Never null unless setSession is given a null session, which its channel check does not
	 * allow.
	 */
	public Session getSession() {
		return session;
	}

	public SettingData getSettingData() {
		return settingData;
	}

	public SignalType getSignalType() {
		return signalType;
	}

	public String getSignature() {
		return signature;
	}

	public SimData getSimData() {
		return simData;
	}

	public StatementView getStatementView() {
		return statementView;
	}

	public SuspiciousListCount getSuspiciousListCount() {
		return suspiciousListCount;
	}

	public ResolutionData getSuspiciousRequest() {
		return suspiciousRequest;
	}

	public String getTenantKey() {
		return tenantKey;
	}

	public String getTenantName() {
		return tenantName;
	}

	public ThirdPartyRiskResults getThirdPartyRiskResults() {
		return thirdPartyRiskResults;
	}

	public TransactionBean getTransactionData() {
		return transactionData;
	}

	public TransactionUpdate getTransactionUpdate() {
		return transactionUpdate;
	}

	public UpdateUserInfoBean getUpdateUserInfoData() {
		return updateUserInfoData;
	}

	public UserActivityHoursAggregation getUserActivityHoursAggregation() {
		return userActivityHoursAggregation;
	}

	/**
	 * Read by processPermissionsModifications for the contacts case.
	 */
	public UserData getUserData() {
		return userData;
	}

	public UserDataAggregatedDTO getUserDataAggregatedDto() {
		return userDataAggregatedDto;
	}

	public UserDevices getUserDevicesHistory() {
		return userDevicesHistory;
	}

	public Boolean getUserHighRiskPeriodTracker() {
		return userHighRiskPeriodTracker;
	}

	public UserHistory getUserHistory() {
		return userHistory;
	}

	public UserLastIncomingTransaction getUserLastIncomingTransaction() {
		return userLastIncomingTransaction;
	}

	/**
	 * Null until setUserLastTransactions is called, since no JSON key fills it.
	 */
	public List<TransactionBean> getUserLastTransactions() {
		return userLastTransactions;
	}

	/**
	 * Zero until the setter is called. The constructor sets it, and parsing never changes it.
	 */
	public double getUserMaxOutboundApprovedAmountOfAllChannels() {
		return userMaxOutboundApprovedAmountOfAllChannels;
	}

	public Integer getUserModelBootCount() {
		return userModelBootCount;
	}

	public UserObjectTransition getUserObjectTransition() {
		return userObjectTransition;
	}

	public int getUserTotalOutboundApprovedTransactionsOfAllChannels() {
		return userTotalOutboundApprovedTransactionsOfAllChannels;
	}

	public String getUuid() {
		return uuid;
	}
	
	public VerifiedByTimeData getVerifiedByTimeData() {
		return verifiedByTimeData;
	}

	public String getVersion() {
		return version;
	}

	public ViewCardDetails getViewCardDetails() {
		return viewCardDetails;
	}

	public WebParams getWebParams() {
		return webParams;
	}

	/**
	 * Returns the live object that updateWebSession edits in place.
	 */
	public JSONObject getWebSession() {
		return webSession;
	}

	public WhitelistData getWhitelistData() {
		return whitelistData;
	}

	/**
	 * Exposes the primitive flag. It is false unless the event carried isFirstTranForDestination
	 * as true or the setter was called.
	 */
	public boolean isFirstTranForDest() {
		return isFirstTranForDest;
	}

	public void setAdditionalInfo(JSONObject additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setBalanceCheck(BalanceCheck balanceCheck) {
		this.balanceCheck = balanceCheck;
	}

	public void setBioData(BioData bioData) {
		this.bioData = bioData;
	}

	public void setBioExif(BioExif bioExif) {
		this.bioExif = bioExif;
	}

	public void setBioSensorEventData(BioSensorEventData bioSensorEventData) {
		this.bioSensorEventData = bioSensorEventData;
	}

	public void setChannelsCheckpointsHistory(Map<String, List<Long>> channelsCheckpointsHistory) {
		this.channelsCheckpointsHistory = channelsCheckpointsHistory;
	}
	
	public void setChannelsRecentCheckpoints(Map<String, Map<Long, CheckPointPartialData>> channelsRecentCheckpoints) {
		this.channelsRecentCheckpoints = channelsRecentCheckpoints;
	}

	public void setChargebackData(ResolutionData chargebackData) {
		this.chargebackData = chargebackData;
	}

	/**
	 * Must stay non-null for processSessionModifications, which reads this block without a null
	 * check.
	 */
	public void setCheckPointAdditionalData(CheckPointAdditionalData checkPointAdditionalData) {
		this.checkPointAdditionalData = checkPointAdditionalData;
	}

	public void setCheckPointStatus(CheckPointStatus checkPointStatus) {
		this.checkPointStatus = checkPointStatus;
	}

	public void setCheckpointHistory(CheckpointHistory checkpointHistory) {
		this.checkpointHistory = checkpointHistory;
	}

	public void setCheckpointRiskResponse(ServerResponse checkpointRiskResponse) {
		this.checkpointRiskResponse = checkpointRiskResponse;
	}

	public void setCrossPlatformVersion(CrossPlatformVersion crossPlatformVersion) {
		this.crossPlatformVersion = crossPlatformVersion;
	}

	public void setDebitCardTransactions(ExternalCardTransaction debitCardTransactions) {
		this.debitCardTransactions = debitCardTransactions;
	}

	public void setDemoData(DemoData demoData) {
		this.demoData = demoData;
	}

	public void setDeviceBootCount(Integer deviceBootCount) {
		this.deviceBootCount = deviceBootCount;
	}

	public void setDeviceData(DeviceData deviceData) {
		this.deviceData = deviceData;
	}

	public void setDeviceDataAggregatedDto(DeviceDataAggregatedDTO deviceDataAggregatedDto) {
		this.deviceDataAggregatedDto = deviceDataAggregatedDto;
	}

	public void setDeviceHighRiskPeriodTracker(Boolean deviceHighRiskPeriodTracker) {
		this.deviceHighRiskPeriodTracker = deviceHighRiskPeriodTracker;
	}

	public void setDeviceHistory(DeviceHistory deviceHistory) {
		this.deviceHistory = deviceHistory;
	}

	public void setDormantUserInactivityDays(Integer dormantUserInactivityDays) {
		this.dormantUserInactivityDays = dormantUserInactivityDays;
	}

	public void setEnrichmentActivity(EnrichmentActivity enrichmentActivity) {
		this.enrichmentActivity = enrichmentActivity;
	}

	public void setEnrichmentType(EnrichmentType enrichmentType) {
		this.enrichmentType = enrichmentType;
	}

	public void setErrorLog(ErrorLogData errorLog) {
		this.errorLog = errorLog;
	}

	/**
	 * Replaces the construction time. Nothing else in this class changes it.
	 */
	public void setEventTimeStamp(long eventTimeStamp) {
		this.eventTimeStamp = eventTimeStamp;
	}

	public void setEventUpdateData(EventUpdateData eventUpdateData) {
		this.eventUpdateData = eventUpdateData;
	}

	public void setFaceRecognitionData(FaceRecognitionData faceRecognitionData) {
		this.faceRecognitionData = faceRecognitionData;
	}

	public void setFaceVerificationData(FaceVerificationData faceVerificationData) {
		this.faceVerificationData = faceVerificationData;
	}

	/**
	 * getJson writes the value only when it is true.
	 */
	public void setFirstTranForDest(boolean isFirstTranForDest) {
		this.isFirstTranForDest = isFirstTranForDest;
	}

	public void setFirstUsedIPTS(Long firstUsedIPTS) {
		this.firstUsedIPTS = firstUsedIPTS;
	}

	public void setFlaggedUser(FlaggedUserCacheObj flaggedUser) {
		this.flaggedUser = flaggedUser;
	}

	public void setGeneralData(GeneralBean generalData) {
		this.generalData = generalData;
	}

	public void setHeaderData(HeaderData headerData) {
		this.headerData = headerData;
	}

	public void setHighRollerGroup(HighRollerGroup highRollerGroup) {
		this.highRollerGroup = highRollerGroup;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setIpData(JSONObject ipData) {
		this.ipData = ipData;
	}

	public void setIsAccountLinked(Boolean isAccountLinked) {
		this.isAccountLinked = isAccountLinked;
	}

	public void setIsNewDeviceForUser(Boolean isNewDeviceForUser) {
		this.isNewDeviceForUser = isNewDeviceForUser;
	}

	public void setIsTranOffHours(Boolean isTranOffHours) {
		this.isTranOffHours = isTranOffHours;
	}

	/**
	 * Does not update the cached userId field. getUserId reads keysData only while that field is
	 * null.
	 */
	public void setKeysData(KeysData keysData) {
		this.keysData = keysData;
	}

	public void setKnownDevice(Boolean knownDevice) {
		this.knownDevice = knownDevice;
	}

	public void setKnownUser(Boolean knownUser) {
		this.knownUser = knownUser;
	}

	public void setLastCheckPoint(UserDevice lastCheckPoint) {
		this.lastCheckPoint = lastCheckPoint;
	}

	public void setLastSessionTimestamp(Long lastSessionTimestamp) {
		this.lastSessionTimestamp = lastSessionTimestamp;
	}

	public void setLastUserInfoChangeTimestamp(Long lastUserInfoChangeTimestamp) {
		this.lastUserInfoChangeTimestamp = lastUserInfoChangeTimestamp;
	}

	public void setLoginData(LoginBean loginData) {
		this.loginData = loginData;
	}

	public void setMlModelsData(MlModelsData mlModelsData) {
		this.mlModelsData = mlModelsData;
	}

	public void setPasswordChange(PasswordChange passwordChange) {
		this.passwordChange = passwordChange;
	}

	public void setRegistrationData(RegistrationBean registrationData) {
		this.registrationData = registrationData;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * Stores the given object as is. The JSONObject overload builds a new one instead.
	 */
	public void setRiskResultsData(RiskResponseData riskResultsData) {
		this.riskResultsData = riskResultsData;
	}

	public void setSafeRequestData(ResolutionData safeRequestData) {
		this.safeRequestData = safeRequestData;
	}

	public void setSettingData(SettingData settingData) {
		this.settingData = settingData;
	}

	/**
	 * A null value makes getJson omit signal_type.
	 */
	public void setSignalType(SignalType signalType) {
		this.signalType = signalType;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setSimData(SimData simData) {
		this.simData = simData;
	}

	public void setStatementView(StatementView statementView) {
		this.statementView = statementView;
	}

	public void setSuspiciousListCount(SuspiciousListCount suspiciousListCount) {
		this.suspiciousListCount = suspiciousListCount;
	}

	public void setSuspiciousRequest(ResolutionData suspiciousRequest) {
		this.suspiciousRequest = suspiciousRequest;
	}

	/**
	 * Held only in memory. Neither getJson nor parseSdkData uses it.
	 */
	public void setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
	}

	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}

	public void setThirdPartyRiskResults(ThirdPartyRiskResults thirdPartyRiskResults) {
		this.thirdPartyRiskResults = thirdPartyRiskResults;
	}

	public void setTransactionData(TransactionBean transactionData) {
		this.transactionData = transactionData;
	}

	public void setTransactionUpdate(TransactionUpdate transactionUpdate) {
		this.transactionUpdate = transactionUpdate;
	}

	public void setUpdateUserInfoData(UpdateUserInfoBean updateUserInfoData) {
		this.updateUserInfoData = updateUserInfoData;
	}

	public void setUserActivityHoursAggregation(UserActivityHoursAggregation userActivityHoursAggregation) {
		this.userActivityHoursAggregation = userActivityHoursAggregation;
	}

	public void setUserData(UserData userData) {
		this.userData = userData;
	}

	public void setUserDataAggregatedDto(UserDataAggregatedDTO userDataAggregatedDto) {
		this.userDataAggregatedDto = userDataAggregatedDto;
	}

	/**
	 * Replaces the empty history the constructor created. It has no JSON key.
	 */
	public void setUserDevicesHistory(UserDevices userDevicesHistory) {
		this.userDevicesHistory = userDevicesHistory;
	}

	public void setUserHighRiskPeriodTracker(Boolean userHighRiskPeriodTracker) {
		this.userHighRiskPeriodTracker = userHighRiskPeriodTracker;
	}

	public void setUserHistory(UserHistory userHistory) {
		this.userHistory = userHistory;
	}

	public void setUserLastIncomingTransaction(UserLastIncomingTransaction userLastIncomingTransaction) {
		this.userLastIncomingTransaction = userLastIncomingTransaction;
	}

	public void setUserLastTransactions(List<TransactionBean> userLastTransactions) {
		this.userLastTransactions = userLastTransactions;
	}

	public void setUserMaxOutboundApprovedAmountOfAllChannels(double userMaxOutboundApprovedAmountOfAllChannels) {
		this.userMaxOutboundApprovedAmountOfAllChannels = userMaxOutboundApprovedAmountOfAllChannels;
	}

	public void setUserModelBootCount(Integer userModelBootCount) {
		this.userModelBootCount = userModelBootCount;
	}

	public void setUserObjectTransition(UserObjectTransition userObjectTransition) {
		this.userObjectTransition = userObjectTransition;
	}

	public void setUserTotalOutboundApprovedTransactionsOfAllChannels(int userTotalOutboundApprovedTransactionsOfAllChannels) {
		this.userTotalOutboundApprovedTransactionsOfAllChannels = userTotalOutboundApprovedTransactionsOfAllChannels;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVerifiedByTimeData(VerifiedByTimeData verifiedByTimeData) {
		this.verifiedByTimeData = verifiedByTimeData;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setViewCardDetails(ViewCardDetails viewCardDetails) {
		this.viewCardDetails = viewCardDetails;
	}

	public void setWebParams(WebParams webParams) {
		this.webParams = webParams;
	}

	/**
	 * A null value disables the default branch of processSessionModifications. A non-null object
	 * must hold browser and ip_addr objects for keys absent at its top level.
	 */
	public void setWebSession(JSONObject webSession) {
		this.webSession = webSession;
	}

	/**
	 * Written under whitelist_data by getJson, and read from the same key.
	 */
	public void setWhitelistData(WhitelistData whitelistData) {
		this.whitelistData = whitelistData;
	}

}
