package com.valdevia.pgdata.CheckPoint;

import com.valdevia.pgdata.CheckPoint.param.CardTransaction;
import com.valdevia.pgdata.CheckPoint.param.User;
import com.valdevia.pgdata.CheckPoint.param.VerificationType;
import com.valdevia.pgdata.utils.PgDataUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that containing the entire information for External Card Transaction event.
 * The class derives from CheckPoint.
 */
public class ExternalCardTransaction extends CheckPoint {
  /**
   * Detailed information about the user that requested for the action.
   */
  protected User user;

  /**
   * Detailed information about the specific transaction.
   */
  protected CardTransaction cardTransaction;

  /**
   * Both nested objects start non-null, so getJson emits user and cardTransaction by default.
   */
  protected ExternalCardTransaction(){
    super(CheckPointType.EXTERNAL_CARD_TRANSACTION);
    user = new User();
    cardTransaction = new CardTransaction();
  }

  /**
   * Instantiates a new External Card Transaction object.
   *
   * @param user            the user
   * @param cardTransaction the card transaction
   */
  public ExternalCardTransaction(User user, CardTransaction cardTransaction) {
    // Null arguments replace the defaults, and getJson then leaves those keys out.
    this();
    this.user = user;
    this.cardTransaction = cardTransaction;
  }

  /**
   * A null object keeps the fresh defaults. An additionalData value that is not an object is
   * skipped silently and stays null.
   */
  public ExternalCardTransaction(JSONObject jo) {
    this();
    if(jo == null){
      return;
    }
    if (jo.has("additionalData")) {
      try {
        super.additionalData = jo.getJSONObject("additionalData");
      } catch (JSONException ignore) {
      }
    }
    // UNKNOWN is the fallback; a name matching no constant makes valueOf throw
    // IllegalArgumentException.
    super.isDeviceVerified = VerificationType.valueOf(PgDataUtils.getStringField(jo, "isDeviceVerified",
      VerificationType.UNKNOWN.toString()));
    user = new User(PgDataUtils.getJSONObject(jo, "user"));
    // Always replaces the default CardTransaction, whether or not the key is present.
    cardTransaction = new CardTransaction(PgDataUtils.getJSONObject(jo, "cardTransaction"));
  }

  /**
   * A JSONException is swallowed, returning whatever keys were written before it.
   */
  @Override
  public final JSONObject getJson() {
    JSONObject jsonObject = super.getJson();
    try {
      if (null != additionalData) {
        jsonObject.put("additionalData", additionalData);
      }
      if (null != user) {
        jsonObject.put("user", user.getJson());
      }
      if (null != cardTransaction) {
        jsonObject.put("cardTransaction", cardTransaction.getJson());
      }
    } catch (JSONException e) {
    }
    return jsonObject;
  }

  /**
   * Returns the CardTransact information of the transact
   *
   * @return the {@link com.valdevia.pgdata.CheckPoint.param.CardTransaction card transaction}
   */
  public CardTransaction getCardTransaction() {
    return cardTransaction;
  }

  /**
   * Returns the User information of the transact
   *
   * @return the {@link com.valdevia.pgdata.CheckPoint.param.User user}
   */
  public User getUser() {
    return user;
  }

  /**
   * Sets the CardTransaction information of the transact.
   *
   * @param cardTransaction the {@link com.valdevia.pgdata.CheckPoint.param.CardTransaction card transaction}
   */
  public void setCardTransaction(CardTransaction cardTransaction) {
    this.cardTransaction = cardTransaction;
  }

  /**
   * Sets  the User information of the transact.
   *
   * @param user the {@link com.valdevia.pgdata.CheckPoint.param.User user}
   */
  public void setUser(User user) {
    this.user = user;
  }
}
