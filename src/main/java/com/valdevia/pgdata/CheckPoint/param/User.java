/*
 * Holds one user's profile, verification states, account status and sanctions screening data, and
 * converts it to and from org.json objects. The JSONObject constructor first fills defaults
 * through the no-argument constructor and then reads each key. getJson writes the same keys back,
 * so keys such as user_id, user_address, isPhoneUserVerified and db_creation_time must stay
 * matched in both methods. unionUserData merges another User into this one field by field, and the
 * private canOverride overloads decide which incoming values count as present. Jackson annotations
 * on one field and one getter shape a second, annotation-driven serialization path next to
 * getJson.
 */
package com.valdevia.pgdata.CheckPoint.param;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdevia.pgdata.PGDATACONSTS;
import com.valdevia.pgdata.PgData;
import com.valdevia.pgdata.data.object.EmailVerificationInfo;
import com.valdevia.pgdata.data.object.JSONArraySerializer;
import com.valdevia.pgdata.server.thirdparty.MaxmindScore;
import com.valdevia.pgdata.server.thirdparty.ThirdPartyScore;
import com.valdevia.pgdata.utils.PgDataUtils;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User implements PgData {
  /**
   * The verification states start as UNKNOWN only through the no-argument constructor, which the
   * JSON constructor also runs; the other constructors leave any state they are not given as null.
   */
  protected VerificationType isEmailVerified;
  protected VerificationType isPhoneVerified;
  protected VerificationType isKycVerified;
  protected Address address;
  protected String phoneUser;
  protected String userId;
  protected String email;
  protected Long registrationDate;
  protected String userFullName;
  protected String userName;
  /**
   * Set to the current time in milliseconds when the object is built; the JSON constructor
   * replaces it only when db_creation_time is present, so a parsed user without that key gets the
   * parse time.
   */
  protected Long createdDate = System.currentTimeMillis();
  protected String emailFirstSeen;
  protected Integer externalOnboardingScore;
  protected EmailVerificationInfo emailVerificationInfo;
  /**
   * Filled from third_party_result_score or through setThirdPartyScore; unionUserData never copies
   * it and equals never compares it.
   */
  private ThirdPartyScore ThirdPartyScore = null;

  protected String accountType;
  protected String accountStatus;
  protected Long accountStatusUpdatedAt;
  protected String accountStatusUpdatedBy;
  protected Long birthDate;
  protected String documentNumber;
  protected String documentType;
  protected Boolean isSanctionsScreeningRequired;
  protected Long sanctionsScreeningRequiredTimestamp;
  protected Boolean isSanctionsScreeningExecuted;
  protected Long sanctionsScreeningExecutedTimestamp;
  protected String nationality;
  protected String jurisdiction;
  /**
   * Defaults to PERSON, and the JSON constructor also falls back to PERSON when userType is
   * absent.
   */
  protected UserType userType = UserType.PERSON;
  protected String companyRegistrationNumber;
  protected Long companyIncorporationDate;
  /**
   * Jackson writes this array through JSONArraySerializer, but the JSON constructor does not read
   * it and getJson does not write it; getSanctionsScreeningDataJson wraps it separately.
   */
  @JsonSerialize(using = JSONArraySerializer.class)
  protected JSONArray sanctionsScreeningData;
  protected Double sanctionsScreeningScore;
  protected Long sanctionsReviewDate;
  protected SanctionsReviewType sanctionsReviewType;
  protected String faceVerificationImageUrl;

  /**
   * Gives every verification state UNKNOWN and the user a new Address, so getJson emits
   * user_address and unionUserData has an address to merge into.
   */
  public User() {
    this.isEmailVerified = VerificationType.UNKNOWN;
    this.isPhoneVerified = VerificationType.UNKNOWN;
    this.isKycVerified = VerificationType.UNKNOWN;
    this.address = new Address();
  }

  /**
   * Unlike the other field-taking constructors, this one passes email through setEmail, so an
   * address that fails the pattern is stored as null; address and the KYC state stay null.
   */
  @Deprecated
  public User(String email, VerificationType isEmailVerified, String phoneUser, VerificationType isPhoneUserVerified) {
    this.isEmailVerified = isEmailVerified;
    this.phoneUser = phoneUser;
    this.isPhoneVerified = isPhoneUserVerified;
    this.setEmail(email);
  }

  /**
   * Stores email as given without the pattern check, and leaves isKycVerified and registrationDate
   * null.
   */
  public User(String userId, String email, VerificationType isEmailVerified, String phoneUser, VerificationType isPhoneUserVerified, Address address) {
    this.userId = userId;
    this.email = email;
    this.isEmailVerified = isEmailVerified;
    this.phoneUser = phoneUser;
    this.isPhoneVerified = isPhoneUserVerified;
    this.address = address;
  }

  /**
   * Same as the next constructor except that registrationDate stays null.
   */
  @Deprecated
  public User(String userId, String email, VerificationType isEmailVerified, String phoneUser, VerificationType isPhoneUserVerified, VerificationType isKYCVerified, Address address) {
    this.userId = userId;
    this.email = email;
    this.isEmailVerified = isEmailVerified;
    this.phoneUser = phoneUser;
    this.isPhoneVerified = isPhoneUserVerified;
    this.isKycVerified = isKYCVerified;
    this.address = address;
  }

  /**
   * Takes every verification state explicitly; email is stored without the pattern check.
   */
  public User(String userId, String email, VerificationType isEmailVerified, String phoneUser, VerificationType isPhoneUserVerified, VerificationType isKYCVerified, Address address, Long registrationDate){
    this.userId = userId;
    this.email = email;
    this.isEmailVerified = isEmailVerified;
    this.phoneUser = phoneUser;
    this.isPhoneVerified = isPhoneUserVerified;
    this.isKycVerified = isKYCVerified;
    this.address = address;
    this.registrationDate = registrationDate;
  }

  public User(JSONObject jsonObject) {
    // Runs the no-argument constructor first, so a null or sparse JSON object still yields UNKNOWN
    // states and an Address.
    this();
    if (jsonObject == null) {
      // A null object leaves only the defaults from this() and the field initializers, including
      // createdDate as the construction time.
      return;
    }
    this.userId = PgDataUtils.getStringField(jsonObject, "user_id");
    this.email = PgDataUtils.getStringField(jsonObject, "email");
    this.userFullName = PgDataUtils.getStringField(jsonObject, "userFullName");
    this.userName = PgDataUtils.getStringField(jsonObject, "userName");
    this.phoneUser = PgDataUtils.getStringField(jsonObject, "phoneUser");
    this.emailFirstSeen = PgDataUtils.getStringField(jsonObject, "emailFirstSeen");
    // When the key is missing, the UNKNOWN name is used instead; a present value that names no
    // VerificationType constant makes valueOf throw IllegalArgumentException, which this
    // constructor does not catch.
    this.isEmailVerified = VerificationType.valueOf(PgDataUtils.getStringField(jsonObject, "isEmailVerified", VerificationType.UNKNOWN.toString()));
    // Read from isPhoneUserVerified rather than a key named after the field, matching the key
    // getJson writes.
    this.isPhoneVerified = VerificationType.valueOf(PgDataUtils.getStringField(jsonObject, "isPhoneUserVerified", VerificationType.UNKNOWN.toString()));
    this.isKycVerified = VerificationType.valueOf(PgDataUtils.getStringField(jsonObject, "isKYCVerified", VerificationType.UNKNOWN.toString()));
    this.address = new Address(PgDataUtils.getJSONObject(jsonObject, "user_address"));
    this.registrationDate = (PgDataUtils.getLongField(jsonObject, "registrationDate"));
    // The guard keeps the construction time from the field initializer when the key is absent.
    if (PgDataUtils.getLongField(jsonObject, "db_creation_time") != null) {
      this.createdDate = PgDataUtils.getLongField(jsonObject, "db_creation_time");
    }
    this.externalOnboardingScore = PgDataUtils.getIntField(jsonObject, "externalOnboardingScore");
    // emailVerificationInfo is built only when the key exists and getJSONObject returns a non-null
    // object; otherwise it stays null and getJson leaves the key out.
    if (jsonObject.has("email_verification_info")) {
      JSONObject emailVerificationInfoObject = PgDataUtils.getJSONObject(jsonObject, "email_verification_info");
      if(emailVerificationInfoObject != null){
        this.emailVerificationInfo = new EmailVerificationInfo(emailVerificationInfoObject);
      }
    }
    if (jsonObject.has("third_party_result_score")) {
      JSONObject scoreOptions = PgDataUtils.getJSONObject(jsonObject, "third_party_result_score");
      if(scoreOptions != null){
        // The nested object is always read as a MaxmindScore, created here as an instance of an
        // anonymous subclass.
        this.ThirdPartyScore = new MaxmindScore(scoreOptions) {};
      }
    }

    this.accountType = PgDataUtils.getStringField(jsonObject, "accountType");
    this.accountStatus = PgDataUtils.getStringField(jsonObject, "accountStatus");
    this.accountStatusUpdatedAt = PgDataUtils.getLongField(jsonObject, "accountStatusUpdatedAt");
    this.accountStatusUpdatedBy = PgDataUtils.getStringField(jsonObject, "accountStatusUpdatedBy");
    this.birthDate = PgDataUtils.getLongField(jsonObject, "birthDate");
    this.documentNumber = PgDataUtils.getStringField(jsonObject, "documentNumber");
    this.documentType = PgDataUtils.getStringField(jsonObject, "documentType");
    // Read as a nullable Boolean; when it comes back null, getJson omits the key and unionUserData
    // does not copy it.
    this.isSanctionsScreeningRequired = PgDataUtils.getNullableBooleanField(jsonObject, "isSanctionsScreeningRequired");
    if (PgDataUtils.getLongField(jsonObject, "sanctionsScreeningRequiredTimestamp") != null) {
      this.sanctionsScreeningRequiredTimestamp = PgDataUtils.getLongField(jsonObject, "sanctionsScreeningRequiredTimestamp");
    }
    this.isSanctionsScreeningExecuted = PgDataUtils.getNullableBooleanField(jsonObject, "isSanctionsScreeningExecuted");
    if (PgDataUtils.getLongField(jsonObject, "sanctionsScreeningExecutedTimestamp") != null) {
      this.sanctionsScreeningExecutedTimestamp = PgDataUtils.getLongField(jsonObject, "sanctionsScreeningExecutedTimestamp");
    }
    this.nationality = PgDataUtils.getStringField(jsonObject, "nationality");
    this.jurisdiction = PgDataUtils.getStringField(jsonObject, "jurisdiction");
    // Uses the same fallback as the verification states: PERSON when the key is absent, and
    // IllegalArgumentException when the value names no UserType.
    this.userType = UserType.valueOf(PgDataUtils.getStringField(jsonObject, "userType", UserType.PERSON.toString()));
    this.companyRegistrationNumber = PgDataUtils.getStringField(jsonObject, "companyRegistrationNumber");
    this.companyIncorporationDate = PgDataUtils.getLongField(jsonObject, "companyIncorporationDate");
    this.sanctionsScreeningScore = PgDataUtils.getDoubleField(jsonObject, "sanctionsScreeningScore");
    if (PgDataUtils.getLongField(jsonObject, "sanctionsReviewDate") != null) {
      this.sanctionsReviewDate = PgDataUtils.getLongField(jsonObject, "sanctionsReviewDate");
    }
    // Unlike the other enums, an unknown name is caught here: a message goes to standard output
    // and the field stays null.
    String sanctionsReviewType = PgDataUtils.getStringField(jsonObject, "sanctionsReviewType");
    if (sanctionsReviewType != null) {
      try {
        this.sanctionsReviewType = SanctionsReviewType.valueOf(sanctionsReviewType);
      } catch (IllegalArgumentException e) {
        System.out.println("Error: SanctionsReviewType have no value with name " + sanctionsReviewType);
      }
    }
    // Passes null as the default, so an absent key leaves the field null.
    this.faceVerificationImageUrl = PgDataUtils.getStringField(jsonObject, "faceVerificationImageUrl", null);
  }

  /**
   * Null stays null; any other value must match PGDATACONSTS.EMAIL_PATTERN as a whole, because
   * matches() anchors both ends, or the email is cleared to null instead of raising an error.
   */
  public void setEmail(String email) {
    if (email != null) {
      if (!PGDATACONSTS.EMAIL_PATTERN.matcher(email).matches()) {
        email = null;
      }
    }
    this.email = email;
  }

  /**
   * Returns the stored phone with every character except '+' and digits removed; for example, "+1
   * (555) 010-2000" becomes "+15550102000". The field keeps the raw text, and equals and hashCode
   * both use this cleaned form.
   */
  public String getPhoneUser() {
    if (phoneUser != null)
      return phoneUser.replaceAll("[^+0-9]", "");
    return null;
  }

  /**
   * Hidden from Jackson; returns a new object that holds the array under sanctionsScreeningData,
   * or an empty object when there is no array.
   */
  @JsonIgnore
  public JSONObject getSanctionsScreeningDataJson() {
    JSONObject sanctionsScreeningDataJson = new JSONObject();
    try {
      if (sanctionsScreeningData != null) {
        sanctionsScreeningDataJson.put("sanctionsScreeningData", sanctionsScreeningData);
      }
    } catch (JSONException e) {
    }

    return sanctionsScreeningDataJson;
  }

  /**
   * Writes the keys the JSON constructor reads. The first five values are put without a null
   * check, and org.json's put removes the key for a null value, so a null field just leaves its
   * key out. Any JSONException stops the filling, and the keys written so far are returned.
   */
  @Override
  public JSONObject getJson() {
    JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("user_id", userId);
      jsonObject.put("email", email);
      jsonObject.put("userFullName", userFullName);
      jsonObject.put("userName", userName);
      if (this.isEmailVerified != null) {
        jsonObject.put("isEmailVerified", this.isEmailVerified);
      }
      jsonObject.put("phoneUser", phoneUser);
      if (this.isPhoneVerified != null) {
        jsonObject.put("isPhoneUserVerified", this.isPhoneVerified);
      }
      if (this.isKycVerified != null) {
        jsonObject.put("isKYCVerified", this.isKycVerified);
      }
      if (this.address != null) {
        // Nests the Address's own JSON under user_address, which the constructor passes back to
        // the Address constructor.
        jsonObject.put("user_address", this.address.getJson());
      }
      if (this.emailFirstSeen != null) {
        jsonObject.put("emailFirstSeen", this.emailFirstSeen);
      }
      if (this.registrationDate != null) {
        jsonObject.put("registrationDate", this.registrationDate);
      }
      if (this.createdDate != null) {
        jsonObject.put("db_creation_time", this.createdDate);
      }
      if (this.externalOnboardingScore != null) {
        jsonObject.put("externalOnboardingScore", this.externalOnboardingScore);
      }
      if (this.getEmailVerificationInfo() != null) {
        jsonObject.put("email_verification_info", this.emailVerificationInfo.getJson());
      }
      // Checked through the getter but read from the field; both give the same value.
      if (this.getThirdPartyScore() != null) {
        jsonObject.put("third_party_result_score",  this.ThirdPartyScore.getJson());
      }

      if (this.accountType != null) {
        jsonObject.put("accountType", this.accountType);
      }
      if (this.accountStatus != null) {
        jsonObject.put("accountStatus", this.accountStatus);
      }
      if (this.accountStatusUpdatedAt != null) {
        jsonObject.put("accountStatusUpdatedAt", this.accountStatusUpdatedAt);
      }
      if (this.accountStatusUpdatedBy != null) {
        jsonObject.put("accountStatusUpdatedBy", this.accountStatusUpdatedBy);
      }
      if (this.birthDate != null) {
        jsonObject.put("birthDate", this.birthDate);
      }
      if (this.documentNumber != null) {
        jsonObject.put("documentNumber", this.documentNumber);
      }
      if (this.documentType != null) {
        jsonObject.put("documentType", this.documentType);
      }
      if (this.isSanctionsScreeningRequired != null) {
        jsonObject.put("isSanctionsScreeningRequired", this.isSanctionsScreeningRequired);
      }
      if (this.sanctionsScreeningRequiredTimestamp != null) {
        jsonObject.put("sanctionsScreeningRequiredTimestamp", this.sanctionsScreeningRequiredTimestamp);
      }
      if (this.isSanctionsScreeningExecuted != null) {
        jsonObject.put("isSanctionsScreeningExecuted", this.isSanctionsScreeningExecuted);
      }
      if (this.sanctionsScreeningExecutedTimestamp != null) {
        jsonObject.put("sanctionsScreeningExecutedTimestamp", this.sanctionsScreeningExecutedTimestamp);
      }
      if (this.nationality != null) {
        jsonObject.put("nationality", this.nationality);
      }
      if (this.jurisdiction != null) {
        jsonObject.put("jurisdiction", this.jurisdiction);
      }
      if (this.userType != null) {
        jsonObject.put("userType", this.userType);
      }
      if (this.companyRegistrationNumber != null) {
        jsonObject.put("companyRegistrationNumber", this.companyRegistrationNumber);
      }
      if (this.companyIncorporationDate != null) {
        jsonObject.put("companyIncorporationDate", this.companyIncorporationDate);
      }
      if (this.sanctionsScreeningScore != null) {
        jsonObject.put("sanctionsScreeningScore", this.sanctionsScreeningScore);
      }
      if (this.sanctionsReviewDate != null) {
        jsonObject.put("sanctionsReviewDate", this.sanctionsReviewDate);
      }
      if (this.sanctionsReviewType != null) {
        jsonObject.put("sanctionsReviewType", this.sanctionsReviewType);
      }
      if (this.faceVerificationImageUrl != null) {
        jsonObject.put("faceVerificationImageUrl", this.faceVerificationImageUrl);
      }
    } catch (
        JSONException ignored) {
    }

    return jsonObject;
  }

  /**
   * Merges the given user into this one in place and returns this. A field is copied only when the
   * incoming value passes canOverride: a non-empty string, a positive Long, or any non-null enum,
   * Boolean or Double, so a missing or empty incoming value leaves the stored one in place.
   * userId, accountType, createdDate, emailFirstSeen, externalOnboardingScore,
   * emailVerificationInfo, the third-party score, both screening timestamps and
   * sanctionsReviewDate are left unchanged. A null argument throws NullPointerException.
   */
  public User unionUserData(User user) {
    // The address is merged through Address.union rather than replaced, and only when both users
    // hold an address.
    if (user.canOverride(user.getAddress())) {
      if (this.address != null ) {
        this.address.union(user.address);
      }
    }
    if (canOverride(user.getEmail())) {
      // Passed through setEmail, so the incoming address is checked against the email pattern
      // before it is stored.
      setEmail(user.getEmail());
    }
    if (canOverride(user.getUserFullName())) {
      setUserFullName(user.getUserFullName());
    }
    if (canOverride(user.getUserName())) {
      setUserName(user.getUserName());
    }
    // getPhoneUser has already stripped the value, so the stored phone takes the cleaned form; a
    // value with no digits or '+', such as "n/a", strips to an empty string and is not copied.
    if (canOverride(user.getPhoneUser())) {
      setPhoneUser(user.getPhoneUser());
    }
    if (canOverride(user.getIsKycVerified())) {
      setIsKycVerified(user.getIsKycVerified());
    }
    if (canOverride(user.getIsPhoneVerified())) {
      setIsPhoneVerified(user.getIsPhoneVerified());
    }
    if (canOverride(user.getIsEmailVerified())) {
      setIsEmailVerified(user.getIsEmailVerified());
    }
    // A Long must be positive to be copied, so a registration date of 0 or below leaves the
    // current one unchanged.
    if (canOverride(user.getRegistrationDate())) {
      setRegistrationDate(user.getRegistrationDate());
    }

    if (canOverride(user.getAccountStatus())) {
      setAccountStatus(user.getAccountStatus());
    }
    if (canOverride(user.getAccountStatusUpdatedAt())) {
      setAccountStatusUpdatedAt(user.getAccountStatusUpdatedAt());
    }
    if (canOverride(user.getAccountStatusUpdatedBy())) {
      setAccountStatusUpdatedBy(user.getAccountStatusUpdatedBy());
    }
    if (canOverride(user.getBirthDate())) {
      setBirthDate(user.getBirthDate());
    }
    if (canOverride(user.getDocumentNumber())) {
      setDocumentNumber(user.getDocumentNumber());
    }
    if (canOverride(user.getDocumentType())) {
      setDocumentType(user.getDocumentType());
    }
    if (canOverride(user.getIsSanctionsScreeningRequired())) {
      setIsSanctionsScreeningRequired(user.getIsSanctionsScreeningRequired());
    }
    if (canOverride(user.getIsSanctionsScreeningExecuted())) {
      setIsSanctionsScreeningExecuted(user.getIsSanctionsScreeningExecuted());
    }
    if (canOverride(user.getNationality())) {
      setNationality(user.getNationality());
    }
    if (canOverride(user.getJurisdiction())) {
      setJurisdiction(user.getJurisdiction());
    }
    if (canOverride(user.getUserType())) {
      setUserType(user.getUserType());
    }
    if (canOverride(user.getCompanyRegistrationNumber())) {
      setCompanyRegistrationNumber(user.getCompanyRegistrationNumber());
    }
    if (canOverride(user.getCompanyIncorporationDate())) {
      setCompanyIncorporationDate(user.getCompanyIncorporationDate());
    }
    // Replaced when non-null and not equal; the array is assigned by reference, so both users then
    // share one JSONArray instance.
    if (user.sanctionsScreeningData != null && !user.sanctionsScreeningData.equals(this.sanctionsScreeningData)) {
      this.sanctionsScreeningData = user.sanctionsScreeningData;
    }
    // A score of 0.0 is copied, because the Double overload checks only for null.
    if (canOverride(user.getSanctionsScreeningScore())) {
      setSanctionsScreeningScore(user.getSanctionsScreeningScore());
    }
    if (canOverride(user.getSanctionsReviewType())) {
      setSanctionsReviewType(user.getSanctionsReviewType());
    }
    if (canOverride(user.getFaceVerificationImageUrl())) {
      setFaceVerificationImageUrl(user.getFaceVerificationImageUrl());
    }

    return this;
  }

  /**
   * Treats null and "" as absent; a string of spaces still counts as a value.
   */
  private boolean canOverride(String value) {
    return !(value == null || value.isEmpty());
  }

  /**
   * Treats null, zero and negative values as absent, so -1 or 0 is never copied.
   */
  private boolean canOverride(Long value) {
    return !(value == null || value <= 0);
  }

  /**
   * Each check returns false unless both values are null, or both are non-null and equal.
   * userFullName, userName, accountType, createdDate, emailFirstSeen, externalOnboardingScore,
   * emailVerificationInfo, the third-party score, both screening timestamps and
   * sanctionsReviewDate are not compared. The address comparison relies on Address.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof User)) return false;
    User that = (User) o;
    if (((this.getUserId() != null || that.getUserId() != null) && (this.getUserId() == null || that.getUserId() == null || !this.getUserId().equals(that.getUserId())))) {
      return false;
    }
    if (((this.getEmail() != null || that.getEmail() != null) && (this.getEmail() == null || that.getEmail() == null || !this.getEmail().equals(that.getEmail())))) {
      return false;
    }
    if (((this.getIsEmailVerified() != null || that.getIsEmailVerified() != null) && (this.getIsEmailVerified() == null || that.getIsEmailVerified() == null || !this.getIsEmailVerified().equals(that.getIsEmailVerified())))) {
      return false;
    }
    // Compares cleaned phones, so "+1 555-0100" and "+15550100" count as equal.
    if (((this.getPhoneUser() != null || that.getPhoneUser() != null) && (this.getPhoneUser() == null || that.getPhoneUser() == null || !this.getPhoneUser().equals(that.getPhoneUser())))) {
      return false;
    }
    if (((this.getIsPhoneVerified() != null || that.getIsPhoneVerified() != null) && (this.getIsPhoneVerified() == null || that.getIsPhoneVerified() == null || !this.getIsPhoneVerified().equals(that.getIsPhoneVerified())))) {
      return false;
    }
    if (((this.getIsKycVerified() != null || that.getIsKycVerified() != null) && (this.getIsKycVerified() == null || that.getIsKycVerified() == null || !this.getIsKycVerified().equals(that.getIsKycVerified())))) {
      return false;
    }
    if (((this.getRegistrationDate() != null || that.getRegistrationDate() != null) && (this.getRegistrationDate() == null || that.getRegistrationDate() == null || !this.getRegistrationDate().equals(that.getRegistrationDate())))) {
      return false;
    }

    if (((this.getAddress() != null || that.getAddress() != null) && (this.getAddress() == null || that.getAddress() == null || !this.getAddress().equals(that.getAddress())))) {
      return false;
    }
    if (((this.getIsSanctionsScreeningRequired() != null || that.getIsSanctionsScreeningRequired() != null) && (this.getIsSanctionsScreeningRequired() == null || that.getIsSanctionsScreeningRequired() == null || !this.getIsSanctionsScreeningRequired().equals(that.getIsSanctionsScreeningRequired())))) {
      return false;
    }
    if (((this.getIsSanctionsScreeningExecuted() != null || that.getIsSanctionsScreeningExecuted() != null) && (this.getIsSanctionsScreeningExecuted() == null || that.getIsSanctionsScreeningExecuted() == null || !this.getIsSanctionsScreeningExecuted().equals(that.getIsSanctionsScreeningExecuted())))) {
      return false;
    }
    if (((this.getBirthDate() != null || that.getBirthDate() != null) && (this.getBirthDate() == null || that.getBirthDate() == null || !this.getBirthDate().equals(that.getBirthDate())))) {
      return false;
    }
    if (((this.getUserType() != null || that.getUserType() != null) && (this.getUserType() == null || that.getUserType() == null || !this.getUserType().equals(that.getUserType())))) {
      return false;
    }
    if (((this.getNationality() != null || that.getNationality() != null) && (this.getNationality() == null || that.getNationality() == null || !this.getNationality().equals(that.getNationality())))) {
      return false;
    }
    if (((this.getCompanyIncorporationDate() != null || that.getCompanyIncorporationDate() != null) && (this.getCompanyIncorporationDate() == null || that.getCompanyIncorporationDate() == null || !this.getCompanyIncorporationDate().equals(that.getCompanyIncorporationDate())))) {
      return false;
    }
    if (((this.getCompanyRegistrationNumber() != null || that.getCompanyRegistrationNumber() != null) && (this.getCompanyRegistrationNumber() == null || that.getCompanyRegistrationNumber() == null || !this.getCompanyRegistrationNumber().equals(that.getCompanyRegistrationNumber())))) {
      return false;
    }
    if (((this.getJurisdiction() != null || that.getJurisdiction() != null) && (this.getJurisdiction() == null || that.getJurisdiction() == null || !this.getJurisdiction().equals(that.getJurisdiction())))) {
      return false;
    }
    if (((this.getDocumentType() != null || that.getDocumentType() != null) && (this.getDocumentType() == null || that.getDocumentType() == null || !this.getDocumentType().equals(that.getDocumentType())))) {
      return false;
    }
    if (((this.getDocumentNumber() != null || that.getDocumentNumber() != null) && (this.getDocumentNumber() == null || that.getDocumentNumber() == null || !this.getDocumentNumber().equals(that.getDocumentNumber())))) {
      return false;
    }
    if (((this.getSanctionsScreeningData() != null || that.getSanctionsScreeningData() != null) && (this.getSanctionsScreeningData() == null || that.getSanctionsScreeningData() == null || !this.getSanctionsScreeningData().equals(that.getSanctionsScreeningData())))) {
      return false;
    }
    // Double.equals needs an exact match, so scores that differ only by rounding count as
    // different.
    if (((this.getSanctionsScreeningScore() != null || that.getSanctionsScreeningScore() != null) && (this.getSanctionsScreeningScore() == null || that.getSanctionsScreeningScore() == null || !this.getSanctionsScreeningScore().equals(that.getSanctionsScreeningScore())))) {
      return false;
    }
    if (((this.getSanctionsReviewType() != null || that.getSanctionsReviewType() != null) && (this.getSanctionsReviewType() == null || that.getSanctionsReviewType() == null || !this.getSanctionsReviewType().equals(that.getSanctionsReviewType())))) {
      return false;
    }
    if (((this.getAccountStatusUpdatedAt() != null || that.getAccountStatusUpdatedAt() != null) && (this.getAccountStatusUpdatedAt() == null || that.getAccountStatusUpdatedAt() == null || !this.getAccountStatusUpdatedAt().equals(that.getAccountStatusUpdatedAt())))) {
      return false;
    }
    if (((this.getAccountStatusUpdatedBy() != null || that.getAccountStatusUpdatedBy() != null) && (this.getAccountStatusUpdatedBy() == null || that.getAccountStatusUpdatedBy() == null || !this.getAccountStatusUpdatedBy().equals(that.getAccountStatusUpdatedBy())))) {
      return false;
    }
    if (((this.getAccountStatus() != null || that.getAccountStatus() != null) && (this.getAccountStatus() == null || that.getAccountStatus() == null || !this.getAccountStatus().equals(that.getAccountStatus())))) {
      return false;
    }
    if (((this.getFaceVerificationImageUrl() != null || that.getFaceVerificationImageUrl() != null) && (this.getFaceVerificationImageUrl() == null || that.getFaceVerificationImageUrl() == null || !this.getFaceVerificationImageUrl().equals(that.getFaceVerificationImageUrl())))) {
      return false;
    }

    return true;
  }

  /**
   * Uses only userId, email and the cleaned phone, which equals also compares, so equal users
   * always have equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getUserId(), getEmail(), getPhoneUser());
  }

  /**
   * The remaining overloads count any non-null value as present, so false, 0.0 and UNKNOWN are all
   * copied by unionUserData and can replace a stored value.
   */
  private boolean canOverride(Address field) {
    return field != null;
  }

  private boolean canOverride(SanctionsReviewType field) {
    return field != null;
  }

  private boolean canOverride(UserType field) {
    return field != null;
  }

  private boolean canOverride(VerificationType field) {
    return field != null;
  }

  private boolean canOverride(Boolean field) {
    return field != null;
  }

  private boolean canOverride(Double field) {
    return field != null;
  }

  private boolean canOverride(Integer field) {
    return field != null;
  }

  public String getAccountStatus() {
    return accountStatus;
  }

  public Long getAccountStatusUpdatedAt() {
    return accountStatusUpdatedAt;
  }

  public String getAccountStatusUpdatedBy() {
    return accountStatusUpdatedBy;
  }

  public String getAccountType() {
    return accountType;
  }

  public Address getAddress() {
    return address;
  }

  public Long getBirthDate() {
    return birthDate;
  }

  public Long getCompanyIncorporationDate() {
    return companyIncorporationDate;
  }

  public String getCompanyRegistrationNumber() {
    return companyRegistrationNumber;
  }

  public Long getCreatedDate() {
    return createdDate;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public String getDocumentType() {
    return documentType;
  }

  public String getEmail() {
    return email;
  }

  public String getEmailFirstSeen() {
    return emailFirstSeen;
  }

  public EmailVerificationInfo getEmailVerificationInfo() {
    return emailVerificationInfo;
  }

  public Integer getExternalOnboardingScore() {
    return externalOnboardingScore;
  }

  public String getFaceVerificationImageUrl() {
    return faceVerificationImageUrl;
  }

  public VerificationType getIsEmailVerified() {
    return isEmailVerified;
  }

  public VerificationType getIsKycVerified() {
    return isKycVerified;
  }

  public VerificationType getIsPhoneVerified() {
    return isPhoneVerified;
  }

  public Boolean getIsSanctionsScreeningExecuted() {
    return isSanctionsScreeningExecuted;
  }

  public Boolean getIsSanctionsScreeningRequired() {
    return isSanctionsScreeningRequired;
  }

  public String getJurisdiction() {
    return jurisdiction;
  }

  public String getNationality() {
    return nationality;
  }

  public Long getRegistrationDate() {
    return registrationDate;
  }

  public Long getSanctionsReviewDate() {
    return sanctionsReviewDate;
  }

  public SanctionsReviewType getSanctionsReviewType() {
    return sanctionsReviewType;
  }

  public JSONArray getSanctionsScreeningData() {
    return sanctionsScreeningData;
  }

  public Long getSanctionsScreeningExecutedTimestamp() {
    return sanctionsScreeningExecutedTimestamp;
  }

  public Long getSanctionsScreeningRequiredTimestamp() {
    return sanctionsScreeningRequiredTimestamp;
  }

  public Double getSanctionsScreeningScore() {
    return sanctionsScreeningScore;
  }

  public ThirdPartyScore getThirdPartyScore() {
    return ThirdPartyScore;
  }

  public String getUserFullName() {
    return userFullName;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public UserType getUserType() {
    return userType;
  }

  public void setAccountStatus(String accountStatus) {
    this.accountStatus = accountStatus;
  }

  public void setAccountStatusUpdatedAt(Long accountStatusUpdatedAt) {
    this.accountStatusUpdatedAt = accountStatusUpdatedAt;
  }

  public void setAccountStatusUpdatedBy(String accountStatusUpdatedBy) {
    this.accountStatusUpdatedBy = accountStatusUpdatedBy;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  /**
   * A null address makes getJson omit user_address and makes unionUserData skip the address merge
   * on this user.
   */
  public void setAddress(Address address) {
    this.address = address;
  }

  public void setBirthDate(Long birthDate) {
    this.birthDate = birthDate;
  }

  public void setCompanyIncorporationDate(Long companyIncorporationDate) {
    this.companyIncorporationDate = companyIncorporationDate;
  }

  public void setCompanyRegistrationNumber(String companyRegistrationNumber) {
    this.companyRegistrationNumber = companyRegistrationNumber;
  }

  /**
   * Replaces the construction-time value; getJson writes it as db_creation_time.
   */
  public void setCreatedDate(Long createdDate) {
    this.createdDate = createdDate;
  }

  public void setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public void setEmailFirstSeen(String emailFirstSeen) {
    this.emailFirstSeen = emailFirstSeen;
  }

  /**
   * When set, getJson nests this object's own JSON under email_verification_info.
   */
  public void setEmailVerificationInfo(EmailVerificationInfo emailVerificationInfo) {
    this.emailVerificationInfo = emailVerificationInfo;
  }

  public void setExternalOnboardingScore(Integer externalOnboardingScore) {
    this.externalOnboardingScore = externalOnboardingScore;
  }

  public void setFaceVerificationImageUrl(String faceVerificationImageUrl) {
    this.faceVerificationImageUrl = faceVerificationImageUrl;
  }

  public void setIsEmailVerified(VerificationType isEmailVerified) {
    this.isEmailVerified = isEmailVerified;
  }

  public void setIsKycVerified(VerificationType isKycVerified) {
    this.isKycVerified = isKycVerified;
  }

  public void setIsPhoneVerified(VerificationType isPhoneVerified) {
    this.isPhoneVerified = isPhoneVerified;
  }

  public void setIsSanctionsScreeningExecuted(Boolean isSanctionsScreeningExecuted) {
    this.isSanctionsScreeningExecuted = isSanctionsScreeningExecuted;
  }

  public void setIsSanctionsScreeningRequired(Boolean isSanctionsScreeningRequired) {
    this.isSanctionsScreeningRequired = isSanctionsScreeningRequired;
  }

  public void setJurisdiction(String jurisdiction) {
    this.jurisdiction = jurisdiction;
  }

  public void setNationality(String nationality) {
    this.nationality = nationality;
  }

  /**
   * Stores the raw text; only getPhoneUser strips it.
   */
  public void setPhoneUser(String phoneUser) {
    this.phoneUser = phoneUser;
  }

  public void setRegistrationDate(Long registrationDate) {
    this.registrationDate = registrationDate;
  }

  /**
   * Written by getJson but not merged by unionUserData or compared by equals.
   */
  public void setSanctionsReviewDate(Long sanctionsReviewDate) {
    this.sanctionsReviewDate = sanctionsReviewDate;
  }

  public void setSanctionsReviewType(SanctionsReviewType sanctionsReviewType) {
    this.sanctionsReviewType = sanctionsReviewType;
  }

  /**
   * Stores the array by reference; the JSON constructor does not read it and getJson does not
   * write it.
   */
  public void setSanctionsScreeningData(JSONArray sanctionsScreeningData) {
    this.sanctionsScreeningData = sanctionsScreeningData;
  }

  public void setSanctionsScreeningExecutedTimestamp(Long sanctionsScreeningExecutedTimestamp) {
    this.sanctionsScreeningExecutedTimestamp = sanctionsScreeningExecutedTimestamp;
  }

  public void setSanctionsScreeningRequiredTimestamp(Long sanctionsScreeningRequiredTimestamp) {
    this.sanctionsScreeningRequiredTimestamp = sanctionsScreeningRequiredTimestamp;
  }

  public void setSanctionsScreeningScore(Double sanctionsScreeningScore) {
    this.sanctionsScreeningScore = sanctionsScreeningScore;
  }

  /**
   * Accepts any ThirdPartyScore subtype; getJson writes it through that object's own getJson.
   */
  public void setThirdPartyScore(ThirdPartyScore thirdPartyScore) {
    this.ThirdPartyScore = thirdPartyScore;
  }

  public void setUserFullName(String userFullName) {
    this.userFullName = userFullName;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * Null is allowed; getJson then omits userType, and parsing that JSON again restores PERSON.
   */
  public void setUserType(UserType userType) {
    this.userType = userType;
  }
}
